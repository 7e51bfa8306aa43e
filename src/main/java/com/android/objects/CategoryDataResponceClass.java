/*
 * Holds the category feed's status code and its list wrapper.
 */
package com.android.objects;

/** Category feed from DataUrls.getCategoryUrl. */
public class CategoryDataResponceClass {
    public int statuscode;
    public CategoryMainInfoClass categoryMainInfoClass;
}
