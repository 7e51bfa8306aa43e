package com.pelvavex.photosuit;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Constant;
import com.smartmob.how.to.draw.tattoos.R;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;

/**
 * Screen that lists sticker categories in 50 fixed slots, each with an icon, a label, an indicator
 * and a clickable frame, plus paging controls and ten page dots.
 */
public class StickerActivity extends BaseActivity {

	/**
	 * The previous and next frames share pageClickListener, not the category listener.
	 */
	private FrameLayout prevPageButton;
	private FrameLayout nextFrame;

	/**
	 * One frame per category slot. Every frame bound in bindViews is also added to pageFrames and
	 * given stickerClickListener.
	 */
	private FrameLayout categoryFrame1;
	private FrameLayout categoryFrame2;
	private FrameLayout categoryFrame3;
	private FrameLayout categoryFrame4;
	private FrameLayout categoryFrame5;
	private FrameLayout categoryFrame6;
	private FrameLayout categoryFrame16;
	private FrameLayout categoryFrame17;
	private FrameLayout categoryFrame18;
	private FrameLayout categoryFrame19;
	private FrameLayout categoryFrame20;
	private FrameLayout categoryFrame21;
	private FrameLayout categoryFrame22;
	private FrameLayout categoryFrame23;
	private FrameLayout categoryFrame24;
	private FrameLayout categoryFrame25;
	private FrameLayout categoryFrame26;
	private FrameLayout categoryFrame27;
	private FrameLayout categoryFrame28;
	private FrameLayout categoryFrame29;
	private FrameLayout categoryFrame30;
	private FrameLayout categoryFrame31;
	private FrameLayout categoryFrame32;
	private FrameLayout categoryFrame33;
	private FrameLayout categoryFrame34;
	private FrameLayout categoryFrame35;
	private FrameLayout categoryFrame36;
	private FrameLayout categoryFrame37;
	private FrameLayout categoryFrame38;
	private FrameLayout categoryFrame39;
	private FrameLayout categoryFrame40;
	private FrameLayout categoryFrame41;
	private FrameLayout categoryFrame42;
	private FrameLayout categoryFrame43;
	private FrameLayout categoryFrame44;
	private FrameLayout categoryFrame45;
	private FrameLayout categoryFrame46;
	private FrameLayout categoryFrame47;
	private FrameLayout categoryFrame48;
	private FrameLayout categoryFrame49;
	private FrameLayout categoryFrame50;
	/**
	 * Stays visible only while there are at most two category names; bindViews hides it at three
	 * or more.
	 */
	FrameLayout downloadMoreFrame;

	ImageView downloadMoreIcon;

	/**
	 * These preview frames carry the same number as their layout ids, so previewFrame3 is
	 * frmImage03.
	 */
	FrameLayout previewFrame3;
	FrameLayout previewFrame4;
	FrameLayout previewFrame5;
	FrameLayout previewFrame6;
	FrameLayout previewFrame7;
	FrameLayout previewFrame8;
	FrameLayout previewFrame9;

	View downloadMoreIndicator;

	private ImageView categoryIcon1;
	private ImageView categoryIcon10;
	private ImageView categoryIcon11;
	private ImageView categoryIcon12;
	private ImageView categoryIcon13;
	private ImageView categoryIcon14;
	private ImageView categoryIcon15;
	private ImageView categoryIcon16;
	private ImageView categoryIcon17;
	private ImageView categoryIcon18;
	private ImageView categoryIcon19;
	private ImageView categoryIcon20;
	private ImageView categoryIcon21;
	private ImageView categoryIcon22;
	private ImageView categoryIcon23;
	private ImageView categoryIcon24;
	private ImageView categoryIcon25;
	private ImageView categoryIcon26;
	private ImageView categoryIcon27;
	private ImageView categoryIcon28;
	private ImageView categoryIcon29;
	private ImageView categoryIcon30;
	private ImageView categoryIcon31;
	private ImageView categoryIcon32;
	private ImageView categoryIcon33;
	private ImageView categoryIcon34;
	private ImageView categoryIcon35;
	private ImageView categoryIcon36;
	private ImageView categoryIcon37;
	private ImageView categoryIcon38;
	private ImageView categoryIcon39;
	private ImageView categoryIcon40;
	private ImageView categoryIcon41;
	private ImageView categoryIcon42;
	private ImageView categoryIcon43;
	private ImageView categoryIcon44;
	private ImageView categoryIcon45;
	private ImageView categoryIcon46;
	private ImageView categoryIcon47;
	private ImageView categoryIcon48;
	private ImageView categoryIcon49;
	private ImageView categoryIcon50;

	/**
	 * These two are one below their layout ids: slotImage0 is image01 and slotImage1 is image02.
	 */
	private ImageView slotImage0;
	private ImageView slotImage1;
	private ImageView previewIcon3;
	private ImageView previewIcon4;

	private ImageView previewIcon5;
	private ImageView previewIcon6;
	private ImageView previewIcon7;
	private ImageView previewIcon8;
	private ImageView previewIcon9;
	private ImageView nextIcon;
	private ImageView previousIcon;

