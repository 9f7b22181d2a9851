/*
 * Binds the watch-only portfolio layout and switches three views by Status: content for SUCCESS,
 * the empty-state layout for NO_CONTENT, and the progress bar for LOADING. The constructor gathers
 * eleven views, some by tag and some by id. setStatus and invalidateAll set dirty bits and request
 * a rebind, and executeBindings takes the bits under the lock and makes three showHide calls from
 * one snapshot of mStatus. The lists, search views and swipe container are only exposed, never
 * bound.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.BindingAdapters;
import com.velvitia.cryptotracker.entity.Status;

public class FragmentPortfolioWatchOnlyBindingImpl extends FragmentPortfolioWatchOnlyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by resource id take slots 4 to 10 of the eleven-slot array. Slots 0 to 3 (root,
    // noCoinLayout, content, progressBar2) are found by tags that the constructor clears.
    sViewsWithIds.put(R.id.search_result_layout, 4);
    sViewsWithIds.put(R.id.search_list, 5);
    sViewsWithIds.put(R.id.portfolio_content, 6);
    sViewsWithIds.put(R.id.no_coin_description, 7);
    sViewsWithIds.put(R.id.no_coin, 8);
    sViewsWithIds.put(R.id.swipe_container_list, 9);
    sViewsWithIds.put(R.id.portfolio_list, 10);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Bit 0x1 marks a status change and bit 0x2 a full refresh. Starting at -1 keeps every bit set
   * until invalidateAll stores 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPortfolioWatchOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentPortfolioWatchOnlyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the slot numbering above. For example, noCoinLayout is slot 1 and
    // progressBar2 is slot 3, so reordering the ids breaks the casts.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[6]
        , (RecyclerView) bindings[10]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[5]
        , (RelativeLayout) bindings[4]
        , (SwipeRefreshLayout) bindings[9]
        );
    this.content.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noCoinLayout.setTag(null);
    this.progressBar2.setTag(null);
    setRootTag(root);
    // Requests the first pass, so all three views get a visibility before any status is set.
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
    // Any other variable id returns false without touching the binding.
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
    // Listeners hear of the change now, while the views follow on the next executeBindings.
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
      // Snapshotting and zeroing inside the lock means a status set during the pass leaves a fresh
      // bit for another pass.
      mDirtyFlags = 0;
    }
    Status status = mStatus;
    boolean androidVisibleStatusSUCCESS = false;
    boolean androidVisibleStatusNO_CONTENT = false;
    boolean androidVisibleStatusLOADING = false;

    // Example: with status NO_CONTENT after setStatus (flags 0x1), only the NO_CONTENT flag is
    // true, so showHide gets false, true, false. A null status gives false for all three.
    if ((dirtyFlags & 0x3L) != 0) {
                if (status != null) {
                    androidVisibleStatusSUCCESS = status.equals(Status.SUCCESS);
                    androidVisibleStatusNO_CONTENT = status.equals(Status.NO_CONTENT);
                    androidVisibleStatusLOADING = status.equals(Status.LOADING);
                }
        }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.showHide(this.content, androidVisibleStatusSUCCESS);
        BindingAdapters.showHide(this.noCoinLayout, androidVisibleStatusNO_CONTENT);
        BindingAdapters.showHide(this.progressBar2, androidVisibleStatusLOADING);
    }
  }
}
