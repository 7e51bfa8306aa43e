package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Debug;
import com.pelvavex.async.DownloadStickerFromServerAsync;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sticker picker screen. It keeps the category, sticker and thumbnail lists that
 * listStickerFileUris fills, and a chain of mode flags that onEmojiPageLoaded reads to choose
 * which category to show after a page loads.
 */
public class StickerActivity extends BaseActivity {
    private int emojiCategoryPos35;
    private int backgroundModeCode;
    private int emojiCategoryPos37;
    private int emojiCategoryPos38;
    private int emojiCategoryPos39;
    private int effectModeCode;
    private int emojiCategoryPos41;
    private int emojiCategoryPos42;
    private int emojiCategoryPos43;
    private int emojiCategoryPos44;
    private int emojiCategoryPos45;
    private int emojiCategoryPos46;
    private int emojiCategoryPos47;
    private int emojiCategoryPos48;
    private int emojiCategoryPos49;
    HorizontalScrollView mHorizontalScrollView;
    private ImageView mDailynewsView71;
    String rootDirPath;
    private int emojiCategoryPos0;
    private File stickerDirectory;
    private int emojiCategoryPos1;
    private int emojiCategoryPos2;
    private int emojiCategoryPos3;
    private int emojiCategoryPos4;
    private String stickerPath;
    private int emojiCategoryPos5;
    private int emojiCategoryPos6;
    private int emojiCategoryPos7;
    private int emojiCategoryPos8;
    TextView headerTitle;
    private int emojiCategoryPos9;
    int selectedIndex;
    private int emojiCategoryPos10;
    private int emojiCategoryPos11;
    private int emojiCategoryPos12;
    private int emojiCategoryPos13;
    StickerLoadTask mStickerLoadTask;
    private int emojiCategoryPos14;
    private int emojiCategoryPos15;
    DownloadStickerFromServerAsync downloadStickerFromServerAsync;
    private int emojiCategoryPos16;
    private TextView mPlacesView9;
    private int emojiCategoryPos17;
    private int emojiCategoryPos18;
    private int emojiCategoryPos19;
    private int emojiCategoryPos20;
    private int emojiCategoryPos21;
    private int emojiCategoryPos22;
    private int emojiCategoryPos23;
    private AVLoadingIndicatorView diy_progress;
    private int emojiCategoryPos24;
    private AVLoadingIndicatorView diy_progress_left;
    private int emojiCategoryPos25;
    private AVLoadingIndicatorView diy_progress_right;
    private int emojiCategoryPos26;
    private View mProgressView;
    private FrameLayout mInfoView10;
    private AVLoadingIndicatorView diy_progress_l;
    private int emojiCategoryPos27;
    private AVLoadingIndicatorView diy_progress_fifth;
    private int emojiCategoryPos28;
    private AVLoadingIndicatorView diy_progress_top;
    private int emojiCategoryPos29;
    private AVLoadingIndicatorView diy_progress_BottomL;
    private int emojiCategoryPos30;
    private AVLoadingIndicatorView diy_progress_BottomR;
    private int emojiCategoryPos31;
    private AVLoadingIndicatorView progress_topright;
    private int emojiCategoryPos32;
    private int emojiCategoryPos33;
    private int emojiCategoryPos34;
    private int currentStickerIndex = 0;
    private AlertDialogManager alertDialogManager = new AlertDialogManager();
    private ArrayList<String> stickerNames = new ArrayList<>();
    int emojiLoadOffset = 0;
    private String stickersFolder = "stickers/";
    private int categoryIndex = 0;
    private ArrayList<File> stickerFiles = new ArrayList<>();
    private ArrayList<String> folderNames = new ArrayList<>();
    private int pageSize = 9;
    private int pageIndex = 0;
    private int pageOffset = 0;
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
    private boolean modeFlag50 = false;
    /**
     * Category folder names in depth-first scan order. onEmojiPageLoaded checks its size to decide
     * whether the category for the set mode flag exists.
     */
    ArrayList<String> categoryNames = new ArrayList<>();
    /**
     * URIs of sticker .data files that are not thumbnails, in traversal order. listStickerFileUris
     * returns this list object itself.
     */
    ArrayList<String> selectionList2 = new ArrayList<>();
    /**
     * Thumbnail URIs. This list is kept sorted case-insensitively after every insert.
     */
    ArrayList<String> sectionKeys = new ArrayList<>();


