package com.velvitia.cryptotracker.widget;

import android.content.Context;

/**
 * A thin horizontal line under each row of a vertical list, drawn with the theme's list divider.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
