package com.pelvavex.photosuit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Debug;
import com.smartmob.how.to.draw.tattoos.R;
import java.util.ArrayList;

/**
 * Screen holding ten page dots, nine preview slots, nine loading indicators and previous/next
 * icons. A group of fifty flags, kept so that at most one is true, selects the mode used when the
 * stickers are reloaded.
 */
public class StickerActivity extends BaseActivity {

    /**
     * pageDot1 to pageDot10 stand for positions 0 to 9 in updateDotIndicator, so only ten
     * positions can be marked.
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

    /**
     * These nine preview slots are blanked together by clearStickerViews.
     */
    private ImageView previewIcon1;
    private ImageView previewIcon2;
    private ImageView previewIcon3;
    private ImageView previewIcon4;
    private ImageView previewIcon5;
    private ImageView previewIcon6;
    private ImageView previewIcon7;
    private ImageView previewIcon8;
    private ImageView previewIcon9;

    private TextView categoryText42;
    private ImageView previousIcon;
    private ImageView nextIcon;

    /**
     * These nine indicators are hidden together in clearStickerViews, through
     * setLoadingBar1Visible to setLoadingBar9Visible.
     */
    private AVLoadingIndicatorView loadingBar1;
    private AVLoadingIndicatorView loadingBar2;
    private AVLoadingIndicatorView bottomLoadingIndicator;
    private AVLoadingIndicatorView leftLoadingIndicator;
    private AVLoadingIndicatorView extraLoadingIndicator1;
    private AVLoadingIndicatorView loadingBar5;
    private AVLoadingIndicatorView extraLoadingIndicator2;
    private AVLoadingIndicatorView extraLoadingIndicator3;
    private AVLoadingIndicatorView extraLoadingIndicator4;
    private ArrayList<String> stickerNames2 = new ArrayList<>();

    private String defaultCategory = "love";

    /**
     * All fifty flags start false. Each activateStickerModeNN method sets one flag and clears the
     * other forty-nine, and resetStickerModes clears all fifty. After any of these calls, at most
     * one flag is true.
     */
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
     * Makes modeFlag44 the only true flag, then reloads the stickers for the given position.
     */
    private void activateStickerMode44(int position) {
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

        // Every flag is written before the reload starts, so reloadStickers never runs with two
        // flags true or with the previous mode still set.
        reloadStickers(position);
    }

    /**
     * Makes modeFlag45 the only true flag, then reloads the stickers for the given position.
     */
    private void activateStickerMode45(int position) {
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

        reloadStickers(position);
    }

    /**
     * Clears all fifty flags, so the reload runs with no mode selected. Apart from the initial
     * state, this is the only method here that leaves every flag false.
     */
    private void resetStickerModes(int position) {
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

        reloadStickers(position);
    }

    /**
     * Makes modeFlag47 the only true flag, then reloads the stickers for the given position.
     */
    private void activateStickerMode47(int position) {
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

        reloadStickers(position);
    }

    /**
     * Makes modeFlag48 the only true flag, then reloads the stickers for the given position.
     */
    private void activateStickerMode48(int position) {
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

        reloadStickers(position);
    }

    /**
     * Makes modeFlag49 the only true flag, then reloads the stickers for the given position.
     */
    private void activateStickerMode49(int position) {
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

        reloadStickers(position);
    }

