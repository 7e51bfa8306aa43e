package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.pelvavex.async.DownloadStickerFromServerAsync;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.smartmob.how.to.draw.tattoos.R;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sticker picker screen. It shows stickers nine at a time across pages, with fifty category tabs
 * and a download tab, and opens the editor for the tapped sticker.
 *
 * Screen that lists sticker categories in 50 fixed slots, each with an icon, a label, an indicator
 * and a clickable frame, plus paging controls and ten page dots.
 *
 * Activity that keeps per-category sticker name lists and a row of mode flags. Each
 * selectCategoryN method below leaves exactly one flag true before reloading.
 *
 * Screen holding ten page dots, nine preview slots, nine loading indicators and previous/next
 * icons. A group of fifty flags, kept so that at most one is true, selects the mode used when the
 * stickers are reloaded.
 *
 * Sticker picker screen that shows categoryStickerNames in pages of nine preview slots, with
 * previous and next arrows.
 *
 * Activity that pages through sticker names one category at a time. The flag, page-count and
 * result fields are kept per category index 0 to 49, and changePage chooses among them by flag.
 *
 * Sticker picker screen. It keeps the category, sticker and thumbnail lists that
 * listStickerFileUris fills, and a chain of mode flags that selectNextCategory reads to choose
 * which category to show after the last page.
 */
public class StickerActivity extends BaseActivity {

    /**
     * This must equal the number of preview slots (previewIcon1 to previewIcon9);
     * stickerClickListener pages by it too.
     *
     * Page width used by every loadedStickerCount / pageSize quotient. Changing it moves which
     * pageIndex counts as the last page.
     *
     * Must stay equal to the nine preview slots bound in bindPage. A larger value skips names
     * between pages, and a smaller one shows names twice.
     *
     * Names per page. Page p covers list positions p*9 to p*9+8, so page 2 is positions 18 to 26.
     *
     * pageSize 9 matches the nine preview cells cleared in clearStickerImages. pageIndex starts at
     * the first page and loadedStickerCount at 0.
     */
    private int pageSize = 9;
    /**
     * The page number counts from zero, and page p covers sticker indices p * 9 to p * 9 + 8.
     *
     * Zero-based index of the page being shown. The click listener compares it against 0 and
     * against loadedStickerCount / pageSize.
     *
     * Zero-based page. The first name shown is pageIndex * pageSize.
     *
     * Zero-based page number, set from the direction argument of changePage.
     */
    private int pageIndex = 0;
    private ImageView categoryIcon3, categoryIcon4, categoryIcon5, categoryIcon6, categoryIcon7, categoryIcon8, categoryIcon9;
    private TextView categoryText3, categoryText4, categoryText5, categoryText6, categoryText7, categoryText8, categoryText9, categoryText10, categoryText11;
    private View categoryIndicator5, categoryIndicator7, categoryIndicator8, categoryIndicator10, categoryIndicator11, categoryIndicator12, categoryIndicator13;
    private FrameLayout categoryFrame7, categoryFrame9, categoryFrame10, categoryFrame11, categoryFrame12, categoryFrame13, categoryFrame14, categoryFrame15;
    ImageView downloadMoreIcon;
    View downloadMoreIndicator;
    private ArrayList<TextView> categoryTexts = new ArrayList<>();
    private ArrayList<ImageView> categoryIcons = new ArrayList<>();
    private ImageView pageIcon1, pageIcon2, pageIcon3, pageIcon4, pageIcon5, pageIcon6, pageIcon7, pageIcon8, pageIcon9, pageIcon10;
    /**
     * These positions count from zero. emojiCategoryPosN is read when categoryFrame(N + 1) is
     * tapped and is passed to showPageDots as N's value plus one.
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
    private File stickerDirectory;
    /**
     * This holds the index last passed to openStickerEditor and stays 0 until a preview tap
     * matches.
     */
    private int currentStickerIndex = 0;
    private AlertDialogManager alertDialogManager = new AlertDialogManager();
    /**
     * This is 0 until the download tab is tapped, then 1.
     *
     * When this is 1, StickerLoadTask shows the download dialog instead of toggling
     * downloadMoreFrame.
     */
    int downloadTabTapped = 0;
    private String stickersFolderPath = "stickers/";
    TextView titleText;
    int stickerFolderCount;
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
        // offset is recomputed from pageIndex on every click, so nothing carries over between
        // taps.
        private int offset;

