package com.pelvavex.photosuit;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Utils;
import com.pelvavex.async.DownloadStickerFromServerAsync;

import java.io.File;
import java.util.ArrayList;

/**
 * Sticker picker screen. It shows stickers nine at a time across pages, with fifty category tabs
 * and a download tab, and opens the editor for the tapped sticker.
 */
public class StickerActivity extends BaseActivity {
    /**
     * This must equal the number of preview slots (previewIcon1 to previewIcon9) and the literal 9
     * used in stickerClickListener.
     */
    private int pageSize = 9;
    /**
     * The page number counts from zero, and page p covers sticker indices p * 9 to p * 9 + 8.
     */
    private int pageIndex = 0;
    private int categoryIndex = 0;
    private ArrayList<String> stickerNames = new ArrayList<>();
    private String defaultCategory = "love";
    private boolean modeFlag1 = false, modeFlag2 = false, modeFlag3 = false, modeFlag4 = false, modeFlag5 = false, modeFlag6 = false;
    private boolean modeFlag7 = false, modeFlag8 = false, modeFlag9 = false, modeFlag10 = false, modeFlag11 = false;
    private boolean modeFlag12 = false, modeFlag13 = false, modeFlag14 = false;
    private ImageView previewIcon1, previewIcon2, previewIcon3, previewIcon4, previewIcon5, previewIcon6,
            previewIcon7, previewIcon8, previewIcon9;
    private ImageView previousIcon, nextIcon;
    private FrameLayout previousFrame, nextFrame;
    private ImageView categoryIcon1, categoryIcon2, categoryIcon3, categoryIcon4, categoryIcon5, categoryIcon6, categoryIcon7, categoryIcon8, categoryIcon9, categoryIcon10, categoryIcon11, categoryIcon12, categoryIcon13, categoryIcon14, categoryIcon15, categoryIcon16, categoryIcon17, categoryIcon18, categoryIcon19, categoryIcon20, categoryIcon21, categoryIcon22, categoryIcon23, categoryIcon24, categoryIcon25, categoryIcon26, categoryIcon27, categoryIcon28, categoryIcon29, categoryIcon30, categoryIcon31, categoryIcon32, categoryIcon33, categoryIcon34, categoryIcon35, categoryIcon36, categoryIcon37, categoryIcon38, categoryIcon39, categoryIcon40, categoryIcon41, categoryIcon42, categoryIcon43, categoryIcon44, categoryIcon45, categoryIcon46, categoryIcon47, categoryIcon48, categoryIcon49, categoryIcon50;
    private TextView categoryText1, categoryText2, categoryText3, categoryText4, categoryText5, categoryText6, categoryText7, categoryText8, categoryText9, categoryText10, categoryText11, categoryText12, categoryText13, categoryText14, categoryText15, categoryText16, categoryText17, categoryText18, categoryText19, categoryText20, categoryText21, categoryText22, categoryText23, categoryText24, categoryText25, categoryText26, categoryText27, categoryText28, categoryText29, categoryText30, categoryText31, categoryText32, categoryText33, categoryText34, categoryText35, categoryText36, categoryText37, categoryText38, categoryText39, categoryText40, categoryText41, categoryText42, categoryText43, categoryText44, categoryText45, categoryText46, categoryText47, categoryText48, categoryText49, categoryText50;
    private View categoryIndicator1, categoryIndicator2, categoryIndicator3, categoryIndicator4, categoryIndicator5, categoryIndicator6, categoryIndicator7, categoryIndicator8, categoryIndicator9, categoryIndicator10, categoryIndicator11, categoryIndicator12, categoryIndicator13, categoryIndicator14, categoryIndicator15, categoryIndicator16, categoryIndicator17, categoryIndicator18, categoryIndicator19, categoryIndicator20, categoryIndicator21, categoryIndicator22, categoryIndicator23, categoryIndicator24, categoryIndicator25, categoryIndicator26, categoryIndicator27, categoryIndicator28, categoryIndicator29, categoryIndicator30, categoryIndicator31, categoryIndicator32, categoryIndicator33, categoryIndicator34, categoryIndicator35, categoryIndicator36, categoryIndicator37, categoryIndicator38, categoryIndicator39, categoryIndicator40, categoryIndicator41, categoryIndicator42, categoryIndicator43, categoryIndicator44, categoryIndicator45, categoryIndicator46, categoryIndicator47, categoryIndicator48, categoryIndicator49, categoryIndicator50;
    private FrameLayout categoryFrame1, categoryFrame2, categoryFrame3, categoryFrame4, categoryFrame5, categoryFrame6, categoryFrame7, categoryFrame8, categoryFrame9, categoryFrame10, categoryFrame11, categoryFrame12, categoryFrame13, categoryFrame14, categoryFrame15, categoryFrame16, categoryFrame17, categoryFrame18, categoryFrame19, categoryFrame20, categoryFrame21, categoryFrame22, categoryFrame23, categoryFrame24, categoryFrame25, categoryFrame26, categoryFrame27, categoryFrame28, categoryFrame29, categoryFrame30, categoryFrame31, categoryFrame32, categoryFrame33, categoryFrame34, categoryFrame35, categoryFrame36, categoryFrame37, categoryFrame38, categoryFrame39, categoryFrame40, categoryFrame41, categoryFrame42, categoryFrame43, categoryFrame44, categoryFrame45, categoryFrame46, categoryFrame47, categoryFrame48, categoryFrame49, categoryFrame50;
    FrameLayout downloadMoreFrame;
    ImageView downloadMoreIcon;
    View downloadMoreIndicator;
    private ArrayList<FrameLayout> pageFrames = new ArrayList<>();
    private ArrayList<TextView> pageLabels = new ArrayList<>();
    private ArrayList<ImageView> pageImages = new ArrayList<>();
    private AVLoadingIndicatorView loadingBar1, loadingBar2, bottomLoadingIndicator, leftLoadingIndicator, loadingBar5, extraLoadingIndicator1, extraLoadingIndicator2, extraLoadingIndicator3, extraLoadingIndicator4;
    FrameLayout previewFrame1, previewFrame2, previewFrame3, previewFrame4, previewFrame5, previewFrame6, previewFrame7, previewFrame8, previewFrame9;
    private ImageView pageIcon1, pageIcon2, pageIcon3, pageIcon4, pageIcon5, pageIcon6, pageIcon7, pageIcon8, pageIcon9, pageIcon10;
    /**
     * These positions count from zero. emojiCategoryPosN is read when categoryFrame(N + 1) is
     * tapped and is passed to updateStepIcons as N's value plus one.
     */
    private int emojiCategoryPos0;
    private int emojiCategoryPos1;
    private int emojiCategoryPos2;
    private int emojiCategoryPos3;
    private int emojiCategoryPos4;
    private int emojiCategoryPos5;
    private int emojiCategoryPos6;
    private int emojiCategoryPos7;
    private int emojiCategoryPos8;
    private int emojiCategoryPos9;
    private int emojiCategoryPos10;
    private int emojiCategoryPos11;
    private int emojiCategoryPos12;
    private int emojiCategoryPos13;
    private int emojiCategoryPos14;
    private int emojiCategoryPos15;
    private int emojiCategoryPos16;
    private int emojiCategoryPos17;
    private int emojiCategoryPos18;
    private int emojiCategoryPos19;
    private int emojiCategoryPos20;
    private int emojiCategoryPos21;
    private int emojiCategoryPos22;
    private int emojiCategoryPos23;
    private int emojiCategoryPos24;
    private int emojiCategoryPos25;
    private int emojiCategoryPos26;
    private int emojiCategoryPos27;
    private int emojiCategoryPos28;
    private int emojiCategoryPos29;
    private int emojiCategoryPos30;
    private int emojiCategoryPos31;
    private int emojiCategoryPos32;
    private int emojiCategoryPos33;
    private int emojiCategoryPos34;
    private int emojiCategoryPos35;
    private int emojiCategoryPos36;
    private int emojiCategoryPos37;
    private int emojiCategoryPos38;
    private int emojiCategoryPos39;
    private int emojiCategoryPos40;
    private int emojiCategoryPos41;
    private int emojiCategoryPos42;
    private int emojiCategoryPos43;
    private int emojiCategoryPos44;
    private int emojiCategoryPos45;
    private int emojiCategoryPos46;
    private int emojiCategoryPos47;
    private int emojiCategoryPos48;
    private int emojiCategoryPos49;
    HorizontalScrollView horizontalScrollView;
    String imagePath;
    private File stickerDirectory;
    /**
     * This holds the index last passed to openStickerEditor and stays 0 until a preview tap
     * matches.
     */
    private int currentStickerIndex = 0;
    private AlertDialogManager alertDialogManager = new AlertDialogManager();
    private ArrayList<String> stickerNames2 = new ArrayList<>();
    private String rootDirPath;
    /**
     * This is 0 until the download tab is tapped, then 1.
     */
    int emojiLoadOffset = 0;
    private String stickersFolderPath = "stickers/";
    private int currentPackIndex = 0;
    TextView titleText;
    int pageCount;
    private ArrayList<File> stickerFiles = new ArrayList<>();
    private ArrayList<String> folderNames = new ArrayList<>();
    StickerLoadTask stickerLoadTask;
    DownloadStickerFromServerAsync stickerDownloader;

