package com.pelvavex.photosuit;
import android.widget.ImageView;
import com.android.utils.Debug;
import java.util.ArrayList;
import java.util.Collections;

/**
 * This activity shows image paths nine per page. When a requested page is not full, it refills the
 * list from the words of the active category.
 */
public class PracticeImageActivity extends BaseActivity 
{
	
	
	private int categoryIndex38;
	private int categoryIndex39;
	
	private int categoryIndex40;
	private int categoryIndex41;
	private int categoryIndex42;
	private int categoryPage43;
	private int categoryIndex43;
	
	private int categoryIndex44;
	private int categoryIndex45;
	private int categoryIndex46;
	private int categoryIndex47;
	private int categoryPage49;
	
	/**
	 * These are per-category page counts, one per modeFlag, and only the second chain in
	 * navigatePage writes them. modeFlag01 uses categoryPage0 and modeFlag02 to modeFlag43 use
	 * categoryIndex1 to categoryIndex42. modeFlag44 uses categoryPage43, modeFlag45 to modeFlag49
	 * use categoryIndex43 to categoryIndex47, and modeFlag50 uses categoryPage49.
	 */
	private int categoryPage0;
	private int categoryIndex1;
	private int categoryIndex2;
	private int categoryIndex3;
	private int categoryIndex4;
	private int categoryIndex5;
	private int categoryIndex6;
	private int categoryIndex7;
	private int categoryIndex8;
	private int categoryIndex9;
	private int categoryIndex10;
	private int categoryIndex11;
	
	private int categoryIndex12;
	private int categoryIndex13;
	private int categoryIndex14;
	private int categoryIndex15;
	private int categoryIndex16;
	
	private int categoryIndex17;
	private int categoryIndex18;
	private int categoryIndex19;
	private int categoryIndex20;
	private int categoryIndex21;
	
	private int categoryIndex22;
	private int categoryIndex23;
	private int categoryIndex24;
	private int categoryIndex25;
	private int categoryIndex26;
	
	private int categoryIndex27;
	private int categoryIndex28;
	private int categoryIndex29;
	private int categoryIndex30;
	private int categoryIndex31;
	
	private int categoryIndex32;	
	private int categoryIndex33;
	private int categoryIndex34;
	private int categoryIndex35;
	private int categoryIndex36;	
	private int categoryIndex37;
	
	
	/**
	 * These are the source words for every category. Each refill takes an array of its current
	 * contents through toArray.
	 */
	private ArrayList<String> allWords = new ArrayList<String>();
	/**
	 * This is the number of image slots on one page. Every full-page check and page count in
	 * navigatePage divides or multiplies by it.
	 */
	private int pageSize = 9;
	/**
	 * This is a zero-based page index, changed only by the direction passed to navigatePage.
	 */
	private int currentPage = 0;
	/**
	 * This is the item count of imagePaths recorded at the last refill. It stays 0 until a refill
	 * adds something.
	 */
	private int emojiTotalPages = 0;
	/**
	 * navigatePage only appends to this list and never clears it. Nulls are removed after each
	 * append.
	 */
	private ArrayList<String> imagePaths = new ArrayList<String>();
	private ImageView editImage;
	/**
	 * This starts as "love" and is replaced by the active category name on each refill. It is the
	 * term passed to filterByContains.
	 */
	private String defaultCategory = "love";
	/**
	 * There is one flag per category, counted from one, so modeFlagN selects categoryNames.get(N -
	 * 1). Only the lowest-numbered set flag has any effect in navigatePage.
	 */
	private boolean modeFlag01;
	private boolean modeFlag02;
	private boolean modeFlag03;
	private boolean modeFlag04;
	private boolean modeFlag05;
	private boolean modeFlag06;
	private boolean modeFlag07;
	private boolean modeFlag08;
	private boolean modeFlag09;
	private boolean modeFlag10;
	private boolean modeFlag11;
	private boolean modeFlag12;
	private boolean modeFlag13;
	private boolean modeFlag14;
	private boolean modeFlag15;
	private boolean modeFlag16;
	private boolean modeFlag17;
	private boolean modeFlag18;
	private boolean modeFlag19;
	private boolean modeFlag20;
	private boolean modeFlag21;
	private boolean modeFlag22;
	private boolean modeFlag23;
	private boolean modeFlag24;
	private boolean modeFlag25;
	private boolean modeFlag26;
	private boolean modeFlag27;
	private boolean modeFlag28;
	private boolean modeFlag29;
	private boolean modeFlag30;
	private boolean modeFlag31;
	private boolean modeFlag32;
	private boolean modeFlag33;
	private boolean modeFlag34;
	private boolean modeFlag35;
	private boolean modeFlag36;
	private boolean modeFlag37;
	private boolean modeFlag38;
	private boolean modeFlag39;
	private boolean modeFlag40;
	private boolean modeFlag41;
	private boolean modeFlag42;
	private boolean modeFlag43;
	private boolean modeFlag44;
	private boolean modeFlag45;
	private boolean modeFlag46;
	private boolean modeFlag47;
	private boolean modeFlag48;
	private boolean modeFlag49;
	private boolean modeFlag50;

	
	