	private TextView categoryText1;
	private TextView categoryText2;
	private TextView categoryText12;
	private TextView categoryText13;
	private TextView categoryText14;
	private TextView categoryText15;
	private TextView categoryText16;
	private TextView categoryText17;
	private TextView categoryText18;
	private TextView categoryText19;
	private TextView categoryText20;
	private TextView categoryText21;
	private TextView categoryText22;
	private TextView categoryText23;
	private TextView categoryText24;
	private TextView categoryText25;
	private TextView categoryText26;
	private TextView categoryText27;
	private TextView categoryText28;
	private TextView categoryText29;
	private TextView categoryText30;
	private TextView categoryText31;
	private TextView categoryText32;
	private TextView categoryText33;
	private TextView categoryText34;
	private TextView categoryText35;
	private TextView categoryText36;
	private TextView categoryText37;
	private TextView categoryText38;
	private TextView categoryText39;
	private TextView categoryText40;
	private TextView categoryText41;
	private TextView categoryText42;
	private TextView categoryText43;
	private TextView categoryText44;
	private TextView categoryText45;
	private TextView categoryText46;
	private TextView categoryText47;
	private TextView categoryText48;
	private TextView categoryText49;
	private TextView categoryText50;

	TextView titleText;

	/**
	 * One indicator view per category slot. Indicators are bound but not added to any of the page
	 * lists.
	 */
	private View categoryIndicator1;
	private View categoryIndicator2;
	private View categoryIndicator3;
	private View categoryIndicator4;

	private View categoryIndicator14;

	private View categoryIndicator15;
	private View categoryIndicator16;
	private View categoryIndicator17;
	private View categoryIndicator18;
	private View categoryIndicator19;
	private View categoryIndicator20;
	private View categoryIndicator21;
	private View categoryIndicator22;
	private View categoryIndicator23;
	private View categoryIndicator24;
	private View categoryIndicator25;
	private View categoryIndicator26;
	private View categoryIndicator27;
	private View categoryIndicator28;
	private View categoryIndicator29;
	private View categoryIndicator30;
	private View categoryIndicator31;
	private View categoryIndicator32;
	private View categoryIndicator33;
	private View categoryIndicator34;
	private View categoryIndicator35;
	private View categoryIndicator36;
	private View categoryIndicator37;
	private View categoryIndicator38;
	private View categoryIndicator39;
	private View categoryIndicator40;
	private View categoryIndicator41;
	private View categoryIndicator42;
	private View categoryIndicator43;
	private View categoryIndicator44;
	private View categoryIndicator45;
	private View categoryIndicator46;
	private View categoryIndicator47;
	private View categoryIndicator48;
	private View categoryIndicator49;
	private View categoryIndicator50;

	/**
	 * Ten page dots, bound in order to the ids dot1 to dot10.
	 */
	private ImageView pageDot1;
	private ImageView pageDot2;
	private ImageView pageDot3;
	private ImageView pageDot4;
	private ImageView pageDot5;
	private ImageView pageDot6;
	private ImageView pageDot7;
	private ImageView pageDot8;
	private ImageView pageDot9;
	private ImageView pageDot10;

	HorizontalScrollView stickerScrollView;

	/**
	 * Built in bindViews by joining Constant.RootDirPath and stickersFolder with plain
	 * concatenation.
	 */
	String rootDirPath;

	private File stickerDirectory;

	/**
	 * All loading indicators start hidden with a stroke of 5 and are set up in bindViews.
	 */
	private AVLoadingIndicatorView loadingBar1;
	private AVLoadingIndicatorView loadingBar2;

	/**
	 * Binds every view and registers the category slots in order. It then loads sticker names,
	 * sorts the category names, fills the 50 slot labels and thumbnails, selects the first mode
	 * flag, prepares the image loader and triggers the first sticker reload.
	 */
	private void bindViews() {

		// findViewById returns null when the id is missing from the inflated layout, so the
		// setOnClickListener and setIndicatorStroke calls below would throw. Each cast throws
		// ClassCastException if the layout uses a different view type for that id.
		stickerScrollView = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);
		downloadMoreFrame = ((FrameLayout) findViewById(R.id.sticker_frm_download_more));
		// The download-more frame and all 50 category frames share this listener, so any frame
		// registered with it reaches the same handler.
		downloadMoreFrame.setOnClickListener(stickerClickListener);

		downloadMoreIcon = ((ImageView) findViewById(R.id.sticker_img_download_more));
		downloadMoreIndicator = findViewById(R.id.sticker_indicator_download_more);

		titleText = (TextView) findViewById(R.id.tv_title);

		categoryIcon1 = ((ImageView) findViewById(R.id.sticker_img_category_1));
		// The three list adds in each slot block must stay in the same order as the blocks, slot 1
		// to 50. That keeps index i in pageImages, pageLabels and pageFrames on the same slot, i +
		// 1. Example: index 0 is slot 1 and index 49 is slot 50. Skipping or reordering an add in
		// one block shifts every later index in that list only.
		pageImages.add(categoryIcon1);
		categoryText1 = ((TextView) findViewById(R.id.sticker_txt_category_1));
		pageLabels.add(categoryText1);
		categoryIndicator1 = findViewById(R.id.sticker_indicator_category_1);
		categoryFrame1 = ((FrameLayout) findViewById(R.id.sticker_frm_category_1));
		pageFrames.add(categoryFrame1);
		categoryFrame1.setOnClickListener(stickerClickListener);

		// Same pattern as slot 1: icon, label and frame go into their lists at index 1.
		categoryIcon2 = ((ImageView) findViewById(R.id.sticker_img_category_2));
		pageImages.add(categoryIcon2);
		categoryText2 = ((TextView) findViewById(R.id.sticker_txt_category_2));
		pageLabels.add(categoryText2);
		categoryIndicator2 = findViewById(R.id.sticker_indicator_category_2);
		categoryFrame2 = ((FrameLayout) findViewById(R.id.sticker_frm_category_2));
		pageFrames.add(categoryFrame2);
		categoryFrame2.setOnClickListener(stickerClickListener);

