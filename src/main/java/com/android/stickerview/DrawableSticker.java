/*
 * Wraps a Drawable as a Sticker whose size is the drawable's intrinsic width and height. draw
 * applies the sticker's matrix between save and restore, so the placement never affects stickers
 * drawn after it. Alpha and colour are passed straight to the drawable.
 */
package com.android.stickerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * A picture sticker that can be faded and tinted.
 */
public class DrawableSticker extends Sticker {

    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        // The bounds are reset to intrinsic size on every draw, so the matrix alone decides
        // position, scale and rotation.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    /** Paints the sticker's opaque parts in color; a fully transparent color restores the original colours. */
    public void setColor(int color) {
        if (Color.alpha(color) == 0) {
            drawable.clearColorFilter();
        } else {
            // SRC_ATOP keeps the drawable's own alpha, so transparent areas stay transparent under
            // the tint.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
