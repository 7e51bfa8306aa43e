/*
 * Shows stored images one at a time in a zoomable view, with previous and next navigation and
 * buttons to delete the stored copy (or, in handleImage mode, save it and return its path), share
 * it, or set it as wallpaper. refreshImageList reloads the list from getImages on the main-thread
 * handler, then calls navigateByPosition or loadCurrentImage, which ends in loadFullImage.
 * currentPosition, totalCount and currentImage are shared by navigation, reloads and the intent
 * extras. Photos not yet stored are fetched by DownloadTask, and downloadCallback finishes the
 * share, wallpaper or save step. Deletes the system refuses go to deleteLauncher, whose result
 * triggers a reload.
 */
package com.app.wallpaper;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.android.dialog.AlertDialogManager;
import com.android.healper.DataUrls;
import com.android.objects.ImageData;
import com.android.objects.MyQueue;
import com.android.utils.ChangeConstants;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.smartmob.how.to.draw.tattoos.R;
import com.pelvavex.photosuit.BaseActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;
import com.pelvavex.photosuit.download.DownloadCallback;
import com.pelvavex.photosuit.download.DownloadTask;
import androidx.activity.result.ActivityResultLauncher;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Full-screen viewer that pages through images and acts on the one at currentPosition.
 */
public class ImageDetailsGalleryActivity extends BaseActivity {
    private FrameLayout nextButton, previousButton, shareButton, downloadButton, setWallpaperButton;
    private ImageView nextIcon, previousIcon, shareIcon, downloadIcon, setWallpaperIcon, fullPhotoView;
    protected ImageData currentImage;
    private AlertDialogManager alertDialogManager = new AlertDialogManager();
    /**
     * currentPosition is an index into images and starts from the "start" extra; totalCount starts
     * from the "total" extra and is replaced by the list size on each reload; thumbImageWidth
     * sizes the requested image URL.
     */
    private int currentPosition = 0, totalCount = 0, thumbImageWidth;
    private PhotoViewAttacher photoViewAttacher;
    private String tag = getClass().getSimpleName();
    private ArrayList<ImageData> images = new ArrayList<ImageData>();
    protected LinearLayout dashboardLayout;
    /**
     * Created with the activity on the main thread, so runnables posted here run on the main
     * looper after the current callback returns.
     */
    Handler handler = new Handler();
    /**
     * Read from the "isHandleimage" extra; when true the download button saves, share is hidden,
     * and a finished download closes the activity with the stored path.
     */
    boolean handleImage = false;
    String pickAction = Intent.ACTION_PICK;
    DownloadTask downloadTask;
    /**
     * Registered during field initialisation, which happens before the activity starts, as
     * registerForActivityResult requires.
     */
    final ActivityResultLauncher<IntentSenderRequest> deleteLauncher =
            registerForActivityResult(new StartIntentSenderForResult(),
                    this::onDeleteResult);

    /**
     * Every result code, confirmed or cancelled, leads to a reload with 1, so the position is
     * checked again against the new list.
     */
    private void onDeleteResult(ActivityResult result) {
        Debug.e("TAG", ":IntentSenderRequest deletefile" + result.getResultCode());
        refreshImageList(1);
    }