    /**
     * Marks the page dot for a zero-based position. For example, position 3 shows pageDot4
     * selected and the other nine unselected. Every case writes all ten dots, so no earlier
     * selection is left behind.
     */
    private void updateDotIndicator(int position) {
        switch (position) {
            case 0:
                setImageResourceAt(pageDot1, selectedDotRes); // Set to selected dot
                setImageResourceAt(pageDot2, unselectedDotRes);
                setImageResourceAt(pageDot3, unselectedDotRes);
                setImageResourceAt(pageDot4, unselectedDotRes);
                setImageResourceAt(pageDot5, unselectedDotRes);
                setImageResourceAt(pageDot6, unselectedDotRes);
                setImageResourceAt(pageDot7, unselectedDotRes);
                setImageResourceAt(pageDot8, unselectedDotRes);
                setImageResourceAt(pageDot9, unselectedDotRes);
                setImageResourceAt(pageDot10, unselectedDotRes);
                break;
            case 1:
                setImageResourceAt(pageDot1, unselectedDotRes);
                setImageResourceAt(pageDot2, selectedDotRes); // Set to selected dot
                setImageResourceAt(pageDot3, unselectedDotRes);
                setImageResourceAt(pageDot4, unselectedDotRes);
                setImageResourceAt(pageDot5, unselectedDotRes);
                setImageResourceAt(pageDot6, unselectedDotRes);
                setImageResourceAt(pageDot7, unselectedDotRes);
                setImageResourceAt(pageDot8, unselectedDotRes);
                setImageResourceAt(pageDot9, unselectedDotRes);
                setImageResourceAt(pageDot10, unselectedDotRes);
                break;
            case 2:
                setImageResourceAt(pageDot1, unselectedDotRes);
                setImageResourceAt(pageDot2, unselectedDotRes);
                setImageResourceAt(pageDot3, selectedDotRes); // Set to selected dot
                setImageResourceAt(pageDot4, unselectedDotRes);
                setImageResourceAt(pageDot5, unselectedDotRes);
                setImageResourceAt(pageDot6, unselectedDotRes);
                setImageResourceAt(pageDot7, unselectedDotRes);
                setImageResourceAt(pageDot8, unselectedDotRes);
                setImageResourceAt(pageDot9, unselectedDotRes);
                setImageResourceAt(pageDot10, unselectedDotRes);
                break;
            case 3:
                setImageResourceAt(pageDot1, unselectedDotRes);
                setImageResourceAt(pageDot2, unselectedDotRes);
                setImageResourceAt(pageDot3, unselectedDotRes);
                setImageResourceAt(pageDot4, selectedDotRes); // Set to selected dot
                setImageResourceAt(pageDot5, unselectedDotRes);
                setImageResourceAt(pageDot6, unselectedDotRes);
                setImageResourceAt(pageDot7, unselectedDotRes);
                setImageResourceAt(pageDot8, unselectedDotRes);
                setImageResourceAt(pageDot9, unselectedDotRes);
                setImageResourceAt(pageDot10, unselectedDotRes);
                break;
            case 4:
                setImageResourceAt(pageDot1, unselectedDotRes);
                setImageResourceAt(pageDot2, unselectedDotRes);
                setImageResourceAt(pageDot3, unselectedDotRes);
                setImageResourceAt(pageDot4, unselectedDotRes);
                setImageResourceAt(pageDot5, selectedDotRes); // Set to selected dot
                setImageResourceAt(pageDot6, unselectedDotRes);
                setImageResourceAt(pageDot7, unselectedDotRes);
                setImageResourceAt(pageDot8, unselectedDotRes);
                setImageResourceAt(pageDot9, unselectedDotRes);
                setImageResourceAt(pageDot10, unselectedDotRes);
                break;
            case 5:
                setImageResourceAt(pageDot1, unselectedDotRes);
                setImageResourceAt(pageDot2, unselectedDotRes);
                setImageResourceAt(pageDot3, unselectedDotRes);
                setImageResourceAt(pageDot4, unselectedDotRes);
                setImageResourceAt(pageDot5, unselectedDotRes);
                setImageResourceAt(pageDot6, selectedDotRes); // Set to selected dot
                setImageResourceAt(pageDot7, unselectedDotRes);
                setImageResourceAt(pageDot8, unselectedDotRes);
                setImageResourceAt(pageDot9, unselectedDotRes);
                setImageResourceAt(pageDot10, unselectedDotRes);
                break;
            case 6:
                setImageResourceAt(pageDot1, unselectedDotRes);
                setImageResourceAt(pageDot2, unselectedDotRes);
                setImageResourceAt(pageDot3, unselectedDotRes);
                setImageResourceAt(pageDot4, unselectedDotRes);
                setImageResourceAt(pageDot5, unselectedDotRes);
                setImageResourceAt(pageDot6, unselectedDotRes);
                setImageResourceAt(pageDot7, selectedDotRes); // Set to selected dot
                setImageResourceAt(pageDot8, unselectedDotRes);
                setImageResourceAt(pageDot9, unselectedDotRes);
                setImageResourceAt(pageDot10, unselectedDotRes);
                break;
            case 7:
                setImageResourceAt(pageDot1, unselectedDotRes);
                setImageResourceAt(pageDot2, unselectedDotRes);
                setImageResourceAt(pageDot3, unselectedDotRes);
                setImageResourceAt(pageDot4, unselectedDotRes);
                setImageResourceAt(pageDot5, unselectedDotRes);
                setImageResourceAt(pageDot6, unselectedDotRes);
                setImageResourceAt(pageDot7, unselectedDotRes);
                setImageResourceAt(pageDot8, selectedDotRes); // Set to selected dot
                setImageResourceAt(pageDot9, unselectedDotRes);
                setImageResourceAt(pageDot10, unselectedDotRes);
                break;
            case 8:
                setImageResourceAt(pageDot1, unselectedDotRes);
                setImageResourceAt(pageDot2, unselectedDotRes);
                setImageResourceAt(pageDot3, unselectedDotRes);
                setImageResourceAt(pageDot4, unselectedDotRes);
                setImageResourceAt(pageDot5, unselectedDotRes);
                setImageResourceAt(pageDot6, unselectedDotRes);
                setImageResourceAt(pageDot7, unselectedDotRes);
                setImageResourceAt(pageDot8, unselectedDotRes);
                setImageResourceAt(pageDot9, selectedDotRes); // Set to selected dot
                setImageResourceAt(pageDot10, unselectedDotRes);
                break;
            case 9:
                setImageResourceAt(pageDot1, unselectedDotRes);
                setImageResourceAt(pageDot2, unselectedDotRes);
                setImageResourceAt(pageDot3, unselectedDotRes);
                setImageResourceAt(pageDot4, unselectedDotRes);
                setImageResourceAt(pageDot5, unselectedDotRes);
                setImageResourceAt(pageDot6, unselectedDotRes);
                setImageResourceAt(pageDot7, unselectedDotRes);
                setImageResourceAt(pageDot8, unselectedDotRes);
                setImageResourceAt(pageDot9, unselectedDotRes);
                setImageResourceAt(pageDot10, selectedDotRes); // Set to selected dot
                break;
            // Positions outside 0 to 9 change nothing, so the dots keep showing the previous
            // selection.
            default:
                break;
        }
    }

