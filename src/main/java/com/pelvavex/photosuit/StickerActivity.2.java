package com.pelvavex.photosuit;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.utils.Debug;
import java.util.ArrayList;

public class StickerActivity extends BaseActivity {

    /**
     * Page width used by every categoryIndex / pageSize quotient. Changing it moves which
     * pageIndex counts as the last page.
     */
    private int pageSize = 9;

    /**
     * Zero-based index of the page being shown. The click listener compares it against 0 and
     * against categoryIndex / pageSize.
     */
    private int pageIndex = 0;

    /**
     * The click listener treats zero here as the signal to call changePage(0) instead of paging.
     */
    private int categoryIndex = 0;

    private ArrayList<String> stickerNames2 = new ArrayList<String>();

    /**
     * The category used when no other has been chosen.
     */
    private String defaultCategory = "love";

    // Each select*Mode method raises exactly one of these flags and clears the rest.
    private boolean modeFlag1 = false;
    private boolean modeFlag2 = false;
    private boolean modeFlag3 = false;
    private boolean modeFlag4 = false;
    private boolean modeFlag5 = false;
    private boolean modeFlag6 = false;
    private boolean modeFlag7 = false;
    private boolean modeFlag8 = false;
    private boolean modeFlag9 = false;
    private boolean modeFlag10 = false;
    private boolean modeFlag11 = false;
    private boolean modeFlag12 = false;
    private boolean modeFlag13 = false;
    private boolean modeFlag14 = false;
    private boolean modeFlag15 = false;
    private boolean modeFlag16 = false;
    private boolean modeFlag17 = false;
    private boolean modeFlag18 = false;
    private boolean modeFlag19 = false;
    private boolean modeFlag20 = false;
    private boolean modeFlag21 = false;
    private boolean modeFlag22 = false;
    private boolean modeFlag23 = false;
    private boolean modeFlag24 = false;
    private boolean modeFlag25 = false;
    private boolean modeFlag26 = false;
    private boolean modeFlag27 = false;
    private boolean modeFlag28 = false;
    private boolean modeFlag29 = false;
    private boolean modeFlag30 = false;
    private boolean modeFlag31 = false;
    private boolean modeFlag32 = false;
    private boolean modeFlag33 = false;
    private boolean modeFlag34 = false;
    private boolean modeFlag35 = false;
    private boolean modeFlag36 = false;
    private boolean modeFlag37 = false;
    private boolean modeFlag38 = false;
    private boolean modeFlag39 = false;
    private boolean modeFlag40 = false;
    private boolean modeFlag41 = false;
    private boolean modeFlag42 = false;
    private boolean modeFlag43 = false;
    private boolean modeFlag44 = false;
    private boolean modeFlag45 = false;
    private boolean modeFlag46 = false;
    private boolean modeFlag47 = false;
    private boolean modeFlag48 = false;
    private boolean modeFlag49 = false;
    private boolean modeFlag50 = false;

    /**
     * Every pageResult array starts as an empty array rather than null, so its length can be read
     * before anything fills it.
     */
    private String[] pageResult00 = {};
    private String[] pageResult01 = {};
    private String[] pageResult02 = {};
    private String[] pageResult03 = {};
    private String[] pageResult04 = {};
    private String[] pageResult05 = {};
    private String[] pageResult06 = {};
    private String[] pageResult07 = {};
    private String[] pageResult08 = {};
    private String[] pageResult09 = {};
    private String[] pageResult10 = {};
    private String[] pageResult11 = {};
    private String[] pageResult12 = {};
    private String[] pageResult13 = {};

    private String[] pageResult14 = {};
    private String[] pageResult15 = {};
    private String[] pageResult16 = {};
    private String[] pageResult17 = {};
    private String[] pageResult18 = {};
    private String[] pageResult19 = {};
    private String[] pageResult20 = {};
    private String[] pageResult21 = {};
    private String[] pageResult22 = {};
    private String[] pageResult23 = {};
    private String[] pageResult24 = {};
    private String[] pageResult25 = {};
    private String[] pageResult26 = {};
    private String[] pageResult27 = {};
    private String[] pageResult28 = {};

