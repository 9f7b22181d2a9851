/*
 * Applies status and visibleSeperate to the news-only layout. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind; executeBindings reads and clears the bits and
 * updates only the views whose input changed. status drives a progress bar through a comparison
 * with LOADING, and visibleSeperate drives two SwipeRefreshLayouts with opposite flags. Bit 0x4
 * marks a full invalidation and is in both masks, so the constructor's invalidateAll makes the
 * first pass set every view.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvitia.cryptotracker.R;

public class FragmentNewsOnlyBindingImpl extends FragmentNewsOnlyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-only RecyclerViews take slots 4 and 5; the constructor reads slots 0 to 3 for
        // the root, the two SwipeRefreshLayouts and the progress bar.
        sViewsWithIds.put(R.id.recycle_list, 4);
        sViewsWithIds.put(R.id.recycle_list_2, 5);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentNewsOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewsOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the base constructor's parameter order, for example slot 0 becomes
        // frameLayout5 and slot 4 becomes recycleList.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.frameLayout5.setTag(null);
        // The progress bar has no public field, so it is kept here for executeBindings to update.
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeContainer.setTag(null);
        this.swipeContainer2.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidation bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 80 and 104 match the ids the setters pass to notifyPropertyChanged. Any other id is
        // not handled and returns false.
        boolean variableSet = true;
        if (80 == variableId) {
            setStatus((com.velvitia.cryptotracker.entity.Status) variable);
        }
        else if (104 == variableId) {
            setVisibleSeperate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.velvitia.cryptotracker.entity.Status Status) {
        // The value is stored before bit 0x1 is set under the lock, so the next pass sees it.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setVisibleSeperate(@Nullable Boolean VisibleSeperate) {
        // Same pattern as setStatus, using bit 0x2 and id 104.
        this.mVisibleSeperate = VisibleSeperate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock; a setter that runs later sets its bit
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvitia.cryptotracker.entity.Status status = mStatus;
        Boolean visibleSeperate = mVisibleSeperate;

        boolean statusEqualsStatusCodeLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleSeperate = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleSeperateBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxVisibleSeperate = false;

        // Example: with dirtyFlags 0x2 (only visibleSeperate set), 0x2 & 0x5 is zero, so status is
        // not compared and the progress bar keeps its last state. 0x2 & 0x6 is nonzero, so both
        // containers are updated.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read status == com.velvitia.cryptotracker.entity.Status.LOADING
                    statusEqualsStatusCodeLoading = (status) == (com.velvitia.cryptotracker.entity.Status.LOADING);
        }
        // safeUnbox makes a null visibleSeperate false, so swipeContainer2 gets false and
        // swipeContainer gets true.
        if ((dirtyFlags & 0x6L) != 0) {



                // read visibleSeperate
                androidxDatabindingViewDataBindingSafeUnboxVisibleSeperate = androidx.databinding.ViewDataBinding.safeUnbox(visibleSeperate);
                // read !visibleSeperate
                androidxDatabindingViewDataBindingSafeUnboxVisibleSeperateBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxVisibleSeperate = androidx.databinding.ViewDataBinding.safeUnbox((androidxDatabindingViewDataBindingSafeUnboxVisibleSeperate) == false);
        }
        // Uses the same masks as the blocks above, so each flag is passed only in a pass that
        // computed it.
        if ((dirtyFlags & 0x5L) != 0) {

            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView3, statusEqualsStatusCodeLoading);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.swipeContainer, androidxDatabindingViewDataBindingSafeUnboxVisibleSeperateBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxVisibleSeperate);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.swipeContainer2, androidxDatabindingViewDataBindingSafeUnboxVisibleSeperate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): visibleSeperate
        flag 2 (0x4L): null
    flag mapping end*/
}