    /**
     * Makes modeFlag4 the only true flag, then reloads the stickers for the given position.
     */
    private void activateStickerMode04(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = true;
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

        reloadStickers(position);
    }

    /**
     * Blanks all nine preview slots and hides all nine loading indicators. Every step is guarded
     * by a null check, so this can run before the views are bound, and a slot whose field is null
     * is just skipped.
     */
    private void clearStickerViews() {
        try {
            if (previewIcon1 != null) {
                previewIcon1.invalidate();
                previewIcon1.setImageBitmap(null);
                // This call comes after setImageBitmap(null), so the slot ends up showing
                // R.drawable.transperent_full. The tag is then cleared so no earlier value stays
                // attached to the view.
                previewIcon1.setImageResource(R.drawable.transperent_full);
                previewIcon1.setTag(null);
                ImageLoaderHelper.cancelDisplay(previewIcon1);

            }
            if (previewIcon2 != null) {
                previewIcon2.invalidate();
                previewIcon2.setImageBitmap(null);
                previewIcon2.setImageResource(R.drawable.transperent_full);
                previewIcon2.setTag(null);
                ImageLoaderHelper.cancelDisplay(previewIcon2);

            }
            if (previewIcon3 != null) {
                previewIcon3.invalidate();
                previewIcon3.setImageBitmap(null);
                previewIcon3.setImageResource(R.drawable.transperent_full);
                previewIcon3.setTag(null);
                ImageLoaderHelper.cancelDisplay(previewIcon3);

            }
            if (previewIcon4 != null) {
                previewIcon4.invalidate();
                previewIcon4.setImageBitmap(null);
                previewIcon4.setImageResource(R.drawable.transperent_full);
                previewIcon4.setTag(null);
                ImageLoaderHelper.cancelDisplay(previewIcon4);

            }
            if (previewIcon5 != null) {
                previewIcon5.invalidate();
                previewIcon5.setImageBitmap(null);
                previewIcon5.setImageResource(R.drawable.transperent_full);
                previewIcon5.setTag(null);
                ImageLoaderHelper.cancelDisplay(previewIcon5);

            }
            if (previewIcon6 != null) {
                previewIcon6.invalidate();
                previewIcon6.setImageBitmap(null);
                previewIcon6.setImageResource(R.drawable.transperent_full);
                previewIcon6.setTag(null);
                ImageLoaderHelper.cancelDisplay(previewIcon6);

            }
            if (previewIcon7 != null) {
                previewIcon7.invalidate();
                previewIcon7.setImageBitmap(null);
                previewIcon7.setImageResource(R.drawable.transperent_full);
                previewIcon7.setTag(null);
                ImageLoaderHelper.cancelDisplay(previewIcon7);

            }
            if (previewIcon8 != null) {
                previewIcon8.invalidate();
                previewIcon8.setImageBitmap(null);
                previewIcon8.setImageResource(R.drawable.transperent_full);
                previewIcon8.setTag(null);
                ImageLoaderHelper.cancelDisplay(previewIcon8);

            }
            if (previewIcon9 != null) {
                previewIcon9.invalidate();
                previewIcon9.setImageBitmap(null);
                previewIcon9.setImageResource(R.drawable.transperent_full);
                previewIcon9.setTag(null);
                ImageLoaderHelper.cancelDisplay(previewIcon9);

            }

            // The setters take no view argument, so each check and its setter must stay paired as
            // written. bottomLoadingIndicator goes with setLoadingBar3Visible,
            // leftLoadingIndicator with 4, loadingBar5 with 5, extraLoadingIndicator1 with 6, and
            // extraLoadingIndicator2 to 4 with 7 to 9. The numbering follows the setters, not the
            // order the fields are declared in.
            if (loadingBar1 != null) {
                setLoadingBar1Visible(false);
            }
            if (loadingBar2 != null) {
                setLoadingBar2Visible(false);
            }
            if (bottomLoadingIndicator != null) {
                setLoadingBar3Visible(false);
            }
            if (leftLoadingIndicator != null) {
                setLoadingBar4Visible(false);
            }
            if (loadingBar5 != null) {
                setLoadingBar5Visible(false);
            }
            if (extraLoadingIndicator1 != null) {
                setLoadingBar6Visible(false);
            }
            if (extraLoadingIndicator2 != null) {
                setLoadingBar7Visible(false);
            }
            if (extraLoadingIndicator3 != null) {
                setLoadingBar8Visible(false);
            }
            if (extraLoadingIndicator4 != null) {
                setLoadingBar9Visible(false);
            }


        } catch (Exception ex) {
            // One try covers every slot, so an exception in any step ends the clearing there.
            // Slots and indicators after that point keep their current image or visibility, and
            // the exception is only logged.
            Debug.PrintException(ex);
        }

    }

