/*
 * Implements the add-portfolio binding. The constructor maps the root view into a two-slot array,
 * passes the TextView with id add_portfolio to the superclass, and then schedules a first rebind.
 * mDirtyFlags drives rebinding: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvitia.cryptotracker.R;

public class FragmentAddPortfolioBindingImpl extends FragmentAddPortfolioBinding {

    /**
     * Null, so mapBindings finds no nested layouts to bind in this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 of the bindings array receives the add_portfolio view and slot 0 the root, which
        // is why mapBindings is asked for 2 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_portfolio, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAddPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then records this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the field initializer has set mDirtyFlags to all ones, and replaces
        // that value with 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the generated id of the "index" variable
        if (31 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the constructor passes 0 as the local field
        // count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending flag under the same lock that invalidateAll uses. No view
            // depends on a variable, so nothing else is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
