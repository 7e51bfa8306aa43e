/*
 * Runs the app's start screen. It wires three menu tiles and three promoted-app slots, sends a
 * start-data request and a category request, and routes each tile through a permission check that
 * depends on the Android version. The check then opens a camera capture, a gallery picker, the
 * practice set, an ideas grid or the saved-works screen. The accepted start-data reply is cached
 * as JSON under "updateappdata", and loadMoreAppsData and showUpdateDialog read that cache rather
 * than the live reply. The practice flow copies bundled assets, then unzips an archive, then opens
 * the practice screen, and each step is started from the previous step's completion.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.android.healper.AsyncResponseHandler;
import com.android.healper.DataUrls;
import com.android.objects.ResponceData;
import com.android.utils.AddUtils;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.CustomExceptionHandler;
import com.android.utils.Debug;
import com.android.utils.ExitStrategy;
import com.android.utils.UriHelper;
import com.android.utils.Utils;
import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.smartmob.how.to.draw.tattoos.R;
import com.pelvavex.howtodraw.MainActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class StartActivity extends BaseActivity {
    private String logTag = "SplashActivity";
    private LinearLayout startLayout;
    private LinearLayout ideasLayout;
    private LinearLayout myWorkLayout;

    /**
     * Three promoted-app slots, each made of an image and a text view. loadMoreAppsData gives both
     * views of a slot the same tag, a package name, and moreAppsClickListener opens that package's
     * store link.
     */
    private ImageView moreAppsImage1, moreAppsImage2, moreAppsImage3;
    private TextView moreAppsText1, moreAppsText2, moreAppsText3;

    /**
     * Counts back presses since the last onResume, which resets it to 0. The press made while it
     * is 1 leaves the app, unless ExitStrategy already allowed an exit on the first press.
     */
    int backPressCount = 0;
    /**
     * Reply parsed by loadMoreAppsData from the cached "updateappdata" JSON; showUpdateDialog
     * reads it afterwards.
     */
    private ResponceData responseData;

    /**
     * The privacy-policy link and the promoted-app block with its two titles; onCreate shows or
     * hides the block and both titles together.
     */
    private TextView policyText,moreAppsTitle1,moreAppsTitle2;
    private LinearLayout moreAppsContainer;

    /**
     * Records in the "notification_open" preference whether the launch intent carried the
     * "notify_open" extra (1) or not (0). With no intent or no extras at all, the method returns
     * first and the stored value from an earlier launch stays.
     */
    private void readNotificationExtra() {
        if (getIntent() == null || getIntent().getExtras() == null) return;
        if (getIntent().hasExtra("notify_open")) {
            Utils.setPref(getActivity(), "notification_open", 1);
        } else {
            Utils.setPref(getActivity(), "notification_open", 0);
        }
    }

    /**
     * Registers permissionReceiver for "ACTION_PERMISSION" broadcasts, and onDestroy unregisters
     * it. A failure is only logged, so onCreate goes on with the rest of its setup.
     */
    private void registerPermissionReceiver() {
        try {
            registerReceiver(permissionReceiver, new IntentFilter("ACTION_PERMISSION"));
        } catch (Exception e) {
            Debug.e(logTag, "Exception in bc 1- " + e.getMessage());
        }
    }

    /**
     * Re-runs the permission gate named by the first matching extra key, tested in this order:
     * read/write (practice), my works, tattoo ideas, camera, gallery. Each gate checks the
     * permission again, so once access is held the matching screen or picker opens. A broadcast
     * without extras, or with none of these keys, does nothing.
     */
    public BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_PERMISSION")) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("ACTION_READ_WRITE")) {
                        Debug.e(logTag, "permission_granted_000");
                        requestStoragePermission();
                    } else if (bundle.containsKey("ACTION_MY_WORK")) {
                        Debug.e(logTag, "permission_granted_000");
                        requestMyWorksPermission();
                    } else if (bundle.containsKey("ACTION_TATTO_IDEA")) {
                        Debug.e(logTag, "permission_granted_000");
                        requestTattooIdeasPermission();
                    } else if (bundle.containsKey("ACTION_CAMERA")) {
                        Debug.e(logTag, "permission_granted_000");
                        requestCameraPermission();
                    } else if (bundle.containsKey("ACTION_GALLERY")) {
                        Debug.e(logTag, "permission_granted_000");
                        requestGalleryPermission();
                    }
                }
            }
        }
    };

    /**
     * Each tap first dismisses the ad overlay, shows an interstitial and cancels the pending rate
     * prompt. This happens even when the tag then turns out empty or there is no connection. The
     * three branches open the same store link for their own slot, and a view outside the six slot
     * views opens nothing.
     */
    View.OnClickListener moreAppsClickListener = v -> {
        dismissAdOverlay();
        showInterstitialAd();
        try {
            handler.removeCallbacks(StartActivity.this.rateUsRunnable);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        String packageName = (String) v.getTag();

        // loadMoreAppsData(true) sets placeholders without tags. A slot that has never been tagged
        // by an earlier load has a null tag and returns here.
        if (packageName == null || packageName.length() == 0) return;
        if (!Utils.isInternetConnected(getActivity())) {
            Utils.showToast(getActivity(), getString(R.string.connection_not_available));
            return;
        }
        if (v == moreAppsImage1 || v == moreAppsText1) {
            try {
                ChangeConstants.openMarketLink(getActivity(), packageName);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        } else if (v == moreAppsImage2 || v == moreAppsText2) {
            try {
                ChangeConstants.openMarketLink(getActivity(), packageName);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        } else if (v == moreAppsImage3 || v == moreAppsText3) {
            try {
                ChangeConstants.openMarketLink(getActivity(), packageName);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    };

    /**
     * Shared by the three menu tiles. Before routing, it cancels the pending rate prompt, sets
     * "Common_Counter" to 0 and then increments it through Utils, so each menu tap restarts the
     * counter from that incremented value. Start opens the photo-source dialog; ideas and my-works
     * go through their permission gates.
     */
    View.OnClickListener menuClickListener = v -> {
        dismissAdOverlay();
        showInterstitialAd();
        try {
            handler.removeCallbacks(StartActivity.this.rateUsRunnable);
            Utils.setPref(getActivity(), "Common_Counter", 0);
            Utils.incrementCommonCounter(getActivity());
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        if (v == startLayout) {
            showUploadPhotoDialog();
        } else if (v == ideasLayout) {
            requestTattooIdeasPermission();
        } else if (v == myWorkLayout) {
            requestMyWorksPermission();
        }
    };

    /**
     * Posted 3 s after onCreate. It requests an in-app review once "app_open_count" reaches the
     * server's "rate_us_count". For example, with rate_us_count 5 the fifth launch stores 5 and
     * the prompt is requested. With no rate_us_count saved yet the default 0 lets any count
     * qualify. A count of -1, set by onClickRateUs, stops it.
     */
    Runnable rateUsRunnable = new Runnable() {
        public void run() {
            if (Utils.getPref(getActivity(), "app_open_count", 0) == -1) return;
            if (!Utils.isInternetConnected(getActivity())) return;
            int appOpenCount = Utils.getPref(getActivity(), "app_open_count", 0);
            if (appOpenCount >= Utils.getPref(getActivity(), "rate_us_count", 0)) checkForReviewPrompt();
        }
    };
    /**
     * Index order of the promoted apps shown in slots 1 to 3, which read positions 0, 1 and 2.
     * With more than three apps the list is filled and shuffled only while it is still empty, so
     * later reloads in this activity keep the same picks. With three or fewer, the indexes are
     * appended in order.
     */
    List<Integer> adOrder = new ArrayList<>();
    /**
     * Set by startCropActivity and not cleared in this class. While it is set, update and
     * disabled-account notices from the server become a local broadcast 4 s later, carrying the
     * raw reply, instead of a dialog on this screen.
     */
    boolean isCropPending = false;

    /**
     * Handles the start-data reply from fetchStartData. A reply is accepted only with statuscode 1
     * or 2. Statuscode 3 marks the account disabled, and any other code, an empty body or an
     * unparsable body changes little beyond the date and counter written first. An accepted reply
     * is cached raw, its ad ids, ratios, positions and flags are copied into preferences and
     * ChangeConstants, and the promoted slots are then refilled from the cache.
     */
    private class AppDataResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Any request failure selects the Flickr grid for the ideas tile ("flickr_img" 1). It
            // then refills the promoted slots from whatever reply was cached earlier, or from the
            // bundled fallbacks.
            Utils.setPref(StartActivity.this.getActivity(), "flickr_img", 1);
            Debug.e(StartActivity.this.logTag, " Utils.setPref(getActivity(), ChangeConstants.FLICKERIMG, 1)--->" + Utils.getPref(getActivity(), "flickr_img", 1));
            Debug.e(logTag, "error:" + error.getMessage());
            loadMoreAppsData(false);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // Written before the body is checked, so LAST_META_DATE holds the date
                // (dd-MM-yyyy) of any successful HTTP reply, including empty or rejected ones.
                Utils.setPref(getApplicationContext(), "LAST_META_DATE", Utils.format(new Date().getTime(), "dd-MM-yyyy"));
                String response = new String(responseBody, "UTF-8");
                if (response.length() > 0) {
                    Debug.e(StartActivity.this.logTag, "UpdateAppData response:" + response);
                    // Reset for every non-empty body, before the status code is known.
                    Utils.setPref(StartActivity.this.getActivity(), "notification_generate_count", 0);
                    ResponceData responceData = new Gson().fromJson(response, new TypeToken<ResponceData>() {
                    }.getType());
                    // True when there is no parsed reply or the code is neither 1 nor 2. For
                    // example, statuscode 3 takes the disabled-account branch below, while
                    // statuscode 0 just returns with nothing cached.
                    if (responceData == null || responceData.statuscode != 1 && responceData.statuscode != 2) {
                        if (responceData != null && responceData.statuscode == 3) {
                            // The disabled flag is persisted, so the next onCreate shows the
                            // no-service dialog before any reply arrives. Both pending runnables
                            // are cancelled as well.
                            Utils.setPref(StartActivity.this.getActivity(), Constant.DISABLE_ACCOUNT, true);
                            handler.removeCallbacks(rateUsRunnable);
                            handler.removeCallbacks(fetchStartDataRunnable);
                            // Once a crop screen has been launched, the notice goes out 4 s later
                            // as a local broadcast instead of a dialog. The action is
                            // <package>.UPDATE_ACTION, and the raw reply travels in the
                            // <package>.SPLASH_DATA extra.
                            if (isCropPending) {
                                try {
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            try {
                                                Debug.e(logTag, "UpdateAppData Call:" + response);
                                                Bundle bundle = new Bundle();
                                                bundle.putString(getActivity().getPackageName() + ".SPLASH_DATA", response);
                                                Intent intent = new Intent();
                                                intent.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
                                                intent.putExtras(bundle);
                                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }, 4000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                StartActivity.this.alertManager.showAlertDialog(StartActivity.this.getActivity(), StartActivity.this.getString(R.string.no_service_available), false, true);
                                return;
                            }
                        }
                        return;
                    }
                    // The raw JSON is cached before any field is read. Even if a later step
                    // throws, loadMoreAppsData and showUpdateDialog can still parse this accepted
                    // reply later.
                    Utils.setPref(StartActivity.this.getActivity(), "updateappdata", response);
                    // An accepted reply clears a disabled flag left by an earlier statuscode 3.
                    Utils.setPref(StartActivity.this.getActivity(), Constant.DISABLE_ACCOUNT, false);
                    // disabled_ad 1 turns ads off; any other value turns them on.
                    if (responceData.disabled_ad == 1) {
                        Utils.setPref(getActivity(), Constant.DISABLE_AD, true);
                    } else {
                        Utils.setPref(getActivity(), Constant.DISABLE_AD, false);
                    }
                    Debug.e(logTag, "IsAdViewDisabled Call:" + Utils.IsAdViewDisabled(getActivity()));
                    // Without meta_values, only the cached reply and the two flags above change.
                    // Ad ids, counters, update settings and the promoted slots keep their earlier
                    // values.
                    if (responceData.meta_values != null) {
                        // Each ad unit id is taken only when it is not blank after trimming, and
                        // it is then written to both its preference and the matching
                        // ChangeConstants field. A blank or missing id keeps the previous one, and
                        // the same rule covers the five ids that follow.
                        if (responceData.meta_values.admob_ad_id.appOpen != null && !TextUtils.isEmpty(responceData.meta_values.admob_ad_id.appOpen.trim())) {
                            Utils.setPref(StartActivity.this, Constant.addUnitOpenadsId, responceData.meta_values.admob_ad_id.appOpen);
                            ChangeConstants.addUnitOpenadsId = responceData.meta_values.admob_ad_id.appOpen;
                        }
                        if (responceData.meta_values.admob_ad_id.banner != null && !TextUtils.isEmpty(responceData.meta_values.admob_ad_id.banner.trim())) {
                            Utils.setPref(getActivity(), Constant.addUnitBannerId, responceData.meta_values.admob_ad_id.banner);
                            ChangeConstants.addUnitBannerId = responceData.meta_values.admob_ad_id.banner;
                        }
                        if (responceData.meta_values.admob_ad_id.interstitial != null && !TextUtils.isEmpty(responceData.meta_values.admob_ad_id.interstitial.trim())) {
                            Utils.setPref(getActivity(), Constant.addUnitInterstitialId, responceData.meta_values.admob_ad_id.interstitial);
                            ChangeConstants.addUnitInterstitialId = responceData.meta_values.admob_ad_id.interstitial;
                        }
                        if (responceData.meta_values.fb_ad_id.banner != null && !TextUtils.isEmpty(responceData.meta_values.fb_ad_id.banner.trim())) {
                            Utils.setPref(getActivity(), Constant.addUnitFbBannerId, responceData.meta_values.fb_ad_id.banner);
                            ChangeConstants.addUnitFbBannerId = responceData.meta_values.fb_ad_id.banner;
                        }
                        if (responceData.meta_values.fb_ad_id.interstitial != null && !TextUtils.isEmpty(responceData.meta_values.fb_ad_id.interstitial.trim())) {
                            Utils.setPref(getActivity(), Constant.addUnitFbInterstitialId, responceData.meta_values.fb_ad_id.interstitial);
                            ChangeConstants.addUnitFbInterstitialId = responceData.meta_values.fb_ad_id.interstitial;
                        }
                        if (responceData.meta_values.fb_ad_id.nativefb != null && !TextUtils.isEmpty(responceData.meta_values.fb_ad_id.nativefb.trim())) {
                            Utils.setPref(getActivity(), Constant.FbNativeAd, responceData.meta_values.fb_ad_id.nativefb);
                            ChangeConstants.FbNativeAd = responceData.meta_values.fb_ad_id.nativefb;
                        }

                        // Ratios are stored exactly as sent and may be overridden just below.
                        Utils.setPref(getActivity(), "google_ad_ratio", responceData.meta_values.ad_ratio.google_ad_ratio);
                        Utils.setPref(getActivity(), "facebook_ad_ratio", responceData.meta_values.ad_ratio.facebook_ad_ratio);
                        // If either Facebook unit id is still empty after the copies above and the
                        // server asks for all traffic on Facebook, the split is forced to all
                        // Google. For example, facebook_ad_ratio 100 with no Facebook interstitial
                        // id stores google 100 and facebook 0, while a ratio of 60 is kept as
                        // sent.
                        if (ChangeConstants.addUnitFbBannerId.equals("") || ChangeConstants.addUnitFbInterstitialId.equals("")) {
                            if (responceData.meta_values.ad_ratio.facebook_ad_ratio == 100) {
                                Utils.setPref(getActivity(), "google_ad_ratio", 100);
                                Utils.setPref(getActivity(), "facebook_ad_ratio", 0);
                            }
                        }
                        // rate_us_count is read by rateUsRunnable. flickr_img picks the ideas
                        // screen in openDashboardOrFlicker: 0 gives the dashboard and any other
                        // value gives the Flickr grid.
                        Utils.setPref(getActivity(), "rate_us_count", responceData.meta_values.rate_us_count);
                        Utils.setPref(getActivity(), "flickr_img", responceData.meta_values.flickr_img);
                        Utils.setPref(getActivity(), "BlOG_DATA", responceData.meta_values.blog_data);
                        Utils.setPref(getActivity(), "PROGRESS_DELAY", responceData.meta_values.progress_delay);
                        // rotate_data is inverted: a server value of 1 stores false, and any other
                        // value stores true.
                        if (responceData.meta_values.rotate_data == 1) {
                            Utils.setPref(getActivity(), "rotate_data", false);
                        } else {
                            Utils.setPref(getActivity(), "rotate_data", true);
                        }
                        // show_progress and reload_ad_view map 1 to true and every other value to
                        // false.
                        if (responceData.meta_values.show_progress == 1) {
                            Utils.setPref(getActivity(), "show_progress", true);
                        } else {
                            Utils.setPref(getActivity(), "show_progress", false);
                        }
                        if (responceData.meta_values.reload_ad_view == 1) {
                            Utils.setPref(getActivity(), "reload_ad_view", true);
                        } else {
                            // When ads are not reloaded per view, an ad load is started here
                            // through AddUtils.
                            Utils.setPref(getActivity(), "reload_ad_view", false);
                            AddUtils.loadAdd(getActivity());
                        }
                        // Positions arrive as strings. Null or empty falls back to a default:
                        // interstitial 7, direct 5, rotate 7, show-after-days 0. A non-numeric
                        // string makes Integer.parseInt throw, which ends the handler at the outer
                        // catch before the remaining settings and the slot refresh.
                        if (responceData.meta_values.interstitial_position == null || responceData.meta_values.interstitial_position.length() <= 0) {
                            Utils.setPref(getActivity(), "interstitial_position", 7);
                            // progress_ad_count is reset to the interstitial position just
                            // written, read back from its preference. For example, "4" stores 4 in
                            // both.
                            Utils.setPref(StartActivity.this, "progress_ad_count", Utils.getPref(StartActivity.this, "interstitial_position", 7));
                        } else {
                            Utils.setPref(getActivity(), "interstitial_position", Integer.parseInt(responceData.meta_values.interstitial_position));
                            Utils.setPref(StartActivity.this, "progress_ad_count", Utils.getPref(StartActivity.this, "interstitial_position", 7));
                        }
                        if (responceData.meta_values.direct_position == null || responceData.meta_values.direct_position.length() <= 0) {
                            Utils.setPref(getActivity(), "direct_position", 5);
                        } else {
                            Utils.setPref(getActivity(), "direct_position", Integer.parseInt(responceData.meta_values.direct_position));
                        }
                        if (responceData.meta_values.rotate_position == null || responceData.meta_values.rotate_position.length() <= 0) {
                            Utils.setPref(getActivity(), "rotate_position", 7);
                        } else {
                            Utils.setPref(getActivity(), "rotate_position", Integer.parseInt(responceData.meta_values.rotate_position));
                        }
                        if (responceData.meta_values.show_ad_after_days == null || responceData.meta_values.show_ad_after_days.length() <= 0) {
                            Utils.setPref(getActivity(), "show_ad_after_days", 0);
                        } else {
                            Utils.setPref(getActivity(), "show_ad_after_days", Integer.parseInt(responceData.meta_values.show_ad_after_days));
                        }
                        Utils.setPref(getActivity(), "update_app", responceData.meta_values.update_app);
                        Utils.setPref(getActivity(), "update_url", responceData.meta_values.update_url);
                        // A notice is raised only when update_app is 1 or 2 and the server's
                        // version code is above the installed one. For example, 12 against an
                        // installed 11 raises it, and 11 against 11 does not. update_app and
                        // update_url go to the dialog unchanged.
                        if ((responceData.meta_values.update_app == 1 || responceData.meta_values.update_app == 2) && responceData.meta_values.current_version_code > Utils.getAppVersionCode(StartActivity.this.getActivity())) {
                            if (isCropPending) {
                                try {
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            try {
                                                Debug.e(logTag, "UpdateAppData Call:" + response);
                                                Bundle bundle = new Bundle();
                                                bundle.putString(getActivity().getPackageName() + ".SPLASH_DATA", response);
                                                Intent intent = new Intent();
                                                intent.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
                                                intent.putExtras(bundle);
                                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }, 4000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // While isshowupdateDialog stays true, onResume shows the update
                                // dialog again on each return to this screen, using the stored
                                // update_app and update_url.
                                Utils.setPref(StartActivity.this.getActivity(), "isshowupdateDialog", true);
                                StartActivity.this.alertManager.updateAPKDialog(StartActivity.this.getActivity(), responceData.meta_values.update_app, responceData.meta_values.update_url);
                            }
                        }
                        // Refills the promoted slots from the reply cached at the top of this
                        // branch.
                        loadMoreAppsData(false);
                    }
                }
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Posts the start-data request when a connection is available. Offline it does nothing, and no
     * retry is scheduled here. Parameters and URL come from DataUrls and the user agent from
     * "User_Agent" (empty if unset). The timeout is 60 s, redirects are followed, and the reply
     * goes to AppDataResponseHandler.
     */
    public void fetchStartData() {
        if (Utils.isInternetConnected(getActivity())) {
            try {
                RequestParams params = DataUrls.getawstart(getActivity());
                AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
                asyncHttpClient.setTimeout(60000);
                asyncHttpClient.setEnableRedirects(true);
                asyncHttpClient.setUserAgent(Utils.getPref(getActivity(), "User_Agent", ""));
                asyncHttpClient.post(getActivity(), DataUrls.getUrlAwstart(getActivity()), params, new AppDataResponseHandler());
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Starts the Play in-app review in two steps: requestReviewFlow fetches a ReviewInfo, then
     * launchReview opens the flow with it. Play decides whether a dialog actually appears, and the
     * callbacks do not tell whether a review was left.
     */
    public void checkForReviewPrompt() {
        try {
            ReviewManager reviewManager = ReviewManagerFactory.create(this);
            reviewManager.requestReviewFlow().addOnCompleteListener(task -> launchReview(reviewManager, task));
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    // Nothing to do once the review flow has finished.
    private static void handleReviewResult(Task task) {
    }

    /**
     * A failed request ends the flow without any message. On success, the ReviewInfo is launched
     * on this activity, and handleReviewResult ignores the completion.
     */
    private void launchReview(ReviewManager reviewManager, Task task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            reviewManager.launchReviewFlow(getActivity(), reviewInfo).addOnCompleteListener(StartActivity::handleReviewResult);
        }
    }

    /**
     * Opens the practice screen. With a connection the launch is passed to runAfterAd and runs
     * through its ad step; offline it starts at once. openDashboardOrFlicker, openMyWorks and the
     * capture, pick and crop launches use the same online/offline split.
     */
    private void openPracticeActivity() {
        final Intent intent = new Intent(getActivity(), PracticeImageActivity.class);
        if (Utils.isInternetConnected(getActivity())) {
            runAfterAd(getActivity(), () -> startActivityForResult(intent, Constant.READ_WRITE_PERMISSION_TATTOOIDES));
        } else {
            startActivityForResult(intent, Constant.READ_WRITE_PERMISSION_TATTOOIDES);
        }
    }

    /**
     * Decides whether the practice assets must be copied before the practice screen opens. While
     * firstTimeHelp1 is true the copy always runs. After that, a copy runs only if the practice
     * folder under Constant.RootDirPath is missing; otherwise the screen opens at once. The flag
     * is cleared as soon as the copy task starts, and a failed copy deletes the folder, so the
     * next call copies again.
     */
    private void checkFirstTimeHelp() {
        try {
            if (Utils.getPref(getActivity(), "firstTimeHelp1", true)) {
                copyPracticeAssets();
                Utils.setPref(getActivity(), "firstTimeHelp1", false);
            } else {
                File practiceFolder = new File(Constant.RootDirPath + practiceFolderName);
                if (!practiceFolder.exists()) {
                    copyPracticeAssets();
                } else {
                    openPracticeActivity();
                }
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Picks the ideas screen from "flickr_img". A value of 0, which only an accepted reply writes,
     * opens DashboardActivity for a result. Any other value, including the default 1 and the 1
     * written on a failed fetch, opens FlickerGrid without a result.
     */
    private void openDashboardOrFlicker() {
        try {
            if (Utils.getPref(getActivity(), "flickr_img", 1) == 0) {
                final Intent intent = new Intent(getActivity(), DashboardActivity.class);
                if (Utils.isInternetConnected(getActivity())) {
                    runAfterAd(getActivity(), () -> startActivityForResult(intent, Constant.READ_WRITE_PERMISSION_TATTOOIDES));
                } else {
                    startActivityForResult(intent, Constant.READ_WRITE_PERMISSION_TATTOOIDES);
                }
            } else {
                final Intent intent = new Intent(getActivity(), FlickerGrid.class);
                if (Utils.isInternetConnected(getActivity())) {
                    runAfterAd(getActivity(), () -> startActivity(intent));
                } else {
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Opens the saved-works screen with request code READ_WRITE_PERMISSION_MYWORKS; any launch
     * error is only logged.
     */
    private void openMyWorks() {
        try {
            final Intent intent = new Intent(getActivity(), MyWorksActivity.class);
            if (Utils.isInternetConnected(getActivity())) {
                runAfterAd(getActivity(), () -> startActivityForResult(intent, Constant.READ_WRITE_PERMISSION_MYWORKS));
            } else {
                startActivityForResult(intent, Constant.READ_WRITE_PERMISSION_MYWORKS);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Runs 10 ms after onCreate, right after loadMoreAppsData(true) has parsed the cache, so a
     * notice accepted on an earlier launch is raised again. Offline, or with nothing cached, that
     * call leaves responseData unset and nothing is shown. The rules match the live check in
     * AppDataResponseHandler, but the broadcast carries the cached JSON string.
     */
    private void showUpdateDialog() {
        // responseData comes from the cached "updateappdata" reply, not from a live request.
        // Before any reply has been cached it stays null and nothing is shown; neither is anything
        // for a cached reply without meta_values.
        if (responseData != null && (responseData.statuscode == 1 || responseData.statuscode == 2) && responseData.meta_values != null && (responseData.meta_values.update_app == 1 || responseData.meta_values.update_app == 2) && responseData.meta_values.current_version_code > Utils.getAppVersionCode(getActivity())) {
            final String updateData = Utils.getPref(getActivity(), "updateappdata", "");
            if (isCropPending) {
                try {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                Debug.e(logTag, "UpdateAppData Call:" + updateData);
                                Bundle bundle = new Bundle();
                                bundle.putString(getActivity().getPackageName() + ".SPLASH_DATA", updateData);
                                Intent intent = new Intent();
                                intent.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
                                intent.putExtras(bundle);
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 4000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Utils.setPref(getActivity(), "isshowupdateDialog", true);
                alertManager.updateAPKDialog(getActivity(), responseData.meta_values.update_app, responseData.meta_values.update_url);
            }
        }
    }

    /**
     * Used as the asset directory name, as the folder created under Constant.RootDirPath, and as
     * the base of the archive name <name>.zip that unzipPracticeAssets extracts.
     */
    private String practiceFolderName = "practice";
    /**
     * Set in the copy task's onPreExecute. The background copy deletes it on failure, and
     * onPostExecute tests whether it still exists to decide whether to unzip.
     */
    private File practiceFolder;

    /**
     * First of two chained AsyncTasks. It shows progress, sets the three practice paths and
     * creates the folder on the calling thread, then copies the assets in the background and hands
     * over to unzipPracticeAssets. The progress indicator stays on across both tasks until the
     * step that ends the chain hides it.
     */
    private void copyPracticeAssets() {
        AsyncTask<Void, String, Void> asyncTask = new AsyncTask<Void, String, Void>() {
            public Void doInBackground(Void... params) {
                try {
                    copyAssetFiles();
                } catch (Exception ex) {
                    Debug.PrintException(ex);
                    practiceFolder.delete();
                }
                return null;
            }

            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Extraction is chained here so it starts only after every asset copy has
                // finished. A failed copy has removed the practice folder: the setup stops, and
                // the next practice start copies again.
                if (practiceFolder.exists()) {
                    unzipPracticeAssets();
                } else {
                    showProgress(false);
                }
            }

            public void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }

            public void onPreExecute() {
                super.onPreExecute();
                showProgress(true);
                // The folder and the extraction target are the same path, and the archive sits
                // beside it. For example, with RootDirPath "/x/" these become "/x/practice" and
                // "/x/practice.zip".
                practiceDirPath = Constant.RootDirPath + practiceFolderName;
                practiceExtractPath = Constant.RootDirPath + practiceFolderName;
                practiceZipPath = Constant.RootDirPath + practiceFolderName + ".zip";
                // onPreExecute runs on the calling thread inside execute(), so the folder exists
                // as soon as copyPracticeAssets returns. Later checkFirstTimeHelp calls then take
                // the "exists" branch, unless a failed copy removed the folder again.
                practiceFolder = new File(practiceDirPath);
                if (!practiceFolder.exists())
                    practiceFolder.mkdirs();
            }
        };
        asyncTask.execute();
    }

    /**
     * Copies each file listed in the practice asset directory into Constant.RootDirPath under its
     * own name, beside the practice folder rather than inside it. unzipPracticeAssets then reads
     * the archive from RootDirPath plus "practice.zip". A failed file is logged and deletes the
     * practice folder, and the loop moves on to the next file.
     */
    private void copyAssetFiles() {
        AssetManager assets = getAssets();
        String[] files = null;
        try {
            files = assets.list(practiceFolderName);
        } catch (IOException e) {
            Debug.e("tag", e.getMessage());
        }
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assets.open(practiceFolderName + "/" + filename);
                Debug.e(logTag, "assets Path : " + practiceFolderName + "/" + filename);
                out = new FileOutputStream(Constant.RootDirPath + filename);
                Debug.e(logTag, "Storage Path: " + Constant.RootDirPath + filename);
                copyStream(in, out);
                in.close();
                out.flush();
                out.close();
            } catch (Exception e) {
                Debug.e(logTag, e.getMessage());
                // Deleting the folder makes the copy task's onPostExecute skip the unzip, and
                // makes the next checkFirstTimeHelp copy again.
                practiceFolder.delete();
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
     * Shared end point of the camera and gallery results. capturedFile is either the camera target
     * or the path resolved from a gallery URI. A null or missing file shows the missing-picture
     * toast; otherwise the absolute path goes to the crop screen.
     */
    public void handleCapturedImage() {
        if (capturedFile != null && capturedFile.exists()) {
            String absolutePath = capturedFile.getAbsolutePath();
            Debug.e(logTag, "file_path::" + absolutePath);
            startCropActivity(absolutePath);
        } else {
            alertManager.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Opens DashActivity with the image path in the "image_uri" extra under request code 9824,
     * which onActivityResult handles. isCropPending is set before the launch, so update notices
     * switch to broadcasts even if the ad step or the launch never completes.
     */
    private void startCropActivity(String imagePath) {
        if (imagePath == null || imagePath.length() == 0) {
            alertManager.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
            return;
        }
        Debug.e(logTag, "cropp_path::" + imagePath);
        isCropPending = true;
        final Intent intent = new Intent(getActivity(), DashActivity.class);
        intent.putExtra("image_uri", imagePath);
        if (Utils.isInternetConnected(getActivity())) {
            runAfterAd(getActivity(), () -> startActivityForResult(intent, 9824));
        } else {
            startActivityForResult(intent, 9824);
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Both streams are left open for the caller
     * to flush and close.
     */
    private void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[1024];
        while (true) {
            int read = inputStream.read(buffer);
            if (read != -1) {
                outputStream.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }

    /**
     * A failure, such as the receiver not being registered, is logged and ignored, so onDestroy
     * still reaches super.onDestroy.
     */
    private void unregisterPermissionReceiver() {
        try {
            unregisterReceiver(permissionReceiver);
        } catch (Exception e) {
            Debug.e(logTag, "Exception in bc 2- " + e.getMessage());
        }
    }

    /**
     * Practice paths set in the copy task's onPreExecute and read by unzipPracticeAssets; they
     * stay null until a copy task has started.
     */
    String practiceDirPath, practiceZipPath, practiceExtractPath;

    /**
     * Second task of the practice setup. It extracts practiceZipPath into practiceExtractPath in
     * the background, then hides progress on the UI thread, removes the archive and opens the
     * practice screen. unzipFile catches its own errors, so the screen opens even after a partial
     * or failed extraction.
     */
    public void unzipPracticeAssets() {
        AsyncTask<Void, String, Void> asyncTask = new AsyncTask<Void, String, Void>() {
            public Void doInBackground(Void... params) {
                try {
                    unzipFile(practiceZipPath, practiceExtractPath);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                return null;
            }

            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                showProgress(false);
                // The archive is deleted by up to three means: the plain path, the canonical path,
                // then Context.deleteFile by name in the app's private files. Each later attempt
                // runs only if the file still exists.
                File file = new File(practiceZipPath);
                file.delete();
                if (file.exists()) {
                    try {
                        file.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (file.exists()) {
                        getApplicationContext().deleteFile(file.getName());
                    }
                }
                Debug.e(logTag, "Copy Done");
                openPracticeActivity();
            }

            public void onProgressUpdate(String... values) {
            }

            public void onPreExecute() {
                super.onPreExecute();
            }
        };
        asyncTask.execute();
    }

    /**
     * Shows the full-screen photo-source chooser. Each of its four controls dismisses the ad
     * overlay and shows an interstitial before closing the dialog. Camera, gallery and practice
     * then run their permission gates, and the camera choice first checks that the device has a
     * camera.
     */
    public void showUploadPhotoDialog() {
        final Dialog dialog = new Dialog(Utils.GetDialogContext(getActivity()));
        // FEATURE_NO_TITLE must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Without a window the dialog can't be sized or made transparent, so the method gives up
        // before showing anything.
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The transparent dialog window fills the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_upload_photo, null);

        TextView title = dialogView.findViewById(R.id.tvTitleText);
        title.setTypeface(Utils.getBold(getActivity()));
        ImageView btnClose = dialogView.findViewById(R.id.iv_close_dialog);
        LinearLayout cameraLayout = dialogView.findViewById(R.id.ll_select_from_camera);
        LinearLayout galleryLayout = dialogView.findViewById(R.id.ll_select_from_gallery);
        LinearLayout practiceLayout = dialogView.findViewById(R.id.ll_select_from_practice);
        TextView cameraText = dialogView.findViewById(R.id.tvcamera);
        cameraText.setTypeface(Utils.getNormal(getActivity()));
        TextView galleryText = dialogView.findViewById(R.id.tvgallery);
        galleryText.setTypeface(Utils.getNormal(getActivity()));
        TextView practiceText = dialogView.findViewById(R.id.tvpractice);
        practiceText.setTypeface(Utils.getNormal(getActivity()));
        dialog.setContentView(dialogView);
        dialog.show();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAdOverlay();
                showInterstitialAd();
                dialog.dismiss();
            }
        });
        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAdOverlay();
                showInterstitialAd();
                dialog.dismiss();
                requestGalleryPermission();
            }
        });
        cameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAdOverlay();
                showInterstitialAd();
                dialog.dismiss();
                if (Utils.isDeviceSupportCamera(getActivity())) {
                    requestCameraPermission();
                } else {
                    alertManager.showAlertToast(getActivity(), getString(R.string.camera_not_found));
                }
            }
        });
        practiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAdOverlay();
                showInterstitialAd();
                dialog.dismiss();
                requestStoragePermission();
            }
        });
    }

    /**
     * Posted once from onCreate, and again 2 s after request code 111 returns. It is removed on a
     * disabled account and in onDestroy.
     */
    Runnable fetchStartDataRunnable = new Runnable() {
        @Override
        public void run() {
            if (Utils.isInternetConnected(getActivity())) {
                fetchStartData();
            }
        }
    };

    ArrayList<File> fileList = new ArrayList<>();

    /**
     * Launches the camera with request code 191. The photo goes to a new file in the app's files
     * directory, named after the current epoch milliseconds, and is exposed through the
     * FileProvider authority <package>.provider with read and write grants. capturedFile is set
     * before the launch, so handleCapturedImage can find the photo when the result returns.
     */
    public void startCameraCapture() {
        try {
            showProgress(true);
            final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            capturedFile = new File(getFilesDir() + File.separator + new Date().getTime() + ".jpg");
            Debug.e(logTag, "SDK >= N 24");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri photoUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", capturedFile);
            intent.putExtra("output", photoUri);
            if (Utils.isInternetConnected(getActivity())) {
                runAfterAd(getActivity(), () -> startActivityForResult(intent, 191));
            } else {
                startActivityForResult(intent, 191);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Opens a content picker for any image type with request code 292, excluded from recents.
     * onActivityResult turns the returned URI into a file path. The progress shown here is hidden
     * when any result arrives.
     */
    public void startGalleryPick() {
        try {
            showProgress(true);
            final Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            if (Utils.isInternetConnected(getActivity())) {
                runAfterAd(getActivity(), () -> startActivityForResult(intent, 292));
            } else {
                startActivityForResult(intent, 292);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Permission gate. From API 33 it checks media permission, and below that storage permission.
     * If the permission is missing, it asks with a request code naming this action; otherwise it
     * runs the action at once. The four gates below follow the same pattern, and
     * permissionReceiver calls them again on an ACTION_PERMISSION broadcast.
     */
    public void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (!hasMediaPermission()) {
                requestMediaPermission(Constant.READ_WRITE_PERMISSION_CAMERA);
            } else {
                try { startCameraCapture(); } catch (Exception ex) { Debug.PrintException(ex); }
            }
        } else {
            if (!hasStoragePermission()) {
                requestStoragePermission(Constant.READ_WRITE_PERMISSION_CAMERA);
            } else {
                try { startCameraCapture(); } catch (Exception ex) { Debug.PrintException(ex); }
            }
        }
    }

    public void requestGalleryPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (!hasMediaPermission()) {
                requestMediaPermission(Constant.READ_WRITE_PERMISSION_GALLERY);
            } else {
                try { startGalleryPick(); } catch (Exception ex) { Debug.PrintException(ex); }
            }
        } else {
            if (!hasStoragePermission()) {
                requestStoragePermission(Constant.READ_WRITE_PERMISSION_GALLERY);
            } else {
                try { startGalleryPick(); } catch (Exception ex) { Debug.PrintException(ex); }
            }
        }
    }

    public void requestMyWorksPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (!hasMediaPermission()) requestMediaPermission(Constant.READ_WRITE_PERMISSION_MYWORKS);
            else openMyWorks();
        } else {
            if (!hasStoragePermission()) requestStoragePermission(Constant.READ_WRITE_PERMISSION_MYWORKS);
            else openMyWorks();
        }
    }
    public void requestTattooIdeasPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (!hasMediaPermission()) requestMediaPermission(Constant.READ_WRITE_PERMISSION_TATTOOIDES);
            else openDashboardOrFlicker();
        } else {
            if (!hasStoragePermission()) requestStoragePermission(Constant.READ_WRITE_PERMISSION_TATTOOIDES);
            else openDashboardOrFlicker();
        }
    }

    /**
     * Gate for the practice flow. The one-argument requestStoragePermission call below is a
     * separate overload, not a recursive call to this method.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (!hasMediaPermission()) requestMediaPermission(Constant.READ_WRITE_PERMISSION_PRACTICE);
            else checkFirstTimeHelp();
        } else {
            if (!hasStoragePermission()) requestStoragePermission(Constant.READ_WRITE_PERMISSION_PRACTICE);
            else checkFirstTimeHelp();
        }
    }
    /**
     * Image handed to handleCapturedImage. It is either the camera target set in
     * startCameraCapture or the path resolved from a gallery pick, and it is reset to null before
     * each gallery resolution.
     */
    File capturedFile;

    /**
     * Every result first hides the progress shown before the launch. Handled codes are 9824
     * (crop), 111 (refetch after 2 s), 191 (camera) and 292 (gallery); other codes do nothing more
     * here. Camera and gallery go on only with RESULT_OK, and any exception is logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        showProgress(false);
        try {
            if (requestCode == 9824) {
                // A completed crop closes this screen; a cancelled one shows an interstitial
                // instead.
                if (resultCode == RESULT_OK) {
                    getActivity().finish();
                } else {
                    dismissAdOverlay();
                    showInterstitialAd();
                }
            } else if (requestCode == 111) {
                // Removing the callback before posting keeps at most one delayed refetch pending,
                // even if this result arrives twice.
                handler.removeCallbacks(fetchStartDataRunnable);
                handler.postDelayed(fetchStartDataRunnable, 2000);
            } else if (requestCode == 191) {
                if (resultCode == RESULT_OK) {
                    handleCapturedImage();
                }
            } else if (requestCode == 292) {
                if (resultCode == RESULT_OK) {
                    // If the picked URI can't be turned into a path, capturedFile stays null, so
                    // handleCapturedImage shows the missing-picture toast instead of reusing an
                    // earlier photo.
                    capturedFile = null;
                    if (intent != null && intent.getData() != null) {
                        Uri data = intent.getData();
                        Debug.e(logTag, "tmp_fileUri : " + data.getPath());
                        String path = UriHelper.getPath(getActivity(), data);
                        if (path != null && path.length() != 0) {
                            Debug.e(logTag, "selectedImagePath : " + path);
                            capturedFile = new File(path);
                            Debug.e(logTag, "fileUri : " + capturedFile.getAbsolutePath());
                        }
                    }
                    handleCapturedImage();
                }
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Exits at once when ExitStrategy.canExit() allows it. Otherwise the press at count 0 shows a
     * hint and the press at count 1 exits; finishAffinity closes this task's activities. onResume
     * resets the count, so presses separated by a visit to another screen start over.
     */
    @Override
    public void onBackPressed() {
        showProgress(false);
        if (ExitStrategy.canExit()) {
            finishAffinity();
        } else {
            if (backPressCount == 1) {
                showProgress(false);
                finishAffinity();
            } else {
                Toast.makeText(StartActivity.this, "Press Back twice to exit", Toast.LENGTH_SHORT).show();
            }
            backPressCount++;
        }
    }

    /**
     * Builds a plain-text email to the support address, with a subject naming the app. Among the
     * handlers for it, the method keeps one whose package ends in ".gm" or whose activity name
     * contains "gmail"; if several match, the last one listed wins. With no match the implicit
     * intent resolves as usual. The launch uses request code 108.
     */
    public void onClickFeedback(View view) {
        try {
            if (!Utils.isInternetConnected(getActivity())) {
                Utils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            showProgress(true);
            String subject = "Feedback for " + getString(R.string.app_name) + " downloaded from " + "Google Play Store";

            final Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{getString(R.string.support_address)});
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            ResolveInfo resolveInfo = null;
            for (ResolveInfo candidate : getPackageManager().queryIntentActivities(intent, 0)) {
                // A candidate passes if either test holds. For example, a package ending in ".gm"
                // is kept even when its activity name lacks "gmail".
                if (!candidate.activityInfo.packageName.endsWith(".gm") && !candidate.activityInfo.name.toLowerCase().contains("gmail")) {
                    continue;
                }
                resolveInfo = candidate;
            }
            if (resolveInfo != null) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                intent.setClassName(activityInfo.packageName, activityInfo.name);
            }
            if (Utils.isInternetConnected(getActivity())) {
                runAfterAd(getActivity(), () -> startActivityForResult(intent, 108));
            } else {
                startActivityForResult(intent, 108);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Offline it shows a toast. Online it shows progress and opens the more-apps store link from
     * ChangeConstants.
     */
    public void onClickMoreApps(View view) {
        try {
            if (!Utils.isInternetConnected(getActivity())) {
                Utils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            showProgress(true);
            ChangeConstants.openMoreAppsMarketLink(getActivity());
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Sets app_open_count to -1 before opening the store link. From then on rateUsRunnable and the
     * saved-image prompt in onResume stop asking, and onCreate stops counting launches.
     */
    public void onClickRateUs(View view) {
        try {
            if (!Utils.isInternetConnected(getActivity())) {
                Utils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            Utils.setPref(getActivity(), "app_open_count", -1);
            showProgress(true);
            ChangeConstants.openMarketLink(getActivity());
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * The ad overlay is dismissed and an interstitial shown before the connection check, so
     * offline taps still reach those calls. Online it opens MainActivity with request code
     * READ_WRITE_PERMISSION_MYWORKS.
     */
    public void onClickShareApp(View view) {
        try {
            dismissAdOverlay();
            showInterstitialAd();
            if (!Utils.isInternetConnected(getActivity())) {
                Utils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            showProgress(true);
            final Intent intent = new Intent(getActivity(), MainActivity.class);
            if (Utils.isInternetConnected(getActivity())) {
                runAfterAd(getActivity(), () -> startActivityForResult(intent, Constant.READ_WRITE_PERMISSION_MYWORKS));
            } else {
                startActivityForResult(intent, Constant.READ_WRITE_PERMISSION_MYWORKS);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Setup order matters. Constant.RootDirPath is assigned first because the practice copy and
     * unzip build their paths from it. The slot views are bound before the 10 ms post that fills
     * them. The rate prompt timer is posted before the start-data fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // RootDirPath ends with a slash, so callers append names directly, as in RootDirPath +
        // "practice".
        Constant.RootDirPath = getApplicationContext().getExternalCacheDir().getAbsolutePath() + "/";
        Constant.storagePath = getCacheDir().getAbsolutePath();

        // FLAG_LAYOUT_NO_LIMITS lets the window's layout extend beyond the screen decorations,
        // under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Utils.DeleteTempImageArray();

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Logs a Base64 SHA digest of each signing certificate. Base64.DEFAULT ends the text
            // with a newline.
            for (Signature signature : packageInfo.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        readNotificationExtra();

        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Stored text has a leading space, for example " (1080 X 2400 Dpi-420)".
            String screenInformation = " (" + displayMetrics.widthPixels + " X " + displayMetrics.heightPixels + " Dpi-" + displayMetrics.densityDpi + ")";
            Utils.setPref(getActivity(), "screen_information", screenInformation);
            // Written only while empty, so it keeps the date of the first launch that got here, in
            // dd-MM-yyyy form.
            if (Utils.getPref(getActivity(), "last_user_ad_update_date", "").length() == 0) {
                Utils.setPref(getApplicationContext(), "last_user_ad_update_date", Utils.format(new Date().getTime(), "dd-MM-yyyy"));
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }

        // From here on, uncaught exceptions on any thread of the process go to
        // CustomExceptionHandler, replacing the previous default handler.
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler(getActivity()));
        initBase();
        registerPermissionReceiver();

        startLayout = findViewById(R.id.lyStart);
        ideasLayout = findViewById(R.id.lyIdeas);
        myWorkLayout = findViewById(R.id.lymywork);

        startLayout.setOnClickListener(menuClickListener);
        ideasLayout.setOnClickListener(menuClickListener);
        myWorkLayout.setOnClickListener(menuClickListener);

        moreAppsImage1 = findViewById(R.id.img_moreapps_1);
        moreAppsImage2 = findViewById(R.id.img_moreapps_2);
        moreAppsImage3 = findViewById(R.id.img_moreapps_3);

        moreAppsText1 = findViewById(R.id.txt_moreapps_1);
        moreAppsText1.setTypeface(Utils.getNormal(getActivity()));
        moreAppsText2 = findViewById(R.id.txt_moreapps_2);
        moreAppsText2.setTypeface(Utils.getNormal(getActivity()));
        moreAppsText3 = findViewById(R.id.txt_moreapps_3);
        moreAppsText3.setTypeface(Utils.getNormal(getActivity()));

        moreAppsImage1.setOnClickListener(moreAppsClickListener);
        moreAppsImage2.setOnClickListener(moreAppsClickListener);
        moreAppsImage3.setOnClickListener(moreAppsClickListener);

        moreAppsText1.setOnClickListener(moreAppsClickListener);
        moreAppsText2.setOnClickListener(moreAppsClickListener);
        moreAppsText3.setOnClickListener(moreAppsClickListener);

        // Posted 10 ms later so the slots and the update check run after onCreate returns. With
        // true, a missing cache shows untagged placeholders instead of the bundled apps.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadMoreAppsData(true);
                showUpdateDialog();
            }
        }, 10);


        // The app directories are created here only if access is already held; no permission is
        // requested at this point.
        if (Build.VERSION.SDK_INT >= 33) {
            if (hasMediaPermission()) {
                Utils.CreateDir(getActivity(), false);
            }
        } else if (hasStoragePermission()) {
            Utils.CreateDir(getActivity(), false);
        }
        checkDailyUpdate();
        // Counts launches until onClickRateUs sets it to -1, after which it stays -1. For example,
        // 4 becomes 5 here, and rateUsRunnable reads the 5 three seconds later.
        int appOpenCount = Utils.getPref(getActivity(), "app_open_count", 0);
        if (appOpenCount != -1) {
            Utils.setPref(getActivity(), "app_open_count", Utils.getPref(getActivity(), "app_open_count", 0) + 1);
        }
        handler.removeCallbacks(rateUsRunnable);
        handler.postDelayed(rateUsRunnable, 3000);



        // A disabled flag saved by an earlier reply shows the no-service dialog at once. The fetch
        // below still runs, and an accepted reply clears the flag.
        if (Utils.getPref(getActivity(), Constant.DISABLE_ACCOUNT, false)) {
            alertManager.showAlertDialog(getActivity(), getString(R.string.no_service_available), false, true);
        }
        // The category and start-data requests run in parallel, and neither waits for the other.
        fetchCategoryData();
        handler.post(fetchStartDataRunnable);

        policyText = findViewById(R.id.tvpolicy);
        // Adds the underline flag while keeping the paint flags already set.
        policyText.setPaintFlags(policyText.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        policyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartActivity.this, PrivacyPolicy.class);
                startActivity(intent);
            }
        });
        moreAppsTitle1 = findViewById(R.id.tv_1);
        moreAppsTitle2 = findViewById(R.id.tv_2);
        moreAppsContainer = findViewById(R.id.fm_allmoreaappp);

        // "moreeapp_show" defaults to false, so the promoted block and its two titles stay hidden
        // unless that preference holds true.
        if (Utils.getPref(this, "moreeapp_show", false)) {
            moreAppsContainer.setVisibility(View.VISIBLE);
            moreAppsTitle1.setVisibility(View.VISIBLE);
            moreAppsTitle2.setVisibility(View.VISIBLE);
        }else {
            moreAppsContainer.setVisibility(View.GONE);
            moreAppsTitle1.setVisibility(View.GONE);
            moreAppsTitle2.setVisibility(View.GONE);
        }

    }

    /**
     * Removes both pending runnables so neither runs after destruction, then unregisters the
     * receiver. A throw in an earlier step skips the later ones, but super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            AddUtils.addDestory(getActivity());
            handler.removeCallbacks(rateUsRunnable);
            handler.removeCallbacks(fetchStartDataRunnable);
            unregisterPermissionReceiver();


        } catch (Exception e) {
            Debug.PrintException(e);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        try {
            // Checked on every resume before super.onResume; the flag stays set, so the dialog
            // returns each time this screen comes back.
            if (Utils.getPref(getActivity(), "isshowupdateDialog", false)) {
                alertManager.updateAPKDialog(getActivity(), Utils.getPref(getActivity(), "update_app", 0), Utils.getPref(getActivity(), "update_url", ""));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onResume();
        backPressCount = 0;
        // category_page is reset to 0 whenever this screen comes back.
        Utils.setPref(getActivity(), "category_page", 0);
        Debug.e(logTag, "onResume");
        // Only a count of exactly 2 triggers the prompt. The count is reset before the -1 check,
        // so it is cleared even when no prompt follows.
        if (Utils.getPref(getActivity(), "save_image_count", 0) == 2) {
            Debug.e(logTag, "!!! SAVE_IMAGE_COUNT == 2");
            Utils.setPref(getActivity(), "save_image_count", 0);
            if (Utils.getPref(getActivity(), "app_open_count", 0) == -1) return;
            if (Utils.isInternetConnected(getActivity())) checkForReviewPrompt();
        }
    }

    /* Runs the image loader maintenance when the last run is more than 7 days old. */
    public void checkDailyUpdate() {
        // Without a stored date, the built-in default is old enough that the first call clears the
        // caches.
        String lastUpdate = Utils.getPref(getApplicationContext(), "last_user_update", "01-01-2016");
        String currentDate = Utils.format(new Date().getTime(), "dd-MM-yyyy");
        // Both dates are converted from dd-MM-yyyy to yyyy-MM-dd for Utils.getDayDifference. A
        // result of 8 clears the caches and stores today; a result of 7 leaves them.
        int dayDifference = Utils.getDayDifference(Utils.format(lastUpdate, "dd-MM-yyyy", "yyyy-MM-dd"), Utils.format(currentDate, "dd-MM-yyyy", "yyyy-MM-dd"));
        Debug.e(logTag, "last_update:" + lastUpdate);
        Debug.e(logTag, "current_update:" + currentDate);
        Debug.e(logTag, "day_different:" + dayDifference);
        if (dayDifference > 7) {
            try {
                ImageLoader loader = ImageLoader.getInstance();
                if (loader == null) return;
                // The disk cache is cleared under both its names, then the memory cache. Today's
                // date is stored only if all three calls return without throwing.
                loader.clearDiskCache();
                loader.clearDiscCache();
                loader.clearMemoryCache();
                Utils.setPref(getApplicationContext(), "last_user_update", Utils.format(new Date().getTime(), "dd-MM-yyyy"));
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Fills the three promoted slots. Online with a cached reply, it parses that into
     * responseData. A rejected status or an empty app list gives the bundled apps; otherwise slots
     * 1 to 3 show entries adOrder[0..2], and a slot beyond the list size gets its bundled
     * fallback. Online without a cache, defaultLoad true shows untagged placeholders and false
     * shows the bundled apps. Offline gives the bundled apps.
     */
    public void loadMoreAppsData(boolean defaultLoad) {
        if (Utils.isInternetConnected(getActivity())) {
            if (Utils.getPref(getActivity(), "updateappdata", "").length() != 0) {
                responseData = new Gson().fromJson(Utils.getPref(getActivity(), "updateappdata", ""), new TypeToken<ResponceData>() {}.getType());

                if (responseData == null || (responseData.statuscode != 1 && responseData.statuscode != 2)) {
                    moreAppsImage1.setImageResource(R.drawable.app_image_1);
                    moreAppsImage1.setTag(getString(R.string.moreapps_package_1));
                    moreAppsText1.setText(R.string.moreapps_1);
                    moreAppsText1.setTag(getString(R.string.moreapps_package_1));
                    moreAppsImage2.setImageResource(R.drawable.app_image_2);
                    moreAppsImage2.setTag(getString(R.string.moreapps_package_2));
                    moreAppsText2.setText(R.string.moreapps_2);
                    moreAppsText2.setTag(getString(R.string.moreapps_package_2));
                    moreAppsImage3.setImageResource(R.drawable.app_image_3);
                    moreAppsImage3.setTag(getString(R.string.moreapps_package_3));
                    moreAppsText3.setText(R.string.moreapps_3);
                    moreAppsText3.setTag(getString(R.string.moreapps_package_3));
                } else if (responseData.meta_values != null && responseData.meta_values.addDatas != null && !responseData.meta_values.addDatas.isEmpty()) {
                    Debug.e(logTag, "adData::::" + responseData.meta_values.addDatas.size());
                    // For example, 5 entries build adOrder from 0 to 4 and shuffle it once, say to
                    // [3, 0, 4, 1, 2], so the slots show entries 3, 0 and 4. With 2 entries, slots
                    // 1 and 2 show entries 0 and 1, and slot 3 falls back to its bundled app.
                    if (responseData.meta_values.addDatas.size() > 3) {
                        if (adOrder.size() < 1) {
                            for (int i = 0; i < responseData.meta_values.addDatas.size(); ++i) {
                                adOrder.add(i);
                            }
                            System.out.println("Actual ArrayList:" + adOrder);
                            adOrder = Utils.shuffleList(adOrder);
                            System.out.println("Random ArrayList:" + adOrder);
                        }
                    } else {
                        for (int i = 0; i < responseData.meta_values.addDatas.size(); i++) {
                            adOrder.add(i);
                        }
                    }

                    if (responseData.meta_values.addDatas.size() >= 1) {
                        moreAppsText1.setText(responseData.meta_values.addDatas.get(adOrder.get(0)).name);
                        imageLoader.displayImage(responseData.meta_values.addDatas.get(adOrder.get(0)).image, moreAppsImage1);
                        moreAppsImage1.setTag(responseData.meta_values.addDatas.get(adOrder.get(0)).package_name);
                        moreAppsText1.setTag(responseData.meta_values.addDatas.get(adOrder.get(0)).package_name);
                    } else {
                        moreAppsImage1.setImageResource(R.drawable.app_image_1);
                        moreAppsImage1.setTag(getString(R.string.moreapps_package_1));
                        moreAppsText1.setText(R.string.moreapps_1);
                        moreAppsText1.setTag(getString(R.string.moreapps_package_1));
                    }

                    if (responseData.meta_values.addDatas.size() >= 2) {
                        moreAppsText2.setText(responseData.meta_values.addDatas.get(adOrder.get(1)).name);
                        imageLoader.displayImage(responseData.meta_values.addDatas.get(adOrder.get(1)).image, moreAppsImage2);
                        moreAppsImage2.setTag(responseData.meta_values.addDatas.get(adOrder.get(1)).package_name);
                        moreAppsText2.setTag(responseData.meta_values.addDatas.get(adOrder.get(1)).package_name);
                    } else {
                        moreAppsImage2.setImageResource(R.drawable.app_image_2);
                        moreAppsImage2.setTag(getString(R.string.moreapps_package_2));
                        moreAppsText2.setText(R.string.moreapps_2);
                        moreAppsText2.setTag(getString(R.string.moreapps_package_2));
                    }

                    if (responseData.meta_values.addDatas.size() >= 3) {
                        moreAppsText3.setText(responseData.meta_values.addDatas.get(adOrder.get(2)).name);
                        imageLoader.displayImage(responseData.meta_values.addDatas.get(adOrder.get(2)).image, moreAppsImage3);
                        moreAppsImage3.setTag(responseData.meta_values.addDatas.get(adOrder.get(2)).package_name);
                        moreAppsText3.setTag(responseData.meta_values.addDatas.get(adOrder.get(2)).package_name);
                    } else {
                        moreAppsImage3.setImageResource(R.drawable.app_image_3);
                        moreAppsImage3.setTag(getString(R.string.moreapps_package_3));
                        moreAppsText3.setText(R.string.moreapps_3);
                        moreAppsText3.setTag(getString(R.string.moreapps_package_3));
                    }

                } else {
                    moreAppsImage1.setImageResource(R.drawable.app_image_1);
                    moreAppsImage1.setTag(getString(R.string.moreapps_package_1));
                    moreAppsText1.setText(R.string.moreapps_1);
                    moreAppsText1.setTag(getString(R.string.moreapps_package_1));
                    moreAppsImage2.setImageResource(R.drawable.app_image_2);
                    moreAppsImage2.setTag(getString(R.string.moreapps_package_2));
                    moreAppsText2.setText(R.string.moreapps_2);
                    moreAppsText2.setTag(getString(R.string.moreapps_package_2));
                    moreAppsImage3.setImageResource(R.drawable.app_image_3);
                    moreAppsImage3.setTag(getString(R.string.moreapps_package_3));
                    moreAppsText3.setText(R.string.moreapps_3);
                    moreAppsText3.setTag(getString(R.string.moreapps_package_3));
                }
            } else if (defaultLoad) {
                moreAppsImage1.setImageResource(R.drawable.app_image_default);
                moreAppsText1.setText(R.string.moreapps_default);
                moreAppsImage2.setImageResource(R.drawable.app_image_default);
                moreAppsText2.setText(R.string.moreapps_default);
                moreAppsImage3.setImageResource(R.drawable.app_image_default);
                moreAppsText3.setText(R.string.moreapps_default);
            } else {
                moreAppsImage1.setImageResource(R.drawable.app_image_1);
                moreAppsImage1.setTag(getString(R.string.moreapps_package_1));
                moreAppsText1.setText(R.string.moreapps_1);
                moreAppsText1.setTag(getString(R.string.moreapps_package_1));
                moreAppsImage2.setImageResource(R.drawable.app_image_2);
                moreAppsImage2.setTag(getString(R.string.moreapps_package_2));
                moreAppsText2.setText(R.string.moreapps_2);
                moreAppsText2.setTag(getString(R.string.moreapps_package_2));
                moreAppsImage3.setImageResource(R.drawable.app_image_3);
                moreAppsImage3.setTag(getString(R.string.moreapps_package_3));
                moreAppsText3.setText(R.string.moreapps_3);
                moreAppsText3.setTag(getString(R.string.moreapps_package_3));
            }
        } else {
            moreAppsImage1.setImageResource(R.drawable.app_image_1);
            moreAppsImage1.setTag(getString(R.string.moreapps_package_1));
            moreAppsText1.setText(R.string.moreapps_1);
            moreAppsText1.setTag(getString(R.string.moreapps_package_1));
            moreAppsImage2.setImageResource(R.drawable.app_image_2);
            moreAppsImage2.setTag(getString(R.string.moreapps_package_2));
            moreAppsText2.setText(R.string.moreapps_2);
            moreAppsText2.setTag(getString(R.string.moreapps_package_2));
            moreAppsImage3.setImageResource(R.drawable.app_image_3);
            moreAppsImage3.setTag(getString(R.string.moreapps_package_3));
            moreAppsText3.setText(R.string.moreapps_3);
            moreAppsText3.setTag(getString(R.string.moreapps_package_3));
        }
    }

    /**
     * Extracts each entry under targetDirectoryUrl, creating parent folders as needed and copying
     * file entries through 2048-byte buffered chunks. A directory entry creates only its parent;
     * the files inside it get their folders from their own entries. Any error is logged and ends
     * extraction, and files already written stay in place.
     */
    public void unzipFile(String zipFileUrl, String targetDirectoryUrl) {
        ZipFile zip = null;
        try {
            File zipFile = new File(zipFileUrl);

            zip = new ZipFile(zipFile);
            File targetDirectory = new File(targetDirectoryUrl);
            // mkdir creates only the last level of the path; the per-entry mkdirs below creates
            // deeper folders.
            targetDirectory.mkdir();

            for (final Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                final ZipEntry ze = entries.nextElement();
                String zipEntryString = ze.getName();
                String zipCheckString = new File(zipFile, ze.getName()).getCanonicalPath();

                // skip entries whose path resolves outside the archive path
                if (!zipCheckString.startsWith(String.valueOf(zipFile))) continue;

                final File destFile = new File(targetDirectoryUrl, zipEntryString);
                final File destinationParent = destFile.getParentFile();
                destinationParent.mkdirs();
                if (!ze.isDirectory()) {
                    final InputStream is = new BufferedInputStream(zip.getInputStream(ze));
                    int currentByte;
                    final int BUFFER = 2048;

                    final byte data[] = new byte[BUFFER];
                    final FileOutputStream fos = new FileOutputStream(destFile);
                    final BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER);
                    try {
                        while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
                            dest.write(data, 0, currentByte);
                        }

                        dest.flush();
                    } finally {
                        dest.close();
                        is.close();
                    }
                }

            }

        } catch (Exception e) {
            Debug.e(logTag, "ERROR: " + e.getMessage());
        } finally {
            // Closing the archive also closes an entry stream that a failed open left behind.
            try {
                if (zip != null) zip.close();
            } catch (IOException e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Client of the latest category request, kept so the next fetchCategoryData call can cancel
     * the earlier request first.
     */
    private AsyncHttpClient httpClient;

    /**
     * Cancels any category request still running, interrupting it if needed, then sends a GET to
     * the category URL with headers added by Utils.AddHeaderParamater. Offline it does nothing.
     */
    public void fetchCategoryData() {
        if (Utils.isInternetConnected(getActivity())) {
            try {
                if (httpClient != null) {
                    httpClient.cancelRequests(getActivity(), true);
                }
                httpClient = new AsyncHttpClient();
                Utils.AddHeaderParamater(getActivity(), httpClient);
                httpClient.get(getActivity(), DataUrls.getCategoryUrl(getActivity()), new CategoryResponseHandler(getActivity()));
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Caches a non-empty category reply as raw JSON in "category_json_data" and its fetch time in
     * "category_time". A failure only logs, so the previous cache stays.
     */
    private class CategoryResponseHandler extends AsyncResponseHandler {
        public CategoryResponseHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void onFailureResponce(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Debug.e(logTag, "error:" + error.getMessage());
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccessResponce(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                String response = new String(responseBody, "UTF-8");
                if (response.length() > 0) {
                    Debug.e(logTag, "getCategoryData response:" + response);
                    Utils.setPref(getActivity(), "category_json_data", response);
                    // Stored in whole seconds; integer division drops the remainder, so 12345 ms
                    // becomes 12.
                    long time = System.currentTimeMillis() / 1000;
                    Utils.setPref(getActivity(), "category_time", time);
                }
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }
}
