/*
 * Describes one drawing; its nested Steps class holds the step image list and the thumbnail image.
 */
package com.android.objects;

import java.util.ArrayList;

/** One drawing: name is "<level>-<title>"; category and type are filled by the app. */
public class CategoryInfoClass {
    public String name;
    public String category;
    public String type;
    public Steps steps;

    public static class Steps {
        public ArrayList<String> images;
        public String thumb_image;
    }
}
