package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.android.utils.Debug;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Activity that pages through sticker names one category at a time. The flag, page-count and
 * result fields are kept per category index 0 to 49, and changePage chooses among them by flag.
 */
public class StickerActivity extends BaseActivity {

	private TextView textView;
	private View contentView;
	private FrameLayout frameLayout;

	// Page count of each category, stored when that category is loaded
	private int stepIndex0;
	private int stepIndex1;
	private int stepIndex2;
	private int stepIndex3;
	private int stepIndex4;
	private int stepIndex5;
	private int stepIndex6;
	private int stepIndex7;
	private int stepIndex8;
	private int stepIndex9;
	private int stepIndex10;
	private int stepIndex11;
	private int stepIndex12;
	private int stepIndex13;
	private int stepIndex14;
	private int stepIndex15;
	private int stepIndex16;
	private int stepIndex17;
	private int stepIndex18;
	private int stepIndex19;
	private int stepIndex20;
	private int stepIndex21;
	private int stepIndex22;
	private int stepIndex23;
	private int stepIndex24;
	private int stepIndex25;
	private int stepIndex26;
	private int stepIndex27;
	private int stepIndex28;
	private int stepIndex29;
	private int stepIndex30;
	private int stepIndex31;
	private int stepIndex32;
	private int stepIndex33;
	private int stepIndex34;
	private int stepIndex35;
	private int stepIndex36;
	private int stepIndex37;
	private int stepIndex38;
	private int stepIndex39;
	private int stepIndex40;
	private int stepIndex41;
	private int stepIndex42;
	private int stepIndex43;
	private int stepIndex44;
	private int stepIndex45;
	private int stepIndex46;
	private int stepIndex47;
	private int stepIndex48;
	private int stepIndex49;

	/**
	 * Source names that each load filters by category. They are copied to a new array on every
	 * load.
	 */
	private ArrayList<String> stickerNames = new ArrayList<String>();

	/**
	 * Names per page. Page p covers list positions p*9 to p*9+8, so page 2 is positions 18 to 26.
	 */
	private int pageSize = 9;
	/**
	 * Zero-based page number, set from the direction argument of changePage.
	 */
	private int pageIndex = 0;
	/**
	 * A list size recorded after the last load, not an index. 0 means no load has been recorded.
	 */
	private int categoryIndex = 0;

	/**
	 * Names of the loaded category, with nulls removed and sorted ignoring case. changePage only
	 * ever appends to it.
	 */
	private ArrayList<String> stickerNames2 = new ArrayList<String>();

	/**
	 * Overwritten with the chosen category name at each load, so "love" holds only until the first
	 * one.
	 */
	private String defaultCategory = "love";
	/**
	 * Chooses the category that changePage loads. Flag N means index N-1, and if several flags are
	 * true only the lowest-numbered one counts.
	 */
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
	 * Filter result per category index. pageResult00 to pageResult48 hold indexes 0 to 48, and
	 * allStickerNames holds index 49. Each starts empty and is replaced, not merged, on each load.
	 */
	private String pageResult00[] = new String[0];
	private String pageResult01[] = new String[0];
	private String pageResult02[] = new String[0];
	private String pageResult03[] = new String[0];
	private String pageResult04[] = new String[0];
	private String pageResult05[] = new String[0];
	private String pageResult06[] = new String[0];
	private String pageResult07[] = new String[0];
	private String pageResult08[] = new String[0];
	private String pageResult09[] = new String[0];
	private String pageResult10[] = new String[0];
	private String pageResult11[] = new String[0];
	private String pageResult12[] = new String[0];
	private String pageResult13[] = new String[0];
	private String pageResult14[] = new String[0];
	private String pageResult15[] = new String[0];
	private String pageResult16[] = new String[0];
	private String pageResult17[] = new String[0];
	private String pageResult18[] = new String[0];
	private String pageResult19[] = new String[0];
	private String pageResult20[] = new String[0];
	private String pageResult21[] = new String[0];
	private String pageResult22[] = new String[0];
	private String pageResult23[] = new String[0];
	private String pageResult24[] = new String[0];
	private String pageResult25[] = new String[0];
	private String pageResult26[] = new String[0];
	private String pageResult27[] = new String[0];
	private String pageResult28[] = new String[0];
	private String pageResult29[] = new String[0];
	private String pageResult30[] = new String[0];
	private String pageResult31[] = new String[0];
	private String pageResult32[] = new String[0];
	private String pageResult33[] = new String[0];
	private String pageResult34[] = new String[0];
	private String pageResult35[] = new String[0];
	private String pageResult36[] = new String[0];
	private String pageResult37[] = new String[0];
	private String pageResult38[] = new String[0];
	private String pageResult39[] = new String[0];
	private String pageResult40[] = new String[0];
	private String pageResult41[] = new String[0];
	private String pageResult42[] = new String[0];
	private String pageResult43[] = new String[0];
	private String pageResult44[] = new String[0];
	private String pageResult45[] = new String[0];
	private String pageResult46[] = new String[0];
	private String pageResult47[] = new String[0];
	private String pageResult48[] = new String[0];
	private String allStickerNames[] = new String[0];

