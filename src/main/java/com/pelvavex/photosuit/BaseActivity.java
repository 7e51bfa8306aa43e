/*
 * The shared base class of the screens. super.onCreate configures the image loader, so subclasses
 * should use imageLoader only after calling it. Static lists hold the undo and redo history for
 * every screen at once. showProgress lays a spinner over the whole window, and permission results
 * are turned into an in-app broadcast for the screen to act on. Most public methods are aliases
 * that forward to one body: initBase, showProgress, runAfterAd, loadBannerAd or
 * cancelPendingTasks.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.android.dialog.AlertDialogManager;
import com.android.utils.Constant;
import com.android.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Common base of the app's screens: the shared undo history, the image loader, the alert
 * manager, a progress overlay, permission helpers and the ad hooks.
 *
 * The screens call one thing under several names; each alias delegates to one body.
 * There is no ad SDK: every ad call shows no ad and goes straight on (a callback runs at
 * once), banners load nothing, and the click/ad-counter hooks have nothing to count.
 */
public class BaseActivity extends AppCompatActivity {

    /** Called when an (absent) ad is done; the caller's next step. */
    public interface ActionCallback {
        /**
         * Runs synchronously inside runAfterAd, on the caller's thread.
         */
        void onComplete();
    }

    public static final String TAG = "BaseActivity";
    /**
     * All four tag names hold the same string.
     */
    public static final String tag = TAG;
    public static final String logTag = TAG;
    public static final String LOG_TAG = TAG;