    View.OnClickListener navigationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each step loads a remote image, so navigation is refused without a connection.
            if (!Utils.isInternetConnected(getActivity())) {
                alertDialogManager.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                return;
            }
            // Views are compared by identity with the fields that initViews attached this listener
            // to.
            if (view == nextButton) {
                showNextImage();
            } else if (view == previousButton) {
                showPreviousImage();

            }
        }
    };
    private boolean imageLoaded = false;

    /**
     * The URL comes from currentImage and thumbImageWidth. The listener keeps download and share
     * disabled from start until completion; after a failure or cancellation they stay disabled
     * until a later load completes.
     */
    private void loadFullImage() {
        // The view is blanked first so the previous image is not shown while the new one loads.
        fullPhotoView.setImageResource(android.R.color.transparent);
        fullPhotoView.setImageBitmap(null);
        Debug.e(tag, "required_height:" + thumbImageWidth);
        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), currentImage, thumbImageWidth, true),
                fullPhotoView, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        try {
                            showProgress(false);
                            alertDialogManager.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
                        } catch (Exception e) {
                            Debug.PrintException(e);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        showProgress(true);
                        // Only onLoadingComplete turns these back on, so actions never target an
                        // image that is still loading.
                        disableDownloadAndShare();
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                  Bitmap loadedImage) {
                        try {
                            showProgress(false);
                            // Recomputes the zoom matrix for the new drawable; otherwise the
                            // bounds of the previous image would still apply.
                            photoViewAttacher.update();
                            imageLoaded = true;
                            enableDownloadAndShare();
                            // Dims the arrows when the loaded image is at either end of the list.
                            updateNavigationState();
                        } catch (Exception e) {
                            Debug.PrintException(e);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        try {
                            showProgress(false);
                        } catch (Exception e) {
                            Debug.PrintException(e);
                        }
                    }
                });
    }

    View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // On this screen the download button deletes the stored copy (icon btn_delete). With
            // handleImage set it is a save button (icon ic_save): the photo is stored, or found
            // stored already, and onDownloadResult returns its path. A plain file delete is tried
            // first, and the MediaStore row is used only when that fails.
            if (view == downloadButton) {
                if (handleImage) {
                    MyQueue task = new MyQueue();
                    task.photo = currentImage;
                    startDownload(getActivity(), task);
                    return;
                }
                // The stored copy's path comes from the image record, not from the list position.
                File filedelete;
                filedelete = new File(currentImage.sdcardPath);
                if (Utils.deletefromSDCard(getActivity(), filedelete)) {
                    // Passing 1 makes the reload move the position, because the deleted entry
                    // leaves the list.
                    refreshImageList(1);
                }else{
                    // Looks up the MediaStore row whose DATA column equals the file path; the
                    // result is null when the file has no row.
                    Uri uri = findMediaUriByPath(ImageDetailsGalleryActivity.this, filedelete.getAbsolutePath());
                    ContentResolver resolver = getContentResolver();
                    PendingIntent pendingIntent = null;
                    try {
                        if (uri != null) {
                            // Throws SecurityException when the app may not delete the row itself,
                            // which leads to the confirmation flow below.
                            resolver.delete(uri, null, null);
                        }else{
                            uri = findMediaUriByPath(ImageDetailsGalleryActivity.this, filedelete.getAbsolutePath());
                            if(uri != null){
                                resolver.delete(uri, null, null);
                            }
                        }

                    }catch (SecurityException e){
                        // Without direct access the user has to confirm the deletion
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            List<Uri> uriList = new ArrayList<>();
                            uriList.add(uri);
                            // On Android 11 and later the system builds a confirmation dialog for
                            // every URI in the list.
                            pendingIntent = MediaStore.createDeleteRequest(resolver, uriList);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (e instanceof RecoverableSecurityException) {
                                RecoverableSecurityException recoverableSecurityException = (RecoverableSecurityException) e;
                                pendingIntent = recoverableSecurityException.getUserAction().getActionIntent();
                            }
                        }

                        // Below Android 10, or without a user action, pendingIntent stays null and
                        // the user is told that the picture was not deleted.
                        if (pendingIntent != null) {
                             IntentSender intentSender = pendingIntent.getIntentSender();
                             IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                             // The user's answer comes back through onDeleteResult.
                             deleteLauncher.launch(request);
                        } else {
                            alertDialogManager.showAlertToast(getActivity(), getString(R.string.failed_to_delete));
                        }
                    }

                }
            } else if (view == setWallpaperButton) {
                onSetAsWallpaperClicked();
            } else if (view == shareButton) {
                shareImage();
            }
        }
    };

    /**
     * A photo that is not stored is downloaded with setAsWallpaper set, and downloadCallback opens
     * the chooser once it is saved; a stored photo goes straight to the chooser.
     */
    private void onSetAsWallpaperClicked() {
        if (!Utils.isPhotoExistInSDCard(getActivity(), currentImage.id)) {
            if (Utils.isInternetConnected(getActivity())) {
                MyQueue task = new MyQueue();
                task.photo = currentImage;
                task.setAsWallpaper = true;
                task.isShare = false;

                startDownload(getActivity(), task);
            } else {
                Toast.makeText(getActivity(), "Internet is not Connected.", Toast.LENGTH_SHORT).show();
            }
            // These run on the download branch even when there is no connection and nothing was
            // started.
            recordInteraction();
            handleInteraction();
        } else {
            openSetAsChooser(Utils.getSDCardPath(getActivity(), currentImage.id));
        }
    }

    /**
     * Runs after the list is reloaded with totalCount equal to its new size. Example: three
     * images, viewing index 2, delete it; the list now has 2, so 2 == totalCount and the viewer
     * steps back to index 1. Viewing index 0, the same index is reloaded and now holds the next
     * image. Any other index steps back one. An empty list leaves the screen.
     */
    private void navigateByPosition() {

        if (currentPosition == totalCount) {
            if (totalCount == 0)
                ImageDetailsGalleryActivity.this.onBackPressed();
            else
                showPreviousImage();
        } else if (currentPosition == 0) {
            loadCurrentImage();
            recordInteraction();
            handleInteraction();
        } else
            showPreviousImage();
    }

    /**
     * Nothing starts unless Utils.CreateDir returns a non-empty path; exceptions are only logged,
     * so a failed start shows no message.
     */
    protected void startDownload(Activity activity, MyQueue task) {
        try {
            String path = Utils.CreateDir(getActivity(), true);
            if (path != null && path.length() != 0) {
                downloadTask = new DownloadTask(activity, task, 1, downloadCallback, new DownloadTask.TaskListener() {
                    @Override
                    public void onTaskStarted() {

                    }

                    @Override
                    public void onTaskRunning() {


                    }

                    @Override
                    public void onTaskCompleted() {
                        // Completion is handed to onDownloadFinished; the stored-path work happens
                        // in downloadCallback.
                        onDownloadFinished(getActivity());
                    }
                });

                downloadTask.execute();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }

    }

    /**
     * On success the stored path is looked up again by photo id, the gallery is refreshed and the
     * result is routed by the task flags. A failed download, or an empty path, shows nothing.
     */
    DownloadCallback downloadCallback = new DownloadCallback() {

        @Override
        public void onDownloadResult(Boolean success, final MyQueue task) {

            if (success) {
                String sdcardPath = Utils.getSDCardPath(getActivity(), task.photo.id);
                if (sdcardPath != null && sdcardPath.length() != 0) {
                    Debug.e("sdcardPath", sdcardPath);
                    Utils.refreshGallery(getActivity(), new File(sdcardPath));
                    updateDownloadIcon();

                    try {
                        // LocalBroadcastManager delivers only to receivers registered in this
                        // process.
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("image_downloaded"));
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }

                    // The flags are checked in order, so setAsWallpaper wins over isShare and a
                    // plain save ends with a toast.
                    if (task.setAsWallpaper) {
                        openSetAsChooser(sdcardPath);
                    } else if (task.isShare) {
                        ChangeConstants.shareImageDialog(getActivity(), sdcardPath, task.photo.file);
                    } else {
                        alertDialogManager.showAlertToast(getActivity(), getString(R.string.Downloaded_successfully));
                    }
                    // In handleImage mode the activity finishes with the stored path of the
                    // downloaded task.photo, which may no longer be the one shown.
                    if (handleImage) {
                        finishWithPath(sdcardPath);
                    }
                }
            }
        }
    };

    private void disableDownloadAndShare() {
        downloadButton.setEnabled(false);
        shareButton.setEnabled(false);
    }

    private void dimNextButton() {
        // MULTIPLY with 0x42 (66) scales every colour channel to about 66/255, roughly 26%, which
        // darkens the icon.
        int grayColor = Color.parseColor("#424242");
        nextIcon.setColorFilter(grayColor, PorterDuff.Mode.MULTIPLY);
    }

    private void dimPreviousButton() {
        int grayColor = Color.parseColor("#424242");
        previousIcon.setColorFilter(grayColor, PorterDuff.Mode.MULTIPLY);
    }

    private void enableDownloadAndShare() {
        downloadButton.setEnabled(true);
        shareButton.setEnabled(true);
    }

    private void tintNextWhite() {
        // MULTIPLY by white keeps each channel unchanged, and setColorFilter replaces the earlier
        // gray filter, so the icon's own colours return.
        int tintColor = Color.parseColor("#FFFFFF");
        nextIcon.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
    }

    private void tintPreviousWhite() {
        int tintColor = Color.parseColor("#FFFFFF");
        previousIcon.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Nothing loads unless currentPosition is inside the list. refreshImageList fills the list in
     * a posted runnable, so during onCreate the list is still empty at this point; that runnable
     * calls this again when no image is shown yet.
     */
    private void loadCurrentImage() {
        // Without a connection the dialog is shown and currentImage keeps its old value.
        if (Utils.isInternetConnected(getActivity()) == true) {
            try {
                if (images.size() > currentPosition) {
                    currentImage = images.get(currentPosition);
                    loadFullImage();
                }
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        } else {
            alertDialogManager.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * Runs before initViews so that handleImage and any image passed in are known when the views
     * are set up.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("start")) {
                // "start" and "total" arrive as strings; a non-numeric value makes
                // Integer.parseInt throw here.
                currentPosition = Integer.parseInt(bundle.getString("start"));
            }
            if (bundle.containsKey("total")) {
                totalCount = Integer.parseInt(bundle.getString("total"));
            }
            if (bundle.containsKey("Category")) {
                String categoryJson = bundle.getString("Category");
                Debug.e(tag, "Category Image Deatails::" + categoryJson);
                currentImage = new ImageData();
                // When an image is passed as JSON, initViews shows it directly instead of waiting
                // for the list.
                currentImage = new Gson().fromJson(categoryJson, ImageData.class);
            }

            if (bundle.containsKey("isHandleimage")) {
                handleImage = bundle.getBoolean("isHandleimage", false);
            }
        }
    }

    /**
     * Stops at the last index, totalCount - 1. Example: with 5 images at index 4 the position
     * stays put and only the next arrow is dimmed. Both arrows are retinted white first, clearing
     * a dim left at the other end.
     */
    private void showNextImage() {
        if (currentPosition < totalCount - 1) {

            currentPosition += 1;

            tintNextWhite();
            tintPreviousWhite();
            loadCurrentImage();
            recordInteraction();
            handleInteraction();
        }

        else
            dimNextButton();
    }

    /**
     * Mirrors showNextImage: at index 0 nothing loads and only the previous arrow is dimmed.
     */
    private void showPreviousImage() {
        if (currentPosition > 0) {

            currentPosition -= 1;

            tintNextWhite();
            tintPreviousWhite();
            loadCurrentImage();

            recordInteraction();
            handleInteraction();
        }
        else
            dimPreviousButton();
    }

    /**
     * Sets ic_save in handleImage mode and btn_delete otherwise, whether or not the photo is
     * stored.
     */
    protected void updateDownloadIcon() {

        if (handleImage) {
            downloadIcon.setImageResource(R.drawable.ic_save);
        } else {
            downloadIcon.setImageResource(R.drawable.btn_delete);
        }

        if (!Utils.isPhotoExistInSDCard(getActivity(), currentImage.id)) {
            if (handleImage) {
                downloadIcon.setImageResource(R.drawable.ic_save);
            } else {
                downloadIcon.setImageResource(R.drawable.btn_delete);
            }
        } else {

            if (handleImage) {
                downloadIcon.setImageResource(R.drawable.ic_save);
            } else {
                downloadIcon.setImageResource(R.drawable.btn_delete);
            }

        }
    }

    /**
     * Both checks can match: with a single image, index 0 is also totalCount - 1 and both arrows
     * are dimmed. Nothing is tinted white here; the show methods did that before loading.
     */
    private void updateNavigationState() {
        if (currentPosition == totalCount - 1) {
            dimNextButton();
        }
        if (currentPosition == 0) {
            dimPreviousButton();
        }
    }

    /**
     * Views must be looked up before the listeners and tints use them, and the click listeners
     * compare against these fields. The first image is loaded at the end, once photoViewAttacher
     * exists for loadFullImage's completion callback.
     */
    private void initViews() {
        nextIcon = findViewById(R.id.img_next);
        TextView txt_title = findViewById(R.id.txt_title);
        txt_title.setText(R.string.title_downloaded);

        nextButton = findViewById(R.id.frm_next);
        nextButton.setOnClickListener(navigationClickListener);

        previousIcon = findViewById(R.id.img_previous);
        previousButton = findViewById(R.id.frm_previous);
        previousButton.setOnClickListener(navigationClickListener);

        shareIcon = findViewById(R.id.imgShare);
        shareButton = findViewById(R.id.frmShare);
        shareButton.setOnClickListener(actionClickListener);

        downloadIcon = findViewById(R.id.imgDownload);
        downloadButton = findViewById(R.id.frmDownload);
        downloadButton.setOnClickListener(actionClickListener);

        setWallpaperIcon = findViewById(R.id.imgSetAsWallpaper);
        setWallpaperButton = findViewById(R.id.frmSetAsWallpaper);
        setWallpaperButton.setOnClickListener(actionClickListener);
        if (handleImage) {
            downloadIcon.setImageResource(R.drawable.ic_save);
            // Saving returns a path to the caller, so sharing is hidden rather than disabled.
            shareButton.setVisibility(View.INVISIBLE);
        } else {
            downloadIcon.setImageResource(R.drawable.btn_delete);

        }

        fullPhotoView = findViewById(R.id.imgFullPhoto);
        photoViewAttacher = new PhotoViewAttacher(fullPhotoView);
        photoViewAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        tintIcons();

        if(currentImage != null){
            loadFullImage();
        }else {
            if (Utils.isInternetConnected(getActivity())) {
                loadCurrentImage();
            } else {
                alertDialogManager.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            }
        }

    }

    /**
     * Same split as onSetAsWallpaperClicked: a missing photo is downloaded with isShare set, and
     * downloadCallback opens the share dialog once it is stored.
     */
    public void shareImage() {

        if (!Utils.isPhotoExistInSDCard(getActivity(), currentImage.id)) {
            MyQueue task = new MyQueue();
            task.photo = currentImage;
            task.setAsWallpaper = false;
            task.isShare = true;
            startDownload(getActivity(), task);
            recordInteraction();

        } else {
            String sdcardPath = Utils.getSDCardPath(getActivity(), currentImage.id);

            ChangeConstants.shareImageDialog(getActivity(), sdcardPath, currentImage.file);

        }

    }

    /**
     * The file is scanned first so MediaStore supplies a content URI for it. If the path is not a
     * file nothing happens and no message is shown. The chooser is tried first and falls back to a
     * plain ACTION_VIEW.
     */
    public void openSetAsChooser(final String sdcardPath) {
        try {
            File actualFile = new File(sdcardPath);
            if (actualFile.isFile())

                MediaScannerConnection.scanFile(getActivity(), new String[]{actualFile.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, final Uri uri) {
                                try {
                                    // The scan callback may arrive off the main thread, so the
                                    // progress view and activity start are moved to the UI thread.
                                    getActivity().runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            showProgress(false);
                                            Debug.e(tag, "picUri : " + String.valueOf(uri));

                                            try {
                                                Intent setAs = new Intent(Intent.ACTION_ATTACH_DATA);
                                                setAs.addCategory(Intent.CATEGORY_DEFAULT);
                                                setAs.setDataAndType(uri, "image/*");
                                                setAs.putExtra("mimeType", "image/*");
                                                startActivity(Intent.createChooser(setAs, "Set as:"));
                                            } catch (Exception e) {
                                                Debug.PrintException(e);
                                                try {
                                                    Intent setAs = new Intent();
                                                    setAs.setAction(Intent.ACTION_VIEW);
                                                    setAs.setDataAndType(uri, "image/*");
                                                    startActivity(setAs);
                                                } catch (Exception e1) {
                                                    Debug.PrintException(e1);
                                                }
                                            }

                                        }
                                    });
                                } catch (Exception e) {
                                    Debug.PrintException(e);
                                    showProgress(false);
                                    alertDialogManager.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
                                }
                            }
                        });
        } catch (Exception e) {
            Debug.PrintException(e);
            showProgress(false);
            alertDialogManager.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * White MULTIPLY filters leave the icons' colours as drawn and replace any gray dim set
     * earlier.
     */
    public void tintIcons() {
        int tintColor = Color.parseColor("#FFFFFF");
        nextIcon.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        previousIcon.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        shareIcon.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        downloadIcon.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        setWallpaperIcon.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);

    }

    /**
     * The reload is posted to the main-thread handler, so it runs after the current callback
     * returns. A value of 1, or an empty list, moves the position afterwards (an empty list leaves
     * the screen); otherwise, when no image is shown yet, the one at the current position is loaded.
     */
    public void refreshImageList(int isrefreshImages) {
        // Clearing and refilling on the main thread keeps images and totalCount consistent for
        // click handlers, which also run there.
        handler.post(new Runnable() {
            @Override
            public void run() {
                images.clear();
                images.addAll(getImages());

                totalCount = images.size();
                if (isrefreshImages == 1 || images.isEmpty())
                        navigateByPosition();
                else if (currentImage == null)
                    loadCurrentImage();
            }
        });
    }

    /** The images browsed here: the stored ones. */
    protected Collection<? extends ImageData> getImages() {
        // Overriding this changes the list that refreshImageList loads and pages through.
        return Utils.getFromSdcard();
    }

    @Override
    public void onBackPressed() {
        // Result code 9876 with an empty intent tells the caller no path was chosen, unlike the
        // RESULT_OK result from finishWithPath.
        setResult(9876, new Intent());
        ImageDetailsGalleryActivity.this.finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_details_gallery);

        readIntentExtras();
        initCommon();
        dashboardLayout = findViewById(R.id.lay_dashboard);
        initCommon();
        // The reload is only posted here, so it runs after onCreate returns, when initViews has
        // set up the views and thumbImageWidth is known.
        refreshImageList(0);
        // Must be set before initViews, whose load builds the URL from this width.
        thumbImageWidth = ChangeConstants.getDefaultThumbImageWidth(getActivity());

        initViews();
        if (Utils.isInternetConnected(getActivity()))
            loadAd(R.id.adLayout);
    }

    /**
     * Queries the external images table for a row whose DATA column equals the absolute path and
     * builds a content URI from the first row's _ID. The cursor is closed on both branches, and
     * null is returned when nothing matches or the query returns no cursor.
     */
    public Uri findMediaUriByPath(Context context, String path) {
        Uri uri = null;
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + " = ?",
                new String[]{path},
                null);
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            long mediaId = cursor.getLong(columnIndex);
            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId);
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    /**
     * Returns the stored path to the caller under "sdcardPath" with RESULT_OK.
     */
    public void finishWithPath(String path) {
        Intent intent = new Intent();
        intent.putExtra("sdcardPath", path);
        setResult(RESULT_OK, intent);
        finish();
    }
}
