/*
 * Draws a text sticker whose size is the intrinsic size of its backing drawable, with text wrapped
 * to that width and centred vertically over it. The setters only store fields or change the shared
 * TextPaint. Nothing is laid out until resizeText builds the StaticLayout that draw uses, so a
 * change to the text, drawable, alignment or size limits shows only after calling it.
 */
package com.android.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A text sticker: the text is laid out inside its backing drawable's size, at the largest size
 * from the maximum down to the minimum (in sp) at which it fits (resizeText).
 */
public class TextSticker extends Sticker {

    private final Context context;
    /**
     * Every StaticLayout built from this paint uses it, so the size left on it by the last layout
     * call is the size that gets drawn.
     */
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float maxTextSizePixels;
    private float minTextSizePixels;
    /**
     * This is null until resizeText succeeds, and draw skips the text while it is null.
     */
    private StaticLayout staticLayout;

    public TextSticker(Context context) {
        this.context = context;
        maxTextSizePixels = spToPx(32);
        minTextSizePixels = spToPx(6);
        textPaint.setTextSize(maxTextSizePixels);
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the sticker matrix and the centring translate from leaking into
        // whatever draws on this canvas next.
        canvas.save();
        canvas.concat(getMatrix());
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        if (staticLayout != null) {
            // Centres the text block vertically; a layout taller than the sticker gets a negative
            // offset and overflows equally above and below.
            canvas.translate(0, (getHeight() - staticLayout.getHeight()) / 2f);
            staticLayout.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    /** The backing drawable; its intrinsic size is the sticker's size. */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        // The shader must be cleared, because while a shader is set it supplies the colour instead
        // of setColor.
        textPaint.setShader(null);
        textPaint.setColor(color);
    }

    /** Text in a left-to-right gradient from startColor to endColor. */
    public void setTextColor(int startColor, int endColor) {
        textPaint.setColor(startColor);
        // The gradient is fixed to the width at the time of the call; with no drawable yet,
        // getWidth is 0 and the end x is clamped to 1, so nearly all the text takes endColor.
        textPaint.setShader(new LinearGradient(0, 0, Math.max(1, getWidth()), 0, startColor, endColor, Shader.TileMode.CLAMP));
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setShadowLayer(float radius, float dx, float dy, int color) {
        textPaint.setShadowLayer(radius, dx, dy, color);
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    public void setMaxTextSize(float sizeSp) {
        maxTextSizePixels = spToPx(sizeSp);
    }

    public void setMinTextSize(float sizeSp) {
        minTextSizePixels = spToPx(sizeSp);
    }

    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    /** Lays the text out again, shrinking it 2 px at a time until it fits the height or reaches the minimum. */
    public void resizeText() {
        int width = getWidth();
        // Needs text and a drawable of positive size; otherwise any earlier layout is kept
        // unchanged.
        if (text == null || text.isEmpty() || width <= 0 || getHeight() <= 0) {
            return;
        }
        float size = maxTextSizePixels;
        staticLayout = layout(size, width);
        while (staticLayout.getHeight() > getHeight() && size > minTextSizePixels) {
            // Steps never go below the minimum: with a minimum of 13 px, a size of 14 becomes 13,
            // and the loop then ends even if the text still overflows.
            size = Math.max(size - 2, minTextSizePixels);
            staticLayout = layout(size, width);
        }
    }

    private StaticLayout layout(float size, int width) {
        textPaint.setTextSize(size);
        return new StaticLayout(text, textPaint, width, alignment, 1f, 0f, true);
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
