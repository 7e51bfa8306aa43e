package com.pelvavex.photosuit;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.android.dialog.AlertDialogManager;
import com.android.utils.Debug;
import com.pelvavex.async.DownloadStickerFromServerAsync;

import java.io.File;
import java.util.ArrayList;

/**
 * Activity that picks a step in playEmojiSequence from a set of boolean flags and, for the first
 * flag, from how many category names are loaded. It also hands a chosen image file to
 * openCropActivity.
 */
public class PracticeImageActivity extends BaseActivity {

    private int emojiStepCount = 0;
    private AlertDialogManager alertDialogManager = new AlertDialogManager();
    private ArrayList<String> allWords = new ArrayList<String>();

    int downloadMode = 0;
    String currentEmojiName;
    HorizontalScrollView stickerScroll;
    DownloadStickerFromServerAsync downloadTask;
    private ImageView emojiPreviewLeft;
    private ImageView emojiPreviewRight;
    private ImageView emojiPreviewBottom;
    private ImageView backgroundImage2;

    private File savedImageFile;
    /**
     * May be null. openSelectedImage checks it and its existence before building a path from it.
     */
    File selectedImageFile;

    private String practiceFolder = "practice/";

    private int currentSlot = 0;

    private ArrayList<File> fileList = new ArrayList<>();
    private ArrayList<String> emojiNameList = new ArrayList<>();
    private int pageSize = 9;
    private int currentPage = 0;
    private int emojiTotalPages = 0;
    private ArrayList<String> imagePaths = new ArrayList<>();

    private String defaultCategory = "love";

    /**
     * All fifty flags start false. playEmojiSequence acts on the first one it finds true, checking
     * lower numbers first. With every flag false it only tints the second icon.
     */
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
     * The size of this list matters only in the modeFlag01 branch, where an empty list and a
     * one-entry list take the same path.
     */
    ArrayList<String> categoryNames = new ArrayList<String>();

