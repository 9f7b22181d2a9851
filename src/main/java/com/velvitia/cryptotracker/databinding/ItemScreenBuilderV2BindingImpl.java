/*
 * Binds a WatchTop's name into screenBuilderName, where the root view itself is the CardView
 * exposed as icon. Setters store the value, set dirty bit 0x1 and request a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears mDirtyFlags under the
 * lock, then copies the name to the TextView whenever either bit was set.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemScreenBuilderV2BindingImpl extends ItemScreenBuilderV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemScreenBuilderV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root CardView and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemScreenBuilderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.icon.setTag(null);
        this.screenBuilderName.setTag(null);
        setRootTag(root);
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
        // 107: binding id of watchTop
        if (107 == variableId) {
            // Returns true even for a null value; an object that is not a WatchTop throws
            // ClassCastException here.
            setWatchTop((com.velvitia.cryptotracker.entity.WatchTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWatchTop(@Nullable com.velvitia.cryptotracker.entity.WatchTop WatchTop) {
        this.mWatchTop = WatchTop;
        synchronized(this) {
            // The bit is set before notifying and requesting a rebind, so the next executeBindings
            // sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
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
        // localize variables for thread safety
        com.velvitia.cryptotracker.entity.WatchTop watchTop = mWatchTop;
        // Stays null when no WatchTop is bound, so the TextView is cleared.
        java.lang.String watchTopName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (watchTop != null) {
                    // read watchTop.name
                    watchTopName = watchTop.name;
                }
        }
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the text is written even
        // if setWatchTop was never called.
        if ((dirtyFlags & 0x3L) != 0) {

            this.screenBuilderName.setText(watchTopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): watchTop
        flag 1 (0x2L): null
    flag mapping end*/
}