        @Override
        public void onClick(View view) {
            // Nine previews per page: the tapped slot is offset by the current page
            if (pageIndex == 0) {
                offset = 0;
            } else {
                // offset is the index of the first sticker on the current page, so slot n maps
                // to pageIndex * pageSize + (n - 1). For example, on pageIndex 2, previewIcon4
                // gives 18 + 3 = 21. pageSize must stay equal to the number of preview slots, or
                // taps open stickers from another page.
                offset = (pageIndex * pageSize);
            }
            if (view == previewIcon1) {
                currentStickerIndex = offset + 0;
            } else if (view == previewIcon2) {
                currentStickerIndex = offset + 1;
            } else if (view == previewIcon3) {
                currentStickerIndex = offset + 2;
            } else if (view == previewIcon4) {
                currentStickerIndex = offset + 3;
            } else if (view == previewIcon5) {
                currentStickerIndex = offset + 4;
            } else if (view == previewIcon6) {
                currentStickerIndex = offset + 5;
            } else if (view == previewIcon7) {
                currentStickerIndex = offset + 6;
            } else if (view == previewIcon8) {
                currentStickerIndex = offset + 7;
            } else if (view == previewIcon9) {
                currentStickerIndex = offset + 8;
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
        public void onClick(View view) {
            // These two calls run on every click before any branch is chosen. That includes the
            // download tab and views that match no branch, which get only these two calls.
            recordInteraction();
            handleInteraction();

            if (view == downloadMoreFrame) {
                // This is set before the connectivity check, so it stays 1 even when offline and
                // the dialog is shown instead of a load. Nothing in this listener sets it back to
                // 0.
                downloadTabTapped = 1;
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
            } else if (view == categoryFrame1) {
                // Category frames are numbered from one, but the emojiCategoryPos fields are
                // numbered from zero. categoryFrame1 reads emojiCategoryPos0 and categoryFrame50
                // reads emojiCategoryPos49. The value passed on is that position plus one, so a
                // stored 4 becomes 5. Every branch follows the same pattern: the handler with -2,
                // then updatePageDots, then showPageDots.
                selectCategory1(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos0 + 1);
            } else if (view == categoryFrame2) {
                selectCategory2(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos1 + 1);
            } else if (view == categoryFrame3) {
                selectCategory3(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos2 + 1);
            } else if (view == categoryFrame4) {
                selectCategory4(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos3 + 1);
            } else if (view == categoryFrame5) {
                selectCategory5(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos4 + 1);
            } else if (view == categoryFrame6) {
                selectCategory6(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos5 + 1);
            } else if (view == categoryFrame7) {
                selectCategory7(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos6 + 1);
            } else if (view == categoryFrame8) {
                selectCategory8(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos7 + 1);
            } else if (view == categoryFrame9) {
                selectCategory9(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos8 + 1);
            } else if (view == categoryFrame10) {
                selectCategory10(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos9 + 1);
            } else if (view == categoryFrame11) {
                selectCategory11(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos10 + 1);
            } else if (view == categoryFrame12) {
                selectCategory12(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos11 + 1);
            } else if (view == categoryFrame13) {
                selectCategory13(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos12 + 1);
            } else if (view == categoryFrame14) {
                selectCategory14(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos13 + 1);
            } else if (view == categoryFrame15) {
                selectCategory15(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos14 + 1);
            } else if (view == categoryFrame16) {
                selectCategory16(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos15 + 1);
            } else if (view == categoryFrame17) {
                selectCategory17(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos16 + 1);
            } else if (view == categoryFrame18) {
                selectCategory18(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos17 + 1);
            } else if (view == categoryFrame19) {
                selectCategory19(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos18 + 1);
            } else if (view == categoryFrame20) {
                selectCategory20(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos19 + 1);
            } else if (view == categoryFrame21) {
                selectCategory21(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos20 + 1);
            } else if (view == categoryFrame22) {
                selectCategory22(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos21 + 1);
            } else if (view == categoryFrame23) {
                selectCategory23(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos22 + 1);
            } else if (view == categoryFrame24) {
                selectCategory24(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos23 + 1);
            } else if (view == categoryFrame25) {
                selectCategory25(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos24 + 1);
            } else if (view == categoryFrame26) {
                selectCategory26(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos25 + 1);
            } else if (view == categoryFrame27) {
                selectCategory27(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos26 + 1);
            } else if (view == categoryFrame28) {
                selectCategory28(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos27 + 1);
            } else if (view == categoryFrame29) {
                selectCategory29(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos28 + 1);
            } else if (view == categoryFrame30) {
                selectCategory30(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos29 + 1);
            } else if (view == categoryFrame31) {
                selectCategory31(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos30 + 1);
            } else if (view == categoryFrame32) {
                selectCategory32(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos31 + 1);
            } else if (view == categoryFrame33) {
                selectCategory33(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos32 + 1);
            } else if (view == categoryFrame34) {
                selectCategory34(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos33 + 1);
            } else if (view == categoryFrame35) {
                selectCategory35(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos34 + 1);
            } else if (view == categoryFrame36) {
                selectCategory36(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos35 + 1);
            } else if (view == categoryFrame37) {
                selectCategory37(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos36 + 1);
            } else if (view == categoryFrame38) {
                selectCategory38(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos37 + 1);
            } else if (view == categoryFrame39) {
                selectCategory39(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos38 + 1);
            } else if (view == categoryFrame40) {
                selectCategory40(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos39 + 1);
            } else if (view == categoryFrame41) {
                selectCategory41(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos40 + 1);
            } else if (view == categoryFrame42) {
                selectCategory42(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos41 + 1);
            } else if (view == categoryFrame43) {
                selectCategory43(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos42 + 1);
            } else if (view == categoryFrame44) {
                selectCategory44(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos43 + 1);
            } else if (view == categoryFrame45) {
                selectCategory45(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos44 + 1);
            } else if (view == categoryFrame46) {
                selectCategory46(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos45 + 1);
            } else if (view == categoryFrame47) {
                selectCategory47(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos46 + 1);
            } else if (view == categoryFrame48) {
                selectCategory48(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos47 + 1);
            } else if (view == categoryFrame49) {
                selectCategory49(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos48 + 1);
            } else if (view == categoryFrame50) {
                selectCategory50(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos49 + 1);
            }
        }
    };

    /**
     * The click listener treats zero here as the signal to call changePage(0) instead of paging.
     *
     * The number of names in categoryStickerNames. bindPage turns it into a page only when called
     * with -3.
     *
     * A list size recorded after the last load, not an index. 0 means no load has been recorded.
     */
    private int loadedStickerCount = 0;

    /**
     * The category used when no other has been chosen.
     *
     * Overwritten with the chosen category name at each load, so "love" holds only until the first
     * one.
     */
    private String defaultCategory = "love";

    // Each selectCategoryN method raises exactly one of these flags and clears the rest.
    // Flags to track the current mode
    /**
     * The selectors keep these flags one-hot: each selector sets its own flag true and all
     * the others false.
     *
     * All fifty flags start false, so no mode is set until a selectCategoryN method runs.
     * Every such method writes all fifty of them. A new flag needs a reset line added to each of
     * those methods, or two flags could end up true together.
     *
     * All fifty flags start false. Each selectCategoryN method sets one flag and clears the
     * other forty-nine. After any of these calls, exactly
     * one flag is true.
     *
     * Chooses the category that changePage loads. Flag N means index N-1, and if several flags are
     * true only the lowest-numbered one counts.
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
     * Every pageResult array starts as an empty array rather than null, so its length can be read
     * before anything fills it.
     *
     * Each page result starts as an empty array, not null. A page whose category index is never
     * filled reads as zero stickers instead of failing.
     *
     * Filter result per category index. pageResult00 to pageResult49 hold indexes 0 to 49.
     * Each starts empty and is replaced, not merged, on each load.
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
     *
     * Holds the filter result for category index 49, the last slot. It stays empty unless
     * categoryNames has at least 50 entries.
     *
     * Starts as an empty array rather than null, so filtering it before it is filled gives an
     * empty result instead of a NullPointerException.
     */
    private String[] pageResult49 = {};
    /**
     * Both dot drawables come from the R class of the com.smartmob.how.to.draw.tattoos package,
     * not from com.pelvavex.photosuit.
     *
     * These drawables are swapped in by updateDotIndicator. For a position from 0 to 9, exactly
     * one dot gets selectedDotRes and the rest get unselectedDotRes.
     */
    int selectedDotRes = com.smartmob.how.to.draw.tattoos.R.drawable.selected_dots;
    int unselectedDotRes = com.smartmob.how.to.draw.tattoos.R.drawable.unselected_dots;

    private ImageView previewImage;
    private ImageView borderImage;

    /**
     * Ten dot views, updated as a group by updatePageDots and individually through
     * updateDotIndicator.
     *
     * Ten page dots, bound in order to the ids dot1 to dot10.
     *
     * showPageDots sets the visibility of all ten dots in every branch, so all ten must be
     * bound to views before it is first called.
     *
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

    private TextView categoryText42;

    private ImageView categoryIcon2;
    private ImageView categoryIcon26;
    private ImageView categoryIcon27;

    private FrameLayout nextFrame;

    private void selectCategory10(int direction) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        // selectCategory10 to selectCategory16 own flags 10 to 16 in turn. Flags 1 to 9
        // and 17 to 50 are cleared by each of these seven methods and set by none of them.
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
        // The flags are assigned before reloadStickers(direction) runs, so anything it reads from
        // them already reflects the new mode. The same direction value is passed through unchanged.
        reloadStickers(direction);
    }

    private void selectCategory11(int direction) {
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
        reloadStickers(direction);
    }

    private void selectCategory12(int direction) {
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
        reloadStickers(direction);
    }

    private void selectCategory13(int direction) {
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
        reloadStickers(direction);
    }

    // Only this exact action string finishes the activity, and any other action is
    // ignored. The match uses String.equals, so case and spelling must be identical to the
    // sender's.
    // The action is logged with the screen's tag before finishing, so the log shows
    // which broadcast closed the screen.
    /**
     * This receiver has an effect only after registerStickerFinishReceiver has run.
     *
     * Finishes this screen when a broadcast with action "ACTION_STICKER_FINISH" reaches it while
     * the receiver is registered.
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

    private void selectCategory14(int direction) {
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
        reloadStickers(direction);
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

    private void selectCategory15(int direction) {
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
        reloadStickers(direction);
    }

    private void refreshNavigationArrows() {
        // Integer division gives the last page index: with pageSize 9 and loadedStickerCount 20,
        // 19 / 9 = 2, so pages 0 to 2. When loadedStickerCount is 9 or less, both checks hold on
        // page 0 and both icons are brightened.
        if (pageIndex == ((loadedStickerCount - 1) / pageSize)) {
            tintNextIconWhite();
        }
        if (pageIndex == 0) {
            tintPreviousIconWhite();
        }

    }

    private void selectCategory16(int direction) {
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
        reloadStickers(direction);
    }

    View.OnClickListener pageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View view) {

            // A zero loadedStickerCount skips both arrow branches. The else branch only logs and
            // calls changePage(0), whichever view was clicked.
            if (loadedStickerCount != 0) {
                // This is the same integer quotient that refreshNavigationArrows and the next
                // branch treat as the last page index.
                Debug.e(TAG, "page number:" + ((loadedStickerCount - 1) / pageSize));


                // The clicked view is matched by reference against nextFrame and previousFrame.
                // Any other view with this listener does nothing when loadedStickerCount is
                // non-zero.
                if (view == nextFrame) {

                    // On the last page, next does not call changePage. It shows dot pageIndex + 1,
                    // brightens only the next icon and calls selectNextCategory. On earlier pages
                    // it brightens both icons and moves forward with changePage(1).
                    if (pageIndex == ((loadedStickerCount - 1) / pageSize)) {
                        // The dot index is passed before changePage runs in the other branch. In
                        // this branch pageIndex itself is not advanced by the shown code.
                        updateDotIndicator(pageIndex + 1);
                        tintNextIconWhite();
                        selectNextCategory();
                        // Every arrow branch ends with recordInteraction and then handleInteraction,
                        // in that order.
                        recordInteraction();
                        handleInteraction();
                    } else {
                        updateDotIndicator(pageIndex + 1);
                        tintPreviousIconWhite();
                        tintNextIconWhite();
                        changePage(1);
                        recordInteraction();
                        handleInteraction();
                    }

                } else if (view == previousFrame) {
                    // On page 0, previous does not call changePage or updateDotIndicator. It calls
                    // selectPreviousCategory and then refreshes. On later pages it mirrors the next
                    // branch with changePage(-1).
                    if (pageIndex == 0) {
                        selectPreviousCategory();
                        recordInteraction();
                        handleInteraction();
                    } else {
                        // The dot index is computed from pageIndex before changePage(-1), so it
                        // refers to the page being moved to.
                        updateDotIndicator(pageIndex - 1);
                        tintNextIconWhite();
                        tintPreviousIconWhite();
                        changePage(-1);
                        recordInteraction();
                        handleInteraction();

                    }

                }
            } else {

                Debug.e(TAG, "total page is " + loadedStickerCount);
                changePage(0);


            }

        }
    };

	/**
	 * The previous and next frames share pageClickListener, not the category listener.
	 */
	private FrameLayout previousFrame;

	/**
	 * One frame per category slot. Every frame bound in bindViews is also added to categoryFrames
	 * and given navigationClickListener.
	 */
	private FrameLayout categoryFrame1;
	private FrameLayout categoryFrame2;
	private FrameLayout categoryFrame3;
	private FrameLayout categoryFrame4;
	private FrameLayout categoryFrame5;
	private FrameLayout categoryFrame6;
	private FrameLayout categoryFrame16;
	private FrameLayout categoryFrame17;
	private FrameLayout categoryFrame18;
	private FrameLayout categoryFrame19;
	private FrameLayout categoryFrame20;
	private FrameLayout categoryFrame21;
	private FrameLayout categoryFrame22;
	private FrameLayout categoryFrame23;
	private FrameLayout categoryFrame24;
	private FrameLayout categoryFrame25;
	private FrameLayout categoryFrame26;
	private FrameLayout categoryFrame27;
	private FrameLayout categoryFrame28;
	private FrameLayout categoryFrame29;
	private FrameLayout categoryFrame30;
	private FrameLayout categoryFrame31;
	private FrameLayout categoryFrame32;
	private FrameLayout categoryFrame33;
	private FrameLayout categoryFrame34;
	private FrameLayout categoryFrame35;
	private FrameLayout categoryFrame36;
	private FrameLayout categoryFrame37;
	private FrameLayout categoryFrame38;
	private FrameLayout categoryFrame39;
	private FrameLayout categoryFrame40;
	private FrameLayout categoryFrame41;
	private FrameLayout categoryFrame42;
	private FrameLayout categoryFrame43;
	private FrameLayout categoryFrame44;
	private FrameLayout categoryFrame45;
	private FrameLayout categoryFrame46;
	private FrameLayout categoryFrame47;
	private FrameLayout categoryFrame48;
	private FrameLayout categoryFrame49;
	private FrameLayout categoryFrame50;
	/**
	 * Stays visible only while there are at most two category names; bindViews hides it at three
	 * or more.
	 */
	FrameLayout downloadMoreFrame;

	/**
	 * These preview frames carry the same number as their layout ids, so previewFrame3 is
	 * frmImage03.
	 */
	FrameLayout previewFrame3;
	FrameLayout previewFrame4;
	FrameLayout previewFrame5;
	FrameLayout previewFrame6;
	FrameLayout previewFrame7;
	FrameLayout previewFrame8;
	FrameLayout previewFrame9;

	private ImageView categoryIcon1;
	private ImageView categoryIcon10;
	private ImageView categoryIcon11;
	private ImageView categoryIcon12;
	private ImageView categoryIcon13;
	private ImageView categoryIcon14;
	private ImageView categoryIcon15;
	private ImageView categoryIcon16;
	private ImageView categoryIcon17;
	private ImageView categoryIcon18;
	private ImageView categoryIcon19;
	private ImageView categoryIcon20;
	private ImageView categoryIcon21;
	private ImageView categoryIcon22;
	private ImageView categoryIcon23;
	private ImageView categoryIcon24;
	private ImageView categoryIcon25;
	private ImageView categoryIcon28;
	private ImageView categoryIcon29;
	private ImageView categoryIcon30;
	private ImageView categoryIcon31;
	private ImageView categoryIcon32;
	private ImageView categoryIcon33;
	private ImageView categoryIcon34;
	private ImageView categoryIcon35;
	private ImageView categoryIcon36;
	private ImageView categoryIcon37;
	private ImageView categoryIcon38;
	private ImageView categoryIcon39;
	private ImageView categoryIcon40;
	private ImageView categoryIcon41;
	private ImageView categoryIcon42;
	private ImageView categoryIcon43;
	private ImageView categoryIcon44;
	private ImageView categoryIcon45;
	private ImageView categoryIcon46;
	private ImageView categoryIcon47;
	private ImageView categoryIcon48;
	private ImageView categoryIcon49;
	private ImageView categoryIcon50;

	/**
	 * Unused: image01 and image02 are bound to previewIcon1 and previewIcon2.
	 */
	private ImageView slotImage0;
	private ImageView slotImage1;
	private ImageView previewIcon3;
	private ImageView previewIcon4;

	private ImageView previewIcon5;
	private ImageView previewIcon6;
	private ImageView previewIcon7;
	private ImageView previewIcon8;
	private ImageView previewIcon9;
	private ImageView nextIcon;
	private ImageView previousIcon;

	private TextView categoryText1;
	private TextView categoryText2;
	private TextView categoryText12;
	private TextView categoryText13;
	private TextView categoryText14;
	private TextView categoryText15;
	private TextView categoryText16;
	private TextView categoryText17;
	private TextView categoryText18;
	private TextView categoryText19;
	private TextView categoryText20;
	private TextView categoryText21;
	private TextView categoryText22;
	private TextView categoryText23;
	private TextView categoryText24;
	private TextView categoryText25;
	private TextView categoryText26;
	private TextView categoryText27;
	private TextView categoryText28;
	private TextView categoryText29;
	private TextView categoryText30;
	private TextView categoryText31;
	private TextView categoryText32;
	private TextView categoryText33;
	private TextView categoryText34;
	private TextView categoryText35;
	private TextView categoryText36;
	private TextView categoryText37;
	private TextView categoryText38;
	private TextView categoryText39;
	private TextView categoryText40;
	private TextView categoryText41;
	private TextView categoryText43;
	private TextView categoryText44;
	private TextView categoryText45;
	private TextView categoryText46;
	private TextView categoryText47;
	private TextView categoryText48;
	private TextView categoryText49;
	private TextView categoryText50;

	/**
	 * One indicator view per category slot. Indicators are bound but not added to any of the
	 * category lists.
	 */
	private View categoryIndicator1;
	private View categoryIndicator2;
	private View categoryIndicator3;
	private View categoryIndicator4;

	private View categoryIndicator14;

	private View categoryIndicator15;
	private View categoryIndicator16;
	private View categoryIndicator17;
	private View categoryIndicator18;
	private View categoryIndicator19;
	private View categoryIndicator20;
	private View categoryIndicator21;
	private View categoryIndicator22;
	private View categoryIndicator23;
	private View categoryIndicator24;
	private View categoryIndicator25;
	private View categoryIndicator26;
	private View categoryIndicator27;
	private View categoryIndicator28;
	private View categoryIndicator29;
	private View categoryIndicator30;
	private View categoryIndicator31;
	private View categoryIndicator32;
	private View categoryIndicator33;
	private View categoryIndicator34;
	private View categoryIndicator35;
	private View categoryIndicator36;
	private View categoryIndicator37;
	private View categoryIndicator38;
	private View categoryIndicator39;
	private View categoryIndicator40;
	private View categoryIndicator41;
	private View categoryIndicator42;
	private View categoryIndicator43;
	private View categoryIndicator44;
	private View categoryIndicator45;
	private View categoryIndicator46;
	private View categoryIndicator47;
	private View categoryIndicator48;
	private View categoryIndicator49;
	private View categoryIndicator50;

	HorizontalScrollView stickerScrollView;

	/**
	 * Built in bindViews by joining Constant.RootDirPath and stickersFolder with plain
	 * concatenation.
	 */
	String rootDirPath;

	/**
	 * All loading indicators start hidden with a stroke of 5 and are set up in bindViews.
	 *
	 * These nine indicators are hidden together in clearStickerViews, through
	 * setLoadingBar1Visible to setLoadingBar9Visible.
	 */
	private AVLoadingIndicatorView loadingBar1;
	private AVLoadingIndicatorView loadingBar2;

	/**
	 * Binds every view and registers the category slots in order. It then loads sticker names,
	 * sorts the category names, fills the 50 slot labels and thumbnails, selects the first mode
	 * flag, prepares the image loader and triggers the first sticker reload.
	 */
	private void bindViews() {

		// findViewById returns null when the id is missing from the inflated layout, so the
		// setOnClickListener and setIndicatorStroke calls below would throw. Each cast throws
		// ClassCastException if the layout uses a different view type for that id.
		stickerScrollView = findViewById(R.id.sticker_horizontal);
		downloadMoreFrame = ((FrameLayout) findViewById(R.id.sticker_frm_download_more));
		// The download-more frame and all 50 category frames share this listener, so any frame
		// registered with it reaches the same handler.
		downloadMoreFrame.setOnClickListener(navigationClickListener);

		downloadMoreIcon = ((ImageView) findViewById(R.id.sticker_img_download_more));
		downloadMoreIndicator = findViewById(R.id.sticker_indicator_download_more);

		titleText = findViewById(R.id.tv_title);

		categoryIcon1 = ((ImageView) findViewById(R.id.sticker_img_category_1));
		// The three list adds in each slot block must stay in the same order as the blocks, slot 1
		// to 50. That keeps index i in categoryIcons, categoryTexts and categoryFrames on the same
		// slot, i + 1. Example: index 0 is slot 1 and index 49 is slot 50. Skipping or reordering an
		// add in one block shifts every later index in that list only.
		categoryIcons.add(categoryIcon1);
		categoryText1 = ((TextView) findViewById(R.id.sticker_txt_category_1));
		categoryTexts.add(categoryText1);
		categoryIndicator1 = findViewById(R.id.sticker_indicator_category_1);
		categoryFrame1 = ((FrameLayout) findViewById(R.id.sticker_frm_category_1));
		categoryFrames.add(categoryFrame1);
		categoryFrame1.setOnClickListener(navigationClickListener);

		// Same pattern as slot 1: icon, label and frame go into their lists at index 1.
		categoryIcon2 = ((ImageView) findViewById(R.id.sticker_img_category_2));
		categoryIcons.add(categoryIcon2);
		categoryText2 = ((TextView) findViewById(R.id.sticker_txt_category_2));
		categoryTexts.add(categoryText2);
		categoryIndicator2 = findViewById(R.id.sticker_indicator_category_2);
		categoryFrame2 = ((FrameLayout) findViewById(R.id.sticker_frm_category_2));
		categoryFrames.add(categoryFrame2);
		categoryFrame2.setOnClickListener(navigationClickListener);

		categoryIcon3 = ((ImageView) findViewById(R.id.sticker_img_category_3));
		categoryIcons.add(categoryIcon3);
		categoryText3 = ((TextView) findViewById(R.id.sticker_txt_category_3));
		categoryTexts.add(categoryText3);
		categoryIndicator3 = findViewById(R.id.sticker_indicator_category_3);
		categoryFrame3 = ((FrameLayout) findViewById(R.id.sticker_frm_category_3));
		categoryFrames.add(categoryFrame3);
		categoryFrame3.setOnClickListener(navigationClickListener);

		categoryIcon4 = ((ImageView) findViewById(R.id.sticker_img_category_4));
		categoryIcons.add(categoryIcon4);
		categoryText4 = ((TextView) findViewById(R.id.sticker_txt_category_4));
		categoryTexts.add(categoryText4);
		categoryIndicator4 = findViewById(R.id.sticker_indicator_category_4);
		categoryFrame4 = ((FrameLayout) findViewById(R.id.sticker_frm_category_4));
		categoryFrames.add(categoryFrame4);
		categoryFrame4.setOnClickListener(navigationClickListener);

		categoryIcon5 = ((ImageView) findViewById(R.id.sticker_img_category_5));
		categoryIcons.add(categoryIcon5);
		categoryText5 = ((TextView) findViewById(R.id.sticker_txt_category_5));
		categoryTexts.add(categoryText5);
		categoryIndicator5 = findViewById(R.id.sticker_indicator_category_5);
		categoryFrame5 = ((FrameLayout) findViewById(R.id.sticker_frm_category_5));
		categoryFrames.add(categoryFrame5);
		categoryFrame5.setOnClickListener(navigationClickListener);

		categoryIcon6 = ((ImageView) findViewById(R.id.sticker_img_category_6));
		categoryIcons.add(categoryIcon6);
		categoryText6 = ((TextView) findViewById(R.id.sticker_txt_category_6));
		categoryTexts.add(categoryText6);
		categoryIndicator6 = findViewById(R.id.sticker_indicator_category_6);
		categoryFrame6 = ((FrameLayout) findViewById(R.id.sticker_frm_category_6));
		categoryFrames.add(categoryFrame6);
		categoryFrame6.setOnClickListener(navigationClickListener);

		categoryIcon7 = ((ImageView) findViewById(R.id.sticker_img_category_7));
		categoryIcons.add(categoryIcon7);
		categoryText7 = ((TextView) findViewById(R.id.sticker_txt_category_7));
		categoryTexts.add(categoryText7);
		categoryIndicator7 = findViewById(R.id.sticker_indicator_category_7);
		categoryFrame7 = ((FrameLayout) findViewById(R.id.sticker_frm_category_7));
		categoryFrames.add(categoryFrame7);
		categoryFrame7.setOnClickListener(navigationClickListener);

		categoryIcon8 = ((ImageView) findViewById(R.id.sticker_img_category_8));
		categoryIcons.add(categoryIcon8);
		categoryText8 = ((TextView) findViewById(R.id.sticker_txt_category_8));
		categoryTexts.add(categoryText8);
		categoryIndicator8 = findViewById(R.id.sticker_indicator_category_8);
		categoryFrame8 = ((FrameLayout) findViewById(R.id.sticker_frm_category_8));
		categoryFrames.add(categoryFrame8);
		categoryFrame8.setOnClickListener(navigationClickListener);

		categoryIcon9 = ((ImageView) findViewById(R.id.sticker_img_category_9));
		categoryIcons.add(categoryIcon9);
		categoryText9 = ((TextView) findViewById(R.id.sticker_txt_category_9));
		categoryTexts.add(categoryText9);
		categoryIndicator9 = findViewById(R.id.sticker_indicator_category_9);
		categoryFrame9 = ((FrameLayout) findViewById(R.id.sticker_frm_category_9));
		categoryFrames.add(categoryFrame9);
		categoryFrame9.setOnClickListener(navigationClickListener);

		categoryIcon10 = ((ImageView) findViewById(R.id.sticker_img_category_10));
		categoryIcons.add(categoryIcon10);
		categoryText10 = ((TextView) findViewById(R.id.sticker_txt_category_10));
		categoryTexts.add(categoryText10);
		categoryIndicator10 = findViewById(R.id.sticker_indicator_category_10);
		categoryFrame10 = ((FrameLayout) findViewById(R.id.sticker_frm_category_10));
		categoryFrames.add(categoryFrame10);
		categoryFrame10.setOnClickListener(navigationClickListener);

		categoryIcon11 = ((ImageView) findViewById(R.id.sticker_img_category_11));
		categoryIcons.add(categoryIcon11);
		categoryText11 = ((TextView) findViewById(R.id.sticker_txt_category_11));
		categoryTexts.add(categoryText11);
		categoryIndicator11 = findViewById(R.id.sticker_indicator_category_11);
		categoryFrame11 = ((FrameLayout) findViewById(R.id.sticker_frm_category_11));
		categoryFrames.add(categoryFrame11);
		categoryFrame11.setOnClickListener(navigationClickListener);

		categoryIcon12 = ((ImageView) findViewById(R.id.sticker_img_category_12));
		categoryIcons.add(categoryIcon12);
		categoryText12 = ((TextView) findViewById(R.id.sticker_txt_category_12));
		categoryTexts.add(categoryText12);
		categoryIndicator12 = findViewById(R.id.sticker_indicator_category_12);
		categoryFrame12 = ((FrameLayout) findViewById(R.id.sticker_frm_category_12));
		categoryFrames.add(categoryFrame12);
		categoryFrame12.setOnClickListener(navigationClickListener);

		categoryIcon13 = ((ImageView) findViewById(R.id.sticker_img_category_13));
		categoryIcons.add(categoryIcon13);
		categoryText13 = ((TextView) findViewById(R.id.sticker_txt_category_13));
		categoryTexts.add(categoryText13);
		categoryIndicator13 = findViewById(R.id.sticker_indicator_category_13);
		categoryFrame13 = ((FrameLayout) findViewById(R.id.sticker_frm_category_13));
		categoryFrames.add(categoryFrame13);
		categoryFrame13.setOnClickListener(navigationClickListener);

		categoryIcon14 = ((ImageView) findViewById(R.id.sticker_img_category_14));
		categoryIcons.add(categoryIcon14);
		categoryText14 = ((TextView) findViewById(R.id.sticker_txt_category_14));
		categoryTexts.add(categoryText14);
		categoryIndicator14 = findViewById(R.id.sticker_indicator_category_14);
		categoryFrame14 = ((FrameLayout) findViewById(R.id.sticker_frm_category_14));
		categoryFrames.add(categoryFrame14);
		categoryFrame14.setOnClickListener(navigationClickListener);

		categoryIcon15 = ((ImageView) findViewById(R.id.sticker_img_category_15));
		categoryIcons.add(categoryIcon15);
		categoryText15 = ((TextView) findViewById(R.id.sticker_txt_category_15));
		categoryTexts.add(categoryText15);
		categoryIndicator15 = findViewById(R.id.sticker_indicator_category_15);
		categoryFrame15 = ((FrameLayout) findViewById(R.id.sticker_frm_category_15));
		categoryFrames.add(categoryFrame15);
		categoryFrame15.setOnClickListener(navigationClickListener);

		categoryIcon16 = ((ImageView) findViewById(R.id.sticker_img_category_16));
		categoryIcons.add(categoryIcon16);
		categoryText16 = ((TextView) findViewById(R.id.sticker_txt_category_16));
		categoryTexts.add(categoryText16);
		categoryIndicator16 = findViewById(R.id.sticker_indicator_category_16);
		categoryFrame16 = ((FrameLayout) findViewById(R.id.sticker_frm_category_16));
		categoryFrames.add(categoryFrame16);
		categoryFrame16.setOnClickListener(navigationClickListener);

		categoryIcon17 = ((ImageView) findViewById(R.id.sticker_img_category_17));
		categoryIcons.add(categoryIcon17);
		categoryText17 = ((TextView) findViewById(R.id.sticker_txt_category_17));
		categoryTexts.add(categoryText17);
		categoryIndicator17 = findViewById(R.id.sticker_indicator_category_17);
		categoryFrame17 = ((FrameLayout) findViewById(R.id.sticker_frm_category_17));
		categoryFrames.add(categoryFrame17);
		categoryFrame17.setOnClickListener(navigationClickListener);

		categoryIcon18 = ((ImageView) findViewById(R.id.sticker_img_category_18));
		categoryIcons.add(categoryIcon18);
		categoryText18 = ((TextView) findViewById(R.id.sticker_txt_category_18));
		categoryTexts.add(categoryText18);
		categoryIndicator18 = findViewById(R.id.sticker_indicator_category_18);
		categoryFrame18 = ((FrameLayout) findViewById(R.id.sticker_frm_category_18));
		categoryFrames.add(categoryFrame18);
		categoryFrame18.setOnClickListener(navigationClickListener);

		categoryIcon19 = ((ImageView) findViewById(R.id.sticker_img_category_19));
		categoryIcons.add(categoryIcon19);
		categoryText19 = ((TextView) findViewById(R.id.sticker_txt_category_19));
		categoryTexts.add(categoryText19);
		categoryIndicator19 = findViewById(R.id.sticker_indicator_category_19);
		categoryFrame19 = ((FrameLayout) findViewById(R.id.sticker_frm_category_19));
		categoryFrames.add(categoryFrame19);
		categoryFrame19.setOnClickListener(navigationClickListener);

		categoryIcon20 = ((ImageView) findViewById(R.id.sticker_img_category_20));
		categoryIcons.add(categoryIcon20);
		categoryText20 = ((TextView) findViewById(R.id.sticker_txt_category_20));
		categoryTexts.add(categoryText20);
		categoryIndicator20 = findViewById(R.id.sticker_indicator_category_20);
		categoryFrame20 = ((FrameLayout) findViewById(R.id.sticker_frm_category_20));
		categoryFrames.add(categoryFrame20);
		categoryFrame20.setOnClickListener(navigationClickListener);

		categoryIcon21 = ((ImageView) findViewById(R.id.sticker_img_category_21));
		categoryIcons.add(categoryIcon21);
		categoryText21 = ((TextView) findViewById(R.id.sticker_txt_category_21));
		categoryTexts.add(categoryText21);
		categoryIndicator21 = findViewById(R.id.sticker_indicator_category_21);
		categoryFrame21 = ((FrameLayout) findViewById(R.id.sticker_frm_category_21));
		categoryFrames.add(categoryFrame21);
		categoryFrame21.setOnClickListener(navigationClickListener);

		categoryIcon22 = ((ImageView) findViewById(R.id.sticker_img_category_22));
		categoryIcons.add(categoryIcon22);
		categoryText22 = ((TextView) findViewById(R.id.sticker_txt_category_22));
		categoryTexts.add(categoryText22);
		categoryIndicator22 = findViewById(R.id.sticker_indicator_category_22);
		categoryFrame22 = ((FrameLayout) findViewById(R.id.sticker_frm_category_22));
		categoryFrames.add(categoryFrame22);
		categoryFrame22.setOnClickListener(navigationClickListener);

		categoryIcon23 = ((ImageView) findViewById(R.id.sticker_img_category_23));
		categoryIcons.add(categoryIcon23);
		categoryText23 = ((TextView) findViewById(R.id.sticker_txt_category_23));
		categoryTexts.add(categoryText23);
		categoryIndicator23 = findViewById(R.id.sticker_indicator_category_23);
		categoryFrame23 = ((FrameLayout) findViewById(R.id.sticker_frm_category_23));
		categoryFrames.add(categoryFrame23);
		categoryFrame23.setOnClickListener(navigationClickListener);

		categoryIcon24 = ((ImageView) findViewById(R.id.sticker_img_category_24));
		categoryIcons.add(categoryIcon24);
		categoryText24 = ((TextView) findViewById(R.id.sticker_txt_category_24));
		categoryTexts.add(categoryText24);
		categoryIndicator24 = findViewById(R.id.sticker_indicator_category_24);
		categoryFrame24 = ((FrameLayout) findViewById(R.id.sticker_frm_category_24));
		categoryFrames.add(categoryFrame24);
		categoryFrame24.setOnClickListener(navigationClickListener);

		categoryIcon25 = ((ImageView) findViewById(R.id.sticker_img_category_25));
		categoryIcons.add(categoryIcon25);
		categoryText25 = ((TextView) findViewById(R.id.sticker_txt_category_25));
		categoryTexts.add(categoryText25);
		categoryIndicator25 = findViewById(R.id.sticker_indicator_category_25);
		categoryFrame25 = ((FrameLayout) findViewById(R.id.sticker_frm_category_25));
		categoryFrames.add(categoryFrame25);
		categoryFrame25.setOnClickListener(navigationClickListener);

		categoryIcon26 = ((ImageView) findViewById(R.id.sticker_img_category_26));
		categoryIcons.add(categoryIcon26);
		categoryText26 = ((TextView) findViewById(R.id.sticker_txt_category_26));
		categoryTexts.add(categoryText26);
		categoryIndicator26 = findViewById(R.id.sticker_indicator_category_26);
		categoryFrame26 = ((FrameLayout) findViewById(R.id.sticker_frm_category_26));
		categoryFrames.add(categoryFrame26);
		categoryFrame26.setOnClickListener(navigationClickListener);

		categoryIcon27 = ((ImageView) findViewById(R.id.sticker_img_category_27));
		categoryIcons.add(categoryIcon27);
		categoryText27 = ((TextView) findViewById(R.id.sticker_txt_category_27));
		categoryTexts.add(categoryText27);
		categoryIndicator27 = findViewById(R.id.sticker_indicator_category_27);
		categoryFrame27 = ((FrameLayout) findViewById(R.id.sticker_frm_category_27));
		categoryFrames.add(categoryFrame27);
		categoryFrame27.setOnClickListener(navigationClickListener);

		categoryIcon28 = ((ImageView) findViewById(R.id.sticker_img_category_28));
		categoryIcons.add(categoryIcon28);
		categoryText28 = ((TextView) findViewById(R.id.sticker_txt_category_28));
		categoryTexts.add(categoryText28);
		categoryIndicator28 = findViewById(R.id.sticker_indicator_category_28);
		categoryFrame28 = ((FrameLayout) findViewById(R.id.sticker_frm_category_28));
		categoryFrames.add(categoryFrame28);
		categoryFrame28.setOnClickListener(navigationClickListener);

		categoryIcon29 = ((ImageView) findViewById(R.id.sticker_img_category_29));
		categoryIcons.add(categoryIcon29);
		categoryText29 = ((TextView) findViewById(R.id.sticker_txt_category_29));
		categoryTexts.add(categoryText29);
		categoryIndicator29 = findViewById(R.id.sticker_indicator_category_29);
		categoryFrame29 = ((FrameLayout) findViewById(R.id.sticker_frm_category_29));
		categoryFrames.add(categoryFrame29);
		categoryFrame29.setOnClickListener(navigationClickListener);

		categoryIcon30 = ((ImageView) findViewById(R.id.sticker_img_category_30));
		categoryIcons.add(categoryIcon30);
		categoryText30 = ((TextView) findViewById(R.id.sticker_txt_category_30));
		categoryTexts.add(categoryText30);
		categoryIndicator30 = findViewById(R.id.sticker_indicator_category_30);
		categoryFrame30 = ((FrameLayout) findViewById(R.id.sticker_frm_category_30));
		categoryFrames.add(categoryFrame30);
		categoryFrame30.setOnClickListener(navigationClickListener);

		categoryIcon31 = ((ImageView) findViewById(R.id.sticker_img_category_31));
		categoryIcons.add(categoryIcon31);
		categoryText31 = ((TextView) findViewById(R.id.sticker_txt_category_31));
		categoryTexts.add(categoryText31);
		categoryIndicator31 = findViewById(R.id.sticker_indicator_category_31);
		categoryFrame31 = ((FrameLayout) findViewById(R.id.sticker_frm_category_31));
		categoryFrames.add(categoryFrame31);
		categoryFrame31.setOnClickListener(navigationClickListener);

		categoryIcon32 = ((ImageView) findViewById(R.id.sticker_img_category_32));
		categoryIcons.add(categoryIcon32);
		categoryText32 = ((TextView) findViewById(R.id.sticker_txt_category_32));
		categoryTexts.add(categoryText32);
		categoryIndicator32 = findViewById(R.id.sticker_indicator_category_32);
		categoryFrame32 = ((FrameLayout) findViewById(R.id.sticker_frm_category_32));
		categoryFrames.add(categoryFrame32);
		categoryFrame32.setOnClickListener(navigationClickListener);

		categoryIcon33 = ((ImageView) findViewById(R.id.sticker_img_category_33));
		categoryIcons.add(categoryIcon33);
		categoryText33 = ((TextView) findViewById(R.id.sticker_txt_category_33));
		categoryTexts.add(categoryText33);
		categoryIndicator33 = findViewById(R.id.sticker_indicator_category_33);
		categoryFrame33 = ((FrameLayout) findViewById(R.id.sticker_frm_category_33));
		categoryFrames.add(categoryFrame33);
		categoryFrame33.setOnClickListener(navigationClickListener);

		categoryIcon34 = ((ImageView) findViewById(R.id.sticker_img_category_34));
		categoryIcons.add(categoryIcon34);
		categoryText34 = ((TextView) findViewById(R.id.sticker_txt_category_34));
		categoryTexts.add(categoryText34);
		categoryIndicator34 = findViewById(R.id.sticker_indicator_category_34);
		categoryFrame34 = ((FrameLayout) findViewById(R.id.sticker_frm_category_34));
		categoryFrames.add(categoryFrame34);
		categoryFrame34.setOnClickListener(navigationClickListener);

		categoryIcon35 = ((ImageView) findViewById(R.id.sticker_img_category_35));
		categoryIcons.add(categoryIcon35);
		categoryText35 = ((TextView) findViewById(R.id.sticker_txt_category_35));
		categoryTexts.add(categoryText35);
		categoryIndicator35 = findViewById(R.id.sticker_indicator_category_35);
		categoryFrame35 = ((FrameLayout) findViewById(R.id.sticker_frm_category_35));
		categoryFrames.add(categoryFrame35);
		categoryFrame35.setOnClickListener(navigationClickListener);

		categoryIcon36 = ((ImageView) findViewById(R.id.sticker_img_category_36));
		categoryIcons.add(categoryIcon36);
		categoryText36 = ((TextView) findViewById(R.id.sticker_txt_category_36));
		categoryTexts.add(categoryText36);
		categoryIndicator36 = findViewById(R.id.sticker_indicator_category_36);
		categoryFrame36 = ((FrameLayout) findViewById(R.id.sticker_frm_category_36));
		categoryFrames.add(categoryFrame36);
		categoryFrame36.setOnClickListener(navigationClickListener);

		categoryIcon37 = ((ImageView) findViewById(R.id.sticker_img_category_37));
		categoryIcons.add(categoryIcon37);
		categoryText37 = ((TextView) findViewById(R.id.sticker_txt_category_37));
		categoryTexts.add(categoryText37);
		categoryIndicator37 = findViewById(R.id.sticker_indicator_category_37);
		categoryFrame37 = ((FrameLayout) findViewById(R.id.sticker_frm_category_37));
		categoryFrames.add(categoryFrame37);
		categoryFrame37.setOnClickListener(navigationClickListener);

		categoryIcon38 = ((ImageView) findViewById(R.id.sticker_img_category_38));
		categoryIcons.add(categoryIcon38);
		categoryText38 = ((TextView) findViewById(R.id.sticker_txt_category_38));
		categoryTexts.add(categoryText38);
		categoryIndicator38 = findViewById(R.id.sticker_indicator_category_38);
		categoryFrame38 = ((FrameLayout) findViewById(R.id.sticker_frm_category_38));
		categoryFrames.add(categoryFrame38);
		categoryFrame38.setOnClickListener(navigationClickListener);

		categoryIcon39 = ((ImageView) findViewById(R.id.sticker_img_category_39));
		categoryIcons.add(categoryIcon39);
		categoryText39 = ((TextView) findViewById(R.id.sticker_txt_category_39));
		categoryTexts.add(categoryText39);
		categoryIndicator39 = findViewById(R.id.sticker_indicator_category_39);
		categoryFrame39 = ((FrameLayout) findViewById(R.id.sticker_frm_category_39));
		categoryFrames.add(categoryFrame39);
		categoryFrame39.setOnClickListener(navigationClickListener);

		categoryIcon40 = ((ImageView) findViewById(R.id.sticker_img_category_40));
		categoryIcons.add(categoryIcon40);
		categoryText40 = ((TextView) findViewById(R.id.sticker_txt_category_40));
		categoryTexts.add(categoryText40);
		categoryIndicator40 = findViewById(R.id.sticker_indicator_category_40);
		categoryFrame40 = ((FrameLayout) findViewById(R.id.sticker_frm_category_40));
		categoryFrames.add(categoryFrame40);
		categoryFrame40.setOnClickListener(navigationClickListener);

		categoryIcon41 = ((ImageView) findViewById(R.id.sticker_img_category_41));
		categoryIcons.add(categoryIcon41);
		categoryText41 = ((TextView) findViewById(R.id.sticker_txt_category_41));
		categoryTexts.add(categoryText41);
		categoryIndicator41 = findViewById(R.id.sticker_indicator_category_41);
		categoryFrame41 = ((FrameLayout) findViewById(R.id.sticker_frm_category_41));
		categoryFrames.add(categoryFrame41);
		categoryFrame41.setOnClickListener(navigationClickListener);

		categoryIcon42 = ((ImageView) findViewById(R.id.sticker_img_category_42));
		categoryIcons.add(categoryIcon42);
		categoryText42 = ((TextView) findViewById(R.id.sticker_txt_category_42));
		categoryTexts.add(categoryText42);
		categoryIndicator42 = findViewById(R.id.sticker_indicator_category_42);
		categoryFrame42 = ((FrameLayout) findViewById(R.id.sticker_frm_category_42));
		categoryFrames.add(categoryFrame42);
		categoryFrame42.setOnClickListener(navigationClickListener);

		categoryIcon43 = ((ImageView) findViewById(R.id.sticker_img_category_43));
		categoryIcons.add(categoryIcon43);
		categoryText43 = ((TextView) findViewById(R.id.sticker_txt_category_43));
		categoryTexts.add(categoryText43);
		categoryIndicator43 = findViewById(R.id.sticker_indicator_category_43);
		categoryFrame43 = ((FrameLayout) findViewById(R.id.sticker_frm_category_43));
		categoryFrames.add(categoryFrame43);
		categoryFrame43.setOnClickListener(navigationClickListener);

		categoryIcon44 = ((ImageView) findViewById(R.id.sticker_img_category_44));
		categoryIcons.add(categoryIcon44);
		categoryText44 = ((TextView) findViewById(R.id.sticker_txt_category_44));
		categoryTexts.add(categoryText44);
		categoryIndicator44 = findViewById(R.id.sticker_indicator_category_44);
		categoryFrame44 = ((FrameLayout) findViewById(R.id.sticker_frm_category_44));
		categoryFrames.add(categoryFrame44);
		categoryFrame44.setOnClickListener(navigationClickListener);

		categoryIcon45 = ((ImageView) findViewById(R.id.sticker_img_category_45));
		categoryIcons.add(categoryIcon45);
		categoryText45 = ((TextView) findViewById(R.id.sticker_txt_category_45));
		categoryTexts.add(categoryText45);
		categoryIndicator45 = findViewById(R.id.sticker_indicator_category_45);
		categoryFrame45 = ((FrameLayout) findViewById(R.id.sticker_frm_category_45));
		categoryFrames.add(categoryFrame45);
		categoryFrame45.setOnClickListener(navigationClickListener);

		categoryIcon46 = ((ImageView) findViewById(R.id.sticker_img_category_46));
		categoryIcons.add(categoryIcon46);
		categoryText46 = ((TextView) findViewById(R.id.sticker_txt_category_46));
		categoryTexts.add(categoryText46);
		categoryIndicator46 = findViewById(R.id.sticker_indicator_category_46);
		categoryFrame46 = ((FrameLayout) findViewById(R.id.sticker_frm_category_46));
		categoryFrames.add(categoryFrame46);
		categoryFrame46.setOnClickListener(navigationClickListener);

		categoryIcon47 = ((ImageView) findViewById(R.id.sticker_img_category_47));
		categoryIcons.add(categoryIcon47);
		categoryText47 = ((TextView) findViewById(R.id.sticker_txt_category_47));
		categoryTexts.add(categoryText47);
		categoryIndicator47 = findViewById(R.id.sticker_indicator_category_47);
		categoryFrame47 = ((FrameLayout) findViewById(R.id.sticker_frm_category_47));
		categoryFrames.add(categoryFrame47);
		categoryFrame47.setOnClickListener(navigationClickListener);

		categoryIcon48 = ((ImageView) findViewById(R.id.sticker_img_category_48));
		categoryIcons.add(categoryIcon48);
		categoryText48 = ((TextView) findViewById(R.id.sticker_txt_category_48));
		categoryTexts.add(categoryText48);
		categoryIndicator48 = findViewById(R.id.sticker_indicator_category_48);
		categoryFrame48 = ((FrameLayout) findViewById(R.id.sticker_frm_category_48));
		categoryFrames.add(categoryFrame48);
		categoryFrame48.setOnClickListener(navigationClickListener);

		categoryIcon49 = ((ImageView) findViewById(R.id.sticker_img_category_49));
		categoryIcons.add(categoryIcon49);
		categoryText49 = ((TextView) findViewById(R.id.sticker_txt_category_49));
		categoryTexts.add(categoryText49);
		categoryIndicator49 = findViewById(R.id.sticker_indicator_category_49);
		categoryFrame49 = ((FrameLayout) findViewById(R.id.sticker_frm_category_49));
		categoryFrames.add(categoryFrame49);
		categoryFrame49.setOnClickListener(navigationClickListener);

		categoryIcon50 = ((ImageView) findViewById(R.id.sticker_img_category_50));
		categoryIcons.add(categoryIcon50);
		categoryText50 = ((TextView) findViewById(R.id.sticker_txt_category_50));
		categoryTexts.add(categoryText50);
		categoryIndicator50 = findViewById(R.id.sticker_indicator_category_50);
		categoryFrame50 = ((FrameLayout) findViewById(R.id.sticker_frm_category_50));
		categoryFrames.add(categoryFrame50);
		// After this line each of the three category lists holds 50 entries, one per slot, matching
		// the 0 to 49 loops below.
		categoryFrame50.setOnClickListener(navigationClickListener);

		nextIcon = findViewById(R.id.sticker_img_next);
		nextFrame = findViewById(R.id.sticker_frm_next);
		// Next and previous both go to pageClickListener, so that listener has to distinguish them
		// by the clicked view.
		nextFrame.setOnClickListener(this.pageClickListener);

		previousIcon = findViewById(R.id.sticker_img_previous);
		previousFrame = findViewById(R.id.sticker_frm_previous);
		previousFrame.setOnClickListener(this.pageClickListener);

		// Like the other preview frames, previewFrame1 is frmImage01 and previewFrame2 is
		// frmImage02.
		previewFrame1 = findViewById(R.id.frmImage01);
		previewFrame2 = findViewById(R.id.frmImage02);

		previewFrame3 = findViewById(R.id.frmImage03);
		previewFrame4 = findViewById(R.id.frmImage04);
		previewFrame5 = findViewById(R.id.frmImage05);
		previewFrame6 = findViewById(R.id.frmImage06);
		previewFrame7 = findViewById(R.id.frmImage07);
		previewFrame8 = findViewById(R.id.frmImage08);
		previewFrame9 = findViewById(R.id.frmImage09);

		previewIcon1 = findViewById(R.id.image01);
		previewIcon2 = findViewById(R.id.image02);
		previewIcon3 = findViewById(R.id.image03);
		previewIcon4 = findViewById(R.id.image04);
		previewIcon5 = findViewById(R.id.image05);
		previewIcon6 = findViewById(R.id.image06);
		previewIcon7 = findViewById(R.id.image07);
		previewIcon8 = findViewById(R.id.image08);
		previewIcon9 = findViewById(R.id.image09);

		// Each indicator starts GONE, so it takes no layout space until something makes it
		// visible. loadingBar1 is progressBar01 and loadingBar2 is progressBar02.
		loadingBar1 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar01));
		loadingBar1.setIndicatorStroke(5);
		loadingBar1.setVisibility(View.GONE);

