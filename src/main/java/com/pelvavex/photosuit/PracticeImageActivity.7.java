package com.pelvavex.photosuit;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.android.dialog.AlertDialogManager;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.smartmob.how.to.draw.tattoos.R;
import com.pelvavex.async.DownloadStickerFromServerAsync;
import com.pelvavex.photosuit.imageloader.ImageLoadListener;
import com.pelvavex.photosuit.loadfailure.LoadFailReason;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class PracticeImageActivity extends BaseActivity {
    private ImageView leftArrowImage, pageImage14, rightArrowImage, overlayImage, emojiPreviewBottom;
    private ImageView editImage, backgroundImage2;
    /**
     * Positions line up with categorySubtitles: the bitmap loaded from categorySubtitles[i] is
     * written into imageSlots[i].
     */
    private ArrayList<ImageView> imageSlots = new ArrayList<ImageView>();
    private int emojiStepCount = 0;
    private AlertDialogManager alertDialogManager = new AlertDialogManager();
    private ArrayList<String> allWords = new ArrayList<String>();
    int downloadMode = 0;
    private String practiceFolder = "practice/"; // folder name

    private int currentSlot = 0;
    private ArrayList<File> fileList = new ArrayList<File>();
    private ArrayList<String> emojiNameList = new ArrayList<String>();
    DownloadStickerFromServerAsync downloadTask;
    private int pageSize = 9;
    /**
     * There are ten dots, matching the highest level showPageDots handles.
     */
    private ImageView dot1, dot2, dot3, dot4, dot5, dot6, dot7, dot8, dot9, dot10;

    /**
     * Read by position in openStickerAt. An entry that is null or empty reaches openCropActivity
     * and only shows the missing-picture toast.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();

    /**
     * Each entry is an image URI handed to imageLoader. Its index picks the matching view in
     * imageSlots.
     */
    ArrayList<String> categorySubtitles = new ArrayList<String>();

    // exactly one mode flag is set by each selectMode method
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
     * Loads the image URI at categorySubtitles[index] into imageSlots[index]. An index at or past
     * the end of categorySubtitles does nothing. Nothing guards imageSlots, so it must also hold a
     * view at that index.
     */
    private void loadStickerImage(final int index) {
        if (categorySubtitles.size() > index) {
            imageLoader.loadImage(categorySubtitles.get(index),
                    new ImageLoadListener() {
                        // A failed load is ignored, so the slot keeps whatever image it showed
                        // before.
                        @Override
                        public void onLoadFailed(String imageUri, View view,
                                LoadFailReason failReason) {
                        }

                        @Override
                        public void onLoadStarted(String imageUri, View view) {
                        }

                        @Override
                        public void onLoadComplete(String imageUri, View view,
                                Bitmap loadedImage) {
                            // Runs later, when the load finishes. The index is captured as final,
                            // and imageSlots still has to hold a view there at that moment.
                            imageSlots.get(index).setImageBitmap(loadedImage);
                        }

                        @Override
                        public void onLoadCancelled(String imageUri, View view) {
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
     * Every selectMode method writes all fifty flags, so only its own flag stays true. A new flag
     * must be added to every one of them, or it can stay true alongside another.
     */
    private void selectMode29(int finalPage) {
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
        resetPaging(finalPage);
    }

    /**
     * Progress and the preview are cleared before the bounds check, so even a position past the
     * end of imagePaths resets them. In that case nothing is opened.
     */
    private void openStickerAt(final int position) {
        resetDownloadingProgress();
        hidePreview();
        if (position < imagePaths.size()) {

            Debug.e(TAG, "stickerData.get(position)" + imagePaths.get(position));
            // Any exception while opening is only logged, and the user stays on this screen.
            try {
                openCropActivity(imagePaths.get(position));
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Becomes true only once openCropActivity has a non-empty path. Nothing shown here sets it
     * back to false.
     */
    boolean cropPending = false;

    /**
     * Opens DashActivity with the given path and closes this screen. A null or empty path only
     * shows a toast and returns, so cropPending stays as it was in that case.
     */
    private void openCropActivity(String path) {

        if (path == null || path.length() == 0) {
            alertDialogManager
                    .showAlertToast(
                            getActivityContext(),
                            getString(R.string.Picture_not_exist_in_memory_card));
            return;
        }
        Debug.e(TAG, "cropp_path::" + path);
        // Set before either launch branch, so it is already true while the ad-gated branch is
        // still waiting for onDone.
        cropPending = true;
        final Intent launchNextActivity;
        // The intent is built once, before the branch, and is final, so the anonymous callback and
        // the offline branch launch the same intent with the same "image_uri" extra.
        launchNextActivity = new Intent(getActivityContext(), DashActivity.class);
        launchNextActivity.putExtra("image_uri", path);
        // With a connection, the launch and finish wait until runAfterAd calls onDone. Without one
        // they happen at once. Both branches must keep request code 9824 and the finish call in
        // step.
        if (Utils.isInternetConnected(getActivityContext())) {
            runAfterAd(getActivityContext(), new ActionCallback() {
                @Override
                public void onDone() {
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
     * Same pattern for modeFlag02. The other forty-nine flags are cleared explicitly, whatever
     * mode was active before.
     */
    private void selectMode2(int finalPage) {
        modeFlag01 = false;
        modeFlag02 = true;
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
        // finalPage is only passed on to resetPaging and is not checked here.
        resetPaging(finalPage);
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
    private void selectMode30(int finalPage) {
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
        resetPaging(finalPage);
    }

    /**
     * Same pattern for modeFlag31. Only modeFlag31 ends up true.
     */
    private void selectMode31(int finalPage) {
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
        resetPaging(finalPage);
    }

    /**
     * Same pattern for modeFlag32. Only modeFlag32 ends up true.
     */
    private void selectMode32(int finalPage) {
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
        resetPaging(finalPage);
    }

    /**
     * Same pattern for modeFlag33. Only modeFlag33 ends up true.
     */
    private void selectMode33(int finalPage) {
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
        resetPaging(finalPage);
    }

    /**
     * Same pattern for modeFlag34. Only modeFlag34 ends up true.
     */
    private void selectMode34(int finalPage) {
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
        resetPaging(finalPage);
    }

    /**
     * Same pattern for modeFlag35. Only modeFlag35 ends up true.
     */
    private void selectMode35(int finalPage) {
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
        resetPaging(finalPage);
    }

    /**
     * Same pattern for modeFlag36. Only modeFlag36 ends up true.
     */
    private void selectMode36(int finalPage) {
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
        resetPaging(finalPage);
    }

    /**
     * Same pattern for modeFlag37. Only modeFlag37 ends up true.
     */
    private void selectMode37(int finalPage) {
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
        resetPaging(finalPage);
    }

    /**
     * Same pattern for modeFlag38. Only modeFlag38 ends up true.
     */
    private void selectMode38(int finalPage) {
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
        resetPaging(finalPage);
    }

    /**
     * Same pattern for modeFlag39. Only modeFlag39 ends up true.
     */
    private void selectMode39(int finalPage) {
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
        resetPaging(finalPage);
    }

    /**
     * Same pattern for modeFlag03. Only modeFlag03 ends up true, and paging is reset afterwards.
     */
    private void selectMode3(int finalPage) {
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = true;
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
        resetPaging(finalPage);
    }

    
}
