/*
 * Holds one asset font path and its selection flag; FontAdapter loads a typeface from it on every
 * draw.
 */
package com.pelvavex.Object;

/** A font file in assets and whether it is the picked one. */
public class FontModel {

    public String font;
    public boolean isSelected;

    public FontModel(String font, boolean isSelected) {
        this.font = font;
        this.isSelected = isSelected;
    }
}