    /**
     * Views are matched by reference, so a tap only resolves when the clicked view is the same
     * object held in previewIcon1 to previewIcon9. Those fields are read at click time, so they
     * may be assigned after this initializer runs. A null field never matches.
     */
    View.OnClickListener stickerClickListener = new View.OnClickListener() {
        // k is recomputed from pageIndex on every click, so nothing carries over between taps.
        private int k;

        @Override
        public void onClick(View popupView) {
            // Nine previews per page: the tapped slot is offset by the current page
            if (pageIndex == 0) {
                k = 0;
            } else {
                // k is the index of the first sticker on the current page, so slot n maps to
                // pageIndex * 9 + (n - 1). For example, on pageIndex 2, previewIcon4 gives 18 + 3
                // = 21. The 9 must stay equal to pageSize and to the number of preview slots, or
                // taps open stickers from another page.
                k = (pageIndex * 9);
            }
            if (popupView == previewIcon1) {
                currentStickerIndex = k + 0;
            } else if (popupView == previewIcon2) {
                currentStickerIndex = k + 1;
            } else if (popupView == previewIcon3) {
                currentStickerIndex = k + 2;
            } else if (popupView == previewIcon4) {
                currentStickerIndex = k + 3;
            } else if (popupView == previewIcon5) {
                currentStickerIndex = k + 4;
            } else if (popupView == previewIcon6) {
                currentStickerIndex = k + 5;
            } else if (popupView == previewIcon7) {
                currentStickerIndex = k + 6;
            } else if (popupView == previewIcon8) {
                currentStickerIndex = k + 7;
            } else if (popupView == previewIcon9) {
                currentStickerIndex = k + 8;
            }

            // If the tapped view is none of the nine previews, currentStickerIndex keeps its
            // previous value (0 before any match), and that sticker is opened anyway.
            Log.v(TAG, "Position==>" + currentStickerIndex);
            openStickerEditor(currentStickerIndex);
        }
    };

