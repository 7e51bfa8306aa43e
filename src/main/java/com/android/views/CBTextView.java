/*
 * A TextView that sets its typeface from Utils.getBold when inflated, so layouts can use it in
 * place of a plain TextView.
 */
package com.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.android.utils.Utils;

/**
 * TextView drawn in the app's bold font.
 */
public class CBTextView extends TextView {

    public CBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // isInEditMode is true only in the layout editor's preview; there the default typeface
        // stays and Utils is not called.
        if (!isInEditMode()) {
            setTypeface(Utils.getBold(context));
        }
    }
}
