/*
 * Shows a remote image list six at a time in a grid of image slots with Next and Previous buttons,
 * and fetches a page from the server only when imageList does not already hold it. loadPage moves
 * currentPage first. It then either draws from the held list through loadPageImages or posts a
 * request. The request's CategoryResponseHandler appends the returned items, passes the list and
 * total through the application object, and redraws; on failure or a status 0 or 3 reply it steps
 * currentPage back. Tapping a slot opens the detail screen for the ImageData tagged on it, and the
 * gallery button opens a picker screen. A connectivity receiver, registered between onStart and
 * onStop, recreates the activity when the online state differs from the stored one.
 */
package com.app.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;
import com.android.healper.DataUrls;
import com.android.objects.Category;
import com.android.objects.ImageData;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.progressview.MaterialProgressDialog;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.smartmob.how.to.draw.tattoos.R;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

/**
 * The paging state (imageList, pageSize, currentPage, totalCount, pageLoading) and the view
 * references are declared below onActivityResult, not with the fields here.
 */
public class DashboardActivity extends BaseActivity {

    private TextView noMediaText;
    TextView titleText;
    private ImageView galleryButton ;
    /**
     * Null until the first request; loadPage cancels the running client's requests and builds a
     * fresh client for each page it fetches.
     */
    private AsyncHttpClient httpClient ;
    /**
     * A new receiver object is built in every onStart and unregistered in onStop, so one is
     * registered only while the activity is started.
     */
    private BroadcastReceiver connectivityReceiver;
    /**
     * Never set to true in this class; it is passed as "isHandleimage" to both the detail screen
     * and the gallery screen.
     */
    boolean isHandleImage=false;
    /**
     * Sent as the "action" extra when the gallery screen is opened.
     */
    String pickAction = Intent.ACTION_PICK;
    private String logTag ;
    private AlertDialogManager alertDialogManager ;
    /**
     * Created lazily by toggleProgress on the first request and reused for every later one.
     */
    MaterialProgressDialog progressDialog ;

