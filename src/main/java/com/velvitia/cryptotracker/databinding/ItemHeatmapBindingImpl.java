/*
 * Keeps a heatmap item's progress bar in step with a Status value. setStatus stores the status,
 * sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under a lock, then shows the progress bar only when the status is
 * LOADING. The view mapping fills four slots: the root and the progress bar come from binding
 * tags, and the name text and heatmap view come from ids in sViewsWithIds. Both the constructor
 * and invalidateAll force a full first pass.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public class ItemHeatmapBindingImpl extends ItemHeatmapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions, so they are placed by id into slots 2 and
        // 3.
        sViewsWithIds.put(R.id.screen_builder_name, 2);
        sViewsWithIds.put(R.id.viewHeatmaps, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemHeatmapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHeatmapBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.velvitia.cryptotracker.heatmap.MapLayoutView) bindings[3]
            );
        // Only the two views found through binding tags have their tags cleared; the views found
        // by id keep theirs.
        this.heatmapLayout.setTag(null);
        this.progressBar2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask in executeBindings, so the progress bar is written even
                // if setStatus was never called.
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
        // Only the status id is accepted; any other id returns false.
        if (80 == variableId) {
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
        notifyPropertyChanged(80);
        super.requestRebind();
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

        // Mask 0x3 covers both the status bit and the invalidate bit, so either one recomputes the
        // LOADING check.
        if ((dirtyFlags & 0x3L) != 0) {

                // read status == Status.LOADING
                statusLOADING = (status) == (com.velvitia.cryptotracker.entity.Status.LOADING);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null or non-LOADING status hides the bar, so the first pass after inflation hides
            // it until LOADING is set.
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.progressBar2, statusLOADING);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never causes a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
