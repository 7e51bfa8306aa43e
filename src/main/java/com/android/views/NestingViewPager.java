/*
 * A ViewPager whose touch handling hangs on one flag: while pagingEnabled is false, both touch
 * hooks return false, so swipes neither turn pages nor are taken from child views. Code that calls
 * setCurrentItem still changes the page.
 */
package com.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; setCurrentItem still pages it.
 */
public class NestingViewPager extends ViewPager {

    /**
     * True by default, so the pager swipes like a plain ViewPager until setPagingEnabled(false) is
     * called.
     */
    private boolean pagingEnabled = true;

    public NestingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The && short-circuits: with paging off, super never sees the event, so no drag can
        // start.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves the whole gesture to the page's children, such as a scrolling
        // list inside a page.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