		categoryIcon3 = ((ImageView) findViewById(R.id.sticker_img_category_3));
		pageImages.add(categoryIcon3);
		categoryText3 = ((TextView) findViewById(R.id.sticker_txt_category_3));
		pageLabels.add(categoryText3);
		categoryIndicator3 = findViewById(R.id.sticker_indicator_category_3);
		categoryFrame3 = ((FrameLayout) findViewById(R.id.sticker_frm_category_3));
		pageFrames.add(categoryFrame3);
		categoryFrame3.setOnClickListener(stickerClickListener);

		categoryIcon4 = ((ImageView) findViewById(R.id.sticker_img_category_4));
		pageImages.add(categoryIcon4);
		categoryText4 = ((TextView) findViewById(R.id.sticker_txt_category_4));
		pageLabels.add(categoryText4);
		categoryIndicator4 = findViewById(R.id.sticker_indicator_category_4);
		categoryFrame4 = ((FrameLayout) findViewById(R.id.sticker_frm_category_4));
		pageFrames.add(categoryFrame4);
		categoryFrame4.setOnClickListener(stickerClickListener);

		categoryIcon5 = ((ImageView) findViewById(R.id.sticker_img_category_5));
		pageImages.add(categoryIcon5);
		categoryText5 = ((TextView) findViewById(R.id.sticker_txt_category_5));
		pageLabels.add(categoryText5);
		categoryIndicator5 = findViewById(R.id.sticker_indicator_category_5);
		categoryFrame5 = ((FrameLayout) findViewById(R.id.sticker_frm_category_5));
		pageFrames.add(categoryFrame5);
		categoryFrame5.setOnClickListener(stickerClickListener);

		categoryIcon6 = ((ImageView) findViewById(R.id.sticker_img_category_6));
		pageImages.add(categoryIcon6);
		categoryText6 = ((TextView) findViewById(R.id.sticker_txt_category_6));
		pageLabels.add(categoryText6);
		categoryIndicator6 = findViewById(R.id.sticker_indicator_category_6);
		categoryFrame6 = ((FrameLayout) findViewById(R.id.sticker_frm_category_6));
		pageFrames.add(categoryFrame6);
		categoryFrame6.setOnClickListener(stickerClickListener);

		categoryIcon7 = ((ImageView) findViewById(R.id.sticker_img_category_7));
		pageImages.add(categoryIcon7);
		categoryText7 = ((TextView) findViewById(R.id.sticker_txt_category_7));
		pageLabels.add(categoryText7);
		categoryIndicator7 = findViewById(R.id.sticker_indicator_category_7);
		categoryFrame7 = ((FrameLayout) findViewById(R.id.sticker_frm_category_7));
		pageFrames.add(categoryFrame7);
		categoryFrame7.setOnClickListener(stickerClickListener);

		categoryIcon8 = ((ImageView) findViewById(R.id.sticker_img_category_8));
		pageImages.add(categoryIcon8);
		categoryText8 = ((TextView) findViewById(R.id.sticker_txt_category_8));
		pageLabels.add(categoryText8);
		categoryIndicator8 = findViewById(R.id.sticker_indicator_category_8);
		categoryFrame8 = ((FrameLayout) findViewById(R.id.sticker_frm_category_8));
		pageFrames.add(categoryFrame8);
		categoryFrame8.setOnClickListener(stickerClickListener);

		categoryIcon9 = ((ImageView) findViewById(R.id.sticker_img_category_9));
		pageImages.add(categoryIcon9);
		categoryText9 = ((TextView) findViewById(R.id.sticker_txt_category_9));
		pageLabels.add(categoryText9);
		categoryIndicator9 = findViewById(R.id.sticker_indicator_category_9);
		categoryFrame9 = ((FrameLayout) findViewById(R.id.sticker_frm_category_9));
		pageFrames.add(categoryFrame9);
		categoryFrame9.setOnClickListener(stickerClickListener);

		categoryIcon10 = ((ImageView) findViewById(R.id.sticker_img_category_10));
		pageImages.add(categoryIcon10);
		categoryText10 = ((TextView) findViewById(R.id.sticker_txt_category_10));
		pageLabels.add(categoryText10);
		categoryIndicator10 = findViewById(R.id.sticker_indicator_category_10);
		categoryFrame10 = ((FrameLayout) findViewById(R.id.sticker_frm_category_10));
		pageFrames.add(categoryFrame10);
		categoryFrame10.setOnClickListener(stickerClickListener);

		categoryIcon11 = ((ImageView) findViewById(R.id.sticker_img_category_11));
		pageImages.add(categoryIcon11);
		categoryText11 = ((TextView) findViewById(R.id.sticker_txt_category_11));
		pageLabels.add(categoryText11);
		categoryIndicator11 = findViewById(R.id.sticker_indicator_category_11);
		categoryFrame11 = ((FrameLayout) findViewById(R.id.sticker_frm_category_11));
		pageFrames.add(categoryFrame11);
		categoryFrame11.setOnClickListener(stickerClickListener);

		categoryIcon12 = ((ImageView) findViewById(R.id.sticker_img_category_12));
		pageImages.add(categoryIcon12);
		categoryText12 = ((TextView) findViewById(R.id.sticker_txt_category_12));
		pageLabels.add(categoryText12);
		categoryIndicator12 = findViewById(R.id.sticker_indicator_category_12);
		categoryFrame12 = ((FrameLayout) findViewById(R.id.sticker_frm_category_12));
		pageFrames.add(categoryFrame12);
		categoryFrame12.setOnClickListener(stickerClickListener);