    // Picks the step for the first set flag (for the first flag, by the number of loaded
    // category names), then refreshes the dots, the level visibility and the dot indicators.
    public void playEmojiSequence() {
        // Only the first flag found true in this chain acts. If several are set, the
        // lowest-numbered one wins and the others are ignored for this call. Only modeFlag01 looks
        // at categoryNames; every other flag runs one fixed step whatever the list holds.
        if (modeFlag01) {
            Debug.e(tag, "smiley_emojis_loaded:");
            // Thresholds run from 49 down to 1 and the first true test wins, so a new threshold
            // has to keep this descending order. A smaller test placed earlier would catch every
            // larger count and shadow the branches below it. For example, 12 names fail every test
            // from "> 49" down to "> 12", stop at "> 11", and run enterPhase2 with
            // categoryIndex11.
            if (categoryNames.size() > 49) {
                selectModeH(-3);
                refreshDots();
                // Every branch has the same four steps in the same order: the step method called
                // with -3, refreshDots, then the two updates fed from that branch's own category
                // field. updateLevelVisibility always gets the field plus one, while
                // updateDotIndicators gets the field itself. For example, a categoryPage49 of 4
                // passes 5 and 4.
                updateLevelVisibility(categoryPage49 + 1);
                updateDotIndicators(categoryPage49);
            } else if (categoryNames.size() > 48) {
                selectModeG(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex47 + 1);
                updateDotIndicators(categoryIndex47);
            } else if (categoryNames.size() > 47) {
                selectModeF(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex46 + 1);
                updateDotIndicators(categoryIndex46);
            } else if (categoryNames.size() > 46) {
                selectModeE(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex45 + 1);
                updateDotIndicators(categoryIndex45);
            } else if (categoryNames.size() > 45) {
                clearModes(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex44 + 1);
                updateDotIndicators(categoryIndex44);
            } else if (categoryNames.size() > 44) {
                selectModeC(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex43 + 1);
                updateDotIndicators(categoryIndex43);
            } else if (categoryNames.size() > 43) {
                selectModeB(-3);
                refreshDots();
                // categoryPage43 (more than 43 names) and categoryIndex43 (more than 44 names) are
                // separate fields read by neighbouring branches.
                updateLevelVisibility(categoryPage43 + 1);
                updateDotIndicators(categoryPage43);
            } else if (categoryNames.size() > 42) {
                selectModeA(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex42 + 1);
                updateDotIndicators(categoryIndex42);
            } else if (categoryNames.size() > 41) {
                selectModeZ(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex41 + 1);
                updateDotIndicators(categoryIndex41);
            } else if (categoryNames.size() > 40) {
                selectModeY(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex40 + 1);
                updateDotIndicators(categoryIndex40);
            } else if (categoryNames.size() > 39) {
                selectModeX(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex39 + 1);
                updateDotIndicators(categoryIndex39);
            } else if (categoryNames.size() > 38) {
                selectMode39(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex38 + 1);
                updateDotIndicators(categoryIndex38);
            } else if (categoryNames.size() > 37) {
                selectMode38(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex37 + 1);
                updateDotIndicators(categoryIndex37);
            } else if (categoryNames.size() > 36) {
                selectMode37(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex36 + 1);
                updateDotIndicators(categoryIndex36);
            } else if (categoryNames.size() > 35) {
                selectMode36(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex35 + 1);
                updateDotIndicators(categoryIndex35);
            } else if (categoryNames.size() > 34) {
                selectMode35(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex34 + 1);
                updateDotIndicators(categoryIndex34);
            } else if (categoryNames.size() > 33) {
                selectMode34(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex33 + 1);
                updateDotIndicators(categoryIndex33);
            } else if (categoryNames.size() > 32) {
                selectMode33(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex32 + 1);
                updateDotIndicators(categoryIndex32);
            } else if (categoryNames.size() > 31) {
                selectMode32(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex31 + 1);
                updateDotIndicators(categoryIndex31);
            } else if (categoryNames.size() > 30) {
                selectMode31(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex30 + 1);
                updateDotIndicators(categoryIndex30);
            } else if (categoryNames.size() > 29) {
                selectMode30(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex29 + 1);
                updateDotIndicators(categoryIndex29);
            } else if (categoryNames.size() > 28) {
                selectMode29(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex28 + 1);
                updateDotIndicators(categoryIndex28);
            } else if (categoryNames.size() > 27) {
                showStepM(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex27 + 1);
                updateDotIndicators(categoryIndex27);
            } else if (categoryNames.size() > 26) {
                showStepL(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex26 + 1);
                updateDotIndicators(categoryIndex26);
            } else if (categoryNames.size() > 25) {
                showStepJ(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex25 + 1);
                updateDotIndicators(categoryIndex25);
            } else if (categoryNames.size() > 24) {
                showStepI(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex24 + 1);
                updateDotIndicators(categoryIndex24);
            } else if (categoryNames.size() > 23) {
                showStepH(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex23 + 1);
                updateDotIndicators(categoryIndex23);
            } else if (categoryNames.size() > 22) {
                showStepG(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex22 + 1);
                updateDotIndicators(categoryIndex22);
            } else if (categoryNames.size() > 21) {
                showStepF(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex21 + 1);
                updateDotIndicators(categoryIndex21);
            } else if (categoryNames.size() > 20) {
                showStepE(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex20 + 1);
                updateDotIndicators(categoryIndex20);
            } else if (categoryNames.size() > 19) {
                showStepD(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex19 + 1);
                updateDotIndicators(categoryIndex19);
            } else if (categoryNames.size() > 18) {
                showStepC(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex18 + 1);
                updateDotIndicators(categoryIndex18);
            } else if (categoryNames.size() > 17) {
                showStepB(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex17 + 1);
                updateDotIndicators(categoryIndex17);
            } else if (categoryNames.size() > 16) {
                enterStepTwo(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex16 + 1);
                updateDotIndicators(categoryIndex16);
            } else if (categoryNames.size() > 15) {
                enterStepOne(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex15 + 1);
                updateDotIndicators(categoryIndex15);
            } else if (categoryNames.size() > 14) {
                enterPhase5(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex14 + 1);
                updateDotIndicators(categoryIndex14);
            } else if (categoryNames.size() > 13) {
                enterPhase4(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex13 + 1);
                updateDotIndicators(categoryIndex13);
            } else if (categoryNames.size() > 12) {
                enterPhase3(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex12 + 1);
                updateDotIndicators(categoryIndex12);
            } else if (categoryNames.size() > 11) {
                enterPhase2(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex11 + 1);
                updateDotIndicators(categoryIndex11);
            } else if (categoryNames.size() > 10) {
                enterPhase1(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex10 + 1);
                updateDotIndicators(categoryIndex10);
            } else if (categoryNames.size() > 9) {
                enterModeT(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex9 + 1);
                updateDotIndicators(categoryIndex9);
            } else if (categoryNames.size() > 8) {
                enterModeS(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex8 + 1);
                updateDotIndicators(categoryIndex8);
            } else if (categoryNames.size() > 7) {
                enterModeR(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex7 + 1);
                updateDotIndicators(categoryIndex7);
            } else if (categoryNames.size() > 6) {
                enterModeQ(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex6 + 1);
                updateDotIndicators(categoryIndex6);
            } else if (categoryNames.size() > 5) {
                enterModeP(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex5 + 1);
                updateDotIndicators(categoryIndex5);
            } else if (categoryNames.size() > 4) {
                enterModeO(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex4 + 1);
                updateDotIndicators(categoryIndex4);
            } else if (categoryNames.size() > 3) {
                selectModeN(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex3 + 1);
                updateDotIndicators(categoryIndex3);
            } else if (categoryNames.size() > 2) {
                selectMode3(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex2 + 1);
                updateDotIndicators(categoryIndex2);
            } else if (categoryNames.size() > 1) {
                selectMode28(-3);
                refreshDots();
                updateLevelVisibility(categoryIndex1 + 1);
                updateDotIndicators(categoryIndex1);
            } else {
                // Reached with zero or one category name, so an empty list still runs showStepK
                // with categoryPage0 and refreshes the dots and indicators instead of skipping
                // them.
                showStepK(-3);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
                updateDotIndicators(categoryPage0);
            }
        } else if (modeFlag02) {
            Debug.e(tag, "objects_emojis_loaded:");
            // From modeFlag02 to modeFlag18, flag N runs the same step and category field as the
            // modeFlag01 branch does for N - 1 names. modeFlag02 matches the zero-or-one-name
            // case, and modeFlag05 matches 4 names (selectModeN with categoryIndex3).
            showStepK(-3);
            refreshDots();
            updateLevelVisibility(categoryPage0 + 1);
            updateDotIndicators(categoryPage0);
        } else if (modeFlag03) {
            Debug.e(tag, "places_emojis_loaded:");
            selectMode28(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex1 + 1);
            updateDotIndicators(categoryIndex1);
        } else if (modeFlag04) {
            Debug.e(tag, "symbols_emojis_loaded:");
            selectMode3(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex2 + 1);
            updateDotIndicators(categoryIndex2);
        } else if (modeFlag05) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectModeN(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex3 + 1);
            updateDotIndicators(categoryIndex3);
        } else if (modeFlag06) {
            Debug.e(tag, "objects_emojis_loaded:");
            enterModeO(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex4 + 1);
            updateDotIndicators(categoryIndex4);
        } else if (modeFlag07) {
            Debug.e(tag, "places_emojis_loaded:");
            enterModeP(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex5 + 1);
            updateDotIndicators(categoryIndex5);
        } else if (modeFlag08) {
            Debug.e(tag, "symbols_emojis_loaded:");
            enterModeQ(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex6 + 1);
            updateDotIndicators(categoryIndex6);
        } else if (modeFlag09) {
            Debug.e(tag, "nature_emojis_loaded:");
            enterModeR(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex7 + 1);
            updateDotIndicators(categoryIndex7);
        } else if (modeFlag10) {
            Debug.e(tag, "nature_emojis_loaded:");
            enterModeS(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex8 + 1);
            updateDotIndicators(categoryIndex8);
        } else if (modeFlag11) {
            Debug.e(tag, "nature_emojis_loaded:");
            enterModeT(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex9 + 1);
            updateDotIndicators(categoryIndex9);
        } else if (modeFlag12) {
            Debug.e(tag, "nature_emojis_loaded:");
            enterPhase1(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex10 + 1);
            updateDotIndicators(categoryIndex10);
        } else if (modeFlag13) {
            Debug.e(tag, "nature_emojis_loaded:");
            enterPhase2(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex11 + 1);
            updateDotIndicators(categoryIndex11);
        } else if (modeFlag14) {
            Debug.e(tag, "nature_emojis_loaded:");
            enterPhase3(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex12 + 1);
            updateDotIndicators(categoryIndex12);
        } else if (modeFlag15) {
            Debug.e(tag, "nature_emojis_loaded:");
            enterPhase4(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex13 + 1);
            updateDotIndicators(categoryIndex13);
        } else if (modeFlag16) {
            Debug.e(tag, "nature_emojis_loaded:");
            enterPhase5(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex14 + 1);
            updateDotIndicators(categoryIndex14);
        } else if (modeFlag17) {
            Debug.e(tag, "nature_emojis_loaded:");
            enterStepOne(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex15 + 1);
            updateDotIndicators(categoryIndex15);
        } else if (modeFlag18) {
            Debug.e(tag, "nature_emojis_loaded:");
            enterStepTwo(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex16 + 1);
            updateDotIndicators(categoryIndex16);
        } else if (modeFlag18) {
            Debug.e(tag, "nature_emojis_loaded:");
            showStepB(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex17 + 1);
            updateDotIndicators(categoryIndex17);
        } else if (modeFlag20) {
            Debug.e(tag, "nature_emojis_loaded:");
            showStepC(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex18 + 1);
            updateDotIndicators(categoryIndex18);
        } else if (modeFlag21) {
            Debug.e(tag, "nature_emojis_loaded:");
            showStepD(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex19 + 1);
            updateDotIndicators(categoryIndex19);
        } else if (modeFlag22) {
            Debug.e(tag, "nature_emojis_loaded:");
            showStepE(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex20 + 1);
            updateDotIndicators(categoryIndex20);
        } else if (modeFlag23) {
            Debug.e(tag, "nature_emojis_loaded:");
            showStepF(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex21 + 1);
            updateDotIndicators(categoryIndex21);
        } else if (modeFlag24) {
            Debug.e(tag, "nature_emojis_loaded:");
            showStepG(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex22 + 1);
            updateDotIndicators(categoryIndex22);
        } else if (modeFlag25) {
            Debug.e(tag, "nature_emojis_loaded:");
            showStepH(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex23 + 1);
            updateDotIndicators(categoryIndex23);
        } else if (modeFlag26) {
            Debug.e(tag, "nature_emojis_loaded:");
            showStepI(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex24 + 1);
            updateDotIndicators(categoryIndex24);
        } else if (modeFlag27) {
            Debug.e(tag, "nature_emojis_loaded:");
            showStepJ(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex25 + 1);
            updateDotIndicators(categoryIndex25);
        } else if (modeFlag28) {
            Debug.e(tag, "nature_emojis_loaded:");
            showStepM(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex27 + 1);
            updateDotIndicators(categoryIndex27);
        } else if (modeFlag29) {
            Debug.e(tag, "nature_emojis_loaded:");
            showStepM(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex27 + 1);
            updateDotIndicators(categoryIndex27);
        } else if (modeFlag30) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectMode29(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex28 + 1);
            updateDotIndicators(categoryIndex28);
        } else if (modeFlag31) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectMode30(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex29 + 1);
            updateDotIndicators(categoryIndex29);
        } else if (modeFlag32) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectMode31(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex30 + 1);
            updateDotIndicators(categoryIndex30);
        } else if (modeFlag33) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectMode32(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex31 + 1);
            updateDotIndicators(categoryIndex31);
        } else if (modeFlag34) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectMode33(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex32 + 1);
            updateDotIndicators(categoryIndex32);
        } else if (modeFlag35) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectMode34(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex33 + 1);
            updateDotIndicators(categoryIndex33);
        } else if (modeFlag36) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectMode35(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex34 + 1);
            updateDotIndicators(categoryIndex34);
        } else if (modeFlag37) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectMode36(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex35 + 1);
            updateDotIndicators(categoryIndex35);
        } else if (modeFlag38) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectMode37(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex36 + 1);
            updateDotIndicators(categoryIndex36);
        } else if (modeFlag39) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectMode38(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex37 + 1);
            updateDotIndicators(categoryIndex37);
        } else if (modeFlag40) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectMode39(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex38 + 1);
            updateDotIndicators(categoryIndex38);
        } else if (modeFlag41) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectModeX(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex39 + 1);
            updateDotIndicators(categoryIndex39);
        } else if (modeFlag42) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectModeY(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex40 + 1);
            updateDotIndicators(categoryIndex40);
        } else if (modeFlag43) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectModeZ(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex41 + 1);
            updateDotIndicators(categoryIndex41);
        } else if (modeFlag44) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectModeA(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex42 + 1);
            updateDotIndicators(categoryIndex42);
        } else if (modeFlag45) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectModeB(-3);
            refreshDots();
            updateLevelVisibility(categoryPage43 + 1);
            updateDotIndicators(categoryPage43);
        } else if (modeFlag46) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectModeC(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex43 + 1);
            updateDotIndicators(categoryIndex43);
        } else if (modeFlag47) {
            Debug.e(tag, "nature_emojis_loaded:");
            clearModes(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex44 + 1);
            updateDotIndicators(categoryIndex44);
        } else if (modeFlag48) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectModeE(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex45 + 1);
            updateDotIndicators(categoryIndex45);
        } else if (modeFlag49) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectModeF(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex46 + 1);
            updateDotIndicators(categoryIndex46);
        } else if (modeFlag50) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectModeG(-3);
            refreshDots();
            updateLevelVisibility(categoryIndex47 + 1);
            updateDotIndicators(categoryIndex47);
        } else {
            // No flag set: only the icon tint changes. No step runs, and the dots, level
            // visibility and indicators keep whatever state they had.
            tintSecondIconGray();
        }
    }

    public void openSelectedImage() {
        // The null test has to come first. The && short-circuits before exists() when no file was
        // chosen, so the null case shows the toast instead of throwing a NullPointerException.
        if (selectedImageFile != null && selectedImageFile.exists()) {
            String absolutePath = this.selectedImageFile.getAbsolutePath();
            Debug.e(tag, "file_path::" + absolutePath);
            // openCropActivity receives the absolute path as a string, not the File object.
            openCropActivity(absolutePath);
        } else {
            // Both a null selection and a file that no longer exists end here, and
            // openCropActivity is not called.
            alertDialogManager.showAlertToast(getActivityContext(),
                    getString(com.smartmob.how.to.draw.tattoos.R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Like any int field these start at 0. A branch reached before its field is assigned therefore
     * passes 1 to updateLevelVisibility and 0 to updateDotIndicators.
     */
    private int categoryPage0;
    private int categoryIndex1;
    private int categoryIndex2;
    private int categoryIndex3;
    private int categoryIndex4;
    private int categoryIndex5;
    private int categoryIndex6;
    private int categoryIndex7;
    private int categoryIndex8;
    private int categoryIndex9;
    private int categoryIndex10;
    private int categoryIndex11;
    private int categoryIndex12;
    private int categoryIndex13;
    private int categoryIndex14;
    private int categoryIndex15;
    private int categoryIndex16;
    private int categoryIndex17;
    private int categoryIndex18;
    private int categoryIndex19;
    private int categoryIndex20;
    private int categoryIndex21;
    private int categoryIndex22;
    private int categoryIndex23;
    private int categoryIndex24;
    private int categoryIndex25;
    private int categoryIndex26;
    private int categoryIndex27;
    private int categoryIndex28;
    private int categoryIndex29;
    private int categoryIndex30;
    private int categoryIndex31;
    private int categoryIndex32;
    private int categoryIndex33;
    private int categoryIndex34;
    private int categoryIndex35;
    private int categoryIndex36;
    private int categoryIndex37;
    private int categoryIndex38;

    private int categoryIndex39;
    private int categoryIndex40;
    private int categoryIndex41;
    private int categoryIndex42;
    private int categoryPage43;
    private int categoryIndex43;
    private int categoryIndex44;
    private int categoryIndex45;
    private int categoryIndex46;
    private int categoryIndex47;
    /**
     * categoryPage49 is read only by the "more than 49 names" branch; no flag selects it.
     */
    private int categoryPage49;
}
