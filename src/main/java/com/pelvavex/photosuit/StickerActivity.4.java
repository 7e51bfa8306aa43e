package com.pelvavex.photosuit;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import java.util.ArrayList;

/**
 * Activity that keeps per-category sticker name lists and a row of mode flags. Each resetToMode
 * method below leaves exactly one flag true before reloading.
 */
public class StickerActivity extends BaseActivity {

	private int emojiCategoryPos42, emojiCategoryPos43, emojiCategoryPos44, emojiCategoryPos45;
	private View categoryIndicator9;
	private ImageView categoryIcon22;

	/**
	 * Source list for the background filter. If it is null or empty, loadAllPages leaves every
	 * page result as it was.
	 */
	private ArrayList<String> stickerNames = new ArrayList<String>();

	// Flags to track the current mode
	private boolean modeFlag1 = false;
	private boolean modeFlag2 = false;
	private boolean modeFlag3 = false;
	private boolean modeFlag4 = false;
	private boolean modeFlag5 = false;
	private boolean modeFlag6 = false;
	private boolean modeFlag7 = false;
	private boolean modeFlag8 = false;
	private boolean modeFlag9 = false;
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

	/**
	 * Switches to the mode marked by modeFlag17 by clearing all 50 flags and setting only that
	 * one. The mode argument does not pick the flag; it is only passed on to reloadStickers.
	 */
	private void resetToModeD(int mode) {
		modeFlag1 = false;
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
		modeFlag17 = true;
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
		// Runs after the flags are written, so the reload sees only the new mode's flag set.
		reloadStickers(mode);
	}

	/**
	 * Each page result starts as an empty array, not null. A page whose category index is never
	 * filled reads as zero stickers instead of failing.
	 */
	private String[] pageResult00 = new String[0];
	private String[] pageResult01 = new String[0];
	private String[] pageResult02 = new String[0];
	private String[] pageResult03 = new String[0];
	private String[] pageResult04 = new String[0];
	private String[] pageResult05 = new String[0];
	private String[] pageResult06 = new String[0];
	private String[] pageResult07 = new String[0];
	private String[] pageResult08 = new String[0];
	private String[] pageResult09 = new String[0];
	private String[] pageResult10 = new String[0];
	private String[] pageResult11 = new String[0];
	private String[] pageResult12 = new String[0];
	private String[] pageResult13 = new String[0];
	private String[] pageResult14 = new String[0];
	private String[] pageResult15 = new String[0];
	private String[] pageResult16 = new String[0];
	private String[] pageResult17 = new String[0];
	private String[] pageResult18 = new String[0];
	private String[] pageResult19 = new String[0];
	private String[] pageResult20 = new String[0];
	private String[] pageResult21 = new String[0];
	private String[] pageResult22 = new String[0];
	private String[] pageResult23 = new String[0];
	private String[] pageResult24 = new String[0];
	private String[] pageResult25 = new String[0];
	private String[] pageResult26 = new String[0];
	private String[] pageResult27 = new String[0];
	private String[] pageResult28 = new String[0];
	private String[] pageResult29 = new String[0];
	private String[] pageResult30 = new String[0];
	private String[] pageResult31 = new String[0];
	private String[] pageResult32 = new String[0];
	private String[] pageResult33 = new String[0];
	private String[] pageResult34 = new String[0];
	private String[] pageResult35 = new String[0];
	private String[] pageResult36 = new String[0];
	private String[] pageResult37 = new String[0];
	private String[] pageResult38 = new String[0];
	private String[] pageResult39 = new String[0];
	private String[] pageResult40 = new String[0];
	private String[] pageResult41 = new String[0];
	private String[] pageResult42 = new String[0];
	private String[] pageResult43 = new String[0];
	private String[] pageResult44 = new String[0];
	private String[] pageResult45 = new String[0];
	private String[] pageResult46 = new String[0];
	private String[] pageResult47 = new String[0];
	private String[] pageResult48 = new String[0];
	/**
	 * Holds the filter result for category index 49, the last slot. It stays empty unless
	 * categoryNames has at least 50 entries.
	 */
	private String[] allStickerNames = new String[0];

	/**
	 * Position in this list decides which field a category's result goes to: index 0 goes to
	 * pageResult00, 48 to pageResult48 and 49 to allStickerNames. It is read on the background
	 * thread, so it should not change while a load is running.
	 */
	ArrayList<String> categoryNames = new ArrayList<String>();