		categoryIcon13 = ((ImageView) findViewById(R.id.sticker_img_category_13));
		pageImages.add(categoryIcon13);
		categoryText13 = ((TextView) findViewById(R.id.sticker_txt_category_13));
		pageLabels.add(categoryText13);
		categoryIndicator13 = findViewById(R.id.sticker_indicator_category_13);
		categoryFrame13 = ((FrameLayout) findViewById(R.id.sticker_frm_category_13));
		pageFrames.add(categoryFrame13);
		categoryFrame13.setOnClickListener(stickerClickListener);

		categoryIcon14 = ((ImageView) findViewById(R.id.sticker_img_category_14));
		pageImages.add(categoryIcon14);
		categoryText14 = ((TextView) findViewById(R.id.sticker_txt_category_14));
		pageLabels.add(categoryText14);
		categoryIndicator14 = findViewById(R.id.sticker_indicator_category_14);
		categoryFrame14 = ((FrameLayout) findViewById(R.id.sticker_frm_category_14));
		pageFrames.add(categoryFrame14);
		categoryFrame14.setOnClickListener(stickerClickListener);

		categoryIcon15 = ((ImageView) findViewById(R.id.sticker_img_category_15));
		pageImages.add(categoryIcon15);
		categoryText15 = ((TextView) findViewById(R.id.sticker_txt_category_15));
		pageLabels.add(categoryText15);
		categoryIndicator15 = findViewById(R.id.sticker_indicator_category_15);
		categoryFrame15 = ((FrameLayout) findViewById(R.id.sticker_frm_category_15));
		pageFrames.add(categoryFrame15);
		categoryFrame15.setOnClickListener(stickerClickListener);

		categoryIcon16 = ((ImageView) findViewById(R.id.sticker_img_category_16));
		pageImages.add(categoryIcon16);
		categoryText16 = ((TextView) findViewById(R.id.sticker_txt_category_16));
		pageLabels.add(categoryText16);
		categoryIndicator16 = findViewById(R.id.sticker_indicator_category_16);
		categoryFrame16 = ((FrameLayout) findViewById(R.id.sticker_frm_category_16));
		pageFrames.add(categoryFrame16);
		categoryFrame16.setOnClickListener(stickerClickListener);

		categoryIcon17 = ((ImageView) findViewById(R.id.sticker_img_category_17));
		pageImages.add(categoryIcon17);
		categoryText17 = ((TextView) findViewById(R.id.sticker_txt_category_17));
		pageLabels.add(categoryText17);
		categoryIndicator17 = findViewById(R.id.sticker_indicator_category_17);
		categoryFrame17 = ((FrameLayout) findViewById(R.id.sticker_frm_category_17));
		pageFrames.add(categoryFrame17);
		categoryFrame17.setOnClickListener(stickerClickListener);

		categoryIcon18 = ((ImageView) findViewById(R.id.sticker_img_category_18));
		pageImages.add(categoryIcon18);
		categoryText18 = ((TextView) findViewById(R.id.sticker_txt_category_18));
		pageLabels.add(categoryText18);
		categoryIndicator18 = findViewById(R.id.sticker_indicator_category_18);
		categoryFrame18 = ((FrameLayout) findViewById(R.id.sticker_frm_category_18));
		pageFrames.add(categoryFrame18);
		categoryFrame18.setOnClickListener(stickerClickListener);

		categoryIcon19 = ((ImageView) findViewById(R.id.sticker_img_category_19));
		pageImages.add(categoryIcon19);
		categoryText19 = ((TextView) findViewById(R.id.sticker_txt_category_19));
		pageLabels.add(categoryText19);
		categoryIndicator19 = findViewById(R.id.sticker_indicator_category_19);
		categoryFrame19 = ((FrameLayout) findViewById(R.id.sticker_frm_category_19));
		pageFrames.add(categoryFrame19);
		categoryFrame19.setOnClickListener(stickerClickListener);

		categoryIcon20 = ((ImageView) findViewById(R.id.sticker_img_category_20));
		pageImages.add(categoryIcon20);
		categoryText20 = ((TextView) findViewById(R.id.sticker_txt_category_20));
		pageLabels.add(categoryText20);
		categoryIndicator20 = findViewById(R.id.sticker_indicator_category_20);
		categoryFrame20 = ((FrameLayout) findViewById(R.id.sticker_frm_category_20));
		pageFrames.add(categoryFrame20);
		categoryFrame20.setOnClickListener(stickerClickListener);

		categoryIcon21 = ((ImageView) findViewById(R.id.sticker_img_category_21));
		pageImages.add(categoryIcon21);
		categoryText21 = ((TextView) findViewById(R.id.sticker_txt_category_21));
		pageLabels.add(categoryText21);
		categoryIndicator21 = findViewById(R.id.sticker_indicator_category_21);
		categoryFrame21 = ((FrameLayout) findViewById(R.id.sticker_frm_category_21));
		pageFrames.add(categoryFrame21);
		categoryFrame21.setOnClickListener(stickerClickListener);

		categoryIcon22 = ((ImageView) findViewById(R.id.sticker_img_category_22));
		pageImages.add(categoryIcon22);
		categoryText22 = ((TextView) findViewById(R.id.sticker_txt_category_22));
		pageLabels.add(categoryText22);
		categoryIndicator22 = findViewById(R.id.sticker_indicator_category_22);
		categoryFrame22 = ((FrameLayout) findViewById(R.id.sticker_frm_category_22));
		pageFrames.add(categoryFrame22);
		categoryFrame22.setOnClickListener(stickerClickListener);

		categoryIcon23 = ((ImageView) findViewById(R.id.sticker_img_category_23));
		pageImages.add(categoryIcon23);
		categoryText23 = ((TextView) findViewById(R.id.sticker_txt_category_23));
		pageLabels.add(categoryText23);
		categoryIndicator23 = findViewById(R.id.sticker_indicator_category_23);
		categoryFrame23 = ((FrameLayout) findViewById(R.id.sticker_frm_category_23));
		pageFrames.add(categoryFrame23);
		categoryFrame23.setOnClickListener(stickerClickListener);

