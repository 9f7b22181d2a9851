/*
 * Concrete binding for the video layout that passes a LOADING check on a Status value to the
 * progress bar. The status field and frameLayout4 come from the superclass; this class keeps the
 * progress bar at slot 1 in a private field. setStatus records the value, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both bits
 * under the lock, then passes whether the status equals LOADING to BindingAdapters.showHide.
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

public class FragmentVideoBindingImpl extends FragmentVideoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // recycleView is found by id at slot 2; slots 0 and 1 come from view tags.
    sViewsWithIds.put(R.id.recycleView, 2);
  }
  @NonNull
  private final android.widget.ProgressBar mboundView1;

  public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots in total: root layout, progress bar and list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.frameLayout4.setTag(null);
    // The progress bar is kept here because the superclass constructor receives only slots 0 and
    // 2.
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-refresh bit, so the call from the constructor guarantees an initial pass.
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
    // Id 80 is the only variable accepted; other ids return false and leave the status unchanged.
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
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so nothing here can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.velvitia.cryptotracker.entity.Status mStatus = this.mStatus;
    boolean mStatusLoading = false;

    // Any bit in 0x3 recomputes the flag; null or any status other than LOADING gives false.
    if ((dirtyFlags & 0x3L) != 0) {

        // read mStatus == Status.LOADING
        mStatusLoading = (mStatus) == (com.velvitia.cryptotracker.entity.Status.LOADING);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Runs on every pass that had a pending bit, even when the status value has not changed.
      BindingAdapters.showHide(this.mboundView1, mStatusLoading);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
