package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.smartmob.how.to.draw.tattoos.R;
import com.pelvavex.async.DownloadStickerFromServerAsync;

import java.io.File;
import java.util.ArrayList;

/**
 * Activity that shows fifty page containers, switches between modes through mutually exclusive
 * flags, and downloads sticker packs into the practice folder.
 */
public class PracticeImageActivity extends BaseActivity {

	private View pageContainer1, pageContainer2, pageContainer3,
			pageContainer4, pageContainer5, pageContainer6, pageContainer7,
			pageContainer8, pageContainer9, pageContainer10, pageContainer11,
			pageContainer12, pageContainer13, pageContainer14,
			pageContainer15, pageContainer16, pageContainer17,
			pageContainer18, pageContainer19, pageContainer20,
			pageContainer21, pageContainer22, pageContainer23,
			pageContainer24, pageContainer25, pageContainer26,
			pageContainer27, pageContainer28, pageContainer29,
			pageContainer30, pageContainer31, pageContainer32,
			pageContainer33, pageContainer34, pageContainer35,
			pageContainer36, pageContainer37, pageContainer38,
			pageContainer39, pageContainer40, pageContainer41,
			pageContainer42, pageContainer43, pageContainer44,
			pageContainer45, pageContainer46, pageContainer47,
			pageContainer48, pageContainer49, pageContainer50;
	private Context activityContext;
	private int pageCount1, pageCount2, pageCount3, pageCount4, pageCount5,
			pageCount6, pageCount7, pageCount8, pageCount9;
	HorizontalScrollView stickerScroll;
	private ImageView modeAImageView, modeBImageView, modeCImageView,
			modeDImageView;
	private TextView slotsLabel;
	String practiceDirPath;
	private File selectedFile;
	DownloadStickerFromServerAsync downloadTask;
	/**
	 * itemAnchors and itemLabels are parallel lists: the same index refers to one category item's
	 * container and its label.
	 */
	private ArrayList<FrameLayout> itemAnchors = new ArrayList<FrameLayout>();
	private ArrayList<TextView> itemLabels = new ArrayList<TextView>();
	private AlertDialogManager alert = new AlertDialogManager();
	/**
	 * The trailing slash lets file names be appended directly, as the archive path in
	 * downloadStickers does.
	 */
	private String practiceFolder = "practice/";
	private int stickerIndex = 0;
	private ArrayList<File> fileList = new ArrayList<File>();
	/**
	 * Each showStep method sets exactly one of these and clears all the others. A new flag needs a
	 * false assignment in every one of those methods, or it stays set after switching modes.
	 */
	private boolean modeFlag01 = false, modeFlag02 = false,
			modeFlag03 = false, modeFlag04 = false, modeFlag05 = false,
			modeFlag06 = false, modeFlag07 = false, modeFlag08 = false,
			modeFlag09 = false, modeFlag10 = false, modeFlag11 = false,
			modeFlag12 = false, modeFlag13 = false, modeFlag14 = false,
			modeFlag15 = false, modeFlag16 = false, modeFlag17 = false,
			modeFlag18 = false, modeFlag19 = false, modeFlag20 = false,
			modeFlag21 = false, modeFlag22 = false, modeFlag23 = false,
			modeFlag24 = false, modeFlag25 = false, modeFlag26 = false,
			modeFlag27 = false, modeFlag28 = false, modeFlag29 = false,
			modeFlag30 = false, modeFlag31 = false, modeFlag32 = false,
			modeFlag33 = false, modeFlag34 = false, modeFlag35 = false,
			modeFlag36 = false, modeFlag37 = false, modeFlag38 = false,
			modeFlag39 = false, modeFlag40 = false, modeFlag41 = false,
			modeFlag42 = false, modeFlag43 = false, modeFlag44 = false,
			modeFlag45 = false, modeFlag46 = false, modeFlag47 = false,
			modeFlag48 = false, modeFlag49 = false, modeFlag50 = false;
	ArrayList<String> categoryNames = new ArrayList<String>();

