/*
 * Renders each PixelModel as a square thumbnail. When the frame is selected, the background shows
 * through the padding as a coloured border. Images load through the shared ImageLoader, and a view
 * tag records which path a view already shows.
 */
package com.pelvavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.Object.PixelModel;
import com.smartmob.how.to.draw.tattoos.R;

/**
 * Frame thumbnails for the editor's frame panel; the picked frame is framed in the theme colour.
 */
public class PixelAdapter extends ModelAdapter<PixelModel> {

    public PixelAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView thumb = (ImageView) convertView;
        if (thumb == null) {
            int size = (int) (64 * context.getResources().getDisplayMetrics().density);
            // A 64 dp square with padding of one sixteenth of it: at density 2.0 that is 128 px
            // with an 8 px border.
            int padding = size / 16;
            thumb = new ImageView(context);
            thumb.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            thumb.setPadding(padding, padding, padding, padding);
            thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        PixelModel model = getItem(position);
        // Set on every bind, so a reused view loses an old selection border.
        thumb.setBackgroundColor(model.isSelected ? ContextCompat.getColor(context, R.color.colorPrimary) : Color.TRANSPARENT);
        // Loaded once per view and path, so a selection change does not reload every thumbnail.
        if (!model.Pixel.equals(thumb.getTag())) {
            // The tag is set before the load, so a repeat bind with the same path skips it. A
            // reused view that held another path doesn't match and reloads.
            thumb.setTag(model.Pixel);
            ImageLoader.getInstance().displayImage(model.Pixel, thumb);
        }
        return thumb;
    }
}