		categoryIcon24 = ((ImageView) findViewById(R.id.sticker_img_category_24));
		pageImages.add(categoryIcon24);
		categoryText24 = ((TextView) findViewById(R.id.sticker_txt_category_24));
		pageLabels.add(categoryText24);
		categoryIndicator24 = findViewById(R.id.sticker_indicator_category_24);
		categoryFrame24 = ((FrameLayout) findViewById(R.id.sticker_frm_category_24));
		pageFrames.add(categoryFrame24);
		categoryFrame24.setOnClickListener(stickerClickListener);

		categoryIcon25 = ((ImageView) findViewById(R.id.sticker_img_category_25));
		pageImages.add(categoryIcon25);
		categoryText25 = ((TextView) findViewById(R.id.sticker_txt_category_25));
		pageLabels.add(categoryText25);
		categoryIndicator25 = findViewById(R.id.sticker_indicator_category_25);
		categoryFrame25 = ((FrameLayout) findViewById(R.id.sticker_frm_category_25));
		pageFrames.add(categoryFrame25);
		categoryFrame25.setOnClickListener(stickerClickListener);

		categoryIcon26 = ((ImageView) findViewById(R.id.sticker_img_category_26));
		pageImages.add(categoryIcon26);
		categoryText26 = ((TextView) findViewById(R.id.sticker_txt_category_26));
		pageLabels.add(categoryText26);
		categoryIndicator26 = findViewById(R.id.sticker_indicator_category_26);
		categoryFrame26 = ((FrameLayout) findViewById(R.id.sticker_frm_category_26));
		pageFrames.add(categoryFrame26);
		categoryFrame26.setOnClickListener(stickerClickListener);

		categoryIcon27 = ((ImageView) findViewById(R.id.sticker_img_category_27));
		pageImages.add(categoryIcon27);
		categoryText27 = ((TextView) findViewById(R.id.sticker_txt_category_27));
		pageLabels.add(categoryText27);
		categoryIndicator27 = findViewById(R.id.sticker_indicator_category_27);
		categoryFrame27 = ((FrameLayout) findViewById(R.id.sticker_frm_category_27));
		pageFrames.add(categoryFrame27);
		categoryFrame27.setOnClickListener(stickerClickListener);

		categoryIcon28 = ((ImageView) findViewById(R.id.sticker_img_category_28));
		pageImages.add(categoryIcon28);
		categoryText28 = ((TextView) findViewById(R.id.sticker_txt_category_28));
		pageLabels.add(categoryText28);
		categoryIndicator28 = findViewById(R.id.sticker_indicator_category_28);
		categoryFrame28 = ((FrameLayout) findViewById(R.id.sticker_frm_category_28));
		pageFrames.add(categoryFrame28);
		categoryFrame28.setOnClickListener(stickerClickListener);

		categoryIcon29 = ((ImageView) findViewById(R.id.sticker_img_category_29));
		pageImages.add(categoryIcon29);
		categoryText29 = ((TextView) findViewById(R.id.sticker_txt_category_29));
		pageLabels.add(categoryText29);
		categoryIndicator29 = findViewById(R.id.sticker_indicator_category_29);
		categoryFrame29 = ((FrameLayout) findViewById(R.id.sticker_frm_category_29));
		pageFrames.add(categoryFrame29);
		categoryFrame29.setOnClickListener(stickerClickListener);

		categoryIcon30 = ((ImageView) findViewById(R.id.sticker_img_category_30));
		pageImages.add(categoryIcon30);
		categoryText30 = ((TextView) findViewById(R.id.sticker_txt_category_30));
		pageLabels.add(categoryText30);
		categoryIndicator30 = findViewById(R.id.sticker_indicator_category_30);
		categoryFrame30 = ((FrameLayout) findViewById(R.id.sticker_frm_category_30));
		pageFrames.add(categoryFrame30);
		categoryFrame30.setOnClickListener(stickerClickListener);

		categoryIcon31 = ((ImageView) findViewById(R.id.sticker_img_category_31));
		pageImages.add(categoryIcon31);
		categoryText31 = ((TextView) findViewById(R.id.sticker_txt_category_31));
		pageLabels.add(categoryText31);
		categoryIndicator31 = findViewById(R.id.sticker_indicator_category_31);
		categoryFrame31 = ((FrameLayout) findViewById(R.id.sticker_frm_category_31));
		pageFrames.add(categoryFrame31);
		categoryFrame31.setOnClickListener(stickerClickListener);

		categoryIcon32 = ((ImageView) findViewById(R.id.sticker_img_category_32));
		pageImages.add(categoryIcon32);
		categoryText32 = ((TextView) findViewById(R.id.sticker_txt_category_32));
		pageLabels.add(categoryText32);
		categoryIndicator32 = findViewById(R.id.sticker_indicator_category_32);
		categoryFrame32 = ((FrameLayout) findViewById(R.id.sticker_frm_category_32));
		pageFrames.add(categoryFrame32);
		categoryFrame32.setOnClickListener(stickerClickListener);

		categoryIcon33 = ((ImageView) findViewById(R.id.sticker_img_category_33));
		pageImages.add(categoryIcon33);
		categoryText33 = ((TextView) findViewById(R.id.sticker_txt_category_33));
		pageLabels.add(categoryText33);
		categoryIndicator33 = findViewById(R.id.sticker_indicator_category_33);
		categoryFrame33 = ((FrameLayout) findViewById(R.id.sticker_frm_category_33));
		pageFrames.add(categoryFrame33);
		categoryFrame33.setOnClickListener(stickerClickListener);

