// Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview), a library published
// only on JCenter and not served here. It shows the bitmap with a crop frame of the chosen mode's
// ratio (largest centred frame; FREE and FIT_IMAGE start as the whole image), lets a drag move the
// frame, and getCroppedBitmap() returns that part of the source bitmap. No custom XML attributes.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * In the library the corner handles resize the frame and the image outside the frame is dimmed.
 * Here the handles are only drawn and nothing is dimmed, so a drag can only move the frame, and
 * the frame keeps the size its crop mode gave it until a new mode or bitmap resets it.
 */
public class CropImageView extends ImageView {
    public enum CropMode {
        FIT_IMAGE(0, 0), RATIO_4_3(4, 3), RATIO_3_4(3, 4), SQUARE(1, 1),
        RATIO_16_9(16, 9), RATIO_9_16(9, 16), FREE(0, 0);
        final int w, h;

        CropMode(int w, int h) {
            this.w = w;
            this.h = h;
        }
    }

    public enum ShowMode { SHOW_ALWAYS, SHOW_ON_TOUCH }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private volatile Bitmap source;
    private volatile RectF frame; // in source-bitmap pixels
    private CropMode cropMode = CropMode.FIT_IMAGE;
    private ShowMode handleShowMode = ShowMode.SHOW_ALWAYS, guideShowMode = ShowMode.SHOW_ALWAYS;
    private int frameColor = 0xFFFFFFFF, handleColor = 0xFFFFFFFF, guideColor = 0xAAFFFFFF;
    private float lastX, lastY;
    private boolean dragging;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        source = bm;
        super.setImageBitmap(bm);
        resetFrame();
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    public void setHandleShowMode(ShowMode mode) { handleShowMode = mode; invalidate(); }
    public void setGuideShowMode(ShowMode mode) { guideShowMode = mode; invalidate(); }
    public void setFrameColor(int color) { frameColor = color; invalidate(); }
    public void setHandleColor(int color) { handleColor = color; invalidate(); }
    public void setGuideColor(int color) { guideColor = color; invalidate(); }

    /** The part of the source bitmap inside the frame, or null when no bitmap is set. */
    public Bitmap getCroppedBitmap() {
        Bitmap bm = source;
        RectF f = frame;
        if (bm == null || f == null) return null;
        int l = Math.max(0, Math.round(f.left)), t = Math.max(0, Math.round(f.top));
        int w = Math.min(bm.getWidth() - l, Math.round(f.width()));
        int h = Math.min(bm.getHeight() - t, Math.round(f.height()));
        return Bitmap.createBitmap(bm, l, t, Math.max(1, w), Math.max(1, h));
    }

    private void resetFrame() {
        Bitmap bm = source;
        if (bm == null) { frame = null; invalidate(); return; }
        float iw = bm.getWidth(), ih = bm.getHeight(), fw = iw, fh = ih;
        if (cropMode.w > 0) {
            if (iw * cropMode.h >= ih * cropMode.w) fw = ih * cropMode.w / cropMode.h;
            else fh = iw * cropMode.h / cropMode.w;
        }
        frame = new RectF((iw - fw) / 2, (ih - fh) / 2, (iw + fw) / 2, (ih + fh) / 2);
        invalidate();
    }

    private RectF frameOnScreen() {
        RectF r = new RectF(frame);
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame == null) return;
        RectF r = frameOnScreen();
        paint.setStrokeWidth(3);
        paint.setColor(frameColor);
        canvas.drawRect(r, paint);
        if (guideShowMode == ShowMode.SHOW_ALWAYS || (guideShowMode == ShowMode.SHOW_ON_TOUCH && dragging)) {
            paint.setStrokeWidth(1);
            paint.setColor(guideColor);
            for (int i = 1; i < 3; i++) {
                float x = r.left + r.width() * i / 3, y = r.top + r.height() * i / 3;
                canvas.drawLine(x, r.top, x, r.bottom, paint);
                canvas.drawLine(r.left, y, r.right, y, paint);
            }
        }
        if (handleShowMode == ShowMode.SHOW_ALWAYS || (handleShowMode == ShowMode.SHOW_ON_TOUCH && dragging)) {
            paint.setStrokeWidth(8);
            paint.setColor(handleColor);
            canvas.drawPoints(new float[]{r.left, r.top, r.right, r.top, r.left, r.bottom, r.right, r.bottom}, paint);
        }
    }

    /** A drag that starts inside the frame moves it, kept within the image. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (frame == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = frameOnScreen().contains(e.getX(), e.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                float[] v = new float[9];
                getImageMatrix().getValues(v);
                if (!dragging || v[Matrix.MSCALE_X] <= 0 || v[Matrix.MSCALE_Y] <= 0) break;
                RectF f = new RectF(frame);
                Bitmap bm = source;
                float dx = (e.getX() - lastX) / v[Matrix.MSCALE_X], dy = (e.getY() - lastY) / v[Matrix.MSCALE_Y];
                dx = Math.max(-f.left, Math.min(bm.getWidth() - f.right, dx));
                dy = Math.max(-f.top, Math.min(bm.getHeight() - f.bottom, dy));
                f.offset(dx, dy);
                frame = f;
                break;
            default:
                dragging = false;
        }
        lastX = e.getX();
        lastY = e.getY();
        invalidate();
        return true;
    }
}
