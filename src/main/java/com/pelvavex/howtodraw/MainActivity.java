/*
 * Fetches a category feed over HTTP, keeps the entries whose names split into a level and a title,
 * and shows them six at a time in a fixed grid of tiles with previous and next buttons.
 * loadCategories or changePage starts the request, and CategoryResponseHandler appends the kept
 * entries to categoryList, sets totalCount and calls changePage(0), which hands the current page's
 * slice to displayCategories. Tapping a tile, or the return shortcut, turns the chosen entry into
 * JSON and opens DashboardActivity once runAfterAd calls back. A local UPDATE_ACTION broadcast
 * applies ad, account and app-update flags. A connectivity broadcast recreates the activity
 * whenever the stored connection state changes.
 */
package com.pelvavex.howtodraw;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.dialog.AlertDialogManager;
import com.android.healper.AsyncResponseHandler;
import com.android.healper.DataUrls;
import com.android.objects.CategoryDataResponceClass;
import com.android.objects.CategoryInfoClass;
import com.android.objects.CategoryMainInfoClass;
import com.android.objects.ResponceData;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.AddUtils;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.android.views.CBTextView;
import com.android.views.CTextView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.smartmob.how.to.draw.tattoos.R;
import com.pelvavex.photosuit.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.assist.FailReason;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag passed to every Debug.e call in this class except the one in the return-shortcut
     * loop.
     */
    private String tag = "MainActivity";
    /**
     * Return shortcut row; updateReturnVisibility shows it only while the stored "category_page"
     * value is above 0, and its clicks go to this activity's onClick.
     */
    RelativeLayout returnLayout;

    /**
     * Kept feed entries in feed order; the entry for a tile is at index currentPage * itemsPerPage
     * + slot. Responses append to it and nothing in this class clears it.
     */
    private ArrayList<CategoryInfoClass> categoryList = new ArrayList<>();

    /**
     * The six tile containers; each one's tag holds the CategoryInfoClass it currently shows,
     * which categoryItemListener reads back on a tap.
     */
    LinearLayout categoryItem1, categoryItem2, categoryItem3, categoryItem4, categoryItem5, categoryItem6;
    /**
     * Per-tile title, step count and level text views, numbered to match the tile containers.
     */
    CBTextView categoryNameView1, categoryNameView2, categoryNameView3, categoryNameView4, categoryNameView5, categoryNameView6;
    ImageView categoryImage1, categoryImage2, categoryImage3, categoryImage4, categoryImage5, categoryImage6;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it receives broadcasts for the
     * whole life of the activity.
     */
    UpdateReceiver updateReceiver;

    CTextView categorySteps1, categorySteps2, categorySteps3, categorySteps4, categorySteps5, categorySteps6;
    CTextView categoryLevel1, categoryLevel2, categoryLevel3, categoryLevel4, categoryLevel5, categoryLevel6;

    private int startPage = 2;
    /**
     * Folder segment of each thumbnail URL, re-read from DataUrls at the start of every
     * displayCategories call.
     */
    private String categoryFolder = "";
    /**
     * Raw body of the last successful feed response; it is also saved under the
     * "category_json_data" preference.
     */
    String categoryJson;

    /**
     * totalCount stays 0 until a response keeps at least one entry, and navigationListener treats
     * 0 as "not loaded yet". itemsPerPage matches the six tiles, and currentPage is zero-based.
     */
    private int totalCount = 0, itemsPerPage = 6, currentPage = 0;
    /**
     * Replaced on every request; the old client's requests are cancelled first so that only the
     * newest response is handled.
     */
    private AsyncHttpClient httpClient;

    /**
     * One spinner per tile, shown while that tile's thumbnail is loading.
     */
    private AVLoadingIndicatorView progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, progressBar6;
    /**
     * Registered in onStart and unregistered in onStop, so it only acts while the activity is
     * started.
     */
    private BroadcastReceiver connectivityReceiver;
    /**
     * Created in onCreate with a cache folder; displayCategories and clearImages rely on it being
     * set.
     */
    public com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    /**
     * Set to "0" when a tile opens the dashboard and to "1" when the return shortcut does.
     */
    String launchMode;

    private ImageView previousIcon;
    private ImageView nextIcon;
    private FrameLayout previousButton;
    private FrameLayout nextButton;

    /**
     * Resets every tile before a page change. Each image view gets the placeholder drawable and a
     * null tag, and its pending display task is cancelled, so a slow load from the previous page
     * cannot land on the new one. The spinners are then hidden. An exception is logged and skips
     * the remaining steps.
     */
    private void clearImages() {
        try {
            categoryImage1.invalidate();
            categoryImage1.setImageResource(R.drawable.transperent_full);
            categoryImage1.setTag(null);
            imageLoader.cancelDisplayTask(categoryImage1);

            categoryImage2.invalidate();
            categoryImage2.setImageResource(R.drawable.transperent_full);
            categoryImage2.setTag(null);
            imageLoader.cancelDisplayTask(categoryImage2);

            categoryImage3.invalidate();
            categoryImage3.setImageResource(R.drawable.transperent_full);
            categoryImage3.setTag(null);
            imageLoader.cancelDisplayTask(categoryImage3);

            categoryImage4.invalidate();
            categoryImage4.setImageResource(R.drawable.transperent_full);
            categoryImage4.setTag(null);
            imageLoader.cancelDisplayTask(categoryImage4);

            categoryImage5.invalidate();
            categoryImage5.setImageResource(R.drawable.transperent_full);
            categoryImage5.setTag(null);
            imageLoader.cancelDisplayTask(categoryImage5);

            categoryImage6.invalidate();
            categoryImage6.setImageResource(R.drawable.transperent_full);
            categoryImage6.setTag(null);
            imageLoader.cancelDisplayTask(categoryImage6);

            setProgressBar1Visible(false);
            setProgressBar2Visible(false);
            setProgressBar3Visible(false);
            setProgressBar4Visible(false);
            setProgressBar5Visible(false);
            setProgressBar6Visible(false);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Removes the local receiver from LocalBroadcastManager; a null receiver, as when registration
     * failed, is skipped.
     */
    private void unregisterUpdateReceiver() {
        try {
            if (updateReceiver != null) {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getCurrentActivity()).unregisterReceiver(updateReceiver);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * A MULTIPLY filter with a dark colour darkens the icon; it marks that there is no later page.
     */
    private void tintNextButtonDark() {
        nextIcon.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same dark tint on the previous icon; it marks the first page.
     */
    private void tintPreviousButtonDark() {
        previousIcon.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Binds up to six entries, from index currentPage * 6 onward, to the tiles. For example, with
     * 14 entries on page 2, start is 12, so tiles 1 and 2 show entries 12 and 13 and tiles 3 to 6
     * become invisible. On an empty list nothing changes and the tiles keep their previous state.
     */
    private void displayCategories() {
        categoryFolder = DataUrls.getCategoryName(getCurrentActivity());
        // Declared final because the loading listeners below capture it; they re-read categoryList
        // when their callbacks run.
        final int start = currentPage * itemsPerPage;
        if (categoryList.size() > 0) {
            // This only darkens the edge buttons; navigationListener whitens both buttons before
            // each page change.
            updateNavigationTint();
            if (categoryList.size() > start) {
                categoryItem1.setVisibility(View.VISIBLE);
                categoryItem1.setTag(categoryList.get(start));
                categoryNameView1.setText(categoryList.get(start).category);
                // The step count is the size of the entry's image list, so eight images show "8
                // Steps".
                categorySteps1.setText(categoryList.get(start).steps.images.size() + " Steps");
                categoryLevel1.setText(categoryList.get(start).type);
                Debug.e(tag, "displayImages: -------------** " + DataUrls.getAllCategoryImageUrl(getCurrentActivity()) + categoryFolder + "/" + categoryList.get(start).name + "/" + categoryList.get(start).steps.thumb_image);
                // The thumbnail URL is the base image URL, then the folder, "/", the entry name,
                // "/" and the thumb file name.
                imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(getCurrentActivity()) + categoryFolder + "/" + categoryList.get(start).name + "/" + categoryList.get(start).steps.thumb_image,
                        categoryImage1,
                        new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                // Retries once with the same URL but without a listener, so a
                                // second failure starts no further retry and does not touch the
                                // spinner.
                                imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(getCurrentActivity()) + categoryFolder + "/" + categoryList.get(start).name + "/" + categoryList.get(start).steps.thumb_image, categoryImage1);
                                setProgressBar1Visible(false);
                            }

                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                setProgressBar1Visible(true);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                setProgressBar1Visible(false);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                setProgressBar1Visible(false);
                            }

                        });
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the remaining tiles
                // stay in their grid positions.
                categoryItem1.setVisibility(View.INVISIBLE);
            }
            // Tiles 2 to 6 repeat tile 1 with offsets 1 to 5, each with its own image view,
            // spinner and text views.
            if (categoryList.size() > (start + 1)) {
                categoryItem2.setVisibility(View.VISIBLE);
                categoryItem2.setTag(categoryList.get(start + 1));
                categoryNameView2.setText(categoryList.get(start + 1).category);
                categorySteps2.setText(categoryList.get(start + 1).steps.images.size() + " Steps");
                categoryLevel2.setText(categoryList.get(start + 1).type);
                imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(getCurrentActivity()) + categoryFolder + "/" + categoryList.get(start + 1).name + "/" + categoryList.get(start + 1).steps.thumb_image,
                        categoryImage2,
                        new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(getCurrentActivity()) + categoryFolder + "/" + categoryList.get(start + 1).name + "/" + categoryList.get(start + 1).steps.thumb_image, categoryImage2);
                                setProgressBar2Visible(false);
                            }

                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                setProgressBar2Visible(true);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                setProgressBar2Visible(false);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                setProgressBar2Visible(false);
                            }
                        }
                );
            } else {
                categoryItem2.setVisibility(View.INVISIBLE);
            }
            if (categoryList.size() > (start + 2)) {
                categoryItem3.setVisibility(View.VISIBLE);
                categoryItem3.setTag(categoryList.get(start + 2));
                categoryNameView3.setText(categoryList.get(start + 2).category);
                categorySteps3.setText(categoryList.get(start + 2).steps.images.size() + " Steps");
                categoryLevel3.setText(categoryList.get(start + 2).type);
                imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(getCurrentActivity()) + categoryFolder + "/" + categoryList.get(start + 2).name + "/" + categoryList.get(start + 2).steps.thumb_image,
                        categoryImage3,
                        new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(getCurrentActivity()) + categoryFolder + "/" + categoryList.get(start + 2).name + "/" + categoryList.get(start + 2).steps.thumb_image, categoryImage3);
                                setProgressBar3Visible(false);
                            }

                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                setProgressBar3Visible(true);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                setProgressBar3Visible(false);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                setProgressBar3Visible(false);
                            }
                        }
                );
            } else {
                categoryItem3.setVisibility(View.INVISIBLE);
            }
            if (categoryList.size() > (start + 3)) {
                categoryItem4.setVisibility(View.VISIBLE);
                categoryItem4.setTag(categoryList.get(start + 3));
                categoryNameView4.setText(categoryList.get(start + 3).category);
                categorySteps4.setText(categoryList.get(start + 3).steps.images.size() + " Steps");
                categoryLevel4.setText(categoryList.get(start + 3).type);
                imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(getCurrentActivity()) + categoryFolder + "/" + categoryList.get(start + 3).name + "/" + categoryList.get(start + 3).steps.thumb_image,
                        categoryImage4,
                        new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(getCurrentActivity()) + categoryFolder + "/" + categoryList.get(start + 3).name + "/" + categoryList.get(start + 3).steps.thumb_image, categoryImage4);
                                setProgressBar4Visible(false);
                            }

                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                setProgressBar4Visible(true);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                setProgressBar4Visible(false);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                setProgressBar4Visible(false);
                            }
                        }
                );
            } else {
                categoryItem4.setVisibility(View.INVISIBLE);
            }
            if (categoryList.size() > (start + 4)) {
                categoryItem5.setVisibility(View.VISIBLE);
                categoryItem5.setTag(categoryList.get(start + 4));
                categoryNameView5.setText(categoryList.get(start + 4).category);
                categorySteps5.setText(categoryList.get(start + 4).steps.images.size() + " Steps");
                categoryLevel5.setText(categoryList.get(start + 4).type);
                imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(getCurrentActivity()) + categoryFolder + "/" + categoryList.get(start + 4).name + "/" + categoryList.get(start + 4).steps.thumb_image,
                        categoryImage5,
                        new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(getCurrentActivity()) + categoryFolder + "/" + categoryList.get(start + 4).name + "/" + categoryList.get(start + 4).steps.thumb_image, categoryImage5);
                                setProgressBar5Visible(false);
                            }

                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                setProgressBar5Visible(true);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                setProgressBar5Visible(false);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                setProgressBar5Visible(false);
                            }
                        }
                );
            } else {
                categoryItem5.setVisibility(View.INVISIBLE);
            }
            // The sixth tile holds the last entry of a page, for example index 11 on page 1.
            if (categoryList.size() > (start + 5)) {
                categoryItem6.setVisibility(View.VISIBLE);
                categoryItem6.setTag(categoryList.get(start + 5));
                categoryNameView6.setText(categoryList.get(start + 5).category);
                categorySteps6.setText(categoryList.get(start + 5).steps.images.size() + " Steps");
                categoryLevel6.setText(categoryList.get(start + 5).type);
                imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(getCurrentActivity()) + categoryFolder + "/" + categoryList.get(start + 5).name + "/" + categoryList.get(start + 5).steps.thumb_image,
                        categoryImage6,
                        new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(getCurrentActivity()) + categoryFolder + "/" + categoryList.get(start + 5).name + "/" + categoryList.get(start + 5).steps.thumb_image, categoryImage6);
                                setProgressBar6Visible(false);
                            }

                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                setProgressBar6Visible(true);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                setProgressBar6Visible(false);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                setProgressBar6Visible(false);
                            }
                        }
                );
            } else {
                categoryItem6.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Multiplying by white leaves every pixel unchanged, so this undoes the dark tint.
     */
    private void tintNextButtonWhite() {
        nextIcon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Undoes the dark tint on the previous icon in the same way.
     */
    private void tintPreviousButtonWhite() {
        previousIcon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * The action is the package name plus ".UPDATE_ACTION", and UpdateReceiver checks the same
     * string. Because registration goes through LocalBroadcastManager, only broadcasts sent inside
     * this app's process are delivered.
     */
    private void registerUpdateReceiver() {
        try {
            updateReceiver = new UpdateReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getCurrentActivity().getPackageName() + ".UPDATE_ACTION");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getCurrentActivity()).registerReceiver(updateReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The last page index is (totalCount - 1) / itemsPerPage, so 14 categories give pages 0 to 2
     * and page 2 holds entries 12 and 13.
     */
    private void updateNavigationTint() {
        // With exactly 12 entries, (12 - 1) / 6 is 1, so page 1 counts as the last page and there
        // is no empty third page.
        if (currentPage == ((totalCount - 1) / itemsPerPage)) {
            tintNextButtonDark();
        }
        if (currentPage == 0) {
            tintPreviousButtonDark();
        }
    }

    /**
     * Runs on every resume. This class only ever stores 0 in "category_page", when a tile opens
     * the dashboard, so after that the row stays hidden until the value is set elsewhere.
     */
    private void updateReturnVisibility() {
        if (Utils.getPref(getCurrentActivity(), "category_page", 0) > 0) {
            returnLayout.setVisibility(View.VISIBLE);
        } else {
            returnLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Records the interaction, resets "category_page", turns the entry into JSON and starts
     * DashboardActivity with request code 333 only after runAfterAd calls back. The loader shown
     * here stays up until onActivityResult hides it. A null entry runs only the interaction and
     * preference steps.
     */
    private void openDashboard(CategoryInfoClass categoryInfoClass, int index) {
        recordInteraction();
        handleInteraction();
        Utils.setPref(getCurrentActivity(), "category_page", 0);
        if (categoryInfoClass != null) {
            try {
                showLoader(true);
                // The anonymous TypeToken subclass gives Gson the full CategoryInfoClass type for
                // serialising.
                String categoryInfoClassData = new Gson().toJson(categoryInfoClass, new TypeToken<CategoryInfoClass>() {
                }.getType());
                launchMode = "0";
                Debug.e(tag, "categoryInfoClass:" + categoryInfoClassData);
                Intent dashboardIntent = new Intent(getCurrentActivity(), DashboardActivity.class);
                dashboardIntent.putExtra("categoryInfoClass", categoryInfoClassData);
                // The dashboard also receives the current main category name that DataUrls
                // reports.
                dashboardIntent.putExtra("main_category_name", DataUrls.getCategoryName(getCurrentActivity()));
                runAfterAd(getCurrentActivity(), new ActionCallback() {

                    @Override
                    public void onComplete() {
                        // The intent is captured by the callback, so the activity starts only when
                        // the ad step has finished.
                        startActivityForResult(dashboardIntent, 333);
                    }
                });
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Does nothing when offline; unlike changePage, it shows no dialog. Earlier requests are
     * cancelled, and may be interrupted, before a new client with the header parameters fetches
     * the feed.
     */
    public void loadCategories() {
        if (Utils.isInternetConnected(getCurrentActivity())) {
            try {
                if (httpClient != null) {
                    httpClient.cancelRequests(getCurrentActivity(), true);
                }
                httpClient = new AsyncHttpClient();
                Utils.AddHeaderParamater(getCurrentActivity(), httpClient);
                httpClient.get(getCurrentActivity(), DataUrls.getCategoryUrl(getCurrentActivity()), new CategoryResponseHandler(getCurrentActivity()));
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * page 1 moves forward, -1 moves back, 0 goes to the first page, and any other value keeps the
     * current page. When offline it shows the connection dialog and leaves currentPage unchanged.
     */
    public void changePage(int page) {
        if (Utils.isInternetConnected(getCurrentActivity())) {
            try {
                clearImages();
                if (page == 1) {
                    currentPage++;
                } else if (page == -1) {
                    currentPage--;
                } else if (page == 0) {
                    currentPage = 0;
                }

                // end is one past the page's last index; for example, page 2 gives 18.
                int end = currentPage * itemsPerPage + itemsPerPage;
                // The page is shown from memory when the list covers it, or when the list already
                // holds every entry; with 14 entries on page 2, end is 18 but totalCount equals
                // the size, so the partial page is shown.
                if (categoryList.size() >= end) {
                    displayCategories();
                } else if (totalCount != 0 && totalCount == categoryList.size()) {
                    displayCategories();
                } else if (Utils.isInternetConnected(getCurrentActivity())) {
                    try {
                        if (httpClient != null) {
                            httpClient.cancelRequests(getCurrentActivity(), true);
                        }
                        httpClient = new AsyncHttpClient();
                        Utils.AddHeaderParamater(getCurrentActivity(), httpClient);
                        httpClient.get(getCurrentActivity(), DataUrls.getCategoryUrl(getCurrentActivity()), new CategoryResponseHandler(getCurrentActivity()));
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        } else {
            alertDialogManager.showNointernetSettingDialog(getCurrentActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * GONE removes the spinner from layout; the other setters below do the same for their own
     * tiles.
     */
    public void setProgressBar1Visible(boolean visible) {
        if (visible) {
            progressBar1.setVisibility(View.VISIBLE);
        } else {
            progressBar1.setVisibility(View.GONE);
        }
    }

    public void setProgressBar2Visible(boolean visible) {
        if (visible) {
            progressBar2.setVisibility(View.VISIBLE);
        } else {
            progressBar2.setVisibility(View.GONE);
        }
    }

    /**
     * 333 and 444 only reload the banner ad after the child activity returns; the grid and
     * page are kept as they were. 111 (back from the network settings) reloads the grid. The
     * loader shown when the dashboard was opened is hidden.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loader shown when the dashboard was opened is hidden for every request code.
        showLoader(false);
        if (requestCode == 333) {
            loadAdLayout(R.id.adLayout);
        } else if (requestCode == 444) {
            loadAdLayout(R.id.adLayout);
        } else if (requestCode == AlertDialogManager.SETTINGS_REQUEST_CODE) {
            changePage(0);
        }

    }

    /**
     * Handles both arrow buttons. At an edge it only re-applies the dark tint and does not change
     * the page. Otherwise it whitens both icons and changes page, and displayCategories darkens
     * any edge button again; for example, with 14 entries, next on page 1 goes to page 2, and 2
     * equals 13 / 6, so next turns dark.
     */
    View.OnClickListener navigationListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A zero totalCount means no entries have been kept yet, so either tap falls through
            // to changePage(0), which fetches when online.
            if (totalCount != 0) {
                Debug.e(tag, "page number:" + totalCount / itemsPerPage);

                if (v == nextButton) {
                    if (currentPage == ((totalCount - 1) / itemsPerPage)) {
                        tintNextButtonDark();
                    } else {
                        tintPreviousButtonWhite();
                        tintNextButtonWhite();

                        changePage(1);
                        recordInteraction();
                        handleInteraction();
                    }
                } else if (v == previousButton) {
                    if (currentPage == 0) {
                        tintPreviousButtonDark();
                    } else {
                        tintNextButtonWhite();
                        tintPreviousButtonWhite();

                        changePage(-1);
                        recordInteraction();
                        handleInteraction();

                    }
                }
            } else {
                Debug.e(tag, "total page is " + totalCount);
                changePage(0);
            }
        }
    };

    /**
     * Keeps the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles the return shortcut: it reopens the category whose feed name matches the stored
     * "category_NAME" preference, and does nothing when no loaded category matches.
     */
    @Override
    public void onClick(View v) {
        // Unlike openDashboard, this path does not reset the "category_page" preference.
        launchMode = "1";
        // The empty default never matches, because entries without a "-" in their name are dropped
        // when the feed is parsed.
        String catName = Utils.getPref(getCurrentActivity(), "category_NAME", "");
        try {
            // Matching is on the feed name ("<level>-<title>"), so it works only after the list
            // has loaded, and two levels of the same title stay apart.
            for (int i = 0; i < categoryList.size(); i++) {
                Debug.e("catName:" + catName + "==", "NAME:->" + categoryList.get(i).name);
                if (catName.equals(categoryList.get(i).name)) {
                    CategoryInfoClass categoryInfoClass = categoryList.get(i);
                    if (categoryInfoClass != null) {
                        showLoader(true);
                        String categoryInfoClassData = new Gson().toJson(categoryInfoClass, new TypeToken<CategoryInfoClass>() {
                        }.getType());
                        Debug.e(tag, "categoryInfoClass:" + categoryInfoClassData);
                        Intent dashboardIntent = new Intent(getCurrentActivity(), DashboardActivity.class);
                        dashboardIntent.putExtra("categoryInfoClass", categoryInfoClassData);
                        dashboardIntent.putExtra("main_category_name", DataUrls.getCategoryName(getCurrentActivity()));
                        // Same ad-gated start with request code 333 as a tile tap, so
                        // onActivityResult handles both alike.
                        runAfterAd(getCurrentActivity(), new ActionCallback() {

                            @Override
                            public void onComplete() {
                                startActivityForResult(dashboardIntent, 333);
                            }
                        });
                    }
                    // Stops at the first match, so duplicate feed names always open the earliest
                    // entry.
                    break;
                }
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * The layout must be set before the findViewById calls. imageLoader is created before any
     * request can finish, because the success path ends in displayCategories, which uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        registerUpdateReceiver();
        initBase();
        launchMode = "0";
        imageLoader = Utils.initImageLoaderWithCacheFolder(getCurrentActivity());
        categoryItem1 = findViewById(R.id.lay_category_item1);
        categoryItem1.setOnClickListener(categoryItemListener);
        categoryItem2 = findViewById(R.id.lay_category_item2);
        categoryItem2.setOnClickListener(categoryItemListener);
        categoryItem3 = findViewById(R.id.lay_category_item3);
        categoryItem3.setOnClickListener(categoryItemListener);
        categoryItem4 = findViewById(R.id.lay_category_item4);
        categoryItem4.setOnClickListener(categoryItemListener);
        categoryItem5 = findViewById(R.id.lay_category_item5);
        categoryItem5.setOnClickListener(categoryItemListener);
        categoryItem6 = findViewById(R.id.lay_category_item6);
        categoryItem6.setOnClickListener(categoryItemListener);

        categoryNameView1 = findViewById(R.id.txt_category_name1);
        categoryNameView2 = findViewById(R.id.txt_category_name2);
        categoryNameView3 = findViewById(R.id.txt_category_name3);
        categoryNameView4 = findViewById(R.id.txt_category_name4);
        categoryNameView5 = findViewById(R.id.txt_category_name5);
        categoryNameView6 = findViewById(R.id.txt_category_name6);

        categoryImage1 = findViewById(R.id.img_category1);
        categoryImage2 = findViewById(R.id.img_category2);
        categoryImage3 = findViewById(R.id.img_category3);
        categoryImage4 = findViewById(R.id.img_category4);
        categoryImage5 = findViewById(R.id.img_category5);
        categoryImage6 = findViewById(R.id.img_category6);

        categorySteps1 = findViewById(R.id.txt_category_step1);
        categorySteps2 = findViewById(R.id.txt_category_step2);
        categorySteps3 = findViewById(R.id.txt_category_step3);
        categorySteps4 = findViewById(R.id.txt_category_step4);
        categorySteps5 = findViewById(R.id.txt_category_step5);
        categorySteps6 = findViewById(R.id.txt_category_step6);

        categoryLevel1 = findViewById(R.id.txt_category_level1);
        categoryLevel2 = findViewById(R.id.txt_category_level2);
        categoryLevel3 = findViewById(R.id.txt_category_level3);
        categoryLevel4 = findViewById(R.id.txt_category_level4);
        categoryLevel5 = findViewById(R.id.txt_category_level5);
        categoryLevel6 = findViewById(R.id.txt_category_level6);

        // Each spinner gets a stroke width of 5 and stays hidden until its thumbnail starts
        // loading.
        progressBar1 = findViewById(R.id.progressBar01);
        progressBar1.setIndicatorStroke(5);
        progressBar1.setVisibility(View.GONE);
        progressBar2 = findViewById(R.id.progressBar02);
        progressBar2.setIndicatorStroke(5);
        progressBar2.setVisibility(View.GONE);
        progressBar3 = findViewById(R.id.progressBar03);
        progressBar3.setIndicatorStroke(5);
        progressBar3.setVisibility(View.GONE);
        progressBar4 = findViewById(R.id.progressBar04);
        progressBar4.setIndicatorStroke(5);
        progressBar4.setVisibility(View.GONE);
        progressBar5 = findViewById(R.id.progressBar05);
        progressBar5.setIndicatorStroke(5);
        progressBar5.setVisibility(View.GONE);
        progressBar6 = findViewById(R.id.progressBar06);
        progressBar6.setIndicatorStroke(5);
        progressBar6.setVisibility(View.GONE);

        nextIcon = findViewById(R.id.img_next);
        nextButton = findViewById(R.id.frm_next);
        // One listener serves both arrows and tells them apart by comparing the clicked view.
        nextButton.setOnClickListener(navigationListener);

        previousIcon = findViewById(R.id.img_previous);
        previousButton = findViewById(R.id.frm_previous);
        previousButton.setOnClickListener(navigationListener);

        returnLayout = findViewById(R.id.rl_return);
        // Hidden here; onResume decides its visibility from the stored page value.
        returnLayout.setVisibility(View.GONE);
        if (Utils.isInternetConnected(getCurrentActivity())) {
            // The saved fetch time is only read for logging; the feed is always requested when
            // online.
            long last_prev_time = Utils.getPref(getCurrentActivity(), "category_time", 0L);
            Debug.e(tag, "----save_time-----" + last_prev_time);
            Debug.e(tag, "----DATA FROM SERVER-----");
            loadCategories();
        } else {
            try {
                alertDialogManager.showNointernetSettingDialog(getCurrentActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
        // Ads and the banner are loaded only when a connection is present at creation.
        if (Utils.isInternetConnected(getCurrentActivity())) {
            AddUtils.loadAdd(getCurrentActivity());
            loadAdLayout(R.id.adLayout);
        }
        returnLayout.setOnClickListener(this);
        ImageView finishIcon = findViewById(R.id.iv_finish_return);
        // The return icon is tinted with the stored theme colour, or with the dark default when
        // none is stored.
        int color = Color.parseColor(Utils.getPref(getCurrentActivity(), "APP_COLOR_THEME", "#424242"));
        finishIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Taps are ignored while offline. The position is the page offset plus the slot, so the third
     * tile on page 1 gives 6 + 2 = 8. A tile with a null tag only logs.
     */
    View.OnClickListener categoryItemListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (Utils.isInternetConnected(getCurrentActivity())) {
                CategoryInfoClass categoryInfoClass = (CategoryInfoClass) v.getTag();
                if (categoryInfoClass != null) {
                    int position = currentPage * itemsPerPage;
                    if (v == categoryItem1) {
                        position = position + 0;
                    } else if (v == categoryItem2) {
                        position = position + 1;
                    } else if (v == categoryItem3) {
                        position = position + 2;
                    } else if (v == categoryItem4) {
                        position = position + 3;
                    } else if (v == categoryItem5) {
                        position = position + 4;
                    } else if (v == categoryItem6) {
                        position = position + 5;
                    }
                    openDashboard(categoryInfoClass, position);
                } else {
                    Debug.e(tag, "No photo");
                }
            }

        }
    };
    /**
     * Does the same work as openDashboard, but reads the entry from the clicked view's tag.
     */
    View.OnClickListener categoryClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            recordInteraction();
            handleInteraction();
            Utils.setPref(getCurrentActivity(), "category_page", 0);
            try {
                CategoryInfoClass categoryInfoClass = (CategoryInfoClass) v.getTag();
                if (categoryInfoClass != null) {
                    showLoader(true);
                    String categoryInfoClassData = new Gson().toJson(categoryInfoClass, new TypeToken<CategoryInfoClass>() {
                    }.getType());
                    launchMode = "0";
                    Debug.e(tag, "categoryInfoClass:" + categoryInfoClassData);
                    Intent dashboardIntent = new Intent(getCurrentActivity(), DashboardActivity.class);
                    dashboardIntent.putExtra("categoryInfoClass", categoryInfoClassData);
                    dashboardIntent.putExtra("main_category_name", DataUrls.getCategoryName(getCurrentActivity()));
                    runAfterAd(getCurrentActivity(), new ActionCallback() {

                        @Override
                        public void onComplete() {
                            startActivityForResult(dashboardIntent, 333);
                        }
                    });
                }
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    };

    /**
     * Shows the loading state from onStart until onFinish; a failure only logs and hides it.
     */
    private class CategoryResponseHandler extends AsyncResponseHandler {

        public CategoryResponseHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void onFailureResponce(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // The error's message is logged and nothing else is retried.
            Debug.e(tag, "error:" + error.getMessage());
            setLoadingVisible(false);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            setLoadingVisible(false);
        }

        @Override
        public void onStart() {
            super.onStart();
            setLoadingVisible(true);
        }

        @Override
        public void onSuccessResponce(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // The body is decoded as UTF-8. An empty body is ignored and leaves the list and
                // totalCount as they were.
                categoryJson = new String(responseBody, "UTF-8");
                if (categoryJson.length() > 0) {
                    Debug.e(tag, "getCategoryData response:" + categoryJson);
                    Utils.setPref(getCurrentActivity(), "category_json_data", categoryJson);
                    // The fetch time is stored in whole seconds since the epoch.
                    long current_time = (System.currentTimeMillis() / 1000);
                    Utils.setPref(getCurrentActivity(), "category_time", current_time);
                    CategoryDataResponceClass categoryDataResponceClass = new Gson().fromJson(categoryJson, new TypeToken<CategoryDataResponceClass>() {
                    }.getType());
                    if (categoryDataResponceClass != null) {
                        // Only status code 1 is parsed into entries; any other code leaves the
                        // grid unchanged.
                        if (categoryDataResponceClass.statuscode == 1) {
                            CategoryMainInfoClass categoryMainInfoClass = categoryDataResponceClass.categoryMainInfoClass;
                            if (categoryMainInfoClass != null) {
                                ArrayList<CategoryInfoClass> categoryInfoClasses = categoryMainInfoClass.categoryInfoClasses;
                                if (categoryInfoClasses != null && !categoryInfoClasses.isEmpty()) {
                                    // names have the form "<level>-<title>"; only those are listed
                                    for (int i = 0; i < categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.size(); i++) {
                                        // Entries with a null or empty name, or one without "-",
                                        // are skipped.
                                        if (categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).name != null && categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).name.length() != 0 && categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).name.contains("-")) {
                                            String[] nameParts = categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).name.split("-");
                                            // Exactly two parts are needed, so "2-big_rose" is
                                            // kept, "2-big-rose" is dropped, and "rose-" splits
                                            // into one part and is dropped.
                                            if (nameParts.length == 2) {
                                                // Level "1" is Easy, "2" is Medium and "3" is Hard;
                                                // any other level, including an empty one from
                                                // "-rose", also becomes Easy.
                                                if (nameParts[0].equalsIgnoreCase("1")) {
                                                    categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Easy";
                                                } else if (nameParts[0].equalsIgnoreCase("2")) {
                                                    categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Medium";
                                                } else if (nameParts[0].equalsIgnoreCase("3")) {
                                                    categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Hard";
                                                } else {
                                                    categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Easy";
                                                }

                                                // Underscores become spaces before title casing, so
                                                // "big_rose" is passed on as "big rose".
                                                categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i).category = Utils.toTitleCase(nameParts[1].replaceAll("_", " "));
                                                categoryList.add(categoryDataResponceClass.categoryMainInfoClass.categoryInfoClasses.get(i));
                                            }

                                        }
                                    }
                                }
                            }
                            // totalCount now equals the list size, so changePage(0) shows page 0
                            // from memory and does not fetch again. If nothing was kept,
                            // totalCount and the grid stay as they were.
                            if (categoryList.size() != 0) {
                                totalCount = categoryList.size();
                                changePage(0);
                            }
                        }

                    }

                }
            } catch (Exception e) {
                // Parsing errors, such as malformed JSON, are logged and leave the list as it was
                // before the failing entry.
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Cleans up ads and the local receiver before the superclass teardown. An exception is logged
     * and super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            showLoader(true);
            AddUtils.addDestory(getCurrentActivity());
            unregisterUpdateReceiver();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The shortcut's visibility is refreshed each time the activity returns to the foreground.
        updateReturnVisibility();
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is rebuilt and registered on every start and removed in onStop.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // It acts only when the live connection state differs from the stored
                // "Internet_Connected" value, which defaults to false. It stores the new state,
                // closes any open dialog, and recreates the activity so that onCreate reloads
                // everything.
                if (Utils.getPref(getCurrentActivity(), "Internet_Connected", Boolean.FALSE) != Utils.isInternetConnected(getCurrentActivity())) {
                    Utils.setPref(getCurrentActivity(), "Internet_Connected", Boolean.valueOf(Utils.isInternetConnected(getCurrentActivity())));
                    if (alertDialogManager.isAlertDialogShowing()) {
                        alertDialogManager.dismissAlertDialog();
                    }
                    getCurrentActivity().recreate();
                }
            }
        };
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }

    /**
     * Same show and hide rule as the first two spinner setters, for tiles 3 to 6.
     */
    public void setProgressBar3Visible(boolean visible) {
        if (visible) {
            progressBar3.setVisibility(View.VISIBLE);
        } else {
            progressBar3.setVisibility(View.GONE);
        }
    }

    public void setProgressBar4Visible(boolean visible) {
        if (visible) {
            progressBar4.setVisibility(View.VISIBLE);
        } else {
            progressBar4.setVisibility(View.GONE);
        }
    }

    public void setProgressBar5Visible(boolean visible) {
        if (visible) {
            progressBar5.setVisibility(View.VISIBLE);
        } else {
            progressBar5.setVisibility(View.GONE);
        }
    }

    public void setProgressBar6Visible(boolean visible) {
        if (visible) {
            progressBar6.setVisibility(View.VISIBLE);
        } else {
            progressBar6.setVisibility(View.GONE);
        }
    }

    /**
     * Applies settings that arrive in a local UPDATE_ACTION broadcast whose extras hold JSON under
     * the package name plus ".SPLASH_DATA". A missing key or an empty string is ignored.
     */
    private class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Debug.e(tag, "UpdateAppData UPDATE_ACTION Call:" + intent.getAction());
            if (intent.getAction().equals(getCurrentActivity().getPackageName() + ".UPDATE_ACTION")) {
                Debug.e(tag, "UpdateAppData UPDATE_ACTION Call:");
                Bundle bundle = intent.getExtras();
                if (bundle != null && bundle.containsKey(getCurrentActivity().getPackageName() + ".SPLASH_DATA")) {
                    String json = bundle.getString(getCurrentActivity().getPackageName() + ".SPLASH_DATA");
                    if (json != null && json.length() > 0) {
                        Debug.e(tag, "UpdateAppData response:" + json);
                        ResponceData responseData = new Gson().fromJson(json, new TypeToken<ResponceData>() {
                        }.getType());
                        // Status 1 or 2 re-enables the account. The ad flag follows disabled_ad,
                        // and a value of 1 also removes the ads.
                        if (responseData != null && (responseData.statuscode == 1 || responseData.statuscode == 2)) {
                            Utils.setPref(getCurrentActivity(), Constant.DISABLE_ACCOUNT, Boolean.FALSE);
                            if (responseData.disabled_ad == 1) {
                                Utils.setPref(getCurrentActivity(), Constant.DISABLE_AD, Boolean.TRUE);
                                removeAds();
                            } else {
                                Utils.setPref(getCurrentActivity(), Constant.DISABLE_AD, Boolean.FALSE);
                            }
                            if (responseData.meta_values != null) {
                                // An update dialog appears only for update_app 1 or 2 when the
                                // offered version code is above the installed one.
                                if (responseData.meta_values.update_app == 1 || responseData.meta_values.update_app == 2) {
                                    if (responseData.meta_values.current_version_code > Utils.getAppVersionCode(getCurrentActivity())) {
                                        alertDialogManager.updateAPKDialog(getCurrentActivity(), responseData.meta_values.update_app, responseData.meta_values.update_url);
                                    }
                                }
                            }
                        } else if (responseData != null && responseData.statuscode == 3) {
                            Utils.setPref(getCurrentActivity(), Constant.DISABLE_ACCOUNT, Boolean.TRUE);
                            alertDialogManager.showAlertDialog(getCurrentActivity(), getString(R.string.no_service_available), false, true);
                        }
                    }
                }

            }
        }

    }
}
