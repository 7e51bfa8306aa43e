/*
 * Holds one effect's name and its selection flag; EffectAdpater looks up a drawable by that name.
 */
package com.pelvavex.Object;

/** An effect entry ("filter_n") and whether it is the picked one. */
public class FilterModel {

    public String name;
    public boolean isSelected;

    public FilterModel(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }
}
