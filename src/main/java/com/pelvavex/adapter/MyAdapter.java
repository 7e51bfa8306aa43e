/*
 * Pages through a category's step images. Each page is a fresh ImageView that is added to the
 * pager and filled asynchronously by the image loader. The view is removed again when the pager
 * destroys that page.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.healper.DataUrls;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * One page per drawing step of a category, each showing that step's image from the server
 * (getAllCategoryImageUrl + main category + "/" + category folder + "/" + image).
 */
public class MyAdapter extends PagerAdapter {

    private final Activity activity;
    private final String mainCategoryName;
    private final String categoryFolderName;
    private final ImageLoader imageLoader;
    private final List<String> images;

    public MyAdapter(Activity activity, String mainCategoryName, String categoryFolderName, ImageLoader imageLoader, List<String> images) {
        this.activity = activity;
        this.mainCategoryName = mainCategoryName;
        this.categoryFolderName = categoryFolderName;
        this.imageLoader = imageLoader;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager shows nothing instead of failing.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so comparing identities is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(activity);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The page must be added to the container here; the pager only keeps the object that is
        // returned.
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The URL is built for each page: main "animals", folder "cat" and image "1.png" give the
        // base URL + "animals/cat/1.png". The base URL is read again for every page.
        imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(activity) + mainCategoryName + "/"
                + categoryFolderName + "/" + images.get(position), page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView made in instantiateItem for the same object.
        container.removeView((View) object);
    }
}
