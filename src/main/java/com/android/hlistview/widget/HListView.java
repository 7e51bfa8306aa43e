/*
 * Shows every item of a ListAdapter side by side in one horizontal LinearLayout, which is the
 * scroll view's only child. setAdapter moves the DataSetObserver from the old adapter to the new
 * one and fills the row; every later data change refills it through the same fillRow. fillRow
 * offers each existing child back to the adapter for reuse, puts in whatever view comes back,
 * removes surplus children and connects each child's click to performItemClick with its position.
 */
package com.android.hlistview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Horizontally scrolling list: one row holding every view of its ListAdapter, rebuilt when the
 * adapter's data changes. A tap on an item goes to performItemClick.
 */
public class HListView extends AdapterView<ListAdapter> {

    private final LinearLayout row;
    private ListAdapter adapter;

    /**
     * Registered with at most one adapter at a time, so changes to an old adapter no longer refill
     * this list.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRow();
        }
    };

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Also runs for a null adapter; a count of 0 then empties the row.
        fillRow();
    }

    /** Scrolls so that the item at position starts at the left edge (or as near as it can). */
    public void smoothScrollToPosition(final int position) {
        // Posted so the scroll runs after pending layout; right after fillRow the new children may
        // not have their left positions yet.
        post(new Runnable() {
            @Override
            public void run() {
                View child = row.getChildAt(position);
                // A position outside the row is ignored.
                if (child != null) {
                    smoothScrollTo(child.getLeft(), 0);
                }
            }
        });
    }

    private void fillRow() {
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = row.getChildAt(i);
            View child = adapter.getView(i, old, row);
            // Only a different view replaces the old child; a reused view stays where it is.
            if (child != old) {
                if (old != null) {
                    row.removeViewAt(i);
                }
                row.addView(child, i);
            }
            // Copied into a final local so that each click listener keeps its own index.
            final int position = i;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read from the current adapter at click time, not when the row was
                    // filled.
                    performItemClick(v, position, adapter.getItemId(position));
                }
            });
        }
        // Example: a row with 5 children and a new count of 3 loses the children at indexes 3 and
        // 4.
        if (row.getChildCount() > count) {
            row.removeViews(count, row.getChildCount() - count);
        }
    }
}
