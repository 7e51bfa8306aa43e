/*
 * Shows the user's saved works as a six-per-page grid, and offers camera, gallery or bundled
 * practice images as the start of a new work. reloadMyWorks refills frameDataList from storage,
 * changePage moves currentPage, and loadPageImages binds each slot's image, tag and spinner. A
 * slot tap turns the slot and page back into a list index for ImageViewsActivity. Camera and
 * gallery picks set photoFile, and onActivityResult hands it to cropSelectedFile, which opens
 * DashActivity and finishes this screen. The practice choice copies assets and unpacks an archive
 * on two chained background tasks before opening PracticeImageActivity, and permission grants
 * route back into the same entry points.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.dialog.AlertDialogManager;
import com.android.healper.DataUrls;
import com.android.objects.FrameData;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.UriHelper;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.smartmob.how.to.draw.tattoos.R;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class MyWorksActivity extends BaseActivity {
    /**
     * Tag for Debug log lines; getClass() gives the runtime class, so a subclass would log under
     * its own name.
     */
    private String logTag = getClass().getSimpleName();
    private Button startButton;

    /**
     * The frames receive arrow taps; nextImage and previousImage inside them are only tinted to
     * show whether a direction leads to another page.
     */
    private FrameLayout previousButton, nextButton;
    /**
     * The six slot views show the current page in order. Each slot's tag is the FrameData shown
     * there, or null when the slot is empty, which imageClickListener relies on.
     */
    private ImageView firstImage, nextImage, previousImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage;
    /**
     * One spinner per slot, visible only while that slot's image is loading.
     */
    private AVLoadingIndicatorView firstProgress, secondProgress, thirdProgress, fourthProgress, fifthProgress, sixthProgress;

    private AlertDialogManager alertManager = new AlertDialogManager();
    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper; reloadMyWorks uses it to defer the reload until the current callback returns.
     */
    private Handler handler = new Handler();

    private TextView noMediaText;
    private FrameLayout noMediaLayout;

    /**
     * Holds every saved work in load order. reloadMyWorks clears and refills it in place, and slot
     * k on page p shows the entry at p * 6 + k.
     */
    private ArrayList<FrameData> frameDataList = new ArrayList<>();

    /**
     * currentPage is zero-based. imagesPerPage must stay equal to the number of slots, because
     * loadPageImages fills exactly six offsets from the page start.
     */
    private int imagesPerPage = 6, currentPage = 0;
    /**
     * Set from the list size at the start of each loadPageImages. Zero makes both arrows do
     * nothing, and the value is sent to the viewer as the "total" extra.
     */
    private int totalImages = 0;

    /**
     * Turns a tapped slot into an absolute list index; on page 2, a tap on the fourth slot gives 2
     * * 6 + 3 = 15.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FrameData frameData = (FrameData) v.getTag();
            // Slots past the end of the list keep the null tag set by clearImageViews, so a tap on
            // them only logs.
            if (frameData != null) {
                int startIndex = currentPage * imagesPerPage;

                if (v == firstImage) {
                    // The first slot keeps the page's start index.
                    startIndex = startIndex;
                } else if (v == secondImage) {
                    startIndex = startIndex + 1;
                } else if (v == thirdImage) {
                    startIndex = startIndex + 2;
                } else if (v == fourthImage) {
                    startIndex = startIndex + 3;
                } else if (v == fifthImage) {
                    startIndex = startIndex + 4;
                } else if (v == sixthImage) {
                    startIndex = startIndex + 5;
                }
                openImageViewer(frameData, startIndex);
            } else {
                Debug.e(logTag, "No photo");
            }
        }
    };

    /**
     * Only the start button is wired to this listener; it opens the chooser dialog.
     */
    View.OnClickListener startClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == startButton) {
                showUploadDialog();
            }
        }
    };
    /**
     * Arrow taps move a page only when the next or previous page holds entries; otherwise they dim
     * that arrow. Every branch ends with recordInteraction and handleInteraction, whether or not
     * the page changed.
     */
    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (totalImages != 0) {
                if (v == nextButton) {
                    Debug.e(logTag, "page number:" + totalImages / imagesPerPage);
                    // Integer division counts full pages. With 7 works on page 1, 7 / 6 = 1 equals
                    // the page, so the arrow is dimmed and nothing loads.
                    if (currentPage == (totalImages / imagesPerPage)) {
                        dimNextArrow();
                        recordInteraction();
                        handleInteraction();
                    } else {
                        int startIndex = ((currentPage + 1) * imagesPerPage);
                        // This catches a count that is an exact multiple of six, which the first
                        // test misses. With 12 works on page 1, 12 / 6 = 2 differs from 1, but the
                        // next start is 12, equal to the size, so the arrow is dimmed.
                        if (frameDataList.size() == startIndex) {
                            dimNextArrow();
                            recordInteraction();
                            handleInteraction();
                        } else {
                            // Moving forward always leaves a page behind, so both arrows are lit
                            // first; loadPageImages then dims the next arrow if the new page is
                            // the last.
                            brightenNextArrow();
                            brightenPreviousArrow();
                            changePage(1);
                            recordInteraction();
                            handleInteraction();
                        }
                    }
                } else if (v == previousButton) {
                    // Page 0 has no page before it.
                    if (currentPage == 0) {
                        dimPreviousArrow();
                        recordInteraction();
                        handleInteraction();
                    } else {
                        // Moving back always leaves a page ahead, so both arrows are lit;
                        // updateArrowStates dims the previous arrow again if the new page is 0.
                        brightenNextArrow();
                        brightenPreviousArrow();
                        changePage(-1);
                        recordInteraction();
                        handleInteraction();
                    }
                }
            } else {
                // Reached when the list is empty, or before the first loadPageImages has set the
                // count.
                Debug.e(logTag, "total page is " + totalImages);
            }
        }
    };

    /**
     * Must run after setContentView, because every lookup here reads the inflated layout. Binds
     * the views, wires the listeners, hides the spinners and the empty message, then queues the
     * first load.
     */
    private void initViews() {
        noMediaText = findViewById(R.id.imgNoMedia);
        noMediaText.setTextColor(getResources().getColor(R.color.colorAccent));

        noMediaLayout = findViewById(R.id.ll_imgNoMedia);
        noMediaLayout.setBackgroundResource(R.drawable.bg_white);
        // Stays hidden until updateEmptyState finds the list empty.
        noMediaLayout.setVisibility(View.GONE);

        startButton = findViewById(R.id.btn_letsStart);
        startButton.setOnClickListener(startClickListener);

        nextImage = findViewById(R.id.img_next);
        nextButton = findViewById(R.id.frm_next);
        nextButton.setOnClickListener(navClickListener);

        previousImage = findViewById(R.id.img_previous);
        previousButton = findViewById(R.id.frm_previous);
        previousButton.setOnClickListener(navClickListener);

        firstImage = findViewById(R.id.image01);
        firstImage.setOnClickListener(imageClickListener);
        secondImage = findViewById(R.id.image02);
        secondImage.setOnClickListener(imageClickListener);
        thirdImage = findViewById(R.id.image03);
        thirdImage.setOnClickListener(imageClickListener);
        fourthImage = findViewById(R.id.image04);
        fourthImage.setOnClickListener(imageClickListener);
        fifthImage = findViewById(R.id.image05);
        fifthImage.setOnClickListener(imageClickListener);
        sixthImage = findViewById(R.id.image06);
        sixthImage.setOnClickListener(imageClickListener);

        // All six spinners share stroke width 5 and start hidden; only the image-load listeners
        // show them.
        firstProgress = findViewById(R.id.progressBar01);
        firstProgress.setIndicatorStroke(5);
        firstProgress.setVisibility(View.GONE);

        secondProgress = findViewById(R.id.progressBar02);
        secondProgress.setIndicatorStroke(5);
        secondProgress.setVisibility(View.GONE);

        thirdProgress = findViewById(R.id.progressBar03);
        thirdProgress.setIndicatorStroke(5);
        thirdProgress.setVisibility(View.GONE);

        fourthProgress = findViewById(R.id.progressBar04);
        fourthProgress.setIndicatorStroke(5);
        fourthProgress.setVisibility(View.GONE);

        fifthProgress = findViewById(R.id.progressBar05);
        fifthProgress.setIndicatorStroke(5);
        fifthProgress.setVisibility(View.GONE);

        sixthProgress = findViewById(R.id.progressBar06);
        sixthProgress.setIndicatorStroke(5);
        sixthProgress.setVisibility(View.GONE);

        // Both arrows start fully lit; the first loadPageImages dims any arrow that leads nowhere.
        whitenArrows();
        // -2 matches no branch in changePage, so currentPage keeps its initial 0 and the first
        // page is shown.
        reloadMyWorks(-2);


    }

    /**
     * Resets all six slots before another page is drawn. Clearing the tag makes a slot that is not
     * refilled ignore taps. cancelDisplayTask stops a pending load from drawing an old page's
     * image into the view. Each step is null-guarded because this also runs from onDestroy.
     */
    private void clearImageViews() {
        try {
            if (firstImage != null) {
                firstImage.invalidate();
                firstImage.setImageBitmap(null);
                firstImage.setImageResource(R.drawable.transperent_full);
                firstImage.setTag(null);
                imageLoader.cancelDisplayTask(firstImage);
            }
            if (secondImage != null) {
                secondImage.invalidate();
                secondImage.setImageBitmap(null);
                secondImage.setImageResource(R.drawable.transperent_full);
                secondImage.setTag(null);
                imageLoader.cancelDisplayTask(secondImage);
            }

            if (thirdImage != null) {
                thirdImage.invalidate();
                thirdImage.setImageBitmap(null);
                thirdImage.setImageResource(R.drawable.transperent_full);
                thirdImage.setTag(null);
                imageLoader.cancelDisplayTask(thirdImage);
            }
            if (fourthImage != null) {
                fourthImage.invalidate();
                fourthImage.setImageBitmap(null);
                fourthImage.setImageResource(R.drawable.transperent_full);
                fourthImage.setTag(null);
                imageLoader.cancelDisplayTask(fourthImage);
            }
            if (fifthImage != null) {
                fifthImage.invalidate();
                fifthImage.setImageBitmap(null);
                fifthImage.setImageResource(R.drawable.transperent_full);
                fifthImage.setTag(null);
                imageLoader.cancelDisplayTask(fifthImage);
            }
            if (sixthImage != null) {
                sixthImage.invalidate();
                sixthImage.setImageBitmap(null);
                sixthImage.setImageResource(R.drawable.transperent_full);
                sixthImage.setTag(null);
                imageLoader.cancelDisplayTask(sixthImage);
            }
            // The spinners are hidden too, so no spinner stays on a slot that the new page leaves
            // empty.
            if (firstProgress != null) {
                showFirstProgress(false);
            }
            if (secondProgress != null) {
                showSecondProgress(false);
            }
            if (thirdProgress != null) {
                showThirdProgress(false);
            }
            if (fourthProgress != null) {
                showFourthProgress(false);
            }
            if (fifthProgress != null) {
                showFifthProgress(false);
            }
            if (sixthProgress != null) {
                showSixthProgress(false);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A granted permission re-enters the same access check, which then launches the action. A
        // denial ends here, so it is not asked again at once.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Any other request code is ignored.
        if (requestCode == Constant.READ_WRITE_PERMISSION_GALLERY) {
            requestGalleryAccess();
        } else if (requestCode == Constant.READ_WRITE_PERMISSION_CAMERA) {
            requestCameraAccess();
        } else if (requestCode == Constant.READ_WRITE_PERMISSION_PRACTICE) {
            checkPracticeStorageAccess();
        }
    }

    /**
     * Request codes: 9824 comes from startCropActivity, 555 from openImageViewer, 191 from
     * launchCamera and 292 from launchGallery. Any other code only hides the progress.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hides the progress that launchCamera and launchGallery show before handing off to
        // another app, whichever way that app returned.
        setProgressVisible(false);

        try {
            // Result of the DashActivity launch. RESULT_OK closes this screen; any other result
            // keeps it open.
            if (requestCode == 9824) {
                if (resultCode == RESULT_OK) {
                    getActivity().finish();
                } else {
                    recordInteraction();
                    handleInteraction();
                }
            } else if (requestCode == 555) {
                // The viewer may have changed the saved works, so the list is read again. Mode 2
                // keeps the page if it still has entries.
                reloadMyWorks(2);
            } else if (requestCode == 191) {
                // The camera wrote into the photoFile chosen in launchCamera, so the returned
                // intent is not read.
                if (resultCode == RESULT_OK) {
                    cropSelectedFile();
                }
            } else if (requestCode == 292) {
                if (resultCode == RESULT_OK) {
                    // An earlier camera file is never taken for this pick.
                    photoFile = null;
                    if (data != null) {
                        if (data != null && data.getData() != null) {
                            Uri selectedImage = data.getData();

                            Debug.e(logTag, "tmp_fileUri : " + selectedImage.getPath());

                            // Turns the returned content URI into a file path; a null or empty
                            // result leaves photoFile null.
                            String picturePath = UriHelper.getPath(getActivity(), selectedImage);
                            if (picturePath != null && picturePath.length() != 0) {

                                Debug.e(logTag, "selectedImagePath : " + picturePath);

                                // photoFile is set only when the picked URI resolves to a
                                // non-empty path. Otherwise cropSelectedFile sees null and shows
                                // the missing-picture toast.
                                photoFile = new File(picturePath);
                                Debug.e(logTag, "fileUri : " + photoFile.getAbsolutePath());
                            }
                        }
                    }
                    // Runs even when no data came back, so the user always gets either the crop
                    // screen or the missing-picture toast.
                    cropSelectedFile();
                }
            }


        } catch (Exception e) {
            Debug.PrintException(e);
        }

    }

    @Override
    public void onBackPressed() {
        recordInteraction();
        handleInteraction();
        getActivity().finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.activity_gallary);
        initActivity();
        initViews();
        // The banner is requested only when a connection is present.
        if (Utils.isInternetConnected(getActivity())) {
            loadBannerAd(R.id.adLayout);
        }
    }

    @Override
    public void onDestroy() {
        // Pending loads are cancelled and every slot drawable released before the super call.
        releaseResources(true);
        clearImageViews();
        clearImageBitmaps();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * A multiply tint with dark grey darkens the arrow to mark a direction with no page;
     * multiplying by white (see brightenNextArrow) restores it.
     */
    private void dimNextArrow() {
        int grey_color = Color.parseColor("#4D4D4D");
        nextImage.setColorFilter(grey_color, PorterDuff.Mode.MULTIPLY);
    }

    private void dimPreviousArrow() {
        int grey_color = Color.parseColor("#4D4D4D");
        previousImage.setColorFilter(grey_color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Binds the current page. For each of the six offsets that falls inside the list, it sets the
     * slot's tag and asks imageLoader to display the URL from DataUrls, with a listener that shows
     * that slot's spinner on start and hides it on any end. Slots past the end keep the
     * placeholder and null tag from clearImageViews, which must run first. Example: 14 works on
     * page 2 start at index 12, so only the first two slots are filled.
     */
    private void loadPageImages() {
        final int page_length = frameDataList.size();
        // An empty list sets totalImages to 0, so the arrows do nothing then.
        totalImages = frameDataList.size();
        if (page_length > 0) {
            Debug.e(logTag, "total images :" + totalImages);

            final int startIndex = (currentPage * imagesPerPage);
            // Must follow the totalImages assignment, which it reads.
            updateArrowStates();

            if (frameDataList.size() > startIndex) {
                // The tag is set before loading starts, so a tap works while the image is still
                // loading.
                firstImage.setTag(frameDataList.get(startIndex));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameDataList.get(startIndex)), firstImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        showFirstProgress(false);

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        showFirstProgress(false);
                        // On failure, the same URL is requested once more without a listener. A
                        // second failure is not retried, and the spinner stays hidden.
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameDataList.get(startIndex)), firstImage);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        showFirstProgress(true);

                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        showFirstProgress(false);
                    }
                });
            }

            // The same pattern for offset 1; every listener captures this call's final startIndex.
            if (frameDataList.size() > startIndex + 1) {
                secondImage.setTag(frameDataList.get(startIndex + 1));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameDataList.get(startIndex + 1)), secondImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        showSecondProgress(false);

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        showSecondProgress(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameDataList.get(startIndex + 1)), secondImage);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        showSecondProgress(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        showSecondProgress(false);
                    }
                });
            }

            if (frameDataList.size() > startIndex + 2) {
                thirdImage.setTag(frameDataList.get(startIndex + 2));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameDataList.get(startIndex + 2)), thirdImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        showThirdProgress(false);

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        showThirdProgress(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameDataList.get(startIndex + 2)), thirdImage);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        showThirdProgress(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        showThirdProgress(false);
                    }
                });
            }

            if (frameDataList.size() > startIndex + 3) {
                fourthImage.setTag(frameDataList.get(startIndex + 3));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameDataList.get(startIndex + 3)), fourthImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        showFourthProgress(false);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        showFourthProgress(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameDataList.get(startIndex + 3)), fourthImage);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        showFourthProgress(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        showFourthProgress(false);
                    }
                });
            }

            if (frameDataList.size() > startIndex + 4) {
                fifthImage.setTag(frameDataList.get(startIndex + 4));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameDataList.get(startIndex + 4)), fifthImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        showFifthProgress(false);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        showFifthProgress(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameDataList.get(startIndex + 4)), fifthImage);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        showFifthProgress(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        showFifthProgress(false);
                    }
                });
            }

            // Offset 5 is the last index a page holds: page p covers p * 6 through p * 6 + 5.
            if (frameDataList.size() > startIndex + 5) {
                sixthImage.setTag(frameDataList.get(startIndex + 5));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameDataList.get(startIndex + 5)), sixthImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        showSixthProgress(false);

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        showSixthProgress(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameDataList.get(startIndex + 5)), sixthImage);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        showSixthProgress(true);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        showSixthProgress(false);
                    }
                });
            }


        }

    }

    private void brightenNextArrow() {
        // Multiplying by white leaves the arrow's own colors, undoing a grey dim.
        int white_color = Color.parseColor("#FFFFFF");
        nextImage.setColorFilter(white_color, PorterDuff.Mode.MULTIPLY);
    }

    private void brightenPreviousArrow() {
        int white_color = Color.parseColor("#FFFFFF");
        previousImage.setColorFilter(white_color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Only dims; lighting is done by the arrow handler before changePage. (totalImages - 1) / 6 is
     * the last page index: 12 works give 11 / 6 = 1, so pages are 0 and 1. An empty list never
     * reaches here, because loadPageImages checks the size first.
     */
    private void updateArrowStates() {
        if (currentPage == ((totalImages - 1) / imagesPerPage)) {
            dimNextArrow();
        }

        if (currentPage == 0) {
            dimPreviousArrow();
        }

    }

    /**
     * Set by launchCamera before the camera starts and by a gallery pick, then read by
     * cropSelectedFile; it must hold its value until onActivityResult.
     */
    File photoFile;
    /**
     * practiceDir, zipPath and extractDir are set in startAssetCopy's onPreExecute and read by
     * unzipPracticeAssets, so unzipping must follow a copy task in the same activity instance.
     */
    String practiceDir;
    String zipPath;
    String extractDir;
    /**
     * The practice folder; its existence after copying decides whether the unzip step runs.
     */
    private File practiceDirFile;

    /**
     * Copies the bundled practice assets off the main thread, then chains the unzip task.
     * onPreExecute runs on the main thread before doInBackground, so the paths and the folder
     * exist before copying starts.
     */
    private void startAssetCopy() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Per-file errors are handled inside the copy. This catch sees failures
                    // outside the per-file block, such as a null asset listing, and removes the
                    // folder.
                    copyAssetsToStorage();  // Copy files from assets to the storage
                } catch (Exception e) {
                    Debug.PrintException(e);
                    practiceDirFile.delete();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // onPostExecute runs on the main thread only after the copy finishes. The unzip
                // task is started from here so that it always sees the copied archive. A failed
                // copy has removed the practice folder: the setup stops, and the next start
                // copies again.
                if (practiceDirFile.exists()) {
                    unzipPracticeAssets();
                } else {
                    setProgressVisible(false);
                }
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The progress stays visible through copying and unzipping. It is hidden by the
                // unzip task's onPostExecute, or below when the copy failed.
                setProgressVisible(true);
                // practiceDir and extractDir are the same path, so the archive unpacks into the
                // folder whose existence marks setup as done; with the name "practice", zipPath is
                // "practice.zip" beside it.
                practiceDir = Constant.RootDirPath + practiceFolderName;
                extractDir = Constant.RootDirPath + practiceFolderName;
                zipPath = Constant.RootDirPath + practiceFolderName + ".zip";
                practiceDirFile = new File(practiceDir);

                if (!practiceDirFile.exists()) {
                    // The folder is created before anything is copied. From then on, the existence
                    // check in handlePracticeStart sees it and goes straight to the practice
                    // screen, unless a failed copy removes it again.
                    practiceDirFile.mkdirs();
                }
            }
        }.execute();

    }


    /**
     * Names the storage folder and the archive. The asset folder read by copyAssetsToStorage is
     * the literal "practice", so a rename must change both.
     */
    private String practiceFolderName = "practice";

    /**
     * Opens PracticeImageActivity, after an interstitial when online. The intent is final so the
     * ad callback can start it later.
     */
    private void openPracticeActivity() {
        final Intent intent = new Intent(getActivity(), PracticeImageActivity.class);
        if (Utils.isInternetConnected(getActivity())) {
            showInterstitialAd(getActivity(), new ActionCallback() {
                @Override
                public void onComplete() {
                    startActivityForResult(intent, Constant.READ_WRITE_PERMISSION_TATTOOIDES);
                }
            });
        } else {
            startActivityForResult(intent, Constant.READ_WRITE_PERMISSION_TATTOOIDES);
        }

    }

    /**
     * Copies each file in the "practice" asset folder to Constant.RootDirPath under the same name,
     * not into the practice folder. For zipPath to find the archive, the asset must be named
     * practiceFolderName plus ".zip". A failed file deletes the practice folder, which
     * onPostExecute reads as a failed copy, yet the loop still copies the remaining files.
     */
    private void copyAssetsToStorage() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list("practice");
        } catch (IOException e) {
            Debug.e("tag", e.getMessage());
        }

        // If listing failed, files is null and this loop throws; the catch in doInBackground then
        // removes the folder.
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;

            try {
                in = assetManager.open("practice/" + filename);
                Debug.e(logTag, "assets Path : practice/" + filename);


                // FileOutputStream replaces any existing file of that name, so a repeated copy
                // overwrites the last one.
                out = new FileOutputStream(Constant.RootDirPath + filename);
                Debug.e(logTag, "Storage Path: " + Constant.RootDirPath + filename);


                copyStream(in, out);
                in.close();
                out.flush();
                out.close();
            } catch (Exception e) {
                Debug.e(logTag, e.getMessage());
                practiceDirFile.delete();
            } finally {
                // Closes both streams on the error path too; a second close does nothing.
                try {
                    if (in != null) in.close();
                    if (out != null) out.close();
                } catch (IOException e) {
                    Debug.PrintException(e);
                }
            }


        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1. It neither flushes nor closes; the caller does
     * both.
     */
    private void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Decides whether practice assets must be prepared first. The first run always copies, even if
     * the folder exists. Later runs copy only when the folder is missing, and otherwise open the
     * practice screen directly. Exceptions are logged, and nothing is shown to the user.
     */
    private void handlePracticeStart() {

        try {
            if (Utils.getPref(getActivity(), "firstTimeHelp1", true)) {
                startAssetCopy();
                // The flag is cleared as soon as the copy task starts, not when it succeeds; later
                // runs rely on the folder check to copy again.
                Utils.setPref(getActivity(), "firstTimeHelp1", false);
            } else {
                File practiceDir = new File(Constant.RootDirPath + practiceFolderName);
                if (!practiceDir.exists()) {
                    startAssetCopy();
                } else {
                    openPracticeActivity();
                }
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }

    }

    /**
     * On API 33 (TIRAMISU) and above the media permission is checked, and below it the storage
     * permission. A missing permission is requested with the practice code, and
     * onRequestPermissionsResult calls back here on a grant.
     */
    private void checkPracticeStorageAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasMediaPermission()) {
                requestMediaPermission(Constant.READ_WRITE_PERMISSION_PRACTICE);
            } else {
                handlePracticeStart();
            }
        } else if (hasStoragePermission()) {
            handlePracticeStart();
        } else {
            requestStoragePermission(Constant.READ_WRITE_PERMISSION_PRACTICE);
        }
    }

    /**
     * Serialises the tapped entry with Gson and passes it with its list position and the work
     * count. Request code 555 makes onActivityResult reload the list when the viewer returns.
     */
    private void openImageViewer(FrameData frame, int position) {
        try {

            String frameData = new Gson().toJson(frame);

            Debug.e(logTag, "FrameCategory::" + frameData);

            final Intent intent = new Intent(MyWorksActivity.this, ImageViewsActivity.class);
            // "" + int makes these string extras, so the receiver must read them with
            // getStringExtra; getIntExtra would return its default.
            intent.putExtra("start", "" + position);
            intent.putExtra("total", "" + totalImages);
            intent.putExtra("FrameCategory", frameData);

            if (Utils.isInternetConnected(getActivity())) {
                showInterstitialAd(getActivity(), new ActionCallback() {
                    @Override
                    public void onComplete() {
                        startActivityForResult(intent, 555);
                    }
                });
            } else {
                startActivityForResult(intent, 555);
            }

        } catch (Exception e) {
            Debug.PrintException(e);
        }

    }

    /**
     * Opens DashActivity with the file path under "image_uri" and finishes this activity right
     * after launching it. A null or empty path shows the missing-picture toast instead.
     */
    private void startCropActivity(final String imagePath) {

        if (imagePath != null && imagePath.length() != 0) {
            Debug.e(logTag, "cropp_path::" + imagePath);
            isCropping = true;

            final Intent intent = new Intent(getActivity(), DashActivity.class);
            intent.putExtra("image_uri", imagePath);

            if (Utils.isInternetConnected(getActivity())) {
                showInterstitialAd(getActivity(), new ActionCallback() {
                    @Override
                    public void onComplete() {
                        // Inside the callback, the launch and finish wait until the interstitial
                        // completes.
                        startActivityForResult(intent, 9824);
                        finish();
                    }
                });
            } else {
                startActivityForResult(intent, 9824);
                finish();
            }

        } else {
            alertManager.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    boolean isCropping = false;

    /**
     * Shows the no-media layout and dims both arrows when the list is empty, and hides the layout
     * otherwise. It runs after changePage in reloadMyWorks, because loadPageImages never touches
     * this layout.
     */
    private void updateEmptyState() {
        if (frameDataList != null) {
            if (frameDataList.isEmpty()) {
                if (noMediaLayout.getVisibility() == View.GONE) {
                    noMediaLayout.setVisibility(View.VISIBLE);
                }

                dimPreviousArrow();
                dimNextArrow();
            } else {
                if (noMediaLayout.getVisibility() == View.VISIBLE) {
                    noMediaLayout.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Releases every slot drawable in three passes. Each pass has its own try, so a failure in one
     * still lets the next run. Called from onDestroy after clearImageViews.
     */
    public void clearImageBitmaps() {
        try {
            firstImage.setImageBitmap(null);
            secondImage.setImageBitmap(null);
            thirdImage.setImageBitmap(null);
            fourthImage.setImageBitmap(null);
            fifthImage.setImageBitmap(null);
            sixthImage.setImageBitmap(null);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        try {
            firstImage.setImageResource(0);
            secondImage.setImageResource(0);
            thirdImage.setImageResource(0);
            fourthImage.setImageResource(0);
            fifthImage.setImageResource(0);
            sixthImage.setImageResource(0);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        try {
            firstImage.setImageDrawable(null);
            secondImage.setImageDrawable(null);
            thirdImage.setImageDrawable(null);
            fourthImage.setImageDrawable(null);
            fifthImage.setImageDrawable(null);
            sixthImage.setImageDrawable(null);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Unpacks every file entry of the archive into extractPath. dir.mkdir creates only the last
     * level of that path, and each entry's parent folders are made with mkdirs. Entries whose
     * canonical path, resolved against the archive file, does not start with the archive path are
     * skipped. Any exception is logged and stops the remaining entries; files already written
     * stay.
     */
    public void unzipFile(String zipPath, String extractPath) {
        ZipFile zipFile = null;
        try {
            File f = new File(zipPath);
            zipFile = new ZipFile(f);

            File dir = new File(extractPath);
            dir.mkdir();
            final Enumeration<? extends ZipEntry> entries = zipFile.entries();

            while (entries.hasMoreElements()) {

                final ZipEntry ze = entries.nextElement();
                final String zipEntryName = ze.getName();

                if (!new File(f, ze.getName()).getCanonicalPath().startsWith(f + "")) {
                    continue;
                }

                File newFile = new File(extractPath, zipEntryName);

                // An entry's folder may not have its own entry before it, so parents are made for
                // every entry. Directory entries get only this step.
                new File(newFile.getParent()).mkdirs();

                if (!ze.isDirectory()) {

                    BufferedInputStream is = new BufferedInputStream(zipFile
                            .getInputStream(ze));
                    // Reads in 2048-byte chunks, matching the buffered output size.
                    byte[] buffer = new byte[2048];
                    FileOutputStream fos = new FileOutputStream(newFile);
                    BufferedOutputStream os = new BufferedOutputStream(fos, 2048);

                    int len = 0;
                    try {
                        while ((len = is.read(buffer, 0, 2048)) != -1) {
                            // Append every data to Buffer
                            os.write(buffer, 0, len);
                        }

                        os.flush();// Write All remained data to Output Stream and clear Buffer
                    } finally {
                        os.close();// Close Output Stream

                        is.close();// Close Input Stream
                    }

                }
            }


        } catch (Exception e) {
            Debug.e(logTag, "ERROR: " + e.getMessage());
        } finally {
            // Closing the archive also closes an entry stream that a failed open left behind.
            try {
                if (zipFile != null) zipFile.close();
            } catch (IOException e) {
                Debug.PrintException(e);
            }
        }
    }


    /**
     * Runs unzipFile off the main thread with the paths set by startAssetCopy. Then, on the main
     * thread, it hides the progress, removes the archive and opens the practice screen. The screen
     * opens even if extraction failed, because unzipFile logs errors rather than throwing.
     */
    public void unzipPracticeAssets() {

        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    unzipFile(zipPath, extractDir);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                setProgressVisible(false);
                File zip = new File(zipPath);

                // Deletion is tried three ways: directly, by canonical path, then by
                // Context.deleteFile, which only removes a file of that name in the app's private
                // files folder.
                zip.delete();
                if (zip.exists()) {
                    try {
                        zip.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (zip.exists()) {
                        getApplicationContext().deleteFile(zip.getName());
                    }

                }
                Debug.e(logTag, "Copy Done");
                openPracticeActivity();
            }

            @Override
            protected void onProgressUpdate(String... values) {

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }
        }.execute();


    }

    /**
     * Page modes: 1 goes forward, -1 goes back, 0 goes to the first page, and 2 keeps or clamps
     * the page after a reload. Any other value, such as -2 from initViews, leaves currentPage
     * unchanged. Slots are cleared before the page changes and refilled after. Bounds for 1 and -1
     * are checked by navClickListener, not here.
     */
    public void changePage(int which) {

        try {
            clearImageViews();
            if (which == 1) {
                currentPage++;
            } else if (which == -1) {
                currentPage--;
            } else if (which == 0) {
                currentPage = 0;
            } else if (which == 2) {
                // Mode 2 keeps the current page after the list was reloaded. If entries were
                // removed so that this page now starts past the end, it goes to the last page.
                final int page_length = frameDataList.size();
                if (page_length > 0) {
                    final int startIndex = (currentPage * imagesPerPage);
                    Debug.e(logTag, "frameData.size():" + frameDataList.size());
                    Debug.e(logTag, "start:" + startIndex);

                    if (frameDataList.size() > startIndex) {
                        Debug.e(logTag, "No Need previous click");
                    } else {
                        Debug.e(logTag, "Need previous click");
                        // Example: with 10 works, page 2 starts at 12, past the end, so the page
                        // becomes (10 - 1) / 6 = 1.
                        currentPage = (page_length - 1) / imagesPerPage;
                    }

                }
            }
            // Also runs for an empty list, where it only sets totalImages to 0.
            loadPageImages();
        } catch (Exception e) {
            Debug.PrintException(e);
        }

    }

    /**
     * Builds the full-screen chooser with camera, gallery and practice options. Every option
     * dismisses the dialog first, then starts its own permission check. If the dialog has no
     * window, nothing is shown.
     */
    public void showUploadDialog() {
        final Dialog dialog = new Dialog(Utils.GetDialogContext(getActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            View dialogView = getLayoutInflater().inflate(R.layout.dialog_upload_photo, null);

            TextView title = dialogView.findViewById(R.id.tvTitleText);
            title.setTypeface(Utils.getBold(getActivity()));

            ImageView btnClose = dialogView.findViewById(R.id.iv_close_dialog);

            LinearLayout cameraLayout = dialogView.findViewById(R.id.ll_select_from_camera);
            LinearLayout galleryLayout = dialogView.findViewById(R.id.ll_select_from_gallery);
            LinearLayout practiceLayout = dialogView.findViewById(R.id.ll_select_from_practice);
            ((TextView) dialogView.findViewById(R.id.tvcamera)).setTypeface(Utils.getNormal(getActivity()));
            ((TextView) dialogView.findViewById(R.id.tvgallery)).setTypeface(Utils.getNormal(getActivity()));
            ((TextView) dialogView.findViewById(R.id.tvpractice)).setTypeface(Utils.getNormal(getActivity()));


            dialog.setContentView(dialogView);
            dialog.show();
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();


                }
            });
            galleryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                    requestGalleryAccess();
                }
            });
            cameraLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // A device without a camera gets a toast instead of a permission request.
                    if (!Utils.isDeviceSupportCamera(getActivity())) {
                        alertManager.showAlertToast(getActivity(), getString(R.string.camera_not_found));
                    } else {

                        requestCameraAccess();
                    }
                }
            });

            practiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                    checkPracticeStorageAccess();
                }
            });


        }


    }

    /**
     * Starts the crop step only when photoFile names an existing file. A camera file that was
     * never written, or a gallery pick that gave no path, ends in the missing-picture toast.
     */
    public void cropSelectedFile() {
        if (photoFile != null && photoFile.exists()) {

            String imagePath = photoFile.getAbsolutePath();
            Debug.e(logTag, "file_path::" + imagePath);
            startCropActivity(imagePath);
        } else {
            alertManager.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * One show/hide toggle per slot spinner, called from that slot's load listener and from
     * clearImageViews.
     */
    public void showFirstProgress(boolean isShow) {
        if (isShow) {
            firstProgress.setVisibility(View.VISIBLE);
        } else {
            firstProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Reads all saved works from storage again and redraws through changePage, then refreshes the
     * empty message. It is posted to the main-thread handler, so it runs after the current
     * callback. The list is cleared in place, so every reader of frameDataList sees the new
     * contents.
     */
    public void reloadMyWorks(final int pageAction) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                frameDataList.clear();
                frameDataList.addAll(Utils.getMyWorksFromSdcard(getApplicationContext()));
                changePage(pageAction);
                updateEmptyState();
            }
        });
    }

    public void showSecondProgress(boolean isShow) {
        if (isShow) {
            secondProgress.setVisibility(View.VISIBLE);
        } else {
            secondProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Picks a file in the app's private files folder, exposes it through FileProvider with read
     * and write grants, and asks the camera app to write there; the 191 branch of onActivityResult
     * then crops photoFile. getUriForFile throws if no provider with the package name plus
     * ".provider" authority covers that folder, and the catch only logs.
     */
    public void launchCamera() {
        try {
            setProgressVisible(true);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // A millisecond timestamp gives each capture a new file name.
            photoFile = new File(getFilesDir() + File.separator + new Date().getTime() + ".jpg");

            Debug.e(logTag, "SDK >= N 24");
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri photoUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(takePictureIntent, 191);

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    public void showThirdProgress(boolean isShow) {
        if (isShow) {
            thirdProgress.setVisibility(View.VISIBLE);
        } else {
            thirdProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Asks any app that returns images for one; the 292 branch of onActivityResult turns the
     * returned URI into a path. setFlags replaces all flags on the intent.
     */
    public void launchGallery() {
        try {
            setProgressVisible(true);

            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 292);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    public void showFourthProgress(boolean isShow) {
        if (isShow) {
            fourthProgress.setVisibility(View.VISIBLE);
        } else {
            fourthProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same API 33 split as checkPracticeStorageAccess, with the camera code, so a grant
     * comes back here and opens the camera.
     */
    public void requestCameraAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasMediaPermission()) {
                requestMediaPermission(Constant.READ_WRITE_PERMISSION_CAMERA);
            } else {
                try {
                    launchCamera();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }

        } else if (hasStoragePermission()) {
            try {
                launchCamera();
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        } else {
            requestStoragePermission(Constant.READ_WRITE_PERMISSION_CAMERA);
        }

    }

    public void showFifthProgress(boolean isShow) {
        if (isShow) {
            fifthProgress.setVisibility(View.VISIBLE);
        } else {
            fifthProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same split with the gallery code, so a grant comes back here and opens the gallery
     * picker.
     */
    public void requestGalleryAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasMediaPermission()) {
                requestMediaPermission(Constant.READ_WRITE_PERMISSION_GALLERY);
            } else {
                try {
                    launchGallery();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }

        } else if (hasStoragePermission()) {
            try {
                launchGallery();
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        } else {
            requestStoragePermission(Constant.READ_WRITE_PERMISSION_GALLERY);
        }
    }

    public void showSixthProgress(boolean isShow) {
        if (isShow) {
            sixthProgress.setVisibility(View.VISIBLE);
        } else {
            sixthProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Lights both arrows by multiplying with white, which keeps their own colors; initViews calls
     * it once before the first load.
     */
    public void whitenArrows() {
        try {
            int white_color = Color.parseColor("#FFFFFF");
            nextImage.setColorFilter(white_color, PorterDuff.Mode.MULTIPLY);
            previousImage.setColorFilter(white_color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Debug.PrintException(e);
        }

    }


}
