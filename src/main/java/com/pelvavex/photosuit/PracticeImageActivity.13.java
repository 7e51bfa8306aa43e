package com.pelvavex.photosuit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.utils.Debug;
import com.android.utils.UriHelper;
import com.android.utils.Utils;
import com.smartmob.how.to.draw.tattoos.R;

import java.io.File;

// This part of the activity handles tinting the icon images, showing the container of the
// selected slot, and the activity's result, back, create, destroy and resume callbacks.
// Members used here and declared elsewhere in the class:
//   private void initViews()
//   private void hideAllSlots()
//   private void clearSlotImages()
//   public void shareImageFile()
//   public void clearImages()
public class PracticeImageActivity extends BaseActivity {
   /**
    * contentView is the container shown for slot 6, and overlayView is the one shown for slot 48.
    */
   private View contentView, overlayView;
   HorizontalScrollView stickerScroll;
   /**
    * There is one flag per slot, 01 to 50. tintAndShowSelected reads them in numeric order and
    * acts only on the first true one, so selecting a slot should leave the other flags false.
    */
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
 
   private Context activityContext;
   private int categoryIndex26, categoryIndex27;
   /**
    * The dot views, firstIconView and lightIconA get the white filter, which leaves their colours
    * unchanged. All other icons get the dark filter.
    */
   private ImageView dot1;
   ImageView darkIcon;
   private ImageView firstIconView, dot2;
   private ImageView dot3, lightIconA, previewImage, dot4, dot5, dot6, dot7, dot8;
   private ImageView dot9, emojiPreviewLeft, emojiPreviewRight, closeImageView, dot10, emojiPreviewBottom;
   private TextView sloteLabel;
   /**
    * This is assigned from the path resolved in onActivityResult. Request 191 keeps it if the file
    * already exists; request 292 overwrites it.
    */
   File imageFile;


   /**
    * The icon numbering has gaps filled by other names. Slot 2 is backgroundImage2, 13 is
    * leftArrowImage, 16 is hintImage and 22 is previewImage. Slots 25, 26 and 30 are the
    * emojiPreview views, 28 is closeImageView, 29 is overlayImage, 40 is editImage, 41 is
    * flipImage and 44 is stickerImage44.
    */
   private ImageView pageImage1, backgroundImage2, pageImage3;
   private ImageView pageImage4, pageImage5;
   private ImageView pageImage6, pageImage7;
   private ImageView pageImage8, pageImage9;
   private ImageView pageImage10, pageImage11, pageImage12;
   private ImageView leftArrowImage;
   private ImageView pageImage14, pageImage15;
   private ImageView hintImage;
   private ImageView pageImage17, pageImage18;
   private ImageView pageImage19, pageImage20;
   private ImageView pageImage21;
   private ImageView pageImage23, pageImage24;
   private ImageView pageImage27;
   private ImageView overlayImage;
   private ImageView pageImage31, pageImage32;
   private ImageView pageImage33, pageImage34;
   private ImageView pageImage35, pageImage36;
   private ImageView pageImage37, pageImage38, pageImage39, pageImage42;
   private ImageView pageImage43, pageImage45, pageImage46, pageImage47;
   private ImageView pageImage48, pageImage49, pageImage50;
   private ImageView editImage;
   private ImageView stickerImage44;

   private ImageView flipImage;
   /**
    * There is no pageContainer6 or pageContainer48; contentView and overlayView stand in those
    * slots in tintAndShowSelected.
    */
   private View pageContainer1, pageContainer2, pageContainer3;

   private View pageContainer4;

   private View pageContainer5, pageContainer7;

   private View pageContainer8, pageContainer9, pageContainer10;

   private View pageContainer11, pageContainer12, pageContainer13;