    /**
     * Walks the folder recursively and appends to categoryNames, sectionKeys and selectionList2.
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
                    // ends with ".data". A file named "cat_thumb.data" goes to sectionKeys, and
                    // "cat.data" goes to selectionList2.
                    if (files[i].getName().endsWith("thumb.data")) {
                        sectionKeys.add("file://" + files[i].getAbsolutePath());
                        // The list is re-sorted on every insert, so it is ordered at any point
                        // during the scan. This costs a full sort per thumbnail. The order ignores
                        // case, unlike the case-sensitive order used for the files.
                        Collections.sort(sectionKeys, new Comparator<String>() {
                            public int compare(String lhs, String rhs) {
                                return lhs.compareToIgnoreCase(rhs);
                            }
                        });
                    } else {
                        // There is no sort here, so these URIs keep the traversal order: name
                        // order within each folder, with subfolders expanded in place.
                        selectionList2.add("file://" + files[i].getAbsolutePath());
                    }
                }
                i++;
            }
        }
        // This is the field itself, not a copy. A later scan appends to the same list the caller
        // holds.
        return selectionList2;
    }


    /**
     * GONE also removes the view from layout, whereas INVISIBLE would keep its space. The progress
     * view must already be bound, or this throws a NullPointerException. The other
     * setLoadingBarNVisible methods follow the same rule for their own views.
     */
    public void setLoadingBar1Visible(boolean visible) {
        if (visible) {
            diy_progress.setVisibility(View.VISIBLE);
        } else {
            diy_progress.setVisibility(View.GONE);
        }
    }


    public void setLoadingBar2Visible(boolean visible) {
        if (visible) {
            diy_progress_left.setVisibility(View.VISIBLE);
        } else {
            diy_progress_left.setVisibility(View.GONE);
        }
    }


    public void setLoadingBar3Visible(boolean visible) {
        if (visible) {
            diy_progress_right.setVisibility(View.VISIBLE);
        } else {
            diy_progress_right.setVisibility(View.GONE);
        }
    }


    public void setLoadingBar4Visible(boolean visible) {
        if (visible) {
            diy_progress_l.setVisibility(View.VISIBLE);
        } else {
            diy_progress_l.setVisibility(View.GONE);
        }
    }


    public void setLoadingBar5Visible(boolean visible) {
        if (visible) {
            diy_progress_fifth.setVisibility(View.VISIBLE);
        } else {
            diy_progress_fifth.setVisibility(View.GONE);
        }
    }


    public void setLoadingBar6Visible(boolean visible) {
        if (visible) {
            diy_progress_top.setVisibility(View.VISIBLE);
        } else {
            diy_progress_top.setVisibility(View.GONE);
        }
    }

    public void setLoadingBar7Visible(boolean visible) {
        if (visible) {
            diy_progress_BottomL.setVisibility(View.VISIBLE);
        } else {
            diy_progress_BottomL.setVisibility(View.GONE);
        }
    }

    public void setLoadingBar8Visible(boolean visible) {
        if (visible) {
            diy_progress_BottomR.setVisibility(View.VISIBLE);
        } else {
            diy_progress_BottomR.setVisibility(View.GONE);
        }
    }


