/*
 * Shows or hides the upgrade card according to a premium flag. setIsPremiun stores the flag, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings snapshots and
 * clears the bits under the lock. When either bit is set, it passes the negated, unboxed flag to
 * BindingAdapters.showHide for the root frame. setAppConfig stores its value but sets no bit, and
 * no pass reads it.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.BR;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.BindingAdapters;

public class ItemUpgradeBindingImpl extends ItemUpgradeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The button is found by id and goes to slot 1. The root frame, found by tag, takes slot
        // 0, so two slots are mapped.
        sViewsWithIds.put(R.id.upgrade, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]);
        // The root frame is held here because it, not the button, is the view that gets shown or
        // hidden.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 belongs to no variable. It lies inside executeBindings' 0x3 mask, so a full
            // invalidate reapplies visibility even when the flag is unchanged.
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
        if (BR.appConfig == variableId) {
            setAppConfig((com.velvitia.cryptotracker.entity.AppConfig) variable);
        }
        else if (BR.isPremiun == variableId) {
            setIsPremiun((java.lang.Boolean) variable);
        }
        else {
            // Any other id yields false, telling the caller that this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppConfig(@Nullable com.velvitia.cryptotracker.entity.AppConfig AppConfig) {
        // Only stored: no dirty bit is set, no change is notified and no rebind is requested.
        this.mAppConfig = AppConfig;
    }

    @Override
    public void setIsPremiun(@Nullable java.lang.Boolean IsPremiun) {
        this.mIsPremiun = IsPremiun;
        synchronized(this) {
            // ORed in under the same lock that executeBindings uses to read and clear the flags,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPremiun);
        // Only schedules executeBindings; it does not run it here.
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
        java.lang.Boolean isPremiun = mIsPremiun;
        // Example: setIsPremiun(true) leaves 0x1, and 0x1 & 0x3 is nonzero, so showHide gets false
        // and hides the card. A null flag unboxes to false, so the card is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            // subscribers get no upgrade card
            BindingAdapters.showHide(this.mboundView0, !ViewDataBinding.safeUnbox(isPremiun));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPremiun
        flag 1 (0x2L): null
    flag mapping end*/
}
