/*
 * Writes header1 into the first TextView and header2 into the second of a LinearLayout row. Each
 * setter stores its string, sets its dirty bit (0x1 or 0x2), notifies the change and requests a
 * rebind. executeBindings takes and clears the bits under the lock and rewrites only the matching
 * TextViews. invalidateAll sets bit 0x4, which both masks include, so the pass after construction
 * writes both headers even while they are null.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvitia.cryptotracker.BR;

public class ItemPurchaseTitleBindingImpl extends ItemPurchaseTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPurchaseTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at index 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPurchaseTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the first pass finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks (0x5 and 0x6), so this one bit refreshes both headers.
            mDirtyFlags = 0x4L;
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
        // An unknown id returns false; a non-String value for a matched id throws
        // ClassCastException.
        if (BR.header1 == variableId) {
            setHeader1((java.lang.String) variable);
        }
        else if (BR.header2 == variableId) {
            setHeader2((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader1(@Nullable java.lang.String Header1) {
        this.mHeader1 = Header1;
        synchronized(this) {
            // Bit 0x1 is matched only by mask 0x5, so the second header is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header1);
        super.requestRebind();
    }

    @Override
    public void setHeader2(@Nullable java.lang.String Header2) {
        this.mHeader2 = Header2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.header2);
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
            // Copying and clearing under one lock keeps a bit set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header1 = mHeader1;
        java.lang.String header2 = mHeader2;
        // Example: with only setHeader2 called, dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and only the
        // second TextView is written; with both setters called it is 0x3 and both masks match.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, header1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, header2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header1
        flag 1 (0x2L): header2
        flag 2 (0x4L): null
    flag mapping end*/
}
