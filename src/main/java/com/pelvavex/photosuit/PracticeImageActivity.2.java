package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.android.dialog.AlertDialogManager;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.pelvavex.async.DownloadStickerFromServerAsync;

import java.io.File;
import java.util.ArrayList;

/**
 * Screen with fifty category frames, each routed to its own entry method, plus emoji results paged
 * nine at a time. One listener handles the frames and the download button, another handles next
 * and previous paging.
 */
public class PracticeImageActivity extends BaseActivity{

    /** UI Elements **/
    private ImageView pageImage2;
    private ImageView pageImage21;
    private ImageView pageImage22;
    private ImageView pageImage23;
    private ImageView pageImage24;
    private ImageView pageImage26;
    HorizontalScrollView stickerScroll;
    private FrameLayout nextFrame;
    private FrameLayout prevPageButton;
    FrameLayout downloadButton;

    DownloadStickerFromServerAsync stickerDownloadTask;

    private int emojiStepCount = 0;

    private AlertDialogManager alertDialogManager = new AlertDialogManager(); // Alert dialog instance

    private ArrayList<String> allWords = new ArrayList<>();
    int downloadMode = 0; // set to 1 when the download button is clicked
    private String practiceFolder = "practice/"; // Folder path

    private File cacheFile;
    private int currentSlot = 0;
    private ArrayList<File> fileList = new ArrayList<>();

    private ArrayList<String> emojiNameList = new ArrayList<>();
    String currentEmojiName;

    /**
     * Views are matched by reference, so each frame_N field must hold the exact view this listener
     * is attached to. A frame field that is still null matches no branch, and the click only
     * clears the selection.
     */
    View.OnClickListener slotClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The selection is cleared and reset before any branch runs, including the download
            // branch. A click on a view that matches no branch still clears it.
            clearSelections();
            resetSelectionState();

