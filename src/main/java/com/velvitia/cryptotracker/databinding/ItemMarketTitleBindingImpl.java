/*
 * Finds four TextViews by resource id and the LinearLayout root by its tag, passes the four to the
 * superclass and keeps the root privately. It binds no values: every pass only clears the dirty
 * flag, so the texts are whatever the layout defines or a holder sets.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvitia.cryptotracker.R;

public class ItemMarketTitleBindingImpl extends ItemMarketTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot in the array that mapBindings returns: source_pair 1,
        // volume_usd 2, price 3, volume_percent 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.source_pair, 1);
        sViewsWithIds.put(R.id.volume_usd, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.volume_percent, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMarketTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMarketTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass's parameter order: slot 3 (price) goes
        // first, then 1 (source_pair), 4 (volume_percent) and 2 (volume_usd).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]);
        // Slot 0 is the root, found by its tag rather than by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Accepts any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
