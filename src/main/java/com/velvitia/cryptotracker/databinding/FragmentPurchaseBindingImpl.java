/*
 * Binds the purchase layout, where the only status-driven view is the progress bar, which gets
 * status == LOADING through BindingAdapters.showHide. setStatus and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the lock
 * and updates the bar if either bit is set. The root view is itself the frameLayout field, so no
 * separate root reference is kept.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.BindingAdapters;
import com.velvitia.cryptotracker.entity.Status;

public class FragmentPurchaseBindingImpl extends FragmentPurchaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found by id into slot 2. Slots 0 (root) and 1 (progress bar) come from
    // tags that the constructor clears.
    sViewsWithIds.put(R.id.recycle, 2);
  }

  /**
   * Bit 0x1 means the status changed and 0x2 means a full refresh. The initial -1 holds until the
   * constructor's invalidateAll writes 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPurchaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is both the root and frameLayout, which is why its tag is cleared through the field.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ProgressBar) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.frameLayout.setTag(null);
    this.loadingProgress.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the bar's visibility is set before any status exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other variable ids return false and leave the binding as it is.
    if (80 == variableId) {
      setStatus((Status) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setStatus(@Nullable Status Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners immediately. The progress bar itself changes only on the next binding
    // pass.
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags in one locked step keeps a status set mid-pass from being
      // dropped.
      mDirtyFlags = 0;
    }
    Status status = mStatus;
    boolean androidVisibleStatusLOADING = false;

    // Example: setStatus(LOADING) leaves the flags at 0x1, 0x1 & 0x3 is nonzero, and showHide gets
    // true. A null status gives false.
    if ((dirtyFlags & 0x3L) != 0) {
                if (status != null) {
                    androidVisibleStatusLOADING = status.equals(Status.LOADING);
                }
        }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.showHide(this.loadingProgress, androidVisibleStatusLOADING);
    }
  }
}