		categoryIcon34 = ((ImageView) findViewById(R.id.sticker_img_category_34));
		pageImages.add(categoryIcon34);
		categoryText34 = ((TextView) findViewById(R.id.sticker_txt_category_34));
		pageLabels.add(categoryText34);
		categoryIndicator34 = findViewById(R.id.sticker_indicator_category_34);
		categoryFrame34 = ((FrameLayout) findViewById(R.id.sticker_frm_category_34));
		pageFrames.add(categoryFrame34);
		categoryFrame34.setOnClickListener(stickerClickListener);

		categoryIcon35 = ((ImageView) findViewById(R.id.sticker_img_category_35));
		pageImages.add(categoryIcon35);
		categoryText35 = ((TextView) findViewById(R.id.sticker_txt_category_35));
		pageLabels.add(categoryText35);
		categoryIndicator35 = findViewById(R.id.sticker_indicator_category_35);
		categoryFrame35 = ((FrameLayout) findViewById(R.id.sticker_frm_category_35));
		pageFrames.add(categoryFrame35);
		categoryFrame35.setOnClickListener(stickerClickListener);

		categoryIcon36 = ((ImageView) findViewById(R.id.sticker_img_category_36));
		pageImages.add(categoryIcon36);
		categoryText36 = ((TextView) findViewById(R.id.sticker_txt_category_36));
		pageLabels.add(categoryText36);
		categoryIndicator36 = findViewById(R.id.sticker_indicator_category_36);
		categoryFrame36 = ((FrameLayout) findViewById(R.id.sticker_frm_category_36));
		pageFrames.add(categoryFrame36);
		categoryFrame36.setOnClickListener(stickerClickListener);

		categoryIcon37 = ((ImageView) findViewById(R.id.sticker_img_category_37));
		pageImages.add(categoryIcon37);
		categoryText37 = ((TextView) findViewById(R.id.sticker_txt_category_37));
		pageLabels.add(categoryText37);
		categoryIndicator37 = findViewById(R.id.sticker_indicator_category_37);
		categoryFrame37 = ((FrameLayout) findViewById(R.id.sticker_frm_category_37));
		pageFrames.add(categoryFrame37);
		categoryFrame37.setOnClickListener(stickerClickListener);

		categoryIcon38 = ((ImageView) findViewById(R.id.sticker_img_category_38));
		pageImages.add(categoryIcon38);
		categoryText38 = ((TextView) findViewById(R.id.sticker_txt_category_38));
		pageLabels.add(categoryText38);
		categoryIndicator38 = findViewById(R.id.sticker_indicator_category_38);
		categoryFrame38 = ((FrameLayout) findViewById(R.id.sticker_frm_category_38));
		pageFrames.add(categoryFrame38);
		categoryFrame38.setOnClickListener(stickerClickListener);

		categoryIcon39 = ((ImageView) findViewById(R.id.sticker_img_category_39));
		pageImages.add(categoryIcon39);
		categoryText39 = ((TextView) findViewById(R.id.sticker_txt_category_39));
		pageLabels.add(categoryText39);
		categoryIndicator39 = findViewById(R.id.sticker_indicator_category_39);
		categoryFrame39 = ((FrameLayout) findViewById(R.id.sticker_frm_category_39));
		pageFrames.add(categoryFrame39);
		categoryFrame39.setOnClickListener(stickerClickListener);

		categoryIcon40 = ((ImageView) findViewById(R.id.sticker_img_category_40));
		pageImages.add(categoryIcon40);
		categoryText40 = ((TextView) findViewById(R.id.sticker_txt_category_40));
		pageLabels.add(categoryText40);
		categoryIndicator40 = findViewById(R.id.sticker_indicator_category_40);
		categoryFrame40 = ((FrameLayout) findViewById(R.id.sticker_frm_category_40));
		pageFrames.add(categoryFrame40);
		categoryFrame40.setOnClickListener(stickerClickListener);

		categoryIcon41 = ((ImageView) findViewById(R.id.sticker_img_category_41));
		pageImages.add(categoryIcon41);
		categoryText41 = ((TextView) findViewById(R.id.sticker_txt_category_41));
		pageLabels.add(categoryText41);
		categoryIndicator41 = findViewById(R.id.sticker_indicator_category_41);
		categoryFrame41 = ((FrameLayout) findViewById(R.id.sticker_frm_category_41));
		pageFrames.add(categoryFrame41);
		categoryFrame41.setOnClickListener(stickerClickListener);

		categoryIcon42 = ((ImageView) findViewById(R.id.sticker_img_category_42));
		pageImages.add(categoryIcon42);
		categoryText42 = ((TextView) findViewById(R.id.sticker_txt_category_42));
		pageLabels.add(categoryText42);
		categoryIndicator42 = findViewById(R.id.sticker_indicator_category_42);
		categoryFrame42 = ((FrameLayout) findViewById(R.id.sticker_frm_category_42));
		pageFrames.add(categoryFrame42);
		categoryFrame42.setOnClickListener(stickerClickListener);

		categoryIcon43 = ((ImageView) findViewById(R.id.sticker_img_category_43));
		pageImages.add(categoryIcon43);
		categoryText43 = ((TextView) findViewById(R.id.sticker_txt_category_43));
		pageLabels.add(categoryText43);
		categoryIndicator43 = findViewById(R.id.sticker_indicator_category_43);
		categoryFrame43 = ((FrameLayout) findViewById(R.id.sticker_frm_category_43));
		pageFrames.add(categoryFrame43);
		categoryFrame43.setOnClickListener(stickerClickListener);

