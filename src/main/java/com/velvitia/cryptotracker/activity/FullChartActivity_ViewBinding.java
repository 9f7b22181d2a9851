/*
 * Links a FullChartActivity's view fields to the views in its layout and later clears them. The
 * constructor looks up each view by id under a root view, checks its type and assigns it to the
 * matching field on the activity. unbind nulls those same fields and drops the activity reference.
 * The constructor needs the content view already set, and unbind may run only once.
 */
package com.velvitia.cryptotracker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.ChartDisplayValueView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.flexbox.FlexboxLayout;

public class FullChartActivity_ViewBinding implements Unbinder {
  private FullChartActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public FullChartActivity_ViewBinding(FullChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view has another type, and the
   * quoted field name is the text used in that error. So a layout change fails here at bind time
   * instead of leaving a null field for later.
   */
  public FullChartActivity_ViewBinding(FullChartActivity target, View source) {
    this.target = target;

    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combinedChart, "field 'combinedChart'", CombinedChart.class);
    target.tvTimeFrame = Utils.findRequiredViewAsType(source, R.id.tvTimeFrame, "field 'tvTimeFrame'", TextView.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tvIndicator, "field 'tvIndicator'", TextView.class);
    target.tvOverlay = Utils.findRequiredViewAsType(source, R.id.tvOverlay, "field 'tvOverlay'", TextView.class);
    target.loadingProgressListCoin = Utils.findRequiredViewAsType(source, R.id.loading_progress_list_coin, "field 'loadingProgressListCoin'", ProgressBar.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tvVolume, "field 'tvVolume'", TextView.class);
    target.combinedChartIndicator1 = Utils.findRequiredViewAsType(source, R.id.combinedChartIndicator1, "field 'combinedChartIndicator1'", CombinedChart.class);
    target.combinedChartIndicator2 = Utils.findRequiredViewAsType(source, R.id.combinedChartIndicator2, "field 'combinedChartIndicator2'", CombinedChart.class);
    target.titleIndicator1 = Utils.findRequiredViewAsType(source, R.id.titleIndicator1, "field 'titleIndicator1'", TextView.class);
    target.titleIndicator2 = Utils.findRequiredViewAsType(source, R.id.titleIndicator2, "field 'titleIndicator2'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOHLC = Utils.findRequiredViewAsType(source, R.id.tvOHLC, "field 'tvOHLC'", TextView.class);
    // ChartDisplayValueView is a project view type; its cast is checked the same way as the
    // platform widgets.
    target.displayView = Utils.findRequiredViewAsType(source, R.id.displayView, "field 'displayView'", ChartDisplayValueView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.viewIndicator1 = Utils.findRequiredViewAsType(source, R.id.viewIndicator1, "field 'viewIndicator1'", RelativeLayout.class);
    target.viewIndicator2 = Utils.findRequiredViewAsType(source, R.id.viewIndicator2, "field 'viewIndicator2'", RelativeLayout.class);
    target.flexBox = Utils.findRequiredViewAsType(source, R.id.flexBox, "field 'flexBox'", FlexboxLayout.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", RelativeLayout.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.viewToolbar, "field 'viewToolbar'", ConstraintLayout.class);
    target.viewPrice = Utils.findRequiredViewAsType(source, R.id.viewPrice, "field 'viewPrice'", ConstraintLayout.class);
    target.viewChart = Utils.findRequiredViewAsType(source, R.id.viewChart, "field 'viewChart'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FullChartActivity target = this.target;
    // The reference is copied and cleared before the fields are nulled, so a second unbind call
    // fails the null check and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once every bound field is nulled the activity no longer holds its views, and any later use
    // of these fields in the activity sees null.
    target.combinedChart = null;
    target.tvTimeFrame = null;
    target.tvIndicator = null;
    target.tvOverlay = null;
    target.loadingProgressListCoin = null;
    target.tvVolume = null;
    target.combinedChartIndicator1 = null;
    target.combinedChartIndicator2 = null;
    target.titleIndicator1 = null;
    target.titleIndicator2 = null;
    target.tvPrice = null;
    target.tvOHLC = null;
    target.displayView = null;
    target.tvTime = null;
    target.viewIndicator1 = null;
    target.viewIndicator2 = null;
    target.flexBox = null;
    target.parentView = null;
    target.imgShare = null;
    target.viewToolbar = null;
    target.viewPrice = null;
    target.viewChart = null;
  }
}
