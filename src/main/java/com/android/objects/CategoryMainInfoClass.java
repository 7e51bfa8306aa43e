/*
 * Wraps the list of drawings inside the category feed.
 */
package com.android.objects;

import java.util.ArrayList;

public class CategoryMainInfoClass {
    public ArrayList<CategoryInfoClass> categoryInfoClasses;
}
