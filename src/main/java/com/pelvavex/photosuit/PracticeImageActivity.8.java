package com.pelvavex.photosuit;

import android.widget.ImageView;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Debug;
import com.smartmob.how.to.draw.tattoos.R;
import java.util.ArrayList;

/**
 * Image Activity
 */
public class PracticeImageActivity extends BaseActivity {

    /**
     * The Loading view.
     */
    private AVLoadingIndicatorView loadingIndicator1, loadingIndicator2, loadingIndicator3, loadingIndicator4, loadingIndicator5, loadingIndicator6, loadingIndicator7, loadingIndicator8, loadingIndicator9;
    /**
     * The image view.
     */
    private ImageView firstSlotImage, image02, frameImage, borderImage, cornerImage, image06, glowImage, image08, backgroundImage;
    /**
     * Ten page dots, one for each page index 0 to 9; updateDotIndicators marks exactly one of them
     * as selected.
     */
    private ImageView dot1, dot2, dot3, dot4, dot5, dot6, dot7, dot8, dot9, dot10;
    private ImageView editImage;

    /**
     * Starts at 0, the page whose dot is dot1. updateDotIndicators only handles 0 to 9.
     */
    private int currentPage = 0;
    /**
     * The Total pages.
     */
    private int emojiTotalPages = 0;
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * The Default category.
     */
    private String defaultCategory = "love";


    private int categoryIndex25;
    private int categoryIndex26;
    /**
     * The select methods below assign all fifty flags, so at most one is true after any of them
     * runs, and clearModes leaves all false. A new select method must assign every flag, or an
     * earlier mode would stay on beside the new one.
     */
    private boolean modeFlag01 = false, modeFlag02 = false, modeFlag03 = false, modeFlag04 = false, modeFlag05 = false,
        modeFlag06 = false, modeFlag07 = false, modeFlag08 = false, modeFlag09 = false, modeFlag10 = false,
        modeFlag11 = false, modeFlag12 = false, modeFlag13 = false, modeFlag14 = false, modeFlag15 = false,
        modeFlag16 = false, modeFlag17 = false, modeFlag18 = false, modeFlag19 = false, modeFlag20 = false,
        modeFlag21 = false, modeFlag22 = false, modeFlag23 = false, modeFlag24 = false, modeFlag25 = false,
        modeFlag26 = false, modeFlag27 = false, modeFlag28 = false, modeFlag29 = false, modeFlag30 = false,
        modeFlag31 = false, modeFlag32 = false, modeFlag33 = false, modeFlag34 = false, modeFlag35 = false,
        modeFlag36 = false, modeFlag37 = false, modeFlag38 = false, modeFlag39 = false, modeFlag40 = false,
        modeFlag41 = false, modeFlag42 = false, modeFlag43 = false, modeFlag44 = false, modeFlag45 = false,
        modeFlag46 = false, modeFlag47 = false, modeFlag48 = false, modeFlag49 = false, modeFlag50 = false;

    /**
     * Drawable for the dot of the current page; unselectedDotRes is used for all the others. These
     * fields are not final, so a change affects only later calls to updateDotIndicators, not dots
     * already drawn.
     */
    int selectedDotRes = R.drawable.selected_dots;
    int unselectedDotRes = R.drawable.unselected_dots;

    /**
     * Sets only modeFlag04 true. The letter in a method name does not follow the flag number: N
     * sets 04, X to Z set 40 to 42, A to C set 43 to 45, and E to H set 47 to 50.
     */
    private void selectModeN(int newMode) {
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = true;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = false;
        modeFlag09 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        // The flags are assigned before resetPaging runs, so anything it reads from them already
        // shows the new mode. newMode is passed through unchanged and is separate from the flags.
        resetPaging(newMode);
    }

    /**
     * Sets only modeFlag50 true, then resets paging in the same order as selectModeN.
     */
    private void selectModeH(int newMode) {
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = false;
        modeFlag09 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = true;
        resetPaging(newMode);
    }

    /**
     * Sets only modeFlag49 true, then resets paging.
     */
    private void selectModeG(int newMode) {
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = false;
        modeFlag09 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = true;
        modeFlag50 = false;
        resetPaging(newMode);
    }

