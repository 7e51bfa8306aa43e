/*
 * Holds the list of models behind the panel adapters. Subclasses supply getView and read items
 * through getItem. addAll replaces the whole list and tells the attached views to redraw.
 */
package com.pelvavex.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Base of the panel adapters: a list of models that addAll replaces; an item's id is its position.
 */
public abstract class ModelAdapter<T> extends BaseAdapter {

    protected final Context context;
    /**
     * The adapter's own list: addAll copies the given items into it, so later changes to the
     * caller's list are not seen until addAll is called again.
     */
    private final ArrayList<T> models = new ArrayList<T>();

    protected ModelAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the list with models and redraws. */
    public void addAll(ArrayList<T> models) {
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount()-1.
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so the same model gets a new id once the list is reordered or
        // replaced.
        return position;
    }
}
