/*
 * Binds the recycle layout and switches two views from a single Status: the progress bar gets
 * status == LOADING and the list gets status == SUCCESS, each through BindingAdapters.showHide.
 * setStatus and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, then updates both views from one snapshot of mStatus. Any
 * status other than those two passes false for both.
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

import com.velvitia.cryptotracker.binding.BindingAdapters;
import com.velvitia.cryptotracker.entity.Status;

public class FragmentRecycleBindingImpl extends FragmentRecycleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is found by resource id. All three slots come from the tags that the constructor
    // then clears.
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Bit 0x1 flags a status change and 0x2 a full refresh. The initial -1 lasts only until
   * invalidateAll writes 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentRecycleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRecycleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The progress bar sits in slot 2 and the list in slot 1, so the casts are not in the same
    // order as the constructor's parameters.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.loadingProgress.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recycleList.setTag(null);
    setRootTag(root);
    // Requests the first pass, so both views get a visibility before any status is set.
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
    // Any other variable id is refused with false.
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
    // Listeners are told now, and the two views follow on the next executeBindings.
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
      // Clearing inside the lock keeps a setStatus that arrives during the pass from losing its
      // bit.
      mDirtyFlags = 0;
    }
    Status status = mStatus;
    boolean androidVisibleStatusSUCCESS = false;
    boolean androidVisibleStatusLOADING = false;

    if ((dirtyFlags & 0x3L) != 0) {
                // At most one of the two flags can be true, because one status is compared with
                // two different values.
                if (status != null) {
                    androidVisibleStatusSUCCESS = status.equals(Status.SUCCESS);
                    androidVisibleStatusLOADING = status.equals(Status.LOADING);
                }
        }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.showHide(this.loadingProgress, androidVisibleStatusLOADING);
        // Example: with status SUCCESS the list gets true and the bar gets false. With a null
        // status both get false.
        BindingAdapters.showHide(this.recycleList, androidVisibleStatusSUCCESS);
    }
  }
}
