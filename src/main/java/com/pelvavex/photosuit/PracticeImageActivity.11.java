package com.pelvavex.photosuit;
import android.view.View;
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
 * Practice screen that lists category folders and their .data files, and moves from one emoji
 * category to the next according to whichever modeFlag field is set.
 */
public class PracticeImageActivity extends BaseActivity {

    private ImageView iconView;
    private ImageView imageView;
    private TextView titleView;
    private View contentView;
    HorizontalScrollView stickerScroll;
    String currentEmojiName;
    private File cacheFile;
    DownloadStickerFromServerAsync downloadTask;

    private int emojiStepCount = 0;
    private AlertDialogManager alertDialogManager = new AlertDialogManager();
    private ArrayList<String> allWords = new ArrayList<>();
    int downloadMode = 0;
    private String practiceFolder = "practice/";
    private AVLoadingIndicatorView loadingIndicator1, loadingIndicator2, loadingIndicator3, loadingIndicator4, loadingIndicator5, loadingIndicator6, loadingIndicator7, loadingIndicator8, loadingIndicator9;
    private int currentSlot = 0;
    private ArrayList<File> fileList = new ArrayList<File>();
    private ArrayList<String> emojiNameList = new ArrayList<>();
    private int pageSize = 9;
    private int currentPage = 0;
    private int emojiTotalPages = 0;
    private ArrayList<String> imagePaths = new ArrayList<>();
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
    private boolean modeFlag50 = false;
    private int categoryIndex1 = 0;
    private int categoryIndex2 = 0;
    private int categoryIndex3 = 0;
    private int categoryIndex4 = 0;
    private int categoryIndex5 = 0;
    private int categoryIndex6 = 0;
    private int categoryIndex7 = 0;
    private int categoryIndex8 = 0;
    private int categoryIndex9 = 0;
    private int categoryIndex10 = 0;
    private int categoryIndex11 = 0;
    private int categoryIndex12 = 0;
    private int categoryIndex13 = 0;
    private int categoryIndex14 = 0;
    private int categoryIndex15 = 0;
    private int categoryIndex16 = 0;
    private int categoryIndex17 = 0;
    private int categoryIndex18 = 0;
    private int categoryIndex19 = 0;
    private int categoryIndex20 = 0;
    private int categoryIndex21 = 0;
    private int categoryIndex22 = 0;
    private int categoryIndex23 = 0;
    private int categoryIndex24 = 0;
    private int categoryIndex25 = 0;
    private int categoryIndex26 = 0;
    private int categoryIndex27 = 0;
    private int categoryIndex28 = 0;
    private int categoryIndex29 = 0;
    private int categoryIndex30 = 0;
    private int categoryIndex31 = 0;
    private int categoryIndex32 = 0;
    private int categoryIndex33 = 0;
    private int categoryIndex34 = 0;
    private int categoryIndex35 = 0;
    private int categoryIndex36 = 0;
    private int categoryIndex37 = 0;
    private int categoryIndex38 = 0;
    private int categoryIndex39 = 0;
    private int categoryIndex40 = 0;
    private int categoryIndex41 = 0;
    private int categoryIndex42 = 0;
    private int categoryIndex43 = 0;
    private int categoryIndex44 = 0;
    private int categoryIndex45 = 0;
    private int categoryIndex46 = 0;
    private int categoryIndex47 = 0;
    private int categoryIndex48 = 0;
    private int categoryIndex50 = 0;
    private int categoryPage0 = 0;
    /**
     * These three lists are filled only by collectDataFiles. Nothing there clears them, so a
     * second scan of the same folder adds every entry again.
     */
    ArrayList<String> categoryNames = new ArrayList<>();
    ArrayList<String> dataFilePaths = new ArrayList<>();
    ArrayList<String> categorySubtitles = new ArrayList<>();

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
                        categorySubtitles.add("file://" + listOfFiles[i].getAbsolutePath());
                        // The whole list is re-sorted after every add, and unlike the file sort it
                        // ignores case. Its order can therefore differ from dataFilePaths. For
                        // example, "B/thumb.data" and "a/thumb.data" come out as a then B here,
                        // but the files were visited as B then a.
                        Collections.sort(categorySubtitles, new Comparator<String>() {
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
    public void setLoadingIndicator1Visible(boolean visibile) {
        if (visibile == true) {
            loadingIndicator1.setVisibility(View.VISIBLE);
        }else {
            // GONE takes the view out of layout entirely, so neighbouring views move into its
            // space. INVISIBLE would keep the space reserved.
            loadingIndicator1.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator2Visible(boolean visibile) {
        if (visibile == true) {
            loadingIndicator2.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator2.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator3Visible(boolean visibile) {
        if (visibile == true) {
            loadingIndicator3.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator3.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator4Visible(boolean visibile) {
        if (visibile == true) {
            loadingIndicator4.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator4.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator5Visible(boolean visibile) {
        if (visibile == true) {
            loadingIndicator5.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator5.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator6Visible(boolean visibile) {
        if (visibile == true) {
            loadingIndicator6.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator6.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator7Visible(boolean visibile) {
        if (visibile == true) {
            loadingIndicator7.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator7.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator8Visible(boolean visibile) {
        if (visibile == true) {
            loadingIndicator8.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator8.setVisibility(View.GONE);
        }
    }

    /**
     * Advances to the next category for the active mode. Only the first flag that is true in the
     * order modeFlag01, modeFlag02, and so on is handled. Any later flags that are also true are
     * ignored for this call.
     */
    public void loadNextEmojiCategory() {
        // Each branch follows one pattern. If categoryNames has more entries than the branch's
        // threshold, it calls that mode's own method with -2 and shows the level from that mode's
        // categoryIndex field. Otherwise it falls back to showStepK(-2) and shows the level from
        // categoryPage0. refreshDots runs on both paths, after the step call and before
        // updateLevelVisibility.
        if(modeFlag01) {
            Debug.e(TAG,"places_emojis_loaded:");
            // The size test is strict. For modeFlag03 with exactly three category names, 3 > 3 is
            // false, so the showStepK path runs.
            if (categoryNames.size() > 1) {
                selectMode28(-2);
                refreshDots();
                // categoryIndex values count from zero and updateLevelVisibility is given them
                // plus one. For example, categoryIndex1 of 0 shows level 1.
                updateLevelVisibility(categoryIndex1 + 1);
            } else {
                // This fallback is the same in every branch, so a mode with too few categories
                // always ends up on the showStepK path.
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag02) {
            Debug.e(TAG,"smiley_emojis_loaded:");
            if (categoryNames.size() > 2) {
                selectMode3(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex2 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag03) {
            Debug.e(TAG,"objects_emojis_loaded:");
            if (categoryNames.size() > 3) {
                selectModeN(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex3 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag04) {
            Debug.e(TAG,"symbols_emojis_loaded:");
            if (categoryNames.size() > 4) {
                enterModeO(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex4 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag05) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 5) {
                enterModeP(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex5 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag06) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 6) {
                enterModeQ(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex6 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag07) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 7) {
                enterModeR(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex7 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag08) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 8) {
                enterModeS(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex8 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag09) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 9) {
                enterModeT(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex9 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag10) {
            Debug.e(TAG,"nature_emojis_loaded:");
            // From this branch on, each threshold is the flag number plus one. modeFlag10 needs
            // more than 11 names, and modeFlag29 needs more than 30.
            if (categoryNames.size() > 11) {
                enterPhase1(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex10 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag11) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 12) {
                enterPhase2(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex11 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag12) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 13) {
                enterPhase3(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex12 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag13) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 14) {
                enterPhase4(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex13 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag14) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 15) {
                enterPhase5(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex14 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag15) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 16) {
                enterStepOne(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex15 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag16) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 17) {
                enterStepTwo(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex16 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag17) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 18) {
                showStepB(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex17 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag18) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 19) {
                showStepC(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex18 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag19) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 20) {
                showStepD(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex19 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag20) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 21) {
                showStepE(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex20 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag21) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 22) {
                showStepF(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex21 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag22) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 23) {
                showStepG(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex22 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag23) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 24) {
                showStepH(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex23 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag24) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 25) {
                showStepI(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex24 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag25) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 26) {
                showStepJ(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex25 + 1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0 + 1);
            }
        }else if (modeFlag26) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 27) {
                showStepL(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex26+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag27) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 28) {
                showStepM(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex27+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag28) {
            Debug.e(TAG,"nature_emojis_loaded:");
            if (categoryNames.size() > 29) {
                selectMode29(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex28+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag29) {
            // The modeFlag29 branch and every later branch write no log line.
            if (categoryNames.size() > 30) {
                selectMode30(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex29+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag30) {
            // From modeFlag30 onward, every branch only needs more than one category name, however
            // high the flag number is.
            if (categoryNames.size() > 1) {
                selectMode31(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex30+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag31) {
            if (categoryNames.size() > 1) {
                selectMode32(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex31+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag32) {
            if (categoryNames.size() > 1) {
                selectMode33(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex32+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag33) {
            if (categoryNames.size() > 1) {
                selectMode34(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex33+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag34) {
            if (categoryNames.size() > 1) {
                selectMode35(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex34+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag35) {
            if (categoryNames.size() > 1) {
                selectMode36(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex35+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag36) {
            if (categoryNames.size() > 1) {
                selectMode37(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex36+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag37) {
            if (categoryNames.size() > 1) {
                selectMode38(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex37+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag38) {
            if (categoryNames.size() > 1) {
                selectMode39(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex38+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag39) {
            if (categoryNames.size() > 1) {
                selectModeX(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex39+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag40) {
            if (categoryNames.size() > 1) {
                selectModeY(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex40+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag41) {
            if (categoryNames.size() > 1) {
                selectModeZ(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex41+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag42) {
            if (categoryNames.size() > 1) {
                selectModeA(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex42+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag43) {
            if (categoryNames.size() > 1) {
               // This branch calls the same method with the same index field as the modeFlag42
               // branch, selectModeA and categoryIndex42, so the two flags lead to the same
               // result.
               selectModeA(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex42+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag44) {
            if (categoryNames.size() > 1) {
                // From here, each modeFlagN branch reads categoryIndex(N-1). For example,
                // modeFlag44 shows categoryIndex43 + 1.
                selectModeC(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex43+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag45) {
            if (categoryNames.size() > 1) {
                clearModes(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex44+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag46) {
            if (categoryNames.size() > 1) {
                selectModeE(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex45+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag47) {
            if (categoryNames.size() > 1) {
                selectModeF(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex46+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag48) {
            if (categoryNames.size() > 1) {
                selectModeG(-2);
                refreshDots();
                updateLevelVisibility(categoryIndex47+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else if (modeFlag50) {
            // Both branches run the same three calls, so with modeFlag50 the number of categories
            // has no effect.
            if (categoryNames.size() > 1) {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            } else {
                showStepK(-2);
                refreshDots();
                updateLevelVisibility(categoryPage0+1);
            }
        }else {
            // Reached only when no modeFlag is set. In that case no step method, refreshDots or
            // level update runs.
            tintFirstIconGray();
        }
    }

    /**
     * Same rule as the other indicator setters: loadingIndicator9 must be assigned before this is
     * called.
     */
    public void setLoadingIndicator9Visible(boolean visibile) {
        if (visibile == true) {
            loadingIndicator9.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator9.setVisibility(View.GONE);
        }
    }
}
