package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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
import com.android.utils.UriHelper;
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
 * This screen shows items nine at a time in a fixed set of slot views. It turns a tap on a slot
 * plus the current page into one absolute position.
 *
 * Screen with fifty category frames, each routed to its own entry method, plus emoji results paged
 * nine at a time. One listener handles the frames and the download button, another handles next
 * and previous paging.
 *
 * activity that binds a horizontal strip of fifty numbered category entries plus a "download more"
 * entry, nine image frames with their own loading indicators, previous/next buttons and ten dots;
 * initViews wires all of them and sets the starting state
 *
 * Activity that shows fifty page containers, switches between modes through mutually exclusive
 * flags, and downloads sticker packs into the practice folder.
 *
 * Practice screen that lists category folders and their .data files, and moves from one emoji
 * category to the next according to whichever modeFlag field is set.
 *
 * Activity that picks a step in selectPreviousCategory from a set of boolean flags and, for the first
 * flag, from how many category names are loaded. It also hands a chosen image file to
 * openDashActivity.
 */
public class PracticeImageActivity extends BaseActivity {
    /**
     * This must equal the number of slot views, nine, which cover offsets 0 to 8. With pageSize 8,
     * slot 9 on page 0 and slot 1 on page 1 would both map to position 8. With pageSize
     * 10, position 9 of each page could never be reached.
     */
    /**
     * Pages are counted from zero, so page 0 covers positions 0 to pageSize - 1.
     */
    private int currentPage = 0;
    private boolean modeFlag = false;
    private ImageView itemImage10;
    private TextView itemText12;
    private View itemView14;
    private FrameLayout itemFrame16;
    FrameLayout slotFrame3;
    private int itemValue35;
    private ImageView itemImage11;
    private TextView itemText13;
    private View itemView15;
    private FrameLayout itemFrame17;
    FrameLayout slotFrame4;
    private int itemValue36;
    private ImageView itemImage12;
    private TextView itemText14;
    private View itemView16;
    private FrameLayout itemFrame18;
    FrameLayout slotFrame5;
    private int itemValue37;
    private ImageView itemImage13;
    private TextView itemText15;
    private View itemView17;
    private FrameLayout itemFrame19;
    FrameLayout slotFrame6;
    private int itemValue38;
    private ImageView itemImage14;
    private TextView itemText16;
    private View itemView18;
    private FrameLayout itemFrame20;
    FrameLayout slotFrame7;
    private int itemValue39;
    private ImageView itemImage15;
    private TextView itemText17;
    private View itemView19;
    private FrameLayout itemFrame21;
    FrameLayout slotFrame8;
    private int itemValue40;
    private ImageView itemImage16;
    private TextView itemText18;
    private View itemView20;
    private FrameLayout itemFrame22;
    FrameLayout slotFrame9;
    private int itemValue41;
    private ImageView itemImage17;
    private TextView itemText19;
    private View itemView21;
    private FrameLayout itemFrame23;
    private Context context;
    private int itemValue42;
    private ImageView itemImage18;
    private TextView itemText20;
    private View itemView22;
    private FrameLayout itemFrame24;
    private ImageView badgeImage1;
    private int itemValue43;
    private ImageView itemImage19;
    private TextView itemText21;
    private View itemView23;
    private FrameLayout itemFrame25;
    private ImageView badgeImage2;
    private int itemValue44;
    private ImageView itemImage20;
    private TextView itemText22;
    private View itemView24;
    private FrameLayout itemFrame26;
    private ImageView badgeImage3;
    private int itemValue45;
    private ImageView itemImage21;
    private TextView itemText23;
    private View itemView25;
    private FrameLayout itemFrame27;
    private ImageView badgeImage4;
    private int itemValue46;
    private ImageView itemImage22;
    private TextView itemText24;
    private View itemView26;
    private FrameLayout itemFrame28;
    private ImageView badgeImage5;
    private int itemValue47;
    private ImageView itemImage23;
    private TextView itemText25;
    private View itemView27;
    private FrameLayout itemFrame29;
    private ImageView badgeImage6;
    private int itemValue48;
    private ImageView itemImage24;
    private TextView itemText26;
    private View itemView28;
    private FrameLayout itemFrame30;
    private ImageView badgeImage7;
    private int itemValue49;
    private ImageView itemImage25;
    private TextView itemText27;
    private View itemView29;
    private FrameLayout itemFrame31;
    private ImageView badgeImage8;
    private int itemValue50;
    private ImageView itemImage26;
    private TextView itemText28;
    private View itemView30;
    private FrameLayout itemFrame32;
    private ImageView badgeImage9;
    HorizontalScrollView scrollView;
    private ImageView itemImage27;
    private TextView itemText29;
    private View itemView31;
    private FrameLayout itemFrame33;
    private ImageView badgeImage10;
    String selectedPath;
    private ImageView itemImage28;
    private TextView itemText30;
    private View itemView32;
    private FrameLayout itemFrame34;
    private int itemValue1;
    private File directory;
    private ImageView itemImage29;
    private TextView itemText31;
    private View itemView33;
    private FrameLayout itemFrame35;
    private int itemValue2;
    private ImageView itemImage30;
    private TextView itemText32;
    private View itemView34;
    private FrameLayout itemFrame36;
    private int itemValue3;
    private ImageView itemImage31;
    private TextView itemText33;
    private View itemView35;
    private FrameLayout itemFrame37;
    private int itemValue4;
    private ImageView itemImage32;
    private TextView itemText34;
    private View itemView36;
    private FrameLayout itemFrame38;
    private int itemValue5;
    private ImageView itemImage33;
    private TextView itemText35;
    private View itemView37;
    private FrameLayout itemFrame39;
    private int itemValue6;
    private ImageView itemImage34;
    private TextView itemText36;
    private View itemView38;
    private FrameLayout itemFrame40;
    private int itemValue7;
    private ImageView slotImage1;
    private ImageView itemImage35;
    private TextView itemText37;
    private View itemView39;
    private FrameLayout itemFrame41;
    private int itemValue8;
    private ImageView itemImage36;
    private TextView itemText38;
    private View itemView40;
    private FrameLayout itemFrame42;
    private int itemValue9;
    private ImageView itemImage37;
    private TextView itemText39;
    private View itemView41;
    private FrameLayout itemFrame43;
    private int itemValue10;
    private ImageView itemImage38;
    private TextView itemText40;
    private View itemView42;
    private FrameLayout itemFrame44;
    private int itemValue11;
    private ImageView itemImage39;
    private TextView itemText41;
    private View itemView43;
    private FrameLayout itemFrame45;
    private int itemValue12;
    DownloadStickerFromServerAsync downloadTask;
    private ImageView itemImage40;
    private TextView itemText42;
    private View itemView44;
    private FrameLayout itemFrame46;
    private int itemValue13;
    private ImageView slotImage2;
    private ImageView itemImage41;
    private TextView itemText43;
    private View itemView45;
    private FrameLayout itemFrame47;
    private int itemValue14;
    private ImageView slotImage3;
    private ImageView itemImage42;
    private TextView itemText44;
    private View itemView46;
    private FrameLayout itemFrame48;
    private int itemValue15;
    private ImageView slotImage4;
    private ImageView itemImage43;
    private TextView itemText45;
    private View itemView47;
    private FrameLayout itemFrame49;
    private int itemValue16;
    private ImageView slotImage5;
    private ImageView itemImage44;
    private TextView itemText46;
    private View itemView48;
    private FrameLayout itemFrame50;
    private int itemValue17;
    private ImageView slotImage6;
    private ImageView itemImage45;
    private TextView itemText47;
    private View itemView49;
    FrameLayout containerFrame;
    private int itemValue18;
    private ImageView slotImage7;
    private ImageView itemImage46;
    private TextView itemText48;
    private View itemView50;
    ImageView currentImage;
    private int itemValue19;
    private ImageView slotImage8;
    private ImageView itemImage47;
    private TextView itemText49;
    private FrameLayout itemFrame1;
    View currentView;
    private int itemValue20;
    File selectedFile;
    private ImageView slotImage9;
    private ImageView itemImage48;
    private TextView itemText50;
    private FrameLayout itemFrame2;
    private int itemValue21;
    private ImageView sideImage1;
    private ImageView itemImage49;
    private View itemView1;
    private FrameLayout itemFrame3;
    private int itemValue22;
    private ImageView sideImage2;
    private ImageView itemImage50;
    private View itemView2;
    private FrameLayout itemFrame4;
    private int itemValue23;
    private FrameLayout sideFrame1;
    private TextView itemText1;
    private View itemView3;
    private FrameLayout itemFrame5;
    private AVLoadingIndicatorView slotProgress1;
    private int itemValue24;
    private FrameLayout sideFrame2;
    private TextView itemText2;
    private View itemView4;
    private FrameLayout itemFrame6;
    private AVLoadingIndicatorView slotProgress2;
    private int itemValue25;
    private ImageView itemImage1;
    private TextView itemText3;
    private View itemView5;
    private FrameLayout itemFrame7;
    private AVLoadingIndicatorView slotProgress3;
    private int itemValue26;
    private ImageView itemImage2;
    private TextView itemText4;
    private View itemView6;
    private FrameLayout itemFrame8;
    private AVLoadingIndicatorView slotProgress4;
    private int itemValue27;
    private ImageView itemImage3;
    private TextView itemText5;
    private View itemView7;
    private FrameLayout itemFrame9;
    private AVLoadingIndicatorView slotProgress5;
    private int itemValue28;
    private ImageView itemImage4;
    private TextView itemText6;
    private View itemView8;
    private FrameLayout itemFrame10;
    private AVLoadingIndicatorView slotProgress6;
    private int itemValue29;
    private ImageView itemImage5;
    private TextView itemText7;
    private View itemView9;
    private FrameLayout itemFrame11;
    private AVLoadingIndicatorView slotProgress7;
    private int itemValue30;
    private ImageView itemImage6;
    private TextView itemText8;
    private View itemView10;
    private FrameLayout itemFrame12;
    private AVLoadingIndicatorView slotProgress8;
    private int itemValue31;
    private ImageView itemImage7;
    private TextView itemText9;
    private View itemView11;
    private FrameLayout itemFrame13;
    private AVLoadingIndicatorView slotProgress9;
    private int itemValue32;
    private ImageView itemImage8;
    private TextView itemText10;
    private View itemView12;
    private FrameLayout itemFrame14;
    FrameLayout slotFrame1;
    private int itemValue33;
    private ImageView itemImage9;
    private TextView itemText11;
    private View itemView13;
    private FrameLayout itemFrame15;
    FrameLayout slotFrame2;
    private int itemValue34;
    private ArrayList<FrameLayout> frameList = new ArrayList<>();
    private ArrayList<TextView> textList = new ArrayList<>();
    private ArrayList<ImageView> imageList = new ArrayList<>();
    /**
     * This is an absolute index across all pages, not a slot number within a page. It keeps its
     * last value until a recognised slot is tapped.
     */
    private int selectedPosition = 0;
    private ArrayList<String> nameList = new ArrayList<>();
    int totalCount = 0;
    private int loadIndex = 0;
    private ArrayList<File> fileList = new ArrayList<>();
    private ArrayList<String> pathList = new ArrayList<>();

    // Maps the tapped slot on the current page to its absolute position
    View.OnClickListener slotClickListener = new View.OnClickListener() {
        // This is overwritten at the start of every click before it is read, so nothing carries
        // over from one click to the next.
        private int offset;

        @Override
        public void onClick(View view) {
            // Page 0 needs no special case, because pageSize * 0 is also 0. Both branches give the
            // same offset.
            if (PracticeImageActivity.this.currentPage == 0) {
                offset = 0;
            } else {
                // This gives the absolute index of the first slot on the current page. For
                // example, with pageSize 9 and currentPage 2 the offset is 18, so tapping
                // the fourth slot selects position 21.
                offset = PracticeImageActivity.this.pageSize * PracticeImageActivity.this.currentPage;
            }
            // Slots are matched by reference against the nine slot views bound in initViews
            // (previewIcon1 to previewIcon9, the same views loadCurrentPage attaches this
            // listener to).
            if (view == PracticeImageActivity.this.previewIcon1) {
                PracticeImageActivity.this.selectedPosition = offset + 0;
            } else if (view == PracticeImageActivity.this.previewIcon2) {
                PracticeImageActivity.this.selectedPosition = offset + 1;
            } else if (view == PracticeImageActivity.this.previewIcon3) {
                PracticeImageActivity.this.selectedPosition = offset + 2;
            } else if (view == PracticeImageActivity.this.previewIcon4) {
                PracticeImageActivity.this.selectedPosition = offset + 3;
            } else if (view == PracticeImageActivity.this.previewIcon5) {
                PracticeImageActivity.this.selectedPosition = offset + 4;
            } else if (view == PracticeImageActivity.this.previewIcon6) {
                PracticeImageActivity.this.selectedPosition = offset + 5;
            } else if (view == PracticeImageActivity.this.previewIcon7) {
                PracticeImageActivity.this.selectedPosition = offset + 6;
            } else if (view == PracticeImageActivity.this.previewIcon8) {
                PracticeImageActivity.this.selectedPosition = offset + 7;
            } else if (view == PracticeImageActivity.this.previewIcon9) {
                // The position is not compared with totalCount or any list size here. On a last
                // page with fewer than nine items, an empty slot still produces an index past the
                // end.
                PracticeImageActivity.this.selectedPosition = offset + 8;
            }
            Log.v(PracticeImageActivity.this.tag, "Position==>" + PracticeImageActivity.this.selectedPosition);
            // This runs even when the clicked view is none of the nine slots. In that case
            // selectedPosition still holds the previous click's value, or 0 before any click, and
            // that image is opened again.
            PracticeImageActivity.this.openImageAt(PracticeImageActivity.this.selectedPosition);
        }
    };

    /** UI Elements **/
    private ImageView pageImage2;
    private ImageView categoryIcon21;
    private ImageView pageImage22;
    private ImageView categoryIcon23;
    private ImageView categoryIcon24;
    private ImageView pageImage26;
    HorizontalScrollView stickerScroll;
    private FrameLayout nextFrame;
    private FrameLayout prevPageButton;
    FrameLayout downloadMoreFrame;

    DownloadStickerFromServerAsync stickerDownloadTask;

    private int emojiStepCount = 0;

    private AlertDialogManager alertDialogManager = new AlertDialogManager(); // Alert dialog instance

    private ArrayList<String> allDataFiles = new ArrayList<>();
    int downloadMode = 0; // set to 1 when the download button is clicked
    private String practiceFolder = "practice/"; // Folder path

    private File practiceDir;
    private int currentPackIndex = 0;

    private ArrayList<String> emojiNameList = new ArrayList<>();
    String practicePath;

    /**
     * Views are matched by reference against downloadMoreFrame and categoryFrame1 to categoryFrame50,
     * the views this listener is attached to in initViews. A view that matches no branch only
     * clears the selection.
     */
    View.OnClickListener categoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The selection is cleared and reset before any branch runs, including the download
            // branch. A click on a view that matches no branch still clears it.
            recordInteraction();
            handleInteraction();

