/*
 * Plain View subclass whose only addition is a Context-only constructor.
 */
package com.velvitia.cryptotracker.fragment;

import android.content.Context;
import android.view.View;

public class PerformanceSlider extends View {
    public PerformanceSlider(Context context) {
        super(context);
    }
}
