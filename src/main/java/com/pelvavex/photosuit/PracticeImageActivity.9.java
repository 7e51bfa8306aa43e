package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.android.utils.Debug;
import com.pelvavex.photosuit.imageloader.ImageLoadingListener;
import com.pelvavex.photosuit.loadfailure.FailReason;
import java.util.ArrayList;

// Shows the images of the selected mode nine at a time, one page per call to loadCurrentPage
public class PracticeImageActivity extends BaseActivity {
    /**
     * Each of the nine frames is paired with one ImageView in loadCurrentPage. The frame's
     * visibility is switched, and the ImageView receives the image.
     */
    FrameLayout slot1Frame, slot2Frame;
    FrameLayout frameImage03, frameImage04, frameImage05;
    FrameLayout frameImage06, frameImage07, frameImage08, frameImage09;
    private ImageView previewImage;
    private ImageView firstSlotImage, image02, frameImage, borderImage, cornerImage;
    private ImageView image06, glowImage, image08, backgroundImage;
    private ImageView icon4;
    private ImageView firstIconView;
    private View overlayView;
    private FrameLayout pageFrame50;
    private int categoryIndex15, categoryIndex16;
    private int categoryIndex28, categoryIndex29, categoryIndex30, categoryIndex31, categoryIndex32;
    /**
     * Each page starts at currentPage * pageSize, so page 0 covers indices 0 to 8 and page 2
     * covers 18 to 26. loadCurrentPage always fills exactly nine views, whatever this value is, so
     * changing it also means changing the slot code.
     */
    private int pageSize = 9; // images shown per page
    /**
     * Zero-based page index. resetPaging sets it back to 0 on every category change.
     */
    private int currentPage = 0;
    /**
     * Read only when the category index is -3, where it is divided by pageSize to pick the page.
     * resetPaging sets it to 0.
     */
    private int emojiTotalPages = 0;
    /**
     * Paths of the current category in display order. resetPaging empties it before navigatePage
     * runs.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();

    // All flags of modes
    private boolean modeFlag01 = false, modeFlag02 = false, modeFlag03 = false, modeFlag04 = false;
    private boolean modeFlag05 = false, modeFlag06 = false, modeFlag07 = false, modeFlag08 = false;
    private boolean modeFlag09 = false, modeFlag10 = false, modeFlag11 = false, modeFlag12 = false;
    private boolean modeFlag13 = false, modeFlag14 = false, modeFlag15 = false, modeFlag16 = false;
    private boolean modeFlag17 = false, modeFlag18 = false, modeFlag19 = false, modeFlag20 = false;

    private boolean modeFlag21 = false, modeFlag22 = false, modeFlag23 = false, modeFlag24 = false;
    private boolean modeFlag25 = false, modeFlag26 = false, modeFlag27 = false, modeFlag28 = false;
    private boolean modeFlag29 = false, modeFlag30 = false, modeFlag31 = false, modeFlag32 = false;
    private boolean modeFlag33 = false, modeFlag34 = false, modeFlag35 = false, modeFlag36 = false;
    private boolean modeFlag37 = false, modeFlag38 = false, modeFlag39 = false, modeFlag40 = false;

    private boolean modeFlag41 = false, modeFlag42 = false, modeFlag43 = false, modeFlag44 = false;
    private boolean modeFlag45 = false, modeFlag46 = false, modeFlag47 = false, modeFlag48 = false;
    private boolean modeFlag49 = false, modeFlag50 = false;
    private String[] categoryResults0 = new String[] {};
    private String[] categoryResults13 = new String[]{};
    ArrayList<String> categoryNames3 = new ArrayList<String>();

    // sets only mode flag 05 and resets the paging
    private void enterModeO(int categoryIndex) {
        // Every one of the fifty flags is written here, not just the one that was set before, so
        // afterwards exactly one flag is true whatever mode was active. A new flag has to be
        // cleared in every enterMode method to keep that rule.
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = true;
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
        // The flags are updated before resetPaging, so everything it calls already runs with the
        // new mode in place.
        resetPaging(categoryIndex);
    }

    // sets only mode flag 06 and resets the paging
    private void enterModeP(int categoryIndex) {
        // Same rule as enterModeO: all fifty flags are written, only modeFlag06 ends true, then
        // the paging is reset.
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = true;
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
        resetPaging(categoryIndex);
    }

    // tints the first icon gray
    private void tintFirstIconGray() {
        // MULTIPLY scales each color channel of the icon by 0x4D/0xFF, which is 77/255, about
        // 0.30. A white pixel becomes #4D4D4D and darker pixels darken in proportion.
        int color = Color.parseColor("#4D4D4D");
        firstIconView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    // sets only mode flag 07 and resets the paging
    private void enterModeQ(int categoryIndex) {
        // All fifty flags are written so that only modeFlag07 is true when resetPaging runs.
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = true;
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
        resetPaging(categoryIndex);
    }

    // tints the second icon gray
    private void tintSecondIconGray() {
        // Same darkening to about 30 percent as tintFirstIconGray, applied to icon4.
        int color = Color.parseColor("#4D4D4D");
        icon4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    // sets only mode flag 08 and resets the paging
    private void enterModeR(int categoryIndex) {
        // All fifty flags are written so that only modeFlag08 is true when resetPaging runs.
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = true;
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
        resetPaging(categoryIndex);


    }

    // This method loads the images of the current page into the nine slots
    private void loadCurrentPage(int categoryIndex) {
        // When the list is empty, nothing below runs. The nine slots keep the visibility, images
        // and click listeners left by the previous call.
        if (imagePaths.size() > 0) { ///This is enabled if images exists for the category
            // For -3 the page is derived instead of taken from currentPage. With emojiTotalPages
            // at 20, integer division gives 20 / 9 = 2, so start becomes 18. Any value below 9
            // gives page 0.
            if (categoryIndex == -3) {
                currentPage = emojiTotalPages / pageSize;
                Debug.e(TAG, "page number:" + currentPage);
            }
            // start is final so the listeners below can capture it. Slot n shows the path at start
            // + n - 1, so on page 1 the slots show indices 9 to 17.
            final int start = currentPage * pageSize;
            chkCondition();
            imageLoader = com.pelvavex.photosuit.loader.ImageLoader.getInstance();
            // Each slot has its own size check, so a last page with fewer than nine paths fills
            // the first slots and hides the rest. With 22 paths on page 2 (start 18), slots 1 to 4
            // are shown and slots 5 to 9 are hidden.
            if (imagePaths.size() > start) {
                slot1Frame.setVisibility(View.VISIBLE);
                // The tag is set to the same path that is passed to displayImage, so the view
                // carries the path it is showing.
                firstSlotImage.setTag(imagePaths.get(start));
                // Unlike slots 2 to 9, slot 1 makes no second attempt in onLoadingFailed. Only its
                // indicator is hidden.
                imageLoader.displayImage(imagePaths.get(start), firstSlotImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator1Visible(false); ///sets for the image loaded failure
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator1Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator1Visible(false);
                        // The click listener is attached only after a successful load. A slot
                        // whose image fails or is cancelled gets no listener from this call. A
                        // listener set on an earlier page remains, because nothing here clears it.
                        firstSlotImage.setOnClickListener(slotClickListener);

                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator1Visible(false);

                    }
                });
            } else { ///hides the items if no items
                // INVISIBLE rather than GONE keeps the empty slot's space in the layout, so the
                // filled slots do not shift position.
                slot1Frame.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 1) {
                slot2Frame.setVisibility(View.VISIBLE);
                image02.setTag(imagePaths.get(start + 1));
                imageLoader.displayImage(imagePaths.get(start + 1), image02, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator2Visible(false); ///sets for the image loaded failure
                        // The retry reads imagePaths when the failure arrives, not when the load
                        // began, so it sees the list as it is at that moment. It passes no
                        // listener, so if the retry succeeds indicator 2 stays hidden and no click
                        // listener is set.
                        imageLoader.displayImageWithoutListener(imagePaths.get(start + 1), image02);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator2Visible(true);


                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator2Visible(false);
                        image02.setOnClickListener(slotClickListener);


                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator2Visible(false);

                    }
                });
            } else { ///hides the items if no items
                slot2Frame.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 2) {
                frameImage03.setVisibility(View.VISIBLE);
                frameImage.setTag(imagePaths.get(start + 2));
                imageLoader.displayImage(imagePaths.get(start + 2), frameImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator3Visible(false); ///sets for the image loaded failure
                        // Same retry as slot 2: it reads the list at failure time, and a
                        // successful retry sets no click listener.
                        imageLoader.displayImageWithoutListener(imagePaths.get(start + 2), frameImage);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator3Visible(true);


                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator3Visible(false);
                        frameImage.setOnClickListener(slotClickListener);


                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator3Visible(false);

                    }
                });
            } else { ///hides the items if no items
                frameImage03.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 3) {
                frameImage04.setVisibility(View.VISIBLE);
                borderImage.setTag(imagePaths.get(start + 3));
                imageLoader.displayImage(imagePaths.get(start + 3), borderImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator4Visible(false); ///sets for the image loaded failure
                        imageLoader.displayImageWithoutListener(imagePaths.get(start + 3), borderImage);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator4Visible(true);


                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator4Visible(false);
                        borderImage.setOnClickListener(slotClickListener);


                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator4Visible(false);

                    }
                });
            } else { ///hides the items if no items
                frameImage04.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 4) {
                frameImage05.setVisibility(View.VISIBLE);
                cornerImage.setTag(imagePaths.get(start + 4));
                imageLoader.displayImage(imagePaths.get(start + 4), cornerImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator5Visible(false); ///sets for the image loaded failure
                        imageLoader.displayImageWithoutListener(imagePaths.get(start + 4), cornerImage);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator5Visible(true);

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator5Visible(false);
                        cornerImage.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator5Visible(false);

                    }
                });
            } else { ///hides the items if no items
                frameImage05.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 5) {
                frameImage06.setVisibility(View.VISIBLE);
                image06.setTag(imagePaths.get(start + 5));
                imageLoader.displayImage(imagePaths.get(start + 5), image06, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator6Visible(false); ///sets for the image loaded failure
                        imageLoader.displayImageWithoutListener(imagePaths.get(start + 5), image06);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator6Visible(true);

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator6Visible(false);
                        image06.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator6Visible(false);

                    }
                });
            } else { ///hides the items if no items
                frameImage06.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 6) {
                frameImage07.setVisibility(View.VISIBLE);
                glowImage.setTag(imagePaths.get(start + 6));
                imageLoader.displayImage(imagePaths.get(start + 6), glowImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator7Visible(false); ///sets for the image loaded failure
                        imageLoader.displayImageWithoutListener(imagePaths.get(start + 6), glowImage);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator7Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator7Visible(false);
                        glowImage.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator7Visible(false);

                    }
                });
            } else { ///hides the items if no items
                frameImage07.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 7) {
                frameImage08.setVisibility(View.VISIBLE);
                image08.setTag(imagePaths.get(start + 7));
                imageLoader.displayImage(imagePaths.get(start + 7), image08, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator8Visible(false); ///sets for the image loaded failure
                        imageLoader.displayImageWithoutListener(imagePaths.get(start + 7), image08);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator8Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator8Visible(false);
                        image08.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator8Visible(false);

                    }
                });
            } else { ///hides the items if no items
                frameImage08.setVisibility(View.INVISIBLE);
            }
            if (imagePaths.size() > start + 8) {
                frameImage09.setVisibility(View.VISIBLE);
                backgroundImage.setTag(imagePaths.get(start + 8));
                imageLoader.displayImage(imagePaths.get(start + 8), backgroundImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingIndicator9Visible(false); ///sets for the image loaded failure
                        imageLoader.displayImageWithoutListener(imagePaths.get(start + 8), backgroundImage);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) { ///sets for the image loaded started
                        setLoadingIndicator9Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) { ///sets for the image loaded completion
                        setLoadingIndicator9Visible(false);
                        backgroundImage.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator9Visible(false);

                    }
                });
            } else { ///hides the items if no items
                frameImage09.setVisibility(View.INVISIBLE);
            }
        }
    }

    // sets only mode flag 09 and resets the paging
    private void enterModeS(int categoryIndex) {
        // All fifty flags are written so that only modeFlag09 is true when resetPaging runs.
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = false;
        modeFlag09 = true;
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
        resetPaging(categoryIndex);
    }

    /**
     * In MULTIPLY mode white multiplies each channel by 1, so the icon's own colors show
     * unchanged. This is what undoes the gray tint.
     */
    private void tintFirstIconWhite() {
        int color = Color.parseColor("#FFFFFF");
        firstIconView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same neutral white filter as tintFirstIconWhite, applied to icon4, undoing
     * tintSecondIconGray.
     */
    private void tintSecondIconWhite() {
        int color = Color.parseColor("#FFFFFF");
        icon4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    // clears the loaded images and paging, then shows the given category
    private void resetPaging(int id) {
        // The indicator is shown before anything is cleared and hidden as soon as navigatePage
        // returns.
        setLoadingVisible(true);
        // Both page values go back to 0 on every category change, so a new category never opens on
        // the page the old one was on.
        currentPage = 0;
        emojiTotalPages = 0;
        // Cleared before navigatePage, so the new category starts from an empty list instead of
        // the previous category's paths.
        imagePaths.clear();
        // Both icons go back to white before tintAndShowSelected runs, so a gray tint left from an
        // earlier selection is removed first.
        tintSecondIconWhite();
        tintFirstIconWhite();
        tintAndShowSelected();
        navigatePage(id);
        setLoadingVisible(false);
    }

    // sets only mode flag 10 and resets the paging
    private void enterModeT(int categoryIndex) {
        // All fifty flags are written so that only modeFlag10 is true when resetPaging runs.
        modeFlag01 = false;
        modeFlag02 = false;
        modeFlag03 = false;
        modeFlag04 = false;
        modeFlag05 = false;
        modeFlag06 = false;
        modeFlag07 = false;
        modeFlag08 = false;
        modeFlag09 = false;
        modeFlag10 = true;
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
        resetPaging(categoryIndex);
    }

}
