/*
 * Holds one frame image URI and its selection flag; PixelAdapter loads the image from it.
 */
package com.pelvavex.Object;

/** A frame image (file:// URI) and whether it is the picked one. */
public class PixelModel {

    public String Pixel;
    public boolean isSelected;

    public PixelModel(String Pixel, boolean isSelected) {
        this.Pixel = Pixel;
        this.isSelected = isSelected;
    }
}
