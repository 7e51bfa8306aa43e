package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.android.utils.Debug;
import com.pelvavex.photosuit.imageloader.ImageLoadingListener;
import com.pelvavex.photosuit.loadfailure.FailReason;
import java.util.ArrayList;

/**
 * Sticker picker screen that shows stickerNames2 in pages of nine preview slots, with previous and
 * next arrows.
 */
public class StickerActivity extends BaseActivity {
    private ImageView previewIcon1;

    private ImageView previewIcon2;
    private ImageView previewIcon3;
    private ImageView previewIcon4;
    private ImageView previewIcon5;

    FrameLayout previewFrame3, previewFrame4, previewFrame5, previewFrame6, previewFrame7, previewFrame8, previewFrame9;

    private ImageView previewIcon6;
    private ImageView previewIcon7;
    private ImageView previewIcon8;
    private ImageView previewIcon9;


    /**
     * Must stay equal to the nine preview slots bound in bindPage. A larger value skips names
     * between pages, and a smaller one shows names twice.
     */
    private int pageSize=9;
    /**
     * Zero-based page. The first name shown is pageIndex * pageSize.
     */
    private int pageIndex=0;
    /**
     * Index of a name within stickerNames2. bindPage turns it into a page only when called with
     * -3.
     */
    private int categoryIndex=0;

    private int emojiCategoryPos17;


    /**
     * The names being paged. bindPage does nothing while this is empty, so the slots keep whatever
     * they last showed.
     */
    private ArrayList<String> stickerNames2 = new ArrayList<String>();

    private ImageView previousIcon;
    private ImageView nextIcon;


    private boolean modeFlag1=false;
    private boolean modeFlag2=false;
    private boolean modeFlag3=false;
    private boolean modeFlag4=false;
    private boolean modeFlag5=false;
    private boolean modeFlag6=false;
    private boolean modeFlag7=false;
    private boolean modeFlag8=false;
    private boolean modeFlag9=false;
    private boolean modeFlag10=false;
    private boolean modeFlag11=false;
    private boolean modeFlag12=false;
    private boolean modeFlag13=false;
    private boolean modeFlag14=false;
    private boolean modeFlag15=false;
    private boolean modeFlag16=false;
    private boolean modeFlag17=false;
    private boolean modeFlag18=false;
    private boolean modeFlag19=false;
    private boolean modeFlag20=false;
    private boolean modeFlag21=false;
    private boolean modeFlag22=false;
    private boolean modeFlag23=false;
    private boolean modeFlag24=false;
    private boolean modeFlag25=false;
    private boolean modeFlag26=false;
    private boolean modeFlag27=false;
    private boolean modeFlag28=false;
    private boolean modeFlag29=false;
    private boolean modeFlag30=false;
    private boolean modeFlag31=false;
    private boolean modeFlag32=false;
    private boolean modeFlag33=false;
    private boolean modeFlag34=false;
    private boolean modeFlag35=false;
    private boolean modeFlag36=false;
    private boolean modeFlag37=false;
    private boolean modeFlag38=false;
    private boolean modeFlag39=false;
    private boolean modeFlag40=false;
    private boolean modeFlag41=false;
    private boolean modeFlag42=false;
    private boolean modeFlag43=false;
    private boolean modeFlag44=false;
    private boolean modeFlag45=false;
    private boolean modeFlag46=false;
    private boolean modeFlag47=false;
    private boolean modeFlag48=false;
    private boolean modeFlag49=false;
    private boolean modeFlag50=false;
    private int emojiCategoryPos32;
    private int emojiCategoryPos33;
    private int emojiCategoryPos34;
    private ImageView categoryIcon22;
    private View anchorView;
    private FrameLayout categoryFrame50;

    /**
     * Starts as an empty array rather than null, so filtering it before it is filled gives an
     * empty result instead of a NullPointerException.
     */
    private String[] allStickerNames = new String[]{};


    /**
     * Clears every mode flag except modeFlag9, which is left set, then reloads stickers for pos.
     * The flags are set before the reload so that anything it runs already sees the new flag
     * state.
     */
    private void resetFlags(int pos){
        modeFlag1=false;
        modeFlag2=false;
        modeFlag3=false;
        modeFlag4=false;
        modeFlag5=false;
        modeFlag6=false;
        modeFlag7=false;
        modeFlag8=false;
        // modeFlag9 is the only flag this method sets to true.
        modeFlag9=true;
        modeFlag10=false;
        modeFlag11=false;
        modeFlag12=false;
        modeFlag13=false;
        modeFlag14=false;
        modeFlag15=false;
        modeFlag16=false;
        modeFlag17=false;
        modeFlag18=false;
        modeFlag19=false;

        modeFlag20=false;
        modeFlag21=false;
        modeFlag22=false;
        modeFlag23=false;
        modeFlag24=false;
        modeFlag25=false;
        modeFlag26=false;
        modeFlag27=false;
        modeFlag28=false;

        modeFlag29=false;
        modeFlag30=false;
        modeFlag31=false;
        modeFlag32=false;
        modeFlag33=false;
        modeFlag34=false;
        modeFlag35=false;
        modeFlag36=false;
        modeFlag37=false;

        modeFlag38=false;
        modeFlag39=false;
        modeFlag40=false;
        modeFlag41=false;
        modeFlag42=false;
        modeFlag43=false;
        modeFlag44=false;
        modeFlag45=false;
        modeFlag46=false;
        modeFlag47=false;
        modeFlag48=false;
        modeFlag49=false;
        modeFlag50=false;
        reloadStickers(pos);
    }

