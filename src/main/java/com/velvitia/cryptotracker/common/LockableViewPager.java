/*
 * Adds a switch to ViewPager: while it is off, touch events are neither intercepted nor handled,
 * so swipes do nothing while setCurrentItem still changes pages.
 */
package com.velvitia.cryptotracker.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping between pages can be turned off; setCurrentItem still works.
 */
public class LockableViewPager extends ViewPager {
    /**
     * Enabled by default.
     */
    private boolean pagingEnabled = true;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, super is skipped and the gesture stays with the current page's views.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