            if (view == downloadButton) {
                // The mode is set before the connectivity check, so it stays 1 even when the
                // offline dialog is shown and no task starts.
                downloadMode = 1;

                if (Utils.isInternetConnected(getAppContext())) {
                    // A new task is created on every click while connected, and its reference is
                    // not stored.
                    new DownloadPracticeTask().execute();
                } else {
                    showDownloadDialog("");
                }
            } else if (view == frame_0) {
                // Every frame branch keeps the same order: enter its mode with -2, redraw the
                // dots, then show the level one above the frame's stored number. Unset ints are 0,
                // so an untouched frame passes 1, and a stored 4 passes 5.
                showStepK(-2);
                refreshDots();

                updateLevelVisibility(categoryPage0 + 1);

            } else if (view == frame_1) {
                selectMode28(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex1 + 1);

            } else if (view == frame_2) {
                selectMode3(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex2 + 1);

            } else if (view == frame_3) {
                selectModeN(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex3 + 1);

            } else if (view == frame_4) {
                enterModeO(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex4 + 1);

            } else if (view == frame_5) {
                enterModeP(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex5 + 1);

            } else if (view == frame_6) {
                enterModeQ(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex6 + 1);

            } else if (view == frame_7) {
                enterModeR(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex7 + 1);

            } else if (view == frame_8) {
                enterModeS(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex8 + 1);

            } else if (view == frame_9) {
                enterModeT(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex9 + 1);

            } else if (view == frame_10) {
                enterPhase1(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex10 + 1);

            } else if (view == frame_11) {
                enterPhase2(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex11 + 1);

            } else if (view == frame_12) {
                enterPhase3(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex12 + 1);

            } else if (view == frame_13) {
                enterPhase4(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex13 + 1);

            } else if (view == frame_14) {
                enterPhase5(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex14 + 1);

            } else if (view == frame_15) {
                enterStepOne(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex15 + 1);

            } else if (view == frame_16) {
                enterStepTwo(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex16 + 1);

            } else if (view == frame_17) {
                showStepB(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex17 + 1);

            } else if (view == frame_18) {
                showStepC(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex18 + 1);

            } else if (view == frame_19) {
                showStepD(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex19 + 1);

            } else if (view == frame_20) {
                showStepE(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex20 + 1);

            } else if (view == frame_21) {
                showStepF(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex21 + 1);

            } else if (view == frame_22) {
                showStepG(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex22 + 1);

            } else if (view == frame_23) {
                showStepH(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex23 + 1);

            } else if (view == frame_24) {
                showStepI(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex24 + 1);

            } else if (view == frame_25) {
                showStepJ(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex25 + 1);

            } else if (view == frame_26) {
                showStepL(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex26 + 1);

            } else if (view == frame_27) {
                showStepM(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex27 + 1);

            } else if (view == frame_28) {
                selectMode29(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex28 + 1);

            } else if (view == frame_29) {
                selectMode30(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex29 + 1);

            } else if (view == frame_30) {
                selectMode31(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex30 + 1);

            } else if (view == frame_31) {
                selectMode32(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex31 + 1);

            } else if (view == frame_32) {
                selectMode33(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex32 + 1);

            } else if (view == frame_33) {
                selectMode34(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex33 + 1);

            } else if (view == frame_34) {
                selectMode35(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex34 + 1);

            } else if (view == frame_35) {
                selectMode36(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex35 + 1);

            } else if (view == frame_36) {
                selectMode37(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex36 + 1);

            } else if (view == frame_37) {
                selectMode38(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex37 + 1);

            } else if (view == frame_38) {
                selectMode39(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex38 + 1);

            } else if (view == frame_39) {
                selectModeX(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex39 + 1);

            } else if (view == frame_40) {
                selectModeY(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex40 + 1);

            } else if (view == frame_41) {
                selectModeZ(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex41 + 1);

            } else if (view == frame_42) {
                selectModeA(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex42 + 1);

            } else if (view == frame_43) {
                selectModeB(-2);
                refreshDots();

                // frame_43 reads categoryPage43 rather than a categoryIndex field, just as frame_0
                // reads categoryPage0.
                updateLevelVisibility(categoryPage43 + 1);

            } else if (view == frame_44) {
                selectModeC(-2);
                refreshDots();

                // From frame_44 on, each frame reads the number field one lower than its own:
                // frame_44 reads categoryIndex43 and frame_48 reads categoryIndex47. frame_49 then
                // reads categoryPage49. Keep each frame and its field together when adding or
                // moving branches.
                updateLevelVisibility(categoryIndex43 + 1);

            } else if (view == frame_45) {
                clearModes(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex44 + 1);

            } else if (view == frame_46) {
                selectModeE(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex45 + 1);

            } else if (view == frame_47) {
                selectModeF(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex46 + 1);

            } else if (view == frame_48) {
                selectModeG(-2);
                refreshDots();

                updateLevelVisibility(categoryIndex47 + 1);

            } else if (view == frame_49) {
                selectModeH(-2);
                refreshDots();

                updateLevelVisibility(categoryPage49 + 1);

            }
        }
    };

    /**
     * Paging listener for the next and previous buttons. Page indices run from 0 to
     * emojiTotalPages / pageSize by integer division. With 20 items and 9 per page that is 2, so
     * the pages are 0, 1 and 2.
     */
    View.OnClickListener pageNavListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // If total pages is nonzero, work with pagination
            if (emojiTotalPages != 0) {
                // This logs the last page index, not a page count: 20 items at 9 per page log 2.
                Debug.e(logTag, "page number:" + emojiTotalPages / pageSize);
                clearSelections();
                resetSelectionState();

                if (view == nextFrame) {
                    // Already on the last page
                    if (currentPage == (emojiTotalPages / pageSize)) {
                        updateDotIndicators(currentPage + 1);
                        tintFirstIconWhite();
                        loadNextEmojiCategory();
                    } else {
                        // Else, just advance to the next page
                        updateDotIndicators(currentPage + 1);
                        tintSecondIconWhite();
                        tintFirstIconWhite();
                        // The dot indicators are set to the target page before navigatePage moves
                        // there.
                        navigatePage(1);
                    }
                } else if (view == prevPageButton) {
                    // Already on the first page
                    if (currentPage == 0) {
                        playEmojiSequence();
                    } else {
                        // Else, move back to the previous page
                        updateDotIndicators(currentPage - 1);
                        tintFirstIconWhite();
                        tintSecondIconWhite();
                        navigatePage(-1);
                    }
                }
            } else {
                // No pages
                Debug.e(logTag, "total page is " + emojiTotalPages);
                navigatePage(0);
            }
        }
    };

    // Page size for emoji display
    private int pageSize = 9;
    // Current page index
    private int currentPage = 0;
    // Total number of pages
    private int emojiTotalPages = 0;
    private ArrayList<String> imagePaths = new ArrayList<>();
    // Default category
    private String defaultCategory = "love";

    private boolean modeFlag01 = false;

    private boolean modeFlag02 = false;

    private boolean modeFlag03 = false;

    private boolean modeFlag04 = false;

    private boolean modeFlag05 = false;

    private boolean modeFlag06 = false;

    private boolean modeFlag07 = false;

    private boolean modeFlag08 = false;

    private boolean modeFlag09 = false;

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
     * The results arrays start empty rather than null, so their length reads 0 before any category
     * is loaded.
     */
    private String[]categoryResults0 = new String[0];

    private String[]categoryResults1 = new String[0];

    private String[]categoryResults2 = new String[0];

    private String[]categoryResults3 = new String[0];

    private String[]categoryResults4 = new String[0];

    private String[]categoryResults5 = new String[0];

    private String[]categoryResults6 = new String[0];

    private String[]categoryResults7 = new String[0];

    private String[]categoryResults8 = new String[0];

    private String[]categoryResults9 = new String[0];

    private String[]categoryResults10 = new String[0];

    private String[]categoryResults11 = new String[0];

    private String[]categoryResults12 = new String[0];

    private String[]categoryResults13 = new String[0];

    private String[]categoryResults14 = new String[0];

    private String[]categoryResults15 = new String[0];

    private String[]categoryResults16 = new String[0];

    private String[]categoryResults17 = new String[0];

    private String[]categoryResults18 = new String[0];

    private String[]categoryResults19 = new String[0];

    private String[]categoryResults20 = new String[0];

    private String[]categoryResults21 = new String[0];

    private String[]categoryResults22 = new String[0];

    private String[]categoryResults23 = new String[0];

    private String[]categoryResults24 = new String[0];

    private String[]categoryResults25 = new String[0];

    private String[]categoryResults26 = new String[0];

    private String[]categoryResults27 = new String[0];

    private String[]categoryResults28 = new String[0];

    private String[]categoryResults29 = new String[0];

    private String[]categoryResults30 = new String[0];

    private String[]categoryResults31 = new String[0];

    private String[]categoryResults32 = new String[0];

    private String[]categoryResults33 = new String[0];

    private String[]categoryResults34 = new String[0];

    private String[]categoryResults35 = new String[0];

    private String[]categoryResults36 = new String[0];

    private String[]categoryResults37 = new String[0];

    private String[]categoryResults38 = new String[0];

    private String[]categoryResults39 = new String[0];

    private String[]categoryResults40 = new String[0];

    private String[]categoryResults41 = new String[0];

    private String[]categoryResults42 = new String[0];

    /**
     * Each frame is paired with the int declared right after it, and the frame listener adds 1 to
     * that int before showing levels. The ints start at 0 until set.
     */
    private FrameLayout frame_0;
    private int categoryPage0;
    private FrameLayout frame_1;
    private int categoryIndex1;
    private FrameLayout frame_2;
    private int categoryIndex2;
    private FrameLayout frame_3;
    private int categoryIndex3;
    private FrameLayout frame_4;
    private int categoryIndex4;
    private FrameLayout frame_5;
    private int categoryIndex5;
    private FrameLayout frame_6;
    private int categoryIndex6;
    private FrameLayout frame_7;
    private int categoryIndex7;
    private FrameLayout frame_8;
    private int categoryIndex8;
    private FrameLayout frame_9;
    private int categoryIndex9;
    private FrameLayout frame_10;
    private int categoryIndex10;
    private FrameLayout frame_11;
    private int categoryIndex11;
    private FrameLayout frame_12;
    private int categoryIndex12;
    private FrameLayout frame_13;
    private int categoryIndex13;
    private FrameLayout frame_14;
    private int categoryIndex14;
    private FrameLayout frame_15;
    private int categoryIndex15;
    private FrameLayout frame_16;
    private int categoryIndex16;
    private FrameLayout frame_17;
    private int categoryIndex17;
    private FrameLayout frame_18;
    private int categoryIndex18;
    private FrameLayout frame_19;
    private int categoryIndex19;
    private FrameLayout frame_20;
    private int categoryIndex20;
    private FrameLayout frame_21;
    private int categoryIndex21;
    private FrameLayout frame_22;
    private int categoryIndex22;
    private FrameLayout frame_23;
    private int categoryIndex23;
    private FrameLayout frame_24;
    private int categoryIndex24;
    private FrameLayout frame_25;
    private int categoryIndex25;
    private FrameLayout frame_26;
    private int categoryIndex26;
    private FrameLayout frame_27;
    private int categoryIndex27;
    private FrameLayout frame_28;
    private int categoryIndex28;
    private FrameLayout frame_29;
    private int categoryIndex29;
    private FrameLayout frame_30;
    private int categoryIndex30;
    private FrameLayout frame_31;
    private int categoryIndex31;
    private FrameLayout frame_32;
    private int categoryIndex32;
    private FrameLayout frame_33;
    private int categoryIndex33;
    private FrameLayout frame_34;
    private int categoryIndex34;
    private FrameLayout frame_35;
    private int categoryIndex35;
    private FrameLayout frame_36;
    private int categoryIndex36;
    private FrameLayout frame_37;
    private int categoryIndex37;
    private FrameLayout frame_38;
    private int categoryIndex38;
    private FrameLayout frame_39;
    private int categoryIndex39;
    private FrameLayout frame_40;
    private int categoryIndex40;
    private FrameLayout frame_41;
    private int categoryIndex41;
    private FrameLayout frame_42;
    private int categoryIndex42;
    private FrameLayout frame_43;
    private int categoryPage43;
    private FrameLayout frame_44;
    private int categoryIndex43;
    private FrameLayout frame_45;
    private int categoryIndex44;
    private FrameLayout frame_46;
    private int categoryIndex45;
    private FrameLayout frame_47;
    private int categoryIndex46;
    private FrameLayout frame_48;
    private int categoryIndex47;
    private FrameLayout frame_49;
    private int categoryPage49;

}
