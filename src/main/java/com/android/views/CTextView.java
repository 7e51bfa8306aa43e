/*
 * A TextView that sets its typeface from Utils.getNormal when inflated, so layouts can use it in
 * place of a plain TextView.
 */
package com.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.android.utils.Utils;

/**
 * TextView drawn in the app's normal font.
 */
public class CTextView extends TextView {

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // isInEditMode is true only in the layout editor's preview; there the default typeface
        // stays and Utils is not called.
        if (!isInEditMode()) {
            setTypeface(Utils.getNormal(context));
        }
    }
}