    /**
     * Runs after an emoji page has loaded. It picks the category to show next from whichever mode
     * flag is set, then refreshes the page dots and the step icons.
     */
    public void onEmojiPageLoaded() {
        // Flags are tested in this fixed order and the first true one wins. Each branch returns,
        // so other flags that are also set are ignored.
        if (modeFlag1) {
            Debug.e(TAG, "places_emojis_loaded:");
            // Flag N only proceeds when categoryNames has more than N entries, meaning index N
            // exists. For example, with 5 categories, modeFlag4 proceeds (5 > 4), while modeFlag5
            // falls back to the first category.
            if (categoryNames.size() > 1) {
                selectModeB(-2);
                updatePageDots();
                // The step icons receive the stored position of the chosen category plus one.
                updateStepIcons(emojiCategoryPos1 + 1);
                return;
            }
            // When there are too few categories, the branch falls back to resetToModeN and the
            // step position of the first category.
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag2) {
            Debug.e(TAG, "smiley_emojis_loaded:");
            if (categoryNames.size() > 2) {
                activateStickerMode03(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos2 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag3) {
            Debug.e(TAG, "objects_emojis_loaded:");
            if (categoryNames.size() > 3) {
                activateStickerMode04(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos3 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag4) {
            Debug.e(TAG, "symbols_emojis_loaded:");
            if (categoryNames.size() > 4) {
                activateStickerMode05(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos4 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag5) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 5) {
                activateStickerMode06(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos5 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag6) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 6) {
                activateStickerMode07(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos6 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag7) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 7) {
                activateStickerMode08(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos7 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag8) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 8) {
                resetFlags(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos8 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag9) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 9) {
                selectStickerMode(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos9 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag10) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 10) {
                selectBackgroundMode(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos10 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag11) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 11) {
                selectTextMode(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos11 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag12) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 12) {
                selectFrameMode(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos12 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag13) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 13) {
                selectFilterMode(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos13 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag14) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 14) {
                selectEffectMode(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos14 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag15) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 15) {
                selectShapeMode(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos15 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag16) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 16) {
                resetToModeD(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos16 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag17) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 17) {
                resetToModeE(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos17 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag18) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 18) {
                resetToModeF(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos18 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag19) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 19) {
                selectModeG(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos19 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag20) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 20) {
                selectModeH(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos20 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag21) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 21) {
                selectModeI(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos21 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag22) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 22) {
                selectModeJ(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos22 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag23) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 23) {
                selectModeK(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos23 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag24) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 24) {
                selectModeL(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos24 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag25) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 25) {
                selectModeM(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos25 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag26) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 26) {
                selectModeN(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos26 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag27) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 27) {
                selectModeO(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos27 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag28) {
            Debug.e(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 28) {
                selectModeP(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos28 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag29) {
            if (categoryNames.size() > 29) {
                activateStickerMode30(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos29 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag30) {
            if (categoryNames.size() > 30) {
                activateStickerMode31(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos30 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag31) {
            if (categoryNames.size() > 31) {
                activateStickerMode32(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos31 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag32) {
            if (categoryNames.size() > 32) {
                activateStickerMode33(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos32 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag33) {
            if (categoryNames.size() > 33) {
                activateStickerMode34(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos33 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag34) {
            if (categoryNames.size() > 34) {
                activateStickerMode35(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos34 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag35) {
            if (categoryNames.size() > 35) {
                activateStickerMode36(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos35 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag36) {
            if (categoryNames.size() > 36) {
                activateStickerMode37(-2);
                updatePageDots();
                updateStepIcons(backgroundModeCode + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag37) {
            if (categoryNames.size() > 37) {
                activateStickerMode38(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos37 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag38) {
            if (categoryNames.size() > 38) {
                activateStickerMode39(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos38 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag39) {
            if (categoryNames.size() > 39) {
                activateStickerMode40(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos39 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag40) {
            if (categoryNames.size() > 40) {
                activateStickerMode41(-2);
                updatePageDots();
                updateStepIcons(effectModeCode + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag41) {
            if (categoryNames.size() > 41) {
                activateStickerMode42(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos41 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag42) {
            if (categoryNames.size() > 42) {
                activateStickerMode43(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos42 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag43) {
            if (categoryNames.size() > 43) {
                activateStickerMode43(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos42 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag44) {
            if (categoryNames.size() > 44) {
                activateStickerMode45(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos44 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag45) {
            if (categoryNames.size() > 45) {
                resetStickerModes(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos45 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag46) {
            if (categoryNames.size() > 46) {
                activateStickerMode47(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos46 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag47) {
            if (categoryNames.size() > 47) {
                activateStickerMode48(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos47 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag48) {
            if (categoryNames.size() > 48) {
                activateStickerMode49(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos48 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;

        } else if (modeFlag50) {
            if (categoryNames.size() > 49) {
                resetToModeN(-2);
                updatePageDots();
                updateStepIcons(emojiCategoryPos0 + 1);
                return;
            }
            resetToModeN(-2);
            updatePageDots();
            updateStepIcons(emojiCategoryPos0 + 1);
            return;
        }
        // This is reached only when no mode flag is set, because every flag branch returns before
        // this line.
        tintPrimaryIcon();
    }

    /**
     * Same contract as the other loading-bar setters: progress_topright must be bound before this
     * is called.
     */
    public void setLoadingBar9Visible(boolean visible) {
        if (visible) {
            progress_topright.setVisibility(View.VISIBLE);
        } else {
            progress_topright.setVisibility(View.GONE);
        }
    }
}