	/**
	 * Category names by index. The entry at the flag's index becomes defaultCategory.
	 */
	ArrayList<String> categoryNames = new ArrayList<String>();

	/**
	 * Only its size is checked. A load at index i needs more than i entries here as well as in
	 * categoryNames.
	 */
	ArrayList<String> sectionKeys = new ArrayList<String>();

	/**
	 * Moves to the next page (1), the previous page (-1) or the first page (0) and binds it. When
	 * stickerNames2 cannot fill that page, it loads the category chosen by the first true
	 * modeFlag, then binds and updates the step icons from the new list size.
	 */
	public void changePage(int direction){
		try {
			
			// This runs before pageIndex changes and before any branch, so every path starts from
			// this call, including the ones that bind nothing.
			clearStickerViews();

			// Only 1, -1 and 0 change pageIndex. Any other value keeps the current page and just
			// rebinds or reloads it. This method does not bound pageIndex in either direction.
			if (direction == 1) {
				pageIndex = pageIndex + 1;
			} else if (direction == -1) {
				pageIndex = pageIndex - 1;
			} else if (direction == 0) {
				pageIndex = 0;
			}

			// True when stickerNames2 holds a full page at pageIndex. With pageSize 9 and
			// pageIndex 2 the list needs at least 27 names, so 20 names pass only for pages 0 and
			// 1.
			if (stickerNames2.size() >= pageIndex * pageSize + pageSize) {
				bindPage(direction);
			} else {

				// categoryIndex is the list size recorded after the last load. If it is non-zero
				// and still equals the size, the category is already loaded. The page did not fit
				// fully above, so it is bound from whatever names there are, without loading
				// again. Example: with 20 names, pageIndex 2 needs 27, fails the check above and
				// lands here.
				if(categoryIndex != 0){
					if(categoryIndex == stickerNames2.size()){
						bindPage(direction);
						// Returning skips the reload and the step-icon update, so those keep the
						// values from the load that set categoryIndex.
						return;
					}
				}

				// Only the first true flag, tested in order 1 to 50, selects a category, and flag
				// N loads index N-1. With no flag set nothing is loaded, and categoryIndex just
				// takes the current list size.
				if(modeFlag1){
					// Both lists must have an entry at the index, though only categoryNames
					// supplies a value. If either list is too short, this branch loads nothing.
					if(categoryNames.size() > 0 && sectionKeys.size() > 0){
							defaultCategory = categoryNames.get(0);
							
							selectThumb(0);

							// toArray copies the current stickerNames into a new array on every
							// load. The filtered result is kept in this category's own pageResult
							// field.
							pageResult00 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
							// Only a non-null, empty result falls back to loadAllPages, and
							// nothing is appended here on that path.
							if(pageResult00 != null && pageResult00.length == 0){
								loadAllPages(direction);
							}else{
								// This appends to what stickerNames2 already holds. This method
								// never clears the list, so names from an earlier load stay in it.
								Collections.addAll(stickerNames2, pageResult00);

								// Nulls must be removed before the sort, because
								// compareToIgnoreCase throws NullPointerException when either
								// string is null.
								stickerNames2.removeAll(Collections.singleton(null));

								// The whole list is sorted, earlier entries included, ignoring
								// case, so "apple" comes before "Bear". Collections.sort is
								// stable, so names that are equal ignoring case keep their
								// appended order.
								Collections.sort(stickerNames2, new Comparator<String>() {
									public int compare(String v1, String v2) {
										return v1.compareToIgnoreCase(v2);
									}
								});	
							}
					}
					
				}else if(modeFlag2){
					// These are the same steps as the first branch, with index 1. Every later
					// branch N follows this pattern with index N-1 and the pageResult field
					// numbered N-1.
					if(categoryNames.size() > 1 && sectionKeys.size() > 1){
						defaultCategory = categoryNames.get(1);
					
						selectThumb(1);

						pageResult01 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult01 != null && pageResult01.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult01);

							stickerNames2.removeAll(Collections.singleton(null));
					
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag3){
					if(categoryNames.size() > 2 && sectionKeys.size() > 2){
						defaultCategory = categoryNames.get(2);
						
						selectThumb(2);

						pageResult02 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult02 != null && pageResult02.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult02);
				
							stickerNames2.removeAll(Collections.singleton(null));
						
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag4){
					if(categoryNames.size() > 3 && sectionKeys.size() > 3){
						defaultCategory = categoryNames.get(3);
						
						selectThumb(3);

						pageResult03 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult03 != null && pageResult03.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult03);
					
							stickerNames2.removeAll(Collections.singleton(null));
					
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag5){
					if(categoryNames.size() > 4 && sectionKeys.size() > 4){
						defaultCategory = categoryNames.get(4);
						
						selectThumb(4);

						pageResult04 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult04 != null && pageResult04.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult04);
					
							stickerNames2.removeAll(Collections.singleton(null));
					
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag6){
					if(categoryNames.size() > 5 && sectionKeys.size() > 5){
						defaultCategory = categoryNames.get(5);
						
						selectThumb(5);

						pageResult05 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult05 != null && pageResult05.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult05);
					
							stickerNames2.removeAll(Collections.singleton(null));
					
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag7){
					if(categoryNames.size() > 6 && sectionKeys.size() > 6){
						defaultCategory = categoryNames.get(6);
						
						selectThumb(6);

						pageResult06 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult06 != null && pageResult06.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult06);
					
							stickerNames2.removeAll(Collections.singleton(null));
					
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag8){
					if(categoryNames.size() > 7 && sectionKeys.size() > 7){
						defaultCategory = categoryNames.get(7);
						
						selectThumb(7);

						pageResult07 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult07 != null && pageResult07.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult07);
					
							stickerNames2.removeAll(Collections.singleton(null));
					
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag9){
					if(categoryNames.size() > 8 && sectionKeys.size() > 8){
						defaultCategory = categoryNames.get(8);
						
						selectThumb(8);

						pageResult08 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult08 != null && pageResult08.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult08);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag10){
					if(categoryNames.size() > 9 && sectionKeys.size() > 9){
						defaultCategory = categoryNames.get(9);
						
						selectThumb(9);

						pageResult09 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult09 != null && pageResult09.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult09);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag11){
					if(categoryNames.size() > 10 && sectionKeys.size() > 10){
						defaultCategory = categoryNames.get(10);
						
						selectThumb(10);

						pageResult10 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult10 != null && pageResult10.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult10);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag12){
					if(categoryNames.size() > 11 && sectionKeys.size() > 11){
						defaultCategory = categoryNames.get(11);
						
						selectThumb(11);

						pageResult11 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult11 != null && pageResult11.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult11);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag13){
					if(categoryNames.size() > 12 && sectionKeys.size() > 12){
						defaultCategory = categoryNames.get(12);
						
						selectThumb(12);

						pageResult12 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult12 != null && pageResult12.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult12);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag14){
					if(categoryNames.size() > 13 && sectionKeys.size() > 13){
						defaultCategory = categoryNames.get(13);
						
						selectThumb(13);

						pageResult13 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult13 != null && pageResult13.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult13);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag15){
					if(categoryNames.size() > 14 && sectionKeys.size() > 14){
						defaultCategory = categoryNames.get(14);
						
						selectThumb(14);

						pageResult14 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult14 != null && pageResult14.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult14);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag16){
					if(categoryNames.size() > 15 && sectionKeys.size() > 15){
						defaultCategory = categoryNames.get(15);
						
						selectThumb(15);

						pageResult15 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult15 != null && pageResult15.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult15);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag17){
					if(categoryNames.size() > 16 && sectionKeys.size() > 16){
						defaultCategory = categoryNames.get(16);
						
						selectThumb(16);

						pageResult16 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult16 != null && pageResult16.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult16);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag18){
					if(categoryNames.size() > 17 && sectionKeys.size() > 17){
						defaultCategory = categoryNames.get(17);
						
						selectThumb(17);

						pageResult17 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult17 != null && pageResult17.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult17);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag19){
					if(categoryNames.size() > 18 && sectionKeys.size() > 18){
						defaultCategory = categoryNames.get(18);
						
						selectThumb(18);

						pageResult18 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult18 != null && pageResult18.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult18);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag20){
					if(categoryNames.size() > 19 && sectionKeys.size() > 19){
						defaultCategory = categoryNames.get(19);
						
						selectThumb(19);

						pageResult19 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult19 != null && pageResult19.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult19);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag21){
					if(categoryNames.size() > 20 && sectionKeys.size() > 20){
						defaultCategory = categoryNames.get(20);
						
						selectThumb(20);

						pageResult20 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult20 != null && pageResult20.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult20);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag22){
					if(categoryNames.size() > 21 && sectionKeys.size() > 21){
						defaultCategory = categoryNames.get(21);
						
						selectThumb(21);

						pageResult21 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult21 != null && pageResult21.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult21);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag23){
					if(categoryNames.size() > 22 && sectionKeys.size() > 22){
						defaultCategory = categoryNames.get(22);
						
						selectThumb(22);

						pageResult22 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult22 != null && pageResult22.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult22);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag24){
					if(categoryNames.size() > 23 && sectionKeys.size() > 23){
						defaultCategory = categoryNames.get(23);
						
						selectThumb(23);

						pageResult23 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult23 != null && pageResult23.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult23);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag25){
					if(categoryNames.size() > 24 && sectionKeys.size() > 24){
						defaultCategory = categoryNames.get(24);
						
						selectThumb(24);

						pageResult24 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult24 != null && pageResult24.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult24);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag26){
					if(categoryNames.size() > 25 && sectionKeys.size() > 25){
						defaultCategory = categoryNames.get(25);
						
						selectThumb(25);

						pageResult25 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult25 != null && pageResult25.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult25);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag27){
					if(categoryNames.size() > 26 && sectionKeys.size() > 26){
						defaultCategory = categoryNames.get(26);
						
						selectThumb(26);

						pageResult26 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult26 != null && pageResult26.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult26);
				
							stickerNames2.removeAll(Collections.singleton(null));
				
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag28){
					if(categoryNames.size() > 27 && sectionKeys.size() > 27){
						defaultCategory = categoryNames.get(27);
						
						selectThumb(27);

						pageResult27 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult27 != null && pageResult27.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult27);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag29){
					if(categoryNames.size() > 28 && sectionKeys.size() > 28){
						defaultCategory = categoryNames.get(28);
						
						selectThumb(28);

						pageResult28 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult28 != null && pageResult28.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult28);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag30){
					if(categoryNames.size() > 29 && sectionKeys.size() > 29){
						defaultCategory = categoryNames.get(29);
                
						selectThumb(29);

						pageResult29 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult29 != null && pageResult29.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult29);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag31){
					if(categoryNames.size() > 30 && sectionKeys.size() > 30){
						defaultCategory = categoryNames.get(30);
						
						selectThumb(30);

						pageResult30 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult30 != null && pageResult30.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult30);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag32){
					if(categoryNames.size() > 31 && sectionKeys.size() > 31){
						defaultCategory = categoryNames.get(31);

						selectThumb(31);

						pageResult31 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult31 != null && pageResult31.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult31);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag33){
					if(categoryNames.size() > 32 && sectionKeys.size() > 32){
						defaultCategory = categoryNames.get(32);
						
						selectThumb(32);

						pageResult32 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult32 != null && pageResult32.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult32);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag34){
					if(categoryNames.size() > 33 && sectionKeys.size() > 33){
						defaultCategory = categoryNames.get(33);
						
						selectThumb(33);

						pageResult33 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult33 != null && pageResult33.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult33);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag35){
					if(categoryNames.size() > 34 && sectionKeys.size() > 34){
						defaultCategory = categoryNames.get(34);
						
						selectThumb(34);

						pageResult34 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult34 != null && pageResult34.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult34);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag36){
					if(categoryNames.size() > 35 && sectionKeys.size() > 35){
						defaultCategory = categoryNames.get(35);
						
						selectThumb(35);

						pageResult35 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult35 != null && pageResult35.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult35);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag37){
					if(categoryNames.size() > 36 && sectionKeys.size() > 36){
						defaultCategory = categoryNames.get(36);
						
						selectThumb(36);

						pageResult36 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult36 != null && pageResult36.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult36);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag38){
					if(categoryNames.size() > 37 && sectionKeys.size() > 37){
						defaultCategory = categoryNames.get(37);
						
						selectThumb(37);

						pageResult37 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult37 != null && pageResult37.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult37);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag39){
					if(categoryNames.size() > 38 && sectionKeys.size() > 38){
						defaultCategory = categoryNames.get(38);
						
						selectThumb(38);

						pageResult38 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult38 != null && pageResult38.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult38);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag40){
					if(categoryNames.size() > 39 && sectionKeys.size() > 39){
						defaultCategory = categoryNames.get(39);
						
						selectThumb(39);

						pageResult39 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult39 != null && pageResult39.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult39);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag41){
					if(categoryNames.size() > 40 && sectionKeys.size() > 40){
						defaultCategory = categoryNames.get(40);
						
						selectThumb(40);

						pageResult40 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult40 != null && pageResult40.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult40);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag42){
					if(categoryNames.size() > 41 && sectionKeys.size() > 41){
						defaultCategory = categoryNames.get(41);
						
						selectThumb(41);

						pageResult41 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult41 != null && pageResult41.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult41);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag43){
					if(categoryNames.size() > 42 && sectionKeys.size() > 42){
						defaultCategory = categoryNames.get(42);
						
						selectThumb(42);

						pageResult42 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult42 != null && pageResult42.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult42);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag44){
					if(categoryNames.size() > 43 && sectionKeys.size() > 43){
						defaultCategory = categoryNames.get(43);
						
						selectThumb(43);

						pageResult43 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult43 != null && pageResult43.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult43);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag45){
					if(categoryNames.size() > 44 && sectionKeys.size() > 44){
						defaultCategory = categoryNames.get(44);
						
						selectThumb(44);

						pageResult44 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult44 != null && pageResult44.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult44);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag46){
					if(categoryNames.size() > 45 && sectionKeys.size() > 45){
						defaultCategory = categoryNames.get(45);
						
						selectThumb(45);

						pageResult45 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult45 != null && pageResult45.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult45);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag47){
					if(categoryNames.size() > 46 && sectionKeys.size() > 46){
						defaultCategory = categoryNames.get(46);
						
						selectThumb(46);

						pageResult46 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult46 != null && pageResult46.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult46);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag48){
					if(categoryNames.size() > 47 && sectionKeys.size() > 47){
						defaultCategory = categoryNames.get(47);
						
						selectThumb(47);

						pageResult47 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult47 != null && pageResult47.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult47);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag49){
					if(categoryNames.size() > 48 && sectionKeys.size() > 48){
						defaultCategory = categoryNames.get(48);
                
						selectThumb(48);

						pageResult48 = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(pageResult48 != null && pageResult48.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, pageResult48);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
					
				}else if(modeFlag50){
					// Index 49 is the last one covered, and its result goes to allStickerNames
					// rather than a numbered pageResult field.
					if(categoryNames.size() > 49 && sectionKeys.size() > 49){
						defaultCategory = categoryNames.get(49);
                
						selectThumb(49);

						allStickerNames = filterNames(stickerNames.toArray(new String[stickerNames.size()]), defaultCategory);
						if(allStickerNames != null && allStickerNames.length == 0){
							loadAllPages(direction);
						}else{
							Collections.addAll(stickerNames2, allStickerNames);
                    
							stickerNames2.removeAll(Collections.singleton(null));
                    
							Collections.sort(stickerNames2, new Comparator<String>() {
								public int compare(String v1, String v2) {
									return v1.compareToIgnoreCase(v2);
								}
							});
						}
					}
				}

				// The size is recorded after the load, so the check near the top can tell on a
				// later call that this category is already loaded.
				categoryIndex = stickerNames2.size();

				// categoryIndex was just set to stickerNames2.size(), so this inner test always
				// holds here. The page is bound whenever the list is non-empty, and an empty list
				// leaves the sticker area cleared with nothing bound.
				if(categoryIndex != 0){
					if(categoryIndex == stickerNames2.size()){
						bindPage(direction);
					}
				}

				// The flags are tested in the same order as the load above, so the stepIndex field
				// written belongs to the category just loaded. Flag N writes stepIndex(N-1).
				if(modeFlag1){
					// This is integer division: 20 names give 20 / 9 = 2, and updateStepIcons
					// receives 3. The block also runs when the branch above loaded nothing, and
					// then uses the size already in categoryIndex.
					stepIndex0 = categoryIndex / pageSize;
					
					// The call receives one more than the integer quotient. Every branch below
					// does the same, each writing its own stepIndex field.
					updateStepIcons(stepIndex0 + 1);

				}else if(modeFlag2){
					stepIndex1 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex1 + 1);

				}else if(modeFlag3){
					stepIndex2 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex2 + 1);

				}else if(modeFlag4){
					stepIndex3 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex3 + 1);

				}else if(modeFlag5){
					stepIndex4 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex4 + 1);

				}else if(modeFlag6){
					stepIndex5 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex5 + 1);

				}else if(modeFlag7){
					stepIndex6 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex6 + 1);

				}else if(modeFlag8){
					stepIndex7 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex7 + 1);

				}else if(modeFlag9){
					stepIndex8 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex8 + 1);

				}else if(modeFlag10){
					stepIndex9 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex9 + 1);

				}else if(modeFlag11){
					stepIndex10 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex10 + 1);

				}else if(modeFlag12){
					stepIndex11 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex11 + 1);

				}else if(modeFlag13){
					stepIndex12 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex12 + 1);

				}else if(modeFlag14){
					stepIndex13 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex13 + 1);

				}else if(modeFlag15){
					stepIndex14 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex14 + 1);

				}else if(modeFlag16){
					stepIndex15 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex15 + 1);

				}else if(modeFlag17){
					stepIndex16 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex16 + 1);

				}else if(modeFlag18){
					stepIndex17 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex17 + 1);

				}else if(modeFlag19){
					stepIndex18 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex18 + 1);

				}else if(modeFlag20){
					stepIndex19 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex19 + 1);

				}else if(modeFlag21){
					stepIndex20 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex20 + 1);

				}else if(modeFlag22){
					stepIndex21 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex21 + 1);

				}else if(modeFlag23){
					stepIndex22 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex22 + 1);

				}else if(modeFlag24){
					stepIndex23 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex23 + 1);

				}else if(modeFlag25){
					stepIndex24 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex24 + 1);

				}else if(modeFlag26){
					stepIndex25 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex25 + 1);

				}else if(modeFlag27){
					stepIndex26 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex26 + 1);

				}else if(modeFlag28){
					stepIndex27 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex27 + 1);

				}else if(modeFlag29){
					stepIndex28 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex28 + 1);

				}else if(modeFlag30){
					stepIndex29 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex29 + 1);

				}else if(modeFlag31){
					stepIndex30 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex30 + 1);

				}else if(modeFlag32){
					stepIndex31 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex31 + 1);

				}else if(modeFlag33){
					stepIndex32 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex32 + 1);

				}else if(modeFlag34){
					stepIndex33 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex33 + 1);

				}else if(modeFlag35){
					stepIndex34 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex34 + 1);

				}else if(modeFlag36){
					stepIndex35 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex35 + 1);

				}else if(modeFlag37){
					stepIndex36 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex36 + 1);

				}else if(modeFlag38){
					stepIndex37 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex37 + 1);

				}else if(modeFlag39){
					stepIndex38 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex38 + 1);

				}else if(modeFlag40){
					stepIndex39 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex39 + 1);

				}else if(modeFlag41){
					stepIndex40 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex40 + 1);

				}else if(modeFlag42){
					stepIndex41 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex41 + 1);

				}else if(modeFlag43){
					stepIndex42 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex42 + 1);

				}else if(modeFlag44){
					stepIndex43 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex43 + 1);

				}else if(modeFlag45){
					stepIndex44 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex44 + 1);

				}else if(modeFlag46){
					stepIndex45 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex45 + 1);

				}else if(modeFlag47){
					stepIndex46 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex46 + 1);

				}else if(modeFlag48){
					stepIndex47 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex47 + 1);

				}else if(modeFlag49){
					stepIndex48 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex48 + 1);

				}else if(modeFlag50){
					stepIndex49 = categoryIndex / pageSize;
					
					updateStepIcons(stepIndex49 + 1);

				}

			}
		} catch (Exception e) {
			// Any exception is only logged, and the method returns normally. pageIndex keeps any
			// value already set above, even if binding or loading failed afterwards.
			Debug.PrintException(e);
		}
	}

}