    private String[] pageResult29 = {};
    private String[] pageResult30 = {};
    private String[] pageResult31 = {};
    private String[] pageResult32 = {};
    private String[] pageResult33 = {};
    private String[] pageResult34 = {};
    private String[] pageResult35 = {};
    private String[] pageResult36 = {};
    private String[] pageResult37 = {};
    private String[] pageResult38 = {};
    private String[] pageResult39 = {};
    private String[] pageResult40 = {};
    private String[] pageResult41 = {};
    private String[] pageResult42 = {};
    private String[] pageResult43 = {};

    private String[] pageResult44 = {};
    private String[] pageResult45 = {};
    private String[] pageResult46 = {};
    private String[] pageResult47 = {};
    private String[] pageResult48 = {};

    /**
     * This starts empty, like the pageResult arrays, so code reading it before it is loaded sees
     * zero names.
     */
    private String[] allStickerNames = {};
    /**
     * Both dot drawables come from the R class of the com.smartmob.how.to.draw.tattoos package,
     * not from com.pelvavex.photosuit.
     */
    int selectedDotRes = com.smartmob.how.to.draw.tattoos.R.drawable.selected_dots;
    int unselectedDotRes = com.smartmob.how.to.draw.tattoos.R.drawable.unselected_dots;

    ArrayList<String> categoryNames = new ArrayList<String>();

    ArrayList<String> selectionList2 = new ArrayList<String>();

    ArrayList<String> sectionKeys = new ArrayList<String>();


    private ImageView previewImage;
    private ImageView borderImage;

    /**
     * Ten dot views, updated as a group by updatePageDots and individually through
     * updateDotIndicator.
     */
    private ImageView pageDot1;
    private ImageView pageDot2;
    private ImageView pageDot3;
    private ImageView pageDot4;
    private ImageView pageDot5;
    private ImageView pageDot6;
    private ImageView pageDot7;
    private ImageView pageDot8;
    private ImageView pageDot9;
    private ImageView pageDot10;

    private TextView categoryText42;

    private ImageView categoryIcon2;
    private ImageView categoryIcon26;
    private ImageView categoryIcon27;

    private int backgroundModeCode;
    private int effectModeCode;

    private int emojiCategoryPos26;
    private int emojiCategoryPos33;
    private int emojiCategoryPos34;
    private int emojiCategoryPos35;
    private int emojiCategoryPos37;
    private int emojiCategoryPos38;
    private int emojiCategoryPos39;
    private int emojiCategoryPos41;

    private FrameLayout prevPageButton;
    private FrameLayout nextFrame;