		categoryIcon44 = ((ImageView) findViewById(R.id.sticker_img_category_44));
		pageImages.add(categoryIcon44);
		categoryText44 = ((TextView) findViewById(R.id.sticker_txt_category_44));
		pageLabels.add(categoryText44);
		categoryIndicator44 = findViewById(R.id.sticker_indicator_category_44);
		categoryFrame44 = ((FrameLayout) findViewById(R.id.sticker_frm_category_44));
		pageFrames.add(categoryFrame44);
		categoryFrame44.setOnClickListener(stickerClickListener);

		categoryIcon45 = ((ImageView) findViewById(R.id.sticker_img_category_45));
		pageImages.add(categoryIcon45);
		categoryText45 = ((TextView) findViewById(R.id.sticker_txt_category_45));
		pageLabels.add(categoryText45);
		categoryIndicator45 = findViewById(R.id.sticker_indicator_category_45);
		categoryFrame45 = ((FrameLayout) findViewById(R.id.sticker_frm_category_45));
		pageFrames.add(categoryFrame45);
		categoryFrame45.setOnClickListener(stickerClickListener);

		categoryIcon46 = ((ImageView) findViewById(R.id.sticker_img_category_46));
		pageImages.add(categoryIcon46);
		categoryText46 = ((TextView) findViewById(R.id.sticker_txt_category_46));
		pageLabels.add(categoryText46);
		categoryIndicator46 = findViewById(R.id.sticker_indicator_category_46);
		categoryFrame46 = ((FrameLayout) findViewById(R.id.sticker_frm_category_46));
		pageFrames.add(categoryFrame46);
		categoryFrame46.setOnClickListener(stickerClickListener);

		categoryIcon47 = ((ImageView) findViewById(R.id.sticker_img_category_47));
		pageImages.add(categoryIcon47);
		categoryText47 = ((TextView) findViewById(R.id.sticker_txt_category_47));
		pageLabels.add(categoryText47);
		categoryIndicator47 = findViewById(R.id.sticker_indicator_category_47);
		categoryFrame47 = ((FrameLayout) findViewById(R.id.sticker_frm_category_47));
		pageFrames.add(categoryFrame47);
		categoryFrame47.setOnClickListener(stickerClickListener);

		categoryIcon48 = ((ImageView) findViewById(R.id.sticker_img_category_48));
		pageImages.add(categoryIcon48);
		categoryText48 = ((TextView) findViewById(R.id.sticker_txt_category_48));
		pageLabels.add(categoryText48);
		categoryIndicator48 = findViewById(R.id.sticker_indicator_category_48);
		categoryFrame48 = ((FrameLayout) findViewById(R.id.sticker_frm_category_48));
		pageFrames.add(categoryFrame48);
		categoryFrame48.setOnClickListener(stickerClickListener);

		categoryIcon49 = ((ImageView) findViewById(R.id.sticker_img_category_49));
		pageImages.add(categoryIcon49);
		categoryText49 = ((TextView) findViewById(R.id.sticker_txt_category_49));
		pageLabels.add(categoryText49);
		categoryIndicator49 = findViewById(R.id.sticker_indicator_category_49);
		categoryFrame49 = ((FrameLayout) findViewById(R.id.sticker_frm_category_49));
		pageFrames.add(categoryFrame49);
		categoryFrame49.setOnClickListener(stickerClickListener);

		categoryIcon50 = ((ImageView) findViewById(R.id.sticker_img_category_50));
		pageImages.add(categoryIcon50);
		categoryText50 = ((TextView) findViewById(R.id.sticker_txt_category_50));
		pageLabels.add(categoryText50);
		categoryIndicator50 = findViewById(R.id.sticker_indicator_category_50);
		categoryFrame50 = ((FrameLayout) findViewById(R.id.sticker_frm_category_50));
		pageFrames.add(categoryFrame50);
		// After this line each of the three page lists holds 50 entries, one per slot, matching
		// the 0 to 49 loops below.
		categoryFrame50.setOnClickListener(stickerClickListener);

		nextIcon = (ImageView) findViewById(R.id.sticker_img_next);
		nextFrame = (FrameLayout) findViewById(R.id.sticker_frm_next);
		// Next and previous both go to pageClickListener, so that listener has to distinguish them
		// by the clicked view.
		nextFrame.setOnClickListener(this.pageClickListener);

		previousIcon = (ImageView) findViewById(R.id.sticker_img_previous);
		prevPageButton = (FrameLayout) findViewById(R.id.sticker_frm_previous);
		prevPageButton.setOnClickListener(this.pageClickListener);

		// Slot field numbers run one below the layout ids: slotFrame0 is frmImage01 and slotFrame1
		// is frmImage02.
		slotFrame0 = (FrameLayout) findViewById(R.id.frmImage01);
		slotFrame1 = (FrameLayout) findViewById(R.id.frmImage02);

		previewFrame3 = (FrameLayout) findViewById(R.id.frmImage03);
		previewFrame4 = (FrameLayout) findViewById(R.id.frmImage04);
		previewFrame5 = (FrameLayout) findViewById(R.id.frmImage05);
		previewFrame6 = (FrameLayout) findViewById(R.id.frmImage06);
		previewFrame7 = (FrameLayout) findViewById(R.id.frmImage07);
		previewFrame8 = (FrameLayout) findViewById(R.id.frmImage08);
		previewFrame9 = (FrameLayout) findViewById(R.id.frmImage09);

