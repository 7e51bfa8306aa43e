package com.pelvavex.photosuit;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;
import com.android.utils.ChangeConstants;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.smartmob.how.to.draw.tattoos.R;
import com.pelvavex.async.DownloadStickerFromServerAsync;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class StickerActivity extends BaseActivity {
	private ImageView previewImage;
	HorizontalScrollView stickerScrollView;
	String rootDirPath;
	private String imagePath;
	TextView titleText;
	private ImageView previewIcon1, previewIcon2, previewIcon3, previewIcon4,
			previewIcon5, previewIcon6, previewIcon7, previewIcon8,
			previewIcon9;
	private File stickerDirectory;
	private ImageView borderImage, badgeIcon;
	private ImageView categoryIcon2, categoryIcon3, categoryIcon22,
			categoryIcon23, categoryIcon24, categoryIcon27, categoryIcon28;
	private TextView categoryText8, categoryText11, categoryText42,
			categoryText43, categoryText46;
	private View categoryIndicator45;
	int pageCount;
	private int emojiCategoryPos0, emojiCategoryPos1, emojiCategoryPos2,
			emojiCategoryPos3;
	private int emojiCategoryPos4, emojiCategoryPos5, emojiCategoryPos6,
			emojiCategoryPos7;
	private int emojiCategoryPos8, emojiCategoryPos9, emojiCategoryPos10,
			emojiCategoryPos11;
	private int emojiCategoryPos12, emojiCategoryPos13, emojiCategoryPos14,
			emojiCategoryPos15;
	private int emojiCategoryPos16, emojiCategoryPos17, emojiCategoryPos18,
			emojiCategoryPos19;
	private int emojiCategoryPos20, emojiCategoryPos21, emojiCategoryPos22,
			emojiCategoryPos23;
	private int emojiCategoryPos24, emojiCategoryPos25, emojiCategoryPos26,
			emojiCategoryPos27;
	private int emojiCategoryPos28, emojiCategoryPos29, emojiCategoryPos30,
			emojiCategoryPos31;
	private int emojiCategoryPos32, emojiCategoryPos33, emojiCategoryPos34,
			emojiCategoryPos35;
	private int backgroundModeCode;
	private int emojiCategoryPos37;
	private int emojiCategoryPos38;
	private int emojiCategoryPos39;
	private int effectModeCode;
	private int emojiCategoryPos41;
	private int emojiCategoryPos42;
	private int emojiCategoryPos43;
	private int emojiCategoryPos44;
	private int emojiCategoryPos45;
	private int emojiCategoryPos46;
	private int emojiCategoryPos47;
	private int emojiCategoryPos48;
	private int emojiCategoryPos49;
	FrameLayout downloadMoreFrame;
	DownloadStickerFromServerAsync stickerDownloader;
	StickerLoadTask stickerLoadTask;
	private int currentStickerIndex = 0;
	private AlertDialogManager alertDialogManager = new AlertDialogManager();
	/**
	 * Filled elsewhere. Nothing in this class reads it.
	 */
	private ArrayList<String> stickerNames = new ArrayList<String>();
	/**
	 * When this is 1, StickerLoadTask shows the download dialog instead of toggling
	 * downloadMoreFrame.
	 */
	int emojiLoadOffset = 0;
	/**
	 * Relative folder name. The trailing slash allows a file name to be appended directly.
	 */
	private String stickersFolder = "stickers/";
	/**
	 * Index into the ChangeConstants pack arrays used by StickerLoadTask.
	 */
	private int currentPackIndex = 0;
	private ArrayList<File> stickerFiles = new ArrayList<File>();
	private ArrayList<String> folderNames = new ArrayList<String>();
	/**
	 * pageSize 9 matches the nine preview cells cleared in clearStickerImages. pageIndex and
	 * categoryIndex start at the first page and the first category.
	 */
	private int pageSize = 9, pageIndex = 0, categoryIndex = 0;

	/**
	 * Empties all nine grid cells in three passes. Each pass has its own try, so a failure in one
	 * pass still lets the next one run. A failure inside a pass skips the remaining cells of that
	 * pass only.
	 */
	public void clearStickerImages() {
		// Sticker Grid - Clear Drawable Resources
		try {
			previewIcon1.setImageBitmap(null);
			previewIcon2.setImageBitmap(null);
			previewIcon3.setImageBitmap(null);
			previewIcon4.setImageBitmap(null);
			previewIcon5.setImageBitmap(null);
			previewIcon6.setImageBitmap(null);
			previewIcon7.setImageBitmap(null);
			previewIcon8.setImageBitmap(null);
			previewIcon9.setImageBitmap(null);
		} catch (Exception e) {
			Debug.PrintException(e);
		}
		// Clear Resources Again From the Imageviews
		try {
			// Resource id 0 means no resource, so this leaves the cell empty.
			previewIcon1.setImageResource(0);
			previewIcon2.setImageResource(0);
			previewIcon3.setImageResource(0);
			previewIcon4.setImageResource(0);
			previewIcon5.setImageResource(0);
			previewIcon6.setImageResource(0);
			previewIcon7.setImageResource(0);
			previewIcon8.setImageResource(0);
			previewIcon9.setImageResource(0);
		} catch (Exception e) {
			Debug.PrintException(e);
		}

		// Clear Resources completely from ImageViews
		try {
			previewIcon1.setImageDrawable(null);
			previewIcon2.setImageDrawable(null);
			previewIcon3.setImageDrawable(null);
			previewIcon4.setImageDrawable(null);
			previewIcon5.setImageDrawable(null);
			previewIcon6.setImageDrawable(null);
			previewIcon7.setImageDrawable(null);
			previewIcon8.setImageDrawable(null);
			previewIcon9.setImageDrawable(null);
		} catch (Exception e) {
			Debug.PrintException(e);
		}

	}

	// Counting the number of Sticker Folders
	public int countStickerFolders(File parentFolder) {
		// Cleared first so repeated calls do not pile up names from earlier scans. The returned
		// count always equals folderNames.size().
		folderNames.clear();
		// listFiles returns null when the path is not a readable directory, and the method then
		// returns 0. Plain files are skipped, and the names keep the order listFiles gives, which
		// is not sorted.
		File[] contents = parentFolder.listFiles();

		if (contents != null && contents.length > 0) {
			for (int i = 0; i < contents.length; i++) {
				if (contents[i].isDirectory()) {
					folderNames.add(contents[i].getName());
				}
			}
		}
		return folderNames.size();
	}

	private ArrayList<String> stickerNames2 = new ArrayList<String>();
	private String defaultCategory = "love";

	/**
	 * Asks the server only for the size of the current pack's zip. It never downloads the body.
	 * doInBackground runs off the UI thread, and onPreExecute and onPostExecute run on it, so
	 * views are only touched in those two.
	 */
	class StickerLoadTask extends AsyncTask<Void, Void, Float> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// This is paired with showProgress(false) at the end of onPostExecute. A cancelled
			// task skips onPostExecute, so that call does not happen.
			showProgress(true);
		}

		@Override
		protected Float doInBackground(Void... params) {
			// currentPackIndex must be a valid index into both Sticker_zipUrl and
			// STICKER_ZIP_SIZE. The same index is read again in onPostExecute, so it must not
			// change while the task runs.
			URL downloadURL = null;
			try {
				downloadURL = new URL(
						ChangeConstants.Sticker_zipUrl[currentPackIndex]);
			} catch (MalformedURLException e2) {
				e2.printStackTrace();
			}

			URLConnection conn = null;
			try {
				conn = downloadURL.openConnection();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try {
				conn.connect();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// The length is returned as a float so onPostExecute can divide it without integer
			// truncation.
			int conLength = conn.getContentLength();
			return (float) conLength;
		}

		@Override
		protected void onPostExecute(Float fileSizeInBytes) {
			// Convert the byte count to megabytes by dividing by 1024 twice, then pass it to
			// roundTo with 2. For example, 1,572,864 bytes gives 1536 and then 1.5. When the
			// server sends no length, getContentLength returns -1, which gives a tiny negative
			// value here.
			float fileSizeInMB = fileSizeInBytes / 1024;
			fileSizeInMB = fileSizeInMB / 1024;
			fileSizeInMB = roundTo(fileSizeInMB, 2);

			Debug.e(TAG, "fileSizeInMB ::" + fileSizeInMB);

			// An emojiLoadOffset of 1 always shows the download dialog with the size. Otherwise
			// the size is compared as text with the value stored under STICKER_ZIP_SIZE for this
			// pack. So the stored string must be written in the same float-to-string form, because
			// "1.5" and "1.50" never match. The default "0" never equals a float string such as
			// "0.0", so a pack with no stored size always shows downloadMoreFrame.
			if (emojiLoadOffset == 1) {
				showDownloadDialog("" + fileSizeInMB);
			} else if (!Utils
					.getPref(getCurrentActivity(),
							ChangeConstants.STICKER_ZIP_SIZE[currentPackIndex], "0")
					.equals("" + fileSizeInMB)) {
				Debug.e(TAG, "MMMMBBBB" + fileSizeInMB);
				downloadMoreFrame.setVisibility(View.VISIBLE);
			} else {
				downloadMoreFrame.setVisibility(View.GONE);
				Debug.e(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
			}

			showProgress(false);
		}

	}

	// Re-selects the active sticker category and refreshes its indicators
	public void loadNextEmojiPage() {

		if (modeFlag1) {

			Debug.e(TAG, "smiley_emojis_loaded:");
			// Each branch activates one mode with -3, refreshes the page dots, and then passes the
			// position plus one to updateStepIcons and the plain position to updateDotIndicator.
			// Keep that order and offset in any new branch. The method that goes with each
			// position is fixed by its place in this chain, not by its name. For example, position
			// 45 uses resetStickerModes, 40 uses effectModeCode and 36 uses backgroundModeCode.
			if (categoryNames.size() > 49) {
				activateStickerMode50(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos49 + 1);
				updateDotIndicator(emojiCategoryPos49);
			} else if (categoryNames.size() > 48) {
				activateStickerMode49(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos48 + 1);
				updateDotIndicator(emojiCategoryPos48);
			} else if (categoryNames.size() > 47) {
				activateStickerMode48(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos47 + 1);
				updateDotIndicator(emojiCategoryPos47);
			} else if (categoryNames.size() > 46) {
				activateStickerMode47(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos46 + 1);
				updateDotIndicator(emojiCategoryPos46);
			} else if (categoryNames.size() > 45) {
				resetStickerModes(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos45 + 1);
				updateDotIndicator(emojiCategoryPos45);
			} else if (categoryNames.size() > 44) {
				activateStickerMode45(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos44 + 1);
				updateDotIndicator(emojiCategoryPos44);
			} else if (categoryNames.size() > 43) {
				activateStickerMode44(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos43 + 1);
				updateDotIndicator(emojiCategoryPos43);
			} else if (categoryNames.size() > 42) {
				activateStickerMode43(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos42 + 1);
				updateDotIndicator(emojiCategoryPos42);
			} else if (categoryNames.size() > 41) {
				activateStickerMode42(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos41 + 1);
				updateDotIndicator(emojiCategoryPos41);
			} else if (categoryNames.size() > 40) {
				activateStickerMode41(-3);
				updatePageDots();
				updateStepIcons(effectModeCode + 1);
				updateDotIndicator(effectModeCode);
			} else if (categoryNames.size() > 39) {
				activateStickerMode40(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos39 + 1);
				updateDotIndicator(emojiCategoryPos39);
			} else if (categoryNames.size() > 38) {
				activateStickerMode39(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos38 + 1);
				updateDotIndicator(emojiCategoryPos38);
			} else if (categoryNames.size() > 37) {
				activateStickerMode38(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos37 + 1);
				updateDotIndicator(emojiCategoryPos37);
			} else if (categoryNames.size() > 36) {
				activateStickerMode37(-3);
				updatePageDots();
				updateStepIcons(backgroundModeCode + 1);
				updateDotIndicator(backgroundModeCode);
			} else if (categoryNames.size() > 35) {
				activateStickerMode36(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos35 + 1);
				updateDotIndicator(emojiCategoryPos35);
			} else if (categoryNames.size() > 34) {
				activateStickerMode35(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos34 + 1);
				updateDotIndicator(emojiCategoryPos34);
			} else if (categoryNames.size() > 33) {
				activateStickerMode34(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos33 + 1);
				updateDotIndicator(emojiCategoryPos33);
			} else if (categoryNames.size() > 32) {
				activateStickerMode33(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos32 + 1);
				updateDotIndicator(emojiCategoryPos32);
			} else if (categoryNames.size() > 31) {
				activateStickerMode32(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos31 + 1);
				updateDotIndicator(emojiCategoryPos31);
			} else if (categoryNames.size() > 30) {
				activateStickerMode31(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos30 + 1);
				updateDotIndicator(emojiCategoryPos30);
			} else if (categoryNames.size() > 29) {
				activateStickerMode30(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos29 + 1);
				updateDotIndicator(emojiCategoryPos29);
			} else if (categoryNames.size() > 28) {
				activateStickerMode29(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos28 + 1);
				updateDotIndicator(emojiCategoryPos28);
			} else if (categoryNames.size() > 27) {
				activateStickerMode28(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos27 + 1);
				updateDotIndicator(emojiCategoryPos27);
			} else if (categoryNames.size() > 26) {
				activateStickerMode27(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos26 + 1);
				updateDotIndicator(emojiCategoryPos26);
			} else if (categoryNames.size() > 25) {
				activateStickerMode26(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos25 + 1);
				updateDotIndicator(emojiCategoryPos25);
			} else if (categoryNames.size() > 24) {
				activateStickerMode25(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos24 + 1);
				updateDotIndicator(emojiCategoryPos24);
			} else if (categoryNames.size() > 23) {
				activateStickerMode24(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos23 + 1);
				updateDotIndicator(emojiCategoryPos23);
			} else if (categoryNames.size() > 22) {
				activateStickerMode23(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos22 + 1);
				updateDotIndicator(emojiCategoryPos22);
			} else if (categoryNames.size() > 21) {
				activateStickerMode22(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos21 + 1);
				updateDotIndicator(emojiCategoryPos21);
			} else if (categoryNames.size() > 20) {
				activateStickerMode21(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos20 + 1);
				updateDotIndicator(emojiCategoryPos20);
			} else if (categoryNames.size() > 19) {
				activateStickerMode20(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos19 + 1);
				updateDotIndicator(emojiCategoryPos19);
			} else if (categoryNames.size() > 18) {
				activateStickerMode19(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos18 + 1);
				updateDotIndicator(emojiCategoryPos18);
			} else if (categoryNames.size() > 17) {
				activateStickerMode18(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos17 + 1);
				updateDotIndicator(emojiCategoryPos17);
			} else if (categoryNames.size() > 16) {
				activateStickerMode17(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos16 + 1);
				updateDotIndicator(emojiCategoryPos16);
			} else if (categoryNames.size() > 15) {
				selectShapeMode(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos15 + 1);
				updateDotIndicator(emojiCategoryPos15);
			}else if (categoryNames.size() > 14) {
				selectEffectMode(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos14 + 1);
				updateDotIndicator(emojiCategoryPos14);
			} else if (categoryNames.size() > 13) {
				selectFilterMode(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos13 + 1);
				updateDotIndicator(emojiCategoryPos13);
			} else if (categoryNames.size() > 12) {
				selectFrameMode(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos12 + 1);
				updateDotIndicator(emojiCategoryPos12);
			} else if (categoryNames.size() > 11) {
				selectTextMode(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos11 + 1);
				updateDotIndicator(emojiCategoryPos11);
			} else if (categoryNames.size() > 10) {
				selectBackgroundMode(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos10 + 1);
				updateDotIndicator(emojiCategoryPos10);
			} else if (categoryNames.size() > 9) {
				selectStickerMode(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos9 + 1);
				updateDotIndicator(emojiCategoryPos9);
			} else if (categoryNames.size() > 8) {
				resetFlags(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos8 + 1);
				updateDotIndicator(emojiCategoryPos8);
			} else if (categoryNames.size() > 7) {
				activateStickerMode08(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos7 + 1);
				updateDotIndicator(emojiCategoryPos7);
			} else if (categoryNames.size() > 6) {
				activateStickerMode07(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos6 + 1);
				updateDotIndicator(emojiCategoryPos6);
			} else if (categoryNames.size() > 5) {
				activateStickerMode06(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos5 + 1);
				updateDotIndicator(emojiCategoryPos5);
			} else if (categoryNames.size() > 4) {
				activateStickerMode05(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos4 + 1);
				updateDotIndicator(emojiCategoryPos4);
			} else if (categoryNames.size() > 3) {
				activateStickerMode04(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos3 + 1);
				updateDotIndicator(emojiCategoryPos3);
			} else if (categoryNames.size() > 2) {
				activateStickerMode03(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos2 + 1);
				updateDotIndicator(emojiCategoryPos2);
			} else if (categoryNames.size() > 1) {
				activateStickerMode02(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos1 + 1);
				updateDotIndicator(emojiCategoryPos1);
			} else {
				// An empty categoryNames also lands here and selects the first category.
				activateStickerMode01(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos0 + 1);
				updateDotIndicator(emojiCategoryPos0);
			}

		} else if (modeFlag2) {

			Debug.e(TAG, "objects_emojis_loaded:");

			activateStickerMode01(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos0 + 1);
			updateDotIndicator(emojiCategoryPos0);

		} else if (modeFlag3) {

			Debug.e(TAG, "places_emojis_loaded:");

			activateStickerMode02(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos1 + 1);
			updateDotIndicator(emojiCategoryPos1);

		} else if (modeFlag4) {

			Debug.e(TAG, "symbols_emojis_loaded:");

			activateStickerMode03(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos2 + 1);
			updateDotIndicator(emojiCategoryPos2);

		} else if (modeFlag5) {

			Debug.e(TAG, "nature_emojis_loaded:");

			activateStickerMode04(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos3 + 1);
			updateDotIndicator(emojiCategoryPos3);

		} else if (modeFlag6) {

			Debug.e(TAG, "objects_emojis_loaded:");

			activateStickerMode05(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos4 + 1);
			updateDotIndicator(emojiCategoryPos4);

		} else if (modeFlag7) {

			Debug.e(TAG, "places_emojis_loaded:");

			activateStickerMode06(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos5 + 1);
			updateDotIndicator(emojiCategoryPos5);

		} else if (modeFlag8) {

			Debug.e(TAG, "symbols_emojis_loaded:");

			activateStickerMode07(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos6 + 1);
			updateDotIndicator(emojiCategoryPos6);

		} else if (modeFlag9) {

			Debug.e(TAG, "nature_emojis_loaded:");

			activateStickerMode08(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos7 + 1);
			updateDotIndicator(emojiCategoryPos7);

		} else if (modeFlag10) {

			Debug.e(TAG, "nature_emojis_loaded:");

			resetFlags(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos8 + 1);
			updateDotIndicator(emojiCategoryPos8);

		} else if (modeFlag11) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectStickerMode(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos9 + 1);
			updateDotIndicator(emojiCategoryPos9);

		} else if (modeFlag12) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectBackgroundMode(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos10 + 1);
			updateDotIndicator(emojiCategoryPos10);

		} else if (modeFlag13) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectTextMode(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos11 + 1);
			updateDotIndicator(emojiCategoryPos11);

		} else if (modeFlag14) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectFrameMode(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos12 + 1);
			updateDotIndicator(emojiCategoryPos12);

		} else if (modeFlag15) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectFilterMode(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos13 + 1);
			updateDotIndicator(emojiCategoryPos13);

		} else if (modeFlag16) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectEffectMode(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos14 + 1);
			updateDotIndicator(emojiCategoryPos14);

		} else if (modeFlag17) {

			Debug.e(TAG, "nature_emojis_loaded:");

			selectShapeMode(-3);
			updatePageDots();
			updateStepIcons(emojiCategoryPos15 + 1);
			updateDotIndicator(emojiCategoryPos15);

		} else {
			if (modeFlag18) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode17(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos16 + 1);
				updateDotIndicator(emojiCategoryPos16);
			} else if (modeFlag18) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode18(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos17 + 1);
				updateDotIndicator(emojiCategoryPos17);
			} else if (modeFlag20) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode19(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos18 + 1);
				updateDotIndicator(emojiCategoryPos18);
			} else if (modeFlag21) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode20(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos19 + 1);
				updateDotIndicator(emojiCategoryPos19);
			} else if (modeFlag22) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode21(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos20 + 1);
				updateDotIndicator(emojiCategoryPos20);
			} else if (modeFlag23) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode22(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos21 + 1);
				updateDotIndicator(emojiCategoryPos21);
			} else if (modeFlag24) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode23(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos22 + 1);
				updateDotIndicator(emojiCategoryPos22);
			} else if (modeFlag25) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode24(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos23 + 1);
				updateDotIndicator(emojiCategoryPos23);
			} else if (modeFlag26) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode25(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos24 + 1);
				updateDotIndicator(emojiCategoryPos24);
			} else if (modeFlag27) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode26(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos25 + 1);
				updateDotIndicator(emojiCategoryPos25);
			} else if (modeFlag28) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode28(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos27 + 1);
				updateDotIndicator(emojiCategoryPos27);
			} else if (modeFlag29) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode28(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos27 + 1);
				updateDotIndicator(emojiCategoryPos27);
			} else if (modeFlag30) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode29(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos28 + 1);
				updateDotIndicator(emojiCategoryPos28);
			} else if (modeFlag31) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode30(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos29 + 1);
				updateDotIndicator(emojiCategoryPos29);
			} else if (modeFlag32) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode31(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos30 + 1);
				updateDotIndicator(emojiCategoryPos30);
			} else if (modeFlag33) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode32(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos31 + 1);
				updateDotIndicator(emojiCategoryPos31);
			} else if (modeFlag34) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode33(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos32 + 1);
				updateDotIndicator(emojiCategoryPos32);
			} else if (modeFlag35) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode34(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos33 + 1);
				updateDotIndicator(emojiCategoryPos33);
			} else if (modeFlag36) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode35(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos34 + 1);
				updateDotIndicator(emojiCategoryPos34);
			} else if (modeFlag37) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode36(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos35 + 1);
				updateDotIndicator(emojiCategoryPos35);
			} else if (modeFlag38) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode37(-3);
				updatePageDots();
				updateStepIcons(backgroundModeCode + 1);
				updateDotIndicator(backgroundModeCode);
			} else if (modeFlag39) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode38(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos37 + 1);
				updateDotIndicator(emojiCategoryPos37);
			} else if (modeFlag40) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode39(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos38 + 1);
				updateDotIndicator(emojiCategoryPos38);
			} else if (modeFlag41) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode40(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos39 + 1);
				updateDotIndicator(emojiCategoryPos39);
			} else if (modeFlag42) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode41(-3);
				updatePageDots();
				updateStepIcons(effectModeCode + 1);
				updateDotIndicator(effectModeCode);
			} else if (modeFlag43) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode42(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos41 + 1);
				updateDotIndicator(emojiCategoryPos41);
			} else if (modeFlag44) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode43(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos42 + 1);
				updateDotIndicator(emojiCategoryPos42);
			} else if (modeFlag45) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode44(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos43 + 1);
				updateDotIndicator(emojiCategoryPos43);
			} else if (modeFlag46) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode45(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos44 + 1);
				updateDotIndicator(emojiCategoryPos44);
			} else if (modeFlag47) {

				Debug.e(TAG, "nature_emojis_loaded:");

				resetStickerModes(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos45 + 1);
				updateDotIndicator(emojiCategoryPos45);
			} else if (modeFlag48) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode47(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos46 + 1);
				updateDotIndicator(emojiCategoryPos46);
			} else if (modeFlag49) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode48(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos47 + 1);
				updateDotIndicator(emojiCategoryPos47);
			} else if (modeFlag50) {

				Debug.e(TAG, "nature_emojis_loaded:");

				activateStickerMode49(-3);
				updatePageDots();
				updateStepIcons(emojiCategoryPos48 + 1);
				updateDotIndicator(emojiCategoryPos48);
			} else {
				tintSecondaryIcon();
			}

		}
	}

	public void onEmojiFinished() {
	}

	private boolean modeFlag1, modeFlag2, modeFlag3, modeFlag4, modeFlag5,
			modeFlag6, modeFlag7, modeFlag8, modeFlag9, modeFlag10,
			modeFlag11, modeFlag12, modeFlag13, modeFlag14, modeFlag15,
			modeFlag16, modeFlag17;
	private boolean modeFlag18, modeFlag20, modeFlag21, modeFlag22, modeFlag23,
			modeFlag24, modeFlag25, modeFlag26, modeFlag27, modeFlag28,
			modeFlag29, modeFlag30, modeFlag31, modeFlag32, modeFlag33,
			modeFlag34, modeFlag35, modeFlag36, modeFlag37;
	private boolean modeFlag38, modeFlag39, modeFlag40, modeFlag41, modeFlag42,
			modeFlag43, modeFlag44, modeFlag45, modeFlag46, modeFlag47,
			modeFlag48, modeFlag49;
	private boolean modeFlag50;

	ArrayList<String> categoryNames = new ArrayList<String>();

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// showProgress(false) runs for every result, so a spinner left by the launched screen is
		// always hidden on return.
		super.onActivityResult(requestCode, resultCode, data);

		showProgress(false);
		// Only this result code also closes this screen. Any other result, including a cancelled
		// one, leaves it open with the progress indicator hidden.
		if (resultCode == 9824) {
			getCurrentActivity().finish();
		}
	}

	@Override
	public void onBackPressed() {

		// Resources are released before the tasks are cancelled and the activity finishes.
		// finish() is called directly in place of the default back handling.
		releaseResources();
		releaseMemory();

		// cancel(true) may interrupt the background thread. A cancelled AsyncTask skips
		// onPostExecute, so the size check never touches views of the finishing activity. The null
		// checks are needed because each task exists only once it has been started.
		if (stickerLoadTask != null)
			stickerLoadTask.cancel(true);

		if (stickerDownloader != null)
			stickerDownloader.cancel(true);

		getCurrentActivity().finish();
	}

	// =============================================
	// LIFECYCLE METHODS
	// =============================================

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sticker);

		Debug.e(TAG, "onCreate ::");

		// Registered at the start of onCreate and unregistered at the start of onDestroy. Keep the
		// two calls paired.
		registerStickerFinishReceiver();

		Intent receivedIntent = getIntent();
		// The extra is optional. Without it, imagePath stays null.
		if (receivedIntent.hasExtra("image_path")) {
			imagePath = receivedIntent.getStringExtra("image_path");
		}

		initActivity();
		bindViews();

		// Both caches of the image loader are emptied before the sticker directory loads, so its
		// images are read fresh.
		imageLoaderHelper.clearMemoryCache();
		imageLoaderHelper.clearDiskCache();
		loadStickerDirectory();

		// The banner is only requested when a connection is present. Without one, the ad layout is
		// left as inflated.
		if (Utils.isInternetConnected(getCurrentActivity())) {
			// Load Banner Ad
			loadBannerAd(R.id.adLayout);
		}

	}

	@Override
	public void onDestroy() {
		// The receiver goes first so no broadcast reaches the activity while its views are being
		// cleared. Views and images are cleared before super.onDestroy.
		unregisterStickerReceiver();
		Debug.e(TAG, "ONDESTROYYY FRAGMENT");
		Debug.e(TAG, "onDestroy ::");
		clearStickerViews();
		clearStickerImages();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Debug.e(TAG, "onPause ::");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Debug.e(TAG, "onResume ::");
	}

}