    /**
     * Multiplying by white scales each channel by 1.0, so the icon keeps its own colours. A
     * channel at 0.5 stays 0.5. This undoes a darker tint without removing the filter.
     */
    private void tintSecondIcon() {
        int colorWhite = Color.parseColor("#FFFFFF");
        nextIcon.setColorFilter(colorWhite, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    private void tintFirstIcon() {
        int colorWhite = Color.parseColor("#FFFFFF");
        previousIcon.setColorFilter(colorWhite, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Starts the sticker list over for pos, on its first page, with both arrows back at full
     * colour.
     */
    private void reloadStickers(int pos){

        setProgressVisible(true);
        // Both indexes are reset before changePage runs, so a new list never opens partway through
        // the previous page.
        pageIndex=0;
        categoryIndex=0;
        // Cleared before changePage so that names from the previous list cannot be mixed into the
        // new one.
        stickerNames2.clear();
        tintFirstIcon();
        tintSecondIcon();
        onEmojiFinished();
        changePage(pos);

        // The progress indicator only spans the synchronous calls above. Image loads that bindPage
        // starts finish after it has been hidden.
        setProgressVisible(false);
    }

    /**
     * These act as the frames for slots 1 and 2. Slots 3 to 9 use previewFrame3 to previewFrame9.
     */
    FrameLayout slotFrame0;
    FrameLayout slotFrame1;

    // Matches are packed at the front; the remaining slots stay null.
    public String[] filterNames(String[] a,String x) {
        // The result always has the input's length and no count is returned, so callers must stop
        // at the first null. For example, {"cat_1","dog_1","cat_2"} filtered by "cat" gives
        // {"cat_1","cat_2",null}.
        String[] b = new String[a.length];
        int cnt=0;
        for (int i=0;i<a.length;i++) {
            // The match is case-sensitive. An empty x matches every entry. A null entry in a, or a
            // null x, throws NullPointerException.
            if ( a[i].contains(x) ) {
                b[cnt]=a[i]; cnt++;
            }
        }
        return b;
    }

    /**
     * Binds the current page into the nine slots. Slot k shows the name at start + k, or is hidden
     * once the list runs out.
     */
    private void bindPage(int pos) {
        if(stickerNames2.size()>0){
            // -3 recomputes the page from the current category index
            if(pos == -3){
                // Integer division picks the page that holds the category index. With
                // categoryIndex 20 and pageSize 9 this gives page 2. Any other pos value leaves
                // pageIndex as it is.
                this.pageIndex = categoryIndex/pageSize;
                Debug.e(TAG,"page number:"+this.pageIndex);
            }

            // On page 2 start is 18, so slots 1 to 9 show names 18 to 26, as far as the list
            // reaches.
            final int start = this.pageIndex * this.pageSize;
            refreshNavigationArrows();
            // INVISIBLE rather than GONE keeps the empty slot's space, so the grid does not shift
            // on a short last page. For example, 20 names on page 2 fill only slots 1 and 2.
            if(stickerNames2.size()>start){
                slotFrame0.setVisibility(View.VISIBLE);
                // The tag is set before loading starts, so it already holds this slot's name when
                // the click listener is attached.
                previewIcon1.setTag(stickerNames2.get(start));
                imageLoader.displayImage(stickerNames2.get(start),
                        previewIcon1, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar1Visible(true);
                            }

                            // The loading bar is hidden before retrying. The name is read from
                            // stickerNames2 again when the callback runs, not when the load was
                            // requested.
                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar1Visible(false);
                                imageLoader.reloadImage(stickerNames2.get(start),
                                        previewIcon1);

                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar1Visible(false);
                                // The click listener is attached only after a successful load. A
                                // slot whose image never finishes gets no listener from this
                                // binding, and a listener from an earlier page is never removed.
                                previewIcon1.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar1Visible(false);
                            }
                        });
            }
            else{
                // The tag and click listener from the previous page stay on the hidden slot. Only
                // its visibility changes.
                slotFrame0.setVisibility(View.INVISIBLE);
            }

            if(stickerNames2.size()>start+1){
                slotFrame1.setVisibility(View.VISIBLE);
                previewIcon2.setTag(stickerNames2.get(start + 1));
                imageLoader.displayImage(stickerNames2.get(start + 1),
                        previewIcon2, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar2Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar2Visible(false);
                                imageLoader.reloadImage(stickerNames2.get(start + 1),
                                        previewIcon2);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar2Visible(false);
                                previewIcon2.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar2Visible(false);
                            }
                        });
            }
            else{
                slotFrame1.setVisibility(View.INVISIBLE);
            }

            if(stickerNames2.size()>start+2){
                previewFrame3.setVisibility(View.VISIBLE);

                previewIcon3.setTag(stickerNames2.get(start + 2));
                imageLoader.displayImage(stickerNames2.get(start + 2),
                        previewIcon3, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar3Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar3Visible(false);
                                imageLoader.reloadImage(stickerNames2.get(start + 2),
                                        previewIcon3);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar3Visible(false);
                                previewIcon3.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar3Visible(false);
                            }
                        });
            }
            else{
                previewFrame3.setVisibility(View.INVISIBLE);
            }

            if(stickerNames2.size()>start+3){
                previewFrame4.setVisibility(View.VISIBLE);
                previewIcon4.setTag(stickerNames2.get(start + 3));
                imageLoader.displayImage(stickerNames2.get(start + 3),
                        previewIcon4, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar4Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar4Visible(false);
                                imageLoader.reloadImage(stickerNames2.get(start + 3),
                                        previewIcon4);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar4Visible(false);
                                previewIcon4.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar4Visible(false);
                            }
                        });
            }
            else{
                previewFrame4.setVisibility(View.INVISIBLE);
            }

            if(stickerNames2.size()>start+4) {
                previewFrame5.setVisibility(View.VISIBLE);
                previewIcon5.setTag(stickerNames2.get(start + 4));
                imageLoader.displayImage(stickerNames2.get(start + 4),
                        previewIcon5, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar5Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar5Visible(false);
                                imageLoader.reloadImage(stickerNames2.get(start + 4),
                                        previewIcon5);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar5Visible(false);
                                previewIcon5.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar5Visible(false);
                            }
                        });
            }
            else{
                previewFrame5.setVisibility(View.INVISIBLE);
            }


            if(stickerNames2.size()>start+5) {
                previewFrame6.setVisibility(View.VISIBLE);
                previewIcon6.setTag(stickerNames2.get(start + 5));
                imageLoader.displayImage(stickerNames2.get(start + 5),
                        previewIcon6, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar6Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar6Visible(false);
                                imageLoader.reloadImage(stickerNames2.get(start + 5),
                                        previewIcon6);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar6Visible(false);
                                previewIcon6.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar6Visible(false);
                            }
                        });
            }
            else{
                previewFrame6.setVisibility(View.INVISIBLE);
            }


            if(stickerNames2.size()>start+6) {
                previewFrame7.setVisibility(View.VISIBLE);
                previewIcon7.setTag(stickerNames2.get(start + 6));
                imageLoader.displayImage(stickerNames2.get(start + 6),
                        previewIcon7, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar7Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar7Visible(false);
                                imageLoader.reloadImage(stickerNames2.get(start + 6),
                                        previewIcon7);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar7Visible(false);
                                previewIcon7.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar7Visible(false);
                            }
                        });
            }
            else{
                previewFrame7.setVisibility(View.INVISIBLE);
            }

            if(stickerNames2.size()>start+7) {
                previewFrame8.setVisibility(View.VISIBLE);
                previewIcon8.setTag(stickerNames2.get(start + 7));
                imageLoader.displayImage(stickerNames2.get(start + 7),
                        previewIcon8, new ImageLoadingListener() {

                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar8Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar8Visible(false);
                                imageLoader.reloadImage(stickerNames2.get(start + 7),
                                        previewIcon8);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar8Visible(false);
                                previewIcon8.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar8Visible(false);
                            }
                        });
            }else{
                previewFrame8.setVisibility(View.INVISIBLE);
            }

            if(stickerNames2.size()>start+8) {
                previewFrame9.setVisibility(View.VISIBLE);
                previewIcon9.setTag(stickerNames2.get(start + 8));
                imageLoader.displayImage(stickerNames2.get(start + 8),
                        previewIcon9, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                setLoadingBar9Visible(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // error loading
                                setLoadingBar9Visible(false);
                                imageLoader.reloadImage(stickerNames2.get(start + 8),
                                        previewIcon9);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                setLoadingBar9Visible(false);

                                previewIcon9.setOnClickListener(stickerClickListener);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                // loading cancelled
                                setLoadingBar9Visible(false);
                            }
                        });
            }
            else{
                previewFrame9.setVisibility(View.INVISIBLE);
            }

        }
    }

}