		slotImage0 = (ImageView) findViewById(R.id.image01);
		slotImage1 = (ImageView) findViewById(R.id.image02);
		previewIcon3 = (ImageView) findViewById(R.id.image03);
		previewIcon4 = (ImageView) findViewById(R.id.image04);
		previewIcon5 = (ImageView) findViewById(R.id.image05);
		previewIcon6 = (ImageView) findViewById(R.id.image06);
		previewIcon7 = (ImageView) findViewById(R.id.image07);
		previewIcon8 = (ImageView) findViewById(R.id.image08);
		previewIcon9 = (ImageView) findViewById(R.id.image09);

		// Each indicator starts GONE, so it takes no layout space until something makes it
		// visible. loadingBar1 is progressBar01 and loadingBar2 is progressBar02.
		loadingBar1 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar01));
		loadingBar1.setIndicatorStroke(5);
		loadingBar1.setVisibility(View.GONE);

		loadingBar2 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar02));
		loadingBar2.setIndicatorStroke(5);
		loadingBar2.setVisibility(View.GONE);

		// The remaining indicators follow the same setup and map in order to progressBar03 through
		// progressBar09.
		bottomLoadingIndicator = ((AVLoadingIndicatorView) findViewById(R.id.progressBar03));
		bottomLoadingIndicator.setIndicatorStroke(5);
		bottomLoadingIndicator.setVisibility(View.GONE);

		leftLoadingIndicator = ((AVLoadingIndicatorView) findViewById(R.id.progressBar04));
		leftLoadingIndicator.setIndicatorStroke(5);
		leftLoadingIndicator.setVisibility(View.GONE);

		loadingBar5 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar05));
		loadingBar5.setIndicatorStroke(5);
		loadingBar5.setVisibility(View.GONE);

		extraLoadingIndicator1 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar06));
		extraLoadingIndicator1.setIndicatorStroke(5);
		extraLoadingIndicator1.setVisibility(View.GONE);

		extraLoadingIndicator2 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar07));
		extraLoadingIndicator2.setIndicatorStroke(5);
		extraLoadingIndicator2.setVisibility(View.GONE);

		extraLoadingIndicator3 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar08));
		extraLoadingIndicator3.setIndicatorStroke(5);
		extraLoadingIndicator3.setVisibility(View.GONE);

		extraLoadingIndicator4 = ((AVLoadingIndicatorView) findViewById(R.id.progressBar09));
		extraLoadingIndicator4.setIndicatorStroke(5);
		extraLoadingIndicator4.setVisibility(View.GONE);

		pageDot1 = (ImageView) findViewById(R.id.dot1);
		pageDot2 = (ImageView) findViewById(R.id.dot2);
		pageDot3 = (ImageView) findViewById(R.id.dot3);
		pageDot4 = (ImageView) findViewById(R.id.dot4);
		pageDot5 = (ImageView) findViewById(R.id.dot5);
		pageDot6 = (ImageView) findViewById(R.id.dot6);
		pageDot7 = (ImageView) findViewById(R.id.dot7);
		pageDot8 = (ImageView) findViewById(R.id.dot8);
		pageDot9 = (ImageView) findViewById(R.id.dot9);
		pageDot10 = (ImageView) findViewById(R.id.dot10);

		// No separator is inserted between the two parts, so the result is a valid path only if
		// one of them supplies it.
		rootDirPath = Constant.RootDirPath + stickersFolder;
		// Creating a File only wraps the path. It neither checks that the directory exists nor
		// creates it.
		this.stickerDirectory = new File(rootDirPath);

		// Sticker names are read before any slot label or thumbnail is filled below.
		stickerNames = listStickerFileUris(stickerDirectory);

		// The sort is case-insensitive, so "apple" comes before "Zebra". A plain compareTo would
		// put "Zebra" first, because uppercase letters sort before lowercase in UTF-16.
		// Collections.sort is stable, so names that differ only in case keep their earlier
		// relative order. Sorting happens in place and before the slot loops, so slot order
		// follows this alphabetical order.
		if (categoryNames != null) {
			Collections.sort(categoryNames, new Comparator<String>() {
				@Override
				public int compare(String s1, String s2) {
					// Returns negative, zero or positive by comparing the two names with case
					// ignored.
					return s1.compareToIgnoreCase(s2);
				}
			});
		}
		// Three or more names hide download-more. With zero, one or two names it keeps its layout
		// visibility.
		int categoryNameSize = categoryNames.size();
		if (categoryNameSize > 2) {
			downloadMoreFrame.setVisibility(View.GONE);
		}

		// All 50 labels are updated before any thumbnail load starts, because the two passes run
		// as separate loops. The bound of 50 matches the 50 bound slots. Indexes run 0 to 49, so
		// slot n is index n - 1. Adding or removing slots means changing both bounds together with
		// the list setup above.
		for (int j = 0; j < 50; j++) {
			updateThumbLabel(j);
		}
		// Second pass over the same 50 indexes, run only after every label has been set.
		for (int j = 0; j < 50; j++) {
			loadThumbImage(j);
		}

		// Only the first flag is set. All 49 others are cleared, so exactly one of modeFlag1 to
		// modeFlag50 is true when bindViews finishes.
		modeFlag1 = true;
		modeFlag2 = false;
		modeFlag3 = false;
		modeFlag4 = false;
		modeFlag5 = false;
		modeFlag6 = false;
		modeFlag7 = false;
		modeFlag8 = false;
		modeFlag9 = false;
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

		// The cache and display options are prepared after the label and thumbnail passes, and
		// before reloadStickers runs.
		imageLoader.initCache();
		imageLoader.initDisplayOptions();

		// Called with -2, which lies outside the 0 to 49 slot range used by the loops above.
		reloadStickers(-2);
		// Page dots are refreshed last, after the sticker reload call.
		updatePageDots();
	}

}