	/**
	 * categoryResultsN holds the last filter result for categoryNames.get(N), written only while
	 * modeFlag(N+1) is the first set flag. Each one stays an empty array until then.
	 */
	private String[] categoryResults0 = {};
	private String[] categoryResults1 = {};
	private String[] categoryResults2 = {};
	private String[] categoryResults3 = {};
	private String[] categoryResults4 = {};
	private String[] categoryResults5 = {};
	private String[] categoryResults6 = {};
	private String[] categoryResults7 = {};
	private String[] categoryResults8 = {};
	private String[] categoryResults9 = {};
	private String[] categoryResults10 = {};
	private String[] categoryResults11 = {};
	private String[] categoryResults12 = {};
	private String[] categoryResults13 = {};
	private String[] categoryResults14 = {};
	private String[] categoryResults15 = {};
	private String[] categoryResults16 = {};
	private String[] categoryResults17 = {};
	private String[] categoryResults18 = {};
	private String[] categoryResults19 = {};
	private String[] categoryResults20 = {};
	private String[] categoryResults21 = {};
	private String[] categoryResults22 = {};
	private String[] categoryResults23 = {};
	private String[] categoryResults24 = {};
	private String[] categoryResults25 = {};
	private String[] categoryResults26 = {};
	private String[] categoryResults27 = {};
	private String[] categoryResults28 = {};
	private String[] categoryResults29 = {};
	private String[] categoryResults30 = {};
	private String[] categoryResults31 = {};
	private String[] categoryResults32 = {};
	private String[] categoryResults33 = {};
	private String[] categoryResults34 = {};
	private String[] categoryResults35 = {};
	private String[] categoryResults36 = {};
	private String[] categoryResults37 = {};
	private String[] categoryResults38 = {};
	private String[] categoryResults39 = {};
	private String[] categoryResults40 = {};
	private String[] categoryResults41 = {};
	private String[] categoryResults42 = {};
	private String[] categoryResults43 = {};
	private String[] categoryResults44 = {};
	private String[] categoryResults45 = {};
	private String[] categoryResults46 = {};
	private String[] categoryResults47 = {};
	private String[] categoryResults48 = {};
	private String[] categoryResults49 = {};
	
	
	/**
	 * These are parallel lists indexed by category. Every branch except the first uses a category
	 * only while both lists hold an entry at its index.
	 */
	ArrayList<String> 	categoryNames = new ArrayList<String>();
	ArrayList<String> 	categorySubtitles = new ArrayList<String>();
	
