/*
 * Holds one page of idea images: the status code, the total count as text and the images
 * themselves.
 */
package com.android.objects;

import java.util.ArrayList;

/** One page of idea images from DataUrls.getUrlAwimages. */
public class Category {
    public int statuscode;
    public String total_count;
    public ArrayList<ImageData> imageData;
}
