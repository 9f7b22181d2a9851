/*
 * Keeps one variable, a Status, and shows the progress bar only while it equals LOADING. setStatus
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and updates the progress bar when
 * either bit is set. The heatmap view is captured for the superclass but never written here.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public class FragmentHeatmapsBindingImpl extends FragmentHeatmapsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only viewHeatmaps is found by id, into slot 2; the root and the progress bar come from
        // slots 0 and 1.
        sViewsWithIds.put(R.id.viewHeatmaps, 2);
    }
    /**
     * All bits set at first, replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHeatmapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout, progress bar, heatmap view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHeatmapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (com.velvitia.cryptotracker.heatmap.MapLayoutView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar2.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the progress bar state matches the initial null status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full refresh reaches the progress bar.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 80 is accepted; any other id returns false.
        if (80 == variableId) {
            setStatus((com.velvitia.cryptotracker.entity.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.velvitia.cryptotracker.entity.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // The field is written before the bit is set under the lock, so a pass that sees the
            // bit also reads this status.
            mDirtyFlags |= 0x1L;
        }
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
            // Clearing under the lock keeps a setter that runs during the pass from losing its
            // bit.
            mDirtyFlags = 0;
        }
        com.velvitia.cryptotracker.entity.Status status = mStatus;
        boolean statusLoading = false;

        // Mask 0x3 covers both setStatus and invalidateAll. Status LOADING gives true; null or any
        // other status gives false.
        if ((dirtyFlags & 0x3L) != 0) {



                // read (status) == (com.velvitia.cryptotracker.entity.Status.LOADING)
                statusLoading = (status) == (com.velvitia.cryptotracker.entity.Status.LOADING);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.progressBar2, statusLoading);
        }
    }
}
