/*
 * Adds a switch to ScrollView: while it is off, both touch hooks return false without calling
 * ScrollView, so no drag is intercepted or scrolled and touches stay with child views.
 */
package com.velvitia.cryptotracker.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that ignores drags while scrolling is disabled, e.g. while a chart is being touched.
 */
public class LockableScrollView extends ScrollView {
    /**
     * Starts enabled, behaving as a plain ScrollView.
     */
    private boolean scrollingEnabled = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && short-circuits: when disabled the ScrollView never sees the event, so it starts no
        // drag.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
