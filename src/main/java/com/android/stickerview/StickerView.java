/*
 * Keeps an ordered list of stickers drawn over the FrameLayout's children, with later ones on top,
 * plus one handling sticker that gets the border and corner icons. Touches run a small state
 * machine. A down either grabs an icon of the handling sticker or picks the topmost sticker under
 * the finger. Each move then drags, pinches or icon-zooms that sticker by rebuilding its matrix
 * from downMatrix. The up decides between delete, flip, edit, click, double tap and drag finished,
 * and the listener hears each of these steps. addSticker and transformSticker size stickers from
 * the view's own size, so they repost themselves until the view has been laid out.
 */
package com.android.stickerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws stickers over its area. The touched sticker (the handling one) gets a border and corner
 * icons: delete, zoom (scale and rotate by dragging it), and flip or edit. One finger drags the
 * sticker, two fingers scale and rotate it. Locked, it takes no touches and draws no border or
 * icons, so a snapshot shows the stickers only. Constrained, a sticker's centre stays inside the view.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerEditClick(Sticker sticker);
    }

    /** Position bits for addSticker(Sticker, int): TOP puts the sticker a quarter down, else it is centred. */
    private static final int CENTER = 1, TOP = 2;

    /**
     * These values are stored in cornerIcons and currentIcon, where -1 means no icon.
     */
    private static final int ICON_DELETE = 0, ICON_ZOOM = 1, ICON_FLIP = 2, ICON_EDIT = 3;
    /**
     * MODE_ICON means the down landed on a corner icon; the up then acts on currentIcon.
     */
    private static final int MODE_NONE = 0, MODE_DRAG = 1, MODE_ZOOM_WITH_TWO_FINGER = 2, MODE_ICON = 3;

    /**
     * Drawing order: index 0 is at the bottom. Hit testing walks from the end, so the top sticker
     * wins.
     */
    private final List<Sticker> stickers = new ArrayList<Sticker>();
    /** Icon kinds at the corners left-top, right-top, left-bottom, right-bottom (-1 = none). */
    private int[] cornerIcons = {ICON_DELETE, ICON_FLIP, -1, ICON_ZOOM};
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius of each corner icon in pixels; a down up to 1.5 times this far from a corner hits
     * that corner's icon.
     */
    private final float iconRadius;
    /**
     * Movement below this in both axes between down and up counts as a click, not a drag.
     */
    private final int touchSlop;

    private boolean locked;
    private boolean constrained;
    private OnStickerOperationListener listener;
    /**
     * The sticker that shows the border and icons and takes the gestures; null when no sticker is
     * selected.
     */
    private Sticker handlingSticker;

    private int currentMode = MODE_NONE;
    private int currentIcon = -1;
    /**
     * The sticker's matrix at the start of a gesture. Every move starts again from it, so rounding
     * errors do not build up over many events.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Scratch matrix reused for every move so no Matrix is allocated per event.
     */
    private final Matrix moveMatrix = new Matrix();
    /**
     * Gesture anchors: the down point, and the distance and angle between the two reference points
     * at the start of a pinch or icon zoom.
     */
    private float downX, downY, oldDistance, oldRotation;
    /**
     * Pivot for scaling and rotating: the midpoint of the two fingers, or the sticker's centre for
     * the zoom icon.
     */
    private float[] midPoint = new float[2];
    /**
     * Starts far in the past so the first click can never count as a double tap, while now -
     * lastClickTime still cannot overflow.
     */
    private long lastClickTime = Long.MIN_VALUE / 2;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // 12 dp, e.g. 24 px on a density-2 screen.
        iconRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(density);
        iconPaint.setStrokeWidth(2 * density);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        // Redraws so the border and icons disappear or come back at once.
        invalidate();
        return this;
    }

    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        // Only checked during drags, so stickers that already lie outside the view are not moved
        // until they are dragged.
        return this;
    }

    /** Corner icons for picture stickers: delete, flip and zoom. */
    public void configStickerIcons() {
        // The -1 leaves the left-bottom corner without an icon; the text variant below does the
        // same.
        cornerIcons = new int[]{ICON_DELETE, ICON_FLIP, -1, ICON_ZOOM};
        invalidate();
    }

    /** Corner icons for text stickers: delete, edit and zoom. */
    public void configTextIcons() {
        cornerIcons = new int[]{ICON_DELETE, ICON_EDIT, -1, ICON_ZOOM};
        invalidate();
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
        return this;
    }

    public StickerView addSticker(Sticker sticker) {
        return addSticker(sticker, CENTER);
    }

    /** Adds the sticker at half the view's size, placed by the position bits, and makes it the handling one. */
    public StickerView addSticker(final Sticker sticker, final int position) {
        // Before the first layout, getWidth and getHeight are 0, so the call is posted again until
        // the view has been laid out.
        if (!isLaidOut()) {
            post(new Runnable() {
                @Override
                public void run() {
                    addSticker(sticker, position);
                }
            });
            return this;
        }
        // Centres the sticker horizontally and places it half or a quarter of the free height
        // down. Example: a 1000x800 view and a 200x100 sticker with TOP give offsets of 400 and
        // 175.
        float offsetX = (getWidth() - sticker.getWidth()) * 0.5f;
        float offsetY = (getHeight() - sticker.getHeight()) * ((position & TOP) > 0 ? 0.25f : 0.5f);
        sticker.getMatrix().postTranslate(offsetX, offsetY);
        // The scale that would fit the whole sticker in the view, halved in the next line.
        // Example: 1000x800 and 200x100 give min(5, 8) = 5, so the sticker is drawn at 2.5 times
        // its size.
        float scale = Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight());
        // The pivot is the view's centre, so a centred sticker stays centred while it grows or
        // shrinks.
        sticker.getMatrix().postScale(scale / 2, scale / 2, getWidth() / 2f, getHeight() / 2f);
        // The new sticker becomes the handling one, so it shows the border and icons straight
        // away.
        handlingSticker = sticker;
        stickers.add(sticker);
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
        return this;
    }

    /** Puts sticker in place of the handling sticker, keeping its placement; false when none is handled. */
    public boolean replace(Sticker sticker) {
        if (handlingSticker == null || sticker == null) {
            return false;
        }
        if (sticker != handlingSticker) {
            // setMatrix copies the values, so the new sticker takes over the old placement without
            // sharing the Matrix object.
            sticker.setMatrix(handlingSticker.getMatrix());
            // Keeps the same list index, so the drawing order does not change.
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    /** Centres the sticker at half the view's smaller side. */
    public void transformSticker(final Sticker sticker) {
        if (sticker == null) {
            return;
        }
        if (!isLaidOut()) {
            post(new Runnable() {
                @Override
                public void run() {
                    transformSticker(sticker);
                }
            });
            return;
        }
        float width = getWidth(), height = getHeight();
        Matrix matrix = new Matrix();
        matrix.postTranslate((width - sticker.getWidth()) / 2, (height - sticker.getHeight()) / 2);
        // Example: a 600x900 view and a sticker 300 wide give scale 2, halved to 1, so the sticker
        // keeps its own size.
        float scale = width < height ? width / sticker.getWidth() : height / sticker.getHeight();
        matrix.postScale(scale / 2, scale / 2, width / 2, height / 2);
        // Replaces the whole matrix, so any earlier drag, rotation or flip is lost.
        sticker.setMatrix(matrix);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so stickers always lie above them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker == null || locked) {
            return;
        }
        // The corners come back as left-top, right-top, left-bottom, right-bottom. The four lines
        // join them in a loop, so the border follows any rotation or flip.
        float[] c = handlingSticker.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
        for (int corner = 0; corner < 4; corner++) {
            if (cornerIcons[corner] >= 0) {
                // Each icon is centred on its corner point, in the same order as cornerIcons.
                drawIcon(canvas, cornerIcons[corner], c[corner * 2], c[corner * 2 + 1]);
            }
        }
    }

    /**
     * Draws a filled circle in the icon's own colour, then white strokes half the radius long: a
     * cross for delete, a diagonal arrow for zoom, a plus for flip and a slanted line with a short
     * base for edit.
     */
    private void drawIcon(Canvas canvas, int icon, float x, float y) {
        float r = iconRadius, s = iconRadius / 2;
        iconPaint.setColor(icon == ICON_DELETE ? Color.rgb(0xE5, 0x39, 0x35) : Color.DKGRAY);
        canvas.drawCircle(x, y, r, iconPaint);
        iconPaint.setColor(Color.WHITE);
        if (icon == ICON_DELETE) {
            canvas.drawLine(x - s, y - s, x + s, y + s, iconPaint);
            canvas.drawLine(x - s, y + s, x + s, y - s, iconPaint);
        } else if (icon == ICON_ZOOM) {
            canvas.drawLine(x - s, y - s, x + s, y + s, iconPaint);
            canvas.drawLine(x + s, y + s, x + s, y, iconPaint);
            canvas.drawLine(x + s, y + s, x, y + s, iconPaint);
        } else if (icon == ICON_FLIP) {
            canvas.drawLine(x - s, y, x + s, y, iconPaint);
            canvas.drawLine(x, y - s, x, y + s, iconPaint);
        } else {
            canvas.drawLine(x - s, y + s, x + s, y - s, iconPaint);
            canvas.drawLine(x - s, y + s, x - s / 2, y + s, iconPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When locked, touches go to FrameLayout's default handling, so no sticker can be selected
        // or moved.
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch only when the first finger is on the handling
                // sticker and the first down was not on an icon.
                if (handlingSticker != null && event.getPointerCount() > 1
                        && handlingSticker.contains(event.getX(0), event.getY(0)) && findIcon() < 0) {
                    midPoint = new float[]{(event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2};
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    // Later moves rebuild the matrix from this snapshot.
                    downMatrix.set(handlingSticker.getMatrix());
                    currentMode = MODE_ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Only a pinch reports zoom finished here; every other mode just resets.
                if (currentMode == MODE_ZOOM_WITH_TWO_FINGER && handlingSticker != null && listener != null) {
                    listener.onStickerZoomFinished(handlingSticker);
                }
                // Lifting either finger ends the pinch. The remaining finger does not go back to
                // dragging, because the mode is now none.
                currentMode = MODE_NONE;
                break;
        }
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        // Drag is the default mode; it becomes icon mode below when the down hits an icon.
        currentMode = MODE_DRAG;
        downX = event.getX();
        downY = event.getY();
        // Icons are checked before stickers, so an icon that overlaps another sticker still wins.
        currentIcon = findIcon();
        if (currentIcon >= 0) {
            currentMode = MODE_ICON;
            // Icon zoom pivots on the sticker's centre; the distance and angle from the centre to
            // the finger are the starting values.
            midPoint = handlingSticker.getMappedCenter();
            oldDistance = distance(midPoint[0], midPoint[1], downX, downY);
            oldRotation = rotation(midPoint[0], midPoint[1], downX, downY);
        } else {
            // Searches from the end so the topmost sticker under the finger is selected; a miss
            // clears the selection and hides the border.
            handlingSticker = null;
            for (int i = stickers.size() - 1; i >= 0 && handlingSticker == null; i--) {
                if (stickers.get(i).contains(downX, downY)) {
                    handlingSticker = stickers.get(i);
                }
            }
        }
        if (handlingSticker != null) {
            downMatrix.set(handlingSticker.getMatrix());
            if (listener != null) {
                listener.onStickerTouchedDown(handlingSticker);
            }
        }
        invalidate();
        // Returning false on a miss means this view gets no further events of the gesture.
        return currentIcon >= 0 || handlingSticker != null;
    }

    private void handleMove(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        if (currentMode == MODE_DRAG) {
            moveMatrix.set(downMatrix);
            // Example: a down at (100, 100) and a move to (130, 90) shift the sticker by (30, -10)
            // from where it started.
            moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
            handlingSticker.setMatrix(moveMatrix);
            if (constrained) {
                constrainSticker(handlingSticker);
            }
        } else if (currentMode == MODE_ZOOM_WITH_TWO_FINGER && event.getPointerCount() > 1) {
            zoomAndRotate(distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
                    rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
        } else if (currentMode == MODE_ICON && currentIcon == ICON_ZOOM) {
            zoomAndRotate(distance(midPoint[0], midPoint[1], event.getX(), event.getY()),
                    rotation(midPoint[0], midPoint[1], event.getX(), event.getY()));
        }
    }

    private void zoomAndRotate(float newDistance, float newRotation) {
        // The guard avoids dividing by a zero start distance. Example: fingers 100 px apart moving
        // to 150 px give scale 1.5, and an angle going from 0 to 30 degrees rotates by 30.
        float scale = oldDistance == 0 ? 1 : newDistance / oldDistance;
        moveMatrix.set(downMatrix);
        // Scales before it rotates, both about midPoint, on top of the matrix from the start of
        // the gesture.
        moveMatrix.postScale(scale, scale, midPoint[0], midPoint[1]);
        moveMatrix.postRotate(newRotation - oldRotation, midPoint[0], midPoint[1]);
        handlingSticker.setMatrix(moveMatrix);
    }

    private void onTouchUp(MotionEvent event) {
        Sticker sticker = handlingSticker;
        if (currentMode == MODE_ICON && sticker != null) {
            if (currentIcon == ICON_DELETE) {
                // Removing the sticker from the list stops it being drawn; the listener still
                // receives the removed sticker.
                stickers.remove(sticker);
                handlingSticker = null;
                if (listener != null) {
                    listener.onStickerDeleted(sticker);
                }
            } else if (currentIcon == ICON_FLIP) {
                // preScale works in sticker coordinates, so the flip mirrors the sticker about its
                // own vertical centre line wherever it is placed.
                sticker.getMatrix().preScale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
                if (listener != null) {
                    listener.onStickerFlipped(sticker);
                }
            } else if (currentIcon == ICON_ZOOM && listener != null) {
                listener.onStickerZoomFinished(sticker);
            } else if (currentIcon == ICON_EDIT && listener != null) {
                listener.onStickerEditClick(sticker);
            }
        } else if (currentMode == MODE_DRAG && sticker != null && listener != null) {
            // Movement below the touch slop in both axes is a click; anything more is a finished
            // drag.
            if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                listener.onStickerClicked(sticker);
                long now = SystemClock.uptimeMillis();
                // Two clicks within the double-tap timeout report a click and then a double tap.
                if (now - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                    listener.onStickerDoubleTapped(sticker);
                }
                // The time is stored even after a double tap, so a third quick click reports
                // another double tap.
                lastClickTime = now;
            } else {
                listener.onStickerDragFinished(sticker);
            }
        }
        currentMode = MODE_NONE;
        invalidate();
    }

    /** The icon of the handling sticker under the down point, or -1. */
    private int findIcon() {
        if (handlingSticker == null) {
            return -1;
        }
        float[] c = handlingSticker.getMappedCorners();
        for (int corner = 0; corner < 4; corner++) {
            // Example: with iconRadius 24 px, downs within 36 px of a corner hit its icon. Corners
            // are tried in order, so the first match wins where two icons overlap.
            if (cornerIcons[corner] >= 0 && distance(c[corner * 2], c[corner * 2 + 1], downX, downY) <= iconRadius * 1.5f) {
                return cornerIcons[corner];
            }
        }
        return -1;
    }

    private void constrainSticker(Sticker sticker) {
        float[] center = sticker.getMappedCenter();
        // Moves the sticker just far enough to bring its centre back onto the nearest edge.
        // Example: a centre x of -20 moves by 20, and a centre x of 1050 in a 1000-wide view moves
        // by -50.
        float moveX = center[0] < 0 ? -center[0] : center[0] > getWidth() ? getWidth() - center[0] : 0;
        float moveY = center[1] < 0 ? -center[1] : center[1] > getHeight() ? getHeight() - center[1] : 0;
        // Applied to the sticker's matrix right after the drag, so the next move starts again from
        // downMatrix and is clamped again.
        sticker.getMatrix().postTranslate(moveX, moveY);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        // Angle of the line from the second point to the first, in degrees, between -180 and 180.
        return (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
    }
}
