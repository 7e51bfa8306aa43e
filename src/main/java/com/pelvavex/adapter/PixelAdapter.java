package com.pelvavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.Object.PixelModel;
import com.smartmob.how.to.draw.tattoos.R;

import java.util.ArrayList;

/**
 * Frame thumbnails for the editor's frame panel; the picked frame is framed in the theme colour.
 */
public class PixelAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<PixelModel> pixelModels = new ArrayList<PixelModel>();

    public PixelAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the list with models and redraws. */
    public void addAll(ArrayList<PixelModel> models) {
        pixelModels.clear();
        pixelModels.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pixelModels.size();
    }

    @Override
    public PixelModel getItem(int position) {
        return pixelModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView thumb = (ImageView) convertView;
        if (thumb == null) {
            int size = (int) (64 * context.getResources().getDisplayMetrics().density);
            int padding = size / 16;
            thumb = new ImageView(context);
            thumb.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            thumb.setPadding(padding, padding, padding, padding);
            thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        PixelModel model = pixelModels.get(position);
        thumb.setBackgroundColor(model.isSelected ? ContextCompat.getColor(context, R.color.colorPrimary) : Color.TRANSPARENT);
        // Loaded once per view and path, so a selection change does not reload every thumbnail.
        if (!model.Pixel.equals(thumb.getTag())) {
            thumb.setTag(model.Pixel);
            ImageLoader.getInstance().displayImage(model.Pixel, thumb);
        }
        return thumb;
    }
}