    /**
     * imageList is created here, before onCreate, so loadPageImages and the response handler never
     * find it null.
     */
    public DashboardActivity() {
        logTag = this.getClass().getSimpleName();
        alertDialogManager = new AlertDialogManager();
        imageList=new ArrayList<ImageData>();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_dashboard);
            // bindViews looks up every view and, when online, starts the first page load, so it
            // must run after setContentView.
            initialize();
            bindViews();
            // The ad is asked for only if the device is online at creation; the connectivity
            // receiver recreates the activity when that changes, which runs this check again.
            if (Utils.isInternetConnected(getActivity())) {
                loadAd(R.id.adLayout);
            }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // "Internet_Connected" holds the last state seen, and the screen is rebuilt only
                // when the current state differs from it. For example, if the stored value is
                // false and the device is now online, the pref becomes true and recreate reruns
                // onCreate, so page 0 is fetched again and the ad is loaded.
                if (Utils.getPref(getActivity(),"Internet_Connected",false) != Utils.isInternetConnected(getActivity())) {
                    Utils.setPref(getActivity(), "Internet_Connected",Utils.isInternetConnected(getActivity()));
                    // A dialog shown by alertDialogManager, such as the no-internet one, is closed
                    // before the activity is rebuilt.
                    if(alertDialogManager.isAlertDialogShowing()) {
                        alertDialogManager.dismissAlertDialog();
                    }
                    getActivity().recreate();
                }
            }
        };
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // connectivityReceiver is set in every onStart, so this unregisters the receiver that the
        // latest onStart registered.
        if(connectivityReceiver!=null) {
            unregisterReceiver(connectivityReceiver);
        }

    }



    /**
     * Serialises the tapped item with Gson and passes its list index and totalCount as strings.
     * Any exception is logged, and then nothing opens.
     */
    private void openImageDetail(ImageData imageData, int position) {
        try
        {
            String categoryJson= new Gson().toJson(imageData);
            Debug.e(logTag  , "Category::"+categoryJson);
            openDetailsActivity(""+position, ""+totalCount, categoryJson);
        }
        catch (Exception e)
        {
            Debug.PrintException(e);
        }
    }

    /**
     * Shows or hides the one shared modal spinner. The handler passes true from onStart and false
     * from both onFinish and onFailure, so a failed request hides it twice. Hiding is skipped when
     * no dialog was ever made.
     */
    private void toggleProgress(boolean showprogress) {

        try {
            if (showprogress) {

                // The dialog is built once and reused, so each show only resets its colour and
                // runs it again.
                if(progressDialog==null)
                {
                    progressDialog = new MaterialProgressDialog(getActivity());
                }
                    int color=Color.parseColor("#424242");

                    progressDialog.setLoaderColor(color);
                    progressDialog.run();

            } else {
                if (progressDialog != null)
                    progressDialog.ClosePD();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Runs at the start of every online loadPage so no slot keeps the previous page's image or
     * item. Nulling each tag makes a tap on a slot the new page leaves empty log "No photo"
     * instead of opening the old item. cancelDisplayTask stops a load still running for the old
     * page from filling the slot later.
     */
    private void resetImageViews() {
        try {
            imageView1.invalidate();
            imageView1.setImageResource(R.drawable.home_bg);
            imageView1.setTag(null);
            imageLoader.cancelDisplayTask(imageView1);

            imageView2.invalidate();
            imageView2.setImageResource(R.drawable.home_bg);
            imageView2.setTag(null);
            imageLoader.cancelDisplayTask(imageView2);

            imageView3.invalidate();
            imageView3.setImageResource(R.drawable.home_bg);
            imageView3.setTag(null);
            imageLoader.cancelDisplayTask(imageView3);

            imageView4.invalidate();
            imageView4.setImageResource(R.drawable.home_bg);
            imageView4.setTag(null);
            imageLoader.cancelDisplayTask(imageView4);

            imageView5.invalidate();
            imageView5.setImageResource(R.drawable.home_bg);
            imageView5.setTag(null);
            imageLoader.cancelDisplayTask(imageView5);

            imageView6.invalidate();
            imageView6.setImageResource(R.drawable.home_bg);
            imageView6.setTag(null);
            imageLoader.cancelDisplayTask(imageView6);

            // The spinners are hidden here directly, because slots left empty on a short page get
            // no loader listener to hide them.
            setLoadingIndicator1(false);
            setLoadingIndicator2(false);
            setLoadingIndicator3(false);
            setLoadingIndicator4(false);
            setLoadingIndicator5(false);
            setLoadingIndicator6(false);


        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Darkening only marks an end page. The button stays clickable, and the nav listener checks
     * the bounds again on every tap.
     */
    private void darkenNextIcon() {
        int color=Color.parseColor("#424242");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void darkenPreviousIcon() {
        int color=Color.parseColor("#424242");
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Draws page currentPage from imageList, with slot k taking item currentPage * pageSize + k -
     * 1 when it exists. With 9 items on page 1, index is 6: slots 1 to 3 get items 6, 7 and 8, and
     * slots 4 to 6 keep the placeholder and null tag from resetImageViews. With an empty list
     * nothing is drawn, and the nav icons are not updated.
     */
    private void loadPageImages() {
        if (imageList.size() > 0) {
            // index and baseIndex are final so the anonymous listeners below can read them;
            // baseIndex is always 0.
            final int index = currentPage * pageSize;
            final int baseIndex=0;

            updateNavIcons();

            if (imageList.size() > (index + baseIndex)) {
                // imageClickListener finds the item through this tag. It is set before the load
                // starts, so a tap works while the image is still downloading.
                imageView1.setTag(imageList.get(index + baseIndex));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageList.get(index + baseIndex), imageSize, false), imageView1, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // After a failure the same URL is requested once more with no listener, so
                        // a second failure is not retried and shows no spinner.
                        setLoadingIndicator1(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageList.get(index + baseIndex), imageSize, false), imageView1);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoadingIndicator1(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoadingIndicator1(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoadingIndicator1(false);
                    }
                });

            }

            // Slots 2 to 6 repeat slot 1 with offsets 1 to 5, each with its own spinner setter.
            if (imageList.size() > (index + baseIndex + 1)) {
                imageView2.setTag(imageList.get(index + baseIndex + 1));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageList.get(index + baseIndex + 1), imageSize, false), imageView2, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setLoadingIndicator2(false);

                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageList.get(index + baseIndex + 1), imageSize, false), imageView2);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoadingIndicator2(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoadingIndicator2(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoadingIndicator2(false);
                    }
                });

            }

            if (imageList.size() > (index + baseIndex + 2)) {
                imageView3.setTag(imageList.get(index + baseIndex + 2));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageList.get(index + baseIndex + 2), imageSize, false), imageView3, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setLoadingIndicator3(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageList.get(index + baseIndex + 2), imageSize, false), imageView3);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoadingIndicator3(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoadingIndicator3(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoadingIndicator3(false);
                    }
                });

            }

            if (imageList.size() > (index + baseIndex + 3)) {
                imageView4.setTag(imageList.get(index + baseIndex + 3));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageList.get(index + baseIndex + 3), imageSize, false), imageView4, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setLoadingIndicator4(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageList.get(index + baseIndex + 3), imageSize, false), imageView4);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoadingIndicator4(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoadingIndicator4(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoadingIndicator4(false);
                    }
                });

            }

            if (imageList.size() > (index + baseIndex + 4)) {
                imageView5.setTag(imageList.get(index + baseIndex + 4));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageList.get(index + baseIndex + 4), imageSize, false), imageView5, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setLoadingIndicator5(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageList.get(index + baseIndex + 4), imageSize, false), imageView5);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoadingIndicator5(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoadingIndicator5(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoadingIndicator5(false);
                    }
                });

            }

            if (imageList.size() > (index + baseIndex + 5)) {
                imageView6.setTag(imageList.get(index + baseIndex + 5));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageList.get(index + baseIndex + 5), imageSize, false), imageView6, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setLoadingIndicator6(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageList.get(index + baseIndex + 5), imageSize, false), imageView6);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoadingIndicator6(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoadingIndicator6(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoadingIndicator6(false);
                    }
                });

            }
        }
    }

    /**
     * Multiplying by #FFFFFF leaves every pixel unchanged, which undoes darkenNextIcon.
     */
    private void resetNextIcon() {
        int color=Color.parseColor("#FFFFFF");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Undoes darkenPreviousIcon with the same white multiply.
     */
    private void resetPreviousIcon() {
        int color=Color.parseColor("#FFFFFF");
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Only darkens. The nav listener resets both icons to white before each move, so an icon
     * darkened on an end page brightens again once the user steps away.
     */
    private void updateNavIcons() {
        // The last page index is (totalCount - 1) / pageSize with integer division. For example,
        // 13 items give 2, the page holding only item 12, and 12 items give 1.
        if(currentPage==((totalCount - 1)/pageSize)) {
            darkenNextIcon();
        }
        if(currentPage==0) {
            darkenPreviousIcon();
        }
    }

    /**
     * The order matters. The nav icons must be found before resetNavColors, and all image views
     * and spinners before loadPage, because resetImageViews touches every one of them.
     */
    private void bindViews()
    {
        noMediaText = findViewById(R.id.imgNoMedia);
        noMediaText.setBackgroundResource(R.drawable.bg_white);
        // The no-media text starts hidden; only the response handler shows it, for a status 0 or 3
        // reply.
        noMediaText.setText(R.string.no_service_available);
        noMediaText.setVisibility(View.GONE);
        titleText = findViewById(R.id.txt_title);
        titleText.setText(R.string.title_ideas);

        galleryButton = findViewById(R.id.gallery);
        galleryButton.setOnClickListener(galleryClickListener);

        nextIcon = findViewById(R.id.img_next);
        nextButton = findViewById(R.id.frm_next);
        nextButton.setOnClickListener(pageNavListener);

        previousIcon = findViewById(R.id.img_previous);
        previousButton = findViewById(R.id.frm_previous);
        previousButton.setOnClickListener(pageNavListener);
        imageView1 = findViewById(R.id.image01);
        imageView1.setOnClickListener(imageClickListener);

        imageView2 = findViewById(R.id.image02);
        imageView2.setOnClickListener(imageClickListener);

        imageView3 = findViewById(R.id.image03);
        imageView3.setOnClickListener(imageClickListener);

        imageView4 = findViewById(R.id.image04);
        imageView4.setOnClickListener(imageClickListener);

        imageView5 = findViewById(R.id.image05);
        imageView5.setOnClickListener(imageClickListener);

        imageView6 = findViewById(R.id.image06);
        imageView6.setOnClickListener(imageClickListener);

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
        
        resetNavColors();

        if(Utils.isInternetConnected(getActivity())) {
            // -2 matches none of loadPage's action branches, so currentPage keeps its starting 0
            // and only the draw-or-fetch step runs. The handler's undo branches also do nothing
            // for -2.
            loadPage(-2);
        }
        else
        {
            alertDialogManager.showNointernetSettingDialog(getActivity(),getString(R.string.connection_title),getString(R.string.connection_not_available));
        }


    }

    /**
     * The detail screen is started with request code 9876, but only inside the callback from
     * showInterstitialThen. Its extras are "start" for the list index, "total" for the item count
     * and "Category" for one item as JSON. onActivityResult rebuilds this screen when that request
     * comes back with result 9876.
     */
    public void openDetailsActivity(String position,String totalImage,String categoryJson)
    {
        Debug.e(logTag  , "Category::"+categoryJson);
        try
    {
        final Intent intent = new Intent(getActivity(),ImageDetailsDashActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("start", position);
        bundle.putString("total", totalImage);
        bundle.putString("Category", categoryJson);
        bundle.putBoolean("isHandleimage",isHandleImage);
        intent.putExtras(bundle);
        showInterstitialThen(getActivity(),new ActionCallback() {
            @Override
            public void onComplete() {
        startActivityForResult(intent, 9876);
            }
        });

    }
    catch (Exception e)
    {
        Debug.PrintException(e);
    }
    }





    /**
     * Turned on and off by slot 1's loader listener and turned off by resetImageViews; the five
     * methods below do the same for their own slots. GONE also removes the spinner from layout.
     */
    public void setLoadingIndicator1(boolean enabled)
    {
        if(enabled)
        {
            progressBar1.setVisibility(View.VISIBLE);
        }
        else
        {
            progressBar1.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator2(boolean enabled)
    {
        if(enabled)
        {
            progressBar2.setVisibility(View.VISIBLE);
        }
        else
        {
            progressBar2.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator3(boolean enabled)
    {
        if(enabled)
        {
            progressBar3.setVisibility(View.VISIBLE);
        }
        else
        {
            progressBar3.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator4(boolean enabled)
    {
        if(enabled)
        {
            progressBar4.setVisibility(View.VISIBLE);
        }
        else
        {
            progressBar4.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator5(boolean enabled)
    {
        if(enabled)
        {
            progressBar5.setVisibility(View.VISIBLE);
        }
        else
        {
            progressBar5.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator6(boolean enabled)
    {
        if(enabled)
        {
            progressBar6.setVisibility(View.VISIBLE);
        }
        else
        {
            progressBar6.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the list and count to the application object, and loadImageListFromApp reads them back
     * from there. If the context's application is not MyApplication, the cast throws; the
     * exception is logged and nothing is stored.
     */
    public void storeImageList(Context context,ArrayList<ImageData> imageList,int totalcount)
    {
        try
        {
            MyApplication myApp = (MyApplication) context.getApplicationContext();
            myApp.setImageList(imageList);
            myApp.setTotalCount(totalcount);
        }
        catch(Exception e)
        {
            Debug.PrintException(e);
        }
    }

    /**
     * Applies the same white multiply as resetNextIcon and resetPreviousIcon to both icons. It is
     * called once, while the views are bound.
     */
    public void resetNavColors()
    {
        int color=Color.parseColor("#FFFFFF");

        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Offline, the gallery screen opens at once; online, it opens only after the interstitial
     * callback. Both paths use request code 9824, which onActivityResult does not act on.
     */
    public void openGallery()
    {
        try {
            setBusy(true);
            final Intent intent = new Intent(getActivity(), ImageDetailsGalleryActivity.class);
            intent.putExtra("action", pickAction);
            intent.putExtra("isHandleimage",isHandleImage);
            if(Utils.isInternetConnected(getActivity())) {
                showInterstitialThen(getActivity(), new ActionCallback() {
                    @Override
                    public void onComplete() {
                        startActivityForResult(intent, 9824);
                    }
                });
            }
            else
            {
                startActivityForResult(intent, 9824);
            }


        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
    View.OnClickListener galleryClickListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
           openGallery();
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try
        {
            // A detail screen that returns result 9876 rebuilds this activity, and the new
            // instance fetches page 0 into an empty list. Request code 111 rebuilds the activity
            // on any result.
            if (requestCode == 9876 && resultCode == 9876) {
                getActivity().recreate();
            }
            if (requestCode == 111 ) {
                getActivity().recreate();
            }

        }
        catch (Exception e)
        {
            Debug.PrintException(e);
        }
    }

    /**
     * Items held so far, in the order the server returned them, filled one page response at a
     * time. The response handler passes this list through the application object with
     * storeImageList and loadImageListFromApp.
     */
    private ArrayList<ImageData> imageList ;
    /**
     * Passed as the size argument to DataUrls.getImageUrl for every slot.
     */
    private int imageSize=720;
    /**
     * Click areas around nextIcon and previousIcon; pageNavListener tells them apart by comparing
     * the clicked view.
     */
    private FrameLayout nextButton,previousButton;

    /**
     * Taps do nothing while offline, and a slot with a null tag only logs.
     */
    View.OnClickListener imageClickListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(Utils.isInternetConnected(getActivity())) {
                ImageData imageData = (ImageData) v.getTag();
                if (imageData != null) {
                    // position is the item's index in imageList: the page start plus the slot number.
                    // On page 1 the fourth slot gives 6 + 3 = 9. It is passed on as the start
                    // position of the detail screen.
                    int position = currentPage * pageSize;
                    if (v == imageView1) {
                        position = position + 0;
                    } else if (v == imageView2) {
                        position = position + 1;
                    } else if (v == imageView3) {
                        position = position + 2;
                    } else if (v == imageView4) {
                        position = position + 3;
                    } else if (v == imageView5) {
                        position = position + 4;
                    } else if (v == imageView6) {
                        position = position + 5;
                    }
                    openImageDetail(imageData, position);
                } else {
                    Debug.e(logTag, "No photo");
                }
            }
        }
    };

    /**
     * Must equal the number of image slots, because loadPageImages always draws six items from
     * currentPage * pageSize. With 4 here, page 1 would redraw items 4 and 5; with 8, items 6 and
     * 7 would never show.
     */
    private int pageSize = 6;

    private int currentPage = 0;
    /**
     * The item total reported by the server. It stays 0 until a status 1 or 2 reply with items,
     * and pageNavListener treats 0 as nothing loaded yet.
     */
    private int totalCount=0;
    /**
     * Set true when a request is posted and false when it succeeds or fails.
     */
    private boolean pageLoading = false;
    View.OnClickListener pageNavListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            // With no total yet, either button reloads page 0 instead of stepping.
            if(totalCount!=0)
            {
                Debug.e(logTag,"page number:"+totalCount / pageSize);
                // Until the page asked for arrives or fails (the modal spinner shows only a moment
                // after the request starts), Next and Previous are ignored. A second Next would
                // cancel that request but keep its step, and ask for an offset past the items held.
                if (pageLoading) {
                    return;
                }
                if (v == nextButton) {
                    // Uses the same last-page test as updateNavIcons: with 13 items, Next steps
                    // from pages 0 and 1 and only darkens its icon on page 2.
                    if(currentPage != ((totalCount - 1) / pageSize)) {


                        // Both icons go back to white before the move, so updateNavIcons can
                        // darken only the one that applies to the new page.
                        resetPreviousIcon();
                        resetNextIcon();

                        loadPage(1);
                        recordInteraction();
                        handleInteraction();
                    }
                    else
                    {
                        darkenNextIcon();
                    }
                }

                else if (v == previousButton) {
                    if (currentPage != 0) {
                        resetNextIcon();
                        resetPreviousIcon();
                        loadPage(-1);
                        recordInteraction();
                        handleInteraction();
                    }
                    else
                    {
                        darkenPreviousIcon();
                    }
                }
            }
            else
            {

                Debug.e(logTag,"total page is "+totalCount);
                // This path runs only before any reply has set totalCount, so it retries from the
                // first page.
                loadPage(0);
            }
        }
    };
    private ImageView imageView1;
    private ImageView imageView2 ;
    private ImageView imageView3 ;
    private ImageView imageView4 ;
    private ImageView imageView5 ;
    private ImageView imageView6 ;
    private ImageView nextIcon ;
    private ImageView previousIcon ;
    private AVLoadingIndicatorView progressBar1;
    private AVLoadingIndicatorView progressBar2;
    private AVLoadingIndicatorView progressBar3;
    private AVLoadingIndicatorView progressBar4;
    private AVLoadingIndicatorView progressBar5;
    private AVLoadingIndicatorView progressBar6;

    /**
     * Replaces imageList's contents and totalCount with what the application object holds. A
     * failing cast throws before clear runs, so both are left as they were and the error is
     * logged.
     */
    public void loadImageListFromApp(Context context )
    {
        try
        {
            MyApplication myApp = (MyApplication) context.getApplicationContext();
            imageList.clear();
            imageList.addAll(myApp.getImageList());
            totalCount=myApp.getTotalCount();
        }
        catch(Exception e)
        {
            Debug.PrintException(e);
        }
    }

    // action: 1 next page, -1 previous page, 0 first page
    public void loadPage(int action ) {

        // Offline, only the dialog is shown, and currentPage and the slots stay as they were.
        if (Utils.isInternetConnected(getActivity())) {
            try {
                // The slots are cleared first, so while a request runs the grid shows placeholders
                // until the handler redraws.
                resetImageViews();

                if (action == 1) {

                    // currentPage moves before the data is known, and the handler undoes the step
                    // if the page cannot be shown. Next from page 1 with 12 items held and
                    // totalCount 20 makes currentPage 2 and index 12; since 12 is below 18 and 20
                    // is not 12, items are requested from offset 12.
                    currentPage++;
                } else if (action == -1) {
                    currentPage--;
                } else if (action == 0) {
                    currentPage = 0;
                }
                int index = currentPage * pageSize;
                // A full page of six items from index is already held, so no request is needed.
                // For page 2 that means at least 18 items.
                if (imageList.size() >= index + pageSize) {
                    loadPageImages();
                } else {
                    // When every item the server reported is already held, a short last page is
                    // drawn from memory. With totalCount 15 and all 15 held, page 2 has index 12;
                    // 15 is below 18 but equals 15, so items 12 to 14 are drawn.
                    if (totalCount != 0 && totalCount == imageList.size()) {
                        loadPageImages();
                    } else {

                        // Offset and count are sent as strings: page 2 asks for offset "12" and
                        // count "6".
                        RequestParams params = DataUrls.getimages(getActivity(), String.valueOf(pageSize * currentPage), pageSize + "");
                        if (httpClient != null) {
                            // Requests still running on the previous client are cancelled, with
                            // interruption allowed, before a new client is made.
                            httpClient.cancelRequests(getActivity(), true);
                        }
                        httpClient = new AsyncHttpClient();
                        // A 60000 ms timeout means a request gets 60 seconds before onFailure
                        // runs.
                        httpClient.setTimeout(60000);
                        httpClient.setEnableRedirects(true);
                        httpClient.setUserAgent(Utils.getPref(getActivity(),"User_Agent",""));

                        httpClient.post(getActivity(), DataUrls.getUrlAwimages(getActivity()), params, new CategoryResponseHandler(action));
                        // Set only after post returns; an exception before this point leaves the
                        // flag false and is logged.
                        pageLoading = true;

                    }
                }


            } catch (Exception e) {
                Debug.PrintException(e);
            }
        } else {
            alertDialogManager.showNointernetSettingDialog(getActivity(),getString(R.string.connection_title),getString(R.string.connection_not_available));
        }
    }
    /**
     * Keeps the action that loadPage applied to currentPage, so the callbacks know which step to
     * take back.
     */
    private class CategoryResponseHandler extends AsyncHttpResponseHandler {
        private int action;

        public CategoryResponseHandler(int action) {
            this.action = action;
        }


        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            pageLoading = false;
            try {
                // The page asked for did not arrive, so the step loadPage made to it is taken back,
                // as for statuscode 0, and the page shown before is drawn again. Only Next asks
                // for a page not held.
                if (action == 1) {
                    currentPage--;
                }
                loadPageImages();

                Debug.e(logTag, "error:" + error.getMessage());
                toggleProgress(false);

            } catch (Exception e) {
                Debug.PrintException(e);
            }

        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Runs after either onSuccess or onFailure, so the spinner is hidden once the request
            // ends.
            toggleProgress(false);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Shows the modal spinner as the request begins.
            toggleProgress(true);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // Cleared before parsing, so Next and Previous work again even if the code below
            // throws.
            pageLoading = false;
            try {


                // The body is decoded as UTF-8. An empty body skips parsing, storing and
                // redrawing, and the slots keep their placeholders.
                String response = new String(responseBody,"UTF-8");
                if (response.length() > 0) {
                    Debug.e(logTag, "getImages response:" + response);
                    Category category;

                    java.lang.reflect.Type type = new TypeToken<Category>() {
                    }.getType();
                    // Gson throws on JSON it cannot parse; the catch below logs it, and nothing is
                    // stored or drawn.
                    category = new Gson().fromJson(response, type);

                    // statuscode 0: no images, undo the page change
                    if(category!=null &&category.statuscode== 0)
                    {


                        if(noMediaText.getVisibility()==View.GONE)
                        {
                            noMediaText.setVisibility(View.VISIBLE);
                        }

                        // Takes back loadPage's step: 1 goes back a page, -1 goes forward, 0
                        // returns to the first page, and -2 leaves currentPage as it is.
                        if(action==1)
                        {
                            currentPage--;
                        } else if (action == -1) {
                            currentPage++;
                        }
                        else if (action == 0) {
                            currentPage = 0;
                        }
                    }
                    // statuscode 3: account disabled
                    else if(category!=null && category.statuscode== 3)
                    {

                        if(noMediaText.getVisibility()==View.GONE)
                        {
                            noMediaText.setVisibility(View.VISIBLE);

                        }

                        if(action==1)
                        {
                            currentPage--;
                        } else if (action == -1) {
                            currentPage++;
                        }
                        else if (action == 0) {
                            currentPage = 0;
                        }


                        // The disabled flag is stored true here and set false again by the next
                        // reply that carries items.
                        Utils.setPref(getActivity(), Constant.DISABLE_ACCOUNT,true);
                        alertDialogManager.showAlertDialog(getActivity(), getString(R.string.no_service_available),false,true);
                    }
                    else if(category!=null && ( category.statuscode== 1 || category.statuscode== 2) && category.imageData!=null && !category.imageData.isEmpty() ){

                        if(noMediaText.getVisibility()==View.VISIBLE)
                        {
                            noMediaText.setVisibility(View.GONE);
                        }
                        Utils.setPref(getActivity(), Constant.DISABLE_ACCOUNT,false);
                        // Every reply with items overwrites the total. A total_count that is not
                        // numeric throws here, before any item is added or the page is drawn.
                        totalCount = Integer.valueOf(category.total_count);


                        // Items are appended, so they land at their page's positions only when
                        // imageList held exactly currentPage * pageSize items beforehand, as after
                        // a Next from a fully held page.
                        for(int i=0;i<category.imageData.size();i++)
                        {
                            imageList.add(category.imageData.get(i));
                        }

                    }else
                    {
                        // Any other parsed reply, such as a null category, status 1 or 2 with no
                        // items, or another code, hides the message and keeps currentPage where
                        // loadPage put it.
                        if(noMediaText.getVisibility()==View.VISIBLE)
                        {
                            noMediaText.setVisibility(View.GONE);
                        }
                    }

                    // The list makes a round trip through the application object, and the page is
                    // then drawn at currentPage, which may have been stepped back above.
                    storeImageList(getActivity(), imageList, totalCount);
                    loadImageListFromApp(getActivity());
                    loadPageImages();
                }

            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }
}
