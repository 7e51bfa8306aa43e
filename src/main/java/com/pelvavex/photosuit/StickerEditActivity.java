/*
 * Lets the user lay one image over a base photo, tint it from a fixed palette, change its opacity
 * and save the result. onCreate loads the base photo into an image view with Glide. After a
 * one-second delay it shrinks the shared container to the photo's aspect ratio. The overlay image
 * comes separately through the universal image loader and is wrapped in a DrawableSticker on the
 * StickerView; every colour button and the seek bar work on that single drawableSticker field.
 * Saving snapshots the container frame to a file, sends two broadcasts and finishes, either from
 * the save button or from the dialog shown on back, while deleting the sticker leaves without that
 * dialog.
 */
package com.pelvavex.photosuit;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.stickerview.DrawableSticker;
import com.android.stickerview.Sticker;
import com.android.stickerview.StickerView;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.smartmob.how.to.draw.tattoos.R;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.Collections;

/**
 * Acts as the click listener for every palette button and the save button, and as the seek bar
 * listener for opacity, so all of them dispatch into methods of the activity itself.
 */
public class StickerEditActivity extends BaseActivity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener{

    /**
     * Bitmap delivered by the universal image loader for the sticker, kept after it is wrapped
     * into drawableSticker.
     */
    Bitmap                  stickerBitmap;

    private SeekBar         adjustSeekBar;
    private FrameLayout     mainFrame;
    private LinearLayout    hueSeekBarFrame;

    /**
     * Canvas over the base image that holds the sticker; its touches are routed through
     * canvasTouchListener rather than handled directly.
     */
    private StickerView   stickerView;

    /**
     * The one sticker this screen edits, null until the sticker image has finished loading; colour
     * and opacity changes all go to this object and nothing else.
     */
    DrawableSticker drawableSticker;

    private ImageView stickerImage;

    com.nostra13.universalimageloader.core.ImageLoader imageLoader;

    /**
     * Sticker location as a URI string; a bare path from the intent gets the file scheme added in
     * onCreate.
     */
    String      stickerPath;
    /**
     * String flags holding "0" or "1"; isStickerChanged turns "1" on a save from the button and on
     * any seek bar change.
     */
    String      isStickerChanged,isEdited;
    /**
     * Base photo path, taken from the image_path extra or else from the last non-null entry of
     * savedImagePaths.
     */
    private String imagePath;

    /**
     * Row holding the palette; whether it shows is decided once in onCreate from the isTattooAPP
     * preference.
     */
    LinearLayout    colorRow1;

    /*
     ***************************************
     * Buttons
     ***************************************
     */
    ImageView       saveStickerButton;
    /**
     * Each cN button pairs by number with cN indicator and colorHexN; onClick relies on that
     * pairing both to tint the sticker and to mark which swatch is chosen.
     */
    ImageView       defaultColorButton;
    ImageView       c1Button;
    ImageView       c2Button;
    ImageView       c3Button;
    ImageView       c4Button;
    ImageView       c5Button;
    ImageView       c6Button;
    ImageView       c7Button;
    ImageView       c8Button;
    ImageView       c9Button;
    ImageView       c10Button;
    ImageView       c11Button;

    /*
     ***************************************
     * Help Image Views
     ***************************************
     */
    ImageView       defaultIndicator;
    /**
     * Selection markers under the swatches; hideAllColorIndicators followed by one setVisibility
     * call keeps exactly one of them visible at a time.
     */
    ImageView       c1Indicator;
    ImageView       c2Indicator;
    ImageView       c3Indicator;
    ImageView       c4Indicator;
    ImageView       c5Indicator;
    ImageView       c6Indicator;
    ImageView       c7Indicator;
    ImageView       c8Indicator;
    ImageView       c9Indicator;
    ImageView       c10Indicator;
    ImageView       c11Indicator;

    /*
     ***************************************
     * Color Variables
     ***************************************
     */
    String          defaultColorHex;
    /**
     * Palette as hex strings, assigned in onCreate and parsed with Color.parseColor both when the
     * swatches are drawn and again on each click.
     */
    String          colorHex1;
    String          colorHex2;
    String          colorHex3;
    String          colorHex4;
    String          colorHex5;
    String          colorHex6;
    String          colorHex7;
    String          colorHex8;
    String          colorHex9;
    String          colorHex10;
    String          colorHex11;

    File                            externalStorageDir;

    private float[] lastTouchPoint;

