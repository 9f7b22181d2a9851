/*
 * Data binding adapters that turn a boolean layout attribute into visibility. True gives VISIBLE
 * and false gives GONE, so a hidden view also gives up its layout space. Each attribute name
 * targets a different view type.
 */
package com.velvitia.cryptotracker.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

public class BindingAdapters {

    @BindingAdapter("showHide")
    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("showHideImage")
    public static void showHideImage(ImageView view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("showHidden")
    public static void showHidden(LinearLayout linearLayout, boolean show) {
        linearLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
