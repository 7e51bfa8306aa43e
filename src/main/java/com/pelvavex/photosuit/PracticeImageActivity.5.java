package com.pelvavex.photosuit;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;

/**
 * Keeps the step as fifty separate boolean flags. It also keeps up to fifty per-category word
 * matches, computed off the main thread from allWords and categoryNames.
 */
public class PracticeImageActivity extends BaseActivity {
	
	

	
	
	/**
	 * Switches to the step flagged by modeFlag16. All 50 flags are written so that exactly one is
	 * true afterwards, whatever step was active before. The flags are set before resetPaging is
	 * called with the requested page.
	 */
	private void enterStepOne(int pageIndex) {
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
		// This is the one flag left true for this step. The other step method sets modeFlag17
		// instead, so the two steps can be told apart by which of these two is set.
		modeFlag16 = true;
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

		// Called only after every flag has been written, so paging starts with the step already
		// switched.
		resetPaging(pageIndex);
	}
	
	/**
	 * The source list that every category name is matched against. When it is empty,
	 * computeWordResults changes no results.
	 */
	private ArrayList<String> allWords = new ArrayList<String>(); 

	// Which step/mode we are in.
	private boolean modeFlag01 = false;
	/**
	 * All flags start false, so no step is marked until one of the step methods runs.
	 */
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
	private boolean modeFlag33= false;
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
	

	// Filters the word list by each category name in the background, then shows the page.
	private void computeWordResults(final int pageIndex) {

		// The anonymous task captures pageIndex, which is why the parameter is final. Each call
		// starts a new task, so two quick calls can run their background filtering at the same
		// time.
		new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				// With a null or empty word list, no result field is touched. The task still
				// completes, and the page is still shown with the old results.
				if (allWords != null && allWords.size() > 0) {

					// Only the first 50 names, indices 0 to 49, are ever filtered; a 51st name and
					// beyond gets no result field. When there are fewer names, the higher result
					// fields are not cleared and keep what they last held. For example, with 3
					// names only categoryResults0 to categoryResults2 are reassigned, and 3 to 49
					// stay as before.
					if (categoryNames.size() > 0)
						categoryResults0 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(0));

					if (categoryNames.size() > 1)
						categoryResults1 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(1));

