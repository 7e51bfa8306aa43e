package com.pelvavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;

import com.pelvavex.Object.ColorModel;

import java.util.ArrayList;

/**
 * Colour swatches for the text screen's colour galleries; the picked swatch gets a white ring.
 */
public class ColorAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<ColorModel> colorModels = new ArrayList<ColorModel>();

    public ColorAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the list with models and redraws. */
    public void addAll(ArrayList<ColorModel> models) {
        colorModels.clear();
        colorModels.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return colorModels.size();
    }

    @Override
    public ColorModel getItem(int position) {
        return colorModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        float density = context.getResources().getDisplayMetrics().density;
        View swatch = convertView;
        if (swatch == null) {
            int size = (int) (40 * density);
            swatch = new View(context);
            swatch.setLayoutParams(new Gallery.LayoutParams(size, size));
        }
        ColorModel model = colorModels.get(position);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor(model.color));
        circle.setStroke((int) ((model.isSelected ? 3 : 1) * density), model.isSelected ? Color.WHITE : Color.GRAY);
        swatch.setBackground(circle);
        return swatch;
    }
}
