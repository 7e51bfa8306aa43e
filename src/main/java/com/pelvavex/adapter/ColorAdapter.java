/*
 * Draws each ColorModel as a round swatch. A reused or new square view gets a fresh oval drawable,
 * filled with the model's colour and ringed according to isSelected.
 */
package com.pelvavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;

import com.pelvavex.Object.ColorModel;

/**
 * Colour swatches for the text screen's colour galleries; the picked swatch gets a white ring.
 */
public class ColorAdapter extends ModelAdapter<ColorModel> {

    public ColorAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        float density = context.getResources().getDisplayMetrics().density;
        View swatch = convertView;
        if (swatch == null) {
            // A 40 dp square: at density 2.0 the swatch is 80 px. The size is set only on new
            // views; reused views keep theirs.
            int size = (int) (40 * density);
            swatch = new View(context);
            swatch.setLayoutParams(new Gallery.LayoutParams(size, size));
        }
        ColorModel model = getItem(position);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // Color.parseColor throws IllegalArgumentException on a string it can't read, so that draw
        // fails.
        circle.setColor(Color.parseColor(model.color));
        // A selected swatch gets a 3 dp white ring and the others a 1 dp grey one: at density 3.0
        // that is 9 px against 3 px.
        circle.setStroke((int) ((model.isSelected ? 3 : 1) * density), model.isSelected ? Color.WHITE : Color.GRAY);
        swatch.setBackground(circle);
        return swatch;
    }
}