    private void selectStickerMode(int mode) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        // The sticker mode owns flag 10, background 11, text 12, frame 13, filter 14, effect 15
        // and shape 16. Flags 1 to 9 and 17 to 50 are cleared by every select method and set by
        // none of them.
        modeFlag10 = true;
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
        // The flags are assigned before reloadStickers(mode) runs, so anything it reads from them
        // already reflects the new mode. The same mode value is passed through unchanged.
        reloadStickers(mode);
    }

    private void selectBackgroundMode(int mode) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = true;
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
        reloadStickers(mode);
    }

    private void selectTextMode(int mode) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = true;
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
        reloadStickers(mode);
    }

    private void selectFrameMode(int mode) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = true;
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
        reloadStickers(mode);
    }

    /**
     * This receiver has an effect only after registerStickerFinishReceiver has run.
     */
    BroadcastReceiver stickerFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context,
                              Intent intent) {


            // This repeats the filter's action string. Renaming it here without also changing the
            // IntentFilter would stop the receiver from acting.
            if (intent.getAction().equals(
                    "ACTION_STICKER_FINISH")) {

                Debug.e(TAG, "ACTION_STICKER_FINISH");
                // The receiver closes the activity returned by getActivity(), not necessarily the
                // context passed to onReceive.
                getActivity().finish();


            }

        }
    };

    private void registerStickerFinishReceiver() {
        try {
            // The filter admits only "ACTION_STICKER_FINISH". If registration throws, the stack
            // trace is printed and the activity carries on without the receiver, so that broadcast
            // will not close it.
            registerReceiver(stickerFinishReceiver, new IntentFilter(
                    "ACTION_STICKER_FINISH"));
        } catch (Exception exf) {

            exf.printStackTrace();
        }
    }

    private void selectFilterMode(int mode) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = true;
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
        reloadStickers(mode);
    }

    /**
     * This always marks the first of the ten dots as selected and the other nine as unselected,
     * whatever pageIndex holds. Moving the highlight elsewhere is done with updateDotIndicator.
     */
    private void updatePageDots() {
        setImageResourceAt(pageDot1, selectedDotRes);
        setImageResourceAt(pageDot2, unselectedDotRes);
        setImageResourceAt(pageDot3, unselectedDotRes);
        setImageResourceAt(pageDot4, unselectedDotRes);
        setImageResourceAt(pageDot5, unselectedDotRes);
        setImageResourceAt(pageDot6, unselectedDotRes);
        setImageResourceAt(pageDot7, unselectedDotRes);
        setImageResourceAt(pageDot8, unselectedDotRes);
        setImageResourceAt(pageDot9, unselectedDotRes);
        setImageResourceAt(pageDot10, unselectedDotRes);
    }

    private void selectEffectMode(int mode) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = true;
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
        reloadStickers(mode);
    }


    private void refreshNavigationArrows() {
        // Integer division gives the last page index: with pageSize 9 and categoryIndex 20, 20 / 9
        // = 2, so pages 0 to 2. When categoryIndex is below 9, both checks hold on page 0 and both
        // icons are tinted.
        if (pageIndex == (categoryIndex / pageSize)) {
            tintSecondIcon();
        }
        if (pageIndex == 0) {
            tintFirstIcon();
        }

    }

    private void selectShapeMode(int mode) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = true;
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
        reloadStickers(mode);
    }

    View.OnClickListener pageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View view) {

            // A zero categoryIndex skips both arrow branches. The else branch only logs and calls
            // changePage(0), whichever view was clicked.
            if (categoryIndex != 0) {
                // This is the same integer quotient that refreshNavigationArrows and the next
                // branch treat as the last page index.
                Debug.e(TAG, "page number:" + (categoryIndex / pageSize));


                // The clicked view is matched by reference against nextFrame and prevPageButton.
                // Any other view with this listener does nothing when categoryIndex is non-zero.
                if (view == nextFrame) {

                    // On the last page, next does not call changePage. It shows dot pageIndex + 1,
                    // tints only the second icon and calls onEmojiPageLoaded. On earlier pages it
                    // tints both icons and moves forward with changePage(1).
                    if (pageIndex == (categoryIndex / pageSize)) {
                        // The dot index is passed before changePage runs in the other branch. In
                        // this branch pageIndex itself is not advanced by the shown code.
                        updateDotIndicator(pageIndex + 1);
                        tintSecondIcon();
                        onEmojiPageLoaded();
                        // Every arrow branch ends with refreshPageState and then refreshPageViews,
                        // in that order.
                        refreshPageState();
                        refreshPageViews();
                    } else {
                        updateDotIndicator(pageIndex + 1);
                        tintFirstIcon();
                        tintSecondIcon();
                        changePage(1);
                        refreshPageState();
                        refreshPageViews();
                    }

                } else if (view == prevPageButton) {
                    // On page 0, previous does not call changePage or updateDotIndicator. It calls
                    // loadNextEmojiPage and then refreshes. On later pages it mirrors the next
                    // branch with changePage(-1).
                    if (pageIndex == 0) {
                        loadNextEmojiPage();
                        refreshPageState();
                        refreshPageViews();
                    } else {
                        // The dot index is computed from pageIndex before changePage(-1), so it
                        // refers to the page being moved to.
                        updateDotIndicator(pageIndex - 1);
                        tintSecondIcon();
                        tintFirstIcon();
                        changePage(-1);
                        refreshPageState();
                        refreshPageViews();

                    }

                }
            } else {

                Debug.e(TAG, "total page is " + categoryIndex);
                changePage(0);


            }

        }
    };
}