    /**
     * Sets only modeFlag48 true, then resets paging.
     */
    private void selectModeF(int newMode) {
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = false;
        modeFlag09 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = true;
        modeFlag49 = false;
        modeFlag50 = false;
        resetPaging(newMode);
    }

    /**
     * Sets only modeFlag47 true, then resets paging.
     */
    private void selectModeE(int newMode) {
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = false;
        modeFlag09 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = true;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetPaging(newMode);
    }

    /**
     * Sets only modeFlag45 true, then resets paging.
     */
    private void selectModeC(int newMode) {
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = false;
        modeFlag09 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = true;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetPaging(newMode);
    }

    /**
     * Sets only modeFlag44 true, then resets paging.
     */
    private void selectModeB(int newMode) {
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = false;
        modeFlag09 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = true;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetPaging(newMode);
    }

    /**
     * Sets only modeFlag43 true, then resets paging.
     */
    private void selectModeA(int newMode) {
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = false;
        modeFlag09 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = true;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetPaging(newMode);
    }

    /**
     * Sets only modeFlag42 true, then resets paging.
     */
    private void selectModeZ(int newMode) {
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = false;
        modeFlag09 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = true;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetPaging(newMode);
    }

    /**
     * Sets only modeFlag41 true, then resets paging.
     */
    private void selectModeY(int newMode) {
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = false;
        modeFlag09 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = true;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetPaging(newMode);
    }

    /**
     * Sets only modeFlag40 true, then resets paging.
     */
    private void selectModeX(int newMode) {
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = false;
        modeFlag09 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = true;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetPaging(newMode);
    }

    /**
     * Turns every flag off, leaving no mode selected, and still calls resetPaging with newMode, so
     * paging is reset even when no flag is on.
     */
    private void clearModes(int newMode) {
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = false;
        modeFlag09 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetPaging(newMode);
    }
    /*mode handlers ends*/

