/*
 * Base of everything StickerView can draw. A subclass supplies the size and the drawing, while the
 * base keeps one Matrix that maps sticker coordinates (0..width, 0..height) to view coordinates.
 * The corner, centre and hit tests all go through that matrix, so moving, scaling, rotating or
 * flipping a sticker only ever changes it.
 */
package com.android.stickerview;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Something drawn on a StickerView: its own width and height, placed by a matrix.
 */
public abstract class Sticker {

    private final Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix matrix) {
        // Copies the values in and keeps its own Matrix object, so the caller may reuse or change
        // the argument afterwards.
        this.matrix.set(matrix);
    }

    /** The four corners on the view: left-top, right-top, left-bottom, right-bottom (x, y pairs). */
    float[] getMappedCorners() {
        float[] corners = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(corners);
        return corners;
    }

    /** The sticker's centre on the view. */
    float[] getMappedCenter() {
        float[] center = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(center);
        return center;
    }

    /** Whether the view point (x, y) falls on the sticker. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A degenerate matrix, such as scale 0, has no inverse, and then no point counts as a hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Example: a sticker 100 wide, scaled by 2 and moved by (50, 0); the view point (150, 10)
        // maps back to (50, 5), which is inside.
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