    /** The editor's undo history (file paths, newest last, entry 0 the base): one list, three names. */
    public static final ArrayList<String> imageArray = new ArrayList<>();
    /**
     * Static and shared: every screen sees the same entries for as long as the process lives.
     * Nothing in this class clears them.
     */
    public static final ArrayList<String> imageList = imageArray;
    public static final ArrayList<String> savedImagePaths = imageArray;
    /**
     * A separate list from imageArray; nothing in this class fills or reads it.
     */
    public static final ArrayList<String> imageArrayRedo = new ArrayList<>();

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected AlertDialogManager alertManager = new AlertDialogManager();
    /**
     * alertHelper and alertDialogManager refer to the same manager object as alertManager.
     */
    protected AlertDialogManager alertHelper = alertManager;
    protected AlertDialogManager alertDialogManager = alertManager;
    /**
     * The field initialisers run before onCreate; initBase later replaces this with the configured
     * instance.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    protected ImageLoader imageLoaderHelper = imageLoader;
    /**
     * Non-null only while an overlay is attached; showProgress uses it to tell whether one is
     * shown.
     */
    private View progressOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view here: subclasses call requestWindowFeature after super.onCreate.
        initBase();
    }

    // ---- "this activity" ----

    public Activity getActivity() {
        // These five methods all return this activity. getAppContext instead returns the
        // application context, which outlives the screen.
        return this;
    }

    public Activity getActivityContext() {
        return this;
    }

    public Activity getHostActivity() {
        return this;
    }

    public Activity getCurrentActivity() {
        return this;
    }

    public Activity activityContext() {
        return this;
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    // ---- common setup (idempotent) ----

    public void initBase() {
        // Both loader fields are updated; otherwise imageLoaderHelper would keep the instance from
        // the field initialiser.
        imageLoader = Utils.initImageLoaderWithCacheFolder(this);
        imageLoaderHelper = imageLoader;
    }

    public void initialize() {
        // initialize, initCommon, initActivity and initBaseViews all just run initBase.
        initBase();
    }

    public void initCommon() {
        initBase();
    }

    public void initActivity() {
        initBase();
    }

    public void initBaseViews() {
        initBase();
    }

    // ---- progress overlay: a spinner laid over the window ----

    public void showProgress(final boolean show) {
        // runOnUiThread runs the body at once when already on the UI thread and posts it
        // otherwise, so this may be called from worker threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A second show while an overlay exists does nothing, and a finishing activity
                    // gets no overlay.
                    if (show && progressOverlay == null && !isFinishing()) {
                        FrameLayout overlay = new FrameLayout(BaseActivity.this);
                        overlay.addView(new ProgressBar(BaseActivity.this), new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                        ((ViewGroup) getWindow().getDecorView()).addView(overlay, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        // Remembered only after it is attached, so a later hide can find it.
                        progressOverlay = overlay;
                    } else if (!show && progressOverlay != null) {
                        // The parent is looked up rather than assumed to be the decor view; an
                        // overlay that is already detached is simply forgotten.
                        ViewGroup parent = (ViewGroup) progressOverlay.getParent();
                        if (parent != null) parent.removeView(progressOverlay);
                        progressOverlay = null;
                    }
                } catch (Exception e) {
                    // Errors are logged and swallowed, so a progress call never crashes the
                    // screen.
                    Log.e(TAG, "progress overlay", e);
                }
            }
        });
    }

    public void setProgressVisible(boolean show) {
        // setProgressVisible, setLoading, setLoadingVisible, showLoader and hideProgress all
        // forward to showProgress.
        showProgress(show);
    }

    public void setLoading(boolean show) {
        showProgress(show);
    }

    public void setLoadingVisible(boolean show) {
        showProgress(show);
    }

    public void showLoader(boolean show) {
        showProgress(show);
    }

    public void hideProgress() {
        showProgress(false);
    }

    // ---- history ----

    /** Appends a saved file to the undo history; a failed save (null) adds nothing. */
    public void addImage(String path) {
        // Duplicates are allowed: the same path saved twice appears twice.
        if (path != null) imageArray.add(path);
    }

    // ---- dialogs, keyboard, cleanup ----

    public void dismissDialogs() {
        // Dismisses only when the manager reports a dialog showing.
        if (alertManager.isAlertDialogShowing()) alertManager.dismissAlertDialog();
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        // With nothing focused, the decor view's token is used; it belongs to the same window, so
        // the keyboard still hides.
        if (focus == null) focus = getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The manager is checked for null before use.
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** Frees what this screen holds: its dialogs, the overlay and, if asked, the loader's memory cache. */
    public void releaseResources(boolean freeMemory) {
        try {
            // Runs dialogs, then overlay, then cache; an exception stops the later steps and is
            // only logged.
            dismissDialogs();
            // Off the UI thread, the overlay removal is posted and may happen after this method
            // returns.
            showProgress(false);
            if (freeMemory) releaseMemory();
        } catch (Exception e) {
            Log.e(TAG, "releaseResources", e);
        }
    }

    public void releaseResources() {
        // Keeps the loader's memory cache.
        releaseResources(false);
    }

    public void releaseMemory() {
        // Guarded by isInited, so nothing is cleared before the loader is configured.
        if (imageLoader.isInited()) imageLoader.clearMemoryCache();
    }

    /** Would mark that another screen is being opened; nothing here reads such a mark. */
    public void setBusy(boolean busy) {
    }

    /** Screens draw their own title bars (NoActionBar theme): there is no toolbar to bind. */
    public void setupToolbar() {
    }

    /** Overlay views belong to the editor screens; the base adds none. */
    public void clearView() {
    }

    public void clearViews(boolean destroy) {
    }

    // ---- permissions ----

    public boolean hasMediaPermission() {
        // From API 33, images are read with READ_MEDIA_IMAGES instead of the storage permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            return checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        }
        return hasStoragePermission();
    }

    public boolean hasStoragePermission() {
        // Both read and write must be granted; one alone counts as no permission.
        return checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestMediaPermission(int requestCode) {
        requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, requestCode);
    }

    public void requestStoragePermission(int requestCode) {
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    /** Image read/write allowed: media permission from API 33, storage permission below. */
    public boolean isPermissionGranted() {
        // The same test as hasMediaPermission, which itself falls back to storage below API 33.
        return Build.VERSION.SDK_INT >= 33 ? hasMediaPermission() : hasStoragePermission();
    }

    public void requestPermission(int requestCode) {
        // Asks for the same permissions that isPermissionGranted checks on this API level.
        if (Build.VERSION.SDK_INT >= 33) requestMediaPermission(requestCode);
        else requestStoragePermission(requestCode);
    }

    /** On a grant, tells the screen which request to run again ("ACTION_PERMISSION" broadcast). */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted; nothing is sent.
        if (grantResults.length == 0) return;
        for (int result : grantResults) {
            // A single denied permission returns here, so a partial grant sends no broadcast.
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        String key = null;
        // Maps the request code to an extra key: a grant for READ_WRITE_PERMISSION_CAMERA sends
        // ACTION_PERMISSION with ACTION_CAMERA=true. If two codes are equal, the first match wins;
        // unknown codes send nothing.
        if (requestCode == Constant.READ_WRITE_PERMISSION_PRACTICE) key = "ACTION_READ_WRITE";
        else if (requestCode == Constant.READ_WRITE_PERMISSION_MYWORKS) key = "ACTION_MY_WORK";
        else if (requestCode == Constant.READ_WRITE_PERMISSION_TATTOOIDES) key = "ACTION_TATTO_IDEA";
        else if (requestCode == Constant.READ_WRITE_PERMISSION_CAMERA) key = "ACTION_CAMERA";
        else if (requestCode == Constant.READ_WRITE_PERMISSION_GALLERY) key = "ACTION_GALLERY";
        if (key != null) {
            // setPackage limits delivery to receivers in this app.
            sendBroadcast(new Intent("ACTION_PERMISSION").setPackage(getPackageName()).putExtra(key, true));
        }
    }

    // ---- ads (no ad SDK: no ad is shown, the callback runs at once) ----

    public void runAfterAd(Context context, ActionCallback callback) {
        // Runs the callback before this method returns; a null callback is ignored.
        if (callback != null) callback.onComplete();
    }

    public void showAdThen(Context context, ActionCallback callback) {
        // showAdThen, showInterstitialAd(Context, ActionCallback), showInterstitialThen and
        // runOnlineAction all forward to runAfterAd, so each runs its callback at once.
        runAfterAd(context, callback);
    }

    public void showInterstitialAd(Context context, ActionCallback callback) {
        runAfterAd(context, callback);
    }

    public void showInterstitialThen(Context context, ActionCallback callback) {
        runAfterAd(context, callback);
    }

    public void runOnlineAction(Context context, ActionCallback callback) {
        runAfterAd(context, callback);
    }

    /** Would show an interstitial when one is due; there is none. */
    public void showInterstitialAd() {
    }

    /** Banners load nothing: the container stays as the layout has it. */
    public void loadBannerAd(int containerId) {
    }

    public void loadAdBanner(int containerId) {
        // loadAdBanner, loadAdLayout, showAdLayout and loadAd all forward to loadBannerAd, which
        // does nothing.
        loadBannerAd(containerId);
    }

    public void loadAdLayout(int containerId) {
        loadBannerAd(containerId);
    }

    public void showAdLayout(int containerId) {
        loadBannerAd(containerId);
    }

    public void loadAd(int containerId) {
        loadBannerAd(containerId);
    }

    /** No banner or interstitial is ever loaded, so there is nothing to remove. */
    public void removeAds() {
    }

    /** Hides the ad-loading overlay; none is ever shown. */
    public void dismissAdOverlay() {
    }

    /** Post-download hook of the ad flow; nothing to do without ads. */
    public void onDownloadFinished(Activity activity) {
    }

    /** Pending ad steps: the ad stand-in leaves none pending, so there is nothing to cancel. */
    public void cancelPendingTasks() {
    }

    public void cancelPending() {
        // cancelPending and clearPendingActions forward to cancelPendingTasks, which does nothing.
        cancelPendingTasks();
    }

    public void clearPendingActions() {
        cancelPendingTasks();
    }

    /**
     * Click/ad-counter hooks, always called in pairs before a screen action (count the click,
     * then show an interstitial when one is due). With no ads there is nothing to count or show.
     */
    public void recordInteraction() {
    }

    public void handleInteraction() {
        // Calls the no-argument showInterstitialAd, which is empty, so this has no effect.
        showInterstitialAd();
    }
}