	/**
	 * Selects modeFlag18 alone. Every flag is assigned, so whichever one was set before is cleared
	 * and at most one is true afterwards. resetPaging is called only after all fifty assignments,
	 * so it runs with the new selection already in place.
	 */
	private void showStepB(int position) {
		modeFlag01 = false;
		modeFlag02 = false;
		modeFlag03 = false;
		modeFlag04 = false;
		modeFlag05 = false;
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
		modeFlag18 = true;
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

		resetPaging(position);
	}

	/**
	 * Same pattern as showStepB, selecting modeFlag19.
	 */
	private void showStepC(int position) {
		modeFlag01 = false;
		modeFlag02 = false;
		modeFlag03 = false;
		modeFlag04 = false;
		modeFlag05 = false;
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
		modeFlag19 = true;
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

		resetPaging(position);
	}

	/**
	 * Same pattern as showStepB, but this one selects modeFlag01. B to J, L and M select flags 18
	 * to 28 in letter order.
	 */
	private void showStepK(int position) {
		modeFlag01 = true;
		modeFlag02 = false;
		modeFlag03 = false;
		modeFlag04 = false;
		modeFlag05 = false;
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

		resetPaging(position);
	}

	/**
	 * Same pattern as showStepB, selecting modeFlag20.
	 */
	private void showStepD(int position) {
		modeFlag01 = false;
		modeFlag02 = false;
		modeFlag03 = false;
		modeFlag04 = false;
		modeFlag05 = false;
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
		modeFlag20 = true;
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

		resetPaging(position);
	}

	/**
	 * Same pattern as showStepB, selecting modeFlag21.
	 */
	private void showStepE(int position) {
		modeFlag01 = false;
		modeFlag02 = false;
		modeFlag03 = false;
		modeFlag04 = false;
		modeFlag05 = false;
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
		modeFlag21 = true;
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

		resetPaging(position);
	}

	/**
	 * Same pattern as showStepB, selecting modeFlag22.
	 */
	private void showStepF(int position) {
		modeFlag01 = false;
		modeFlag02 = false;
		modeFlag03 = false;
		modeFlag04 = false;
		modeFlag05 = false;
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
		modeFlag22 = true;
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

		resetPaging(position);
	}

	/**
	 * Same pattern as showStepB, selecting modeFlag23.
	 */
	private void showStepG(int position) {
		modeFlag01 = false;
		modeFlag02 = false;
		modeFlag03 = false;
		modeFlag04 = false;
		modeFlag05 = false;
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
		modeFlag23 = true;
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

		resetPaging(position);
	}

	/**
	 * Same pattern as showStepB, selecting modeFlag24.
	 */
	private void showStepH(int position) {
		modeFlag01 = false;
		modeFlag02 = false;
		modeFlag03 = false;
		modeFlag04 = false;
		modeFlag05 = false;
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
		modeFlag24 = true;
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

		resetPaging(position);
	}

	/**
	 * Same pattern as showStepB, selecting modeFlag25.
	 */
	private void showStepI(int position) {
		modeFlag01 = false;
		modeFlag02 = false;
		modeFlag03 = false;
		modeFlag04 = false;
		modeFlag05 = false;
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
		modeFlag25 = true;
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

		resetPaging(position);
	}

