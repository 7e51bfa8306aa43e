/*
 * Draws a 270-degree arc that makes one turn per second and asks for a new frame every 30 ms while
 * the view is shown, so the spinner animates without an Animator. The stroke width is given in dp
 * and stored in pixels on the paint, which MaterialProgressDialog also recolours.
 */
package com.android.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small loading spinner: a rotating arc, drawn only while the view is shown.
 */
public class AVLoadingIndicatorView extends View {

    /**
     * Package-private so that MaterialProgressDialog can change the colour directly.
     */
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#424242"));
        setIndicatorStroke(4);
    }

    /** Sets the arc's stroke width in dp. */
    public void setIndicatorStroke(int strokeDp) {
        // Converted with the display density, e.g. 4 dp on a density-2 screen gives 8 px.
        paint.setStrokeWidth(strokeDp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 36 dp in each direction; resolveSize gives way to exact or smaller limits from
        // the parent.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the arc by half the stroke width so the stroke's outer edge stays inside the
        // padding box.
        float inset = paint.getStrokeWidth() / 2;
        arcBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // One turn per second.
        float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
        // Example: at an uptime of 1250 ms the start angle is 250 * 0.36 = 90 degrees.
        canvas.drawArc(arcBounds, start, 270, false, paint);
        if (isShown()) {
            // New frames are scheduled only while the view is visible, so a hidden spinner stops
            // redrawing itself.
            postInvalidateDelayed(30);
        }
    }
}