					if (categoryNames.size() > 2)
						categoryResults2 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(2));

					if (categoryNames.size() > 3)
						categoryResults3 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(3));

					if (categoryNames.size() > 4)
						categoryResults4 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(4));

					if (categoryNames.size() > 5)
						categoryResults5 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(5));
					if (categoryNames.size() > 6)
						categoryResults6 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(6));
					if (categoryNames.size() > 7)
						categoryResults7 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(7));
					if (categoryNames.size() > 8)
						categoryResults8 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(8));
					if (categoryNames.size() > 9)
						categoryResults9 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(9));
					if (categoryNames.size() > 10)
						categoryResults10 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(10));
					if (categoryNames.size() > 11)
						categoryResults11 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(11));
					if (categoryNames.size() > 12)
						categoryResults12 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(12));
					if (categoryNames.size() > 13)
						categoryResults13 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(13));
					if (categoryNames.size() > 14)
						categoryResults14 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(14));
					if (categoryNames.size() > 15)
						categoryResults15 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(15));
					if (categoryNames.size() > 16)
						categoryResults16 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(16));
					if (categoryNames.size() > 17)
						categoryResults17 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(17));
					if (categoryNames.size() > 18)
						categoryResults18 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(18));
					if (categoryNames.size() > 19)
						categoryResults19 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(19));
					if (categoryNames.size() > 20)
						categoryResults20 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(20));
					if (categoryNames.size() > 21)
						categoryResults21 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(21));
					if (categoryNames.size() > 22)
						categoryResults22 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(22));
					if (categoryNames.size() > 23)
						categoryResults23 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(23));
					if (categoryNames.size() > 24)
						categoryResults24 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(24));
					if (categoryNames.size() > 25)
						categoryResults25 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(25));
					if (categoryNames.size() > 26)
						categoryResults26 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(26));
					if (categoryNames.size() > 27)
						categoryResults27 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(27));
					if (categoryNames.size() > 28)
						categoryResults28 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(28));
					if (categoryNames.size() > 29)
						categoryResults29 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(29));

					if (categoryNames.size() > 30)
						categoryResults30 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(30));

					if (categoryNames.size() > 31)
						categoryResults31 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(31));

					if (categoryNames.size() > 32)
						categoryResults32 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(32));

					if (categoryNames.size() > 33)
						categoryResults33 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(33));

					if (categoryNames.size() > 34)
						categoryResults34 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(34));

					if (categoryNames.size() > 35)
						categoryResults35 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(35));

					if (categoryNames.size() > 36)
						categoryResults36 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(36));

					if (categoryNames.size() > 37)
						categoryResults37 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(37));

					if (categoryNames.size() > 38)
						categoryResults38 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(38));

					if (categoryNames.size() > 39)
						categoryResults39 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(39));

					if (categoryNames.size() > 40)
						categoryResults40 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(40));
					if (categoryNames.size() > 41)
						categoryResults41 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(41));
					if (categoryNames.size() > 42)
						categoryResults42 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(42));
					if (categoryNames.size() > 43)
						categoryResults43 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(43));
					if (categoryNames.size() > 44)
						categoryResults44 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(44));
					if (categoryNames.size() > 45)
						categoryResults45 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(45));
					if (categoryNames.size() > 46)
						categoryResults46 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(46));
					if (categoryNames.size() > 47)
						categoryResults47 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(47));
					if (categoryNames.size() > 48)
						categoryResults48 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(48));
					// Index 49 is the last one handled. A categoryResults50 field and a matching
					// block here would both be needed to cover a 51st name.
					if (categoryNames.size() > 49)
						categoryResults49 = filterByContains(
								allWords.toArray(new String[allWords.size()]),
								categoryNames.get(49));
                
					
				}
				// The task produces no value; its output is the categoryResults fields it assigns.
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {

				super.onPostExecute(result);
				// onPostExecute runs on the main thread only after doInBackground has returned.
				// Every result field for this run is therefore assigned before the loading
				// indicator is hidden and the page is shown.
				setLoadingVisible(false);
				navigatePage(pageIndex);

			}

			@Override
			protected void onPreExecute() {

				super.onPreExecute();
				// This runs on the main thread before the background work starts, so the indicator
				// is visible for the whole filtering pass.
				setLoadingVisible(true);

			}

		}.execute(new Void[]{});

	}
	
	/**
	 * Same pattern as enterStepOne, but modeFlag17 is the single flag set to true. When a flag is
	 * added or removed, both methods have to list it, or a stale true value can survive a step
	 * change.
	 */
	private void enterStepTwo(int pageIndex) {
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
		// The single true flag for this step.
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
		// Runs after all flags are written, as in enterStepOne.
		resetPaging(pageIndex);
	}

	/**
	 * Position matters: the name at index n fills categoryResultsn. Reordering this list changes
	 * which field each category's matches land in.
	 */
	ArrayList<String> categoryNames = new ArrayList<String>();
	/**
	 * Each result starts as an empty array rather than null, so it can be read before any
	 * filtering has run. It is reassigned on the background thread by computeWordResults.
	 */
	private String[] categoryResults0 = new String[] {};
	private String[] categoryResults1 = new String[] {};
	private String[] categoryResults2 = new String[] {};
	private String[] categoryResults3 = new String[] {};
	private String[] categoryResults4 = new String[] {};
	private String[] categoryResults5 = new String[] {};
	private String[] categoryResults6 = new String[] {};
	private String[] categoryResults7 = new String[] {};
	private String[] categoryResults8 = new String[] {};
	private String[] categoryResults9 = new String[] {};
	private String[] categoryResults10 = new String[] {};
	private String[] categoryResults11 = new String[] {};
	private String[] categoryResults12 = new String[] {};
	private String[] categoryResults13 = new String[] {};
	private String[] categoryResults14 = new String[] {};
	private String[] categoryResults15 = new String[] {};
	private String[] categoryResults16 = new String[] {};
	private String[] categoryResults17 = new String[] {};
	private String[] categoryResults18 = new String[] {};
	private String[] categoryResults19 = new String[] {};
	private String[] categoryResults20 = new String[] {};
	private String[] categoryResults21 = new String[] {};
	private String[] categoryResults22 = new String[] {};
	private String[] categoryResults23 = new String[] {};
	private String[] categoryResults24 = new String[] {};
	private String[] categoryResults25 = new String[] {};
	private String[] categoryResults26 = new String[] {};
	private String[] categoryResults27 = new String[] {};
	private String[] categoryResults28 = new String[] {};
	private String[] categoryResults29 = new String[] {};
	private String[] categoryResults30 = new String[] {};
	private String[] categoryResults31 = new String[] {};
	private String[] categoryResults32 = new String[] {};
	private String[] categoryResults33 = new String[] {};
	private String[] categoryResults34 = new String[] {};
	private String[] categoryResults35 = new String[] {};
	private String[] categoryResults36 = new String[] {};
	private String[] categoryResults37 = new String[] {};
	private String[] categoryResults38 = new String[] {};
	private String[] categoryResults39 = new String[] {};
	private String[] categoryResults40 = new String[] {};
	private String[] categoryResults41 = new String[] {};
	private String[] categoryResults42 = new String[] {};
	private String[] categoryResults43 = new String[] {};
	private String[] categoryResults44 = new String[] {};
	private String[] categoryResults45 = new String[] {};
	private String[] categoryResults46 = new String[] {};
	private String[] categoryResults47 = new String[] {};
	private String[] categoryResults48 = new String[] {};
	private String[] categoryResults49 = new String[] {};

	private int categoryIndex39;
	private int categoryIndex40;

	private ImageView previewImage;
	private TextView slotvLabel;
}
