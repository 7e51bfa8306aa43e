/*
 * Carries one idea image; DataUrls.getImageUrl prefers sdcardPath and falls back to the server
 * file.
 */
package com.android.objects;

/** An idea image: id and file come from the server, sdcardPath is set for stored copies. */
public class ImageData {
    public String id;
    public String file;
    public String sdcardPath;
}