    private void updateDotIndicators(int currentPage) {
        // The parameter hides the field of the same name, so the value passed in picks the dot,
        // not the field. There is no default branch: a page below 0 or above 9 changes no dot, and
        // the earlier selection stays on screen.
        switch (currentPage) {
            // Every case sets all ten dots, so the earlier selection is always cleared and exactly
            // one dot gets selectedDotRes. For example, page 3 selects dot4 and sets the other
            // nine to unselectedDotRes.
            case 0:
                setPreviewImage(dot1, selectedDotRes);
                setPreviewImage(dot2, unselectedDotRes);
                setPreviewImage(dot3, unselectedDotRes);
                setPreviewImage(dot4, unselectedDotRes);
                setPreviewImage(dot5, unselectedDotRes);
                setPreviewImage(dot6, unselectedDotRes);
                setPreviewImage(dot7, unselectedDotRes);
                setPreviewImage(dot8, unselectedDotRes);
                setPreviewImage(dot9, unselectedDotRes);
                setPreviewImage(dot10, unselectedDotRes);
                break;
            case 1:
                setPreviewImage(dot1, unselectedDotRes);
                setPreviewImage(dot2, selectedDotRes);
                setPreviewImage(dot3, unselectedDotRes);
                setPreviewImage(dot4, unselectedDotRes);
                setPreviewImage(dot5, unselectedDotRes);
                setPreviewImage(dot6, unselectedDotRes);
                setPreviewImage(dot7, unselectedDotRes);
                setPreviewImage(dot8, unselectedDotRes);
                setPreviewImage(dot9, unselectedDotRes);
                setPreviewImage(dot10, unselectedDotRes);
                break;
            case 2:
                setPreviewImage(dot1, unselectedDotRes);
                setPreviewImage(dot2, unselectedDotRes);
                setPreviewImage(dot3, selectedDotRes);
                setPreviewImage(dot4, unselectedDotRes);
                setPreviewImage(dot5, unselectedDotRes);
                setPreviewImage(dot6, unselectedDotRes);
                setPreviewImage(dot7, unselectedDotRes);
                setPreviewImage(dot8, unselectedDotRes);
                setPreviewImage(dot9, unselectedDotRes);
                setPreviewImage(dot10, unselectedDotRes);
                break;
            case 3:
                setPreviewImage(dot1, unselectedDotRes);
                setPreviewImage(dot2, unselectedDotRes);
                setPreviewImage(dot3, unselectedDotRes);
                setPreviewImage(dot4, selectedDotRes);
                setPreviewImage(dot5, unselectedDotRes);
                setPreviewImage(dot6, unselectedDotRes);
                setPreviewImage(dot7, unselectedDotRes);
                setPreviewImage(dot8, unselectedDotRes);
                setPreviewImage(dot9, unselectedDotRes);
                setPreviewImage(dot10, unselectedDotRes);
                break;
            case 4:
                setPreviewImage(dot1, unselectedDotRes);
                setPreviewImage(dot2, unselectedDotRes);
                setPreviewImage(dot3, unselectedDotRes);
                setPreviewImage(dot4, unselectedDotRes);
                setPreviewImage(dot5, selectedDotRes);
                setPreviewImage(dot6, unselectedDotRes);
                setPreviewImage(dot7, unselectedDotRes);
                setPreviewImage(dot8, unselectedDotRes);
                setPreviewImage(dot9, unselectedDotRes);
                setPreviewImage(dot10, unselectedDotRes);
                break;
            case 5:
                setPreviewImage(dot1, unselectedDotRes);
                setPreviewImage(dot2, unselectedDotRes);
                setPreviewImage(dot3, unselectedDotRes);
                setPreviewImage(dot4, unselectedDotRes);
                setPreviewImage(dot5, unselectedDotRes);
                setPreviewImage(dot6, selectedDotRes);
                setPreviewImage(dot7, unselectedDotRes);
                setPreviewImage(dot8, unselectedDotRes);
                setPreviewImage(dot9, unselectedDotRes);
                setPreviewImage(dot10, unselectedDotRes);
                break;
            case 6:
                setPreviewImage(dot1, unselectedDotRes);
                setPreviewImage(dot2, unselectedDotRes);
                setPreviewImage(dot3, unselectedDotRes);
                setPreviewImage(dot4, unselectedDotRes);
                setPreviewImage(dot5, unselectedDotRes);
                setPreviewImage(dot6, unselectedDotRes);
                setPreviewImage(dot7, selectedDotRes);
                setPreviewImage(dot8, unselectedDotRes);
                setPreviewImage(dot9, unselectedDotRes);
                setPreviewImage(dot10, unselectedDotRes);
                break;
            case 7:
                setPreviewImage(dot1, unselectedDotRes);
                setPreviewImage(dot2, unselectedDotRes);
                setPreviewImage(dot3, unselectedDotRes);
                setPreviewImage(dot4, unselectedDotRes);
                setPreviewImage(dot5, unselectedDotRes);
                setPreviewImage(dot6, unselectedDotRes);
                setPreviewImage(dot7, unselectedDotRes);
                setPreviewImage(dot8, selectedDotRes);
                setPreviewImage(dot9, unselectedDotRes);
                setPreviewImage(dot10, unselectedDotRes);
                break;
            case 8:
                setPreviewImage(dot1, unselectedDotRes);
                setPreviewImage(dot2, unselectedDotRes);
                setPreviewImage(dot3, unselectedDotRes);
                setPreviewImage(dot4, unselectedDotRes);
                setPreviewImage(dot5, unselectedDotRes);
                setPreviewImage(dot6, unselectedDotRes);
                setPreviewImage(dot7, unselectedDotRes);
                setPreviewImage(dot8, unselectedDotRes);
                setPreviewImage(dot9, selectedDotRes);
                setPreviewImage(dot10, unselectedDotRes);
                break;
            case 9:
                setPreviewImage(dot1, unselectedDotRes);
                setPreviewImage(dot2, unselectedDotRes);
                setPreviewImage(dot3, unselectedDotRes);
                setPreviewImage(dot4, unselectedDotRes);
                setPreviewImage(dot5, unselectedDotRes);
                setPreviewImage(dot6, unselectedDotRes);
                setPreviewImage(dot7, unselectedDotRes);
                setPreviewImage(dot8, unselectedDotRes);
                setPreviewImage(dot9, unselectedDotRes);
                setPreviewImage(dot10, selectedDotRes);
                break;
        }
    }

