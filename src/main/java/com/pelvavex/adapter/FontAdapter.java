/*
 * Renders each FontModel as an "Aa" sample set in that font, on a square TextView that is reused
 * when possible. The typeface is loaded from assets on every bind, and the colours mark the
 * selected font.
 */
package com.pelvavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvavex.Object.FontModel;
import com.smartmob.how.to.draw.tattoos.R;

/**
 * Font samples for the text screen's font gallery; the picked font is filled with the theme colour.
 */
public class FontAdapter extends ModelAdapter<FontModel> {

    public FontAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView sample = (TextView) convertView;
        if (sample == null) {
            // A 56 dp square: at density 2.0 that is 112 px.
            int size = (int) (56 * context.getResources().getDisplayMetrics().density);
            sample = new TextView(context);
            sample.setLayoutParams(new Gallery.LayoutParams(size, size));
            sample.setGravity(Gravity.CENTER);
            sample.setTextSize(20);
            // Text, size and gravity are the same for every font, so they are set once when the
            // view is created and kept on reuse.
            sample.setText("Aa");
        }
        FontModel model = getItem(position);
        try {
            // A new Typeface is created on every bind, including on scrolling and on each
            // selection change, because nothing here caches it.
            sample.setTypeface(Typeface.createFromAsset(context.getAssets(), model.font));
        } catch (Exception e) {
            // A font file that is missing from assets is shown in the default font.
            sample.setTypeface(Typeface.DEFAULT);
        }
        // A selected sample gets white text on colorPrimary and the others dark grey on a
        // transparent background. Both are set on every bind, so reused views don't keep old
        // colours.
        sample.setTextColor(model.isSelected ? Color.WHITE : Color.DKGRAY);
        sample.setBackgroundColor(model.isSelected ? ContextCompat.getColor(context, R.color.colorPrimary) : Color.TRANSPARENT);
        return sample;
    }
}