	// direction: 1 = next page, -1 = previous page, 0 = back to the first page
	public void navigatePage(int direction) {
		// Every exception in the paging, including index errors from the category lists, is
		// reported through Debug.PrintException and swallowed. The caller never sees a failure,
		// and currentPage keeps any change already made.
		try{
		// Slots are cleared before currentPage changes and before any check, so a call that ends
		// without loading a page leaves them empty.
		clearSlotImages();
		// Nothing here clamps currentPage, so callers must not send -1 from page 0. currentPage
		// would become -1, and -9 + 9 = 0 items passes the full-page check for any list. Any
		// direction other than 1, -1 or 0 keeps currentPage as it is and runs the rest of the
		// method for that page.
		if (direction == 1) currentPage++;
		else if (direction == -1) currentPage--;
		else if (direction == 0) currentPage = 0;

		// This is true when the requested page is completely filled. Page 0 needs 9 items and page
		// 2 needs 27 (2 * 9 + 9). Only then is the page loaded without touching the category data.
		if(imagePaths.size()>=((currentPage*pageSize)+pageSize)){
			// A full page is available here, so no category data is read or changed.
			loadCurrentPage(direction);
		} else {
			// This runs when the requested page is not full. If the last refill left imagePaths at
			// exactly emojiTotalPages items, the list has not grown since then, so the short page
			// is shown as it is and the category is not appended again. A zero emojiTotalPages
			// means no refill has added anything yet, so the call always goes on to the refill
			// below.
			if(emojiTotalPages!=0 && emojiTotalPages==imagePaths.size()){
				loadCurrentPage(direction);
			}else{
				
				// The first set flag wins, and the flags are tested from modeFlag01 to modeFlag50.
				// If none is set, nothing is appended and the code below works with the current
				// imagePaths.
				if(modeFlag01){
					// Branch one reads categoryNames.get(0) without a size check, so categoryNames
					// must be non-empty whenever modeFlag01 is set. An empty list throws here, and
					// the outer catch ends the call before any page loads.
					defaultCategory=categoryNames.get(0);
					// Branch one takes every word in allWords unfiltered. The other branches keep
					// only the words returned by filterByContains for their category name.
					categoryResults0 = allWords.toArray(new String[allWords.size()]);
					// Here only an empty allWords reaches computeWordResults.
					if(categoryResults0!=null && categoryResults0.length == 0){
						computeWordResults(direction);
					}else{						
						// Results are appended and never swapped in. imagePaths keeps every
						// earlier item, so repeated refills make the list longer without clearing
						// it.
						Collections.addAll(imagePaths, categoryResults0);
				    	// This removes every null in imagePaths, not only the ones just added, so
				    	// the size used for paging counts no nulls.
				    	imagePaths.removeAll(Collections.singleton(null));
					}
				}else if(modeFlag02){
					// Both lists must be longer than the category index, even though only
					// categoryNames is read. If either is too short, the branch adds nothing and
					// the code below uses imagePaths as it stands.
					if(categoryNames.size()>1 && categorySubtitles.size()>1){
					defaultCategory=categoryNames.get(1);
					// defaultCategory is overwritten with this category's name before filtering,
					// and it keeps that value after the call returns.
					categoryResults1 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults1!=null && categoryResults1.length == 0){
						// An empty filter result passes the same direction to computeWordResults,
						// and this branch leaves imagePaths unchanged.
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults1);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag03){
					if(categoryNames.size()>2 && categorySubtitles.size()>2){
						defaultCategory=categoryNames.get(2);
					categoryResults2 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults2!=null && categoryResults2.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults2);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag04){					
					if(categoryNames.size()>3 && categorySubtitles.size()>3){
					defaultCategory=categoryNames.get(3);
					categoryResults3 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults3!=null && categoryResults3.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults3);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag05){
					if(categoryNames.size()>4 && categorySubtitles.size()>4){
					defaultCategory=categoryNames.get(4);
					categoryResults4 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults4!=null && categoryResults4.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults4);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag06){
					if(categoryNames.size()>5 && categorySubtitles.size()>5){
					defaultCategory=categoryNames.get(5);
					categoryResults5 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults5!=null && categoryResults5.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults5);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag07){
					if(categoryNames.size()>6 && categorySubtitles.size()>6){
					defaultCategory=categoryNames.get(6);
					categoryResults6 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults6!=null && categoryResults6.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults6);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag08){					
					if(categoryNames.size()>7 && categorySubtitles.size()>7){
					defaultCategory=categoryNames.get(7);
					categoryResults7 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults7!=null && categoryResults7.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults7);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag09){
					if(categoryNames.size()>8 && categorySubtitles.size()>8){
					defaultCategory=categoryNames.get(8);
					categoryResults8 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults8!=null && categoryResults8.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults8);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag10){
					if(categoryNames.size()>9 && categorySubtitles.size()>9){
					defaultCategory=categoryNames.get(9);
					categoryResults9 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults9!=null && categoryResults9.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults9);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag11){					
					if(categoryNames.size()>10 && categorySubtitles.size()>10){
					defaultCategory=categoryNames.get(10);
					categoryResults10 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults10!=null && categoryResults10.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults10);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag12){
					if(categoryNames.size()>11 && categorySubtitles.size()>11){
					defaultCategory=categoryNames.get(11);
					categoryResults11 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults11!=null && categoryResults11.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults11);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag13){
					if(categoryNames.size()>12 && categorySubtitles.size()>12){
					defaultCategory=categoryNames.get(12);
					categoryResults12 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults12!=null && categoryResults12.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults12);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag14){					
					if(categoryNames.size()>13 && categorySubtitles.size()>13){
					defaultCategory=categoryNames.get(13);
					categoryResults13 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults13!=null && categoryResults13.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults13);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag15){
					if(categoryNames.size()>14 && categorySubtitles.size()>14){
					defaultCategory=categoryNames.get(14);
					categoryResults14 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults14!=null && categoryResults14.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults14);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag16){
					if(categoryNames.size()>15 && categorySubtitles.size()>15){
					defaultCategory=categoryNames.get(15);
					categoryResults15 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults15!=null && categoryResults15.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults15);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag17){					
					if(categoryNames.size()>16 && categorySubtitles.size()>16){
					defaultCategory=categoryNames.get(16);
					categoryResults16 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults16!=null && categoryResults16.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults16);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag18){
					if(categoryNames.size()>17 && categorySubtitles.size()>17){
					defaultCategory=categoryNames.get(17);
					categoryResults17 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults17!=null && categoryResults17.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults17);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag19){
					if(categoryNames.size()>18 && categorySubtitles.size()>18){
					defaultCategory=categoryNames.get(18);
					categoryResults18 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults18!=null && categoryResults18.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults18);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag20){					
					if(categoryNames.size()>19 && categorySubtitles.size()>19){
					defaultCategory=categoryNames.get(19);
					categoryResults19 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults19!=null && categoryResults19.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults19);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag21){
					if(categoryNames.size()>20 && categorySubtitles.size()>20){
					defaultCategory=categoryNames.get(20);
					categoryResults20 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults20!=null && categoryResults20.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults20);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag22){
					if(categoryNames.size()>21 && categorySubtitles.size()>21){
					defaultCategory=categoryNames.get(21);
					categoryResults21 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults21!=null && categoryResults21.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults21);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag23){					
					if(categoryNames.size()>22 && categorySubtitles.size()>22){
					defaultCategory=categoryNames.get(22);
					categoryResults22 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults22!=null && categoryResults22.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults22);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag24){
					if(categoryNames.size()>23 && categorySubtitles.size()>23){
					defaultCategory=categoryNames.get(23);
					categoryResults23 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults23!=null && categoryResults23.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults23);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag25){
					if(categoryNames.size()>24 && categorySubtitles.size()>24){
					defaultCategory=categoryNames.get(24);
					categoryResults24 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults24!=null && categoryResults24.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults24);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag26){					
					if(categoryNames.size()>25 && categorySubtitles.size()>25){
					defaultCategory=categoryNames.get(25);
					categoryResults25 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults25!=null && categoryResults25.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults25);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag27){
					if(categoryNames.size()>26 && categorySubtitles.size()>26){
					defaultCategory=categoryNames.get(26);
					categoryResults26 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults26!=null && categoryResults26.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults26);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag28){
					if(categoryNames.size()>27 && categorySubtitles.size()>27){
					defaultCategory=categoryNames.get(27);
					categoryResults27 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults27!=null && categoryResults27.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults27);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag29){					
					if(categoryNames.size()>28 && categorySubtitles.size()>28){
					defaultCategory=categoryNames.get(28);
					categoryResults28 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults28!=null && categoryResults28.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults28);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag30){
					if(categoryNames.size()>29 && categorySubtitles.size()>29){
					defaultCategory=categoryNames.get(29);
					categoryResults29 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults29!=null && categoryResults29.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults29);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag31){
					if(categoryNames.size()>30 && categorySubtitles.size()>30){
					defaultCategory=categoryNames.get(30);
					categoryResults30 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults30!=null && categoryResults30.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults30);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag32){					
					if(categoryNames.size()>31 && categorySubtitles.size()>31){
					defaultCategory=categoryNames.get(31);
					categoryResults31 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults31!=null && categoryResults31.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults31);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag33){
					if(categoryNames.size()>32 && categorySubtitles.size()>32){
					defaultCategory=categoryNames.get(32);
					categoryResults32 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults32!=null && categoryResults32.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults32);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag34){
					if(categoryNames.size()>33 && categorySubtitles.size()>33){
					defaultCategory=categoryNames.get(33);
					categoryResults33 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults33!=null && categoryResults33.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults33);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag35){					
					if(categoryNames.size()>34 && categorySubtitles.size()>34){
					defaultCategory=categoryNames.get(34);
					categoryResults34 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults34!=null && categoryResults34.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults34);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag36){
					if(categoryNames.size()>35 && categorySubtitles.size()>35){
					defaultCategory=categoryNames.get(35);
					categoryResults35 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults35!=null && categoryResults35.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults35);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag37){
					if(categoryNames.size()>36 && categorySubtitles.size()>36){
					defaultCategory=categoryNames.get(36);
					categoryResults36 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults36!=null && categoryResults36.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults36);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag38){					
					if(categoryNames.size()>37 && categorySubtitles.size()>37){
					defaultCategory=categoryNames.get(37);
					categoryResults37 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults37!=null && categoryResults37.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults37);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag39){
					if(categoryNames.size()>38 && categorySubtitles.size()>38){
					defaultCategory=categoryNames.get(38);
					categoryResults38 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults38!=null && categoryResults38.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults38);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag40){
					if(categoryNames.size()>39 && categorySubtitles.size()>39){
					defaultCategory=categoryNames.get(39);
					categoryResults39 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults39!=null && categoryResults39.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults39);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag41){					
					if(categoryNames.size()>40 && categorySubtitles.size()>40){
					defaultCategory=categoryNames.get(40);
					categoryResults40 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults40!=null && categoryResults40.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults40);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag42){
					if(categoryNames.size()>41 && categorySubtitles.size()>41){
					defaultCategory=categoryNames.get(41);
					categoryResults41 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults41!=null && categoryResults41.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults41);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag43){
					if(categoryNames.size()>42 && categorySubtitles.size()>42){
					defaultCategory=categoryNames.get(42);
					categoryResults42 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults42!=null && categoryResults42.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults42);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag44){					
					if(categoryNames.size()>43 && categorySubtitles.size()>43){
					defaultCategory=categoryNames.get(43);
					categoryResults43 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults43!=null && categoryResults43.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults43);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag45){
					if(categoryNames.size()>44 && categorySubtitles.size()>44){
					defaultCategory=categoryNames.get(44);
					categoryResults44 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults44!=null && categoryResults44.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults44);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag46){
					if(categoryNames.size()>45 && categorySubtitles.size()>45){
					defaultCategory=categoryNames.get(45);
					categoryResults45 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults45!=null && categoryResults45.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults45);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag47){					
					if(categoryNames.size()>46 && categorySubtitles.size()>46){
					defaultCategory=categoryNames.get(46);
					categoryResults46 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults46!=null && categoryResults46.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults46);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag48){
					if(categoryNames.size()>47 && categorySubtitles.size()>47){
					defaultCategory=categoryNames.get(47);
					categoryResults47 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults47!=null && categoryResults47.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults47);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag49){
					if(categoryNames.size()>48 && categorySubtitles.size()>48){
					defaultCategory=categoryNames.get(48);
					categoryResults48 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults48!=null && categoryResults48.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults48);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}else if(modeFlag50){					
					if(categoryNames.size()>49 && categorySubtitles.size()>49){
					// The last branch needs at least 50 entries in both categoryNames and
					// categorySubtitles.
					defaultCategory=categoryNames.get(49);
					categoryResults49 = filterByContains(allWords.toArray( new String[allWords.size()] ),defaultCategory);
					if(categoryResults49!=null && categoryResults49.length == 0){
						computeWordResults(direction);
					}else{						
						Collections.addAll(imagePaths, categoryResults49);
				    	imagePaths.removeAll(Collections.singleton(null));
					}
					}
				}
				
				
				// This records the item count of imagePaths after the refill. On the next call the
				// check before the refill compares the list size against it.
				emojiTotalPages=imagePaths.size();
				// Right after the assignment above, this only tests that imagePaths is non-empty.
				// With no items no page is loaded, but the level count below is still updated.
				if(emojiTotalPages!=0 && emojiTotalPages==imagePaths.size()){
					loadCurrentPage(direction);
				}
				
				// This chain must test the flags in the same order as the refill chain above, so
				// the count lands in the field of the category that was just loaded.
				if (modeFlag01) {
					categoryPage0 = emojiTotalPages / pageSize;
					// This passes the number of whole pages plus one. 20 items give 20 / 9 = 2 and
					// pass 3, and 18 items also give 2 and pass 3. 0 items pass 1. Integer
					// division drops the partial page before the +1 is added.
					updateLevelVisibility(categoryPage0 + 1);
				} else if (modeFlag02) {
					categoryIndex1 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex1 + 1);
				} else if (modeFlag03) {
					categoryIndex2 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex2 + 1);
				} else if (modeFlag04) {
					categoryIndex3 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex3 + 1);
				} else if (modeFlag05) {
					categoryIndex4 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex4 + 1);
				} else if (modeFlag06) {
					categoryIndex5 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex5 + 1);
				} else if (modeFlag07) {
					categoryIndex6 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex6 + 1);
				} else if (modeFlag08) {
					categoryIndex7 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex7 + 1);
				} else if (modeFlag09) {
					categoryIndex8 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex8 + 1);
				} else if (modeFlag10) {
					categoryIndex9 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex9 + 1);
				} else if (modeFlag11) {
					categoryIndex10 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex10 + 1);
				} else if (modeFlag12) {
					categoryIndex11 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex11 + 1);
				} else if (modeFlag13) {
					categoryIndex12 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex12 + 1);
				} else if (modeFlag14) {
					categoryIndex13 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex13 + 1);
				} else if (modeFlag15) {
					categoryIndex14 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex14 + 1);
				} else if (modeFlag16) {
					categoryIndex15 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex15 + 1);
				} else if (modeFlag17) {
					categoryIndex16 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex16 + 1);
				} else if (modeFlag18) {
					categoryIndex17 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex17 + 1);
				} else if (modeFlag19) {
					categoryIndex18 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex18 + 1);
				} else if (modeFlag20) {
					categoryIndex19 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex19 + 1);
				} else if (modeFlag21) {
					categoryIndex20 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex20 + 1);
				} else if (modeFlag22) {
					categoryIndex21 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex21 + 1);
				} else if (modeFlag23) {
					categoryIndex22 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex22 + 1);
				} else if (modeFlag24) {
					categoryIndex23 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex23 + 1);
				} else if (modeFlag25) {
					categoryIndex24 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex24 + 1);
				} else if (modeFlag26) {
					categoryIndex25 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex25 + 1);
				} else if (modeFlag27) {
					categoryIndex26 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex26 + 1);
				} else if (modeFlag28) {
					categoryIndex27 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex27 + 1);
				} else if (modeFlag29) {
					categoryIndex28 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex28 + 1);
				} else if (modeFlag30) {
					categoryIndex29 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex29 + 1);
				} else if (modeFlag31) {
					categoryIndex30 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex30 + 1);
				} else if (modeFlag32) {
					categoryIndex31 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex31 + 1);
				} else if (modeFlag33) {
					categoryIndex32 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex32 + 1);
				} else if (modeFlag34) {
					categoryIndex33 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex33 + 1);
				} else if (modeFlag35) {
					categoryIndex34 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex34 + 1);
				} else if (modeFlag36) {
					categoryIndex35 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex35 + 1);
				} else if (modeFlag37) {
					categoryIndex36 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex36 + 1);
				} else if (modeFlag38) {
					categoryIndex37 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex37 + 1);
				} else if (modeFlag39) {
					categoryIndex38 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex38 + 1);
				} else if (modeFlag40) {
					categoryIndex39 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex39 + 1);
				} else if (modeFlag41) {
					categoryIndex40 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex40 + 1);
				} else if (modeFlag42) {
					categoryIndex41 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex41 + 1);
				} else if (modeFlag43) {
					categoryIndex42 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex42 + 1);
				} else if (modeFlag44) {
					// From here the field suffix no longer equals the flag number minus one.
					// modeFlag44 writes categoryPage43, modeFlag45 writes categoryIndex43, and so
					// on up to modeFlag49 writing categoryIndex47. Keep this pairing when adding
					// or moving a category.
					categoryPage43 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryPage43 + 1);
				} else if (modeFlag45) {
					categoryIndex43 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex43 + 1);
				} else if (modeFlag46) {
					categoryIndex44 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex44 + 1);
				} else if (modeFlag47) {
					categoryIndex45 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex45 + 1);
				} else if (modeFlag48) {
					categoryIndex46 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex46 + 1);
				} else if (modeFlag49) {
					categoryIndex47 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryIndex47 + 1);
				} else if (modeFlag50) {
					// modeFlag50 writes categoryPage49, and neither categoryIndex48 nor
					// categoryIndex49 exists.
					categoryPage49 = emojiTotalPages / pageSize;
					updateLevelVisibility(categoryPage49 + 1);
				}
			}
		}
		}catch(Exception e){
			Debug.PrintException(e);
		}
	}	
	
	
}