    private int selectedIndex = -1;

    /**
     * Cleared only when the sticker is deleted, which sends onBackPressed down its finish branch
     * instead of opening the save dialog.
     */
    private boolean     showSaveDialogOnBack = true;

    View.OnTouchListener touchPointRecorder = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastTouchPoint[0] = motionEvent.getX();
                lastTouchPoint[1] = motionEvent.getY();
            }

            return false;
        }
    };

    /**
     * Maps sticker gestures to the colour bar: a click or a finished zoom hides it, and a finished
     * drag shows it again. The empty callbacks ignore those gestures.
     */
    StickerView.OnStickerOperationListener stickerOperationListener = new StickerView.OnStickerOperationListener() {
        @Override
        public void onStickerAdded(Sticker sticker) {

        }

        @Override
        public void onStickerClicked(Sticker sticker) {

            hideColorBar();

        }

        @Override
        public void onStickerDeleted(Sticker sticker) {

            // Set before the back call so that onBackPressed finishes at once without asking
            // whether to save.
            showSaveDialogOnBack = false;
            onBackPressed();
        }

        @Override
        public void onStickerDragFinished(Sticker sticker) {

            showColorBar();

        }

        @Override
        public void onStickerTouchedDown(Sticker sticker)
        {

        }

        @Override
        public void onStickerZoomFinished(Sticker sticker) {

            hideColorBar();

        }

        @Override
        public void onStickerFlipped(Sticker sticker) {

        }

        @Override
        public void onStickerDoubleTapped(Sticker sticker) {

        }

        @Override
        public void onStickerEditClick(Sticker sticker) {

        }
    };

    /**
     * Drives both the sticker view's own touch handling and the colour bar's visibility from one
     * listener.
     */
    View.OnTouchListener canvasTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (view == stickerView) {

                // Forwarded by hand because this listener returns true, which consumes the event;
                // without this call the sticker view would never get its touches to move or scale
                // the sticker.
                view.onTouchEvent(motionEvent);

                // Masking drops the pointer-index bits before the switch. The bar is hidden while
                // a finger is down or moving and shown on release. Actions such as cancel match no
                // case and leave the bar as it was.
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        hideColorBar();
                        break;

                    case MotionEvent.ACTION_UP:
                        showColorBar();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        hideColorBar();
                        break;

                }
            }

            return true;

        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sticker_edit);

        // Process-wide loader instance, used below only for the sticker image.
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

        stickerImage = findViewById(R.id.img_sticker);

        Intent  thisIntent = getIntent();

        // Null entries are dropped first, so the fallback a few lines down picks the last real
        // path rather than a null one.
        savedImagePaths.removeAll(Collections.singleton(null));
        // An explicit image_path extra takes priority over the saved list.
        if (thisIntent.getExtras().containsKey("image_path"))
        {
            imagePath = thisIntent.getExtras().getString("image_path");
        }
        else imagePath = savedImagePaths.get(savedImagePaths.size() - 1);

        // Disk and memory caching are both off, so a file rewritten under the same path is decoded
        // again instead of being served from a cache.
        com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .load(new File(imagePath))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable drawable) {

                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition)
                    {
                        stickerImage.setImageBitmap(bitmap);
                        // The fit reads measured sizes, so it is posted with a fixed one-second
                        // delay instead of running here; the delay is a time, not a wait for a
                        // layout pass.
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run() {


                                fitImageToView(stickerImage);

                            }
                        }, 1000);
                    }
                });

        /*
         **************************************
         * Initialize color seek bar
         **************************************
         */
        hueSeekBarFrame = findViewById(R.id.frm_seekbar_hue);


        /*
         **************************************
         * Initialize sticker view
         **************************************
         */
        stickerView = findViewById(R.id.sticker_view);
        // Unlocked so the sticker can be moved and scaled; both save paths lock it again just
        // before taking the snapshot.
        stickerView.setLocked(false);
        stickerView.setConstrained(false);
        stickerView.configStickerIcons();
        stickerView.setOnStickerOperationListener(stickerOperationListener);
        // This listener consumes every touch and forwards it itself; see canvasTouchListener.
        stickerView.setOnTouchListener(canvasTouchListener);

        // Without a sticker_path extra no sticker is ever added, and the colour buttons and seek
        // bar then stay inert.
        if (thisIntent.getExtras().containsKey("sticker_path"))
        {
            stickerPath = thisIntent.getStringExtra("sticker_path");
            Debug.e(LOG_TAG, "stiker_path: " + stickerPath);

            if (!stickerPath.startsWith("file://")) stickerPath = "file://"+ stickerPath;

            Debug.e(LOG_TAG, "stiker_path: " + stickerPath);

            // Loads asynchronously and handles only success; a failed or cancelled load leaves
            // drawableSticker null without telling the user.
            imageLoader.loadImage(stickerPath, new ImageLoadingListener() {

                @Override
                public void onLoadingFailed(String s, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {

                }

                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                    stickerBitmap = bitmap;
                    addStickerFromBitmap(stickerBitmap);

                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }

            });
        }


        adjustSeekBar = findViewById(R.id.seekbar_adjust);
        // Progress changes go to onProgressChanged, which uses the value directly as the sticker's
        // alpha.
        adjustSeekBar.setOnSeekBarChangeListener( this );

        // Both flags start at "0" each time the activity is created.
        isEdited = "0";
        isStickerChanged = "0";
        externalStorageDir = Environment.getExternalStorageDirectory();

        // Color.parseColor reads six digits as RRGGBB and eight as AARRGGBB, so the default
        // entry's alpha byte is zero.
        defaultColorHex = "#00000000";
        colorHex1 = "#2C4A49";
        colorHex2 = "#4B2A2E";
        colorHex3 = "#4B2A41";
        colorHex4 = "#402B4A";
        colorHex5 = "#2B2B4B";
        colorHex6 = "#000000";
        colorHex7 = "#2B3B4A";
        colorHex8 = "#2C444A";
        colorHex9 = "#2B4A42";
        colorHex10 = "#493C2A";
        colorHex11 = "#470000";

        saveStickerButton = findViewById(R.id.img_save_sticker);
        mainFrame = findViewById(R.id.layout_main_frame);

        // Initialize color buttons
        colorRow1 = findViewById(R.id.ll_color_row_1);

        defaultColorButton = findViewById(R.id.img_default);

        /*
         *******************************************
         * Create transparent background
         *******************************************
         */
        Bitmap baseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.alpha_checkered);
        // The default button shows this decoded resource with rounded corners, radius 50 px, and
        // anti-aliasing instead of a flat colour swatch.
        RoundedBitmapDrawable drawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(getResources(), baseBitmap);
        drawable.setCornerRadius( 50 );
        drawable.setAntiAlias( true );

        defaultColorButton.setImageDrawable(drawable);

        c1Button = findViewById(R.id.c1);
        c2Button = findViewById(R.id.c2);
        c3Button = findViewById(R.id.c3);
        c4Button = findViewById(R.id.c4);
        c5Button = findViewById(R.id.c5);
        c6Button = findViewById(R.id.c6);
        c7Button = findViewById(R.id.c7);
        c8Button = findViewById(R.id.c8);
        c9Button = findViewById(R.id.c9);
        c10Button = findViewById(R.id.c10);
        c11Button = findViewById(R.id.c11);

        defaultIndicator = findViewById(R.id.img_default_r);
        c1Indicator = findViewById(R.id.c1_r);
        c2Indicator = findViewById(R.id.c2_r);
        c3Indicator = findViewById(R.id.c3_r);
        c4Indicator = findViewById(R.id.c4_r);
        c5Indicator = findViewById(R.id.c5_r);
        c6Indicator = findViewById(R.id.c6_r);
        c7Indicator = findViewById(R.id.c7_r);
        c8Indicator = findViewById(R.id.c8_r);
        c9Indicator = findViewById(R.id.c9_r);
        c10Indicator = findViewById(R.id.c10_r);
        c11Indicator = findViewById(R.id.c11_r);

        // Starts with the default marker as the only visible one, the same state onClick produces
        // for the default button.
        hideAllColorIndicators();
        defaultIndicator.setVisibility(View.VISIBLE);

        try{

            // Stored theme colour with a dark grey fallback when unset; a malformed stored string
            // makes parseColor throw, which is caught and logged, so the button keeps its
            // unfiltered icon.
            int appColor = Color.parseColor(Utils.getPref(getActivityContext(), "APP_COLOR_THEME", "#424242" ));

            // MULTIPLY scales each channel of the icon by the theme colour, so white areas take on
            // the theme colour and black areas stay black.
            saveStickerButton.setColorFilter(appColor, PorterDuff.Mode.MULTIPLY);

        }
        catch (Exception e) {
            Debug.PrintException(e);
        }





        /*
         ********************************************
         * Set default color bubbles
         ********************************************
         */

        GradientDrawable  greySwatch = new GradientDrawable();
        greySwatch.setColor(Color.parseColor("#424242"));
        greySwatch.setCornerRadius(80);


        // Each swatch is a rounded GradientDrawable filled with the matching colorHexN; the 80 px
        // radius rounds the button image.
        GradientDrawable  c1Swatch = new GradientDrawable();
        c1Swatch.setColor(Color.parseColor(colorHex1));
        c1Swatch.setCornerRadius(80);
        c1Button.setImageDrawable(c1Swatch);

        GradientDrawable  c2Swatch = new GradientDrawable();
        c2Swatch.setColor(Color.parseColor(colorHex2));
        c2Swatch.setCornerRadius(80);
        c2Button.setImageDrawable(c2Swatch);

        GradientDrawable  c3Swatch = new GradientDrawable();
        c3Swatch.setColor(Color.parseColor(colorHex3));
        c3Swatch.setCornerRadius(80);
        c3Button.setImageDrawable(c3Swatch);

        GradientDrawable  c4Swatch = new GradientDrawable();
        c4Swatch.setColor(Color.parseColor(colorHex4));
        c4Swatch.setCornerRadius(80);
        c4Button.setImageDrawable(c4Swatch);

        GradientDrawable  c5Swatch = new GradientDrawable();
        c5Swatch.setColor(Color.parseColor(colorHex5));
        c5Swatch.setCornerRadius(80);
        c5Button.setImageDrawable(c5Swatch);

        GradientDrawable  c6Swatch = new GradientDrawable();
        c6Swatch.setColor(Color.parseColor(colorHex6));
        c6Swatch.setCornerRadius(80);
        c6Button.setImageDrawable(c6Swatch);

        GradientDrawable  c7Swatch = new GradientDrawable();
        c7Swatch.setColor(Color.parseColor(colorHex7));
        c7Swatch.setCornerRadius(80);
        c7Button.setImageDrawable(c7Swatch);

        GradientDrawable  c8Swatch = new GradientDrawable();
        c8Swatch.setColor(Color.parseColor(colorHex8));
        c8Swatch.setCornerRadius(80);
        c8Button.setImageDrawable(c8Swatch);

        GradientDrawable  c9Swatch = new GradientDrawable();
        c9Swatch.setColor(Color.parseColor(colorHex9));
        c9Swatch.setCornerRadius(80);
        c9Button.setImageDrawable(c9Swatch);

        GradientDrawable  c10Swatch = new GradientDrawable();
        c10Swatch.setColor(Color.parseColor(colorHex10));
        c10Swatch.setCornerRadius(80);
        c10Button.setImageDrawable(c10Swatch);

        GradientDrawable  c11Swatch = new GradientDrawable();
        c11Swatch.setColor(Color.parseColor(colorHex11));
        c11Swatch.setCornerRadius(80);
        c11Button.setImageDrawable(c11Swatch);



        /*
         ****************************************
         * Set click listeners
         ****************************************
         */

        // Set color click listener for all color buttons...
        defaultColorButton.setOnClickListener( this );
        // All palette buttons share this activity's onClick, which tells them apart by view id.
        c1Button.setOnClickListener( this);
        c2Button.setOnClickListener( this );
        c3Button.setOnClickListener( this );
        c4Button.setOnClickListener( this );
        c5Button.setOnClickListener( this );
        c6Button.setOnClickListener( this );
        c7Button.setOnClickListener( this );
        c8Button.setOnClickListener( this );
        c9Button.setOnClickListener( this );
        c10Button.setOnClickListener( this );
        c11Button.setOnClickListener( this );

        // Set Click listener on save button
        saveStickerButton.setOnClickListener( this );

        // The color row is only shown in the tattoo app
            if (Utils.getPref(getActivityContext(), "isTattooAPP", false)) {

                colorRow1.setVisibility(View.VISIBLE);

            } else {

                colorRow1.setVisibility(View.GONE);

            }

            /*
             *****************************************
             * Initialize ads
             *****************************************
             */
            if(Utils.isInternetConnected(getActivityContext()))
            {
                // The ad layout is shown only when a connection is reported at creation time; a
                // later change of connection does not affect it.
                showAdLayout(R.id.adLayout);
            }


    }

    /**
     * Sizes the container to the image's aspect ratio inside the view's current measured size. It
     * compares the height ratio with the width ratio, keeps the side with the smaller ratio and
     * derives the other. Example: view 1080x1500 and image 2000x1000 give 1500/1000 = 1.5, which
     * is not <= 1080/2000 = 0.54, so height = 1000*1080/2000 = 540 and the result is 1080x540. The
     * derived side never exceeds its measured value.
     */
    public void fitImageToView (ImageView imageView) {


        int containerHeight = imageView.getMeasuredHeight();
        int containerWidth = imageView.getMeasuredWidth();
        int bitmapHeight = imageView.getDrawable().getIntrinsicHeight();
        int bitmapWidth = imageView.getDrawable().getIntrinsicWidth();

        int newHeight = containerHeight;
        int newWidth = containerWidth;

        // Ratios are compared as floats so small quotients are not truncated to zero; the products
        // in each branch use int arithmetic and truncate toward zero.
        if (((float) containerHeight / bitmapHeight) <= ((float) containerWidth / bitmapWidth))
        {

            newWidth = bitmapWidth * containerHeight /bitmapHeight;

        }
        else
        {

            newHeight = bitmapHeight * containerWidth/bitmapWidth;
        }

        Debug.e(LOG_TAG, "New Width => " + newWidth + " Height => "+ newHeight);
        // The resize comes before the sticker shift so both use the same new size; with the
        // 1080x1500 to 1080x540 example the shift below is (0, -480).
        setContainerSize( newWidth, newHeight);
        // A sticker placed before the fit keeps its place on screen: the view shrinks about its centre.
        if (drawableSticker != null) drawableSticker.getMatrix().postTranslate((newWidth - containerWidth) / 2f, (newHeight - containerHeight) / 2f);

        // Ends the load path started in onCreate: the progress view is turned off here, after the
        // fit, not when the bitmap arrives.
        setProgressVisible(false);

    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space, so the layout around it does not jump
     * while the user is touching the canvas.
     */
    public void   hideColorBar()
    {
        hueSeekBarFrame.setVisibility(View.INVISIBLE);
    }

    /**
     * Wraps the bitmap in a DrawableSticker, makes the canvas visible and adds the sticker. An
     * alpha of 170 out of 255 leaves it about two-thirds opaque until the seek bar changes it.
     */
    public void addStickerFromBitmap(Bitmap bitmap) {

        // A null bitmap is skipped silently. In that case drawableSticker stays null, and the
        // color buttons and the seek bar, which all dereference it, then do nothing.
        if (bitmap != null)
        {

                try {

                    BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                    stickerView.setVisibility(View.VISIBLE);
                    drawableSticker = new DrawableSticker(drawable);
                    drawableSticker.setAlpha(170);

                    // Each call adds another sticker to the view, but drawableSticker keeps only
                    // the latest one, which is the one that colour and opacity changes reach.
                    stickerView.addSticker(drawableSticker);
                    stickerView.invalidate();


                } catch (Exception e) {
                    Debug.PrintException(e);
                }

        }
    }

    /**
     * GONE removes every marker from layout; each caller then shows exactly one.
     */
    public void hideAllColorIndicators()
    {
        defaultIndicator.setVisibility(View.GONE);
        c1Indicator.setVisibility(View.GONE);
        c2Indicator.setVisibility(View.GONE);
        c3Indicator.setVisibility(View.GONE);
        c4Indicator.setVisibility(View.GONE);
        c5Indicator.setVisibility(View.GONE);
        c6Indicator.setVisibility(View.GONE);
        c7Indicator.setVisibility(View.GONE);
        c8Indicator.setVisibility(View.GONE);
        c9Indicator.setVisibility(View.GONE);
        c10Indicator.setVisibility(View.GONE);
        c11Indicator.setVisibility(View.GONE);
    }


    @Override
    protected void onResume()
    {
        super.onResume();
    }

    /**
     * The width and height are in pixels, and both are applied to all three views.
     */
    public void setContainerSize(int width, int height)
    {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        // Centre gravity keeps the resized frame centred in its parent, the positioning that the
        // sticker shift in fitImageToView is computed against.
        params.gravity = Gravity.CENTER;
        mainFrame.setLayoutParams(params);
        stickerImage.setLayoutParams(params);
        stickerView.setLayoutParams(params);
    }

    /**
     * Counterpart of hideColorBar, called on touch release and when a drag finishes.
     */
    public void showColorBar()
    {
        hueSeekBarFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Asks whether to keep the edit before leaving. Everything is built only when the dialog has a
     * window, so otherwise nothing is shown and the activity stays open.
     */
    public void showSaveChangesDialog()
    {

        final Dialog  dialog = new Dialog(Utils.GetDialogContext(getActivityContext()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null)
        {
            // A transparent, full-screen window means only the inflated layout's own drawing is
            // visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            View view = getLayoutInflater().inflate(R.layout.dialog_save_change_2, null);
            TextView tvTitleText = view.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(Utils.getBold(getActivityContext()));

            ImageView ivClose = view.findViewById(R.id.iv_close_dialog);
            TextView tvSave = view.findViewById(R.id.txt_save);
            TextView tvExit = view.findViewById(R.id.txt_exit);

            dialog.setContentView(view);
            // The listeners are attached after show, which works because taps can arrive only
            // after this method returns on the main thread.
            dialog.show();

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Closing only dismisses the dialog; the activity stays and editing can go on.
                    dialog.dismiss();
                }
            });

            // Same save steps as the save button in onClick; a change to one copy needs the same
            // change in the other.
            tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    dialog.dismiss();

                    setProgressVisible(true);
                    // Locked before the snapshot, so the sticker view is in its locked state when
                    // mainFrame is drawn.
                    stickerView.setLocked(true);

                    final Bitmap bmp = Utils.getCacheBitMap(mainFrame);

                    // The name argument is the current count of saved paths, for example "3" when
                    // three paths are stored.
                    final String sticked_image_path = Utils.SaveFinalEffectImage(getActivityContext(),bmp,String.valueOf(savedImagePaths.size()));

                    Intent intent = new Intent();
                    intent.setAction("ACTION_STICKER_FINISH");
                    // The finish broadcast goes out at once. The dash broadcast carrying the new
                    // path is sent after the interstitial callback, or straight away when offline,
                    // each time just before finish.
                    sendBroadcast(intent);

                    final Intent dashIntent = new Intent();
                    dashIntent.setAction("ACTION_DASH");
                    Bundle bundle = new Bundle();
                    bundle.putString("sticker_path", sticked_image_path);
                    dashIntent.putExtras(bundle);

                    if (Utils.isInternetConnected(getActivityContext()))
                    {
                        showInterstitialThen(getActivityContext(), new ActionCallback() {

                            @Override
                            public void onComplete() {

                                setProgressVisible(false);
                                sendBroadcast(dashIntent);
                                finish();

                            }
                        });
                    } else {
                        setProgressVisible(false);
                        sendBroadcast(dashIntent);
                        finish();
                    }
                }
            });

            // Leaves without saving; when online, the interstitial runs first and finish follows
            // in its callback.
            tvExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    if (Utils.isInternetConnected(getActivityContext()))
                    {
                        showInterstitialThen(getActivityContext(), new ActionCallback() {

                            @Override
                            public void onComplete() {

                                setProgressVisible(false);
                                finish();

                            }
                        });
                    } else {
                        setProgressVisible(false);
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Back leaves directly only after the sticker was deleted; otherwise it opens the save dialog
     * and the activity stays until a dialog button finishes it.
     */
    @Override
    public void onBackPressed() {

        clearPendingActions();
        handleInteraction();

        if (showSaveDialogOnBack) {
            showSaveChangesDialog();
        }
        else
        {
            getActivityContext().finish();
        }

    }

    @Override
    public void onClick(View v) {

        try {
            // The counter is set to 0 on every click just before the increment call, so it starts
            // from zero each time instead of building up; a failure here is logged and the click
            // still goes on.
            Utils.setPref(getActivityContext(), "Common_Counter", 0);
            Utils.incrementCommonCounter(getActivityContext());
        }
        catch (Exception e)
        {
            Debug.PrintException(e);
        }


        clearPendingActions();
        handleInteraction();

        // The colour buttons recolour the sticker, so they do nothing until it has loaded.
        if (drawableSticker == null && v.getId() != R.id.img_save_sticker) return;

        // Every colour case follows the same steps: tint, hand the sticker back to the view,
        // redraw, then move the single visible marker. A new colour needs its button, swatch,
        // indicator and listener set up in onCreate as well.
        switch (v.getId())
        {


             /*
             ***************************************************
             *
             * Colour buttons
             *
             ***************************************************
             */

            case R.id.img_default:

                // The default entry parses to a colour with zero alpha.
                drawableSticker.setColor(Color.parseColor(defaultColorHex));
                // The same object is passed back to replace and then invalidated, so the view
                // redraws with the new colour.
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                hideAllColorIndicators();
                defaultIndicator.setVisibility(View.VISIBLE);

                break;

            case R.id.c1:

                drawableSticker.setColor(Color.parseColor(colorHex1));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                hideAllColorIndicators();
                c1Indicator.setVisibility(View.VISIBLE);
                break;

            case R.id.c2:

                drawableSticker.setColor(Color.parseColor(colorHex2));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                hideAllColorIndicators();
                c2Indicator.setVisibility(View.VISIBLE);
                break;

            case R.id.c3:

                drawableSticker.setColor(Color.parseColor(colorHex3));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                hideAllColorIndicators();
                c3Indicator.setVisibility(View.VISIBLE);
                break;

            case R.id.c4:

                drawableSticker.setColor(Color.parseColor(colorHex4));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                hideAllColorIndicators();
                c4Indicator.setVisibility(View.VISIBLE);
                break;

            case R.id.c5:

                drawableSticker.setColor(Color.parseColor(colorHex5));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                hideAllColorIndicators();
                c5Indicator.setVisibility(View.VISIBLE);
                break;

            case R.id.c6:

                drawableSticker.setColor(Color.parseColor(colorHex6));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                hideAllColorIndicators();
                c6Indicator.setVisibility(View.VISIBLE);
                break;

            case R.id.c7:

                drawableSticker.setColor(Color.parseColor(colorHex7));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                hideAllColorIndicators();
                c7Indicator.setVisibility(View.VISIBLE);
                break;

            case R.id.c8:

                drawableSticker.setColor(Color.parseColor(colorHex8));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                hideAllColorIndicators();
                c8Indicator.setVisibility(View.VISIBLE);
                break;

            case R.id.c9:

                drawableSticker.setColor(Color.parseColor(colorHex9));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                hideAllColorIndicators();
                c9Indicator.setVisibility(View.VISIBLE);
                break;

            case R.id.c10:

                drawableSticker.setColor(Color.parseColor(colorHex10));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                hideAllColorIndicators();
                c10Indicator.setVisibility(View.VISIBLE);
                break;

            case R.id.c11:

                drawableSticker.setColor(Color.parseColor(colorHex11));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                hideAllColorIndicators();
                c11Indicator.setVisibility(View.VISIBLE);
                break;

            // Sets isStickerChanged, then runs the same steps as the dialog's save button.
            case R.id.img_save_sticker:

                isStickerChanged = "1";
                setProgressVisible(true);
                stickerView.setLocked(true);

                // Locking comes just before this snapshot, so the saved bitmap is drawn from the
                // frame after the lock.
                final Bitmap bmp = Utils.getCacheBitMap(mainFrame);

                final String sticked_image_path = Utils.SaveFinalEffectImage(getActivityContext(),bmp,String.valueOf(savedImagePaths.size()));

                Intent intent = new Intent();
                intent.setAction("ACTION_STICKER_FINISH");
                sendBroadcast(intent);

                final Intent dashIntent = new Intent();
                dashIntent.setAction("ACTION_DASH");
                Bundle bundle = new Bundle();
                bundle.putString("sticker_path", sticked_image_path);
                dashIntent.putExtras(bundle);

                if (Utils.isInternetConnected(getActivityContext()))
                {
                    // With a connection the dash broadcast and finish wait for the interstitial
                    // callback; offline they run right away in the else branch.
                    showInterstitialThen(getActivityContext(), new ActionCallback() {

                        @Override
                        public void onComplete() {

                            setProgressVisible(false);
                            sendBroadcast(dashIntent);
                            finish();

                        }
                    });
                } else {
                    setProgressVisible(false);
                    sendBroadcast(dashIntent);
                    finish();
                }


                break;

        }

    }

    /**
     * Progress becomes the sticker's alpha directly, so the seek bar's range sets the opacity
     * range. This also runs for changes made from code, since fromUser is not checked, and the
     * flag is set even when no sticker exists yet.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        isStickerChanged = "1";

        if (drawableSticker == null) return;
        drawableSticker.setAlpha(progress);
        stickerView.replace(drawableSticker);
        stickerView.invalidate();

    }

    /**
     * Required by the listener interface; opacity follows each progress change rather than waiting
     * for the touch to end.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
