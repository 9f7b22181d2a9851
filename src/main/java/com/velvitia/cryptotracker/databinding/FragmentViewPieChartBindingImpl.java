/*
 * Concrete binding for the pie chart layout that only wires up views. Every child is found by id,
 * and no data is ever bound. With no variables, executeBindings just clears the dirty flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public class FragmentViewPieChartBindingImpl extends FragmentViewPieChartBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids map to slots 1 to 6; slot 0, the root layout, is the only view found by tag.
    sViewsWithIds.put(R.id.rlPriceView, 1);
    sViewsWithIds.put(R.id.tvPrice, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
    sViewsWithIds.put(R.id.tvChangePercent, 4);
    sViewsWithIds.put(R.id.pieChartView, 5);
    sViewsWithIds.put(R.id.loading_progress_list_coin, 6);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentViewPieChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots in total.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentViewPieChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order in the array differs from the constructor parameter order, so each cast picks the
    // matching index rather than the next one in sequence.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[6]
        , (com.github.mikephil.charting.charts.PieChart) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Only the root carried a binding tag to clear; the children found by id are left alone.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because nothing else can become dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is stored for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view updates follow; clearing the flags is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
