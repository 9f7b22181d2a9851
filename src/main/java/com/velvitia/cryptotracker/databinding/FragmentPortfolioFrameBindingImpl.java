/*
 * Binds the portfolio frame layout: it finds the root RelativeLayout, progress bar and pager, then
 * keeps the progress bar's visibility matched to the bound Status. setStatus and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock, and if any are set it passes status == LOADING to BindingAdapters.showHide
 * for the bar. The pager is only looked up and never bound.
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

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.BindingAdapters;
import com.velvitia.cryptotracker.common.LockableViewPager;
import com.velvitia.cryptotracker.entity.Status;

public class FragmentPortfolioFrameBindingImpl extends FragmentPortfolioFrameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the pager is found by resource id, into slot 2 of the three-slot bindings array. Slot 0
    // (root) and slot 1 (progress bar) are found by their tags, which the constructor then clears.
    sViewsWithIds.put(R.id.portfolio_content, 2);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Bit 0x1 means the status changed and bit 0x2 means a full refresh. The initial -1 sets every
   * bit until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPortfolioFrameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPortfolioFrameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (LockableViewPager) bindings[2]
        );
    this.loadingProgress.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the bar's visibility is set even before any status
    // arrives.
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
    // Only this variable id is handled. Any other id returns false and changes nothing.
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
    // Listeners on this binding are told at once, but the views change only when executeBindings
    // runs.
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
      // Because the flags are cleared inside the lock, a setStatus during this pass sets a new bit
      // and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    Status status = mStatus;
    boolean androidVisibleStatusLOADING = false;

    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so showHide runs.
    // With a null status the flag stays false.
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
