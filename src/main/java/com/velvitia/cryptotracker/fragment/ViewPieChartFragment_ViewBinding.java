/*
 * Binds five views of the inflated layout onto ViewPieChartFragment: a chart, three text views and
 * a progress bar. The source passed in must hold all five ids, since each lookup fails on a
 * missing id. unbind then nulls every field so the fragment keeps no view after its layout is
 * gone, and it may run only once.
 */
package com.velvitia.cryptotracker.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.github.mikephil.charting.charts.PieChart;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitia.cryptotracker.R;

/**
 * Assigns the pie chart, the value header and the progress bar of ViewPieChartFragment; unbind() clears them.
 */
public class ViewPieChartFragment_ViewBinding implements Unbinder {
  private ViewPieChartFragment target;

  public ViewPieChartFragment_ViewBinding(ViewPieChartFragment target, View source) {
    this.target = target;

    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChartView, "field 'pieChart'", PieChart.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tvChangePercent, "field 'tvChangePercent'", TextView.class);
    // Field name and id differ here: progressBar reads loading_progress_list_coin, as pieChart
    // reads pieChartView above.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_list_coin, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewPieChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChart = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvChangePercent = null;
    target.progressBar = null;
  }
}
