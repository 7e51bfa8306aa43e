/*
 * Renders each FilterModel as a centred TextView. The label comes from the position, an optional
 * top drawable from the model's name, and the colours from isSelected. A view the list passes back
 * is reused, so every visible property is set again on each bind.
 */
package com.pelvavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvavex.Object.FilterModel;
import com.smartmob.how.to.draw.tattoos.R;

/**
 * Effect entries for the editor's effects panel: entry 0 is the original picture, entry n the
 * n-th lookup effect. A drawable named after the entry (filter_n), when the app has one, is shown
 * above its label. The picked entry is filled with the theme colour.
 */
public class EffectAdpater extends ModelAdapter<FilterModel> {

    public EffectAdpater(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView item = (TextView) convertView;
        if (item == null) {
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
        }
        FilterModel model = getItem(position);
        // The label depends only on the position, not on the model, so list order sets the
        // numbering: position 3 reads "Effect 3".
        item.setText(position == 0 ? "Original" : "Effect " + position);
        // getIdentifier returns 0 when the package has no drawable of that name.
        int thumbId = context.getResources().getIdentifier(model.name, "drawable", context.getPackageName());
        // A resource id of 0 clears the top drawable, so a reused view never keeps the previous
        // entry's thumbnail.
        item.setCompoundDrawablesWithIntrinsicBounds(0, thumbId, 0, 0);
        item.setTextColor(model.isSelected ? Color.WHITE : Color.DKGRAY);
        // Text colour and background are both set on every bind, so a reused view loses the old
        // selection fill.
        item.setBackgroundColor(model.isSelected ? ContextCompat.getColor(context, R.color.colorPrimary) : Color.TRANSPARENT);
        return item;
    }
}