	/**
	 * Uses INVISIBLE rather than GONE, so hidden containers keep their layout space and the
	 * visible ones do not shift. All fifty containers must be assigned before this runs.
	 */
	private void hidePages() {
		pageContainer1.setVisibility(View.INVISIBLE);
		pageContainer2.setVisibility(View.INVISIBLE);
		pageContainer3.setVisibility(View.INVISIBLE);
		pageContainer4.setVisibility(View.INVISIBLE);
		pageContainer5.setVisibility(View.INVISIBLE);
		pageContainer6.setVisibility(View.INVISIBLE);
		pageContainer7.setVisibility(View.INVISIBLE);
		pageContainer8.setVisibility(View.INVISIBLE);
		pageContainer9.setVisibility(View.INVISIBLE);
		pageContainer10.setVisibility(View.INVISIBLE);
		pageContainer11.setVisibility(View.INVISIBLE);
		pageContainer12.setVisibility(View.INVISIBLE);
		pageContainer13.setVisibility(View.INVISIBLE);
		pageContainer14.setVisibility(View.INVISIBLE);
		pageContainer15.setVisibility(View.INVISIBLE);
		pageContainer16.setVisibility(View.INVISIBLE);
		pageContainer17.setVisibility(View.INVISIBLE);
		pageContainer18.setVisibility(View.INVISIBLE);
		pageContainer19.setVisibility(View.INVISIBLE);
		pageContainer20.setVisibility(View.INVISIBLE);
		pageContainer21.setVisibility(View.INVISIBLE);
		pageContainer22.setVisibility(View.INVISIBLE);
		pageContainer23.setVisibility(View.INVISIBLE);
		pageContainer24.setVisibility(View.INVISIBLE);
		pageContainer25.setVisibility(View.INVISIBLE);
		pageContainer26.setVisibility(View.INVISIBLE);
		pageContainer27.setVisibility(View.INVISIBLE);
		pageContainer28.setVisibility(View.INVISIBLE);
		pageContainer29.setVisibility(View.INVISIBLE);
		pageContainer30.setVisibility(View.INVISIBLE);
		pageContainer31.setVisibility(View.INVISIBLE);
		pageContainer32.setVisibility(View.INVISIBLE);
		pageContainer33.setVisibility(View.INVISIBLE);
		pageContainer34.setVisibility(View.INVISIBLE);
		pageContainer35.setVisibility(View.INVISIBLE);
		pageContainer36.setVisibility(View.INVISIBLE);
		pageContainer37.setVisibility(View.INVISIBLE);
		pageContainer38.setVisibility(View.INVISIBLE);
		pageContainer39.setVisibility(View.INVISIBLE);
		pageContainer40.setVisibility(View.INVISIBLE);
		pageContainer41.setVisibility(View.INVISIBLE);
		pageContainer42.setVisibility(View.INVISIBLE);
		pageContainer43.setVisibility(View.INVISIBLE);
		pageContainer44.setVisibility(View.INVISIBLE);
		pageContainer45.setVisibility(View.INVISIBLE);
		pageContainer46.setVisibility(View.INVISIBLE);
		pageContainer47.setVisibility(View.INVISIBLE);
		pageContainer48.setVisibility(View.INVISIBLE);
		pageContainer49.setVisibility(View.INVISIBLE);
		pageContainer50.setVisibility(View.INVISIBLE);
	}

	/**
	 * Same pattern as showStepB, selecting modeFlag26.
	 */
	private void showStepJ(int position) {
		modeFlag01 = false;
		modeFlag02 = false;
		modeFlag03 = false;
		modeFlag04 = false;
		modeFlag05 = false;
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
		modeFlag26 = true;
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

		resetPaging(position);
	}

	private void setPreviewImage(ImageView imageView, int result) {
		imageView.setImageResource(result);
	}

