/*
 * Typed view handle for the pie chart layout. It exposes a progress bar, the charting library's
 * PieChart, a RelativeLayout container and three TextViews. With no bindable variables, callers
 * fill these views directly through the public final fields. Instances come only from the static
 * inflate and bind factories, which pass the fragment_view_pie_chart layout id to the
 * ViewDataBinding helpers and use the default component unless one is supplied.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentViewPieChartBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgressListCoin;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RelativeLayout rlPriceView;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass must pass views in exactly this order. The types alone would not catch the three
   * TextViews being swapped.
   */
  protected FragmentViewPieChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgressListCoin, PieChart pieChartView, RelativeLayout rlPriceView,
      TextView tvChangePercent, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgressListCoin = loadingProgressListCoin;
    this.pieChartView = pieChartView;
    this.rlPriceView = rlPriceView;
    this.tvChangePercent = tvChangePercent;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentViewPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentViewPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_view_pie_chart; when attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<FragmentViewPieChartBinding>inflateInternal(inflater, R.layout.fragment_view_pie_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentViewPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root has no parent yet.
    return ViewDataBinding.<FragmentViewPieChartBinding>inflateInternal(inflater, R.layout.fragment_view_pie_chart, null, false, component);
  }

  @NonNull
  public static FragmentViewPieChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentViewPieChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on that.
    return (FragmentViewPieChartBinding)bind(component, view, R.layout.fragment_view_pie_chart);
  }
}