   private View pageContainer14, pageContainer15, pageContainer16,
           pageContainer17, pageContainer18, pageContainer19, pageContainer20,
           pageContainer21, pageContainer22, pageContainer23,
           pageContainer24, pageContainer25,
           pageContainer26, pageContainer27,
           pageContainer28, pageContainer29,
           pageContainer30, pageContainer31, pageContainer32, pageContainer33,
           pageContainer34, pageContainer35, pageContainer36, pageContainer37,
           pageContainer38, pageContainer39, pageContainer40, pageContainer41,
           pageContainer42, pageContainer43, pageContainer44, pageContainer45,
           pageContainer46, pageContainer47, pageContainer49, pageContainer50;

    public void tintAndShowSelected() {
        // MULTIPLY scales each colour channel by the filter's channel over 255. With 0x42 (66), a
        // channel of 200 becomes 200 * 66 / 255, about 51, so these icons are drawn much darker.
        int darkColor = Color.parseColor("#424242");
        // Every view tinted here must already be assigned. A null one throws NullPointerException
        // before the selection step below runs, so no container changes.
        darkIcon.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage1.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        backgroundImage2.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage3.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage4.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage5.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage6.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage7.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage8.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage9.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage10.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage11.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage12.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        leftArrowImage.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage14.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage15.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        hintImage.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage17.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage18.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage19.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage20.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage21.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        previewImage.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage23.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage24.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        emojiPreviewLeft.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        emojiPreviewRight.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage27.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        closeImageView.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        overlayImage.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        emojiPreviewBottom.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage31.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage32.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage33.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage34.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage35.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage36.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage37.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage38.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage39.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        editImage.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        flipImage.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage42.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage43.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        stickerImage44.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage45.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage46.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage47.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage48.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage49.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        pageImage50.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);