    /**
     * These drawables are swapped in by updateDotIndicator. For a position from 0 to 9, exactly
     * one dot gets selectedDotRes and the rest get unselectedDotRes.
     */
    int selectedDotRes = R.drawable.selected_dots;
    int unselectedDotRes = R.drawable.unselected_dots;
    private int emojiCategoryPos26;
    private int emojiCategoryPos27;
    private int emojiCategoryPos29;
    private int emojiCategoryPos30;
    private int emojiCategoryPos31;

    /**
     * Makes modeFlag50 the only true flag, then reloads the stickers for the given position.
     */
    private void activateStickerMode50(int position) {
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

        reloadStickers(position);
    }

    /**
     * Makes modeFlag5 the only true flag, then reloads the stickers for the given position.
     */
    private void activateStickerMode05(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = true;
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

        reloadStickers(position);
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
     * Catching it lets this run more than once, or before registration, without ending the screen.
     * The exception is only printed.
     */
    private void unregisterStickerReceiver() {
        try {
            unregisterReceiver(stickerFinishReceiver);  // Make sure receiver is unregistered
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes modeFlag6 the only true flag, then reloads the stickers for the given position.
     */
    private void activateStickerMode06(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = true;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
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

        reloadStickers(position);
    }

    /**
     * Multiplies each colour channel of nextIcon by 0x4D/0xFF, about 0.30. The parsed colour is
     * opaque (0xFF4D4D4D), so alpha is kept. For example, a white pixel (255, 255, 255) becomes
     * (77, 77, 77). nextIcon must already be bound, because it is used without a null check.
     */
    private void tintPrimaryIcon() {
        int colorCode = Color.parseColor("#4D4D4D");
        nextIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Makes modeFlag7 the only true flag, then reloads the stickers for the given position.
     */
    private void activateStickerMode07(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = true;
        modeFlag8 = false;
        modeFlag9 = false;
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

        reloadStickers(position);
    }

    /**
     * Applies the same darkening as tintPrimaryIcon, but to previousIcon, so a white pixel also
     * ends at (77, 77, 77). previousIcon must already be bound, because it is used without a null
     * check.
     */
    private void tintSecondaryIcon() {
        int colorCode = Color.parseColor("#4D4D4D");
        previousIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Makes modeFlag8 the only true flag, then reloads the stickers for the given position.
     */
    private void activateStickerMode08(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = true;
        modeFlag9 = false;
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

        reloadStickers(position);
    }

    /**
     * Finishes this screen when a broadcast with action "ACTION_STICKER_FINISH" reaches it while
     * the receiver is registered.
     */
    BroadcastReceiver stickerFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this exact action string finishes the activity, and any other action is
            // ignored. The match uses String.equals, so case and spelling must be identical to the
            // sender's.
            if (intent.getAction().equals("ACTION_STICKER_FINISH")) {
                // The action is logged with the screen's tag before finishing, so the log shows
                // which broadcast closed the screen.
                Debug.e(tag, "ACTION_STICKER_FINISH");
                getActivity().finish();  // Close the activity when the action is received
            }
        }
    };
}
