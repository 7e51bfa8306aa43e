package com.pelvavex.photosuit;
import android.widget.ImageView;
import java.util.ArrayList;

/**
 * Keeps one-hot mode state in fifty boolean flags plus paging state. Each enterPhase method
 * switches to exactly one mode and then resets paging.
 */
public class PracticeImageActivity extends BaseActivity {
	/* state flags */
	private boolean modeFlag01 = false;
	/**
	 * All flags start false. After any enterPhase call, exactly one of modeFlag11 to modeFlag15 is
	 * true and every other flag is false.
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
	private int categoryIndex31;
	private int categoryIndex32;
	private int categoryIndex34;
	private int categoryIndex35;
	private int categoryIndex36;
	private int categoryIndex37;
	private int categoryIndex38;
	/**
	 * These start as empty arrays rather than null, so their length can be read before anything is
	 * assigned.
	 */
	private String[] categoryResults43 = new String[0];
	private String[] categoryResults44 = new String[0];
	private String[] categoryResults45 = new String[0];
	private String[] categoryResults46 = new String[0];
	private String[] categoryResults47 = new String[0];
	private String[] categoryResults48 = new String[0];
	private String[] categoryResults49 = new String[0];
	boolean cropPending = false;
	ArrayList<String> categoryNames = new ArrayList<String>();
	ArrayList<String> dataFilePaths = new ArrayList<String>();
	ArrayList<String> categorySubtitles = new ArrayList<String>();
	private int currentPage = 0;
	/**
	 * Items per page. checkPageBoundary divides by this value, so it must stay above zero.
	 */
	private int pageSize = 9;
	/**
	 * Divided by pageSize to find the last page index. It starts at 0, which makes page 0 the only
	 * page.
	 */
	private int emojiTotalPages = 0;
	/**
	 * Drawable for the highlighted dot in refreshDots. The next field is the drawable for every
	 * other dot.
	 */
	int selectedDotRes = com.smartmob.how.to.draw.tattoos.R.drawable.selected_dots;
	int unselectedDotRes = com.smartmob.how.to.draw.tattoos.R.drawable.unselected_dots;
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
	 * Clears all fifty mode flags and sets only modeFlag11, so no earlier mode stays active. Then
	 * it resets paging to the given page.
	 */
	private void enterPhase1(int page) {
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
		modeFlag11 = true;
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
		// The flags are set before resetPaging runs, so resetPaging sees the new mode already in
		// place.
		resetPaging(page);
	}
	/**
	 * Same pattern as enterPhase1, but only modeFlag12 ends up true.
	 */
	private void enterPhase2(int page) {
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
		modeFlag12 = true;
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
		resetPaging(page);
	}
	/**
	 * Same pattern as enterPhase1, but only modeFlag13 ends up true.
	 */
	private void enterPhase3(int page) {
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
		modeFlag13 = true;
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
		resetPaging(page);
	}
	/**
	 * Marks dot1 as selected and dot2 to dot10 as unselected. It ignores currentPage, so the
	 * highlight stays on the first dot whichever page is shown.
	 */
	private void refreshDots() {
		setPreviewImage(dot1, selectedDotRes);
		setPreviewImage(dot2, unselectedDotRes);
		setPreviewImage(dot3, unselectedDotRes);
		setPreviewImage(dot4, unselectedDotRes);
		setPreviewImage(dot5, unselectedDotRes);
		setPreviewImage(dot6, unselectedDotRes);
		setPreviewImage(dot7, unselectedDotRes);
		setPreviewImage(dot8, unselectedDotRes);
		setPreviewImage(dot9, unselectedDotRes);
		setPreviewImage(dot10, unselectedDotRes);
	}
	/**
	 * Same pattern as enterPhase1, but only modeFlag14 ends up true.
	 */
	private void enterPhase4(int page) {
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
		modeFlag14 = true;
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
		resetPaging(page);
	}
	/**
	 * Compares currentPage with both ends of the page range and calls the matching tint method. It
	 * changes no paging state.
	 */
	private void checkPageBoundary() {
		// Integer division gives the last page index. With 20 items and a page size of 9, 20 / 9 =
		// 2, so pages 0, 1 and 2 exist and page 2 is the last. When emojiTotalPages is 0 the
		// result is 0, so page 0 counts as both first and last.
		if (currentPage == emojiTotalPages / pageSize) {
			tintFirstIconWhite();
		}
		// This is a separate check, not an else branch. On a single page both tint calls run.
		if (currentPage == 0) {
			tintSecondIconWhite();
		}
	}
	/**
	 * Same pattern as enterPhase1, but only modeFlag15 ends up true.
	 */
	private void enterPhase5(int page) {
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
		modeFlag15 = true;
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
		resetPaging(page);
	}
}
