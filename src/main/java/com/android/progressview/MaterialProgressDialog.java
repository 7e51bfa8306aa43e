/*
 * Puts one AVLoadingIndicatorView in a dialog with no title and a transparent window background,
 * so only the spinner shows. run and ClosePD check isShowing first, so calling either one twice
 * has no further effect.
 */
package com.android.progressview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Modal, non-cancelable dialog holding only a spinner.
 */
public class MaterialProgressDialog extends Dialog {

    private final AVLoadingIndicatorView indicator;

    public MaterialProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        indicator = new AVLoadingIndicatorView(context);
        setContentView(indicator);
        // getWindow can return null; only in that case is the transparent background skipped.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
    }

    public void setLoaderColor(int color) {
        // Invalidates so the new colour shows on the next frame.
        indicator.paint.setColor(color);
        indicator.invalidate();
    }

    /** Shows the dialog. */
    public void run() {
        if (!isShowing()) {
            show();
        }
    }

    /** Closes the dialog. */
    public void ClosePD() {
        if (isShowing()) {
            dismiss();
        }
    }
}
