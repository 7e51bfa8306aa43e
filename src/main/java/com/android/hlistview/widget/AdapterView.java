/*
 * Base class of the horizontal list: a HorizontalScrollView, typed by its adapter, that stores one
 * item click listener. Subclasses call performItemClick when an item is tapped; it plays the click
 * sound and passes the list, the view, the position and the id on to the listener.
 */
package com.android.hlistview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;

/**
 * Base of the horizontal list (T: its adapter type): holds the item click listener.
 */
public abstract class AdapterView<T extends Adapter> extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * Null until set; setting it again replaces the previous listener.
     */
    private OnItemClickListener onItemClickListener;

    public AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Calls the item click listener, as a tap on item position does; false when there is none. */
    public boolean performItemClick(View view, int position, long id) {
        // Without a listener nothing happens, not even the click sound.
        if (onItemClickListener == null) {
            return false;
        }
        playSoundEffect(SoundEffectConstants.CLICK);
        onItemClickListener.onItemClick(this, view, position, id);
        return true;
    }
}
