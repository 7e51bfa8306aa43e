/*
 * Holds one swatch's colour string and its selection flag; ColorAdapter parses the string on every
 * draw.
 */
package com.pelvavex.Object;

/** A colour swatch ("#rrggbb") and whether it is the picked one. */
public class ColorModel {

    public String color;
    public boolean isSelected;

    public ColorModel(String color, boolean isSelected) {
        this.color = color;
        this.isSelected = isSelected;
    }
}
