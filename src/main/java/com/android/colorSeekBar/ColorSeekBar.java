/*
 * Declares a plain View with the two-argument constructor, so it can be inflated from layout XML;
 * it adds no drawing or state of its own.
 */
package com.android.colorSeekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Colour bar of the adjust panel. DashActivity only shows and hides it, so it is a plain View.
 */
public class ColorSeekBar extends View {

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
