/*
 * Pairs an idea image with two flags saying what to do after it is downloaded.
 */
package com.android.objects;

/** A download request for an idea image and what to do once it is stored. */
public class MyQueue {
    public ImageData photo;
    public boolean setAsWallpaper;
    public boolean isShare;
}
