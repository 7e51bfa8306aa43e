package com.pelvavex.photosuit;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * activity that binds a horizontal strip of fifty numbered category entries plus a "download more"
 * entry, nine image frames with their own loading indicators, previous/next buttons and ten dots;
 * initViews wires all of them and sets the starting state
 */
public class PracticeImageActivity extends BaseActivity {

	HorizontalScrollView stickerScroll;
	/**
	 * clicks on this frame go to categoryClickListener, the same listener as the fifty category
	 * frames, so that listener has to tell them apart by the view it receives
	 */
	FrameLayout downloadButton;
	ImageView darkIcon;
	View downloadMoreIndicator;

	/**
	 * despite the name this holds a full path, Constant.RootDirPath followed directly by
	 * stickerFolderName, set in initViews
	 */
	String currentEmojiName;
	/**
	 * File for the same path as currentEmojiName; it is what listStickerFiles is given
	 */
	private File cacheFile;

	/**
	 * each numbered image, text, indicator and frame field binds the layout view with the same
	 * number, e.g. categoryImage12 is sticker_img_category_12 and categoryFrame12 is
	 * sticker_frm_category_12
	 */
	private ImageView categoryImage1;
	private ImageView categoryImage10;
	private ImageView categoryImage11;
	private ImageView categoryImage12;
	private ImageView categoryImage13;
	private ImageView categoryImage14;
	private ImageView categoryImage15;
	private ImageView categoryImage16;
	private ImageView categoryImage17;
	private ImageView categoryImage18;
	private ImageView categoryImage19;
	private ImageView categoryImage20;
	private ImageView categoryImage21;
	private ImageView categoryImage22;
	private ImageView categoryImage23;
	private ImageView categoryImage24;
	private ImageView categoryImage25;
	private ImageView categoryImage26;
	private ImageView categoryImage27;
	private ImageView categoryImage28;
	private ImageView categoryImage29;
	private ImageView categoryImage30;
	private ImageView categoryImage31;
	private ImageView categoryImage32;
	private ImageView categoryImage33;
	private ImageView categoryImage34;
	private ImageView categoryImage35;
	private ImageView categoryImage36;
	private ImageView categoryImage37;
	private ImageView categoryImage38;
	private ImageView categoryImage39;
	private ImageView categoryImage40;
	private ImageView categoryImage41;
	private ImageView categoryImage42;
	private ImageView categoryImage43;
	private ImageView categoryImage44;
	private ImageView categoryImage45;
	private ImageView categoryImage46;
	private ImageView categoryImage47;
	private ImageView categoryImage48;
	private ImageView categoryImage49;
	private ImageView categoryImage50;

	private TextView categoryText1;
	private TextView categoryText2;
	private TextView categoryText3;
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
	 * next and previous both use pageNavListener, so that listener must tell them apart by view
	 */
	private ImageView nextImage;
	private FrameLayout nextFrame;
	private ImageView previousImage;
	private FrameLayout prevPageButton;

	/**
	 * frmImage03 to frmImage09 land here, while frmImage01 and frmImage02 go into slot1Frame and
	 * slot2Frame
	 */
	FrameLayout frameImage03;
	FrameLayout frameImage04;
	FrameLayout frameImage05;
	FrameLayout frameImage06;
	FrameLayout frameImage07;
	FrameLayout frameImage08;
	FrameLayout frameImage09;

	private ImageView image01;
	private ImageView image02;
	private ImageView image03;
	private ImageView image04;
	private ImageView image05;
	private ImageView image06;
	private ImageView image07;
	private ImageView image08;
	private ImageView image09;

	/**
	 * progressBar01 to progressBar09 are bound in initViews, each with stroke 5 and starting GONE
	 */
	private AVLoadingIndicatorView loadingIndicator1;
	private AVLoadingIndicatorView loadingIndicator2;

	/**
	 * ten dots, bound in initViews and refreshed as the last step there
	 */
	private ImageView dot1;
	private ImageView dot2;
	private ImageView dot3;
	private ImageView dot4;
	private ImageView dot5;
	private ImageView dot6;
	private ImageView dot7;
	private ImageView dot8;
	private ImageView dot9;
	private ImageView dot10;

