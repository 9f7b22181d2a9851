/*
 * Concrete binding for activity_recycle that shows the progress bar while the status is LOADING
 * and shows the list otherwise. Setting the status or invalidating sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * applies visibility through BindingAdapters.showHide.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvitia.cryptotracker.BR;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.BindingAdapters;

public class ActivityRecycleBindingImpl extends ActivityRecycleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The back button and search bar have ids but no bound expression, so they are placed by
        // id in slots 3 and 4. Slots 0 to 2 hold the root, list and spinner, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.search, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecycleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRecycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.velvitia.cryptotracker.widget.SearchBarView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers used to find these views while mapping.
        this.mboundView0.setTag(null);
        this.recycleList.setTag(null);
        this.loadingProgress.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets visibility even if setStatus is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x2 alone is enough, because executeBindings tests both
            // bits together.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and stores nothing.
        if (BR.status == variableId) {
            setStatus((com.velvitia.cryptotracker.entity.Status) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.velvitia.cryptotracker.entity.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified here, but the views change only later, in executeBindings.
        notifyPropertyChanged(BR.status);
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
            mDirtyFlags = 0;
        }
        com.velvitia.cryptotracker.entity.Status status = mStatus;
        boolean statusLOADING = false;
        // Runs when either the status bit or the invalidate bit is set. For example,
        // setStatus(LOADING) sets 0x1, so statusLOADING is true: the spinner shows and the list
        // hides. A null status or any other value gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            // read status == Status.LOADING
            statusLOADING = status == com.velvitia.cryptotracker.entity.Status.LOADING;

            BindingAdapters.showHide(this.loadingProgress, statusLOADING);
            BindingAdapters.showHide(this.recycleList, !statusLOADING);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