		loadingBar2 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar02));
		loadingBar2.setIndicatorStroke(5);
		loadingBar2.setVisibility(View.GONE);

		// The remaining indicators follow the same setup and map in order to progressBar03 through
		// progressBar09.
		loadingBar3 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar03));
		loadingBar3.setIndicatorStroke(5);
		loadingBar3.setVisibility(View.GONE);

		loadingBar4 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar04));
		loadingBar4.setIndicatorStroke(5);
		loadingBar4.setVisibility(View.GONE);

		loadingBar5 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar05));
		loadingBar5.setIndicatorStroke(5);
		loadingBar5.setVisibility(View.GONE);

		loadingBar6 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar06));
		loadingBar6.setIndicatorStroke(5);
		loadingBar6.setVisibility(View.GONE);

		loadingBar7 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar07));
		loadingBar7.setIndicatorStroke(5);
		loadingBar7.setVisibility(View.GONE);

		loadingBar8 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar08));
		loadingBar8.setIndicatorStroke(5);
		loadingBar8.setVisibility(View.GONE);

		loadingBar9 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar09));
		loadingBar9.setIndicatorStroke(5);
		loadingBar9.setVisibility(View.GONE);

		pageDot1 = findViewById(R.id.dot1);
		pageDot2 = findViewById(R.id.dot2);
		pageDot3 = findViewById(R.id.dot3);
		pageDot4 = findViewById(R.id.dot4);
		pageDot5 = findViewById(R.id.dot5);
		pageDot6 = findViewById(R.id.dot6);
		pageDot7 = findViewById(R.id.dot7);
		pageDot8 = findViewById(R.id.dot8);
		pageDot9 = findViewById(R.id.dot9);
		pageDot10 = findViewById(R.id.dot10);

		// No separator is inserted between the two parts, so the result is a valid path only if
		// one of them supplies it.
		rootDirPath = Constant.RootDirPath + stickersFolder;
		// Creating a File only wraps the path. It neither checks that the directory exists nor
		// creates it.
		this.stickerDirectory = new File(rootDirPath);

		// Sticker names are read before any slot label or thumbnail is filled below.
		stickerNames = listStickerFileUris(stickerDirectory);

		// The sort is case-insensitive, so "apple" comes before "Zebra". A plain compareTo would
		// put "Zebra" first, because uppercase letters sort before lowercase in UTF-16.
		// Collections.sort is stable, so names that differ only in case keep their earlier
		// relative order. Sorting happens in place and before the slot loops, so slot order
		// follows this alphabetical order.
		if (categoryNames != null) {
			Collections.sort(categoryNames, new Comparator<String>() {
				@Override
				public int compare(String s1, String s2) {
					// Returns negative, zero or positive by comparing the two names with case
					// ignored.
					return s1.compareToIgnoreCase(s2);
				}
			});
		}
		// Three or more names hide download-more. With zero, one or two names it keeps its layout
		// visibility.
		if (categoryNames.size() > 2) {
			downloadMoreFrame.setVisibility(View.GONE);
		}

		// All 50 labels are updated before any thumbnail load starts, because the two passes run
		// as separate loops. The bound of 50 matches the 50 bound slots. Indexes run 0 to 49, so
		// slot n is index n - 1. Adding or removing slots means changing both bounds together with
		// the list setup above.
		for (int j = 0; j < 50; j++) {
			updateThumbLabel(j);
		}
		// Second pass over the same 50 indexes, run only after every label has been set.
		for (int j = 0; j < 50; j++) {
			loadThumbImage(j);
		}

		// Only the first flag is set. All 49 others are cleared, so exactly one of modeFlag1 to
		// modeFlag50 is true when bindViews finishes.
		modeFlag1 = true;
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

		// The image loader was initialised by initActivity() in onCreate, before bindViews.

		// Called with -2, which lies outside the 0 to 49 slot range used by the loops above.
		reloadStickers(-2);
		// Page dots are refreshed last, after the sticker reload call.
		updatePageDots();
	}

	private View categoryIndicator9;

	/**
	 * Source list for the background filter. If it is null or empty, loadAllPages leaves every
	 * page result as it was.
	 *
	 * Source names that each load filters by category. They are copied to a new array on every
	 * load.
	 *
	 * Filled elsewhere. Nothing in this class reads it.
	 */
	private ArrayList<String> stickerNames = new ArrayList<String>();

	/**
	 * Switches to the mode marked by modeFlag17 by clearing all 50 flags and setting only that
	 * one. The direction argument does not pick the flag; it is only passed on to reloadStickers.
	 */
	private void selectCategory17(int direction) {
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
		modeFlag17 = true;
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
		// Runs after the flags are written, so the reload sees only the new mode's flag set.
		reloadStickers(direction);
	}

	/**
	 * Position in this list decides which field a category's result goes to: index 0 goes to
	 * pageResult00 and 49 to pageResult49. It is read on the background
	 * thread, so it should not change while a load is running.
	 *
	 * Category names by index. The entry at the flag's index becomes defaultCategory.
	 *
	 * Category folder names in depth-first scan order. selectNextCategory checks its size to decide
	 * whether the category for the set mode flag exists.
	 */
	ArrayList<String> categoryNames = new ArrayList<String>();

	// Filters the sticker names per category in the background, then calls changePage(direction)
	private void loadAllPages(int direction) {

		// onPreExecute and onPostExecute run on the UI thread and doInBackground runs on a worker
		// thread. The page switch therefore waits until every filter has finished.
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {


			@Override
			protected Void doInBackground(Void... voids) {

				// With no sticker names, nothing is reassigned. Fields keep their initial empty
				// arrays or the results of an earlier load.
				if(stickerNames != null && stickerNames.size() > 0){

					// Each line guards its own index, so only existing categories are filtered.
					// With 3 categories, only pageResult00 to pageResult02 are refilled. Fields
					// from 03 on keep whatever an earlier, longer load stored there. A fresh array
					// copy of stickerNames is made for every category.
					if(categoryNames.size() > 0) pageResult00 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(0));
					if(categoryNames.size() > 1) pageResult01 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(1));
					if(categoryNames.size() > 2) pageResult02 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(2));
					if(categoryNames.size() > 3) pageResult03 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(3));
					if(categoryNames.size() > 4) pageResult04 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(4));
					if(categoryNames.size() > 5) pageResult05 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(5));
					if(categoryNames.size() > 6) pageResult06 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(6));
					if(categoryNames.size() > 7) pageResult07 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(7));
					if(categoryNames.size() > 8) pageResult08 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(8));
					if(categoryNames.size() > 9) pageResult09 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(9));
					if(categoryNames.size() > 10) pageResult10 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(10));
					if(categoryNames.size() > 11) pageResult11 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(11));
					if(categoryNames.size() > 12) pageResult12 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(12));
					if(categoryNames.size() > 13) pageResult13 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(13));
					if(categoryNames.size() > 14) pageResult14 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(14));
					if(categoryNames.size() > 15) pageResult15 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(15));
					if(categoryNames.size() > 16) pageResult16 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(16));
					if(categoryNames.size() > 17) pageResult17 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(17));
					if(categoryNames.size() > 18) pageResult18 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(18));
					if(categoryNames.size() > 19) pageResult19 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(19));
					if(categoryNames.size() > 20) pageResult20 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(20));
					if(categoryNames.size() > 21) pageResult21 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(21));
					if(categoryNames.size() > 22) pageResult22 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(22));
					if(categoryNames.size() > 23) pageResult23 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(23));
					if(categoryNames.size() > 24) pageResult24 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(24));
					if(categoryNames.size() > 25) pageResult25 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(25));
					if(categoryNames.size() > 26) pageResult26 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(26));
					if(categoryNames.size() > 27) pageResult27 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(27));
					if(categoryNames.size() > 28) pageResult28 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(28));
					if(categoryNames.size() > 29) pageResult29 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(29));
					if(categoryNames.size() > 30) pageResult30 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(30));
					if(categoryNames.size() > 31) pageResult31 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(31));
					if(categoryNames.size() > 32) pageResult32 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(32));
					if(categoryNames.size() > 33) pageResult33 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(33));
					if(categoryNames.size() > 34) pageResult34 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(34));
					if(categoryNames.size() > 35) pageResult35 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(35));
					if(categoryNames.size() > 36) pageResult36 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(36));
					if(categoryNames.size() > 37) pageResult37 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(37));
					if(categoryNames.size() > 38) pageResult38 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(38));
					if(categoryNames.size() > 39) pageResult39 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(39));
					if(categoryNames.size() > 40) pageResult40 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(40));
					if(categoryNames.size() > 41) pageResult41 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(41));
					if(categoryNames.size() > 42) pageResult42 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(42));
					if(categoryNames.size() > 43) pageResult43 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(43));
					if(categoryNames.size() > 44) pageResult44 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(44));
					if(categoryNames.size() > 45) pageResult45 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(45));
					if(categoryNames.size() > 46) pageResult46 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(46));
					if(categoryNames.size() > 47) pageResult47 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(47));
					if(categoryNames.size() > 48) pageResult48 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(48));
					// Categories past index 49 are never filtered, because there is no field for
					// them.
					if(categoryNames.size() > 49) pageResult49 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(49));


				}


				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				// Hides the loading bar before switching pages, so the bar is already gone when
				// the new page shows.
				showProgress(false);
				// Runs only after all filtering is done, so the page it shows reads the results
				// just computed. With no sticker names at all nothing was filtered, and changePage
				// would only call back here, so the screen stays empty instead.
				if (!stickerNames.isEmpty()) changePage(direction);
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Shows the loading bar before the worker thread starts. It stays up until
				// onPostExecute hides it.
				showProgress(true);
			}
		};
		// Every call creates and starts a new task. On current Android, execute() queues tasks on
		// a shared serial executor, so two loads run one after the other. The later load's results
		// and page switch win.
		task.execute();
	}

	/**
	 * Same as selectCategory17, but leaves only modeFlag18 true.
	 */
	private void selectCategory18(int direction) {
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
		modeFlag18 = true;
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

		reloadStickers(direction);

	}

	/**
	 * Same as selectCategory17, but leaves only modeFlag19 true.
	 */
	private void selectCategory19(int direction) {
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
		modeFlag19 = true;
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
		reloadStickers(direction);
	}

	/**
	 * Same as selectCategory17, but leaves only modeFlag1 true.
	 */
	private void selectCategory1(int direction) {
		modeFlag1 = true;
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
		reloadStickers(direction);
	}

    private View anchorView;

    private FrameLayout categoryFrame8;
    private ImageView badgeIcon;
    private View categoryIndicator6;

    /**
     * categoryFrames, categoryTexts and categoryIcons are parallel lists indexed by thumb position.
     * categoryNames and categoryThumbs use the same positions but may be shorter.
     */
    private ArrayList<FrameLayout> categoryFrames = new ArrayList<FrameLayout>();

    /**
     * The trailing slash is needed because this is joined directly with the root path and the zip
     * names.
     *
     * Relative folder name. The trailing slash allows a file name to be appended directly.
     */
    private String stickersFolder = "stickers/";
    /**
     * This indexes both STICKER_COUNT and Sticker_zipName. verifyStickerPacks sets it, and it
     * selects which pack a download fetches and records.
     *
     * Index into the ChangeConstants pack arrays used by StickerLoadTask.
     */
    private int currentPackIndex = 0;

    /**
     * Every other flag is cleared before flag 20 is set, then stickers are reloaded for the
     * direction. All selectCategoryN methods follow this pattern, so a new flag must be added
     * to every selector.
     */
    private void selectCategory20(int direction) {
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
        modeFlag20 = true;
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
        reloadStickers(direction);
    }

    private void selectCategory21(int direction) {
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
        modeFlag21 = true;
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
        reloadStickers(direction);
    }

    private void selectCategory22(int direction) {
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
        modeFlag22 = true;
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
        reloadStickers(direction);
    }

    private void loadStickerDirectory() {
        // Items are counted under the same path that onTaskCompleted uses when storing each pack's
        // count, which keeps stickerFolderCount and the stored counts comparable. The check always
        // restarts at pack 0.
        rootDirPath = Constant.RootDirPath + stickersFolder;

        File rootDir = new File(rootDirPath);
        // stickerFiles is emptied before every recount, both here and after a download.
        stickerFiles.clear();
        stickerFolderCount = countStickerFolders(rootDir);
        verifyStickerPacks(0);
    }

    private void selectCategory23(int direction) {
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
        modeFlag23 = true;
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
        reloadStickers(direction);
    }

    // Compares the local sticker count with the stored count of each pack to
    // decide whether the download frame is shown.
    private void verifyStickerPacks(int position) {
        // The walk starts at the given pack and stops once the index reaches STICKER_COUNT.length,
        // so recursion depth never exceeds the number of packs. A stored count of 0, either the
        // default or the value after a reset, always falls through to the last branch.
        if (position < ChangeConstants.STICKER_COUNT.length) {
            Debug.e(TAG, "Link Number ==>> " + position);
            Debug.e(TAG, "FileCount==>" + position + " - "
                    + Utils.getPref(getActivity(),
                    ChangeConstants.STICKER_COUNT[position], 0));
            // A pack is satisfied only when the on-disk count reaches its stored count and that
            // count is nonzero. The frame is hidden here, but a later pack can still make it
            // visible.
            if ((stickerFolderCount >= Utils.getPref(getActivity(),
                    ChangeConstants.STICKER_COUNT[position], 0))
                    && Utils.getPref(getActivity(),
                    ChangeConstants.STICKER_COUNT[position], 0) != 0) {
                Debug.e(TAG, "--==stickerSizeINN==--" + stickerFolderCount);
                Debug.e(TAG, "--==PrefDirSize==--"
                        + Utils.getPref(getActivity(),
                        ChangeConstants.STICKER_COUNT[position], 0));
                downloadMoreFrame.setVisibility(View.GONE);
                verifyStickerPacks(++position);
            } else if ((stickerFolderCount < Utils.getPref(getActivity(),
                    ChangeConstants.STICKER_COUNT[position], 0))) {
                // There are fewer items on disk than stored. Integer division sets the threshold:
                // a stored 20 gives 20/2+1 = 11, so 11 or fewer counts as far short, while 12 to
                // 19 counts as slightly short. A stored 7 gives 4.
                Debug.e(TAG, "--==PrefDirSize==--"
                        + Utils.getPref(getActivity(),
                        ChangeConstants.STICKER_COUNT[position], 0));
                Debug.e(TAG, "--==stickerSizeOUT=<<<=--" + stickerFolderCount);
                if (stickerFolderCount <= Utils.getPref(getActivity(),
                        ChangeConstants.STICKER_COUNT[position], 0) / 2 + 1) {
                    downloadMoreFrame.setVisibility(View.VISIBLE);
                    // When far short, downloads point back at pack 0 and every stored count is
                    // zeroed. The next check then stops at pack 0 in the stored-is-zero branch
                    // until a download writes a new count.
                    currentPackIndex = 0;
                    for (int i = 0; i < ChangeConstants.STICKER_COUNT.length; i++) {
                        Utils.setPref(getActivity(),
                                ChangeConstants.STICKER_COUNT[i], 0);
                    }
                } else {
                    // When slightly short, the frame is hidden but this pack is kept as the
                    // download target. A later pack in the walk may overwrite currentPackIndex or
                    // show the frame again.
                    downloadMoreFrame.setVisibility(View.GONE);
                    currentPackIndex = position;
                    verifyStickerPacks(++position);
                }
            } else {
                // Reached only when the stored count is 0. This pack becomes the download target
                // and the walk ends here with the frame shown.
                currentPackIndex = position;
                Debug.e(TAG, "--==stickerSizeOUT==--" + stickerFolderCount);
                Debug.e(TAG, "--==PrefDirSize==--"
                        + Utils.getPref(getActivity(),
                        ChangeConstants.STICKER_COUNT[position], 0));
                downloadMoreFrame.setVisibility(View.VISIBLE);
            }
        }
    }

    private void selectCategory24(int direction) {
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
        modeFlag24 = true;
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
        reloadStickers(direction);
    }

    private void selectCategory25(int direction) {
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
        modeFlag25 = true;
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
        reloadStickers(direction);
    }

    private void selectCategory26(int direction) {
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
        modeFlag26 = true;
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
        reloadStickers(direction);
    }

    private void clearThumbSelection() {
        // Hidden frames are skipped, so only shown thumbs are reset to a dark background with a
        // white tint and white text.
        for (int i = 0; i < categoryFrames.size(); i++) {
            if (categoryFrames.get(i).getVisibility() == View.VISIBLE) {
                int white = Color.parseColor("#FFFFFF");
                categoryFrames.get(i).setBackgroundColor(
                        Color.parseColor("#424242"));
                categoryIcons.get(i).setColorFilter(white,
                        PorterDuff.Mode.MULTIPLY);
                categoryTexts.get(i).setTextColor(white);
            }
        }
    }

    private void showDownloadDialog(String stickerSize) {
        final Dialog d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With no window, nothing is inflated or shown.
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            View view = getActivity().getLayoutInflater().inflate(
                    R.layout.dialog_download_sticker, null);
            TextView tvTitleText = (TextView) view
                    .findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(Utils.getBold(getActivity()));
            ImageView iv_close_dialog = (ImageView) view
                    .findViewById(R.id.iv_close_dialog);
            TextView txt_now = view.findViewById(R.id.txt_now);
            TextView txt_later = view.findViewById(R.id.txt_later);
            TextView txt_msg_mb = view.findViewById(R.id.txt_msg_mb);

            // An empty size hides the size line; otherwise the message ends with, for example, "
            // 12.5 MB.".
            if (stickerSize.isEmpty()) {
                txt_msg_mb.setVisibility(View.GONE);
            } else {
                txt_msg_mb.setText(getString(R.string.download_sub_mb_msg)
                        + " " + stickerSize + " MB.");
            }

            d.setContentView(view);
            d.show();

            iv_close_dialog.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });

            txt_now.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the download starts. Close and Later only
                    // dismiss it.
                    d.dismiss();
                    downloadStickers();
                }
            });

            txt_later.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });
        }

    }

    private void selectCategory27(int direction) {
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
        modeFlag27 = true;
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
        reloadStickers(direction);
    }

    private void selectThumb(int position) {
        // The position must be valid in categoryTexts, categoryFrames and categoryIcons alike. The
        // title copies the label's current text.
        titleText.setText(categoryTexts.get(position).getText().toString());
        // All visible thumbs must be reset before the highlight is applied; resetting afterwards
        // would undo it. The selected thumb gets the inverted scheme of a white background with a
        // dark tint and dark text.
        clearThumbSelection();

        int grayColor = Color.parseColor("#424242");
        categoryFrames.get(position).setBackgroundColor(Color.parseColor("#FFFFFF"));
        categoryIcons.get(position).setColorFilter(grayColor,
                PorterDuff.Mode.MULTIPLY);
        categoryTexts.get(position).setTextColor(grayColor);

        // Asking the scroll view to focus this image scrolls the selected thumb into view.
        stickerScrollView.requestChildFocus(categoryIcons.get(position),
                categoryIcons.get(position));
    }

    private void downloadStickers() {
        if (Utils.isInternetConnected(getActivity())) {
            // currentPackIndex is read when the task is built, so it holds whatever the last
            // verifyStickerPacks run chose. The start, running and failure callbacks do nothing,
            // so a failed download leaves the screen as it was.
            stickerDownloader = new DownloadStickerFromServerAsync(getActivity(), true,
                    currentPackIndex,
                    new DownloadStickerFromServerAsync.OnTaskStateListner() {
                        @Override
                        public void onTaskStarted() {
                        }

                        @Override
                        public void onTaskRunning() {
                        }

                        @Override
                        public void onTaskFail() {
                        }

                        @Override
                        public void onTaskCompleted() {
                            // The order matters. The pack's zip is deleted before recounting so
                            // the count reflects the extracted items. The count is stored under
                            // currentPackIndex, and both image caches are cleared before
                            // recreate(), so the rebuilt screen rechecks packs and loads fresh
                            // images.
                            rootDirPath = Constant.RootDirPath + stickersFolder;

                            File rootDir = new File(rootDirPath);
                            stickerFiles.clear();
                            try {
                                new File(Constant.RootDirPath
                                        + stickersFolder
                                        + ChangeConstants.Sticker_zipName[currentPackIndex])
                                        .delete();
                                // This counts the whole stickers folder, the same one
                                // loadStickerDirectory counts. Each stored value is therefore the
                                // folder total at the time that pack finished.
                                int stickerSizeAfterDownload = countStickerFolders(rootDir);
                                Debug.e(TAG, "--==stickerSizeAfterDownload==--"
                                        + stickerSizeAfterDownload);
                                Utils.setPref(
                                        getActivity(),
                                        ChangeConstants.STICKER_COUNT[currentPackIndex],
                                        stickerSizeAfterDownload);
                                imageLoader.clearMemoryCache();
                                imageLoader.clearDiskCache();
                                getActivity().recreate();
                            } catch (Exception e) {
                                // Any exception is only logged. If it occurs before setPref, no
                                // count is stored and the activity is not recreated.
                                Debug.PrintException(e);
                            }
                        }
                    });
            stickerDownloader.execute();
        } else {
            // Without a connection no task is created and only this dialog appears.
            alertDialogManager.showNointernetSettingDialog(getActivity(),
                    getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }

    }

    private void selectCategory28(int direction) {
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
        modeFlag28 = true;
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
        reloadStickers(direction);
    }

    private void setImageResourceAt(ImageView imageView, int imageResourceId) {
        imageView.setImageResource(imageResourceId);
    }

    /**
     * Rounds to numDigits decimal places, sending exact halves to the even digit. new
     * BigDecimal(float) takes the exact binary value, so 2.675f (stored as 2.67499995...) gives
     * 2.67, and the exactly representable 0.125 also gives 0.12. A negative numDigits rounds left
     * of the point: roundTo(1234f, -2) is 1200. The result goes back to float, so it may not equal
     * the decimal exactly.
     */
    public static float roundTo(float x, int numDigits) {
        BigDecimal bd = new BigDecimal(x);
        BigDecimal rounded = bd.setScale(numDigits, RoundingMode.HALF_EVEN);
        return rounded.floatValue();
    }

    private void selectCategory29(int direction) {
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
        modeFlag29 = true;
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
        reloadStickers(direction);
    }

    private void updateThumbLabel(int position) {
        if (categoryNames.size() > position) {
            // The label becomes the text after the first underscore with its first letter
            // upper-cased, so "03_animals" shows "Animals". A name without an underscore keeps the
            // current label text, but its frame is still shown.
            if (categoryNames.get(position).contains("_")) {
                String labelName = categoryNames.get(position).substring(
                        categoryNames.get(position).indexOf("_") + 1);
                labelName = labelName.substring(0, 1).toUpperCase()
                        + labelName.substring(1);
                categoryTexts.get(position).setText(labelName);
            }
            categoryFrames.get(position).setVisibility(View.VISIBLE);
        } else {
            // Frames beyond the number of categories are hidden. The position must still be within
            // categoryFrames.
            categoryFrames.get(position).setVisibility(View.GONE);
        }
    }

    private void selectCategory2(int direction) {
        modeFlag1 = false;
        modeFlag2 = true;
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
        reloadStickers(direction);
    }

    private void loadThumbImage(final int index) {
        // Both caches are cleared before every thumbnail load. Each call therefore fetches the
        // image again, and bitmaps cached by other loads are dropped too.
        imageLoader.clearDiskCache();
        imageLoader.clearMemoryCache();
        // An index past categoryThumbs does nothing, and the view keeps its previous image.
        if (categoryThumbs.size() > index) {
            imageLoader.loadImage(categoryThumbs.get(index),
                    new ImageLoadingListener() {

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            Debug.d(TAG,
                                    "setThumbImg : onLoadingStarted");
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                            Debug.d(TAG,
                                    "setThumbImg : onLoadingFailed "
                                            + failReason.toString());
                            // On failure the same key is retried through displayImage into this
                            // thumb's view.
                            imageLoader.displayImage(categoryThumbs.get(index),
                                    categoryIcons.get(index));
                        }

                        @Override
                        public void onLoadingComplete(String imageUri,
                                                      View view, Bitmap loadedImage) {
                            Debug.d(TAG,
                                    "setThumbImg : onLoadingComplete");
                            categoryIcons.get(index).setImageBitmap(loadedImage);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            Debug.d(TAG,
                                    "setThumbImg : onLoadingCancelled");
                        }
                    });
        }
    }

    /**
     * This is sent to the editor as "image_path" without change.
     */
    private String imagePath;
    int selectedIndex;
    private TextView messageText;
    private ImageView backgroundImage;

    private ImageView overlayImage;

    // Each selectCategoryN turns on only flag N and reloads the stickers for the given
    // direction.
    private void selectCategory30(int direction) {
        // Every flag is written rather than only the previous one being cleared. That way the
        // result does not depend on which mode was set before.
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
        modeFlag30 = true;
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
        // The flags are set before reloadStickers runs, so anything it reads from them already
        // reflects the new mode. direction is passed on unchanged and is not range-checked here.
        reloadStickers(direction);

    }
    /**
     * Hides the progress indicator, cancels pending work, then opens StickerEditActivity for the
     * sticker at stickerIndex and finishes this screen. stickerIndex must be a valid index into
     * categoryStickerNames. Otherwise get throws IndexOutOfBoundsException, the catch below logs
     * it, and the user stays on this screen with the progress already hidden.
     */
    private void openStickerEditor(int stickerIndex) {
        // These two calls run before the try, so the progress is hidden and pending work is
        // cancelled even when building the intent fails.
        hideProgress();
        cancelPending();
        try {
            // The anonymous callback below captures this local. Java allows that only while intent
            // is never reassigned, so keep it effectively final.
            Intent intent = new Intent(StickerActivity.this, StickerEditActivity.class);
            // The editor gets the sticker name from categoryStickerNames under "sticker_path" and
            // the photo under "image_path". These keys must match the ones StickerEditActivity
            // reads, or it receives nothing.
            intent.putExtra("sticker_path", categoryStickerNames.get(stickerIndex));
            // imagePath is passed as it stands, so if it was never set the extra holds null.
            intent.putExtra("image_path", imagePath);
            // When online, the editor is opened from the callback of the online step.
            if (Utils.isInternetConnected(getActivityContext())) {
                // The try only covers code that runs before this method returns. If onComplete is
                // called later, an exception thrown inside it is not caught by the handler below.
                // If onComplete is never called, the editor never opens and this screen stays with
                // its progress hidden.
                runOnlineAction(getActivityContext(), new BaseActivity.ActionCallback() {
                    @Override
                    public void onComplete() {
                        // This uses the same request code 555 and the same start-then-finish order
                        // as the offline branch, so change both branches together.
                        StickerActivity.this.startActivityForResult(intent, 555);
                        // Finishing right after the start removes this screen, so going back from
                        // the editor does not return here.
                        StickerActivity.this.finish();
                    }
                });
            } else {
                // Without a connection the editor opens at once and skips the online step
                // entirely.
                StickerActivity.this.startActivityForResult(intent, 555);
                StickerActivity.this.finish();
            }
        } catch (Exception ex) {
            // Any failure, including a bad index, is only logged. No message is shown and this
            // screen stays open.
            Debug.PrintException(ex);
        }
    }

    private void selectCategory31(int direction) {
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
        // Flag 31 is the only true assignment here. If the methods are renumbered, the name and
        // this line must move together.
        modeFlag31 = true;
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
        // The flag is written first and the reload comes second, the same order as in the other
        // selectCategoryN methods.
        reloadStickers(direction);
    }

    // Shows the first N page dots (N from 1 to 10) and hides the rest; any other value hides all of them.
    private void showPageDots(int dotCount) {

        // Each branch sets all ten dots, so the outcome depends only on dotCount and not on
        // what was visible before. For example, 4 leaves dots 1 to 4 VISIBLE and dots 5 to 10
        // GONE.
        if (dotCount == 1){
            pageDot1.setVisibility(View.VISIBLE);
            // GONE rather than INVISIBLE means the hidden dots take no layout space, so the
            // visible dots close up.
            pageDot2.setVisibility(View.GONE);
            pageDot3.setVisibility(View.GONE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
            pageDot7.setVisibility(View.GONE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        }else if (dotCount == 2){
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.GONE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
            pageDot7.setVisibility(View.GONE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        }else if (dotCount == 3){
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
            pageDot7.setVisibility(View.GONE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        }else if  (dotCount == 4){
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
            pageDot7.setVisibility(View.GONE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        }else if  (dotCount == 5){
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.GONE);
            pageDot7.setVisibility(View.GONE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        }else if  (dotCount == 6){
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.GONE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        }else if  (dotCount == 7){
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        }else if  (dotCount == 8){
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.VISIBLE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        }else if  (dotCount == 9){
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.VISIBLE);
            pageDot9.setVisibility(View.VISIBLE);
            pageDot10.setVisibility(View.GONE);
        }else if  (dotCount == 10){
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.VISIBLE);
            pageDot9.setVisibility(View.VISIBLE);
            pageDot10.setVisibility(View.VISIBLE);
        }else {
            pageDot1.setVisibility(View.GONE);
            pageDot2.setVisibility(View.GONE);
            pageDot3.setVisibility(View.GONE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
            pageDot7.setVisibility(View.GONE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        }
    }

    private void selectCategory32(int direction) {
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
        // Flag 32 is the only true one after this method, whatever was set before.
        modeFlag32 = true;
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
        // Reloading happens on every call, even when flag 32 was already the active one.
        reloadStickers(direction);
    }

    private void selectCategory33(int direction) {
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
        // Flag 33 is the only one turned on here. Every other flag is forced false, including any
        // set by an earlier call.
        modeFlag33 = true;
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
        reloadStickers(direction);
    }

    private void selectCategory34(int direction) {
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
        // Flag 34 becomes the only true flag. The reload that follows uses the direction given
        // by the caller.
        modeFlag34 = true;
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
        reloadStickers(direction);
    }

    private void selectCategory35(int direction) {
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
        // Flag 35 is the single true flag after this runs.
        modeFlag35 = true;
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
        reloadStickers(direction);
    }

    private void selectCategory36(int direction) {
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
        // Flag 36 is the single true flag after this runs.
        modeFlag36 = true;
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
        reloadStickers(direction);
    }

    private void selectCategory37(int direction) {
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
        // Flag 37 is the single true flag after this runs.
        modeFlag37 = true;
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
        reloadStickers(direction);
    }

    private void selectCategory38(int direction) {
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
        // Flag 38 is the single true flag after this runs.
        modeFlag38 = true;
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
        reloadStickers(direction);
    }

    private void selectCategory39(int direction) {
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
        // Flag 39 is the single true flag after this runs.
        modeFlag39 = true;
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
        reloadStickers(direction);
    }

    private void selectCategory3(int direction) {
        modeFlag1 = false;
        modeFlag2 = false;
        // The true flag sits near the top in this method, unlike its neighbours, but the rule is
        // the same: exactly one of the fifty flags is true afterwards.
        modeFlag3 = true;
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
        reloadStickers(direction);
    }

    private void selectCategory40(int direction) {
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
        // Flag 40 is the single true flag after this runs.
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
        reloadStickers(direction);
    }

    private void selectCategory41(int direction) {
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
        // Flag 41 is the single true flag after this runs.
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
        reloadStickers(direction);
    }

    private void selectCategory42(int direction) {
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
        // Flag 42 is the single true flag after this runs.
        modeFlag42 = true;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickers(direction);
    }

    private void selectCategory43(int direction) {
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
        // Flag 43 is the single true flag after this runs. Flags 44 to 50 are still reset, so no
        // mode outside this group of methods can stay active.
        modeFlag43 = true;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickers(direction);
    }

    /**
     * These nine preview slots are blanked together by clearStickerViews.
     */
    private ImageView previewIcon1;
    private ImageView previewIcon2;

    private AVLoadingIndicatorView loadingBar3;
    private AVLoadingIndicatorView loadingBar4;
    private AVLoadingIndicatorView loadingBar6;
    private AVLoadingIndicatorView loadingBar5;
    private AVLoadingIndicatorView loadingBar7;
    private AVLoadingIndicatorView loadingBar8;
    private AVLoadingIndicatorView loadingBar9;

    /**
     * Makes modeFlag44 the only true flag, then reloads the stickers for the given direction.
     */
    private void selectCategory44(int direction) {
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
        reloadStickers(direction);
    }

    /**
     * Makes modeFlag45 the only true flag, then reloads the stickers for the given direction.
     */
    private void selectCategory45(int direction) {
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

        reloadStickers(direction);
    }

    /**
     * Makes modeFlag46 the only true flag (category 46), then reloads the stickers for the given
     * direction.
     */
    private void selectCategory46(int direction) {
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
        modeFlag46 = true;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;

        reloadStickers(direction);
    }

    /**
     * Makes modeFlag47 the only true flag, then reloads the stickers for the given direction.
     */
    private void selectCategory47(int direction) {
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

        reloadStickers(direction);
    }

    /**
     * Makes modeFlag48 the only true flag, then reloads the stickers for the given direction.
     */
    private void selectCategory48(int direction) {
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

        reloadStickers(direction);
    }

    /**
     * Makes modeFlag49 the only true flag, then reloads the stickers for the given direction.
     */
    private void selectCategory49(int direction) {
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

        reloadStickers(direction);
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
     * Makes modeFlag4 the only true flag, then reloads the stickers for the given direction.
     */
    private void selectCategory4(int direction) {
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

        reloadStickers(direction);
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
                imageLoader.cancelDisplayTask(previewIcon1);

            }
            if (previewIcon2 != null) {
                previewIcon2.invalidate();
                previewIcon2.setImageBitmap(null);
                previewIcon2.setImageResource(R.drawable.transperent_full);
                previewIcon2.setTag(null);
                imageLoader.cancelDisplayTask(previewIcon2);

            }
            if (previewIcon3 != null) {
                previewIcon3.invalidate();
                previewIcon3.setImageBitmap(null);
                previewIcon3.setImageResource(R.drawable.transperent_full);
                previewIcon3.setTag(null);
                imageLoader.cancelDisplayTask(previewIcon3);

            }
            if (previewIcon4 != null) {
                previewIcon4.invalidate();
                previewIcon4.setImageBitmap(null);
                previewIcon4.setImageResource(R.drawable.transperent_full);
                previewIcon4.setTag(null);
                imageLoader.cancelDisplayTask(previewIcon4);

            }
            if (previewIcon5 != null) {
                previewIcon5.invalidate();
                previewIcon5.setImageBitmap(null);
                previewIcon5.setImageResource(R.drawable.transperent_full);
                previewIcon5.setTag(null);
                imageLoader.cancelDisplayTask(previewIcon5);

            }
            if (previewIcon6 != null) {
                previewIcon6.invalidate();
                previewIcon6.setImageBitmap(null);
                previewIcon6.setImageResource(R.drawable.transperent_full);
                previewIcon6.setTag(null);
                imageLoader.cancelDisplayTask(previewIcon6);

            }
            if (previewIcon7 != null) {
                previewIcon7.invalidate();
                previewIcon7.setImageBitmap(null);
                previewIcon7.setImageResource(R.drawable.transperent_full);
                previewIcon7.setTag(null);
                imageLoader.cancelDisplayTask(previewIcon7);

            }
            if (previewIcon8 != null) {
                previewIcon8.invalidate();
                previewIcon8.setImageBitmap(null);
                previewIcon8.setImageResource(R.drawable.transperent_full);
                previewIcon8.setTag(null);
                imageLoader.cancelDisplayTask(previewIcon8);

            }
            if (previewIcon9 != null) {
                previewIcon9.invalidate();
                previewIcon9.setImageBitmap(null);
                previewIcon9.setImageResource(R.drawable.transperent_full);
                previewIcon9.setTag(null);
                imageLoader.cancelDisplayTask(previewIcon9);

            }

            // The setters take no view argument, so each check and its setter must stay paired as
            // written: loadingBarN goes with setLoadingBarNVisible.
            if (loadingBar1 != null) {
                setLoadingBar1Visible(false);
            }
            if (loadingBar2 != null) {
                setLoadingBar2Visible(false);
            }
            if (loadingBar3 != null) {
                setLoadingBar3Visible(false);
            }
            if (loadingBar4 != null) {
                setLoadingBar4Visible(false);
            }
            if (loadingBar5 != null) {
                setLoadingBar5Visible(false);
            }
            if (loadingBar6 != null) {
                setLoadingBar6Visible(false);
            }
            if (loadingBar7 != null) {
                setLoadingBar7Visible(false);
            }
            if (loadingBar8 != null) {
                setLoadingBar8Visible(false);
            }
            if (loadingBar9 != null) {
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
     * Makes modeFlag50 the only true flag, then reloads the stickers for the given direction.
     */
    private void selectCategory50(int direction) {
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

        reloadStickers(direction);
    }

    /**
     * Makes modeFlag5 the only true flag, then reloads the stickers for the given direction.
     */
    private void selectCategory5(int direction) {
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

        reloadStickers(direction);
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
     * Makes modeFlag6 the only true flag, then reloads the stickers for the given direction.
     */
    private void selectCategory6(int direction) {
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

        reloadStickers(direction);
    }

    /**
     * Multiplies each colour channel of nextIcon by 0x4D/0xFF, about 0.30. The parsed colour is
     * opaque (0xFF4D4D4D), so alpha is kept. For example, a white pixel (255, 255, 255) becomes
     * (77, 77, 77). nextIcon must already be bound, because it is used without a null check.
     */
    private void tintNextIconGray() {
        int colorCode = Color.parseColor("#4D4D4D");
        nextIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Makes modeFlag7 the only true flag, then reloads the stickers for the given direction.
     */
    private void selectCategory7(int direction) {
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

        reloadStickers(direction);
    }

    /**
     * Applies the same darkening as tintNextIconGray, but to previousIcon, so a white pixel also
     * ends at (77, 77, 77). previousIcon must already be bound, because it is used without a null
     * check.
     */
    private void tintPreviousIconGray() {
        int colorCode = Color.parseColor("#4D4D4D");
        previousIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Makes modeFlag8 the only true flag, then reloads the stickers for the given direction.
     */
    private void selectCategory8(int direction) {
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

        reloadStickers(direction);
    }

    /**
     * The names being paged. bindPage does nothing while this is empty, so the slots keep whatever
     * they last showed.
     *
     * openStickerEditor indexes this list by position, so a position is only valid while it is
     * below the list size.
     *
     * Names of the loaded category, with nulls removed and sorted ignoring case. changePage only
     * ever appends to it.
     */
    private ArrayList<String> categoryStickerNames = new ArrayList<String>();

    /**
     * Clears every mode flag except modeFlag9, which is left set, then reloads stickers for
     * direction.
     * The flags are set before the reload so that anything it runs already sees the new flag
     * state.
     */
    private void selectCategory9(int direction){
        modeFlag1=false;
        modeFlag2=false;
        modeFlag3=false;
        modeFlag4=false;
        modeFlag5=false;
        modeFlag6=false;
        modeFlag7=false;
        modeFlag8=false;
        // modeFlag9 is the only flag this method sets to true.
        modeFlag9=true;
        modeFlag10=false;
        modeFlag11=false;
        modeFlag12=false;
        modeFlag13=false;
        modeFlag14=false;
        modeFlag15=false;
        modeFlag16=false;
        modeFlag17=false;
        modeFlag18=false;
        modeFlag19=false;

        modeFlag20=false;
        modeFlag21=false;
        modeFlag22=false;
        modeFlag23=false;
        modeFlag24=false;
        modeFlag25=false;
        modeFlag26=false;
        modeFlag27=false;
        modeFlag28=false;

        modeFlag29=false;
        modeFlag30=false;
        modeFlag31=false;
        modeFlag32=false;
        modeFlag33=false;
        modeFlag34=false;
        modeFlag35=false;
        modeFlag36=false;
        modeFlag37=false;

        modeFlag38=false;
        modeFlag39=false;
        modeFlag40=false;
        modeFlag41=false;
        modeFlag42=false;
        modeFlag43=false;
        modeFlag44=false;
        modeFlag45=false;
        modeFlag46=false;
        modeFlag47=false;
        modeFlag48=false;
        modeFlag49=false;
        modeFlag50=false;
        reloadStickers(direction);
    }

    /**
     * Multiplying by white scales each channel by 1.0, so the icon keeps its own colours. A
     * channel at 0.5 stays 0.5. This undoes a darker tint without removing the filter.
     */
    private void tintNextIconWhite() {
        int colorWhite = Color.parseColor("#FFFFFF");
        nextIcon.setColorFilter(colorWhite, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    private void tintPreviousIconWhite() {
        int colorWhite = Color.parseColor("#FFFFFF");
        previousIcon.setColorFilter(colorWhite, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Starts the sticker list over for direction, on its first page, with both arrows back at full
     * colour.
     */
    private void reloadStickers(int direction){

        setProgressVisible(true);
        // Both indexes are reset before changePage runs, so a new list never opens partway through
        // the previous page.
        pageIndex=0;
        loadedStickerCount=0;
        // Cleared before changePage so that names from the previous list cannot be mixed into the
        // new one.
        categoryStickerNames.clear();
        tintPreviousIconWhite();
        tintNextIconWhite();
        onEmojiFinished();
        changePage(direction);

        // The progress indicator only spans the synchronous calls above. Image loads that bindPage
        // starts finish after it has been hidden.
        setProgressVisible(false);
    }

    /**
     * These act as the frames for slots 1 and 2. Slots 3 to 9 use previewFrame3 to previewFrame9.
     */
    FrameLayout previewFrame1;
    FrameLayout previewFrame2;

    // Matches are packed at the front; the remaining slots stay null.
    public String[] filterNames(String[] a,String x) {
        // The result always has the input's length and no count is returned, so callers must stop
        // at the first null. For example, {"cat_1","dog_1","cat_2"} filtered by "cat" gives
        // {"cat_1","cat_2",null}.
        String[] b = new String[a.length];
        int cnt=0;
        for (int i=0;i<a.length;i++) {
            // The match is case-sensitive. An empty x matches every entry. A null entry in a, or a
            // null x, throws NullPointerException.
            if ( a[i].contains(x) ) {
                b[cnt]=a[i]; cnt++;
            }
        }
        return b;
    }

    /**
     * Binds the current page into the nine slots. Slot k shows the name at start + k, or is hidden
     * once the list runs out.
     */
    private void bindPage(int direction) {
        if(categoryStickerNames.size()>0){
            // -3 recomputes the page from the current category index
            if(direction == -3){
                // Integer division picks the last page, the one that holds the last name. With
                // loadedStickerCount 20 and pageSize 9 this gives page 2. Any other direction
                // leaves pageIndex as it is.
                this.pageIndex = (loadedStickerCount - 1)/pageSize;
                Debug.e(TAG,"page number:"+this.pageIndex);
            }

            // On page 2 start is 18, so slots 1 to 9 show names 18 to 26, as far as the list
            // reaches.
            final int start = this.pageIndex * this.pageSize;
            refreshNavigationArrows();
            // INVISIBLE rather than GONE keeps the empty slot's space, so the grid does not shift
            // on a short last page. For example, 20 names on page 2 fill only slots 1 and 2.
            if(categoryStickerNames.size()>start){
                previewFrame1.setVisibility(View.VISIBLE);
                // The tag is set before loading starts, so it already holds this slot's name when
                // the click listener is attached.
                previewIcon1.setTag(categoryStickerNames.get(start));
                imageLoader.displayImage(categoryStickerNames.get(start),
                        previewIcon1, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar1Visible(true);
                            }

                            // The loading bar is hidden before retrying. The retry loads the name
                            // the slot's tag holds when the callback runs, so a page or category
                            // changed meanwhile is not read at this page's index.
                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar1Visible(false);
                                imageLoader.displayImage((String) previewIcon1.getTag(),
                                        previewIcon1);

                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar1Visible(false);
                                // The click listener is attached only after a successful load. A
                                // slot whose image never finishes gets no listener from this
                                // binding, and a listener from an earlier page is never removed.
                                previewIcon1.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar1Visible(false);
                            }
                        });
            }
            else{
                // The tag and click listener from the previous page stay on the hidden slot. Only
                // its visibility changes.
                previewFrame1.setVisibility(View.INVISIBLE);
            }

            if(categoryStickerNames.size()>start+1){
                previewFrame2.setVisibility(View.VISIBLE);
                previewIcon2.setTag(categoryStickerNames.get(start + 1));
                imageLoader.displayImage(categoryStickerNames.get(start + 1),
                        previewIcon2, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar2Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar2Visible(false);
                                imageLoader.displayImage((String) previewIcon2.getTag(),
                                        previewIcon2);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar2Visible(false);
                                previewIcon2.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar2Visible(false);
                            }
                        });
            }
            else{
                previewFrame2.setVisibility(View.INVISIBLE);
            }

            if(categoryStickerNames.size()>start+2){
                previewFrame3.setVisibility(View.VISIBLE);

                previewIcon3.setTag(categoryStickerNames.get(start + 2));
                imageLoader.displayImage(categoryStickerNames.get(start + 2),
                        previewIcon3, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar3Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar3Visible(false);
                                imageLoader.displayImage((String) previewIcon3.getTag(),
                                        previewIcon3);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar3Visible(false);
                                previewIcon3.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar3Visible(false);
                            }
                        });
            }
            else{
                previewFrame3.setVisibility(View.INVISIBLE);
            }

            if(categoryStickerNames.size()>start+3){
                previewFrame4.setVisibility(View.VISIBLE);
                previewIcon4.setTag(categoryStickerNames.get(start + 3));
                imageLoader.displayImage(categoryStickerNames.get(start + 3),
                        previewIcon4, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar4Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar4Visible(false);
                                imageLoader.displayImage((String) previewIcon4.getTag(),
                                        previewIcon4);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar4Visible(false);
                                previewIcon4.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar4Visible(false);
                            }
                        });
            }
            else{
                previewFrame4.setVisibility(View.INVISIBLE);
            }

            if(categoryStickerNames.size()>start+4) {
                previewFrame5.setVisibility(View.VISIBLE);
                previewIcon5.setTag(categoryStickerNames.get(start + 4));
                imageLoader.displayImage(categoryStickerNames.get(start + 4),
                        previewIcon5, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar5Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar5Visible(false);
                                imageLoader.displayImage((String) previewIcon5.getTag(),
                                        previewIcon5);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar5Visible(false);
                                previewIcon5.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar5Visible(false);
                            }
                        });
            }
            else{
                previewFrame5.setVisibility(View.INVISIBLE);
            }


            if(categoryStickerNames.size()>start+5) {
                previewFrame6.setVisibility(View.VISIBLE);
                previewIcon6.setTag(categoryStickerNames.get(start + 5));
                imageLoader.displayImage(categoryStickerNames.get(start + 5),
                        previewIcon6, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar6Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar6Visible(false);
                                imageLoader.displayImage((String) previewIcon6.getTag(),
                                        previewIcon6);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar6Visible(false);
                                previewIcon6.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar6Visible(false);
                            }
                        });
            }
            else{
                previewFrame6.setVisibility(View.INVISIBLE);
            }


            if(categoryStickerNames.size()>start+6) {
                previewFrame7.setVisibility(View.VISIBLE);
                previewIcon7.setTag(categoryStickerNames.get(start + 6));
                imageLoader.displayImage(categoryStickerNames.get(start + 6),
                        previewIcon7, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar7Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar7Visible(false);
                                imageLoader.displayImage((String) previewIcon7.getTag(),
                                        previewIcon7);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar7Visible(false);
                                previewIcon7.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar7Visible(false);
                            }
                        });
            }
            else{
                previewFrame7.setVisibility(View.INVISIBLE);
            }

            if(categoryStickerNames.size()>start+7) {
                previewFrame8.setVisibility(View.VISIBLE);
                previewIcon8.setTag(categoryStickerNames.get(start + 7));
                imageLoader.displayImage(categoryStickerNames.get(start + 7),
                        previewIcon8, new ImageLoadingListener() {

                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar8Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar8Visible(false);
                                imageLoader.displayImage((String) previewIcon8.getTag(),
                                        previewIcon8);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar8Visible(false);
                                previewIcon8.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar8Visible(false);
                            }
                        });
            }else{
                previewFrame8.setVisibility(View.INVISIBLE);
            }

            if(categoryStickerNames.size()>start+8) {
                previewFrame9.setVisibility(View.VISIBLE);
                previewIcon9.setTag(categoryStickerNames.get(start + 8));
                imageLoader.displayImage(categoryStickerNames.get(start + 8),
                        previewIcon9, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar9Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar9Visible(false);
                                imageLoader.displayImage((String) previewIcon9.getTag(),
                                        previewIcon9);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar9Visible(false);

                                previewIcon9.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar9Visible(false);
                            }
                        });
            }
            else{
                previewFrame9.setVisibility(View.INVISIBLE);
            }

        }
    }

	private TextView textView;
	private View contentView;
	private FrameLayout frameLayout;

	// Unused: the page counts are kept in emojiCategoryPos0..49 (changePage writes them)
	private int stepIndex0;
	private int stepIndex1;
	private int stepIndex2;
	private int stepIndex3;
	private int stepIndex4;
	private int stepIndex5;
	private int stepIndex6;
	private int stepIndex7;
	private int stepIndex8;
	private int stepIndex9;
	private int stepIndex10;
	private int stepIndex11;
	private int stepIndex12;
	private int stepIndex13;
	private int stepIndex14;
	private int stepIndex15;
	private int stepIndex16;
	private int stepIndex17;
	private int stepIndex18;
	private int stepIndex19;
	private int stepIndex20;
	private int stepIndex21;
	private int stepIndex22;
	private int stepIndex23;
	private int stepIndex24;
	private int stepIndex25;
	private int stepIndex26;
	private int stepIndex27;
	private int stepIndex28;
	private int stepIndex29;
	private int stepIndex30;
	private int stepIndex31;
	private int stepIndex32;
	private int stepIndex33;
	private int stepIndex34;
	private int stepIndex35;
	private int stepIndex36;
	private int stepIndex37;
	private int stepIndex38;
	private int stepIndex39;
	private int stepIndex40;
	private int stepIndex41;
	private int stepIndex42;
	private int stepIndex43;
	private int stepIndex44;
	private int stepIndex45;
	private int stepIndex46;
	private int stepIndex47;
	private int stepIndex48;
	private int stepIndex49;

	/**
	 * Only its size is checked. A load at index i needs more than i entries here as well as in
	 * categoryNames.
	 *
	 * Thumbnail URIs. This list is kept sorted case-insensitively after every insert.
	 */
	ArrayList<String> categoryThumbs = new ArrayList<String>();

	/**
	 * Moves to the next page (1), the previous page (-1) or the first page (0) and binds it. When
	 * categoryStickerNames cannot fill that page, it loads the category chosen by the first true
	 * modeFlag, then binds and updates the page dots from the new list size.
	 */
	public void changePage(int direction){
		try {
			
			// This runs before pageIndex changes and before any branch, so every path starts from
			// this call, including the ones that bind nothing.
			clearStickerViews();

			// Only 1, -1 and 0 change pageIndex. Any other value keeps the current page and just
			// rebinds or reloads it. This method does not bound pageIndex in either direction.
			if (direction == 1) {
				pageIndex = pageIndex + 1;
			} else if (direction == -1) {
				pageIndex = pageIndex - 1;
			} else if (direction == 0) {
				pageIndex = 0;
			}

			// True when categoryStickerNames holds a full page at pageIndex. With pageSize 9 and
			// pageIndex 2 the list needs at least 27 names, so 20 names pass only for pages 0 and
			// 1.
			if (categoryStickerNames.size() >= pageIndex * pageSize + pageSize) {
				bindPage(direction);
			} else {

				// loadedStickerCount is the list size recorded after the last load. If it is
				// non-zero and still equals the size, the category is already loaded. The page did
				// not fit fully above, so it is bound from whatever names there are, without
				// loading again. Example: with 20 names, pageIndex 2 needs 27, fails the check above
				// and lands here.
				if(loadedStickerCount != 0){
					if(loadedStickerCount == categoryStickerNames.size()){
						bindPage(direction);
						// Returning skips the reload and the step-icon update, so those keep the
						// values from the load that set loadedStickerCount.
						return;
					}
				}

				// Only the first true flag, tested in order 1 to 50, selects a category, and flag
				// N loads index N-1. With no flag set nothing is loaded, and loadedStickerCount just
				// takes the current list size.
				if(modeFlag1){
					// Both lists must have an entry at the index, though only categoryNames
					// supplies a value. If either list is too short, this branch loads nothing.
					if(categoryNames.size() > 0 && categoryThumbs.size() > 0){
							defaultCategory = categoryNames.get(0);
							
							selectThumb(0);

							// toArray copies the current stickerNames into a new array on every
							// load. The filtered result is kept in this category's own pageResult
							// field.
							pageResult00 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
							// Only a non-null, empty result falls back to loadAllPages, and
							// nothing is appended here on that path.
							if(pageResult00 != null && pageResult00.length == 0){
								loadAllPages(direction);
							}else{
								// This appends to what categoryStickerNames already holds. This method
								// never clears the list, so names from an earlier load stay in it.
								Collections.addAll(categoryStickerNames, pageResult00);

								// Nulls must be removed before the sort, because
								// compareToIgnoreCase throws NullPointerException when either
								// string is null.
								categoryStickerNames.removeAll(Collections.singleton(null));

								// The whole list is sorted, earlier entries included, ignoring
								// case, so "apple" comes before "Bear". Collections.sort is
								// stable, so names that are equal ignoring case keep their
								// appended order.
								Collections.sort(categoryStickerNames, new Comparator<String>() {
									public int compare(String v1, String v2) {
										return v1.compareToIgnoreCase(v2);
									}
								});	
							}
					}
					
				}else if(modeFlag2){
					// These are the same steps as the first branch, with index 1. Every later
					// branch N follows this pattern with index N-1 and the pageResult field
					// numbered N-1.
					if(categoryNames.size() > 1 && categoryThumbs.size() > 1){
						defaultCategory = categoryNames.get(1);
					
						selectThumb(1);

						pageResult01 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult01 != null && pageResult01.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult01);

							categoryStickerNames.removeAll(Collections.singleton(null));
					
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag3){
					if(categoryNames.size() > 2 && categoryThumbs.size() > 2){
						defaultCategory = categoryNames.get(2);
						
						selectThumb(2);

						pageResult02 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult02 != null && pageResult02.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult02);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
						
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag4){
					if(categoryNames.size() > 3 && categoryThumbs.size() > 3){
						defaultCategory = categoryNames.get(3);
						
						selectThumb(3);

						pageResult03 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult03 != null && pageResult03.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult03);
					
							categoryStickerNames.removeAll(Collections.singleton(null));
					
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag5){
					if(categoryNames.size() > 4 && categoryThumbs.size() > 4){
						defaultCategory = categoryNames.get(4);
						
						selectThumb(4);

						pageResult04 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult04 != null && pageResult04.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult04);
					
							categoryStickerNames.removeAll(Collections.singleton(null));
					
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag6){
					if(categoryNames.size() > 5 && categoryThumbs.size() > 5){
						defaultCategory = categoryNames.get(5);
						
						selectThumb(5);

						pageResult05 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult05 != null && pageResult05.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult05);
					
							categoryStickerNames.removeAll(Collections.singleton(null));
					
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag7){
					if(categoryNames.size() > 6 && categoryThumbs.size() > 6){
						defaultCategory = categoryNames.get(6);
						
						selectThumb(6);

						pageResult06 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult06 != null && pageResult06.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult06);
					
							categoryStickerNames.removeAll(Collections.singleton(null));
					
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag8){
					if(categoryNames.size() > 7 && categoryThumbs.size() > 7){
						defaultCategory = categoryNames.get(7);
						
						selectThumb(7);

						pageResult07 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult07 != null && pageResult07.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult07);
					
							categoryStickerNames.removeAll(Collections.singleton(null));
					
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag9){
					if(categoryNames.size() > 8 && categoryThumbs.size() > 8){
						defaultCategory = categoryNames.get(8);
						
						selectThumb(8);

						pageResult08 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult08 != null && pageResult08.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult08);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag10){
					if(categoryNames.size() > 9 && categoryThumbs.size() > 9){
						defaultCategory = categoryNames.get(9);
						
						selectThumb(9);

						pageResult09 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult09 != null && pageResult09.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult09);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag11){
					if(categoryNames.size() > 10 && categoryThumbs.size() > 10){
						defaultCategory = categoryNames.get(10);
						
						selectThumb(10);

						pageResult10 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult10 != null && pageResult10.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult10);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag12){
					if(categoryNames.size() > 11 && categoryThumbs.size() > 11){
						defaultCategory = categoryNames.get(11);
						
						selectThumb(11);

						pageResult11 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult11 != null && pageResult11.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult11);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag13){
					if(categoryNames.size() > 12 && categoryThumbs.size() > 12){
						defaultCategory = categoryNames.get(12);
						
						selectThumb(12);

						pageResult12 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult12 != null && pageResult12.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult12);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag14){
					if(categoryNames.size() > 13 && categoryThumbs.size() > 13){
						defaultCategory = categoryNames.get(13);
						
						selectThumb(13);

						pageResult13 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult13 != null && pageResult13.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult13);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag15){
					if(categoryNames.size() > 14 && categoryThumbs.size() > 14){
						defaultCategory = categoryNames.get(14);
						
						selectThumb(14);

						pageResult14 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult14 != null && pageResult14.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult14);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag16){
					if(categoryNames.size() > 15 && categoryThumbs.size() > 15){
						defaultCategory = categoryNames.get(15);
						
						selectThumb(15);

						pageResult15 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult15 != null && pageResult15.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult15);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag17){
					if(categoryNames.size() > 16 && categoryThumbs.size() > 16){
						defaultCategory = categoryNames.get(16);
						
						selectThumb(16);

						pageResult16 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult16 != null && pageResult16.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult16);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag18){
					if(categoryNames.size() > 17 && categoryThumbs.size() > 17){
						defaultCategory = categoryNames.get(17);
						
						selectThumb(17);

						pageResult17 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult17 != null && pageResult17.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult17);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag19){
					if(categoryNames.size() > 18 && categoryThumbs.size() > 18){
						defaultCategory = categoryNames.get(18);
						
						selectThumb(18);

						pageResult18 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult18 != null && pageResult18.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult18);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag20){
					if(categoryNames.size() > 19 && categoryThumbs.size() > 19){
						defaultCategory = categoryNames.get(19);
						
						selectThumb(19);

						pageResult19 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult19 != null && pageResult19.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult19);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag21){
					if(categoryNames.size() > 20 && categoryThumbs.size() > 20){
						defaultCategory = categoryNames.get(20);
						
						selectThumb(20);

						pageResult20 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult20 != null && pageResult20.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult20);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag22){
					if(categoryNames.size() > 21 && categoryThumbs.size() > 21){
						defaultCategory = categoryNames.get(21);
						
						selectThumb(21);

						pageResult21 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult21 != null && pageResult21.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult21);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag23){
					if(categoryNames.size() > 22 && categoryThumbs.size() > 22){
						defaultCategory = categoryNames.get(22);
						
						selectThumb(22);

						pageResult22 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult22 != null && pageResult22.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult22);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag24){
					if(categoryNames.size() > 23 && categoryThumbs.size() > 23){
						defaultCategory = categoryNames.get(23);
						
						selectThumb(23);

						pageResult23 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult23 != null && pageResult23.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult23);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag25){
					if(categoryNames.size() > 24 && categoryThumbs.size() > 24){
						defaultCategory = categoryNames.get(24);
						
						selectThumb(24);

						pageResult24 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult24 != null && pageResult24.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult24);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag26){
					if(categoryNames.size() > 25 && categoryThumbs.size() > 25){
						defaultCategory = categoryNames.get(25);
						
						selectThumb(25);

						pageResult25 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult25 != null && pageResult25.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult25);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag27){
					if(categoryNames.size() > 26 && categoryThumbs.size() > 26){
						defaultCategory = categoryNames.get(26);
						
						selectThumb(26);

						pageResult26 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult26 != null && pageResult26.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult26);
				
							categoryStickerNames.removeAll(Collections.singleton(null));
				
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag28){
					if(categoryNames.size() > 27 && categoryThumbs.size() > 27){
						defaultCategory = categoryNames.get(27);
						
						selectThumb(27);

						pageResult27 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult27 != null && pageResult27.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult27);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag29){
					if(categoryNames.size() > 28 && categoryThumbs.size() > 28){
						defaultCategory = categoryNames.get(28);
						
						selectThumb(28);

						pageResult28 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult28 != null && pageResult28.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult28);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag30){
					if(categoryNames.size() > 29 && categoryThumbs.size() > 29){
						defaultCategory = categoryNames.get(29);
                
						selectThumb(29);

						pageResult29 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult29 != null && pageResult29.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult29);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag31){
					if(categoryNames.size() > 30 && categoryThumbs.size() > 30){
						defaultCategory = categoryNames.get(30);
						
						selectThumb(30);

						pageResult30 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult30 != null && pageResult30.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult30);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag32){
					if(categoryNames.size() > 31 && categoryThumbs.size() > 31){
						defaultCategory = categoryNames.get(31);

						selectThumb(31);

						pageResult31 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult31 != null && pageResult31.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult31);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag33){
					if(categoryNames.size() > 32 && categoryThumbs.size() > 32){
						defaultCategory = categoryNames.get(32);
						
						selectThumb(32);

						pageResult32 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult32 != null && pageResult32.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult32);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag34){
					if(categoryNames.size() > 33 && categoryThumbs.size() > 33){
						defaultCategory = categoryNames.get(33);
						
						selectThumb(33);

						pageResult33 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult33 != null && pageResult33.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult33);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag35){
					if(categoryNames.size() > 34 && categoryThumbs.size() > 34){
						defaultCategory = categoryNames.get(34);
						
						selectThumb(34);

						pageResult34 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult34 != null && pageResult34.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult34);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag36){
					if(categoryNames.size() > 35 && categoryThumbs.size() > 35){
						defaultCategory = categoryNames.get(35);
						
						selectThumb(35);

						pageResult35 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult35 != null && pageResult35.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult35);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag37){
					if(categoryNames.size() > 36 && categoryThumbs.size() > 36){
						defaultCategory = categoryNames.get(36);
						
						selectThumb(36);

						pageResult36 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult36 != null && pageResult36.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult36);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag38){
					if(categoryNames.size() > 37 && categoryThumbs.size() > 37){
						defaultCategory = categoryNames.get(37);
						
						selectThumb(37);

						pageResult37 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult37 != null && pageResult37.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult37);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag39){
					if(categoryNames.size() > 38 && categoryThumbs.size() > 38){
						defaultCategory = categoryNames.get(38);
						
						selectThumb(38);

						pageResult38 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult38 != null && pageResult38.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult38);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag40){
					if(categoryNames.size() > 39 && categoryThumbs.size() > 39){
						defaultCategory = categoryNames.get(39);
						
						selectThumb(39);

						pageResult39 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult39 != null && pageResult39.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult39);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag41){
					if(categoryNames.size() > 40 && categoryThumbs.size() > 40){
						defaultCategory = categoryNames.get(40);
						
						selectThumb(40);

						pageResult40 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult40 != null && pageResult40.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult40);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag42){
					if(categoryNames.size() > 41 && categoryThumbs.size() > 41){
						defaultCategory = categoryNames.get(41);
						
						selectThumb(41);

						pageResult41 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult41 != null && pageResult41.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult41);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag43){
					if(categoryNames.size() > 42 && categoryThumbs.size() > 42){
						defaultCategory = categoryNames.get(42);
						
						selectThumb(42);

						pageResult42 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult42 != null && pageResult42.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult42);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag44){
					if(categoryNames.size() > 43 && categoryThumbs.size() > 43){
						defaultCategory = categoryNames.get(43);
						
						selectThumb(43);

						pageResult43 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult43 != null && pageResult43.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult43);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag45){
					if(categoryNames.size() > 44 && categoryThumbs.size() > 44){
						defaultCategory = categoryNames.get(44);
						
						selectThumb(44);

						pageResult44 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult44 != null && pageResult44.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult44);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag46){
					if(categoryNames.size() > 45 && categoryThumbs.size() > 45){
						defaultCategory = categoryNames.get(45);
						
						selectThumb(45);

						pageResult45 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult45 != null && pageResult45.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult45);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag47){
					if(categoryNames.size() > 46 && categoryThumbs.size() > 46){
						defaultCategory = categoryNames.get(46);
						
						selectThumb(46);

						pageResult46 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult46 != null && pageResult46.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult46);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag48){
					if(categoryNames.size() > 47 && categoryThumbs.size() > 47){
						defaultCategory = categoryNames.get(47);
						
						selectThumb(47);

						pageResult47 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult47 != null && pageResult47.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult47);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag49){
					if(categoryNames.size() > 48 && categoryThumbs.size() > 48){
						defaultCategory = categoryNames.get(48);
                
						selectThumb(48);

						pageResult48 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult48 != null && pageResult48.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult48);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag50){
					// Index 49 is the last one covered.
					if(categoryNames.size() > 49 && categoryThumbs.size() > 49){
						defaultCategory = categoryNames.get(49);
                
						selectThumb(49);

						pageResult49 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult49 != null && pageResult49.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(categoryStickerNames, pageResult49);
                    
							categoryStickerNames.removeAll(Collections.singleton(null));
                    
							Collections.sort(categoryStickerNames, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
				}

				// The size is recorded after the load, so the check near the top can tell on a
				// later call that this category is already loaded.
				loadedStickerCount = categoryStickerNames.size();

				// loadedStickerCount was just set to categoryStickerNames.size(), so this inner test
				// always holds here. The page is bound whenever the list is non-empty, and an empty
				// list leaves the sticker area cleared with nothing bound.
				if(loadedStickerCount != 0){
					if(loadedStickerCount == categoryStickerNames.size()){
						bindPage(direction);
					}
				}

				// The flags are tested in the same order as the load above, so the last-page index
				// written belongs to the category just loaded. Flag N writes emojiCategoryPos(N-1).
				if(modeFlag1){
					// This is integer division: 20 names give 19 / 9 = 2, and showPageDots
					// receives 3 (18 names give 1: two pages). The block also runs when the branch
					// above loaded nothing, and then uses the size already in loadedStickerCount.
					emojiCategoryPos0 = (loadedStickerCount - 1) / pageSize;
					
					// The call receives one more than the integer quotient. Every branch below
					// does the same, each writing its own emojiCategoryPos field.
					showPageDots(emojiCategoryPos0 + 1);

				}else if(modeFlag2){
					emojiCategoryPos1 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos1 + 1);

				}else if(modeFlag3){
					emojiCategoryPos2 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos2 + 1);

				}else if(modeFlag4){
					emojiCategoryPos3 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos3 + 1);

				}else if(modeFlag5){
					emojiCategoryPos4 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos4 + 1);

				}else if(modeFlag6){
					emojiCategoryPos5 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos5 + 1);

				}else if(modeFlag7){
					emojiCategoryPos6 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos6 + 1);

				}else if(modeFlag8){
					emojiCategoryPos7 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos7 + 1);

				}else if(modeFlag9){
					emojiCategoryPos8 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos8 + 1);

				}else if(modeFlag10){
					emojiCategoryPos9 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos9 + 1);

				}else if(modeFlag11){
					emojiCategoryPos10 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos10 + 1);

				}else if(modeFlag12){
					emojiCategoryPos11 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos11 + 1);

				}else if(modeFlag13){
					emojiCategoryPos12 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos12 + 1);

				}else if(modeFlag14){
					emojiCategoryPos13 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos13 + 1);

				}else if(modeFlag15){
					emojiCategoryPos14 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos14 + 1);

				}else if(modeFlag16){
					emojiCategoryPos15 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos15 + 1);

				}else if(modeFlag17){
					emojiCategoryPos16 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos16 + 1);

				}else if(modeFlag18){
					emojiCategoryPos17 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos17 + 1);

				}else if(modeFlag19){
					emojiCategoryPos18 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos18 + 1);

				}else if(modeFlag20){
					emojiCategoryPos19 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos19 + 1);

				}else if(modeFlag21){
					emojiCategoryPos20 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos20 + 1);

				}else if(modeFlag22){
					emojiCategoryPos21 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos21 + 1);

				}else if(modeFlag23){
					emojiCategoryPos22 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos22 + 1);

				}else if(modeFlag24){
					emojiCategoryPos23 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos23 + 1);

				}else if(modeFlag25){
					emojiCategoryPos24 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos24 + 1);

				}else if(modeFlag26){
					emojiCategoryPos25 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos25 + 1);

				}else if(modeFlag27){
					emojiCategoryPos26 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos26 + 1);

				}else if(modeFlag28){
					emojiCategoryPos27 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos27 + 1);

				}else if(modeFlag29){
					emojiCategoryPos28 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos28 + 1);

				}else if(modeFlag30){
					emojiCategoryPos29 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos29 + 1);

				}else if(modeFlag31){
					emojiCategoryPos30 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos30 + 1);

				}else if(modeFlag32){
					emojiCategoryPos31 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos31 + 1);

				}else if(modeFlag33){
					emojiCategoryPos32 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos32 + 1);

				}else if(modeFlag34){
					emojiCategoryPos33 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos33 + 1);

				}else if(modeFlag35){
					emojiCategoryPos34 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos34 + 1);

				}else if(modeFlag36){
					emojiCategoryPos35 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos35 + 1);

				}else if(modeFlag37){
					emojiCategoryPos36 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos36 + 1);

				}else if(modeFlag38){
					emojiCategoryPos37 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos37 + 1);

				}else if(modeFlag39){
					emojiCategoryPos38 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos38 + 1);

				}else if(modeFlag40){
					emojiCategoryPos39 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos39 + 1);

				}else if(modeFlag41){
					emojiCategoryPos40 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos40 + 1);

				}else if(modeFlag42){
					emojiCategoryPos41 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos41 + 1);

				}else if(modeFlag43){
					emojiCategoryPos42 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos42 + 1);

				}else if(modeFlag44){
					emojiCategoryPos43 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos43 + 1);

				}else if(modeFlag45){
					emojiCategoryPos44 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos44 + 1);

				}else if(modeFlag46){
					emojiCategoryPos45 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos45 + 1);

				}else if(modeFlag47){
					emojiCategoryPos46 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos46 + 1);

				}else if(modeFlag48){
					emojiCategoryPos47 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos47 + 1);

				}else if(modeFlag49){
					emojiCategoryPos48 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos48 + 1);

				}else if(modeFlag50){
					emojiCategoryPos49 = (loadedStickerCount - 1) / pageSize;
					
					showPageDots(emojiCategoryPos49 + 1);

				}

			}
		} catch (Exception e) {
			// Any exception is only logged, and the method returns normally. pageIndex keeps any
			// value already set above, even if binding or loading failed afterwards.
			Debug.PrintException(e);
		}
	}

    HorizontalScrollView mHorizontalScrollView;
    private ImageView mDailynewsView71;
    private String stickerPath;
    TextView headerTitle;
    StickerLoadTask mStickerLoadTask;
    DownloadStickerFromServerAsync downloadStickerFromServerAsync;
    private TextView mPlacesView9;
    private AVLoadingIndicatorView diy_progress;
    private AVLoadingIndicatorView diy_progress_left;
    private AVLoadingIndicatorView diy_progress_right;
    private View mProgressView;
    private FrameLayout mInfoView10;
    private AVLoadingIndicatorView diy_progress_l;
    private AVLoadingIndicatorView diy_progress_fifth;
    private AVLoadingIndicatorView diy_progress_top;
    private AVLoadingIndicatorView diy_progress_BottomL;
    private AVLoadingIndicatorView diy_progress_BottomR;
    private AVLoadingIndicatorView progress_topright;
    private int pageOffset = 0;
    /**
     * URIs of sticker .data files that are not thumbnails, in traversal order. listStickerFileUris
     * returns this list object itself.
     */
    ArrayList<String> dataFilePaths = new ArrayList<>();

    /**
     * Walks the folder recursively and appends to categoryNames, categoryThumbs and dataFilePaths.
     * Nothing is cleared here, so scanning the same tree twice lists every entry twice. Callers
     * must clear the three lists before a fresh scan.
     */
    public ArrayList<String> listStickerFileUris(File folder) {
        // listFiles returns null when the path is not a directory or cannot be read. Every later
        // step checks for null, so an unreadable folder adds nothing and the method returns the
        // list unchanged.
        File[] files = folder.listFiles();
        if (files != null && files.length > 1) {
            // listFiles gives no fixed order, so entries are sorted by name before traversal.
            // String.compareTo is case-sensitive, so "Zoo" sorts before "apple". A sort is only
            // needed when there are two or more entries.
            Arrays.sort(files, new Comparator<File>() {
                public int compare(File f1, File f2) {
                    return f1.getName().compareTo(f2.getName());
                }
            });
        }
        if (files != null && files.length > 1) {
            Arrays.sort(files, new Comparator<File>() {
                public int compare(File f1, File f2) {
                    return f1.getName().compareTo(f2.getName());
                }
            });
        }
        // An empty folder adds nothing and falls through to return the accumulated list.
        if (files != null && files.length > 0) {
            int i = 0;
            while (i < files.length) {
                // The folder name is recorded before its contents are scanned, so the order is
                // pre-order depth-first. For example, root entries "a" (holding "x") and "b" give
                // categoryNames ["a", "x", "b"].
                if (files[i].isDirectory()) {
                    categoryNames.add(files[i].getName());
                    listStickerFileUris(files[i]);
                } else if (files[i].getName().endsWith(".data")) {
                    // This test has to sit inside the ".data" branch, because "thumb.data" also
                    // ends with ".data". A file named "cat_thumb.data" goes to categoryThumbs, and
                    // "cat.data" goes to dataFilePaths.
                    if (files[i].getName().endsWith("thumb.data")) {
                        categoryThumbs.add("file://" + files[i].getAbsolutePath());
                        // The list is re-sorted on every insert, so it is ordered at any point
                        // during the scan. This costs a full sort per thumbnail. The order ignores
                        // case, unlike the case-sensitive order used for the files.
                        Collections.sort(categoryThumbs, new Comparator<String>() {
                            public int compare(String lhs, String rhs) {
                                return lhs.compareToIgnoreCase(rhs);
                            }
                        });
                    } else {
                        // There is no sort here, so these URIs keep the traversal order: name
                        // order within each folder, with subfolders expanded in place.
                        dataFilePaths.add("file://" + files[i].getAbsolutePath());
                    }
                }
                i++;
            }
        }
        // This is the field itself, not a copy. A later scan appends to the same list the caller
        // holds.
        return dataFilePaths;
    }

    /**
     * GONE also removes the view from layout, whereas INVISIBLE would keep its space. The progress
     * view must already be bound, or this throws a NullPointerException. The other
     * setLoadingBarNVisible methods follow the same rule for their own views.
     */
    public void setLoadingBar1Visible(boolean visible) {
        if (visible) {
            loadingBar1.setVisibility(View.VISIBLE);
        } else {
            loadingBar1.setVisibility(View.GONE);
        }
    }

    public void setLoadingBar2Visible(boolean visible) {
        if (visible) {
            loadingBar2.setVisibility(View.VISIBLE);
        } else {
            loadingBar2.setVisibility(View.GONE);
        }
    }

    public void setLoadingBar3Visible(boolean visible) {
        if (visible) {
            loadingBar3.setVisibility(View.VISIBLE);
        } else {
            loadingBar3.setVisibility(View.GONE);
        }
    }

    public void setLoadingBar4Visible(boolean visible) {
        if (visible) {
            loadingBar4.setVisibility(View.VISIBLE);
        } else {
            loadingBar4.setVisibility(View.GONE);
        }
    }

    public void setLoadingBar5Visible(boolean visible) {
        if (visible) {
            loadingBar5.setVisibility(View.VISIBLE);
        } else {
            loadingBar5.setVisibility(View.GONE);
        }
    }

    public void setLoadingBar6Visible(boolean visible) {
        if (visible) {
            loadingBar6.setVisibility(View.VISIBLE);
        } else {
            loadingBar6.setVisibility(View.GONE);
        }
    }

    public void setLoadingBar7Visible(boolean visible) {
        if (visible) {
            loadingBar7.setVisibility(View.VISIBLE);
        } else {
            loadingBar7.setVisibility(View.GONE);
        }
    }

    public void setLoadingBar8Visible(boolean visible) {
        if (visible) {
            loadingBar8.setVisibility(View.VISIBLE);
        } else {
            loadingBar8.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when next is pressed on the last page. It picks the category after the one whose mode
     * flag is set, then refreshes the page dots and shows as many as the category has pages.
     */
    public void selectNextCategory() {
        // Flags are tested in this fixed order and the first true one wins. Each branch returns,
        // so other flags that are also set are ignored.
        if (modeFlag1) {
            Debug.e(TAG, "places_emojis_loaded:");
            // Flag N only proceeds when categoryNames has more than N entries, meaning index N
            // exists. For example, with 5 categories, modeFlag4 proceeds (5 > 4), while modeFlag5
            // falls back to the first category.
            if (categoryNames.size() > 1) {
                selectCategory2(-2);
                updatePageDots();
                // showPageDots receives the stored position of the chosen category plus one.
                showPageDots(emojiCategoryPos1 + 1);
                return;
            }
            // When there are too few categories, the branch falls back to selectCategory1 and
            // the step position of the first category.
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag2) {
            Debug.e(TAG, "smiley_emojis_loaded:");
            if (categoryNames.size() > 2) {
                selectCategory3(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos2 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag3) {
            Debug.e(TAG, "objects_emojis_loaded:");
            if (categoryNames.size() > 3) {
                selectCategory4(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos3 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag4) {
            Debug.e(TAG, "symbols_emojis_loaded:");
            if (categoryNames.size() > 4) {
                selectCategory5(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos4 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag5) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 5) {
                selectCategory6(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos5 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag6) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 6) {
                selectCategory7(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos6 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag7) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 7) {
                selectCategory8(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos7 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag8) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 8) {
                selectCategory9(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos8 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag9) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 9) {
                selectCategory10(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos9 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag10) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 10) {
                selectCategory11(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos10 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag11) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 11) {
                selectCategory12(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos11 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag12) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 12) {
                selectCategory13(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos12 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag13) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 13) {
                selectCategory14(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos13 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag14) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 14) {
                selectCategory15(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos14 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag15) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 15) {
                selectCategory16(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos15 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag16) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 16) {
                selectCategory17(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos16 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag17) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 17) {
                selectCategory18(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos17 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag18) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 18) {
                selectCategory19(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos18 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag19) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 19) {
                selectCategory20(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos19 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag20) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 20) {
                selectCategory21(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos20 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag21) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 21) {
                selectCategory22(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos21 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag22) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 22) {
                selectCategory23(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos22 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag23) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 23) {
                selectCategory24(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos23 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag24) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 24) {
                selectCategory25(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos24 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag25) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 25) {
                selectCategory26(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos25 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag26) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 26) {
                selectCategory27(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos26 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag27) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 27) {
                selectCategory28(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos27 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag28) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 28) {
                selectCategory29(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos28 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag29) {
            if (categoryNames.size() > 29) {
                selectCategory30(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos29 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag30) {
            if (categoryNames.size() > 30) {
                selectCategory31(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos30 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag31) {
            if (categoryNames.size() > 31) {
                selectCategory32(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos31 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag32) {
            if (categoryNames.size() > 32) {
                selectCategory33(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos32 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag33) {
            if (categoryNames.size() > 33) {
                selectCategory34(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos33 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag34) {
            if (categoryNames.size() > 34) {
                selectCategory35(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos34 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag35) {
            if (categoryNames.size() > 35) {
                selectCategory36(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos35 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag36) {
            if (categoryNames.size() > 36) {
                selectCategory37(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos36 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag37) {
            if (categoryNames.size() > 37) {
                selectCategory38(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos37 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag38) {
            if (categoryNames.size() > 38) {
                selectCategory39(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos38 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag39) {
            if (categoryNames.size() > 39) {
                selectCategory40(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos39 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag40) {
            if (categoryNames.size() > 40) {
                selectCategory41(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos40 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag41) {
            if (categoryNames.size() > 41) {
                selectCategory42(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos41 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag42) {
            if (categoryNames.size() > 42) {
                selectCategory43(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos42 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag43) {
            if (categoryNames.size() > 43) {
                selectCategory44(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos43 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag44) {
            if (categoryNames.size() > 44) {
                selectCategory45(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos44 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag45) {
            if (categoryNames.size() > 45) {
                selectCategory46(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos45 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag46) {
            if (categoryNames.size() > 46) {
                selectCategory47(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos46 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag47) {
            if (categoryNames.size() > 47) {
                selectCategory48(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos47 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag48) {
            if (categoryNames.size() > 48) {
                selectCategory49(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos48 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag49 && categoryNames.size() > 49) {
            selectCategory50(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos49 + 1);
            return;
        } else if (modeFlag49 || modeFlag50) {
            if (categoryNames.size() > 49) {
                selectCategory1(-2);
                updatePageDots();
                showPageDots(emojiCategoryPos0 + 1);
                return;
            }
            selectCategory1(-2);
            updatePageDots();
            showPageDots(emojiCategoryPos0 + 1);
            return;
        }
        // This is reached only when no mode flag is set, because every flag branch returns before
        // this line.
        tintNextIconGray();
    }

    /**
     * Same contract as the other loading-bar setters: loadingBar9 must be bound before
     * this is called.
     */
    public void setLoadingBar9Visible(boolean visible) {
        if (visible) {
            loadingBar9.setVisibility(View.VISIBLE);
        } else {
            loadingBar9.setVisibility(View.GONE);
        }
    }

	/**
	 * Empties all nine grid cells in three passes. Each pass has its own try, so a failure in one
	 * pass still lets the next one run. A failure inside a pass skips the remaining cells of that
	 * pass only.
	 */
	public void clearStickerImages() {
		// Sticker Grid - Clear Drawable Resources
		try {
			previewIcon1.setImageBitmap(null);
			previewIcon2.setImageBitmap(null);
			previewIcon3.setImageBitmap(null);
			previewIcon4.setImageBitmap(null);
			previewIcon5.setImageBitmap(null);
			previewIcon6.setImageBitmap(null);
			previewIcon7.setImageBitmap(null);
			previewIcon8.setImageBitmap(null);
			previewIcon9.setImageBitmap(null);
		} catch (Exception e) {
			Debug.PrintException(e);
		}
		// Clear Resources Again From the Imageviews
		try {
			// Resource id 0 means no resource, so this leaves the cell empty.
			previewIcon1.setImageResource(0);
			previewIcon2.setImageResource(0);
			previewIcon3.setImageResource(0);
			previewIcon4.setImageResource(0);
			previewIcon5.setImageResource(0);
			previewIcon6.setImageResource(0);
			previewIcon7.setImageResource(0);
			previewIcon8.setImageResource(0);
			previewIcon9.setImageResource(0);
		} catch (Exception e) {
			Debug.PrintException(e);
		}

		// Clear Resources completely from ImageViews
		try {
			previewIcon1.setImageDrawable(null);
			previewIcon2.setImageDrawable(null);
			previewIcon3.setImageDrawable(null);
			previewIcon4.setImageDrawable(null);
			previewIcon5.setImageDrawable(null);
			previewIcon6.setImageDrawable(null);
			previewIcon7.setImageDrawable(null);
			previewIcon8.setImageDrawable(null);
			previewIcon9.setImageDrawable(null);
		} catch (Exception e) {
			Debug.PrintException(e);
		}

	}

	// Counting the number of Sticker Folders
	public int countStickerFolders(File parentFolder) {
		// Cleared first so repeated calls do not pile up names from earlier scans. The returned
		// count always equals folderNames.size().
		folderNames.clear();
		// listFiles returns null when the path is not a readable directory, and the method then
		// returns 0. Plain files are skipped, and the names keep the order listFiles gives, which
		// is not sorted.
		File[] contents = parentFolder.listFiles();

		if (contents != null && contents.length > 0) {
			for (int i = 0; i < contents.length; i++) {
				if (contents[i].isDirectory()) {
					folderNames.add(contents[i].getName());
				}
			}
		}
		return folderNames.size();
	}

	/**
	 * Asks the server only for the size of the current pack's zip. It never downloads the body.
	 * doInBackground runs off the UI thread, and onPreExecute and onPostExecute run on it, so
	 * views are only touched in those two.
	 */
	class StickerLoadTask extends AsyncTask<Void, Void, Float> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// This is paired with showProgress(false) at the end of onPostExecute. A cancelled
			// task skips onPostExecute, so that call does not happen.
			showProgress(true);
		}

		@Override
		protected Float doInBackground(Void... params) {
			// currentPackIndex must be a valid index into both Sticker_zipUrl and
			// STICKER_ZIP_SIZE. The same index is read again in onPostExecute, so it must not
			// change while the task runs.
			// A failure returns -1, as a missing length does: there is then no size to show.
			URL downloadURL = null;
			try {
				downloadURL = new URL(
						ChangeConstants.Sticker_zipUrl[currentPackIndex]);
			} catch (MalformedURLException e2) {
				e2.printStackTrace();
				return -1f;
			}

			URLConnection conn = null;
			try {
				conn = downloadURL.openConnection();
			} catch (IOException e1) {
				e1.printStackTrace();
				return -1f;
			}
			try {
				conn.connect();
			} catch (IOException e) {
				e.printStackTrace();
				return -1f;
			}

			// The length is returned as a float so onPostExecute can divide it without integer
			// truncation. Only the headers are needed, so the connection is closed unread.
			int conLength = conn.getContentLength();
			((HttpURLConnection) conn).disconnect();
			return (float) conLength;
		}

		@Override
		protected void onPostExecute(Float fileSizeInBytes) {
			// Without a size the dialog leaves out its size line, as it does offline, and the
			// download tab keeps the visibility verifyStickerPacks gave it.
			if (fileSizeInBytes < 0) {
				if (downloadTabTapped == 1) showDownloadDialog("");
				showProgress(false);
				return;
			}
			// Convert the byte count to megabytes by dividing by 1024 twice, then pass it to
			// roundTo with 2. For example, 1,572,864 bytes gives 1536 and then 1.5.
			float fileSizeInMB = fileSizeInBytes / 1024;
			fileSizeInMB = fileSizeInMB / 1024;
			fileSizeInMB = roundTo(fileSizeInMB, 2);

			Debug.e(TAG, "fileSizeInMB ::" + fileSizeInMB);

			// A downloadTabTapped of 1 always shows the download dialog with the size. Otherwise
			// the size is compared as text with the value stored under STICKER_ZIP_SIZE for this
			// pack. So the stored string must be written in the same float-to-string form, because
			// "1.5" and "1.50" never match. The default "0" never equals a float string such as
			// "0.0", so a pack with no stored size always shows downloadMoreFrame.
			if (downloadTabTapped == 1) {
				showDownloadDialog("" + fileSizeInMB);
			} else if (!Utils
					.getPref(getCurrentActivity(),
							ChangeConstants.STICKER_ZIP_SIZE[currentPackIndex], "0")
					.equals("" + fileSizeInMB)) {
				Debug.e(TAG, "MMMMBBBB" + fileSizeInMB);
				downloadMoreFrame.setVisibility(View.VISIBLE);
			} else {
				downloadMoreFrame.setVisibility(View.GONE);
				Debug.e(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
			}

			showProgress(false);
		}

	}

	// Opens the category before the active one on its last page and refreshes its indicators
	public void selectPreviousCategory() {

		if (modeFlag1) {

			Debug.e(TAG, "smiley_emojis_loaded:");
			// Each branch activates one mode with -3, refreshes the page dots, and then passes the
			// position plus one to showPageDots and the plain position to updateDotIndicator.
			// Keep that order and offset in any new branch. The method that goes with each
			// position is fixed by its place in this chain. For example, position 45 uses
			// selectCategory46 and emojiCategoryPos45.
			if (categoryNames.size() > 49) {
				selectCategory50(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos49 + 1);
				updateDotIndicator(emojiCategoryPos49);
			} else if (categoryNames.size() > 48) {
				selectCategory49(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos48 + 1);
				updateDotIndicator(emojiCategoryPos48);
			} else if (categoryNames.size() > 47) {
				selectCategory48(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos47 + 1);
				updateDotIndicator(emojiCategoryPos47);
			} else if (categoryNames.size() > 46) {
				selectCategory47(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos46 + 1);
				updateDotIndicator(emojiCategoryPos46);
			} else if (categoryNames.size() > 45) {
				selectCategory46(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos45 + 1);
				updateDotIndicator(emojiCategoryPos45);
			} else if (categoryNames.size() > 44) {
				selectCategory45(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos44 + 1);
				updateDotIndicator(emojiCategoryPos44);
			} else if (categoryNames.size() > 43) {
				selectCategory44(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos43 + 1);
				updateDotIndicator(emojiCategoryPos43);
			} else if (categoryNames.size() > 42) {
				selectCategory43(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos42 + 1);
				updateDotIndicator(emojiCategoryPos42);
			} else if (categoryNames.size() > 41) {
				selectCategory42(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos41 + 1);
				updateDotIndicator(emojiCategoryPos41);
			} else if (categoryNames.size() > 40) {
				selectCategory41(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos40 + 1);
				updateDotIndicator(emojiCategoryPos40);
			} else if (categoryNames.size() > 39) {
				selectCategory40(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos39 + 1);
				updateDotIndicator(emojiCategoryPos39);
			} else if (categoryNames.size() > 38) {
				selectCategory39(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos38 + 1);
				updateDotIndicator(emojiCategoryPos38);
			} else if (categoryNames.size() > 37) {
				selectCategory38(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos37 + 1);
				updateDotIndicator(emojiCategoryPos37);
			} else if (categoryNames.size() > 36) {
				selectCategory37(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos36 + 1);
				updateDotIndicator(emojiCategoryPos36);
			} else if (categoryNames.size() > 35) {
				selectCategory36(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos35 + 1);
				updateDotIndicator(emojiCategoryPos35);
			} else if (categoryNames.size() > 34) {
				selectCategory35(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos34 + 1);
				updateDotIndicator(emojiCategoryPos34);
			} else if (categoryNames.size() > 33) {
				selectCategory34(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos33 + 1);
				updateDotIndicator(emojiCategoryPos33);
			} else if (categoryNames.size() > 32) {
				selectCategory33(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos32 + 1);
				updateDotIndicator(emojiCategoryPos32);
			} else if (categoryNames.size() > 31) {
				selectCategory32(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos31 + 1);
				updateDotIndicator(emojiCategoryPos31);
			} else if (categoryNames.size() > 30) {
				selectCategory31(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos30 + 1);
				updateDotIndicator(emojiCategoryPos30);
			} else if (categoryNames.size() > 29) {
				selectCategory30(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos29 + 1);
				updateDotIndicator(emojiCategoryPos29);
			} else if (categoryNames.size() > 28) {
				selectCategory29(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos28 + 1);
				updateDotIndicator(emojiCategoryPos28);
			} else if (categoryNames.size() > 27) {
				selectCategory28(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos27 + 1);
				updateDotIndicator(emojiCategoryPos27);
			} else if (categoryNames.size() > 26) {
				selectCategory27(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos26 + 1);
				updateDotIndicator(emojiCategoryPos26);
			} else if (categoryNames.size() > 25) {
				selectCategory26(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos25 + 1);
				updateDotIndicator(emojiCategoryPos25);
			} else if (categoryNames.size() > 24) {
				selectCategory25(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos24 + 1);
				updateDotIndicator(emojiCategoryPos24);
			} else if (categoryNames.size() > 23) {
				selectCategory24(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos23 + 1);
				updateDotIndicator(emojiCategoryPos23);
			} else if (categoryNames.size() > 22) {
				selectCategory23(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos22 + 1);
				updateDotIndicator(emojiCategoryPos22);
			} else if (categoryNames.size() > 21) {
				selectCategory22(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos21 + 1);
				updateDotIndicator(emojiCategoryPos21);
			} else if (categoryNames.size() > 20) {
				selectCategory21(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos20 + 1);
				updateDotIndicator(emojiCategoryPos20);
			} else if (categoryNames.size() > 19) {
				selectCategory20(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos19 + 1);
				updateDotIndicator(emojiCategoryPos19);
			} else if (categoryNames.size() > 18) {
				selectCategory19(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos18 + 1);
				updateDotIndicator(emojiCategoryPos18);
			} else if (categoryNames.size() > 17) {
				selectCategory18(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos17 + 1);
				updateDotIndicator(emojiCategoryPos17);
			} else if (categoryNames.size() > 16) {
				selectCategory17(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos16 + 1);
				updateDotIndicator(emojiCategoryPos16);
			} else if (categoryNames.size() > 15) {
				selectCategory16(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos15 + 1);
				updateDotIndicator(emojiCategoryPos15);
			}else if (categoryNames.size() > 14) {
				selectCategory15(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos14 + 1);
				updateDotIndicator(emojiCategoryPos14);
			} else if (categoryNames.size() > 13) {
				selectCategory14(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos13 + 1);
				updateDotIndicator(emojiCategoryPos13);
			} else if (categoryNames.size() > 12) {
				selectCategory13(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos12 + 1);
				updateDotIndicator(emojiCategoryPos12);
			} else if (categoryNames.size() > 11) {
				selectCategory12(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos11 + 1);
				updateDotIndicator(emojiCategoryPos11);
			} else if (categoryNames.size() > 10) {
				selectCategory11(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos10 + 1);
				updateDotIndicator(emojiCategoryPos10);
			} else if (categoryNames.size() > 9) {
				selectCategory10(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos9 + 1);
				updateDotIndicator(emojiCategoryPos9);
			} else if (categoryNames.size() > 8) {
				selectCategory9(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos8 + 1);
				updateDotIndicator(emojiCategoryPos8);
			} else if (categoryNames.size() > 7) {
				selectCategory8(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos7 + 1);
				updateDotIndicator(emojiCategoryPos7);
			} else if (categoryNames.size() > 6) {
				selectCategory7(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos6 + 1);
				updateDotIndicator(emojiCategoryPos6);
			} else if (categoryNames.size() > 5) {
				selectCategory6(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos5 + 1);
				updateDotIndicator(emojiCategoryPos5);
			} else if (categoryNames.size() > 4) {
				selectCategory5(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos4 + 1);
				updateDotIndicator(emojiCategoryPos4);
			} else if (categoryNames.size() > 3) {
				selectCategory4(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos3 + 1);
				updateDotIndicator(emojiCategoryPos3);
			} else if (categoryNames.size() > 2) {
				selectCategory3(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos2 + 1);
				updateDotIndicator(emojiCategoryPos2);
			} else if (categoryNames.size() > 1) {
				selectCategory2(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos1 + 1);
				updateDotIndicator(emojiCategoryPos1);
			} else {
				// An empty categoryNames also lands here and selects the first category.
				selectCategory1(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos0 + 1);
				updateDotIndicator(emojiCategoryPos0);
			}

		} else if (modeFlag2) {

			Debug.e(TAG, "objects_emojis_loaded:");

			selectCategory1(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos0 + 1);
			updateDotIndicator(emojiCategoryPos0);

		} else if (modeFlag3) {

			Debug.e(TAG, "places_emojis_loaded:");

			selectCategory2(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos1 + 1);
			updateDotIndicator(emojiCategoryPos1);

		} else if (modeFlag4) {

			Debug.e(TAG, "symbols_emojis_loaded:");

			selectCategory3(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos2 + 1);
			updateDotIndicator(emojiCategoryPos2);

		} else if (modeFlag5) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectCategory4(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos3 + 1);
			updateDotIndicator(emojiCategoryPos3);

		} else if (modeFlag6) {

			Debug.e(TAG, "objects_emojis_loaded:");

			selectCategory5(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos4 + 1);
			updateDotIndicator(emojiCategoryPos4);

		} else if (modeFlag7) {

			Debug.e(TAG, "places_emojis_loaded:");

			selectCategory6(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos5 + 1);
			updateDotIndicator(emojiCategoryPos5);

		} else if (modeFlag8) {

			Debug.e(TAG, "symbols_emojis_loaded:");

			selectCategory7(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos6 + 1);
			updateDotIndicator(emojiCategoryPos6);

		} else if (modeFlag9) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectCategory8(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos7 + 1);
			updateDotIndicator(emojiCategoryPos7);

		} else if (modeFlag10) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectCategory9(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos8 + 1);
			updateDotIndicator(emojiCategoryPos8);

		} else if (modeFlag11) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectCategory10(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos9 + 1);
			updateDotIndicator(emojiCategoryPos9);

		} else if (modeFlag12) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectCategory11(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos10 + 1);
			updateDotIndicator(emojiCategoryPos10);

		} else if (modeFlag13) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectCategory12(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos11 + 1);
			updateDotIndicator(emojiCategoryPos11);

		} else if (modeFlag14) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectCategory13(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos12 + 1);
			updateDotIndicator(emojiCategoryPos12);

		} else if (modeFlag15) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectCategory14(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos13 + 1);
			updateDotIndicator(emojiCategoryPos13);

		} else if (modeFlag16) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectCategory15(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos14 + 1);
			updateDotIndicator(emojiCategoryPos14);

		} else if (modeFlag17) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectCategory16(-3);
			updatePageDots();
			showPageDots(emojiCategoryPos15 + 1);
			updateDotIndicator(emojiCategoryPos15);

		} else {
			if (modeFlag18) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory17(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos16 + 1);
				updateDotIndicator(emojiCategoryPos16);
			} else if (modeFlag19) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory18(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos17 + 1);
				updateDotIndicator(emojiCategoryPos17);
			} else if (modeFlag20) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory19(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos18 + 1);
				updateDotIndicator(emojiCategoryPos18);
			} else if (modeFlag21) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory20(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos19 + 1);
				updateDotIndicator(emojiCategoryPos19);
			} else if (modeFlag22) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory21(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos20 + 1);
				updateDotIndicator(emojiCategoryPos20);
			} else if (modeFlag23) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory22(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos21 + 1);
				updateDotIndicator(emojiCategoryPos21);
			} else if (modeFlag24) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory23(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos22 + 1);
				updateDotIndicator(emojiCategoryPos22);
			} else if (modeFlag25) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory24(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos23 + 1);
				updateDotIndicator(emojiCategoryPos23);
			} else if (modeFlag26) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory25(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos24 + 1);
				updateDotIndicator(emojiCategoryPos24);
			} else if (modeFlag27) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory26(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos25 + 1);
				updateDotIndicator(emojiCategoryPos25);
			} else if (modeFlag28) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory27(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos26 + 1);
				updateDotIndicator(emojiCategoryPos26);
			} else if (modeFlag29) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory28(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos27 + 1);
				updateDotIndicator(emojiCategoryPos27);
			} else if (modeFlag30) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory29(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos28 + 1);
				updateDotIndicator(emojiCategoryPos28);
			} else if (modeFlag31) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory30(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos29 + 1);
				updateDotIndicator(emojiCategoryPos29);
			} else if (modeFlag32) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory31(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos30 + 1);
				updateDotIndicator(emojiCategoryPos30);
			} else if (modeFlag33) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory32(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos31 + 1);
				updateDotIndicator(emojiCategoryPos31);
			} else if (modeFlag34) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory33(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos32 + 1);
				updateDotIndicator(emojiCategoryPos32);
			} else if (modeFlag35) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory34(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos33 + 1);
				updateDotIndicator(emojiCategoryPos33);
			} else if (modeFlag36) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory35(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos34 + 1);
				updateDotIndicator(emojiCategoryPos34);
			} else if (modeFlag37) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory36(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos35 + 1);
				updateDotIndicator(emojiCategoryPos35);
			} else if (modeFlag38) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory37(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos36 + 1);
				updateDotIndicator(emojiCategoryPos36);
			} else if (modeFlag39) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory38(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos37 + 1);
				updateDotIndicator(emojiCategoryPos37);
			} else if (modeFlag40) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory39(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos38 + 1);
				updateDotIndicator(emojiCategoryPos38);
			} else if (modeFlag41) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory40(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos39 + 1);
				updateDotIndicator(emojiCategoryPos39);
			} else if (modeFlag42) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory41(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos40 + 1);
				updateDotIndicator(emojiCategoryPos40);
			} else if (modeFlag43) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory42(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos41 + 1);
				updateDotIndicator(emojiCategoryPos41);
			} else if (modeFlag44) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory43(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos42 + 1);
				updateDotIndicator(emojiCategoryPos42);
			} else if (modeFlag45) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory44(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos43 + 1);
				updateDotIndicator(emojiCategoryPos43);
			} else if (modeFlag46) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory45(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos44 + 1);
				updateDotIndicator(emojiCategoryPos44);
			} else if (modeFlag47) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory46(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos45 + 1);
				updateDotIndicator(emojiCategoryPos45);
			} else if (modeFlag48) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory47(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos46 + 1);
				updateDotIndicator(emojiCategoryPos46);
			} else if (modeFlag49) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory48(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos47 + 1);
				updateDotIndicator(emojiCategoryPos47);
			} else if (modeFlag50) {

				Debug.e(TAG, "nature_emojis_loaded:");

				selectCategory49(-3);
				updatePageDots();
				showPageDots(emojiCategoryPos48 + 1);
				updateDotIndicator(emojiCategoryPos48);
			} else {
				tintPreviousIconGray();
			}

		}
	}

	public void onEmojiFinished() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// showProgress(false) runs for every result, so a spinner left by the launched screen is
		// always hidden on return.
		super.onActivityResult(requestCode, resultCode, data);

		showProgress(false);
		// Only this result code also closes this screen. Any other result, including a cancelled
		// one, leaves it open with the progress indicator hidden.
		if (resultCode == 9824) {
			getCurrentActivity().finish();
		}
	}

	@Override
	public void onBackPressed() {

		// Resources are released before the tasks are cancelled and the activity finishes.
		// finish() is called directly in place of the default back handling.
		releaseResources();
		releaseMemory();

		// cancel(true) may interrupt the background thread. A cancelled AsyncTask skips
		// onPostExecute, so the size check never touches views of the finishing activity. The null
		// checks are needed because each task exists only once it has been started.
		if (stickerLoadTask != null)
			stickerLoadTask.cancel(true);

		if (stickerDownloader != null)
			stickerDownloader.cancel(true);

		getCurrentActivity().finish();
	}

	// =============================================
	// LIFECYCLE METHODS
	// =============================================

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sticker);

		Debug.e(TAG, "onCreate ::");

		// Registered at the start of onCreate and unregistered at the start of onDestroy. Keep the
		// two calls paired.
		registerStickerFinishReceiver();

		Intent receivedIntent = getIntent();
		// The extra is optional. Without it, imagePath stays null.
		if (receivedIntent.hasExtra("image_path")) {
			imagePath = receivedIntent.getStringExtra("image_path");
		}

		initActivity();
		bindViews();

		// Both caches of the image loader are emptied before the sticker directory loads, so its
		// images are read fresh.
		imageLoaderHelper.clearMemoryCache();
		imageLoaderHelper.clearDiskCache();
		loadStickerDirectory();

		// The banner is only requested when a connection is present. Without one, the ad layout is
		// left as inflated.
		if (Utils.isInternetConnected(getCurrentActivity())) {
			// Load Banner Ad
			loadBannerAd(R.id.adLayout);
		}

	}

	@Override
	public void onDestroy() {
		// The receiver goes first so no broadcast reaches the activity while its views are being
		// cleared. Views and images are cleared before super.onDestroy.
		unregisterStickerReceiver();
		Debug.e(TAG, "ONDESTROYYY FRAGMENT");
		Debug.e(TAG, "onDestroy ::");
		clearStickerViews();
		clearStickerImages();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Debug.e(TAG, "onPause ::");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Debug.e(TAG, "onResume ::");
	}
}