	// Filters the sticker names per category in the background, then switches to the given page
	private void loadAllPages(int page) {

		// onPreExecute and onPostExecute run on the UI thread and doInBackground runs on a worker
		// thread. The page switch therefore waits until every filter has finished.
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {


			@Override
			protected Void doInBackground(Void... voids) {

				// With no sticker names, nothing is reassigned. Fields keep their initial empty
				// arrays or the results of an earlier load.
				if(stickerNames != null && stickerNames.size() > 0){

					// Each line guards its own index, so only existing categories are filtered.
					// With 3 categories, only pageResult00 to pageResult02 are refilled. Fields
					// from 03 on keep whatever an earlier, longer load stored there. A fresh array
					// copy of stickerNames is made for every category.
					if(categoryNames.size() > 0) pageResult00 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(0));
					if(categoryNames.size() > 1) pageResult01 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(1));
					if(categoryNames.size() > 2) pageResult02 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(2));
					if(categoryNames.size() > 3) pageResult03 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(3));
					if(categoryNames.size() > 4) pageResult04 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(4));
					if(categoryNames.size() > 5) pageResult05 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(5));
					if(categoryNames.size() > 6) pageResult06 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(6));
					if(categoryNames.size() > 7) pageResult07 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(7));
					if(categoryNames.size() > 8) pageResult08 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(8));
					if(categoryNames.size() > 9) pageResult09 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(9));
					if(categoryNames.size() > 10) pageResult10 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(10));
					if(categoryNames.size() > 11) pageResult11 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(11));
					if(categoryNames.size() > 12) pageResult12 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(12));
					if(categoryNames.size() > 13) pageResult13 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(13));
					if(categoryNames.size() > 14) pageResult14 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(14));
					if(categoryNames.size() > 15) pageResult15 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(15));
					if(categoryNames.size() > 16) pageResult16 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(16));
					if(categoryNames.size() > 17) pageResult17 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(17));
					if(categoryNames.size() > 18) pageResult18 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(18));
					if(categoryNames.size() > 19) pageResult19 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(19));
					if(categoryNames.size() > 20) pageResult20 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(20));
					if(categoryNames.size() > 21) pageResult21 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(21));
					if(categoryNames.size() > 22) pageResult22 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(22));
					if(categoryNames.size() > 23) pageResult23 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(23));
					if(categoryNames.size() > 24) pageResult24 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(24));
					if(categoryNames.size() > 25) pageResult25 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(25));
					if(categoryNames.size() > 26) pageResult26 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(26));
					if(categoryNames.size() > 27) pageResult27 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(27));
					if(categoryNames.size() > 28) pageResult28 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(28));
					if(categoryNames.size() > 29) pageResult29 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(29));
					if(categoryNames.size() > 30) pageResult30 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(30));
					if(categoryNames.size() > 31) pageResult31 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(31));
					if(categoryNames.size() > 32) pageResult32 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(32));
					if(categoryNames.size() > 33) pageResult33 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(33));
					if(categoryNames.size() > 34) pageResult34 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(34));
					if(categoryNames.size() > 35) pageResult35 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(35));
					if(categoryNames.size() > 36) pageResult36 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(36));
					if(categoryNames.size() > 37) pageResult37 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(37));
					if(categoryNames.size() > 38) pageResult38 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(38));
					if(categoryNames.size() > 39) pageResult39 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(39));
					if(categoryNames.size() > 40) pageResult40 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(40));
					if(categoryNames.size() > 41) pageResult41 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(41));
					if(categoryNames.size() > 42) pageResult42 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(42));
					if(categoryNames.size() > 43) pageResult43 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(43));
					if(categoryNames.size() > 44) pageResult44 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(44));
					if(categoryNames.size() > 45) pageResult45 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(45));
					if(categoryNames.size() > 46) pageResult46 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(46));
					if(categoryNames.size() > 47) pageResult47 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(47));
					if(categoryNames.size() > 48) pageResult48 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(48));
					// Categories past index 49 are never filtered, because there is no field for
					// them.
					if(categoryNames.size() > 49) allStickerNames = filterNames(stickerNames.toArray(new String[stickerNames.size()]), categoryNames.get(49));


				}


				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				// Hides the loading bar before switching pages, so the bar is already gone when
				// the new page shows.
				setLoadingBar0Visible(false);
				// Runs only after all filtering is done, so the page it shows reads the results
				// just computed.
				changePage(page);
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Shows the loading bar before the worker thread starts. It stays up until
				// onPostExecute hides it.
				setLoadingBar0Visible(true);
			}
		};
		// Every call creates and starts a new task. On current Android, execute() queues tasks on
		// a shared serial executor, so two loads run one after the other. The later load's results
		// and page switch win.
		task.execute();
	}

	/**
	 * Same as resetToModeD, but leaves only modeFlag18 true.
	 */
	private void resetToModeE(int mode) {
		modeFlag1 = false;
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

		reloadStickers(mode);

	}

	/**
	 * Same as resetToModeD, but leaves only modeFlag19 true.
	 */
	private void resetToModeF(int mode) {
		modeFlag1 = false;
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
		reloadStickers(mode);
	}

	/**
	 * Same as resetToModeD, but leaves only modeFlag1 true.
	 */
	private void resetToModeN(int mode) {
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
		reloadStickers(mode);
	}

}