        // Multiplying by white (255 in each channel) leaves the drawable's colours as they are.
        // For example, 200 * 255 / 255 stays 200, so these views look untinted while still
        // carrying a filter.
        int lightColor = Color.parseColor("#FFFFFF");
        firstIconView.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        lightIconA.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot1.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot2.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot3.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot4.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot5.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot6.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot7.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot8.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot9.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);
        dot10.setColorFilter(lightColor, PorterDuff.Mode.MULTIPLY);


        // show only selected container
        if (modeFlag01) {
            hideAllSlots();
            pageContainer1.setVisibility(View.VISIBLE);
            // On a HorizontalScrollView this scrolls the strip so the given icon comes into view,
            // either at once or after the next layout pass. The icon paired with a slot is not
            // always pageImageN; slot 2 uses backgroundImage2, slot 13 uses leftArrowImage, and so
            // on.
            stickerScroll.requestChildFocus(pageImage1, pageImage1);
        } else if (modeFlag02) {
            hideAllSlots();
            pageContainer2.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(backgroundImage2, backgroundImage2);
        } else if (modeFlag03) {
            hideAllSlots();
            pageContainer3.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage3, pageImage3);
        } else if (modeFlag04) {
            hideAllSlots();
            pageContainer4.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage4, pageImage4);
        } else if (modeFlag05) {
            hideAllSlots();
            pageContainer5.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage5, pageImage5);
        } else if (modeFlag06) {
            hideAllSlots();
            // Slot 6 shows contentView, since there is no pageContainer6.
            contentView.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage6, pageImage6);
        } else if (modeFlag07) {
            hideAllSlots();
            pageContainer7.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage7, pageImage7);
        } else if (modeFlag08) {
            hideAllSlots();
            pageContainer8.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage8, pageImage8);
        } else if (modeFlag09) {
            hideAllSlots();
            pageContainer9.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage9, pageImage9);
        } else if (modeFlag10) {
            hideAllSlots();
            pageContainer10.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage10, pageImage10);
        } else if (modeFlag11) {
            hideAllSlots();
            pageContainer11.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage11, pageImage11);
        } else if (modeFlag12) {
            hideAllSlots();
            pageContainer12.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage12, pageImage12);
        } else if (modeFlag13) {
            hideAllSlots();
            pageContainer13.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(leftArrowImage, leftArrowImage);
        } else if (modeFlag14) {
            hideAllSlots();
            pageContainer14.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage14, pageImage14);
        } else if (modeFlag15) {
            hideAllSlots();
            pageContainer15.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage15, pageImage15);
        } else if (modeFlag16) {
            hideAllSlots();
            pageContainer16.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(hintImage, hintImage);
        } else if (modeFlag17) {
            hideAllSlots();
            pageContainer17.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage17, pageImage17);
        } else if (modeFlag18) {
            hideAllSlots();
            pageContainer18.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage18, pageImage18);
        } else if (modeFlag19) {
            hideAllSlots();
            pageContainer19.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage19, pageImage19);
        } else if (modeFlag20) {
            hideAllSlots();
            pageContainer20.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage20, pageImage20);
        } else if (modeFlag21) {
            hideAllSlots();
            pageContainer21.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage21, pageImage21);
        } else if (modeFlag22) {
            hideAllSlots();
            pageContainer22.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(previewImage, previewImage);
        } else if (modeFlag23) {
            hideAllSlots();
            pageContainer23.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage23, pageImage23);
        } else if (modeFlag24) {
            hideAllSlots();
            pageContainer24.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage24, pageImage24);
        } else if (modeFlag25) {
            hideAllSlots();
            pageContainer25.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(emojiPreviewLeft, emojiPreviewLeft);
        } else if (modeFlag26) {
            hideAllSlots();
            pageContainer26.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(emojiPreviewRight, emojiPreviewRight);
        } else if (modeFlag27) {
            hideAllSlots();
            pageContainer27.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage27, pageImage27);
        } else if (modeFlag28) {
            hideAllSlots();
            pageContainer28.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(closeImageView, closeImageView);
        } else if (modeFlag29) {
            hideAllSlots();
            pageContainer29.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(overlayImage, overlayImage);
        } else if (modeFlag30) {
            hideAllSlots();
            pageContainer30.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(emojiPreviewBottom, emojiPreviewBottom);
        } else if (modeFlag31) {
            hideAllSlots();
            pageContainer31.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage31, pageImage31);
        } else if (modeFlag32) {
            hideAllSlots();
            pageContainer32.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage32, pageImage32);
        } else if (modeFlag33) {
            hideAllSlots();
            pageContainer33.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage33, pageImage33);
        } else if (modeFlag34) {
            hideAllSlots();
            pageContainer34.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage34, pageImage34);
        } else if (modeFlag35) {
            hideAllSlots();
            pageContainer35.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage35, pageImage35);
        } else if (modeFlag36) {
            hideAllSlots();
            pageContainer36.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage36, pageImage36);
        } else if (modeFlag37) {
            hideAllSlots();
            pageContainer37.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage37, pageImage37);
        } else if (modeFlag38) {
            hideAllSlots();
            pageContainer38.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage38, pageImage38);
        } else if (modeFlag39) {
            hideAllSlots();
            pageContainer39.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage39, pageImage39);
        } else if (modeFlag40) {
            hideAllSlots();
            pageContainer40.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(editImage, editImage);
        } else if (modeFlag41) {
            hideAllSlots();
            pageContainer41.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(flipImage, flipImage);
        } else if (modeFlag42) {
            hideAllSlots();
            pageContainer42.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage42, pageImage42);
        } else if (modeFlag43) {
            hideAllSlots();
            pageContainer43.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage43, pageImage43);
        } else if (modeFlag44) {
            hideAllSlots();
            pageContainer44.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(stickerImage44, stickerImage44);
        } else if (modeFlag45) {
            hideAllSlots();
            pageContainer45.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage45, pageImage45);
        } else if (modeFlag46) {
            hideAllSlots();
            pageContainer46.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage46, pageImage46);
        } else if (modeFlag47) {
            hideAllSlots();
            pageContainer47.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage47, pageImage47);
        } else if (modeFlag48) {
            hideAllSlots();
            // Slot 48 shows overlayView, since there is no pageContainer48.
            overlayView.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage48, pageImage48);
        } else if (modeFlag49) {
            hideAllSlots();
            pageContainer49.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage49, pageImage49);
        } else if (modeFlag50) {
            hideAllSlots();
            pageContainer50.setVisibility(View.VISIBLE);
            stickerScroll.requestChildFocus(pageImage50, pageImage50);
        }
    }

    @Override
    protected void onActivityResult(int choosefile, int resultCode, Intent intent) {
        super.onActivityResult(choosefile, resultCode, intent);
        // This runs for every result, including cancelled ones and request codes not handled
        // below.
        setProgressVisible(false);
        // An exception from any branch is logged and not rethrown.
        try {
            if (choosefile == 191) {
                if (resultCode != RESULT_OK) {
                    return;
                }
                try {

                    // An existing imageFile takes precedence. The returned data is read only when
                    // no file is set or the set file is missing on disk.
                    if (imageFile == null || !imageFile.exists()) {
                        if (intent != null && intent.getData() != null) {
                            Uri fileUri = intent.getData();
                            Debug.e(TAG, "fileUri Temp : " + fileUri.getPath());
                            String selectedImagePath = UriHelper.getPath(getCurrentActivity(), fileUri);
                            // A null or empty path leaves imageFile as it was. shareImageFile then
                            // runs with the earlier file, which may be null or missing.
                            if (selectedImagePath != null && selectedImagePath.length() != 0) {
                                imageFile = new File(selectedImagePath);
                                Debug.e(TAG, "fileUri : " + imageFile.getAbsolutePath());
                            }
                        }
                    }
                    // This is reached for every RESULT_OK result on this request, even when no
                    // path could be resolved.
                    shareImageFile();

                } catch (Exception e) {
                    // An exception while resolving the path skips shareImageFile for this result.
                    Debug.PrintException(e);
                }
            } else if (choosefile == 292) {
                // -1 is the value of RESULT_OK. Unlike request 191, a non-empty resolved path here
                // replaces imageFile even when the previous file still exists.
                if (resultCode == -1) {
                    if (intent != null && intent.getData() != null) {
                        Uri fileUri = intent.getData();
                        Debug.e(TAG, "tmp_fileUri : " + fileUri.getPath());
                        String selectedImagePath = UriHelper.getPath(getCurrentActivity(), fileUri);
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            Debug.e(TAG, "selectedImagePath : " + selectedImagePath);
                            imageFile = new File(selectedImagePath);
                            Debug.e(TAG, "fileUri : " + imageFile.getAbsolutePath());
                        }
                    }
                    // This is called for every RESULT_OK result on this request, whether or not a
                    // new path was resolved.
                    shareImageFile();
                }
            } else if (choosefile == 9824) {
                // A RESULT_OK result finishes the activity. Any other result, including cancel,
                // runs restoreState and then refreshState, in that order.
                if (resultCode == -1) {
                    getCurrentActivity().finish();
                } else {
                    restoreState();
                    refreshState();
                }
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // The activity from getCurrentActivity is finished before the default back handling runs.
        getCurrentActivity().finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout is set first, before the context is stored and before the view setup calls.
        // R.id.adLayout must exist in this layout for loadAd.
        setContentView(R.layout.activity_practice_image);

        activityContext = getCurrentActivity();

        initBaseViews();
        initViews();

        // The ad loads only when Utils reports a connection. Otherwise the ad area stays as
        // inflated, and nothing shown here tries again later.
        if (Utils.isInternetConnected(getCurrentActivity())) {
            this.loadAd(R.id.adLayout);
        }

    }

    @Override
    public void onDestroy() {
        Debug.e(TAG, "ONDESTROYYY FRAGMENT");
        // clearSlotImages runs before clearImages, and both run before super.onDestroy.
        clearSlotImages();
        clearImages();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Only the default handling runs here; the tint and the selected container are not
        // reapplied on resume.
        super.onResume();
    }
}