	/**
	 * binds every view of the screen and sets its starting state; it must run after the content
	 * view is set, since every findViewById result here is used at once and a null one throws on
	 * the first setOnClickListener or setIndicatorStroke call
	 */
	private void initViews() {
		stickerScroll = (HorizontalScrollView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_horizontal);
		downloadButton = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_download_more);
		downloadButton.setOnClickListener(categoryClickListener);
		darkIcon = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_download_more);
		downloadMoreIndicator = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_download_more);

		categoryImage1 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_1);
		// each add appends, so list position follows binding order: if imageSlots, itemLabels and
		// slotContainers start empty, position 0 is category 1 and position 49 is category 50, and
		// moving a block changes which view a position means
		imageSlots.add(categoryImage1);
		categoryText1 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_1);
		itemLabels.add(categoryText1);
		categoryIndicator1 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_1);
		categoryFrame1 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_1);
		slotContainers.add(categoryFrame1);
		// the frame, not the image, is the click target, so categoryClickListener receives the
		// frame view
		categoryFrame1.setOnClickListener(categoryClickListener);

		categoryImage2 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_2);
		imageSlots.add(categoryImage2);
		categoryText2 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_2);
		itemLabels.add(categoryText2);
		categoryIndicator2 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_2);
		categoryFrame2 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_2);
		slotContainers.add(categoryFrame2);
		categoryFrame2.setOnClickListener(categoryClickListener);

		categoryImage3 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_3);
		imageSlots.add(categoryImage3);
		categoryText3 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_3);
		itemLabels.add(categoryText3);
		categoryIndicator3 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_3);
		categoryFrame3 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_3);
		slotContainers.add(categoryFrame3);
		categoryFrame3.setOnClickListener(categoryClickListener);

		categoryImage4 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_4);
		imageSlots.add(categoryImage4);
		categoryText4 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_4);
		itemLabels.add(categoryText4);
		categoryIndicator4 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_4);
		categoryFrame4 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_4);
		slotContainers.add(categoryFrame4);
		categoryFrame4.setOnClickListener(categoryClickListener);

		categoryImage5 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_5);
		imageSlots.add(categoryImage5);
		categoryText5 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_5);
		itemLabels.add(categoryText5);
		categoryIndicator5 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_5);
		categoryFrame5 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_5);
		slotContainers.add(categoryFrame5);
		categoryFrame5.setOnClickListener(categoryClickListener);

		categoryImage6 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_6);
		imageSlots.add(categoryImage6);
		categoryText6 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_6);
		itemLabels.add(categoryText6);
		categoryIndicator6 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_6);
		categoryFrame6 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_6);
		slotContainers.add(categoryFrame6);
		categoryFrame6.setOnClickListener(categoryClickListener);

		categoryImage7 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_7);
		imageSlots.add(categoryImage7);
		categoryText7 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_7);
		itemLabels.add(categoryText7);
		categoryIndicator7 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_7);
		categoryFrame7 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_7);
		slotContainers.add(categoryFrame7);
		categoryFrame7.setOnClickListener(categoryClickListener);

		categoryImage8 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_8);
		imageSlots.add(categoryImage8);
		categoryText8 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_8);
		itemLabels.add(categoryText8);
		categoryIndicator8 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_8);
		categoryFrame8 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_8);
		slotContainers.add(categoryFrame8);
		categoryFrame8.setOnClickListener(categoryClickListener);

		categoryImage9 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_9);
		imageSlots.add(categoryImage9);
		categoryText9 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_9);
		itemLabels.add(categoryText9);
		categoryIndicator9 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_9);
		categoryFrame9 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_9);
		slotContainers.add(categoryFrame9);
		categoryFrame9.setOnClickListener(categoryClickListener);

		categoryImage10 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_10);
		imageSlots.add(categoryImage10);
		categoryText10 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_10);
		itemLabels.add(categoryText10);
		categoryIndicator10 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_10);
		categoryFrame10 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_10);
		slotContainers.add(categoryFrame10);
		categoryFrame10.setOnClickListener(categoryClickListener);

		categoryImage11 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_11);
		imageSlots.add(categoryImage11);
		categoryText11 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_11);
		itemLabels.add(categoryText11);
		categoryIndicator11 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_11);
		categoryFrame11 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_11);
		slotContainers.add(categoryFrame11);
		categoryFrame11.setOnClickListener(categoryClickListener);

		categoryImage12 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_12);
		imageSlots.add(categoryImage12);
		categoryText12 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_12);
		itemLabels.add(categoryText12);
		categoryIndicator12 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_12);
		categoryFrame12 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_12);
		slotContainers.add(categoryFrame12);
		categoryFrame12.setOnClickListener(categoryClickListener);

		categoryImage13 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_13);
		imageSlots.add(categoryImage13);
		categoryText13 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_13);
		itemLabels.add(categoryText13);
		categoryIndicator13 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_13);
		categoryFrame13 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_13);
		slotContainers.add(categoryFrame13);
		categoryFrame13.setOnClickListener(categoryClickListener);

		categoryImage14 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_14);
		imageSlots.add(categoryImage14);
		categoryText14 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_14);
		itemLabels.add(categoryText14);
		categoryIndicator14 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_14);
		categoryFrame14 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_14);
		slotContainers.add(categoryFrame14);
		categoryFrame14.setOnClickListener(categoryClickListener);

		categoryImage15 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_15);
		imageSlots.add(categoryImage15);
		categoryText15 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_15);
		itemLabels.add(categoryText15);
		categoryIndicator15 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_15);
		categoryFrame15 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_15);
		slotContainers.add(categoryFrame15);
		categoryFrame15.setOnClickListener(categoryClickListener);

		categoryImage16 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_16);
		imageSlots.add(categoryImage16);
		categoryText16 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_16);
		itemLabels.add(categoryText16);
		categoryIndicator16 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_16);
		categoryFrame16 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_16);
		slotContainers.add(categoryFrame16);
		categoryFrame16.setOnClickListener(categoryClickListener);

		categoryImage17 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_17);
		imageSlots.add(categoryImage17);
		categoryText17 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_17);
		itemLabels.add(categoryText17);
		categoryIndicator17 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_17);
		categoryFrame17 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_17);
		slotContainers.add(categoryFrame17);
		categoryFrame17.setOnClickListener(categoryClickListener);

		categoryImage18 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_18);
		imageSlots.add(categoryImage18);
		categoryText18 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_18);
		itemLabels.add(categoryText18);
		categoryIndicator18 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_18);
		categoryFrame18 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_18);
		slotContainers.add(categoryFrame18);
		categoryFrame18.setOnClickListener(categoryClickListener);

		categoryImage19 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_19);
		imageSlots.add(categoryImage19);
		categoryText19 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_19);
		itemLabels.add(categoryText19);
		categoryIndicator19 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_19);
		categoryFrame19 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_19);
		slotContainers.add(categoryFrame19);
		categoryFrame19.setOnClickListener(categoryClickListener);

		categoryImage20 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_20);
		imageSlots.add(categoryImage20);
		categoryText20 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_20);
		itemLabels.add(categoryText20);
		categoryIndicator20 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_20);
		categoryFrame20 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_20);
		slotContainers.add(categoryFrame20);
		categoryFrame20.setOnClickListener(categoryClickListener);

		categoryImage21 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_21);
		imageSlots.add(categoryImage21);
		categoryText21 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_21);
		itemLabels.add(categoryText21);
		categoryIndicator21 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_21);
		categoryFrame21 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_21);
		slotContainers.add(categoryFrame21);
		categoryFrame21.setOnClickListener(categoryClickListener);

		categoryImage22 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_22);
		imageSlots.add(categoryImage22);
		categoryText22 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_22);
		itemLabels.add(categoryText22);
		categoryIndicator22 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_22);
		categoryFrame22 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_22);
		slotContainers.add(categoryFrame22);
		categoryFrame22.setOnClickListener(categoryClickListener);

		categoryImage23 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_23);
		imageSlots.add(categoryImage23);
		categoryText23 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_23);
		itemLabels.add(categoryText23);
		categoryIndicator23 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_23);
		categoryFrame23 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_23);
		slotContainers.add(categoryFrame23);
		categoryFrame23.setOnClickListener(categoryClickListener);

		categoryImage24 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_24);
		imageSlots.add(categoryImage24);
		categoryText24 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_24);
		itemLabels.add(categoryText24);
		categoryIndicator24 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_24);
		categoryFrame24 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_24);
		slotContainers.add(categoryFrame24);
		categoryFrame24.setOnClickListener(categoryClickListener);

		categoryImage25 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_25);
		imageSlots.add(categoryImage25);
		categoryText25 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_25);
		itemLabels.add(categoryText25);
		categoryIndicator25 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_25);
		categoryFrame25 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_25);
		slotContainers.add(categoryFrame25);
		categoryFrame25.setOnClickListener(categoryClickListener);

		categoryImage26 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_26);
		imageSlots.add(categoryImage26);
		categoryText26 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_26);
		itemLabels.add(categoryText26);
		categoryIndicator26 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_26);
		categoryFrame26 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_26);
		slotContainers.add(categoryFrame26);
		categoryFrame26.setOnClickListener(categoryClickListener);

		categoryImage27 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_27);
		imageSlots.add(categoryImage27);
		categoryText27 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_27);
		itemLabels.add(categoryText27);
		categoryIndicator27 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_27);
		categoryFrame27 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_27);
		slotContainers.add(categoryFrame27);
		categoryFrame27.setOnClickListener(categoryClickListener);

		categoryImage28 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_28);
		imageSlots.add(categoryImage28);
		categoryText28 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_28);
		itemLabels.add(categoryText28);
		categoryIndicator28 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_28);
		categoryFrame28 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_28);
		slotContainers.add(categoryFrame28);
		categoryFrame28.setOnClickListener(categoryClickListener);

		categoryImage29 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_29);
		imageSlots.add(categoryImage29);
		categoryText29 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_29);
		itemLabels.add(categoryText29);
		categoryIndicator29 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_29);
		categoryFrame29 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_29);
		slotContainers.add(categoryFrame29);
		categoryFrame29.setOnClickListener(categoryClickListener);

		categoryImage30 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_30);
		imageSlots.add(categoryImage30);
		categoryText30 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_30);
		itemLabels.add(categoryText30);
		categoryIndicator30 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_30);
		categoryFrame30 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_30);
		slotContainers.add(categoryFrame30);
		categoryFrame30.setOnClickListener(categoryClickListener);

		categoryImage31 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_31);
		imageSlots.add(categoryImage31);
		categoryText31 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_31);
		itemLabels.add(categoryText31);
		categoryIndicator31 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_31);
		categoryFrame31 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_31);
		slotContainers.add(categoryFrame31);
		categoryFrame31.setOnClickListener(categoryClickListener);

		categoryImage32 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_32);
		imageSlots.add(categoryImage32);
		categoryText32 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_32);
		itemLabels.add(categoryText32);
		categoryIndicator32 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_32);
		categoryFrame32 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_32);
		slotContainers.add(categoryFrame32);
		categoryFrame32.setOnClickListener(categoryClickListener);

		categoryImage33 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_33);
		imageSlots.add(categoryImage33);
		categoryText33 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_33);
		itemLabels.add(categoryText33);
		categoryIndicator33 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_33);
		categoryFrame33 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_33);
		slotContainers.add(categoryFrame33);
		categoryFrame33.setOnClickListener(categoryClickListener);

		categoryImage34 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_34);
		imageSlots.add(categoryImage34);
		categoryText34 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_34);
		itemLabels.add(categoryText34);
		categoryIndicator34 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_34);
		categoryFrame34 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_34);
		slotContainers.add(categoryFrame34);
		categoryFrame34.setOnClickListener(categoryClickListener);

		categoryImage35 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_35);
		imageSlots.add(categoryImage35);
		categoryText35 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_35);
		itemLabels.add(categoryText35);
		categoryIndicator35 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_35);
		categoryFrame35 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_35);
		slotContainers.add(categoryFrame35);
		categoryFrame35.setOnClickListener(categoryClickListener);

		categoryImage36 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_36);
		imageSlots.add(categoryImage36);
		categoryText36 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_36);
		itemLabels.add(categoryText36);
		categoryIndicator36 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_36);
		categoryFrame36 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_36);
		slotContainers.add(categoryFrame36);
		categoryFrame36.setOnClickListener(categoryClickListener);

		categoryImage37 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_37);
		imageSlots.add(categoryImage37);
		categoryText37 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_37);
		itemLabels.add(categoryText37);
		categoryIndicator37 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_37);
		categoryFrame37 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_37);
		slotContainers.add(categoryFrame37);
		categoryFrame37.setOnClickListener(categoryClickListener);

		categoryImage38 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_38);
		imageSlots.add(categoryImage38);
		categoryText38 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_38);
		itemLabels.add(categoryText38);
		categoryIndicator38 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_38);
		categoryFrame38 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_38);
		slotContainers.add(categoryFrame38);
		categoryFrame38.setOnClickListener(categoryClickListener);

		categoryImage39 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_39);
		imageSlots.add(categoryImage39);
		categoryText39 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_39);
		itemLabels.add(categoryText39);
		categoryIndicator39 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_39);
		categoryFrame39 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_39);
		slotContainers.add(categoryFrame39);
		categoryFrame39.setOnClickListener(categoryClickListener);

		categoryImage40 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_40);
		imageSlots.add(categoryImage40);
		categoryText40 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_40);
		itemLabels.add(categoryText40);
		categoryIndicator40 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_40);
		categoryFrame40 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_40);
		slotContainers.add(categoryFrame40);
		categoryFrame40.setOnClickListener(categoryClickListener);

		categoryImage41 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_41);
		imageSlots.add(categoryImage41);
		categoryText41 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_41);
		itemLabels.add(categoryText41);
		categoryIndicator41 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_41);
		categoryFrame41 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_41);
		slotContainers.add(categoryFrame41);
		categoryFrame41.setOnClickListener(categoryClickListener);

		categoryImage42 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_42);
		imageSlots.add(categoryImage42);
		categoryText42 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_42);
		itemLabels.add(categoryText42);
		categoryIndicator42 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_42);
		categoryFrame42 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_42);
		slotContainers.add(categoryFrame42);
		categoryFrame42.setOnClickListener(categoryClickListener);

		categoryImage43 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_43);
		imageSlots.add(categoryImage43);
		categoryText43 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_43);
		itemLabels.add(categoryText43);
		categoryIndicator43 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_43);
		categoryFrame43 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_43);
		slotContainers.add(categoryFrame43);
		categoryFrame43.setOnClickListener(categoryClickListener);

		categoryImage44 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_44);
		imageSlots.add(categoryImage44);
		categoryText44 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_44);
		itemLabels.add(categoryText44);
		categoryIndicator44 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_44);
		categoryFrame44 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_44);
		slotContainers.add(categoryFrame44);
		categoryFrame44.setOnClickListener(categoryClickListener);

		categoryImage45 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_45);
		imageSlots.add(categoryImage45);
		categoryText45 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_45);
		itemLabels.add(categoryText45);
		categoryIndicator45 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_45);
		categoryFrame45 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_45);
		slotContainers.add(categoryFrame45);
		categoryFrame45.setOnClickListener(categoryClickListener);

		categoryImage46 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_46);
		imageSlots.add(categoryImage46);
		categoryText46 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_46);
		itemLabels.add(categoryText46);
		categoryIndicator46 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_46);
		categoryFrame46 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_46);
		slotContainers.add(categoryFrame46);
		categoryFrame46.setOnClickListener(categoryClickListener);

		categoryImage47 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_47);
		imageSlots.add(categoryImage47);
		categoryText47 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_47);
		itemLabels.add(categoryText47);
		categoryIndicator47 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_47);
		categoryFrame47 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_47);
		slotContainers.add(categoryFrame47);
		categoryFrame47.setOnClickListener(categoryClickListener);

		categoryImage48 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_48);
		imageSlots.add(categoryImage48);
		categoryText48 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_48);
		itemLabels.add(categoryText48);
		categoryIndicator48 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_48);
		categoryFrame48 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_48);
		slotContainers.add(categoryFrame48);
		categoryFrame48.setOnClickListener(categoryClickListener);

		categoryImage49 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_49);
		imageSlots.add(categoryImage49);
		categoryText49 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_49);
		itemLabels.add(categoryText49);
		categoryIndicator49 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_49);
		categoryFrame49 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_49);
		slotContainers.add(categoryFrame49);
		categoryFrame49.setOnClickListener(categoryClickListener);

		categoryImage50 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_category_50);
		imageSlots.add(categoryImage50);
		categoryText50 = (TextView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_txt_category_50);
		itemLabels.add(categoryText50);
		categoryIndicator50 = findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_indicator_category_50);
		categoryFrame50 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_category_50);
		slotContainers.add(categoryFrame50);
		// after this block each of imageSlots, itemLabels and slotContainers has grown by exactly
		// fifty entries
		categoryFrame50.setOnClickListener(categoryClickListener);

		nextImage = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_next);
		nextFrame = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_next);
		// same listener as prevPageButton below
		nextFrame.setOnClickListener(pageNavListener);
		previousImage = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_img_previous);
		prevPageButton = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.sticker_frm_previous);
		prevPageButton.setOnClickListener(pageNavListener);

		// nine frames, frmImage01 to frmImage09, paired by number with image01 to image09 and
		// progressBar01 to progressBar09
		slot1Frame = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage01);
		slot2Frame = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage02);
		frameImage03 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage03);
		frameImage04 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage04);
		frameImage05 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage05);
		frameImage06 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage06);
		frameImage07 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage07);
		frameImage08 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage08);
		frameImage09 = (FrameLayout) findViewById(com.smartmob.how.to.draw.tattoos.R.id.frmImage09);

		image01 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.image01);
		image02 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.image02);
		image03 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.image03);
		image04 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.image04);
		image05 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.image05);
		image06 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.image06);
		image07 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.image07);
		image08 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.image08);
		image09 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.image09);

		loadingIndicator1 = (AVLoadingIndicatorView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar01);
		// all nine indicators start hidden with the same stroke width of 5
		loadingIndicator1.setIndicatorStroke(5);
		loadingIndicator1.setVisibility(View.GONE);
		loadingIndicator2 = (AVLoadingIndicatorView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar02);
		loadingIndicator2.setIndicatorStroke(5);
		loadingIndicator2.setVisibility(View.GONE);
		loadingIndicator3 = (AVLoadingIndicatorView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar03);
		loadingIndicator3.setIndicatorStroke(5);
		loadingIndicator3.setVisibility(View.GONE);
		loadingIndicator4 = (AVLoadingIndicatorView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar04);
		loadingIndicator4.setIndicatorStroke(5);
		loadingIndicator4.setVisibility(View.GONE);
		loadingIndicator5 = (AVLoadingIndicatorView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar05);
		loadingIndicator5.setIndicatorStroke(5);
		loadingIndicator5.setVisibility(View.GONE);
		loadingIndicator6 = (AVLoadingIndicatorView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar06);
		loadingIndicator6.setIndicatorStroke(5);
		loadingIndicator6.setVisibility(View.GONE);
		loadingIndicator7 = (AVLoadingIndicatorView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar07);
		loadingIndicator7.setIndicatorStroke(5);
		loadingIndicator7.setVisibility(View.GONE);
		loadingIndicator8 = (AVLoadingIndicatorView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar08);
		loadingIndicator8.setIndicatorStroke(5);
		loadingIndicator8.setVisibility(View.GONE);
		loadingIndicator9 = (AVLoadingIndicatorView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.progressBar09);
		loadingIndicator9.setIndicatorStroke(5);
		loadingIndicator9.setVisibility(View.GONE);

		dot1 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot1);
		dot2 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot2);
		dot3 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot3);
		dot4 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot4);
		dot5 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot5);
		dot6 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot6);
		dot7 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot7);
		dot8 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot8);
		dot9 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot9);
		dot10 = (ImageView) findViewById(com.smartmob.how.to.draw.tattoos.R.id.dot10);

		// plain string concatenation adds no separator, so RootDirPath must end with one or
		// stickerFolderName must start with one; "/a/" + "b" gives "/a/b", but "/a" + "b" gives
		// "/ab"
		currentEmojiName = Constant.RootDirPath + stickerFolderName;
		// creating the File only builds the path; it does not check for or create the directory
		cacheFile = new File(currentEmojiName);
		stickerFiles = listStickerFiles(cacheFile);

		// category names are shown in case-insensitive alphabetical order
		ArrayList<String> names = categoryNames;
		// names is the same list object as categoryNames, so this sorts categoryNames in place,
		// and it does so before the label and image loops below, so anything they read from
		// categoryNames sees the sorted order
		if (names != null) {
			// Collections.sort is stable, so names that compare equal keep their previous relative
			// order
			Collections.sort(names, new Comparator<String>() {
				@Override
				public int compare(String s1, String s2) {
					// names differing only in case, such as "abc" and "ABC", compare as 0 here; a
					// null element makes compareToIgnoreCase throw, so the list must hold no nulls
					return s1.compareToIgnoreCase(s2);
				}
			});
		}
		// hide the "download more" entry once more than two categories exist
		if (categoryNames.size() > 2) {
			// with zero, one or two names the entry keeps whatever visibility it already had; with
			// three or more it is hidden, and nothing in this method shows it again
			downloadButton.setVisibility(View.GONE);
		}
		// the count is fixed at 50 to match sticker_*_category_1 to sticker_*_category_50, not the
		// number of names, so it has to change together with the layout and the binding blocks
		// above
		for (int i = 0; i < 50; i++) {
			updateItemLabel(i);
		}
		// a separate loop, so all fifty labels are updated before the first image load starts
		for (int i = 0; i < 50; i++) {
			loadStickerImage(i);
		}

		// only the first category starts out flagged
		categoryFlag1 = true;
		// every other flag is set to false explicitly, so after this block categoryFlag1 is the
		// only flag that is true, whatever the flags held before
		categoryFlag2 = false;
		categoryFlag3 = false;
		categoryFlag4 = false;
		categoryFlag5 = false;
		categoryFlag6 = false;
		categoryFlag7 = false;
		categoryFlag8 = false;
		categoryFlag9 = false;
		categoryFlag10 = false;
		categoryFlag11 = false;
		categoryFlag12 = false;
		categoryFlag13 = false;
		categoryFlag14 = false;
		categoryFlag15 = false;
		categoryFlag16 = false;
		categoryFlag17 = false;
		categoryFlag18 = false;
		categoryFlag19 = false;
		categoryFlag20 = false;
		categoryFlag21 = false;
		categoryFlag22 = false;
		categoryFlag23 = false;
		categoryFlag24 = false;
		categoryFlag25 = false;
		categoryFlag26 = false;
		categoryFlag27 = false;
		categoryFlag28 = false;
		categoryFlag29 = false;
		categoryFlag30 = false;
		categoryFlag31 = false;
		categoryFlag32 = false;
		categoryFlag33 = false;
		categoryFlag34 = false;
		categoryFlag35 = false;
		categoryFlag36 = false;
		categoryFlag37 = false;
		categoryFlag38 = false;
		categoryFlag39 = false;
		categoryFlag40 = false;
		categoryFlag41 = false;
		categoryFlag42 = false;
		categoryFlag43 = false;
		categoryFlag44 = false;
		categoryFlag45 = false;
		categoryFlag46 = false;
		categoryFlag47 = false;
		categoryFlag48 = false;
		categoryFlag49 = false;
		categoryFlag50 = false;
		// called after the flags are reset, so it runs with only categoryFlag1 set
		selectCategory(-2);
		// dots are refreshed last, after the selection call has run
		refreshDots();
	}
}
