/*
 * Concrete binding for the pull-to-refresh layout that turns a Status value into visibility
 * arguments for the progress bar and the list. setStatus stores the value, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead, and the constructor calls it so the first
 * pass always runs. executeBindings later takes and clears the flags under the lock, then passes
 * true for the progress bar only on LOADING and true for the list only on SUCCESS.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.BindingAdapters;
import com.velvitia.cryptotracker.entity.Status;

public class FragmentRecyclePullToRefreshBindingImpl extends FragmentRecyclePullToRefreshBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only swipe_container is found by id, at slot 3. mapBindings fills slots 0 to 2 from view
    // tags, which is why those three views have their tags cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_container, 3);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentRecyclePullToRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots in total: root layout, list, progress bar and swipe container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentRecyclePullToRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
    this.loadingProgress.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recycleList.setTag(null);
    // The root tag lets the static bind path find this binding again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with the full-refresh bit; 0x2 still falls inside the 0x3
        // mask tested in executeBindings.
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
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 80 is recognised. Any other id returns false, so the caller knows nothing
    // was set; a value of another type fails the cast.
    if (80 == variableId) {
      setStatus((com.velvitia.cryptotracker.entity.Status) variable);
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
    // Notifies property observers first, then schedules the view update.
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable fields are tracked, so field changes never
    // trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setStatus call that arrives during this pass sets a fresh
      // bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.velvitia.cryptotracker.entity.Status mStatus = this.mStatus;
    boolean mStatusSuccess = false;
    boolean mStatusLoading = false;

    // Either bit forces both booleans to be recomputed. For example, LOADING yields true only for
    // the progress bar, while null or any value other than SUCCESS and LOADING yields false for
    // both.
    if ((dirtyFlags & 0x3L) != 0) {

        // read mStatus == Status.SUCCESS
        mStatusSuccess = (mStatus) == (com.velvitia.cryptotracker.entity.Status.SUCCESS);
        // read mStatus == Status.LOADING
        mStatusLoading = (mStatus) == (com.velvitia.cryptotracker.entity.Status.LOADING);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.showHide(this.loadingProgress, mStatusLoading);
      BindingAdapters.showHide(this.recycleList, mStatusSuccess);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
