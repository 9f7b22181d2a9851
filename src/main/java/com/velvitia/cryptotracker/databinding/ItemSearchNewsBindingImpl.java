/*
 * Shows three strings, name, symbol and arrow, each in its own TextView. Each setter stores its
 * string, sets its own dirty bit (name 0x1, arrow 0x2, symbol 0x4) and requests a rebind, while
 * invalidateAll sets 0x8, the bit shared by all three. executeBindings snapshots and clears the
 * bits under the lock. It updates only the views whose own bit or the shared bit is set, so
 * setting one string leaves the other two views untouched.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchNewsBindingImpl extends ItemSearchNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root ConstraintLayout, 1 the name, 2 the symbol
        // and 3 the arrow TextView; the super call passes them in field order, not index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArrow.setTag(null);
        this.tvName.setTag(null);
        this.tvSymbol.setTag(null);
        setRootTag(root);
        // Last step, so the first pass finds all four view fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x8L;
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
        // binding ids: 57 name, 6 arrow, 88 symbol
        if (57 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setArrow((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setSymbol((java.lang.String) variable);
        }
        else {
            // Unknown ids return false and leave every field unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Sets 0x1 only, so this change refreshes tvName alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setArrow(@Nullable java.lang.String Arrow) {
        this.mArrow = Arrow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSymbol(@Nullable java.lang.String Symbol) {
        this.mSymbol = Symbol;
        synchronized(this) {
            // Sets 0x4 only, matching the 0xc mask that guards tvSymbol.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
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
            // Clearing under the same lock lets a setter running mid-pass set its bit again and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String name = mName;
        java.lang.String arrow = mArrow;
        java.lang.String symbol = mSymbol;
        // 0xa is arrow (0x2) plus the shared 0x8 bit. Example: after only setSymbol, flags are
        // 0x4, so 0x4 & 0xa and 0x4 & 0x9 are zero and only tvSymbol, under 0xc, is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrow, arrow);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, symbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): arrow
        flag 2 (0x4L): symbol
        flag 3 (0x8L): null
    flag mapping end*/
}