    /**
     * Clears image views and loading indicators of the screen.
     */
    private void clearSlotImages() {
        // One try covers every step. The first exception skips all the remaining views and every
        // indicator, and it is not rethrown. Each view is checked for null first, so this can run
        // before the views are bound or when only some of them are.
        try {
            /*
            Clear image views of the screen.
             */
            if (firstSlotImage != null) {
                firstSlotImage.invalidate();
                // The bitmap is cleared before the placeholder is set, so the view no longer holds
                // the old bitmap when recycleView is called.
                firstSlotImage.setImageBitmap(null);
                // Leaves the slot showing a transparent drawable instead of the last image.
                firstSlotImage.setImageResource(R.drawable.transperent_full);
                // Clears the tag so no earlier value stays attached to the view.
                firstSlotImage.setTag(null);
                // Called last, once the view holds only the placeholder and no tag.
                imageLoaderHelper.recycleView(firstSlotImage);
            }

            // The other eight views go through the same five steps in the same order.
            if (image02 != null) {
                image02.invalidate();
                image02.setImageBitmap(null);
                image02.setImageResource(R.drawable.transperent_full);
                image02.setTag(null);
                imageLoaderHelper.recycleView(image02);
            }

            if (frameImage != null) {
                frameImage.invalidate();
                frameImage.setImageBitmap(null);
                frameImage.setImageResource(R.drawable.transperent_full);
                frameImage.setTag(null);
                imageLoaderHelper.recycleView(frameImage);
            }

            if (borderImage != null) {
                borderImage.invalidate();
                borderImage.setImageBitmap(null);
                borderImage.setImageResource(R.drawable.transperent_full);
                borderImage.setTag(null);
                imageLoaderHelper.recycleView(borderImage);
            }

            if (cornerImage != null) {
                cornerImage.invalidate();
                cornerImage.setImageBitmap(null);
                cornerImage.setImageResource(R.drawable.transperent_full);
                cornerImage.setTag(null);
                imageLoaderHelper.recycleView(cornerImage);
            }

            if (image06 != null) {
                image06.invalidate();
                image06.setImageBitmap(null);
                image06.setImageResource(R.drawable.transperent_full);
                image06.setTag(null);
                imageLoaderHelper.recycleView(image06);
            }

            if (glowImage != null) {
                glowImage.invalidate();
                glowImage.setImageBitmap(null);
                glowImage.setImageResource(R.drawable.transperent_full);
                glowImage.setTag(null);
                imageLoaderHelper.recycleView(glowImage);
            }

            if (image08 != null) {
                image08.invalidate();
                image08.setImageBitmap(null);
                image08.setImageResource(R.drawable.transperent_full);
                image08.setTag(null);
                imageLoaderHelper.recycleView(image08);
            }

            if (backgroundImage != null) {
                backgroundImage.invalidate();
                backgroundImage.setImageBitmap(null);
                backgroundImage.setImageResource(R.drawable.transperent_full);
                backgroundImage.setTag(null);
                imageLoaderHelper.recycleView(backgroundImage);
            }
            /*
            Hides loading indicators of the screen.
             */
            if (loadingIndicator1 != null) {
                // Each indicator is hidden only if its field is set, so a missing indicator is
                // skipped without an error.
                setLoadingIndicator1Visible(false);
            }
            if (loadingIndicator2 != null) {
                setLoadingIndicator2Visible(false);
            }
            if (loadingIndicator3 != null) {
                setLoadingIndicator3Visible(false);
            }
            if (loadingIndicator4 != null) {
                setLoadingIndicator4Visible(false);
            }
            if (loadingIndicator5 != null) {
                setLoadingIndicator5Visible(false);
            }
            if (loadingIndicator6 != null) {
                setLoadingIndicator6Visible(false);
            }
            if (loadingIndicator7 != null) {
                setLoadingIndicator7Visible(false);
            }
            if (loadingIndicator8 != null) {
                setLoadingIndicator8Visible(false);
            }
            if (loadingIndicator9 != null) {
                setLoadingIndicator9Visible(false);
            }
        } catch (Exception exception) {
            // The exception is only logged here, so a caller cannot tell a partial clear from a
            // full one.
            Debug.PrintException(exception);
        }
    }
}