    /**
     * Views are matched by reference against downloadMoreFrame and categoryFrame1 to
     * categoryFrame50, read at click time.
     */
    View.OnClickListener navigationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View popupView) {
            // These two calls run on every click before any branch is chosen. That includes the
            // download tab and views that match no branch, which get only these two calls.
            prepareNavigation();
            refreshNavigationState();

            if (popupView == downloadMoreFrame) {
                // This is set before the connectivity check, so it stays 1 even when offline and
                // the dialog is shown instead of a load. Nothing in this listener sets it back to
                // 0.
                emojiLoadOffset = 1;
                if (Utils.isInternetConnected(getActivityContext())) {
                    // A new task object is created on every tap and replaces the one held in
                    // stickerLoadTask. Repeated taps each start their own load, and the earlier
                    // task is not cancelled here.
                    stickerLoadTask = new StickerLoadTask();
                    stickerLoadTask.execute();
                } else {
                    // Without a connection, no task is created and the dialog is shown instead.
                    showDownloadDialog("");
                }
            } else if (popupView == categoryFrame1) {
                // Category frames are numbered from one, but the emojiCategoryPos fields are
                // numbered from zero. categoryFrame1 reads emojiCategoryPos0 and categoryFrame50
                // reads emojiCategoryPos49. The value passed on is that position plus one, so a
                // stored 4 becomes 5. Every branch follows the same pattern: the handler with -2,
                // then page dots, then step icons.
                resetToModeN(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos0 + 1);
            } else if (popupView == categoryFrame2) {
                selectModeB(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos1 + 1);
            } else if (popupView == categoryFrame3) {
                selectCategory3(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos2 + 1);
            } else if (popupView == categoryFrame4) {
                activateStickerMode04(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos3 + 1);
            } else if (popupView == categoryFrame5) {
                activateStickerMode05(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos4 + 1);
            } else if (popupView == categoryFrame6) {
                activateStickerMode06(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos5 + 1);
            } else if (popupView == categoryFrame7) {
                activateStickerMode07(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos6 + 1);
            } else if (popupView == categoryFrame8) {
                activateStickerMode08(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos7 + 1);
            } else if (popupView == categoryFrame9) {
                resetFlags(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos8 + 1);
            } else if (popupView == categoryFrame10) {
                selectStickerMode(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos9 + 1);
            } else if (popupView == categoryFrame11) {
                selectBackgroundMode(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos10 + 1);
            } else if (popupView == categoryFrame12) {
                selectTextMode(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos11 + 1);
            } else if (popupView == categoryFrame13) {
                selectFrameMode(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos12 + 1);
            } else if (popupView == categoryFrame14) {
                selectFilterMode(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos13 + 1);
            } else if (popupView == categoryFrame15) {
                selectEffectMode(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos14 + 1);
            } else if (popupView == categoryFrame16) {
                selectShapeMode(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos15 + 1);
            } else if (popupView == categoryFrame17) {
                resetToModeD(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos16 + 1);
            } else if (popupView == categoryFrame18) {
                resetToModeE(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos17 + 1);
            } else if (popupView == categoryFrame19) {
                resetToModeF(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos18 + 1);
            } else if (popupView == categoryFrame20) {
                selectModeG(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos19 + 1);
            } else if (popupView == categoryFrame21) {
                selectModeH(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos20 + 1);
            } else if (popupView == categoryFrame22) {
                selectModeI(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos21 + 1);
            } else if (popupView == categoryFrame23) {
                selectModeJ(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos22 + 1);
            } else if (popupView == categoryFrame24) {
                selectModeK(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos23 + 1);
            } else if (popupView == categoryFrame25) {
                selectModeL(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos24 + 1);
            } else if (popupView == categoryFrame26) {
                selectModeM(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos25 + 1);
            } else if (popupView == categoryFrame27) {
                selectModeN(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos26 + 1);
            } else if (popupView == categoryFrame28) {
                selectModeO(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos27 + 1);
            } else if (popupView == categoryFrame29) {
                selectModeP(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos28 + 1);
            } else if (popupView == categoryFrame30) {
                selectCategory30(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos29 + 1);
            } else if (popupView == categoryFrame31) {
                selectCategory31(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos30 + 1);
            } else if (popupView == categoryFrame32) {
                selectCategory32(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos31 + 1);
            } else if (popupView == categoryFrame33) {
                selectCategory33(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos32 + 1);
            } else if (popupView == categoryFrame34) {
                selectCategory34(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos33 + 1);
            } else if (popupView == categoryFrame35) {
                selectCategory35(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos34 + 1);
            } else if (popupView == categoryFrame36) {
                selectCategory36(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos35 + 1);
            } else if (popupView == categoryFrame37) {
                selectCategory37(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos36 + 1);
            } else if (popupView == categoryFrame38) {
                selectCategory38(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos37 + 1);
            } else if (popupView == categoryFrame39) {
                selectCategory39(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos38 + 1);
            } else if (popupView == categoryFrame40) {
                selectCategory40(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos39 + 1);
            } else if (popupView == categoryFrame41) {
                selectCategory41(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos40 + 1);
            } else if (popupView == categoryFrame42) {
                selectCategory42(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos41 + 1);
            } else if (popupView == categoryFrame43) {
                selectCategory43(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos42 + 1);
            } else if (popupView == categoryFrame44) {
                activateStickerMode44(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos43 + 1);
            } else if (popupView == categoryFrame45) {
                activateStickerMode45(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos44 + 1);
            } else if (popupView == categoryFrame46) {
                resetStickerModes(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos45 + 1);
            } else if (popupView == categoryFrame47) {
                activateStickerMode47(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos46 + 1);
            } else if (popupView == categoryFrame48) {
                activateStickerMode48(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos47 + 1);
            } else if (popupView == categoryFrame49) {
                activateStickerMode49(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos48 + 1);
            } else if (popupView == categoryFrame50) {
                activateStickerMode50(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos49 + 1);
            }
        }
    };
}