	private void showDownloadDialog(String str_mb) {
		final Dialog dialog = new Dialog(Utils.GetDialogContext(getActivity()));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// If the dialog has no window, nothing is inflated or shown, and the call has no visible
		// effect.
		if (dialog.getWindow() != null) {
			// A transparent background and MATCH_PARENT let the inflated layout fill the screen
			// without the default dialog frame.
			dialog.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);

			View dialogView = getLayoutInflater().inflate(
					R.layout.dialog_download_sticker, null);

			TextView title = (TextView) dialogView
					.findViewById(R.id.tvTitleText);
			title.setTypeface(Utils.getBold(getActivity()));

			View btn_close = dialogView.findViewById(R.id.iv_close_dialog);
			View title_now = dialogView.findViewById(R.id.txt_now);
			View title_later = dialogView.findViewById(R.id.txt_later);
			TextView txt_msg = (TextView) dialogView
					.findViewById(R.id.txt_msg_mb);
			// str_mb must not be null. An empty string hides the size line. Otherwise "12" makes
			// the message end with "12 MB.".
			if (str_mb.isEmpty()) {
				txt_msg.setVisibility(View.GONE);
			} else {
				txt_msg.setText(getString(R.string.download_sub_mb_msg)
						+ str_mb + " MB.");
			}

			dialog.setContentView(dialogView);
			dialog.show();

			btn_close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
			title_now.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The dialog is dismissed first, then the download or the no-connection dialog
					// follows.
					dialog.dismiss();
					downloadStickers();
				}
			});
			title_later.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
		}
	}

	/**
	 * Same pattern as showStepB, selecting modeFlag27.
	 */
	private void showStepL(int position) {
		modeFlag01 = false;
		modeFlag02 = false;
		modeFlag03 = false;
		modeFlag04 = false;
		modeFlag05 = false;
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
		modeFlag27 = true;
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

		resetPaging(position);
	}

	// Shows the category item at the given index, labelled with the part of
	// its name after the first "_" (capitalised), or hides it if there is none.
	private void updateCategoryItem(int index) {
		// index must be below the sizes of itemAnchors and itemLabels even when it is past the end
		// of categoryNames, since the hide branch still reads itemAnchors.
		if (categoryNames.size() > index) {
			// Only the text after the first "_" is kept, so "01_flowers" becomes "Flowers" and
			// "a_b_c" becomes "B_c". A name without "_" still shows the item but leaves the
			// label's previous text in place.
			if (categoryNames.get(index).contains("_")) {
				String name = categoryNames.get(index).substring(
						categoryNames.get(index).indexOf("_") + 1);
				// The part after "_" must not be empty, because substring(0, 1) throws for a name
				// that ends in "_".
				String label = name.substring(0, 1).toUpperCase()
						+ name.substring(1);
				itemLabels.get(index).setText(label);
			}
			itemAnchors.get(index).setVisibility(View.VISIBLE);
		} else {
			itemAnchors.get(index).setVisibility(View.GONE);
		}
	}

	// ================download from server======================================//

	private void downloadStickers() {
		// When offline, no task is started and only the no-connection dialog appears.
		if (Utils.isInternetConnected(getActivity())) {
			(downloadTask = new DownloadStickerFromServerAsync(activityContext,
					true, stickerIndex,
					new DownloadStickerFromServerAsync.OnTaskStateListner() {
						@Override
						public void onTaskCompleted() {
							// Runs when the download finishes. It reads the stickerIndex field at
							// that moment, not the value handed to the task, so the field must not
							// change while a download is running.
							practiceDirPath = Constant.RootDirPath
									+ practiceFolder;
							File file = new File(practiceDirPath);
							// fileList is emptied before the try, so it stays empty even when a
							// later step throws.
							fileList.clear();
							try {
								// The archive is removed before the folder is counted, so the
								// count is taken from the folder without it. File.delete returns
								// false rather than throwing if the archive is already gone.
								new File(Constant.RootDirPath + practiceFolder
										+ ChangeConstants.Sticker_zipName[stickerIndex])
										.delete();
								// Any exception from here on skips the rest of the block. The pref
								// keeps its old count and the activity is not recreated.
								int stickerCount = getStickerCount(file);
								Debug.e(TAG,
										"--==stickerSizeAfterDownload==--"
												+ stickerCount);
								// stickerIndex must be a valid index into both STICKER_COUNT and
								// Sticker_zipName. An out-of-range value throws inside the try and
								// is only logged.
								Utils.setPref(getActivity(),
										ChangeConstants.STICKER_COUNT[stickerIndex],
										stickerCount);
								// Both image caches are cleared before recreate, so the rebuilt
								// screen loads the newly downloaded files instead of showing
								// cached images.
								imageLoader.clearMemoryCache();
								imageLoader.clearDiskCache();
								// Recreating the activity rebuilds every view from the new files
								// and the stored count.
								getActivity().recreate();
							} catch (Exception e) {
								Debug.PrintException(e);
							}
						}

						// A failed download changes nothing here: no pref is written and the
						// activity stays as it is.
						@Override
						public void onTaskFail() {
						}

						@Override
						public void onTaskRunning() {
						}

						@Override
						public void onTaskStarted() {
						}
					})).execute(new Void[0]);
		} else {
			alert.showNointernetSettingDialog(getActivity(),
					getString(R.string.connection_title),
					getString(R.string.connection_not_available));
		}
	}

	/**
	 * Same pattern as showStepB, selecting modeFlag28.
	 */
	private void showStepM(int position) {
		modeFlag01 = false;
		modeFlag02 = false;
		modeFlag03 = false;
		modeFlag04 = false;
		modeFlag05 = false;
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
		modeFlag28 = true;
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

		resetPaging(position);
	}
}