            if (view == downloadMoreFrame) {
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
            } else if (view == categoryFrame1) {
                // Every frame branch keeps the same order: enter its mode with -2, redraw the
                // dots, then show the level one above the frame's stored number. Unset ints are 0,
                // so an untouched frame passes 1, and a stored 4 passes 5.
                selectCategory1(-2);
                refreshDots();

                showPageDots(emojiCategoryPos0 + 1);

            } else if (view == categoryFrame2) {
                selectCategory2(-2);
                refreshDots();

                showPageDots(emojiCategoryPos1 + 1);

            } else if (view == categoryFrame3) {
                selectCategory3(-2);
                refreshDots();

                showPageDots(emojiCategoryPos2 + 1);

            } else if (view == categoryFrame4) {
                selectCategory4(-2);
                refreshDots();

                showPageDots(emojiCategoryPos3 + 1);

            } else if (view == categoryFrame5) {
                selectCategory5(-2);
                refreshDots();

                showPageDots(emojiCategoryPos4 + 1);

            } else if (view == categoryFrame6) {
                selectCategory6(-2);
                refreshDots();

                showPageDots(emojiCategoryPos5 + 1);

            } else if (view == categoryFrame7) {
                selectCategory7(-2);
                refreshDots();

                showPageDots(emojiCategoryPos6 + 1);

            } else if (view == categoryFrame8) {
                selectCategory8(-2);
                refreshDots();

                showPageDots(emojiCategoryPos7 + 1);

            } else if (view == categoryFrame9) {
                selectCategory9(-2);
                refreshDots();

                showPageDots(emojiCategoryPos8 + 1);

            } else if (view == categoryFrame10) {
                selectCategory10(-2);
                refreshDots();

                showPageDots(emojiCategoryPos9 + 1);

            } else if (view == categoryFrame11) {
                selectCategory11(-2);
                refreshDots();

                showPageDots(emojiCategoryPos10 + 1);

            } else if (view == categoryFrame12) {
                selectCategory12(-2);
                refreshDots();

                showPageDots(emojiCategoryPos11 + 1);

            } else if (view == categoryFrame13) {
                selectCategory13(-2);
                refreshDots();

                showPageDots(emojiCategoryPos12 + 1);

            } else if (view == categoryFrame14) {
                selectCategory14(-2);
                refreshDots();

                showPageDots(emojiCategoryPos13 + 1);

            } else if (view == categoryFrame15) {
                selectCategory15(-2);
                refreshDots();

                showPageDots(emojiCategoryPos14 + 1);

            } else if (view == categoryFrame16) {
                selectCategory16(-2);
                refreshDots();

                showPageDots(emojiCategoryPos15 + 1);

            } else if (view == categoryFrame17) {
                selectCategory17(-2);
                refreshDots();

                showPageDots(emojiCategoryPos16 + 1);

            } else if (view == categoryFrame18) {
                selectCategory18(-2);
                refreshDots();

                showPageDots(emojiCategoryPos17 + 1);

            } else if (view == categoryFrame19) {
                selectCategory19(-2);
                refreshDots();

                showPageDots(emojiCategoryPos18 + 1);

            } else if (view == categoryFrame20) {
                selectCategory20(-2);
                refreshDots();

                showPageDots(emojiCategoryPos19 + 1);

            } else if (view == categoryFrame21) {
                selectCategory21(-2);
                refreshDots();

                showPageDots(emojiCategoryPos20 + 1);

            } else if (view == categoryFrame22) {
                selectCategory22(-2);
                refreshDots();

                showPageDots(emojiCategoryPos21 + 1);

            } else if (view == categoryFrame23) {
                selectCategory23(-2);
                refreshDots();

                showPageDots(emojiCategoryPos22 + 1);

            } else if (view == categoryFrame24) {
                selectCategory24(-2);
                refreshDots();

                showPageDots(emojiCategoryPos23 + 1);

            } else if (view == categoryFrame25) {
                selectCategory25(-2);
                refreshDots();

                showPageDots(emojiCategoryPos24 + 1);

            } else if (view == categoryFrame26) {
                selectCategory26(-2);
                refreshDots();

                showPageDots(emojiCategoryPos25 + 1);

            } else if (view == categoryFrame27) {
                selectCategory27(-2);
                refreshDots();

                showPageDots(emojiCategoryPos26 + 1);

            } else if (view == categoryFrame28) {
                selectCategory28(-2);
                refreshDots();

                showPageDots(emojiCategoryPos27 + 1);

            } else if (view == categoryFrame29) {
                selectCategory29(-2);
                refreshDots();

                showPageDots(emojiCategoryPos28 + 1);

            } else if (view == categoryFrame30) {
                selectCategory30(-2);
                refreshDots();

                showPageDots(emojiCategoryPos29 + 1);

            } else if (view == categoryFrame31) {
                selectCategory31(-2);
                refreshDots();

                showPageDots(emojiCategoryPos30 + 1);

            } else if (view == categoryFrame32) {
                selectCategory32(-2);
                refreshDots();

                showPageDots(emojiCategoryPos31 + 1);

            } else if (view == categoryFrame33) {
                selectCategory33(-2);
                refreshDots();

                showPageDots(emojiCategoryPos32 + 1);

            } else if (view == categoryFrame34) {
                selectCategory34(-2);
                refreshDots();

                showPageDots(emojiCategoryPos33 + 1);

            } else if (view == categoryFrame35) {
                selectCategory35(-2);
                refreshDots();

                showPageDots(emojiCategoryPos34 + 1);

            } else if (view == categoryFrame36) {
                selectCategory36(-2);
                refreshDots();

                showPageDots(emojiCategoryPos35 + 1);

            } else if (view == categoryFrame37) {
                selectCategory37(-2);
                refreshDots();

                showPageDots(emojiCategoryPos36 + 1);

            } else if (view == categoryFrame38) {
                selectCategory38(-2);
                refreshDots();

                showPageDots(emojiCategoryPos37 + 1);

            } else if (view == categoryFrame39) {
                selectCategory39(-2);
                refreshDots();

                showPageDots(emojiCategoryPos38 + 1);

            } else if (view == categoryFrame40) {
                selectCategory40(-2);
                refreshDots();

                showPageDots(emojiCategoryPos39 + 1);

            } else if (view == categoryFrame41) {
                selectCategory41(-2);
                refreshDots();

                showPageDots(emojiCategoryPos40 + 1);

            } else if (view == categoryFrame42) {
                selectCategory42(-2);
                refreshDots();

                showPageDots(emojiCategoryPos41 + 1);

            } else if (view == categoryFrame43) {
                selectCategory43(-2);
                refreshDots();

                showPageDots(emojiCategoryPos42 + 1);

            } else if (view == categoryFrame44) {
                selectCategory44(-2);
                refreshDots();

                showPageDots(emojiCategoryPos43 + 1);

            } else if (view == categoryFrame45) {
                selectCategory45(-2);
                refreshDots();

                showPageDots(emojiCategoryPos44 + 1);

            } else if (view == categoryFrame46) {
                selectCategory46(-2);
                refreshDots();

                showPageDots(emojiCategoryPos45 + 1);

            } else if (view == categoryFrame47) {
                selectCategory47(-2);
                refreshDots();

                showPageDots(emojiCategoryPos46 + 1);

            } else if (view == categoryFrame48) {
                selectCategory48(-2);
                refreshDots();

                showPageDots(emojiCategoryPos47 + 1);

            } else if (view == categoryFrame49) {
                selectCategory49(-2);
                refreshDots();

                showPageDots(emojiCategoryPos48 + 1);

            } else if (view == categoryFrame50) {
                selectCategory50(-2);
                refreshDots();

                showPageDots(emojiCategoryPos49 + 1);

            }
        }
    };

    /**
     * Paging listener for the next and previous buttons. Page indices run from 0 to
     * (imageCount - 1) / pageSize by integer division. With 20 items and 9 per page that is
     * 2, so the pages are 0, 1 and 2; with 18 items they are 0 and 1.
     */
    View.OnClickListener pageNavListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // If total pages is nonzero, work with pagination
            if (imageCount != 0) {
                // This logs the last page index, not a page count: 20 items at 9 per page log 2.
                Debug.e(logTag, "page number:" + imageCount / pageSize);
                recordInteraction();
                handleInteraction();

                if (view == nextFrame) {
                    // Already on the last page
                    if (currentPage == ((imageCount - 1) / pageSize)) {
                        updateDotIndicators(currentPage + 1);
                        tintNextIconWhite();
                        selectNextCategory();
                    } else {
                        // Else, just advance to the next page
                        updateDotIndicators(currentPage + 1);
                        tintPreviousIconWhite();
                        tintNextIconWhite();
                        // The dot indicators are set to the target page before navigatePage moves
                        // there.
                        navigatePage(1);
                    }
                } else if (view == prevPageButton) {
                    // Already on the first page
                    if (currentPage == 0) {
                        selectPreviousCategory();
                    } else {
                        // Else, move back to the previous page
                        updateDotIndicators(currentPage - 1);
                        tintNextIconWhite();
                        tintPreviousIconWhite();
                        navigatePage(-1);
                    }
                }
            } else {
                // No pages
                Debug.e(logTag, "total page is " + imageCount);
                navigatePage(0);
            }
        }
    };

    // Page size for emoji display
    // Current page index
    // Total number of pages
    private int imageCount = 0;
    private ArrayList<String> imagePaths = new ArrayList<>();
    // Default category
    private String defaultCategory = "love";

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
    private FrameLayout frame_1;
    private FrameLayout frame_2;
    private FrameLayout frame_3;
    private FrameLayout frame_4;
    private FrameLayout frame_5;
    private FrameLayout frame_6;
    private FrameLayout frame_7;
    private FrameLayout frame_8;
    private FrameLayout frame_9;
    private FrameLayout frame_10;
    private FrameLayout frame_11;
    private FrameLayout frame_12;
    private FrameLayout frame_13;
    private FrameLayout frame_14;
    private FrameLayout frame_15;
    private FrameLayout frame_16;
    private FrameLayout frame_17;
    private FrameLayout frame_18;
    private FrameLayout frame_19;
    private FrameLayout frame_20;
    private FrameLayout frame_21;
    private FrameLayout frame_22;
    private FrameLayout frame_23;
    private FrameLayout frame_24;
    private FrameLayout frame_25;
    private FrameLayout frame_26;
    private FrameLayout frame_27;
    private FrameLayout frame_28;
    private FrameLayout frame_29;
    private FrameLayout frame_30;
    private FrameLayout frame_31;
    private FrameLayout frame_32;
    private FrameLayout frame_33;
    private FrameLayout frame_34;
    private FrameLayout frame_35;
    private FrameLayout frame_36;
    private FrameLayout frame_37;
    private FrameLayout frame_38;
    private FrameLayout frame_39;
    private FrameLayout frame_40;
    private FrameLayout frame_41;
    private FrameLayout frame_42;
    private FrameLayout frame_43;
    private int emojiCategoryPos43;
    private FrameLayout frame_44;
    private FrameLayout frame_45;
    private FrameLayout frame_46;
    private FrameLayout frame_47;
    private FrameLayout frame_48;
    private FrameLayout frame_49;
    private int emojiCategoryPos49;

    /**
     * Keeps one-hot mode state in fifty boolean flags plus paging state. Each selectCategory method
     * switches to exactly one mode and then resets paging.
     */

	/* state flags */
	/**
	 * All flags start false. After any selectCategory call, exactly one flag is true and every
	 * other flag is false.
	 */
	/**
	 * These start as empty arrays rather than null, so their length can be read before anything is
	 * assigned.
	 */
	private String[] categoryResults43 = new String[0];
	private String[] categoryResults44 = new String[0];
	private String[] categoryResults45 = new String[0];
	private String[] categoryResults46 = new String[0];
	private String[] categoryResults47 = new String[0];
	private String[] categoryResults48 = new String[0];
	private String[] categoryResults49 = new String[0];
	boolean cropPending = false;
	ArrayList<String> categoryNames = new ArrayList<String>();
	ArrayList<String> dataFilePaths = new ArrayList<String>();
	ArrayList<String> categoryThumbs = new ArrayList<String>();
	/**
	 * Items per page. checkPageBoundary divides by this value, so it must stay above zero.
	 */
	/**
	 * Divided by pageSize to find the last page index. It starts at 0, which makes page 0 the only
	 * page.
	 */
	/**
	 * Drawable for the highlighted dot in refreshDots. The next field is the drawable for every
	 * other dot.
	 */
	int selectedDotRes = com.smartmob.how.to.draw.tattoos.R.drawable.selected_dots;
	int unselectedDotRes = com.smartmob.how.to.draw.tattoos.R.drawable.unselected_dots;
	private ImageView dot1;
	private ImageView dot2;
	private ImageView dot3;
	private ImageView dot4;
	private ImageView dot5;
	private ImageView dot6;
	private ImageView dot7;
	private ImageView dot8;
	private ImageView dot9;
	private ImageView dot10;
	/**
	 * Clears all fifty mode flags and sets only modeFlag11, so no earlier mode stays active. Then
	 * it resets paging to the given page.
	 */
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
		// The flags are set before resetPaging runs, so resetPaging sees the new mode already in
		// place.
		resetPaging(direction);
	}
	/**
	 * Same pattern as selectCategory11, but only modeFlag12 ends up true.
	 */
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
		resetPaging(direction);
	}
	/**
	 * Same pattern as selectCategory11, but only modeFlag13 ends up true.
	 */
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
		resetPaging(direction);
	}
	/**
	 * Marks dot1 as selected and dot2 to dot10 as unselected. It ignores currentPage, so the
	 * highlight stays on the first dot whichever page is shown.
	 */
	private void refreshDots() {
		setImageResourceAt(dot1, selectedDotRes);
		setImageResourceAt(dot2, unselectedDotRes);
		setImageResourceAt(dot3, unselectedDotRes);
		setImageResourceAt(dot4, unselectedDotRes);
		setImageResourceAt(dot5, unselectedDotRes);
		setImageResourceAt(dot6, unselectedDotRes);
		setImageResourceAt(dot7, unselectedDotRes);
		setImageResourceAt(dot8, unselectedDotRes);
		setImageResourceAt(dot9, unselectedDotRes);
		setImageResourceAt(dot10, unselectedDotRes);
	}
	/**
	 * Same pattern as selectCategory11, but only modeFlag14 ends up true.
	 */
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
		resetPaging(direction);
	}
	/**
	 * Compares currentPage with both ends of the page range and calls the matching tint method. It
	 * changes no paging state.
	 */
	private void checkPageBoundary() {
		// Integer division gives the last page index. With 20 items and a page size of 9, 19 / 9 =
		// 2, so pages 0, 1 and 2 exist and page 2 is the last; 18 items end on page 1. When
		// imageCount is 0 the result is 0, so page 0 counts as both first and last.
		if (currentPage == (imageCount - 1) / pageSize) {
			tintNextIconWhite();
		}
		// This is a separate check, not an else branch. On a single page both tint calls run.
		if (currentPage == 0) {
			tintPreviousIconWhite();
		}
	}
	/**
	 * Same pattern as selectCategory11, but only modeFlag15 ends up true.
	 */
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
		resetPaging(direction);
	}

	/**
	 * clicks on this frame go to categoryClickListener, the same listener as the fifty category
	 * frames, so that listener has to tell them apart by the view it receives
	 */
	ImageView downloadMoreIcon;
	View downloadMoreIndicator;

	/**
	 * the full path of the practice folder, Constant.RootDirPath followed directly by
	 * practiceFolder, set in initViews
	 */
	/**
	 * File for the same path as practicePath; it is what collectDataFiles is given
	 */

	/**
	 * each numbered text, frame, icon and indicator field binds the layout view with the same
	 * number, e.g. categoryFrame12 is sticker_frm_category_12 and categoryIcon12 is
	 * sticker_img_category_12
	 */
	private ImageView categoryImage1;
	private ImageView categoryImage10;
	private ImageView categoryImage11;
	private ImageView categoryImage12;
	private ImageView categoryImage13;
	private ImageView categoryImage14;
	private ImageView categoryImage15;
	private ImageView categoryImage16;
	private ImageView categoryImage17;
	private ImageView categoryImage18;
	private ImageView categoryImage19;
	private ImageView categoryImage20;
	private ImageView categoryImage21;
	private ImageView categoryImage22;
	private ImageView categoryImage23;
	private ImageView categoryImage24;
	private ImageView categoryImage25;
	private ImageView categoryImage26;
	private ImageView categoryImage27;
	private ImageView categoryImage28;
	private ImageView categoryImage29;
	private ImageView categoryImage30;
	private ImageView categoryImage31;
	private ImageView categoryImage32;
	private ImageView categoryImage33;
	private ImageView categoryImage34;
	private ImageView categoryImage35;
	private ImageView categoryImage36;
	private ImageView categoryImage37;
	private ImageView categoryImage38;
	private ImageView categoryImage39;
	private ImageView categoryImage40;
	private ImageView categoryImage41;
	private ImageView categoryImage42;
	private ImageView categoryImage43;
	private ImageView categoryImage44;
	private ImageView categoryImage45;
	private ImageView categoryImage46;
	private ImageView categoryImage47;
	private ImageView categoryImage48;
	private ImageView categoryImage49;
	private ImageView categoryImage50;

	private TextView categoryText1;
	private TextView categoryText2;
	private TextView categoryText3;
	private TextView categoryText4, categoryText5, categoryText6, categoryText7, categoryText8, categoryText9, categoryText10, categoryText11;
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
	private TextView categoryText42;
	private TextView categoryText43;
	private TextView categoryText44;
	private TextView categoryText45;
	private TextView categoryText46;
	private TextView categoryText47;
	private TextView categoryText48;
	private TextView categoryText49;
	private TextView categoryText50;


	private FrameLayout categoryFrame1;
	private FrameLayout categoryFrame2;
	private FrameLayout categoryFrame3;
	private FrameLayout categoryFrame4;
	private FrameLayout categoryFrame5;
	private FrameLayout categoryFrame6;
	private FrameLayout categoryFrame7, categoryFrame8, categoryFrame9, categoryFrame10, categoryFrame11, categoryFrame12, categoryFrame13, categoryFrame14, categoryFrame15;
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
	 * next and previous both use pageNavListener, so that listener must tell them apart by view
	 */
	private ImageView nextImage;
	private ImageView previousImage;

	/**
	 * frmImage03 to frmImage09 land here, while frmImage01 and frmImage02 go into previewFrame1 and
	 * previewFrame2
	 */
	FrameLayout previewFrame3;
	FrameLayout previewFrame4;
	FrameLayout previewFrame5;
	FrameLayout previewFrame6;
	FrameLayout previewFrame7;
	FrameLayout previewFrame8;
	FrameLayout previewFrame9;

	private ImageView previewIcon2;
	private ImageView previewIcon6;
	private ImageView previewIcon8;

	/**
	 * progressBar01 to progressBar09 are bound in initViews, each with stroke 5 and starting GONE
	 */
	private AVLoadingIndicatorView loadingIndicator1;
	private AVLoadingIndicatorView loadingIndicator2;

	/**
	 * ten dots, bound in initViews and refreshed as the last step there
	 */

	/**
	 * binds every view of the screen and sets its starting state; it must run after the content
	 * view is set, since every findViewById result here is used at once and a null one throws on
	 * the first setOnClickListener or setIndicatorStroke call
	 */
	private void initViews() {
		stickerScroll = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_horizontal);
		downloadMoreFrame = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_download_more);
		downloadMoreFrame.setOnClickListener(categoryClickListener);
		downloadMoreIcon = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_download_more);
		downloadMoreIndicator = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_download_more);

		categoryIcon1 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_1);
		// each add appends, so list position follows binding order: if categoryIcons, categoryTexts and
		// categoryFrames start empty, position 0 is category 1 and position 49 is category 50, and
		// moving a block changes which view a position means
		categoryIcons.add(categoryIcon1);
		categoryText1 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_1);
		categoryTexts.add(categoryText1);
		categoryIndicator1 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_1);
		categoryFrame1 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_1);
		categoryFrames.add(categoryFrame1);
		// the frame, not the image, is the click target, so categoryClickListener receives the
		// frame view
		categoryFrame1.setOnClickListener(categoryClickListener);

		categoryIcon2 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_2);
		categoryIcons.add(categoryIcon2);
		categoryText2 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_2);
		categoryTexts.add(categoryText2);
		categoryIndicator2 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_2);
		categoryFrame2 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_2);
		categoryFrames.add(categoryFrame2);
		categoryFrame2.setOnClickListener(categoryClickListener);

		categoryIcon3 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_3);
		categoryIcons.add(categoryIcon3);
		categoryText3 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_3);
		categoryTexts.add(categoryText3);
		categoryIndicator3 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_3);
		categoryFrame3 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_3);
		categoryFrames.add(categoryFrame3);
		categoryFrame3.setOnClickListener(categoryClickListener);

		categoryIcon4 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_4);
		categoryIcons.add(categoryIcon4);
		categoryText4 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_4);
		categoryTexts.add(categoryText4);
		categoryIndicator4 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_4);
		categoryFrame4 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_4);
		categoryFrames.add(categoryFrame4);
		categoryFrame4.setOnClickListener(categoryClickListener);

		categoryIcon5 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_5);
		categoryIcons.add(categoryIcon5);
		categoryText5 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_5);
		categoryTexts.add(categoryText5);
		categoryIndicator5 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_5);
		categoryFrame5 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_5);
		categoryFrames.add(categoryFrame5);
		categoryFrame5.setOnClickListener(categoryClickListener);

		categoryIcon6 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_6);
		categoryIcons.add(categoryIcon6);
		categoryText6 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_6);
		categoryTexts.add(categoryText6);
		categoryIndicator6 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_6);
		categoryFrame6 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_6);
		categoryFrames.add(categoryFrame6);
		categoryFrame6.setOnClickListener(categoryClickListener);

		categoryIcon7 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_7);
		categoryIcons.add(categoryIcon7);
		categoryText7 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_7);
		categoryTexts.add(categoryText7);
		categoryIndicator7 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_7);
		categoryFrame7 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_7);
		categoryFrames.add(categoryFrame7);
		categoryFrame7.setOnClickListener(categoryClickListener);

		categoryIcon8 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_8);
		categoryIcons.add(categoryIcon8);
		categoryText8 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_8);
		categoryTexts.add(categoryText8);
		categoryIndicator8 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_8);
		categoryFrame8 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_8);
		categoryFrames.add(categoryFrame8);
		categoryFrame8.setOnClickListener(categoryClickListener);

		categoryIcon9 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_9);
		categoryIcons.add(categoryIcon9);
		categoryText9 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_9);
		categoryTexts.add(categoryText9);
		categoryIndicator9 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_9);
		categoryFrame9 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_9);
		categoryFrames.add(categoryFrame9);
		categoryFrame9.setOnClickListener(categoryClickListener);

		categoryIcon10 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_10);
		categoryIcons.add(categoryIcon10);
		categoryText10 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_10);
		categoryTexts.add(categoryText10);
		categoryIndicator10 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_10);
		categoryFrame10 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_10);
		categoryFrames.add(categoryFrame10);
		categoryFrame10.setOnClickListener(categoryClickListener);

		categoryIcon11 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_11);
		categoryIcons.add(categoryIcon11);
		categoryText11 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_11);
		categoryTexts.add(categoryText11);
		categoryIndicator11 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_11);
		categoryFrame11 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_11);
		categoryFrames.add(categoryFrame11);
		categoryFrame11.setOnClickListener(categoryClickListener);

		categoryIcon12 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_12);
		categoryIcons.add(categoryIcon12);
		categoryText12 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_12);
		categoryTexts.add(categoryText12);
		categoryIndicator12 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_12);
		categoryFrame12 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_12);
		categoryFrames.add(categoryFrame12);
		categoryFrame12.setOnClickListener(categoryClickListener);

		categoryIcon13 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_13);
		categoryIcons.add(categoryIcon13);
		categoryText13 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_13);
		categoryTexts.add(categoryText13);
		categoryIndicator13 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_13);
		categoryFrame13 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_13);
		categoryFrames.add(categoryFrame13);
		categoryFrame13.setOnClickListener(categoryClickListener);

		categoryIcon14 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_14);
		categoryIcons.add(categoryIcon14);
		categoryText14 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_14);
		categoryTexts.add(categoryText14);
		categoryIndicator14 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_14);
		categoryFrame14 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_14);
		categoryFrames.add(categoryFrame14);
		categoryFrame14.setOnClickListener(categoryClickListener);

		categoryIcon15 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_15);
		categoryIcons.add(categoryIcon15);
		categoryText15 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_15);
		categoryTexts.add(categoryText15);
		categoryIndicator15 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_15);
		categoryFrame15 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_15);
		categoryFrames.add(categoryFrame15);
		categoryFrame15.setOnClickListener(categoryClickListener);

		categoryIcon16 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_16);
		categoryIcons.add(categoryIcon16);
		categoryText16 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_16);
		categoryTexts.add(categoryText16);
		categoryIndicator16 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_16);
		categoryFrame16 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_16);
		categoryFrames.add(categoryFrame16);
		categoryFrame16.setOnClickListener(categoryClickListener);

		categoryIcon17 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_17);
		categoryIcons.add(categoryIcon17);
		categoryText17 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_17);
		categoryTexts.add(categoryText17);
		categoryIndicator17 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_17);
		categoryFrame17 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_17);
		categoryFrames.add(categoryFrame17);
		categoryFrame17.setOnClickListener(categoryClickListener);

		categoryIcon18 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_18);
		categoryIcons.add(categoryIcon18);
		categoryText18 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_18);
		categoryTexts.add(categoryText18);
		categoryIndicator18 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_18);
		categoryFrame18 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_18);
		categoryFrames.add(categoryFrame18);
		categoryFrame18.setOnClickListener(categoryClickListener);

		categoryIcon19 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_19);
		categoryIcons.add(categoryIcon19);
		categoryText19 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_19);
		categoryTexts.add(categoryText19);
		categoryIndicator19 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_19);
		categoryFrame19 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_19);
		categoryFrames.add(categoryFrame19);
		categoryFrame19.setOnClickListener(categoryClickListener);

		categoryIcon20 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_20);
		categoryIcons.add(categoryIcon20);
		categoryText20 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_20);
		categoryTexts.add(categoryText20);
		categoryIndicator20 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_20);
		categoryFrame20 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_20);
		categoryFrames.add(categoryFrame20);
		categoryFrame20.setOnClickListener(categoryClickListener);

		categoryIcon21 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_21);
		categoryIcons.add(categoryIcon21);
		categoryText21 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_21);
		categoryTexts.add(categoryText21);
		categoryIndicator21 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_21);
		categoryFrame21 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_21);
		categoryFrames.add(categoryFrame21);
		categoryFrame21.setOnClickListener(categoryClickListener);

		categoryIcon22 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_22);
		categoryIcons.add(categoryIcon22);
		categoryText22 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_22);
		categoryTexts.add(categoryText22);
		categoryIndicator22 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_22);
		categoryFrame22 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_22);
		categoryFrames.add(categoryFrame22);
		categoryFrame22.setOnClickListener(categoryClickListener);

		categoryIcon23 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_23);
		categoryIcons.add(categoryIcon23);
		categoryText23 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_23);
		categoryTexts.add(categoryText23);
		categoryIndicator23 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_23);
		categoryFrame23 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_23);
		categoryFrames.add(categoryFrame23);
		categoryFrame23.setOnClickListener(categoryClickListener);

		categoryIcon24 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_24);
		categoryIcons.add(categoryIcon24);
		categoryText24 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_24);
		categoryTexts.add(categoryText24);
		categoryIndicator24 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_24);
		categoryFrame24 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_24);
		categoryFrames.add(categoryFrame24);
		categoryFrame24.setOnClickListener(categoryClickListener);

		categoryIcon25 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_25);
		categoryIcons.add(categoryIcon25);
		categoryText25 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_25);
		categoryTexts.add(categoryText25);
		categoryIndicator25 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_25);
		categoryFrame25 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_25);
		categoryFrames.add(categoryFrame25);
		categoryFrame25.setOnClickListener(categoryClickListener);

		categoryIcon26 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_26);
		categoryIcons.add(categoryIcon26);
		categoryText26 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_26);
		categoryTexts.add(categoryText26);
		categoryIndicator26 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_26);
		categoryFrame26 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_26);
		categoryFrames.add(categoryFrame26);
		categoryFrame26.setOnClickListener(categoryClickListener);

		categoryIcon27 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_27);
		categoryIcons.add(categoryIcon27);
		categoryText27 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_27);
		categoryTexts.add(categoryText27);
		categoryIndicator27 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_27);
		categoryFrame27 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_27);
		categoryFrames.add(categoryFrame27);
		categoryFrame27.setOnClickListener(categoryClickListener);

		categoryIcon28 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_28);
		categoryIcons.add(categoryIcon28);
		categoryText28 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_28);
		categoryTexts.add(categoryText28);
		categoryIndicator28 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_28);
		categoryFrame28 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_28);
		categoryFrames.add(categoryFrame28);
		categoryFrame28.setOnClickListener(categoryClickListener);

		categoryIcon29 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_29);
		categoryIcons.add(categoryIcon29);
		categoryText29 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_29);
		categoryTexts.add(categoryText29);
		categoryIndicator29 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_29);
		categoryFrame29 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_29);
		categoryFrames.add(categoryFrame29);
		categoryFrame29.setOnClickListener(categoryClickListener);

		categoryIcon30 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_30);
		categoryIcons.add(categoryIcon30);
		categoryText30 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_30);
		categoryTexts.add(categoryText30);
		categoryIndicator30 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_30);
		categoryFrame30 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_30);
		categoryFrames.add(categoryFrame30);
		categoryFrame30.setOnClickListener(categoryClickListener);

		categoryIcon31 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_31);
		categoryIcons.add(categoryIcon31);
		categoryText31 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_31);
		categoryTexts.add(categoryText31);
		categoryIndicator31 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_31);
		categoryFrame31 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_31);
		categoryFrames.add(categoryFrame31);
		categoryFrame31.setOnClickListener(categoryClickListener);

		categoryIcon32 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_32);
		categoryIcons.add(categoryIcon32);
		categoryText32 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_32);
		categoryTexts.add(categoryText32);
		categoryIndicator32 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_32);
		categoryFrame32 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_32);
		categoryFrames.add(categoryFrame32);
		categoryFrame32.setOnClickListener(categoryClickListener);

		categoryIcon33 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_33);
		categoryIcons.add(categoryIcon33);
		categoryText33 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_33);
		categoryTexts.add(categoryText33);
		categoryIndicator33 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_33);
		categoryFrame33 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_33);
		categoryFrames.add(categoryFrame33);
		categoryFrame33.setOnClickListener(categoryClickListener);

		categoryIcon34 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_34);
		categoryIcons.add(categoryIcon34);
		categoryText34 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_34);
		categoryTexts.add(categoryText34);
		categoryIndicator34 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_34);
		categoryFrame34 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_34);
		categoryFrames.add(categoryFrame34);
		categoryFrame34.setOnClickListener(categoryClickListener);

		categoryIcon35 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_35);
		categoryIcons.add(categoryIcon35);
		categoryText35 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_35);
		categoryTexts.add(categoryText35);
		categoryIndicator35 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_35);
		categoryFrame35 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_35);
		categoryFrames.add(categoryFrame35);
		categoryFrame35.setOnClickListener(categoryClickListener);

		categoryIcon36 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_36);
		categoryIcons.add(categoryIcon36);
		categoryText36 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_36);
		categoryTexts.add(categoryText36);
		categoryIndicator36 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_36);
		categoryFrame36 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_36);
		categoryFrames.add(categoryFrame36);
		categoryFrame36.setOnClickListener(categoryClickListener);

		categoryIcon37 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_37);
		categoryIcons.add(categoryIcon37);
		categoryText37 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_37);
		categoryTexts.add(categoryText37);
		categoryIndicator37 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_37);
		categoryFrame37 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_37);
		categoryFrames.add(categoryFrame37);
		categoryFrame37.setOnClickListener(categoryClickListener);

		categoryIcon38 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_38);
		categoryIcons.add(categoryIcon38);
		categoryText38 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_38);
		categoryTexts.add(categoryText38);
		categoryIndicator38 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_38);
		categoryFrame38 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_38);
		categoryFrames.add(categoryFrame38);
		categoryFrame38.setOnClickListener(categoryClickListener);

		categoryIcon39 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_39);
		categoryIcons.add(categoryIcon39);
		categoryText39 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_39);
		categoryTexts.add(categoryText39);
		categoryIndicator39 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_39);
		categoryFrame39 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_39);
		categoryFrames.add(categoryFrame39);
		categoryFrame39.setOnClickListener(categoryClickListener);

		categoryIcon40 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_40);
		categoryIcons.add(categoryIcon40);
		categoryText40 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_40);
		categoryTexts.add(categoryText40);
		categoryIndicator40 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_40);
		categoryFrame40 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_40);
		categoryFrames.add(categoryFrame40);
		categoryFrame40.setOnClickListener(categoryClickListener);

		categoryIcon41 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_41);
		categoryIcons.add(categoryIcon41);
		categoryText41 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_41);
		categoryTexts.add(categoryText41);
		categoryIndicator41 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_41);
		categoryFrame41 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_41);
		categoryFrames.add(categoryFrame41);
		categoryFrame41.setOnClickListener(categoryClickListener);

		categoryIcon42 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_42);
		categoryIcons.add(categoryIcon42);
		categoryText42 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_42);
		categoryTexts.add(categoryText42);
		categoryIndicator42 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_42);
		categoryFrame42 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_42);
		categoryFrames.add(categoryFrame42);
		categoryFrame42.setOnClickListener(categoryClickListener);

		categoryIcon43 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_43);
		categoryIcons.add(categoryIcon43);
		categoryText43 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_43);
		categoryTexts.add(categoryText43);
		categoryIndicator43 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_43);
		categoryFrame43 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_43);
		categoryFrames.add(categoryFrame43);
		categoryFrame43.setOnClickListener(categoryClickListener);

		categoryIcon44 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_44);
		categoryIcons.add(categoryIcon44);
		categoryText44 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_44);
		categoryTexts.add(categoryText44);
		categoryIndicator44 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_44);
		categoryFrame44 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_44);
		categoryFrames.add(categoryFrame44);
		categoryFrame44.setOnClickListener(categoryClickListener);

		categoryIcon45 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_45);
		categoryIcons.add(categoryIcon45);
		categoryText45 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_45);
		categoryTexts.add(categoryText45);
		categoryIndicator45 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_45);
		categoryFrame45 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_45);
		categoryFrames.add(categoryFrame45);
		categoryFrame45.setOnClickListener(categoryClickListener);

		categoryIcon46 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_46);
		categoryIcons.add(categoryIcon46);
		categoryText46 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_46);
		categoryTexts.add(categoryText46);
		categoryIndicator46 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_46);
		categoryFrame46 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_46);
		categoryFrames.add(categoryFrame46);
		categoryFrame46.setOnClickListener(categoryClickListener);

		categoryIcon47 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_47);
		categoryIcons.add(categoryIcon47);
		categoryText47 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_47);
		categoryTexts.add(categoryText47);
		categoryIndicator47 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_47);
		categoryFrame47 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_47);
		categoryFrames.add(categoryFrame47);
		categoryFrame47.setOnClickListener(categoryClickListener);

		categoryIcon48 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_48);
		categoryIcons.add(categoryIcon48);
		categoryText48 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_48);
		categoryTexts.add(categoryText48);
		categoryIndicator48 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_48);
		categoryFrame48 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_48);
		categoryFrames.add(categoryFrame48);
		categoryFrame48.setOnClickListener(categoryClickListener);

		categoryIcon49 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_49);
		categoryIcons.add(categoryIcon49);
		categoryText49 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_49);
		categoryTexts.add(categoryText49);
		categoryIndicator49 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_49);
		categoryFrame49 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_49);
		categoryFrames.add(categoryFrame49);
		categoryFrame49.setOnClickListener(categoryClickListener);

		categoryIcon50 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_50);
		categoryIcons.add(categoryIcon50);
		categoryText50 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_50);
		categoryTexts.add(categoryText50);
		categoryIndicator50 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_50);
		categoryFrame50 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_50);
		categoryFrames.add(categoryFrame50);
		// after this block each of categoryIcons, categoryTexts and categoryFrames has grown by exactly
		// fifty entries
		categoryFrame50.setOnClickListener(categoryClickListener);

		nextIcon = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_next);
		nextFrame = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_next);
		// same listener as prevPageButton below
		nextFrame.setOnClickListener(pageNavListener);
		previousIcon = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_previous);
		prevPageButton = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_previous);
		prevPageButton.setOnClickListener(pageNavListener);

		// nine frames, frmImage01 to frmImage09, paired by number with image01 to image09 and
		// progressBar01 to progressBar09
		previewFrame1 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage01);
		previewFrame2 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage02);
		previewFrame3 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage03);
		previewFrame4 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage04);
		previewFrame5 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage05);
		previewFrame6 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage06);
		previewFrame7 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage07);
		previewFrame8 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage08);
		previewFrame9 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage09);

		previewIcon1 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.image01);
		previewIcon2 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.image02);
		previewIcon3 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.image03);
		previewIcon4 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.image04);
		previewIcon5 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.image05);
		previewIcon6 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.image06);
		previewIcon7 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.image07);
		previewIcon8 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.image08);
		previewIcon9 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.image09);

		loadingIndicator1 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar01);
		// all nine indicators start hidden with the same stroke width of 5
		loadingIndicator1.setIndicatorStroke(5);
		loadingIndicator1.setVisibility(View.GONE);
		loadingIndicator2 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar02);
		loadingIndicator2.setIndicatorStroke(5);
		loadingIndicator2.setVisibility(View.GONE);
		loadingIndicator3 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar03);
		loadingIndicator3.setIndicatorStroke(5);
		loadingIndicator3.setVisibility(View.GONE);
		loadingIndicator4 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar04);
		loadingIndicator4.setIndicatorStroke(5);
		loadingIndicator4.setVisibility(View.GONE);
		loadingIndicator5 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar05);
		loadingIndicator5.setIndicatorStroke(5);
		loadingIndicator5.setVisibility(View.GONE);
		loadingIndicator6 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar06);
		loadingIndicator6.setIndicatorStroke(5);
		loadingIndicator6.setVisibility(View.GONE);
		loadingIndicator7 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar07);
		loadingIndicator7.setIndicatorStroke(5);
		loadingIndicator7.setVisibility(View.GONE);
		loadingIndicator8 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar08);
		loadingIndicator8.setIndicatorStroke(5);
		loadingIndicator8.setVisibility(View.GONE);
		loadingIndicator9 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar09);
		loadingIndicator9.setIndicatorStroke(5);
		loadingIndicator9.setVisibility(View.GONE);

		dot1 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot1);
		dot2 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot2);
		dot3 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot3);
		dot4 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot4);
		dot5 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot5);
		dot6 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot6);
		dot7 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot7);
		dot8 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot8);
		dot9 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot9);
		dot10 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot10);

		// plain string concatenation adds no separator, so RootDirPath must end with one or
		// practiceFolder must start with one; "/a/" + "b" gives "/a/b", but "/a" + "b" gives
		// "/ab"
		practicePath = Constant.RootDirPath + practiceFolder;
		// creating the File only builds the path; it does not check for or create the directory
		practiceDir = new File(practicePath);
		allDataFiles = collectDataFiles(practiceDir);

		// category names are shown in case-insensitive alphabetical order
		ArrayList<String> names = categoryNames;
		// names is the same list object as categoryNames, so this sorts categoryNames in place,
		// and it does so before the label and image loops below, so anything they read from
		// categoryNames sees the sorted order
		if (names != null) {
			// Collections.sort is stable, so names that compare equal keep their previous relative
			// order
			Collections.sort(names, new Comparator<String>() {
				@Override
				public int compare(String s1, String s2) {
					// names differing only in case, such as "abc" and "ABC", compare as 0 here; a
					// null element makes compareToIgnoreCase throw, so the list must hold no nulls
					return s1.compareToIgnoreCase(s2);
				}
			});
		}
		// hide the "download more" entry once more than two categories exist
		if (categoryNames.size() > 2) {
			// with zero, one or two names the entry keeps whatever visibility it already had; with
			// three or more it is hidden, and nothing in this method shows it again
			downloadMoreFrame.setVisibility(View.GONE);
		}
		// the count is fixed at 50 to match sticker_*_category_1 to sticker_*_category_50, not the
		// number of names, so it has to change together with the layout and the binding blocks
		// above
		for (int i = 0; i < 50; i++) {
			updateCategoryItem(i);
		}
		// a separate loop, so all fifty labels are updated before the first image load starts
		for (int i = 0; i < 50; i++) {
			loadThumbImage(i);
		}

		// only the first category starts out flagged
		modeFlag1 = true;
		// every other flag is set to false explicitly, so after this block modeFlag1 is the
		// only flag that is true, whatever the flags held before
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
		// called after the flags are reset, so it runs with only modeFlag1 set
		resetPaging(-2);
		// dots are refreshed last, after the selection call has run
		refreshDots();
	}

    /**
     * Keeps the step as fifty separate boolean flags. It also keeps up to fifty per-category file
     * matches, computed off the main thread from allDataFiles and categoryNames.
     */

	/**
	 * Switches to the step flagged by modeFlag16. All 50 flags are written so that exactly one is
	 * true afterwards, whatever step was active before. The flags are set before resetPaging is
	 * called with the requested page.
	 */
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
		// This is the one flag left true for this category. selectCategory17 sets modeFlag17
		// instead, so the two categories can be told apart by which of these two is set.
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

		// Called only after every flag has been written, so paging starts with the step already
		// switched.
		resetPaging(direction);
	}
	
	/**
	 * The source list that every category name is matched against. When it is empty,
	 * loadAllPages changes no results.
	 */

	// Which step/mode we are in.
	/**
	 * All flags start false, so no step is marked until one of the selectCategory methods runs.
	 */

	// Filters the data file list by each category name in the background, then shows the page.
	private void loadAllPages(final int direction) {

		// The anonymous task captures direction, which is why the parameter is final. Each call
		// starts a new task, so two quick calls can run their background filtering at the same
		// time.
		new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				// With a null or empty file list, no result field is touched. The task still
				// completes, and the page is still shown with the old results.
				if (allDataFiles != null && allDataFiles.size() > 0) {

					// Only the first 50 names, indices 0 to 49, are ever filtered; a 51st name and
					// beyond gets no result field. When there are fewer names, the higher result
					// fields are not cleared and keep what they last held. For example, with 3
					// names only categoryResults0 to categoryResults2 are reassigned, and 3 to 49
					// stay as before.
					if (categoryNames.size() > 0)
						categoryResults0 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(0));

					if (categoryNames.size() > 1)
						categoryResults1 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(1));

					if (categoryNames.size() > 2)
						categoryResults2 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(2));

					if (categoryNames.size() > 3)
						categoryResults3 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(3));

					if (categoryNames.size() > 4)
						categoryResults4 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(4));

					if (categoryNames.size() > 5)
						categoryResults5 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(5));
					if (categoryNames.size() > 6)
						categoryResults6 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(6));
					if (categoryNames.size() > 7)
						categoryResults7 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(7));
					if (categoryNames.size() > 8)
						categoryResults8 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(8));
					if (categoryNames.size() > 9)
						categoryResults9 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(9));
					if (categoryNames.size() > 10)
						categoryResults10 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(10));
					if (categoryNames.size() > 11)
						categoryResults11 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(11));
					if (categoryNames.size() > 12)
						categoryResults12 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(12));
					if (categoryNames.size() > 13)
						categoryResults13 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(13));
					if (categoryNames.size() > 14)
						categoryResults14 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(14));
					if (categoryNames.size() > 15)
						categoryResults15 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(15));
					if (categoryNames.size() > 16)
						categoryResults16 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(16));
					if (categoryNames.size() > 17)
						categoryResults17 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(17));
					if (categoryNames.size() > 18)
						categoryResults18 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(18));
					if (categoryNames.size() > 19)
						categoryResults19 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(19));
					if (categoryNames.size() > 20)
						categoryResults20 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(20));
					if (categoryNames.size() > 21)
						categoryResults21 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(21));
					if (categoryNames.size() > 22)
						categoryResults22 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(22));
					if (categoryNames.size() > 23)
						categoryResults23 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(23));
					if (categoryNames.size() > 24)
						categoryResults24 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(24));
					if (categoryNames.size() > 25)
						categoryResults25 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(25));
					if (categoryNames.size() > 26)
						categoryResults26 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(26));
					if (categoryNames.size() > 27)
						categoryResults27 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(27));
					if (categoryNames.size() > 28)
						categoryResults28 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(28));
					if (categoryNames.size() > 29)
						categoryResults29 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(29));

					if (categoryNames.size() > 30)
						categoryResults30 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(30));

					if (categoryNames.size() > 31)
						categoryResults31 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(31));

					if (categoryNames.size() > 32)
						categoryResults32 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(32));

					if (categoryNames.size() > 33)
						categoryResults33 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(33));

					if (categoryNames.size() > 34)
						categoryResults34 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(34));

					if (categoryNames.size() > 35)
						categoryResults35 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(35));

					if (categoryNames.size() > 36)
						categoryResults36 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(36));

					if (categoryNames.size() > 37)
						categoryResults37 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(37));

					if (categoryNames.size() > 38)
						categoryResults38 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(38));

					if (categoryNames.size() > 39)
						categoryResults39 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(39));

					if (categoryNames.size() > 40)
						categoryResults40 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(40));
					if (categoryNames.size() > 41)
						categoryResults41 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(41));
					if (categoryNames.size() > 42)
						categoryResults42 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(42));
					if (categoryNames.size() > 43)
						categoryResults43 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(43));
					if (categoryNames.size() > 44)
						categoryResults44 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(44));
					if (categoryNames.size() > 45)
						categoryResults45 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(45));
					if (categoryNames.size() > 46)
						categoryResults46 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(46));
					if (categoryNames.size() > 47)
						categoryResults47 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(47));
					if (categoryNames.size() > 48)
						categoryResults48 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(48));
					// Index 49 is the last one handled. A categoryResults50 field and a matching
					// block here would both be needed to cover a 51st name.
					if (categoryNames.size() > 49)
						categoryResults49 = filterByContains(
								allDataFiles.toArray(new String[allDataFiles.size()]),
								categoryNames.get(49));
                
					
				}
				// The task produces no value; its output is the categoryResults fields it assigns.
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {

				super.onPostExecute(result);
				// onPostExecute runs on the main thread only after doInBackground has returned.
				// Every result field for this run is therefore assigned before the loading
				// indicator is hidden and the page is shown.
				setLoadingVisible(false);
				// With no data files the refill would only come back here, so the empty screen stays.
				if (!allDataFiles.isEmpty()) navigatePage(direction);

			}

			@Override
			protected void onPreExecute() {

				super.onPreExecute();
				// This runs on the main thread before the background work starts, so the indicator
				// is visible for the whole filtering pass.
				setLoadingVisible(true);

			}

		}.execute(new Void[]{});

	}
	
	/**
	 * Same pattern as selectCategory16, but modeFlag17 is the single flag set to true. When a flag is
	 * added or removed, both methods have to list it, or a stale true value can survive a step
	 * change.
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
		// The single true flag for this step.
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
		// Runs after all flags are written, as in selectCategory16.
		resetPaging(direction);
	}

	/**
	 * Position matters: the name at index n fills categoryResultsn. Reordering this list changes
	 * which field each category's matches land in.
	 */
	/**
	 * Each result starts as an empty array rather than null, so it can be read before any
	 * filtering has run. It is reassigned on the background thread by loadAllPages.
	 */

	private ImageView categoryIcon22;
	private TextView slotvLabel;

	private View categoryIndicator1, categoryIndicator2, categoryIndicator3,
			categoryIndicator4, categoryIndicator5, categoryIndicator6, categoryIndicator7,
			categoryIndicator8, categoryIndicator9, categoryIndicator10, categoryIndicator11,
			categoryIndicator12, categoryIndicator13, categoryIndicator14,
			categoryIndicator15, categoryIndicator16, categoryIndicator17,
			categoryIndicator18, categoryIndicator19, categoryIndicator20,
			categoryIndicator21, categoryIndicator22, categoryIndicator23,
			categoryIndicator24, categoryIndicator25, categoryIndicator26,
			categoryIndicator27, categoryIndicator28, categoryIndicator29,
			categoryIndicator30, categoryIndicator31, categoryIndicator32,
			categoryIndicator33, categoryIndicator34, categoryIndicator35,
			categoryIndicator36, categoryIndicator37, categoryIndicator38,
			categoryIndicator39, categoryIndicator40, categoryIndicator41,
			categoryIndicator42, categoryIndicator43, categoryIndicator44,
			categoryIndicator45, categoryIndicator46, categoryIndicator47,
			categoryIndicator48, categoryIndicator49, categoryIndicator50;
	private Context activityContext;
	private int pageCount1, pageCount2, pageCount3, pageCount4, pageCount5,
			pageCount6, pageCount7, pageCount8, pageCount9;
	private ImageView modeAImageView, modeBImageView, modeCImageView,
			modeDImageView;
	private TextView slotsLabel;
	String practiceDirPath;
	/**
	 * categoryFrames and categoryTexts are parallel lists: the same index refers to one category item's
	 * container and its label.
	 */
	private ArrayList<FrameLayout> categoryFrames = new ArrayList<FrameLayout>();
	private ArrayList<TextView> categoryTexts = new ArrayList<TextView>();
	private AlertDialogManager alert = new AlertDialogManager();
	/**
	 * The trailing slash lets file names be appended directly, as the archive path in
	 * downloadStickers does.
	 */
	private int stickerIndex = 0;
	/**
	 * Each selectCategory method sets exactly one of these and clears all the others. A new flag needs a
	 * false assignment in every one of those methods, or it stays set after switching modes.
	 */

	/**
	 * Selects modeFlag18 alone. Every flag is assigned, so whichever one was set before is cleared
	 * and at most one is true afterwards. resetPaging is called only after all fifty assignments,
	 * so it runs with the new selection already in place.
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

		resetPaging(direction);
	}

	/**
	 * Same pattern as selectCategory18, selecting modeFlag19.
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

		resetPaging(direction);
	}

	/**
	 * Same pattern as selectCategory18, but this one selects modeFlag1.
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

		resetPaging(direction);
	}

	/**
	 * Same pattern as selectCategory18, selecting modeFlag20.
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

		resetPaging(direction);
	}

	/**
	 * Same pattern as selectCategory18, selecting modeFlag21.
	 */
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

		resetPaging(direction);
	}

	/**
	 * Same pattern as selectCategory18, selecting modeFlag22.
	 */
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

		resetPaging(direction);
	}

	/**
	 * Same pattern as selectCategory18, selecting modeFlag23.
	 */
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

		resetPaging(direction);
	}

	/**
	 * Same pattern as selectCategory18, selecting modeFlag24.
	 */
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

		resetPaging(direction);
	}

	/**
	 * Same pattern as selectCategory18, selecting modeFlag25.
	 */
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

		resetPaging(direction);
	}

	/**
	 * Uses INVISIBLE rather than GONE, so hidden containers keep their layout space and the
	 * visible ones do not shift. All fifty containers must be assigned before this runs.
	 */
	private void hideCategoryIndicators() {
		categoryIndicator1.setVisibility(View.INVISIBLE);
		categoryIndicator2.setVisibility(View.INVISIBLE);
		categoryIndicator3.setVisibility(View.INVISIBLE);
		categoryIndicator4.setVisibility(View.INVISIBLE);
		categoryIndicator5.setVisibility(View.INVISIBLE);
		categoryIndicator6.setVisibility(View.INVISIBLE);
		categoryIndicator7.setVisibility(View.INVISIBLE);
		categoryIndicator8.setVisibility(View.INVISIBLE);
		categoryIndicator9.setVisibility(View.INVISIBLE);
		categoryIndicator10.setVisibility(View.INVISIBLE);
		categoryIndicator11.setVisibility(View.INVISIBLE);
		categoryIndicator12.setVisibility(View.INVISIBLE);
		categoryIndicator13.setVisibility(View.INVISIBLE);
		categoryIndicator14.setVisibility(View.INVISIBLE);
		categoryIndicator15.setVisibility(View.INVISIBLE);
		categoryIndicator16.setVisibility(View.INVISIBLE);
		categoryIndicator17.setVisibility(View.INVISIBLE);
		categoryIndicator18.setVisibility(View.INVISIBLE);
		categoryIndicator19.setVisibility(View.INVISIBLE);
		categoryIndicator20.setVisibility(View.INVISIBLE);
		categoryIndicator21.setVisibility(View.INVISIBLE);
		categoryIndicator22.setVisibility(View.INVISIBLE);
		categoryIndicator23.setVisibility(View.INVISIBLE);
		categoryIndicator24.setVisibility(View.INVISIBLE);
		categoryIndicator25.setVisibility(View.INVISIBLE);
		categoryIndicator26.setVisibility(View.INVISIBLE);
		categoryIndicator27.setVisibility(View.INVISIBLE);
		categoryIndicator28.setVisibility(View.INVISIBLE);
		categoryIndicator29.setVisibility(View.INVISIBLE);
		categoryIndicator30.setVisibility(View.INVISIBLE);
		categoryIndicator31.setVisibility(View.INVISIBLE);
		categoryIndicator32.setVisibility(View.INVISIBLE);
		categoryIndicator33.setVisibility(View.INVISIBLE);
		categoryIndicator34.setVisibility(View.INVISIBLE);
		categoryIndicator35.setVisibility(View.INVISIBLE);
		categoryIndicator36.setVisibility(View.INVISIBLE);
		categoryIndicator37.setVisibility(View.INVISIBLE);
		categoryIndicator38.setVisibility(View.INVISIBLE);
		categoryIndicator39.setVisibility(View.INVISIBLE);
		categoryIndicator40.setVisibility(View.INVISIBLE);
		categoryIndicator41.setVisibility(View.INVISIBLE);
		categoryIndicator42.setVisibility(View.INVISIBLE);
		categoryIndicator43.setVisibility(View.INVISIBLE);
		categoryIndicator44.setVisibility(View.INVISIBLE);
		categoryIndicator45.setVisibility(View.INVISIBLE);
		categoryIndicator46.setVisibility(View.INVISIBLE);
		categoryIndicator47.setVisibility(View.INVISIBLE);
		categoryIndicator48.setVisibility(View.INVISIBLE);
		categoryIndicator49.setVisibility(View.INVISIBLE);
		categoryIndicator50.setVisibility(View.INVISIBLE);
	}

	/**
	 * Same pattern as selectCategory18, selecting modeFlag26.
	 */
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

		resetPaging(direction);
	}

	private void setImageResourceAt(ImageView imageView, int result) {
		imageView.setImageResource(result);
	}

	private void showDownloadDialog(String str_mb) {
		final Dialog dialog = new Dialog(Utils.GetDialogContext(getActivity()));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// If the dialog has no window, nothing is inflated or shown, and the call has no visible
		// effect.
		if (dialog.getWindow() != null) {
			// A transparent background and MATCH_PARENT let the inflated layout fill the screen
			// without the default dialog frame.
			dialog.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);

			View dialogView = getLayoutInflater().inflate(
					R.layout.dialog_download_sticker, null);

			TextView title = (TextView) dialogView
					.findViewById(R.id.tvTitleText);
			title.setTypeface(Utils.getBold(getActivity()));

			View btn_close = dialogView.findViewById(R.id.iv_close_dialog);
			View title_now = dialogView.findViewById(R.id.txt_now);
			View title_later = dialogView.findViewById(R.id.txt_later);
			TextView txt_msg = (TextView) dialogView
					.findViewById(R.id.txt_msg_mb);
			// str_mb must not be null. An empty string hides the size line. Otherwise "12" makes
			// the message end with " 12 MB.".
			if (str_mb.isEmpty()) {
				txt_msg.setVisibility(View.GONE);
			} else {
				txt_msg.setText(getString(R.string.download_sub_mb_msg)
						+ " " + str_mb + " MB.");
			}

			dialog.setContentView(dialogView);
			dialog.show();

			btn_close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
			title_now.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The dialog is dismissed first, then the download or the no-connection dialog
					// follows.
					dialog.dismiss();
					downloadStickers();
				}
			});
			title_later.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
		}
	}

	/**
	 * Same pattern as selectCategory18, selecting modeFlag27.
	 */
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

		resetPaging(direction);
	}

	// Shows the category item at the given index, labelled with the part of
	// its name after the first "_" (capitalised), or hides it if there is none.
	private void updateCategoryItem(int index) {
		// index must be below the sizes of categoryFrames and categoryTexts even when it is past the
		// end of categoryNames, since the hide branch still reads categoryFrames.
		if (categoryNames.size() > index) {
			// Only the text after the first "_" is kept, so "01_flowers" becomes "Flowers" and
			// "a_b_c" becomes "B_c". A name without "_" still shows the item but leaves the
			// label's previous text in place.
			if (categoryNames.get(index).contains("_")) {
				String name = categoryNames.get(index).substring(
						categoryNames.get(index).indexOf("_") + 1);
				// The part after "_" must not be empty, because substring(0, 1) throws for a name
				// that ends in "_".
				String label = name.substring(0, 1).toUpperCase()
						+ name.substring(1);
				categoryTexts.get(index).setText(label);
			}
			categoryFrames.get(index).setVisibility(View.VISIBLE);
		} else {
			categoryFrames.get(index).setVisibility(View.GONE);
		}
	}

	// ================download from server======================================//

	private void downloadStickers() {
		// When offline, no task is started and only the no-connection dialog appears.
		if (Utils.isInternetConnected(getActivity())) {
			(downloadTask = new DownloadStickerFromServerAsync(activityContext,
					true, stickerIndex,
					new DownloadStickerFromServerAsync.OnTaskStateListner() {
						@Override
						public void onTaskCompleted() {
							// Runs when the download finishes. It reads the stickerIndex field at
							// that moment, not the value handed to the task, so the field must not
							// change while a download is running.
							practiceDirPath = Constant.RootDirPath
									+ practiceFolder;
							File file = new File(practiceDirPath);
							// fileList is emptied before the try, so it stays empty even when a
							// later step throws.
							fileList.clear();
							try {
								// The archive is removed before the folder is counted, so the
								// count is taken from the folder without it. File.delete returns
								// false rather than throwing if the archive is already gone.
								new File(Constant.RootDirPath + practiceFolder
										+ ChangeConstants.Sticker_zipName[stickerIndex])
										.delete();
								// Any exception from here on skips the rest of the block. The pref
								// keeps its old count and the activity is not recreated.
								int stickerCount = listFolders(file);
								Debug.e(TAG,
										"--==stickerSizeAfterDownload==--"
												+ stickerCount);
								// stickerIndex must be a valid index into both STICKER_COUNT and
								// Sticker_zipName. An out-of-range value throws inside the try and
								// is only logged.
								Utils.setPref(getActivity(),
										ChangeConstants.STICKER_COUNT[stickerIndex],
										stickerCount);
								// Both image caches are cleared before recreate, so the rebuilt
								// screen loads the newly downloaded files instead of showing
								// cached images.
								imageLoader.clearMemoryCache();
								imageLoader.clearDiskCache();
								// Recreating the activity rebuilds every view from the new files
								// and the stored count.
								getActivity().recreate();
							} catch (Exception e) {
								Debug.PrintException(e);
							}
						}

						// A failed download changes nothing here: no pref is written and the
						// activity stays as it is.
						@Override
						public void onTaskFail() {
						}

						@Override
						public void onTaskRunning() {
						}

						@Override
						public void onTaskStarted() {
						}
					})).execute(new Void[0]);
		} else {
			alert.showNointernetSettingDialog(getActivity(),
					getString(R.string.connection_title),
					getString(R.string.connection_not_available));
		}
	}

	/**
	 * Same pattern as selectCategory18, selecting modeFlag28.
	 */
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

		resetPaging(direction);
	}

    private ImageView categoryIcon13, categoryIcon14, rightArrowImage, categoryIcon29, categoryIcon30;
    /**
     * Positions line up with categoryThumbs: the bitmap loaded from categoryThumbs[i] is
     * written into categoryIcons[i].
     */
    private ArrayList<ImageView> categoryIcons = new ArrayList<ImageView>();
     // folder name

    /**
     * There are ten dots, matching the highest level showPageDots handles.
     */

    /**
     * Read by position in openImageAt. An entry that is null or empty reaches openDashActivity
     * and only shows the missing-picture toast.
     */

    /**
     * Each entry is an image URI handed to imageLoader. Its index picks the matching view in
     * categoryIcons.
     */

    // exactly one mode flag is set by each selectCategory method

    /**
     * Loads the image URI at categoryThumbs[index] into categoryIcons[index]. An index at or past
     * the end of categoryThumbs does nothing. Nothing guards categoryIcons, so it must also hold a
     * view at that index.
     */
    private void loadThumbImage(final int index) {
        if (categoryThumbs.size() > index) {
            imageLoader.loadImage(categoryThumbs.get(index),
                    new ImageLoadingListener() {
                        // A failed load is ignored, so the slot keeps whatever image it showed
                        // before.
                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                FailReason failReason) {
                        }

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view,
                                Bitmap loadedImage) {
                            // Runs later, when the load finishes. The index is captured as final,
                            // and categoryIcons still has to hold a view there at that moment.
                            categoryIcons.get(index).setImageBitmap(loadedImage);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                        }
                    });
        }
    }

    /**
     * Rounds through BigDecimal so the cut uses the float's exact binary value, widened to double,
     * not its printed form. Example: 0.125f is exact, so roundFloat(0.125f, 2) is a true tie and
     * HALF_EVEN gives 0.12, while 0.375f gives 0.38. A negative places rounds left of the point:
     * 125f with -1 gives 120. A NaN or infinite f makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public static float roundFloat(float f, int places) {
        BigDecimal bigDecimal = new BigDecimal(f);
        // HALF_EVEN only matters for exact ties. Most decimal-looking floats are slightly above or
        // below the half, so they round the ordinary way.
        bigDecimal = bigDecimal.setScale(places, RoundingMode.HALF_EVEN);
        // The result goes back to float, so it may not print as exactly `places` digits. 0.12 has
        // no exact float form.
        return bigDecimal.floatValue();
    }

    /**
     * Every selectCategory method writes all fifty flags, so only its own flag stays true. A new flag
     * must be added to every one of them, or it can stay true alongside another.
     */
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
        // The flags are set before resetPaging runs, so resetPaging already runs under the new
        // mode.
        resetPaging(direction);
    }

    /**
     * Progress is hidden and pending steps are cancelled before the bounds check, so even a
     * position past the end of imagePaths does both. In that case nothing is opened.
     */
    private void openImageAt(final int position) {
        hideProgress();
        cancelPendingTasks();
        if (position < imagePaths.size()) {

            Debug.e(TAG, "stickerData.get(position)" + imagePaths.get(position));
            // Any exception while opening is only logged, and the user stays on this screen.
            try {
                openDashActivity(imagePaths.get(position));
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Becomes true only once openDashActivity has a non-empty path. Nothing shown here sets it
     * back to false.
     */

    /**
     * Opens DashActivity with the given path and closes this screen. A null or empty path only
     * shows a toast and returns, so cropPending stays as it was in that case.
     */
    private void openDashActivity(String path) {

        if (path == null || path.length() == 0) {
            alertDialogManager
                    .showAlertToast(
                            getActivityContext(),
                            getString(R.string.Picture_not_exist_in_memory_card));
            return;
        }
        Debug.e(TAG, "cropp_path::" + path);
        // Set before either launch branch, so it is already true while the ad-gated branch is
        // still waiting for onComplete.
        cropPending = true;
        final Intent launchNextActivity;
        // The intent is built once, before the branch, and is final, so the anonymous callback and
        // the offline branch launch the same intent with the same "image_uri" extra.
        launchNextActivity = new Intent(getActivityContext(), DashActivity.class);
        launchNextActivity.putExtra("image_uri", path);
        // With a connection, the launch and finish wait until runAfterAd calls onComplete. Without
        // one they happen at once. Both branches must keep request code 9824 and the finish call in
        // step.
        if (Utils.isInternetConnected(getActivityContext())) {
            runAfterAd(getActivityContext(), new ActionCallback() {
                @Override
                public void onComplete() {
                    startActivityForResult(launchNextActivity, 9824);
                    // finish runs right after startActivityForResult, so this screen is closed as
                    // soon as DashActivity is started.
                    finish();
                }
            });
        } else {
            startActivityForResult(launchNextActivity, 9824);
            finish();
        }
    }

    /**
     * Same pattern for modeFlag2. The other forty-nine flags are cleared explicitly, whatever
     * mode was active before.
     */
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
        // direction is only passed on to resetPaging and is not checked here.
        resetPaging(direction);
    }

    // shows the first 'level' dots and hides the rest
    private void showPageDots(int level) {
        if (level == 1) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.GONE);
            dot3.setVisibility(View.GONE);
            dot4.setVisibility(View.GONE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (level == 2) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.GONE);
            dot4.setVisibility(View.GONE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (level == 3) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.GONE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (level == 4) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (level == 5) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (level == 6) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (level == 7) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.VISIBLE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (level == 8) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.VISIBLE);
            dot8.setVisibility(View.VISIBLE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (level == 9) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.VISIBLE);
            dot8.setVisibility(View.VISIBLE);
            dot9.setVisibility(View.VISIBLE);
            dot10.setVisibility(View.GONE);
        } else if (level == 10) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.VISIBLE);
            dot8.setVisibility(View.VISIBLE);
            dot9.setVisibility(View.VISIBLE);
            dot10.setVisibility(View.VISIBLE);
        } else {
            // The out-of-range branch hides every dot rather than keeping the previous ones.
            dot1.setVisibility(View.GONE);
            dot2.setVisibility(View.GONE);
            dot3.setVisibility(View.GONE);
            dot4.setVisibility(View.GONE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for modeFlag30. Only modeFlag30 ends up true.
     */
    private void selectCategory30(int direction) {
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
        resetPaging(direction);
    }

    /**
     * Same pattern for modeFlag31. Only modeFlag31 ends up true.
     */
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
        resetPaging(direction);
    }

    /**
     * Same pattern for modeFlag32. Only modeFlag32 ends up true.
     */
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
        resetPaging(direction);
    }

    /**
     * Same pattern for modeFlag33. Only modeFlag33 ends up true.
     */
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
        resetPaging(direction);
    }

    /**
     * Same pattern for modeFlag34. Only modeFlag34 ends up true.
     */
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
        resetPaging(direction);
    }

    /**
     * Same pattern for modeFlag35. Only modeFlag35 ends up true.
     */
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
        resetPaging(direction);
    }

    /**
     * Same pattern for modeFlag36. Only modeFlag36 ends up true.
     */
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
        resetPaging(direction);
    }

    /**
     * Same pattern for modeFlag37. Only modeFlag37 ends up true.
     */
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
        resetPaging(direction);
    }

    /**
     * Same pattern for modeFlag38. Only modeFlag38 ends up true.
     */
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
        resetPaging(direction);
    }

    /**
     * Same pattern for modeFlag39. Only modeFlag39 ends up true.
     */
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
        resetPaging(direction);
    }

    /**
     * Same pattern for modeFlag3. Only modeFlag3 ends up true, and paging is reset afterwards.
     */
    private void selectCategory3(int direction) {
        modeFlag1 = false;
        modeFlag2 = false;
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
        resetPaging(direction);
    }

    /**
     * Image Activity
     */

    /**
     * The Loading view.
     */
    private AVLoadingIndicatorView loadingIndicator3, loadingIndicator4, loadingIndicator5, loadingIndicator6, loadingIndicator7, loadingIndicator8, loadingIndicator9;
    /**
     * The image view.
     */
    /**
     * Ten page dots, one for each page index 0 to 9; updateDotIndicators marks exactly one of them
     * as selected.
     */
    private ImageView categoryIcon40;

    /**
     * Starts at 0, the page whose dot is dot1. updateDotIndicators only handles 0 to 9.
     */
    /**
     * The Total pages.
     */
    /**
     * The Default category.
     */

    /**
     * The select methods below assign all fifty flags, so at most one is true after any of them
     * runs. A new select method must assign every flag, or an
     * earlier mode would stay on beside the new one.
     */

    /**
     * Drawable for the dot of the current page; unselectedDotRes is used for all the others. These
     * fields are not final, so a change affects only later calls to updateDotIndicators, not dots
     * already drawn.
     */

    /**
     * Sets only modeFlag4 true. The letter in a method name does not follow the flag number: N
     * sets 04, X to Z set 40 to 42, A to C set 43 to 45, and E to H set 47 to 50.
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
        // The flags are assigned before resetPaging runs, so anything it reads from them already
        // shows the new mode. direction is passed through unchanged and is separate from the flags.
        resetPaging(direction);
    }

    /**
     * Sets only modeFlag50 true, then resets paging in the same order as selectCategory4.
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
        resetPaging(direction);
    }

    /**
     * Sets only modeFlag49 true, then resets paging.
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
        resetPaging(direction);
    }

    /**
     * Sets only modeFlag48 true, then resets paging.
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
        resetPaging(direction);
    }

    /**
     * Sets only modeFlag47 true, then resets paging.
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
        resetPaging(direction);
    }

    /**
     * Sets only modeFlag45 true, then resets paging.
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
        resetPaging(direction);
    }

    /**
     * Sets only modeFlag44 true, then resets paging.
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
        resetPaging(direction);
    }

    /**
     * Sets only modeFlag43 true, then resets paging.
     */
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
        modeFlag43 = true;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetPaging(direction);
    }

    /**
     * Sets only modeFlag42 true, then resets paging.
     */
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
        modeFlag42 = true;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        resetPaging(direction);
    }

    /**
     * Sets only modeFlag41 true, then resets paging.
     */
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
        resetPaging(direction);
    }

    /**
     * Sets only modeFlag40 true, then resets paging.
     */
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
        resetPaging(direction);
    }

    /**
     * Selects modeFlag46 and turns every other flag off, then calls resetPaging with direction.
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
        resetPaging(direction);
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
                setImageResourceAt(dot1, selectedDotRes);
                setImageResourceAt(dot2, unselectedDotRes);
                setImageResourceAt(dot3, unselectedDotRes);
                setImageResourceAt(dot4, unselectedDotRes);
                setImageResourceAt(dot5, unselectedDotRes);
                setImageResourceAt(dot6, unselectedDotRes);
                setImageResourceAt(dot7, unselectedDotRes);
                setImageResourceAt(dot8, unselectedDotRes);
                setImageResourceAt(dot9, unselectedDotRes);
                setImageResourceAt(dot10, unselectedDotRes);
                break;
            case 1:
                setImageResourceAt(dot1, unselectedDotRes);
                setImageResourceAt(dot2, selectedDotRes);
                setImageResourceAt(dot3, unselectedDotRes);
                setImageResourceAt(dot4, unselectedDotRes);
                setImageResourceAt(dot5, unselectedDotRes);
                setImageResourceAt(dot6, unselectedDotRes);
                setImageResourceAt(dot7, unselectedDotRes);
                setImageResourceAt(dot8, unselectedDotRes);
                setImageResourceAt(dot9, unselectedDotRes);
                setImageResourceAt(dot10, unselectedDotRes);
                break;
            case 2:
                setImageResourceAt(dot1, unselectedDotRes);
                setImageResourceAt(dot2, unselectedDotRes);
                setImageResourceAt(dot3, selectedDotRes);
                setImageResourceAt(dot4, unselectedDotRes);
                setImageResourceAt(dot5, unselectedDotRes);
                setImageResourceAt(dot6, unselectedDotRes);
                setImageResourceAt(dot7, unselectedDotRes);
                setImageResourceAt(dot8, unselectedDotRes);
                setImageResourceAt(dot9, unselectedDotRes);
                setImageResourceAt(dot10, unselectedDotRes);
                break;
            case 3:
                setImageResourceAt(dot1, unselectedDotRes);
                setImageResourceAt(dot2, unselectedDotRes);
                setImageResourceAt(dot3, unselectedDotRes);
                setImageResourceAt(dot4, selectedDotRes);
                setImageResourceAt(dot5, unselectedDotRes);
                setImageResourceAt(dot6, unselectedDotRes);
                setImageResourceAt(dot7, unselectedDotRes);
                setImageResourceAt(dot8, unselectedDotRes);
                setImageResourceAt(dot9, unselectedDotRes);
                setImageResourceAt(dot10, unselectedDotRes);
                break;
            case 4:
                setImageResourceAt(dot1, unselectedDotRes);
                setImageResourceAt(dot2, unselectedDotRes);
                setImageResourceAt(dot3, unselectedDotRes);
                setImageResourceAt(dot4, unselectedDotRes);
                setImageResourceAt(dot5, selectedDotRes);
                setImageResourceAt(dot6, unselectedDotRes);
                setImageResourceAt(dot7, unselectedDotRes);
                setImageResourceAt(dot8, unselectedDotRes);
                setImageResourceAt(dot9, unselectedDotRes);
                setImageResourceAt(dot10, unselectedDotRes);
                break;
            case 5:
                setImageResourceAt(dot1, unselectedDotRes);
                setImageResourceAt(dot2, unselectedDotRes);
                setImageResourceAt(dot3, unselectedDotRes);
                setImageResourceAt(dot4, unselectedDotRes);
                setImageResourceAt(dot5, unselectedDotRes);
                setImageResourceAt(dot6, selectedDotRes);
                setImageResourceAt(dot7, unselectedDotRes);
                setImageResourceAt(dot8, unselectedDotRes);
                setImageResourceAt(dot9, unselectedDotRes);
                setImageResourceAt(dot10, unselectedDotRes);
                break;
            case 6:
                setImageResourceAt(dot1, unselectedDotRes);
                setImageResourceAt(dot2, unselectedDotRes);
                setImageResourceAt(dot3, unselectedDotRes);
                setImageResourceAt(dot4, unselectedDotRes);
                setImageResourceAt(dot5, unselectedDotRes);
                setImageResourceAt(dot6, unselectedDotRes);
                setImageResourceAt(dot7, selectedDotRes);
                setImageResourceAt(dot8, unselectedDotRes);
                setImageResourceAt(dot9, unselectedDotRes);
                setImageResourceAt(dot10, unselectedDotRes);
                break;
            case 7:
                setImageResourceAt(dot1, unselectedDotRes);
                setImageResourceAt(dot2, unselectedDotRes);
                setImageResourceAt(dot3, unselectedDotRes);
                setImageResourceAt(dot4, unselectedDotRes);
                setImageResourceAt(dot5, unselectedDotRes);
                setImageResourceAt(dot6, unselectedDotRes);
                setImageResourceAt(dot7, unselectedDotRes);
                setImageResourceAt(dot8, selectedDotRes);
                setImageResourceAt(dot9, unselectedDotRes);
                setImageResourceAt(dot10, unselectedDotRes);
                break;
            case 8:
                setImageResourceAt(dot1, unselectedDotRes);
                setImageResourceAt(dot2, unselectedDotRes);
                setImageResourceAt(dot3, unselectedDotRes);
                setImageResourceAt(dot4, unselectedDotRes);
                setImageResourceAt(dot5, unselectedDotRes);
                setImageResourceAt(dot6, unselectedDotRes);
                setImageResourceAt(dot7, unselectedDotRes);
                setImageResourceAt(dot8, unselectedDotRes);
                setImageResourceAt(dot9, selectedDotRes);
                setImageResourceAt(dot10, unselectedDotRes);
                break;
            case 9:
                setImageResourceAt(dot1, unselectedDotRes);
                setImageResourceAt(dot2, unselectedDotRes);
                setImageResourceAt(dot3, unselectedDotRes);
                setImageResourceAt(dot4, unselectedDotRes);
                setImageResourceAt(dot5, unselectedDotRes);
                setImageResourceAt(dot6, unselectedDotRes);
                setImageResourceAt(dot7, unselectedDotRes);
                setImageResourceAt(dot8, unselectedDotRes);
                setImageResourceAt(dot9, unselectedDotRes);
                setImageResourceAt(dot10, selectedDotRes);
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
            if (previewIcon1 != null) {
                previewIcon1.invalidate();
                // The bitmap is cleared before the placeholder is set, so the view no longer holds
                // the old bitmap when cancelDisplayTask is called.
                previewIcon1.setImageBitmap(null);
                // Leaves the slot showing a transparent drawable instead of the last image.
                previewIcon1.setImageResource(R.drawable.transperent_full);
                // Clears the tag so no earlier value stays attached to the view.
                previewIcon1.setTag(null);
                // Called last, once the view holds only the placeholder and no tag.
                imageLoaderHelper.cancelDisplayTask(previewIcon1);
            }

            // The other eight views go through the same five steps in the same order.
            if (previewIcon2 != null) {
                previewIcon2.invalidate();
                previewIcon2.setImageBitmap(null);
                previewIcon2.setImageResource(R.drawable.transperent_full);
                previewIcon2.setTag(null);
                imageLoaderHelper.cancelDisplayTask(previewIcon2);
            }

            if (previewIcon3 != null) {
                previewIcon3.invalidate();
                previewIcon3.setImageBitmap(null);
                previewIcon3.setImageResource(R.drawable.transperent_full);
                previewIcon3.setTag(null);
                imageLoaderHelper.cancelDisplayTask(previewIcon3);
            }

            if (previewIcon4 != null) {
                previewIcon4.invalidate();
                previewIcon4.setImageBitmap(null);
                previewIcon4.setImageResource(R.drawable.transperent_full);
                previewIcon4.setTag(null);
                imageLoaderHelper.cancelDisplayTask(previewIcon4);
            }

            if (previewIcon5 != null) {
                previewIcon5.invalidate();
                previewIcon5.setImageBitmap(null);
                previewIcon5.setImageResource(R.drawable.transperent_full);
                previewIcon5.setTag(null);
                imageLoaderHelper.cancelDisplayTask(previewIcon5);
            }

            if (previewIcon6 != null) {
                previewIcon6.invalidate();
                previewIcon6.setImageBitmap(null);
                previewIcon6.setImageResource(R.drawable.transperent_full);
                previewIcon6.setTag(null);
                imageLoaderHelper.cancelDisplayTask(previewIcon6);
            }

            if (previewIcon7 != null) {
                previewIcon7.invalidate();
                previewIcon7.setImageBitmap(null);
                previewIcon7.setImageResource(R.drawable.transperent_full);
                previewIcon7.setTag(null);
                imageLoaderHelper.cancelDisplayTask(previewIcon7);
            }

            if (previewIcon8 != null) {
                previewIcon8.invalidate();
                previewIcon8.setImageBitmap(null);
                previewIcon8.setImageResource(R.drawable.transperent_full);
                previewIcon8.setTag(null);
                imageLoaderHelper.cancelDisplayTask(previewIcon8);
            }

            if (previewIcon9 != null) {
                previewIcon9.invalidate();
                previewIcon9.setImageBitmap(null);
                previewIcon9.setImageResource(R.drawable.transperent_full);
                previewIcon9.setTag(null);
                imageLoaderHelper.cancelDisplayTask(previewIcon9);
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

    // Shows the images of the selected mode nine at a time, one page per call to loadCurrentPage

    /**
     * Each of the nine frames is paired with one ImageView in loadCurrentPage. The frame's
     * visibility is switched, and the ImageView receives the image.
     */
    FrameLayout previewFrame1, previewFrame2;
    private ImageView previewIcon7;
    private ImageView previousIcon;
    private ImageView nextIcon;
    private View overlayView;
    private FrameLayout pageFrame50;
    /**
     * Each page starts at currentPage * pageSize, so page 0 covers indices 0 to 8 and page 2
     * covers 18 to 26. loadCurrentPage always fills exactly nine views, whatever this value is, so
     * changing it also means changing the slot code.
     */
    private int pageSize = 9; // images shown per page
    /**
     * Zero-based page index. resetPaging sets it back to 0 on every category change.
     */
    /**
     * Read only when the category index is -3, where it is divided by pageSize to pick the page.
     * resetPaging sets it to 0.
     */
    /**
     * Paths of the current category in display order. resetPaging empties it before navigatePage
     * runs.
     */

    // All flags of modes

    ArrayList<String> categoryNames3 = new ArrayList<String>();

    // sets only modeFlag5 and resets the paging
    private void selectCategory5(int direction) {
        // Every one of the fifty flags is written here, not just the one that was set before, so
        // afterwards exactly one flag is true whatever mode was active. A new flag has to be
        // cleared in every selectCategory method to keep that rule.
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
        // The flags are updated before resetPaging, so everything it calls already runs with the
        // new mode in place.
        resetPaging(direction);
    }

    // sets only modeFlag6 and resets the paging
    private void selectCategory6(int direction) {
        // Same rule as selectCategory5: all fifty flags are written, only modeFlag6 ends true, then
        // the paging is reset.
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
        resetPaging(direction);
    }

    // tints the first icon gray
    private void tintNextIconGray() {
        // MULTIPLY scales each color channel of the icon by 0x4D/0xFF, which is 77/255, about
        // 0.30. A white pixel becomes #4D4D4D and darker pixels darken in proportion.
        int color = Color.parseColor("#4D4D4D");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    // sets only modeFlag7 and resets the paging
    private void selectCategory7(int direction) {
        // All fifty flags are written so that only modeFlag7 is true when resetPaging runs.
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
        resetPaging(direction);
    }

    // tints the second icon gray
    private void tintPreviousIconGray() {
        // Same darkening to about 30 percent as tintNextIconGray, applied to previousIcon.
        int color = Color.parseColor("#4D4D4D");
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    // sets only modeFlag8 and resets the paging
    private void selectCategory8(int direction) {
        // All fifty flags are written so that only modeFlag8 is true when resetPaging runs.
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
        resetPaging(direction);


    }

    // This method loads the images of the current page into the nine slots
    private void loadCurrentPage(int direction) {
        // When the list is empty, nothing below runs. The nine slots keep the visibility, images
        // and click listeners left by the previous call.
        if (imagePaths.size() > 0) { ///This is enabled if images exists for the category
            // For -3 the page is derived instead of taken from currentPage. With imageCount
            // at 20, integer division gives 19 / 9 = 2, so start becomes 18; 18 items give page 1.
            // Any value up to 9 gives page 0.
            if (direction == -3) {
                currentPage = (imageCount - 1) / pageSize;
                Debug.e(TAG, "page number:" + currentPage);
            }
            // Slot n shows the path at start + n - 1, so on page 1 the slots show indices 9 to 17.
            final int start = currentPage * pageSize;
            checkPageBoundary();
            imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
            // Each slot has its own size check, so a last page with fewer than nine paths fills
            // the first slots and hides the rest. With 22 paths on page 2 (start 18), slots 1 to 4
            // are shown and slots 5 to 9 are hidden.
            if (imagePaths.size() > start) {
                previewFrame1.setVisibility(View.VISIBLE);
                // The tag is set to the same path that is passed to displayImage, so the view
                // carries the path it is showing.
                previewIcon1.setTag(imagePaths.get(start));
                // Unlike slots 2 to 9, slot 1 makes no second attempt in onLoadingFailed. Only its
                // indicator is hidden.
                imageLoader.displayImage(imagePaths.get(start), previewIcon1, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator1Visible(false); ///sets for the image loaded failure
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator1Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator1Visible(false);
                        // The click listener is attached only after a successful load. A slot
                        // whose image fails or is cancelled gets no listener from this call. A
                        // listener set on an earlier page remains, because nothing here clears it.
                        previewIcon1.setOnClickListener(slotClickListener);

                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator1Visible(false);

                    }
                });
            } else { ///hides the items if no items
                // INVISIBLE rather than GONE keeps the empty slot's space in the layout, so the
                // filled slots do not shift position.
                previewFrame1.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 1) {
                previewFrame2.setVisibility(View.VISIBLE);
                previewIcon2.setTag(imagePaths.get(start + 1));
                imageLoader.displayImage(imagePaths.get(start + 1), previewIcon2, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator2Visible(false); ///sets for the image loaded failure
                        // The retry reloads the path that failed, and only while the slot still
                        // shows it: after a category or page change imagePaths may hold other
                        // paths or fewer of them. It passes no listener, so if the retry
                        // succeeds indicator 2 stays hidden and no click listener is set.
                        if (s.equals(previewIcon2.getTag())) imageLoader.displayImage(s, previewIcon2);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator2Visible(true);


                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator2Visible(false);
                        previewIcon2.setOnClickListener(slotClickListener);


                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator2Visible(false);

                    }
                });
            } else { ///hides the items if no items
                previewFrame2.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 2) {
                previewFrame3.setVisibility(View.VISIBLE);
                previewIcon3.setTag(imagePaths.get(start + 2));
                imageLoader.displayImage(imagePaths.get(start + 2), previewIcon3, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator3Visible(false); ///sets for the image loaded failure
                        // Same retry as slot 2: only the failed path, only while the slot still
                        // shows it, and a successful retry sets no click listener.
                        if (s.equals(previewIcon3.getTag())) imageLoader.displayImage(s, previewIcon3);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator3Visible(true);


                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator3Visible(false);
                        previewIcon3.setOnClickListener(slotClickListener);


                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator3Visible(false);

                    }
                });
            } else { ///hides the items if no items
                previewFrame3.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 3) {
                previewFrame4.setVisibility(View.VISIBLE);
                previewIcon4.setTag(imagePaths.get(start + 3));
                imageLoader.displayImage(imagePaths.get(start + 3), previewIcon4, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator4Visible(false); ///sets for the image loaded failure
                        if (s.equals(previewIcon4.getTag())) imageLoader.displayImage(s, previewIcon4);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator4Visible(true);


                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator4Visible(false);
                        previewIcon4.setOnClickListener(slotClickListener);


                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator4Visible(false);

                    }
                });
            } else { ///hides the items if no items
                previewFrame4.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 4) {
                previewFrame5.setVisibility(View.VISIBLE);
                previewIcon5.setTag(imagePaths.get(start + 4));
                imageLoader.displayImage(imagePaths.get(start + 4), previewIcon5, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator5Visible(false); ///sets for the image loaded failure
                        if (s.equals(previewIcon5.getTag())) imageLoader.displayImage(s, previewIcon5);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator5Visible(true);

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator5Visible(false);
                        previewIcon5.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator5Visible(false);

                    }
                });
            } else { ///hides the items if no items
                previewFrame5.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 5) {
                previewFrame6.setVisibility(View.VISIBLE);
                previewIcon6.setTag(imagePaths.get(start + 5));
                imageLoader.displayImage(imagePaths.get(start + 5), previewIcon6, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator6Visible(false); ///sets for the image loaded failure
                        if (s.equals(previewIcon6.getTag())) imageLoader.displayImage(s, previewIcon6);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator6Visible(true);

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator6Visible(false);
                        previewIcon6.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator6Visible(false);

                    }
                });
            } else { ///hides the items if no items
                previewFrame6.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 6) {
                previewFrame7.setVisibility(View.VISIBLE);
                previewIcon7.setTag(imagePaths.get(start + 6));
                imageLoader.displayImage(imagePaths.get(start + 6), previewIcon7, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator7Visible(false); ///sets for the image loaded failure
                        if (s.equals(previewIcon7.getTag())) imageLoader.displayImage(s, previewIcon7);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator7Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator7Visible(false);
                        previewIcon7.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator7Visible(false);

                    }
                });
            } else { ///hides the items if no items
                previewFrame7.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 7) {
                previewFrame8.setVisibility(View.VISIBLE);
                previewIcon8.setTag(imagePaths.get(start + 7));
                imageLoader.displayImage(imagePaths.get(start + 7), previewIcon8, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator8Visible(false); ///sets for the image loaded failure
                        if (s.equals(previewIcon8.getTag())) imageLoader.displayImage(s, previewIcon8);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator8Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator8Visible(false);
                        previewIcon8.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator8Visible(false);

                    }
                });
            } else { ///hides the items if no items
                previewFrame8.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 8) {
                previewFrame9.setVisibility(View.VISIBLE);
                previewIcon9.setTag(imagePaths.get(start + 8));
                imageLoader.displayImage(imagePaths.get(start + 8), previewIcon9, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator9Visible(false); ///sets for the image loaded failure
                        if (s.equals(previewIcon9.getTag())) imageLoader.displayImage(s, previewIcon9);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator9Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator9Visible(false);
                        previewIcon9.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator9Visible(false);

                    }
                });
            } else { ///hides the items if no items
                previewFrame9.setVisibility(View.INVISIBLE);
            }
        }
    }

    // sets only modeFlag9 and resets the paging
    private void selectCategory9(int direction) {
        // All fifty flags are written so that only modeFlag9 is true when resetPaging runs.
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = true;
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
        resetPaging(direction);
    }

    /**
     * In MULTIPLY mode white multiplies each channel by 1, so the icon's own colors show
     * unchanged. This is what undoes the gray tint.
     */
    private void tintNextIconWhite() {
        int color = Color.parseColor("#FFFFFF");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same neutral white filter as tintNextIconWhite, applied to previousIcon, undoing
     * tintPreviousIconGray.
     */
    private void tintPreviousIconWhite() {
        int color = Color.parseColor("#FFFFFF");
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    // clears the loaded images and paging, then shows the given category
    private void resetPaging(int direction) {
        // The indicator is shown before anything is cleared and hidden as soon as navigatePage
        // returns.
        setLoadingVisible(true);
        // Both page values go back to 0 on every category change, so a new category never opens on
        // the page the old one was on.
        currentPage = 0;
        imageCount = 0;
        // Cleared before navigatePage, so the new category starts from an empty list instead of
        // the previous category's paths.
        imagePaths.clear();
        // Both icons go back to white before tintAndShowSelected runs, so a gray tint left from an
        // earlier selection is removed first.
        tintPreviousIconWhite();
        tintNextIconWhite();
        tintAndShowSelected();
        navigatePage(direction);
        setLoadingVisible(false);
    }

    // sets only modeFlag10 and resets the paging
    private void selectCategory10(int direction) {
        // All fifty flags are written so that only modeFlag10 is true when resetPaging runs.
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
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
        resetPaging(direction);
    }

    /**
     * This activity shows image paths nine per page. When a requested page is not full, it refills the
     * list from the data files of the active category.
     */

	/**
	 * These are per-category page counts, one per modeFlag, and only the second chain in
	 * navigatePage writes them. modeFlag1 uses emojiCategoryPos0, modeFlag2 uses
	 * emojiCategoryPos1, and so on up to modeFlag50 with emojiCategoryPos49.
	 */

	/**
	 * These are the source data files for every category. Each refill takes an array of its current
	 * contents through toArray.
	 */
	/**
	 * This is the number of image slots on one page. Every full-page check and page count in
	 * navigatePage divides or multiplies by it.
	 */
	/**
	 * This is a zero-based page index, changed only by the direction passed to navigatePage.
	 */
	/**
	 * This is the item count of imagePaths recorded at the last refill. It stays 0 until a refill
	 * adds something.
	 */
	/**
	 * navigatePage only appends to this list and never clears it. Nulls are removed after each
	 * append.
	 */
	/**
	 * This starts as "love" and is replaced by the active category name on each refill. It is the
	 * term passed to filterByContains.
	 */
	/**
	 * There is one flag per category, counted from one, so modeFlagN selects categoryNames.get(N -
	 * 1). Only the lowest-numbered set flag has any effect in navigatePage.
	 */

	/**
	 * categoryResultsN holds the last filter result for categoryNames.get(N), written only while
	 * modeFlag(N+1) is the first set flag. Each one stays an empty array until then.
	 */

	/**
	 * These are parallel lists indexed by category. Every branch except the first uses a category
	 * only while both lists hold an entry at its index.
	 */
	
	// direction: 1 = next page, -1 = previous page, 0 = back to the first page
	public void navigatePage(int direction) {
		// Every exception in the paging, including index errors from the category lists, is
		// reported through Debug.PrintException and swallowed. The caller never sees a failure,
		// and currentPage keeps any change already made.
		try{
		// Slots are cleared before currentPage changes and before any check, so a call that ends
		// without loading a page leaves them empty.
		clearSlotImages();
		// Nothing here clamps currentPage, so callers must not send -1 from page 0. currentPage
		// would become -1, and -9 + 9 = 0 items passes the full-page check for any list. Any
		// direction other than 1, -1 or 0 keeps currentPage as it is and runs the rest of the
		// method for that page.
		if (direction == 1) currentPage++;
		else if (direction == -1) currentPage--;
		else if (direction == 0) currentPage = 0;

		// This is true when the requested page is completely filled. Page 0 needs 9 items and page
		// 2 needs 27 (2 * 9 + 9). Only then is the page loaded without touching the category data.
		if(imagePaths.size()>=((currentPage*pageSize)+pageSize)){
			// A full page is available here, so no category data is read or changed.
			loadCurrentPage(direction);
		} else {
			// This runs when the requested page is not full. If the last refill left imagePaths at
			// exactly imageCount items, the list has not grown since then, so the short page
			// is shown as it is and the category is not appended again. A zero imageCount
			// means no refill has added anything yet, so the call always goes on to the refill
			// below.
			if(imageCount!=0 && imageCount==imagePaths.size()){
				loadCurrentPage(direction);
			}else{
				
				// The first set flag wins, and the flags are tested from modeFlag1 to modeFlag50.
				// If none is set, nothing is appended and the code below works with the current
				// imagePaths.
				if(modeFlag1){
					// Branch one reads categoryNames.get(0) without a size check, so categoryNames
					// must be non-empty whenever modeFlag1 is set. An empty list throws here, and
					// the outer catch ends the call before any page loads.
					defaultCategory=categoryNames.get(0);
					// Like every other branch, branch one keeps only the files returned by
					// filterByContains for its category name.
					categoryResults0 = filterByContains(allDataFiles.toArray(new String[allDataFiles.size()]), defaultCategory);
					// Here only an empty allDataFiles reaches loadAllPages.
					if(categoryResults0!=null && categoryResults0.length == 0){
						loadAllPages(direction);
					}else{						
						// Results are appended and never swapped in. imagePaths keeps every
						// earlier item, so repeated refills make the list longer without clearing
						// it.
						Collections.addAll(imagePaths, categoryResults0);
				    	// This removes every null in imagePaths, not only the ones just added, so
				    	// the size used for paging counts no nulls.
				    	imagePaths.removeAll(Collections.singleton(null));
					}
				}else if(modeFlag2){
					// Both lists must be longer than the category index, even though only
					// categoryNames is read. If either is too short, the branch adds nothing and
					// the code below uses imagePaths as it stands.
					if(categoryNames.size()>1 && categoryThumbs.size()>1){
					defaultCategory=categoryNames.get(1);
					// defaultCategory is overwritten with this category's name before filtering,
					// and it keeps that value after the call returns.
					categoryResults1 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults1!=null && categoryResults1.length == 0){
						// An empty filter result passes the same direction to loadAllPages,
						// and this branch leaves imagePaths unchanged.
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults1);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag3){
					if(categoryNames.size()>2 && categoryThumbs.size()>2){
						defaultCategory=categoryNames.get(2);
					categoryResults2 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults2!=null && categoryResults2.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults2);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag4){					
					if(categoryNames.size()>3 && categoryThumbs.size()>3){
					defaultCategory=categoryNames.get(3);
					categoryResults3 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults3!=null && categoryResults3.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults3);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag5){
					if(categoryNames.size()>4 && categoryThumbs.size()>4){
					defaultCategory=categoryNames.get(4);
					categoryResults4 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults4!=null && categoryResults4.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults4);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag6){
					if(categoryNames.size()>5 && categoryThumbs.size()>5){
					defaultCategory=categoryNames.get(5);
					categoryResults5 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults5!=null && categoryResults5.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults5);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag7){
					if(categoryNames.size()>6 && categoryThumbs.size()>6){
					defaultCategory=categoryNames.get(6);
					categoryResults6 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults6!=null && categoryResults6.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults6);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag8){					
					if(categoryNames.size()>7 && categoryThumbs.size()>7){
					defaultCategory=categoryNames.get(7);
					categoryResults7 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults7!=null && categoryResults7.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults7);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag9){
					if(categoryNames.size()>8 && categoryThumbs.size()>8){
					defaultCategory=categoryNames.get(8);
					categoryResults8 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults8!=null && categoryResults8.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults8);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag10){
					if(categoryNames.size()>9 && categoryThumbs.size()>9){
					defaultCategory=categoryNames.get(9);
					categoryResults9 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults9!=null && categoryResults9.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults9);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag11){					
					if(categoryNames.size()>10 && categoryThumbs.size()>10){
					defaultCategory=categoryNames.get(10);
					categoryResults10 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults10!=null && categoryResults10.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults10);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag12){
					if(categoryNames.size()>11 && categoryThumbs.size()>11){
					defaultCategory=categoryNames.get(11);
					categoryResults11 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults11!=null && categoryResults11.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults11);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag13){
					if(categoryNames.size()>12 && categoryThumbs.size()>12){
					defaultCategory=categoryNames.get(12);
					categoryResults12 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults12!=null && categoryResults12.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults12);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag14){					
					if(categoryNames.size()>13 && categoryThumbs.size()>13){
					defaultCategory=categoryNames.get(13);
					categoryResults13 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults13!=null && categoryResults13.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults13);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag15){
					if(categoryNames.size()>14 && categoryThumbs.size()>14){
					defaultCategory=categoryNames.get(14);
					categoryResults14 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults14!=null && categoryResults14.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults14);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag16){
					if(categoryNames.size()>15 && categoryThumbs.size()>15){
					defaultCategory=categoryNames.get(15);
					categoryResults15 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults15!=null && categoryResults15.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults15);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag17){					
					if(categoryNames.size()>16 && categoryThumbs.size()>16){
					defaultCategory=categoryNames.get(16);
					categoryResults16 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults16!=null && categoryResults16.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults16);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag18){
					if(categoryNames.size()>17 && categoryThumbs.size()>17){
					defaultCategory=categoryNames.get(17);
					categoryResults17 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults17!=null && categoryResults17.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults17);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag19){
					if(categoryNames.size()>18 && categoryThumbs.size()>18){
					defaultCategory=categoryNames.get(18);
					categoryResults18 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults18!=null && categoryResults18.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults18);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag20){					
					if(categoryNames.size()>19 && categoryThumbs.size()>19){
					defaultCategory=categoryNames.get(19);
					categoryResults19 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults19!=null && categoryResults19.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults19);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag21){
					if(categoryNames.size()>20 && categoryThumbs.size()>20){
					defaultCategory=categoryNames.get(20);
					categoryResults20 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults20!=null && categoryResults20.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults20);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag22){
					if(categoryNames.size()>21 && categoryThumbs.size()>21){
					defaultCategory=categoryNames.get(21);
					categoryResults21 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults21!=null && categoryResults21.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults21);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag23){					
					if(categoryNames.size()>22 && categoryThumbs.size()>22){
					defaultCategory=categoryNames.get(22);
					categoryResults22 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults22!=null && categoryResults22.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults22);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag24){
					if(categoryNames.size()>23 && categoryThumbs.size()>23){
					defaultCategory=categoryNames.get(23);
					categoryResults23 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults23!=null && categoryResults23.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults23);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag25){
					if(categoryNames.size()>24 && categoryThumbs.size()>24){
					defaultCategory=categoryNames.get(24);
					categoryResults24 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults24!=null && categoryResults24.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults24);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag26){					
					if(categoryNames.size()>25 && categoryThumbs.size()>25){
					defaultCategory=categoryNames.get(25);
					categoryResults25 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults25!=null && categoryResults25.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults25);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag27){
					if(categoryNames.size()>26 && categoryThumbs.size()>26){
					defaultCategory=categoryNames.get(26);
					categoryResults26 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults26!=null && categoryResults26.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults26);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag28){
					if(categoryNames.size()>27 && categoryThumbs.size()>27){
					defaultCategory=categoryNames.get(27);
					categoryResults27 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults27!=null && categoryResults27.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults27);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag29){					
					if(categoryNames.size()>28 && categoryThumbs.size()>28){
					defaultCategory=categoryNames.get(28);
					categoryResults28 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults28!=null && categoryResults28.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults28);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag30){
					if(categoryNames.size()>29 && categoryThumbs.size()>29){
					defaultCategory=categoryNames.get(29);
					categoryResults29 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults29!=null && categoryResults29.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults29);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag31){
					if(categoryNames.size()>30 && categoryThumbs.size()>30){
					defaultCategory=categoryNames.get(30);
					categoryResults30 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults30!=null && categoryResults30.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults30);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag32){					
					if(categoryNames.size()>31 && categoryThumbs.size()>31){
					defaultCategory=categoryNames.get(31);
					categoryResults31 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults31!=null && categoryResults31.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults31);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag33){
					if(categoryNames.size()>32 && categoryThumbs.size()>32){
					defaultCategory=categoryNames.get(32);
					categoryResults32 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults32!=null && categoryResults32.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults32);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag34){
					if(categoryNames.size()>33 && categoryThumbs.size()>33){
					defaultCategory=categoryNames.get(33);
					categoryResults33 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults33!=null && categoryResults33.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults33);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag35){					
					if(categoryNames.size()>34 && categoryThumbs.size()>34){
					defaultCategory=categoryNames.get(34);
					categoryResults34 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults34!=null && categoryResults34.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults34);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag36){
					if(categoryNames.size()>35 && categoryThumbs.size()>35){
					defaultCategory=categoryNames.get(35);
					categoryResults35 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults35!=null && categoryResults35.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults35);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag37){
					if(categoryNames.size()>36 && categoryThumbs.size()>36){
					defaultCategory=categoryNames.get(36);
					categoryResults36 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults36!=null && categoryResults36.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults36);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag38){					
					if(categoryNames.size()>37 && categoryThumbs.size()>37){
					defaultCategory=categoryNames.get(37);
					categoryResults37 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults37!=null && categoryResults37.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults37);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag39){
					if(categoryNames.size()>38 && categoryThumbs.size()>38){
					defaultCategory=categoryNames.get(38);
					categoryResults38 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults38!=null && categoryResults38.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults38);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag40){
					if(categoryNames.size()>39 && categoryThumbs.size()>39){
					defaultCategory=categoryNames.get(39);
					categoryResults39 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults39!=null && categoryResults39.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults39);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag41){					
					if(categoryNames.size()>40 && categoryThumbs.size()>40){
					defaultCategory=categoryNames.get(40);
					categoryResults40 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults40!=null && categoryResults40.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults40);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag42){
					if(categoryNames.size()>41 && categoryThumbs.size()>41){
					defaultCategory=categoryNames.get(41);
					categoryResults41 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults41!=null && categoryResults41.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults41);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag43){
					if(categoryNames.size()>42 && categoryThumbs.size()>42){
					defaultCategory=categoryNames.get(42);
					categoryResults42 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults42!=null && categoryResults42.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults42);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag44){					
					if(categoryNames.size()>43 && categoryThumbs.size()>43){
					defaultCategory=categoryNames.get(43);
					categoryResults43 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults43!=null && categoryResults43.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults43);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag45){
					if(categoryNames.size()>44 && categoryThumbs.size()>44){
					defaultCategory=categoryNames.get(44);
					categoryResults44 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults44!=null && categoryResults44.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults44);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag46){
					if(categoryNames.size()>45 && categoryThumbs.size()>45){
					defaultCategory=categoryNames.get(45);
					categoryResults45 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults45!=null && categoryResults45.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults45);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag47){					
					if(categoryNames.size()>46 && categoryThumbs.size()>46){
					defaultCategory=categoryNames.get(46);
					categoryResults46 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults46!=null && categoryResults46.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults46);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag48){
					if(categoryNames.size()>47 && categoryThumbs.size()>47){
					defaultCategory=categoryNames.get(47);
					categoryResults47 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults47!=null && categoryResults47.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults47);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag49){
					if(categoryNames.size()>48 && categoryThumbs.size()>48){
					defaultCategory=categoryNames.get(48);
					categoryResults48 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults48!=null && categoryResults48.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults48);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag50){					
					if(categoryNames.size()>49 && categoryThumbs.size()>49){
					// The last branch needs at least 50 entries in both categoryNames and
					// categoryThumbs.
					defaultCategory=categoryNames.get(49);
					categoryResults49 = filterByContains(allDataFiles.toArray( new String[allDataFiles.size()] ),defaultCategory);
					if(categoryResults49!=null && categoryResults49.length == 0){
						loadAllPages(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults49);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}
				
				
				// This records the item count of imagePaths after the refill. On the next call the
				// check before the refill compares the list size against it.
				imageCount=imagePaths.size();
				// Right after the assignment above, this only tests that imagePaths is non-empty.
				// With no items no page is loaded, but the level count below is still updated.
				if(imageCount!=0 && imageCount==imagePaths.size()){
					loadCurrentPage(direction);
				}
				
				// This chain must test the flags in the same order as the refill chain above, so
				// the count lands in the field of the category that was just loaded.
				if (modeFlag1) {
					emojiCategoryPos0 = (imageCount - 1) / pageSize;
					// This passes the number of pages. 20 items give 19 / 9 = 2 and pass 3, 18 items
					// give 1 and pass 2, and 0 items pass 1. Integer division drops the partial page
					// before the +1 is added.
					showPageDots(emojiCategoryPos0 + 1);
				} else if (modeFlag2) {
					emojiCategoryPos1 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos1 + 1);
				} else if (modeFlag3) {
					emojiCategoryPos2 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos2 + 1);
				} else if (modeFlag4) {
					emojiCategoryPos3 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos3 + 1);
				} else if (modeFlag5) {
					emojiCategoryPos4 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos4 + 1);
				} else if (modeFlag6) {
					emojiCategoryPos5 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos5 + 1);
				} else if (modeFlag7) {
					emojiCategoryPos6 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos6 + 1);
				} else if (modeFlag8) {
					emojiCategoryPos7 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos7 + 1);
				} else if (modeFlag9) {
					emojiCategoryPos8 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos8 + 1);
				} else if (modeFlag10) {
					emojiCategoryPos9 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos9 + 1);
				} else if (modeFlag11) {
					emojiCategoryPos10 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos10 + 1);
				} else if (modeFlag12) {
					emojiCategoryPos11 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos11 + 1);
				} else if (modeFlag13) {
					emojiCategoryPos12 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos12 + 1);
				} else if (modeFlag14) {
					emojiCategoryPos13 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos13 + 1);
				} else if (modeFlag15) {
					emojiCategoryPos14 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos14 + 1);
				} else if (modeFlag16) {
					emojiCategoryPos15 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos15 + 1);
				} else if (modeFlag17) {
					emojiCategoryPos16 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos16 + 1);
				} else if (modeFlag18) {
					emojiCategoryPos17 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos17 + 1);
				} else if (modeFlag19) {
					emojiCategoryPos18 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos18 + 1);
				} else if (modeFlag20) {
					emojiCategoryPos19 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos19 + 1);
				} else if (modeFlag21) {
					emojiCategoryPos20 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos20 + 1);
				} else if (modeFlag22) {
					emojiCategoryPos21 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos21 + 1);
				} else if (modeFlag23) {
					emojiCategoryPos22 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos22 + 1);
				} else if (modeFlag24) {
					emojiCategoryPos23 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos23 + 1);
				} else if (modeFlag25) {
					emojiCategoryPos24 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos24 + 1);
				} else if (modeFlag26) {
					emojiCategoryPos25 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos25 + 1);
				} else if (modeFlag27) {
					emojiCategoryPos26 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos26 + 1);
				} else if (modeFlag28) {
					emojiCategoryPos27 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos27 + 1);
				} else if (modeFlag29) {
					emojiCategoryPos28 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos28 + 1);
				} else if (modeFlag30) {
					emojiCategoryPos29 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos29 + 1);
				} else if (modeFlag31) {
					emojiCategoryPos30 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos30 + 1);
				} else if (modeFlag32) {
					emojiCategoryPos31 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos31 + 1);
				} else if (modeFlag33) {
					emojiCategoryPos32 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos32 + 1);
				} else if (modeFlag34) {
					emojiCategoryPos33 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos33 + 1);
				} else if (modeFlag35) {
					emojiCategoryPos34 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos34 + 1);
				} else if (modeFlag36) {
					emojiCategoryPos35 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos35 + 1);
				} else if (modeFlag37) {
					emojiCategoryPos36 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos36 + 1);
				} else if (modeFlag38) {
					emojiCategoryPos37 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos37 + 1);
				} else if (modeFlag39) {
					emojiCategoryPos38 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos38 + 1);
				} else if (modeFlag40) {
					emojiCategoryPos39 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos39 + 1);
				} else if (modeFlag41) {
					emojiCategoryPos40 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos40 + 1);
				} else if (modeFlag42) {
					emojiCategoryPos41 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos41 + 1);
				} else if (modeFlag43) {
					emojiCategoryPos42 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos42 + 1);
				} else if (modeFlag44) {
					emojiCategoryPos43 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos43 + 1);
				} else if (modeFlag45) {
					emojiCategoryPos44 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos44 + 1);
				} else if (modeFlag46) {
					emojiCategoryPos45 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos45 + 1);
				} else if (modeFlag47) {
					emojiCategoryPos46 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos46 + 1);
				} else if (modeFlag48) {
					emojiCategoryPos47 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos47 + 1);
				} else if (modeFlag49) {
					emojiCategoryPos48 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos48 + 1);
				} else if (modeFlag50) {
					emojiCategoryPos49 = (imageCount - 1) / pageSize;
					showPageDots(emojiCategoryPos49 + 1);
				}
			}
		}
		}catch(Exception e){
			Debug.PrintException(e);
		}
	}

    private ImageView iconView;
    private ImageView imageView;
    private TextView titleView;
    private View contentView;

    private int emojiCategoryPos1 = 0;
    private int emojiCategoryPos2 = 0;
    private int emojiCategoryPos3 = 0;
    private int emojiCategoryPos4 = 0;
    private int emojiCategoryPos5 = 0;
    private int emojiCategoryPos6 = 0;
    private int emojiCategoryPos7 = 0;
    private int emojiCategoryPos8 = 0;
    private int emojiCategoryPos9 = 0;
    private int emojiCategoryPos10 = 0;
    private int emojiCategoryPos11 = 0;
    private int emojiCategoryPos12 = 0;
    private int emojiCategoryPos13 = 0;
    private int emojiCategoryPos14 = 0;
    private int emojiCategoryPos15 = 0;
    private int emojiCategoryPos16 = 0;
    private int emojiCategoryPos17 = 0;
    private int emojiCategoryPos18 = 0;
    private int emojiCategoryPos19 = 0;
    private int emojiCategoryPos20 = 0;
    private int emojiCategoryPos21 = 0;
    private int emojiCategoryPos22 = 0;
    private int emojiCategoryPos23 = 0;
    private int emojiCategoryPos24 = 0;
    private int emojiCategoryPos25 = 0;
    private int emojiCategoryPos26 = 0;
    private int emojiCategoryPos27 = 0;
    private int emojiCategoryPos28 = 0;
    private int emojiCategoryPos29 = 0;
    private int emojiCategoryPos30 = 0;
    private int emojiCategoryPos31 = 0;
    private int emojiCategoryPos32 = 0;
    private int emojiCategoryPos33 = 0;
    private int emojiCategoryPos34 = 0;
    private int emojiCategoryPos35 = 0;
    private int emojiCategoryPos36 = 0;
    private int emojiCategoryPos37 = 0;
    private int emojiCategoryPos38 = 0;
    private int emojiCategoryPos39 = 0;
    private int emojiCategoryPos40 = 0;
    private int emojiCategoryPos41 = 0;
    private int emojiCategoryPos42 = 0;
    private int emojiCategoryPos44 = 0;
    private int emojiCategoryPos45 = 0;
    private int emojiCategoryPos46 = 0;
    private int emojiCategoryPos47 = 0;
    private int emojiCategoryPos48 = 0;
    private int emojiCategoryPos0 = 0;
    /**
     * These three lists are filled only by collectDataFiles. Nothing there clears them, so a
     * second scan of the same folder adds every entry again.
     */

    public ArrayList<String> collectDataFiles(File folder) {
        // listFiles returns null when the path is not a directory or cannot be read. In that case
        // nothing is added and the lists are returned unchanged.
        File[] listOfFiles = folder.listFiles();
        // Sorting by name makes the traversal order, and so the order of categoryNames and
        // dataFilePaths, the same on every device. A listing of zero or one entry is left as is.
        if (listOfFiles != null && listOfFiles.length > 1) {
            Arrays.sort(listOfFiles, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    // String.compareTo is case-sensitive, so upper-case names sort before
                    // lower-case ones. For example, "Zoo" comes before "apple".
                    return file1.getName().compareTo(file2.getName());
                }
            });
        }
        if (listOfFiles != null && listOfFiles.length > 0) {
            for (int i = 0; i < listOfFiles.length; i++) {
                if (listOfFiles[i].isDirectory()) {
                    // The name is added before the recursive call, so a parent folder always comes
                    // before its subfolders in categoryNames.
                    categoryNames.add(listOfFiles[i].getName());
                    // The recursive result is ignored on purpose. The child call appends to the
                    // same field lists that this call returns.
                    collectDataFiles(listOfFiles[i]);
                } else if (listOfFiles[i].getName().endsWith(".data")) {
                    // This test must come before the general ".data" case, because every
                    // "thumb.data" file also ends with ".data". Swapping the branches would send
                    // thumbnails into dataFilePaths.
                    if (listOfFiles[i].getName().endsWith("thumb.data")) {
                        //Use thumb data
                        categoryThumbs.add("file://" + listOfFiles[i].getAbsolutePath());
                        // The whole list is re-sorted after every add, and unlike the file sort it
                        // ignores case. Its order can therefore differ from dataFilePaths. For
                        // example, "B/thumb.data" and "a/thumb.data" come out as a then B here,
                        // but the files were visited as B then a.
                        Collections.sort(categoryThumbs, new Comparator<String>() {
                            @Override
                            public int compare(String o1, String o2) {
                                return o1.compareToIgnoreCase(o2);
                            }
                        });
                    } else {
                        // No sort happens here, so dataFilePaths keeps the case-sensitive,
                        // depth-first order in which files were visited.
                        dataFilePaths.add("file://" + listOfFiles[i].getAbsolutePath());
                    }
                }
            }
        }
        // This returns the field itself, not a copy, so a caller that changes the returned list
        // also changes dataFilePaths.
        return dataFilePaths;
    }

    /**
     * The nine setLoadingIndicatorNVisible methods follow the same rule. The matching indicator
     * field must already be assigned, or the call throws NullPointerException.
     */
    public void setLoadingIndicator1Visible(boolean visible) {
        if (visible == true) {
            loadingIndicator1.setVisibility(View.VISIBLE);
        }else {
            // GONE takes the view out of layout entirely, so neighbouring views move into its
            // space. INVISIBLE would keep the space reserved.
            loadingIndicator1.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator2Visible(boolean visible) {
        if (visible == true) {
            loadingIndicator2.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator2.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator3Visible(boolean visible) {
        if (visible == true) {
            loadingIndicator3.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator3.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator4Visible(boolean visible) {
        if (visible == true) {
            loadingIndicator4.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator4.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator5Visible(boolean visible) {
        if (visible == true) {
            loadingIndicator5.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator5.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator6Visible(boolean visible) {
        if (visible == true) {
            loadingIndicator6.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator6.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator7Visible(boolean visible) {
        if (visible == true) {
            loadingIndicator7.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator7.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator8Visible(boolean visible) {
        if (visible == true) {
            loadingIndicator8.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator8.setVisibility(View.GONE);
        }
    }

    /**
     * Advances to the next category for the active mode. Only the first flag that is true in the
     * order modeFlag1, modeFlag2, and so on is handled. Any later flags that are also true are
     * ignored for this call.
     */
    public void selectNextCategory() {
        // Each branch follows one pattern. If categoryNames has more entries than the branch's
        // threshold, it calls that mode's own method with -2 and shows the level from that mode's
        // emojiCategoryPos field. Otherwise it falls back to selectCategory1(-2) and shows the level from
        // emojiCategoryPos0. refreshDots runs on both paths, after the step call and before
        // showPageDots.
        if(modeFlag1) {
            Debug.e(TAG,"places_emojis_loaded:");
            // The size test is strict. For modeFlag3 with exactly three category names, 3 > 3 is
            // false, so the selectCategory1 path runs.
            if (categoryNames.size() > 1) {
                selectCategory2(-2);
                refreshDots();
                // emojiCategoryPos values count from zero and showPageDots is given them
                // plus one. For example, emojiCategoryPos1 of 0 shows level 1.
                showPageDots(emojiCategoryPos1 + 1);
            } else {
                // This fallback is the same in every branch, so a mode with too few categories
                // always ends up on the selectCategory1 path.
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag2) {
            Debug.e(TAG,"smiley_emojis_loaded:");
            if (categoryNames.size() > 2) {
                selectCategory3(-2);
                refreshDots();
                showPageDots(emojiCategoryPos2 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag3) {
            Debug.e(TAG,"objects_emojis_loaded:");
            if (categoryNames.size() > 3) {
                selectCategory4(-2);
                refreshDots();
                showPageDots(emojiCategoryPos3 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag4) {
            Debug.e(TAG,"symbols_emojis_loaded:");
            if (categoryNames.size() > 4) {
                selectCategory5(-2);
                refreshDots();
                showPageDots(emojiCategoryPos4 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag5) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 5) {
                selectCategory6(-2);
                refreshDots();
                showPageDots(emojiCategoryPos5 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag6) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 6) {
                selectCategory7(-2);
                refreshDots();
                showPageDots(emojiCategoryPos6 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag7) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 7) {
                selectCategory8(-2);
                refreshDots();
                showPageDots(emojiCategoryPos7 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag8) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 8) {
                selectCategory9(-2);
                refreshDots();
                showPageDots(emojiCategoryPos8 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag9) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 9) {
                selectCategory10(-2);
                refreshDots();
                showPageDots(emojiCategoryPos9 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag10) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 10) {
                selectCategory11(-2);
                refreshDots();
                showPageDots(emojiCategoryPos10 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag11) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 11) {
                selectCategory12(-2);
                refreshDots();
                showPageDots(emojiCategoryPos11 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag12) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 12) {
                selectCategory13(-2);
                refreshDots();
                showPageDots(emojiCategoryPos12 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag13) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 13) {
                selectCategory14(-2);
                refreshDots();
                showPageDots(emojiCategoryPos13 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag14) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 14) {
                selectCategory15(-2);
                refreshDots();
                showPageDots(emojiCategoryPos14 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag15) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 15) {
                selectCategory16(-2);
                refreshDots();
                showPageDots(emojiCategoryPos15 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag16) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 16) {
                selectCategory17(-2);
                refreshDots();
                showPageDots(emojiCategoryPos16 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag17) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 17) {
                selectCategory18(-2);
                refreshDots();
                showPageDots(emojiCategoryPos17 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag18) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 18) {
                selectCategory19(-2);
                refreshDots();
                showPageDots(emojiCategoryPos18 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag19) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 19) {
                selectCategory20(-2);
                refreshDots();
                showPageDots(emojiCategoryPos19 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag20) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 20) {
                selectCategory21(-2);
                refreshDots();
                showPageDots(emojiCategoryPos20 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag21) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 21) {
                selectCategory22(-2);
                refreshDots();
                showPageDots(emojiCategoryPos21 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag22) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 22) {
                selectCategory23(-2);
                refreshDots();
                showPageDots(emojiCategoryPos22 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag23) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 23) {
                selectCategory24(-2);
                refreshDots();
                showPageDots(emojiCategoryPos23 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag24) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 24) {
                selectCategory25(-2);
                refreshDots();
                showPageDots(emojiCategoryPos24 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag25) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 25) {
                selectCategory26(-2);
                refreshDots();
                showPageDots(emojiCategoryPos25 + 1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
            }
        }else if (modeFlag26) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 26) {
                selectCategory27(-2);
                refreshDots();
                showPageDots(emojiCategoryPos26+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag27) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 27) {
                selectCategory28(-2);
                refreshDots();
                showPageDots(emojiCategoryPos27+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag28) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 28) {
                selectCategory29(-2);
                refreshDots();
                showPageDots(emojiCategoryPos28+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag29) {
            // The modeFlag29 branch and every later branch write no log line.
            if (categoryNames.size() > 29) {
                selectCategory30(-2);
                refreshDots();
                showPageDots(emojiCategoryPos29+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag30) {
            if (categoryNames.size() > 30) {
                selectCategory31(-2);
                refreshDots();
                showPageDots(emojiCategoryPos30+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag31) {
            if (categoryNames.size() > 31) {
                selectCategory32(-2);
                refreshDots();
                showPageDots(emojiCategoryPos31+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag32) {
            if (categoryNames.size() > 32) {
                selectCategory33(-2);
                refreshDots();
                showPageDots(emojiCategoryPos32+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag33) {
            if (categoryNames.size() > 33) {
                selectCategory34(-2);
                refreshDots();
                showPageDots(emojiCategoryPos33+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag34) {
            if (categoryNames.size() > 34) {
                selectCategory35(-2);
                refreshDots();
                showPageDots(emojiCategoryPos34+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag35) {
            if (categoryNames.size() > 35) {
                selectCategory36(-2);
                refreshDots();
                showPageDots(emojiCategoryPos35+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag36) {
            if (categoryNames.size() > 36) {
                selectCategory37(-2);
                refreshDots();
                showPageDots(emojiCategoryPos36+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag37) {
            if (categoryNames.size() > 37) {
                selectCategory38(-2);
                refreshDots();
                showPageDots(emojiCategoryPos37+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag38) {
            if (categoryNames.size() > 38) {
                selectCategory39(-2);
                refreshDots();
                showPageDots(emojiCategoryPos38+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag39) {
            if (categoryNames.size() > 39) {
                selectCategory40(-2);
                refreshDots();
                showPageDots(emojiCategoryPos39+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag40) {
            if (categoryNames.size() > 40) {
                selectCategory41(-2);
                refreshDots();
                showPageDots(emojiCategoryPos40+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag41) {
            if (categoryNames.size() > 41) {
                selectCategory42(-2);
                refreshDots();
                showPageDots(emojiCategoryPos41+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag42) {
            if (categoryNames.size() > 42) {
                selectCategory43(-2);
                refreshDots();
                showPageDots(emojiCategoryPos42+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag43) {
            if (categoryNames.size() > 43) {
                selectCategory44(-2);
                refreshDots();
                showPageDots(emojiCategoryPos43+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag44) {
            if (categoryNames.size() > 44) {
                // Each modeFlagN branch reads emojiCategoryPosN, the field of the next category.
                // For example, modeFlag44 shows emojiCategoryPos44 + 1.
                selectCategory45(-2);
                refreshDots();
                showPageDots(emojiCategoryPos44+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag45) {
            if (categoryNames.size() > 45) {
                selectCategory46(-2);
                refreshDots();
                showPageDots(emojiCategoryPos45+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag46) {
            if (categoryNames.size() > 46) {
                selectCategory47(-2);
                refreshDots();
                showPageDots(emojiCategoryPos46+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag47) {
            if (categoryNames.size() > 47) {
                selectCategory48(-2);
                refreshDots();
                showPageDots(emojiCategoryPos47+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag48) {
            if (categoryNames.size() > 48) {
                selectCategory49(-2);
                refreshDots();
                showPageDots(emojiCategoryPos48+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag49) {
            if (categoryNames.size() > 49) {
                selectCategory50(-2);
                refreshDots();
                showPageDots(emojiCategoryPos49+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else if (modeFlag50) {
            // Both branches run the same three calls, so with modeFlag50 the number of categories
            // has no effect.
            if (categoryNames.size() > 1) {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            } else {
                selectCategory1(-2);
                refreshDots();
                showPageDots(emojiCategoryPos0+1);
            }
        }else {
            // Reached only when no modeFlag is set. In that case no selectCategory method, refreshDots or
            // level update runs.
            tintNextIconGray();
        }
    }

    /**
     * Same rule as the other indicator setters: loadingIndicator9 must be assigned before this is
     * called.
     */
    public void setLoadingIndicator9Visible(boolean visible) {
        if (visible == true) {
            loadingIndicator9.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator9.setVisibility(View.GONE);
        }
    }

    private ImageView categoryIcon25;
    private ImageView categoryIcon26;

    private File savedImageFile;
    /**
     * Not read: openSelectedImage checks imageFile and its existence instead.
     */
    File selectedImageFile;

    /**
     * All fifty flags start false. selectPreviousCategory acts on the first one it finds true, checking
     * lower numbers first. With every flag false it only tints the second icon.
     */

    /**
     * The size of this list matters only in the modeFlag1 branch, where an empty list and a
     * one-entry list take the same path.
     */

    // Picks the step for the first set flag (for the first flag, by the number of loaded
    // category names), then refreshes the dots, the level visibility and the dot indicators.
    public void selectPreviousCategory() {
        // Only the first flag found true in this chain acts. If several are set, the
        // lowest-numbered one wins and the others are ignored for this call. Only modeFlag1 looks
        // at categoryNames; every other flag runs one fixed step whatever the list holds.
        if (modeFlag1) {
            Debug.e(tag, "smiley_emojis_loaded:");
            // Thresholds run from 49 down to 1 and the first true test wins, so a new threshold
            // has to keep this descending order. A smaller test placed earlier would catch every
            // larger count and shadow the branches below it. For example, 12 names fail every test
            // from "> 49" down to "> 12", stop at "> 11", and run selectCategory12 with
            // emojiCategoryPos11.
            if (categoryNames.size() > 49) {
                selectCategory50(-3);
                refreshDots();
                // Every branch has the same four steps in the same order: the selectCategory method called
                // with -3, refreshDots, then the two updates fed from that branch's own category
                // field. showPageDots always gets the field plus one, while
                // updateDotIndicators gets the field itself. For example, an emojiCategoryPos49 of 4
                // passes 5 and 4.
                showPageDots(emojiCategoryPos49 + 1);
                updateDotIndicators(emojiCategoryPos49);
            } else if (categoryNames.size() > 48) {
                selectCategory49(-3);
                refreshDots();
                showPageDots(emojiCategoryPos48 + 1);
                updateDotIndicators(emojiCategoryPos48);
            } else if (categoryNames.size() > 47) {
                selectCategory48(-3);
                refreshDots();
                showPageDots(emojiCategoryPos47 + 1);
                updateDotIndicators(emojiCategoryPos47);
            } else if (categoryNames.size() > 46) {
                selectCategory47(-3);
                refreshDots();
                showPageDots(emojiCategoryPos46 + 1);
                updateDotIndicators(emojiCategoryPos46);
            } else if (categoryNames.size() > 45) {
                selectCategory46(-3);
                refreshDots();
                showPageDots(emojiCategoryPos45 + 1);
                updateDotIndicators(emojiCategoryPos45);
            } else if (categoryNames.size() > 44) {
                selectCategory45(-3);
                refreshDots();
                showPageDots(emojiCategoryPos44 + 1);
                updateDotIndicators(emojiCategoryPos44);
            } else if (categoryNames.size() > 43) {
                selectCategory44(-3);
                refreshDots();
                // emojiCategoryPos43 (more than 43 names) and emojiCategoryPos44 (more than 44 names) are
                // separate fields read by neighbouring branches.
                showPageDots(emojiCategoryPos43 + 1);
                updateDotIndicators(emojiCategoryPos43);
            } else if (categoryNames.size() > 42) {
                selectCategory43(-3);
                refreshDots();
                showPageDots(emojiCategoryPos42 + 1);
                updateDotIndicators(emojiCategoryPos42);
            } else if (categoryNames.size() > 41) {
                selectCategory42(-3);
                refreshDots();
                showPageDots(emojiCategoryPos41 + 1);
                updateDotIndicators(emojiCategoryPos41);
            } else if (categoryNames.size() > 40) {
                selectCategory41(-3);
                refreshDots();
                showPageDots(emojiCategoryPos40 + 1);
                updateDotIndicators(emojiCategoryPos40);
            } else if (categoryNames.size() > 39) {
                selectCategory40(-3);
                refreshDots();
                showPageDots(emojiCategoryPos39 + 1);
                updateDotIndicators(emojiCategoryPos39);
            } else if (categoryNames.size() > 38) {
                selectCategory39(-3);
                refreshDots();
                showPageDots(emojiCategoryPos38 + 1);
                updateDotIndicators(emojiCategoryPos38);
            } else if (categoryNames.size() > 37) {
                selectCategory38(-3);
                refreshDots();
                showPageDots(emojiCategoryPos37 + 1);
                updateDotIndicators(emojiCategoryPos37);
            } else if (categoryNames.size() > 36) {
                selectCategory37(-3);
                refreshDots();
                showPageDots(emojiCategoryPos36 + 1);
                updateDotIndicators(emojiCategoryPos36);
            } else if (categoryNames.size() > 35) {
                selectCategory36(-3);
                refreshDots();
                showPageDots(emojiCategoryPos35 + 1);
                updateDotIndicators(emojiCategoryPos35);
            } else if (categoryNames.size() > 34) {
                selectCategory35(-3);
                refreshDots();
                showPageDots(emojiCategoryPos34 + 1);
                updateDotIndicators(emojiCategoryPos34);
            } else if (categoryNames.size() > 33) {
                selectCategory34(-3);
                refreshDots();
                showPageDots(emojiCategoryPos33 + 1);
                updateDotIndicators(emojiCategoryPos33);
            } else if (categoryNames.size() > 32) {
                selectCategory33(-3);
                refreshDots();
                showPageDots(emojiCategoryPos32 + 1);
                updateDotIndicators(emojiCategoryPos32);
            } else if (categoryNames.size() > 31) {
                selectCategory32(-3);
                refreshDots();
                showPageDots(emojiCategoryPos31 + 1);
                updateDotIndicators(emojiCategoryPos31);
            } else if (categoryNames.size() > 30) {
                selectCategory31(-3);
                refreshDots();
                showPageDots(emojiCategoryPos30 + 1);
                updateDotIndicators(emojiCategoryPos30);
            } else if (categoryNames.size() > 29) {
                selectCategory30(-3);
                refreshDots();
                showPageDots(emojiCategoryPos29 + 1);
                updateDotIndicators(emojiCategoryPos29);
            } else if (categoryNames.size() > 28) {
                selectCategory29(-3);
                refreshDots();
                showPageDots(emojiCategoryPos28 + 1);
                updateDotIndicators(emojiCategoryPos28);
            } else if (categoryNames.size() > 27) {
                selectCategory28(-3);
                refreshDots();
                showPageDots(emojiCategoryPos27 + 1);
                updateDotIndicators(emojiCategoryPos27);
            } else if (categoryNames.size() > 26) {
                selectCategory27(-3);
                refreshDots();
                showPageDots(emojiCategoryPos26 + 1);
                updateDotIndicators(emojiCategoryPos26);
            } else if (categoryNames.size() > 25) {
                selectCategory26(-3);
                refreshDots();
                showPageDots(emojiCategoryPos25 + 1);
                updateDotIndicators(emojiCategoryPos25);
            } else if (categoryNames.size() > 24) {
                selectCategory25(-3);
                refreshDots();
                showPageDots(emojiCategoryPos24 + 1);
                updateDotIndicators(emojiCategoryPos24);
            } else if (categoryNames.size() > 23) {
                selectCategory24(-3);
                refreshDots();
                showPageDots(emojiCategoryPos23 + 1);
                updateDotIndicators(emojiCategoryPos23);
            } else if (categoryNames.size() > 22) {
                selectCategory23(-3);
                refreshDots();
                showPageDots(emojiCategoryPos22 + 1);
                updateDotIndicators(emojiCategoryPos22);
            } else if (categoryNames.size() > 21) {
                selectCategory22(-3);
                refreshDots();
                showPageDots(emojiCategoryPos21 + 1);
                updateDotIndicators(emojiCategoryPos21);
            } else if (categoryNames.size() > 20) {
                selectCategory21(-3);
                refreshDots();
                showPageDots(emojiCategoryPos20 + 1);
                updateDotIndicators(emojiCategoryPos20);
            } else if (categoryNames.size() > 19) {
                selectCategory20(-3);
                refreshDots();
                showPageDots(emojiCategoryPos19 + 1);
                updateDotIndicators(emojiCategoryPos19);
            } else if (categoryNames.size() > 18) {
                selectCategory19(-3);
                refreshDots();
                showPageDots(emojiCategoryPos18 + 1);
                updateDotIndicators(emojiCategoryPos18);
            } else if (categoryNames.size() > 17) {
                selectCategory18(-3);
                refreshDots();
                showPageDots(emojiCategoryPos17 + 1);
                updateDotIndicators(emojiCategoryPos17);
            } else if (categoryNames.size() > 16) {
                selectCategory17(-3);
                refreshDots();
                showPageDots(emojiCategoryPos16 + 1);
                updateDotIndicators(emojiCategoryPos16);
            } else if (categoryNames.size() > 15) {
                selectCategory16(-3);
                refreshDots();
                showPageDots(emojiCategoryPos15 + 1);
                updateDotIndicators(emojiCategoryPos15);
            } else if (categoryNames.size() > 14) {
                selectCategory15(-3);
                refreshDots();
                showPageDots(emojiCategoryPos14 + 1);
                updateDotIndicators(emojiCategoryPos14);
            } else if (categoryNames.size() > 13) {
                selectCategory14(-3);
                refreshDots();
                showPageDots(emojiCategoryPos13 + 1);
                updateDotIndicators(emojiCategoryPos13);
            } else if (categoryNames.size() > 12) {
                selectCategory13(-3);
                refreshDots();
                showPageDots(emojiCategoryPos12 + 1);
                updateDotIndicators(emojiCategoryPos12);
            } else if (categoryNames.size() > 11) {
                selectCategory12(-3);
                refreshDots();
                showPageDots(emojiCategoryPos11 + 1);
                updateDotIndicators(emojiCategoryPos11);
            } else if (categoryNames.size() > 10) {
                selectCategory11(-3);
                refreshDots();
                showPageDots(emojiCategoryPos10 + 1);
                updateDotIndicators(emojiCategoryPos10);
            } else if (categoryNames.size() > 9) {
                selectCategory10(-3);
                refreshDots();
                showPageDots(emojiCategoryPos9 + 1);
                updateDotIndicators(emojiCategoryPos9);
            } else if (categoryNames.size() > 8) {
                selectCategory9(-3);
                refreshDots();
                showPageDots(emojiCategoryPos8 + 1);
                updateDotIndicators(emojiCategoryPos8);
            } else if (categoryNames.size() > 7) {
                selectCategory8(-3);
                refreshDots();
                showPageDots(emojiCategoryPos7 + 1);
                updateDotIndicators(emojiCategoryPos7);
            } else if (categoryNames.size() > 6) {
                selectCategory7(-3);
                refreshDots();
                showPageDots(emojiCategoryPos6 + 1);
                updateDotIndicators(emojiCategoryPos6);
            } else if (categoryNames.size() > 5) {
                selectCategory6(-3);
                refreshDots();
                showPageDots(emojiCategoryPos5 + 1);
                updateDotIndicators(emojiCategoryPos5);
            } else if (categoryNames.size() > 4) {
                selectCategory5(-3);
                refreshDots();
                showPageDots(emojiCategoryPos4 + 1);
                updateDotIndicators(emojiCategoryPos4);
            } else if (categoryNames.size() > 3) {
                selectCategory4(-3);
                refreshDots();
                showPageDots(emojiCategoryPos3 + 1);
                updateDotIndicators(emojiCategoryPos3);
            } else if (categoryNames.size() > 2) {
                selectCategory3(-3);
                refreshDots();
                showPageDots(emojiCategoryPos2 + 1);
                updateDotIndicators(emojiCategoryPos2);
            } else if (categoryNames.size() > 1) {
                selectCategory2(-3);
                refreshDots();
                showPageDots(emojiCategoryPos1 + 1);
                updateDotIndicators(emojiCategoryPos1);
            } else {
                // Reached with zero or one category name, so an empty list still runs selectCategory1
                // with emojiCategoryPos0 and refreshes the dots and indicators instead of skipping
                // them.
                selectCategory1(-3);
                refreshDots();
                showPageDots(emojiCategoryPos0 + 1);
                updateDotIndicators(emojiCategoryPos0);
            }
        } else if (modeFlag2) {
            Debug.e(tag, "objects_emojis_loaded:");
            // From modeFlag2 to modeFlag18, flag N runs the same step and category field as the
            // modeFlag1 branch does for N - 1 names. modeFlag2 matches the zero-or-one-name
            // case, and modeFlag5 matches 4 names (selectCategory4 with emojiCategoryPos3).
            selectCategory1(-3);
            refreshDots();
            showPageDots(emojiCategoryPos0 + 1);
            updateDotIndicators(emojiCategoryPos0);
        } else if (modeFlag3) {
            Debug.e(tag, "places_emojis_loaded:");
            selectCategory2(-3);
            refreshDots();
            showPageDots(emojiCategoryPos1 + 1);
            updateDotIndicators(emojiCategoryPos1);
        } else if (modeFlag4) {
            Debug.e(tag, "symbols_emojis_loaded:");
            selectCategory3(-3);
            refreshDots();
            showPageDots(emojiCategoryPos2 + 1);
            updateDotIndicators(emojiCategoryPos2);
        } else if (modeFlag5) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory4(-3);
            refreshDots();
            showPageDots(emojiCategoryPos3 + 1);
            updateDotIndicators(emojiCategoryPos3);
        } else if (modeFlag6) {
            Debug.e(tag, "objects_emojis_loaded:");
            selectCategory5(-3);
            refreshDots();
            showPageDots(emojiCategoryPos4 + 1);
            updateDotIndicators(emojiCategoryPos4);
        } else if (modeFlag7) {
            Debug.e(tag, "places_emojis_loaded:");
            selectCategory6(-3);
            refreshDots();
            showPageDots(emojiCategoryPos5 + 1);
            updateDotIndicators(emojiCategoryPos5);
        } else if (modeFlag8) {
            Debug.e(tag, "symbols_emojis_loaded:");
            selectCategory7(-3);
            refreshDots();
            showPageDots(emojiCategoryPos6 + 1);
            updateDotIndicators(emojiCategoryPos6);
        } else if (modeFlag9) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory8(-3);
            refreshDots();
            showPageDots(emojiCategoryPos7 + 1);
            updateDotIndicators(emojiCategoryPos7);
        } else if (modeFlag10) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory9(-3);
            refreshDots();
            showPageDots(emojiCategoryPos8 + 1);
            updateDotIndicators(emojiCategoryPos8);
        } else if (modeFlag11) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory10(-3);
            refreshDots();
            showPageDots(emojiCategoryPos9 + 1);
            updateDotIndicators(emojiCategoryPos9);
        } else if (modeFlag12) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory11(-3);
            refreshDots();
            showPageDots(emojiCategoryPos10 + 1);
            updateDotIndicators(emojiCategoryPos10);
        } else if (modeFlag13) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory12(-3);
            refreshDots();
            showPageDots(emojiCategoryPos11 + 1);
            updateDotIndicators(emojiCategoryPos11);
        } else if (modeFlag14) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory13(-3);
            refreshDots();
            showPageDots(emojiCategoryPos12 + 1);
            updateDotIndicators(emojiCategoryPos12);
        } else if (modeFlag15) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory14(-3);
            refreshDots();
            showPageDots(emojiCategoryPos13 + 1);
            updateDotIndicators(emojiCategoryPos13);
        } else if (modeFlag16) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory15(-3);
            refreshDots();
            showPageDots(emojiCategoryPos14 + 1);
            updateDotIndicators(emojiCategoryPos14);
        } else if (modeFlag17) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory16(-3);
            refreshDots();
            showPageDots(emojiCategoryPos15 + 1);
            updateDotIndicators(emojiCategoryPos15);
        } else if (modeFlag18) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory17(-3);
            refreshDots();
            showPageDots(emojiCategoryPos16 + 1);
            updateDotIndicators(emojiCategoryPos16);
        } else if (modeFlag19) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory18(-3);
            refreshDots();
            showPageDots(emojiCategoryPos17 + 1);
            updateDotIndicators(emojiCategoryPos17);
        } else if (modeFlag20) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory19(-3);
            refreshDots();
            showPageDots(emojiCategoryPos18 + 1);
            updateDotIndicators(emojiCategoryPos18);
        } else if (modeFlag21) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory20(-3);
            refreshDots();
            showPageDots(emojiCategoryPos19 + 1);
            updateDotIndicators(emojiCategoryPos19);
        } else if (modeFlag22) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory21(-3);
            refreshDots();
            showPageDots(emojiCategoryPos20 + 1);
            updateDotIndicators(emojiCategoryPos20);
        } else if (modeFlag23) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory22(-3);
            refreshDots();
            showPageDots(emojiCategoryPos21 + 1);
            updateDotIndicators(emojiCategoryPos21);
        } else if (modeFlag24) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory23(-3);
            refreshDots();
            showPageDots(emojiCategoryPos22 + 1);
            updateDotIndicators(emojiCategoryPos22);
        } else if (modeFlag25) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory24(-3);
            refreshDots();
            showPageDots(emojiCategoryPos23 + 1);
            updateDotIndicators(emojiCategoryPos23);
        } else if (modeFlag26) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory25(-3);
            refreshDots();
            showPageDots(emojiCategoryPos24 + 1);
            updateDotIndicators(emojiCategoryPos24);
        } else if (modeFlag27) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory26(-3);
            refreshDots();
            showPageDots(emojiCategoryPos25 + 1);
            updateDotIndicators(emojiCategoryPos25);
        } else if (modeFlag28) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory27(-3);
            refreshDots();
            showPageDots(emojiCategoryPos26 + 1);
            updateDotIndicators(emojiCategoryPos26);
        } else if (modeFlag29) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory28(-3);
            refreshDots();
            showPageDots(emojiCategoryPos27 + 1);
            updateDotIndicators(emojiCategoryPos27);
        } else if (modeFlag30) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory29(-3);
            refreshDots();
            showPageDots(emojiCategoryPos28 + 1);
            updateDotIndicators(emojiCategoryPos28);
        } else if (modeFlag31) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory30(-3);
            refreshDots();
            showPageDots(emojiCategoryPos29 + 1);
            updateDotIndicators(emojiCategoryPos29);
        } else if (modeFlag32) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory31(-3);
            refreshDots();
            showPageDots(emojiCategoryPos30 + 1);
            updateDotIndicators(emojiCategoryPos30);
        } else if (modeFlag33) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory32(-3);
            refreshDots();
            showPageDots(emojiCategoryPos31 + 1);
            updateDotIndicators(emojiCategoryPos31);
        } else if (modeFlag34) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory33(-3);
            refreshDots();
            showPageDots(emojiCategoryPos32 + 1);
            updateDotIndicators(emojiCategoryPos32);
        } else if (modeFlag35) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory34(-3);
            refreshDots();
            showPageDots(emojiCategoryPos33 + 1);
            updateDotIndicators(emojiCategoryPos33);
        } else if (modeFlag36) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory35(-3);
            refreshDots();
            showPageDots(emojiCategoryPos34 + 1);
            updateDotIndicators(emojiCategoryPos34);
        } else if (modeFlag37) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory36(-3);
            refreshDots();
            showPageDots(emojiCategoryPos35 + 1);
            updateDotIndicators(emojiCategoryPos35);
        } else if (modeFlag38) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory37(-3);
            refreshDots();
            showPageDots(emojiCategoryPos36 + 1);
            updateDotIndicators(emojiCategoryPos36);
        } else if (modeFlag39) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory38(-3);
            refreshDots();
            showPageDots(emojiCategoryPos37 + 1);
            updateDotIndicators(emojiCategoryPos37);
        } else if (modeFlag40) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory39(-3);
            refreshDots();
            showPageDots(emojiCategoryPos38 + 1);
            updateDotIndicators(emojiCategoryPos38);
        } else if (modeFlag41) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory40(-3);
            refreshDots();
            showPageDots(emojiCategoryPos39 + 1);
            updateDotIndicators(emojiCategoryPos39);
        } else if (modeFlag42) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory41(-3);
            refreshDots();
            showPageDots(emojiCategoryPos40 + 1);
            updateDotIndicators(emojiCategoryPos40);
        } else if (modeFlag43) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory42(-3);
            refreshDots();
            showPageDots(emojiCategoryPos41 + 1);
            updateDotIndicators(emojiCategoryPos41);
        } else if (modeFlag44) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory43(-3);
            refreshDots();
            showPageDots(emojiCategoryPos42 + 1);
            updateDotIndicators(emojiCategoryPos42);
        } else if (modeFlag45) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory44(-3);
            refreshDots();
            showPageDots(emojiCategoryPos43 + 1);
            updateDotIndicators(emojiCategoryPos43);
        } else if (modeFlag46) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory45(-3);
            refreshDots();
            showPageDots(emojiCategoryPos44 + 1);
            updateDotIndicators(emojiCategoryPos44);
        } else if (modeFlag47) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory46(-3);
            refreshDots();
            showPageDots(emojiCategoryPos45 + 1);
            updateDotIndicators(emojiCategoryPos45);
        } else if (modeFlag48) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory47(-3);
            refreshDots();
            showPageDots(emojiCategoryPos46 + 1);
            updateDotIndicators(emojiCategoryPos46);
        } else if (modeFlag49) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory48(-3);
            refreshDots();
            showPageDots(emojiCategoryPos47 + 1);
            updateDotIndicators(emojiCategoryPos47);
        } else if (modeFlag50) {
            Debug.e(tag, "nature_emojis_loaded:");
            selectCategory49(-3);
            refreshDots();
            showPageDots(emojiCategoryPos48 + 1);
            updateDotIndicators(emojiCategoryPos48);
        } else {
            // No flag set: only the icon tint changes. No step runs, and the dots, level
            // visibility and indicators keep whatever state they had.
            tintPreviousIconGray();
        }
    }

    public void openSelectedImage() {
        // The null test has to come first. The && short-circuits before exists() when no file was
        // chosen, so the null case shows the toast instead of throwing a NullPointerException.
        if (imageFile != null && imageFile.exists()) {
            String absolutePath = this.imageFile.getAbsolutePath();
            Debug.e(tag, "file_path::" + absolutePath);
            // openDashActivity receives the absolute path as a string, not the File object.
            openDashActivity(absolutePath);
        } else {
            // Both a null selection and a file that no longer exists end here, and
            // openDashActivity is not called.
            alertDialogManager.showAlertToast(getActivityContext(),
                    getString(com.smartmob.how.to.draw.tattoos.R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Like any int field these start at 0. A branch reached before its field is assigned therefore
     * passes 1 to showPageDots and 0 to updateDotIndicators.
     */

    /**
     * emojiCategoryPos49 is read only by the "more than 49 names" branch; no flag selects it.
     */


   /**
    * There is one flag per slot, 1 to 50. tintAndShowSelected reads them in numeric order and
    * acts only on the first true one, so selecting a slot should leave the other flags false.
    */
 
   /**
    * The dot views, nextIcon and previousIcon get the white filter, which leaves their colours
    * unchanged. All other icons get the dark filter.
    */
   private ImageView lightIconA;
   private ImageView categoryIcon28;
   private TextView sloteLabel;
   /**
    * This is assigned from the path resolved in onActivityResult. Request 191 keeps it if the file
    * already exists; request 292 overwrites it.
    */
   File imageFile;

   /**
    * categoryIconN is the tab icon of slot N, sticker_img_category_N.
    */
   private ImageView categoryIcon1, categoryIcon2, categoryIcon3;
   private ImageView categoryIcon4, categoryIcon5;
   private ImageView categoryIcon6, categoryIcon7;
   private ImageView categoryIcon8, categoryIcon9;
   private ImageView categoryIcon10, categoryIcon11, categoryIcon12;
   private ImageView categoryIcon15;
   private ImageView categoryIcon16;
   private ImageView categoryIcon17, categoryIcon18;
   private ImageView categoryIcon19, categoryIcon20;
   private ImageView categoryIcon27;
   private ImageView categoryIcon31, categoryIcon32;
   private ImageView categoryIcon33, categoryIcon34;
   private ImageView categoryIcon35, categoryIcon36;
   private ImageView categoryIcon37, categoryIcon38, categoryIcon39, categoryIcon42;
   private ImageView categoryIcon43, categoryIcon45, categoryIcon46, categoryIcon47;
   private ImageView categoryIcon48, categoryIcon49, categoryIcon50;
   private ImageView categoryIcon44;

   private ImageView categoryIcon41;

    public void tintAndShowSelected() {
        // MULTIPLY scales each colour channel by the filter's channel over 255. With 0x42 (66), a
        // channel of 200 becomes 200 * 66 / 255, about 51, so these icons are drawn much darker.
        int darkColor = Color.parseColor("#424242");
        // Every view tinted here must already be assigned. A null one throws NullPointerException
        // before the selection step below runs, so no container changes.
        downloadMoreIcon.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon1.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon2.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon3.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon4.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon5.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon6.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon7.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon8.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon9.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon10.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon11.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon12.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon13.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon14.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon15.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon16.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon17.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon18.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon19.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon20.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon21.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon22.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon23.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon24.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon25.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon26.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon27.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon28.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon29.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon30.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon31.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon32.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon33.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon34.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon35.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon36.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon37.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon38.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon39.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon40.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon41.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon42.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon43.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon44.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon45.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon46.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon47.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon48.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon49.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        categoryIcon50.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);

        // Multiplying by white (255 in each channel) leaves the drawable's colours as they are.
        // For example, 200 * 255 / 255 stays 200, so these views look untinted while still
        // carrying a filter.
        int lightColor = Color.parseColor("#FFFFFF");
        nextIcon.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        previousIcon.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot1.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot2.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot3.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot4.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot5.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot6.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot7.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot8.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot9.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot10.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);


        // show only selected container
        if (modeFlag1) {
            hideCategoryIndicators();
            categoryIndicator1.setVisibility(View.VISIBLE);
            // On a HorizontalScrollView this scrolls the strip so the given icon comes into view,
            // either at once or after the next layout pass.
            stickerScroll.requestChildFocus(categoryIcon1, categoryIcon1);
        } else if (modeFlag2) {
            hideCategoryIndicators();
            categoryIndicator2.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon2, categoryIcon2);
        } else if (modeFlag3) {
            hideCategoryIndicators();
            categoryIndicator3.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon3, categoryIcon3);
        } else if (modeFlag4) {
            hideCategoryIndicators();
            categoryIndicator4.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon4, categoryIcon4);
        } else if (modeFlag5) {
            hideCategoryIndicators();
            categoryIndicator5.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon5, categoryIcon5);
        } else if (modeFlag6) {
            hideCategoryIndicators();
            categoryIndicator6.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon6, categoryIcon6);
        } else if (modeFlag7) {
            hideCategoryIndicators();
            categoryIndicator7.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon7, categoryIcon7);
        } else if (modeFlag8) {
            hideCategoryIndicators();
            categoryIndicator8.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon8, categoryIcon8);
        } else if (modeFlag9) {
            hideCategoryIndicators();
            categoryIndicator9.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon9, categoryIcon9);
        } else if (modeFlag10) {
            hideCategoryIndicators();
            categoryIndicator10.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon10, categoryIcon10);
        } else if (modeFlag11) {
            hideCategoryIndicators();
            categoryIndicator11.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon11, categoryIcon11);
        } else if (modeFlag12) {
            hideCategoryIndicators();
            categoryIndicator12.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon12, categoryIcon12);
        } else if (modeFlag13) {
            hideCategoryIndicators();
            categoryIndicator13.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon13, categoryIcon13);
        } else if (modeFlag14) {
            hideCategoryIndicators();
            categoryIndicator14.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon14, categoryIcon14);
        } else if (modeFlag15) {
            hideCategoryIndicators();
            categoryIndicator15.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon15, categoryIcon15);
        } else if (modeFlag16) {
            hideCategoryIndicators();
            categoryIndicator16.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon16, categoryIcon16);
        } else if (modeFlag17) {
            hideCategoryIndicators();
            categoryIndicator17.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon17, categoryIcon17);
        } else if (modeFlag18) {
            hideCategoryIndicators();
            categoryIndicator18.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon18, categoryIcon18);
        } else if (modeFlag19) {
            hideCategoryIndicators();
            categoryIndicator19.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon19, categoryIcon19);
        } else if (modeFlag20) {
            hideCategoryIndicators();
            categoryIndicator20.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon20, categoryIcon20);
        } else if (modeFlag21) {
            hideCategoryIndicators();
            categoryIndicator21.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon21, categoryIcon21);
        } else if (modeFlag22) {
            hideCategoryIndicators();
            categoryIndicator22.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon22, categoryIcon22);
        } else if (modeFlag23) {
            hideCategoryIndicators();
            categoryIndicator23.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon23, categoryIcon23);
        } else if (modeFlag24) {
            hideCategoryIndicators();
            categoryIndicator24.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon24, categoryIcon24);
        } else if (modeFlag25) {
            hideCategoryIndicators();
            categoryIndicator25.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon25, categoryIcon25);
        } else if (modeFlag26) {
            hideCategoryIndicators();
            categoryIndicator26.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon26, categoryIcon26);
        } else if (modeFlag27) {
            hideCategoryIndicators();
            categoryIndicator27.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon27, categoryIcon27);
        } else if (modeFlag28) {
            hideCategoryIndicators();
            categoryIndicator28.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon28, categoryIcon28);
        } else if (modeFlag29) {
            hideCategoryIndicators();
            categoryIndicator29.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon29, categoryIcon29);
        } else if (modeFlag30) {
            hideCategoryIndicators();
            categoryIndicator30.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon30, categoryIcon30);
        } else if (modeFlag31) {
            hideCategoryIndicators();
            categoryIndicator31.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon31, categoryIcon31);
        } else if (modeFlag32) {
            hideCategoryIndicators();
            categoryIndicator32.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon32, categoryIcon32);
        } else if (modeFlag33) {
            hideCategoryIndicators();
            categoryIndicator33.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon33, categoryIcon33);
        } else if (modeFlag34) {
            hideCategoryIndicators();
            categoryIndicator34.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon34, categoryIcon34);
        } else if (modeFlag35) {
            hideCategoryIndicators();
            categoryIndicator35.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon35, categoryIcon35);
        } else if (modeFlag36) {
            hideCategoryIndicators();
            categoryIndicator36.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon36, categoryIcon36);
        } else if (modeFlag37) {
            hideCategoryIndicators();
            categoryIndicator37.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon37, categoryIcon37);
        } else if (modeFlag38) {
            hideCategoryIndicators();
            categoryIndicator38.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon38, categoryIcon38);
        } else if (modeFlag39) {
            hideCategoryIndicators();
            categoryIndicator39.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon39, categoryIcon39);
        } else if (modeFlag40) {
            hideCategoryIndicators();
            categoryIndicator40.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon40, categoryIcon40);
        } else if (modeFlag41) {
            hideCategoryIndicators();
            categoryIndicator41.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon41, categoryIcon41);
        } else if (modeFlag42) {
            hideCategoryIndicators();
            categoryIndicator42.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon42, categoryIcon42);
        } else if (modeFlag43) {
            hideCategoryIndicators();
            categoryIndicator43.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon43, categoryIcon43);
        } else if (modeFlag44) {
            hideCategoryIndicators();
            categoryIndicator44.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon44, categoryIcon44);
        } else if (modeFlag45) {
            hideCategoryIndicators();
            categoryIndicator45.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon45, categoryIcon45);
        } else if (modeFlag46) {
            hideCategoryIndicators();
            categoryIndicator46.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon46, categoryIcon46);
        } else if (modeFlag47) {
            hideCategoryIndicators();
            categoryIndicator47.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon47, categoryIcon47);
        } else if (modeFlag48) {
            hideCategoryIndicators();
            categoryIndicator48.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon48, categoryIcon48);
        } else if (modeFlag49) {
            hideCategoryIndicators();
            categoryIndicator49.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon49, categoryIcon49);
        } else if (modeFlag50) {
            hideCategoryIndicators();
            categoryIndicator50.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(categoryIcon50, categoryIcon50);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This runs for every result, including cancelled ones and request codes not handled
        // below.
        setProgressVisible(false);
        // An exception from any branch is logged and not rethrown.
        try {
            if (requestCode == 191) {
                if (resultCode != RESULT_OK) {
                    return;
                }
                try {

                    // An existing imageFile takes precedence. The returned data is read only when
                    // no file is set or the set file is missing on disk.
                    if (imageFile == null || !imageFile.exists()) {
                        if (intent != null && intent.getData() != null) {
                            Uri fileUri = intent.getData();
                            Debug.e(TAG, "fileUri Temp : " + fileUri.getPath());
                            String selectedImagePath = UriHelper.getPath(getCurrentActivity(), fileUri);
                            // A null or empty path leaves imageFile as it was. openSelectedImage then
                            // runs with the earlier file, which may be null or missing.
                            if (selectedImagePath != null && selectedImagePath.length() != 0) {
                                imageFile = new File(selectedImagePath);
                                Debug.e(TAG, "fileUri : " + imageFile.getAbsolutePath());
                            }
                        }
                    }
                    // This is reached for every RESULT_OK result on this request, even when no
                    // path could be resolved.
                    openSelectedImage();

                } catch (Exception e) {
                    // An exception while resolving the path skips openSelectedImage for this result.
                    Debug.PrintException(e);
                }
            } else if (requestCode == 292) {
                // Unlike request 191, a non-empty resolved path here replaces imageFile even when
                // the previous file still exists.
                if (resultCode == RESULT_OK) {
                    if (intent != null && intent.getData() != null) {
                        Uri fileUri = intent.getData();
                        Debug.e(TAG, "tmp_fileUri : " + fileUri.getPath());
                        String selectedImagePath = UriHelper.getPath(getCurrentActivity(), fileUri);
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            Debug.e(TAG, "selectedImagePath : " + selectedImagePath);
                            imageFile = new File(selectedImagePath);
                            Debug.e(TAG, "fileUri : " + imageFile.getAbsolutePath());
                        }
                    }
                    // This is called for every RESULT_OK result on this request, whether or not a
                    // new path was resolved.
                    openSelectedImage();
                }
            } else if (requestCode == 9824) {
                // A RESULT_OK result finishes the activity. Any other result, including cancel,
                // runs recordInteraction and then handleInteraction, in that order.
                if (resultCode == RESULT_OK) {
                    getCurrentActivity().finish();
                } else {
                    recordInteraction();
                    handleInteraction();
                }
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // The activity from getCurrentActivity is finished before the default back handling runs.
        getCurrentActivity().finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout is set first, before the context is stored and before the view setup calls.
        // R.id.adLayout must exist in this layout for loadAd.
        setContentView(R.layout.activity_practice_image);

        activityContext = getCurrentActivity();

        initBaseViews();
        initViews();

        // The ad loads only when Utils reports a connection. Otherwise the ad area stays as
        // inflated, and nothing shown here tries again later.
        if (Utils.isInternetConnected(getCurrentActivity())) {
            this.loadAd(R.id.adLayout);
            // downloadMode is still 0 here, so this only shows the download tab when the server's
            // pack size differs from the one stored with the last download.
            new DownloadPracticeTask().execute();
        }

    }

    @Override
    public void onDestroy() {
        Debug.e(TAG, "ONDESTROYYY FRAGMENT");
        // clearSlotImages runs before clearImages, and both run before super.onDestroy.
        clearSlotImages();
        clearImages();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Only the default handling runs here; the tint and the selected container are not
        // reapplied on resume.
        super.onResume();
    }

    private ImageView previewIcon1;
    private ImageView previewIcon3;
    private ImageView previewIcon4;
    private ImageView previewIcon5;
    private ImageView previewIcon9;
    private ImageView resultImage;
    private ImageView stickerImage;
    private ImageView maskImage;
    private ImageView shadowImage;
    private ImageView selectedImage;
    private TextView titleLabel;

    private int categoryIndex;

    public void clearImages() {

        // Each clearing style has its own try, so a failure in one still lets the next run.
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
        try {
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

    private ArrayList<String> folderNames = new ArrayList<String>();

    public int listFolders(File f) {
        // Names from an earlier call are cleared first.
        folderNames.clear();
        File[] files = f.listFiles();
        // listFiles gives null when f is not a readable directory, and then 0 is returned.
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    folderNames.add(files[i].getName());
                }
            }
        }
        return folderNames.size();
    }

    /**
     * Returns an array of the same length as data, holding the entries that contain
     * filterQuery packed at its front; the remaining slots stay null.
     */
    public String[] filterByContains(String[] data, String filterQuery) {
        String[] result = new String[data.length];
        int resultIndex = 0;
        for (int i = 0; i < data.length; i++) {

            // contains matches filterQuery anywhere in an entry. A null entry throws.
            if (data[i].contains(filterQuery)) {

                // Matches are packed at the front in input order, and unused slots stay null.
                result[resultIndex] = data[i];

                resultIndex++;
            }
        }
        return result;
    }

    private TextView slotfLabel;

    class DownloadPracticeTask extends AsyncTask<Void, Void, Float> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);

        }

        @Override
        protected Float doInBackground(Void... params) {
            URLConnection ucon = null;
            URL url = null;
            try {
                // currentPackIndex indexes both Sticker_zipUrl and STICKER_ZIP_SIZE, so it must be
                // valid for both arrays.
                url = new URL(ChangeConstants.Sticker_zipUrl[currentPackIndex]);

            } catch (MalformedURLException e) {
                e.printStackTrace();
                return -1f;
            }
            try {
                ucon = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
                return -1f;
            }
            try {
                ucon.connect();
            } catch (IOException e) {
                e.printStackTrace();
                return -1f;
            }

            // getContentLength gives -1 when the server sends no length. Like a failure above,
            // that means the size is unknown, and onPostExecute treats it so.
            float fileSize = ucon.getContentLength();
            ((HttpURLConnection) ucon).disconnect();

            return fileSize;

        }


        @Override
        protected void onPostExecute(Float aFloat) {

            float fileSize = aFloat;
            // Bytes to megabytes: 5242880 bytes / 1024 = 5120 KB, then / 1024 = 5.0 MB, before
            // roundFloat with 2.
            float fileSizeInKB = fileSize / 1024;
            float fileSizeInMB = fileSizeInKB / 1024;
            fileSizeInMB = PracticeImageActivity.roundFloat(fileSizeInMB, 2);
            Debug.e(tag, "fileSizeInMB ::" + fileSizeInMB);


            // Mode 1 only shows the dialog with the size (without it, as offline, when the size
            // is unknown), and any other mode only toggles the download button for a known size.
            if (downloadMode == 1) {
                showDownloadDialog(fileSize < 0 ? "" : "" + fileSizeInMB);
            }
            else if (fileSize >= 0) {
                // for download button check
                String prefSize = Utils.getPref(getActivityContext(), ChangeConstants.STICKER_ZIP_SIZE[currentPackIndex],
                        "0");
                // The size is compared as text with the stored value. A float always prints with a
                // decimal point, such as "0.0", so the default "0" never matches, and the button
                // shows until a size has been saved.
                if (!prefSize.equals("" + fileSizeInMB)) {
                    Debug.e(tag, "MMMMBBBB"+fileSizeInMB);

                    downloadMoreFrame.setVisibility(View.VISIBLE);
                } else {
                    downloadMoreFrame.setVisibility(View.GONE);
                    Debug.e(tag, "ELSE MMMMBBBB"+fileSizeInMB);

                }
            }

            setLoading(false);


        }
    }
}
