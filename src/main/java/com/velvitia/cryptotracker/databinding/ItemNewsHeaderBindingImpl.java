/*
 * Concrete binding for item_news_header that writes the title into a TextView and picks the arrow
 * drawable for an ImageView from isExpand. The setters OR bits 0x1 or 0x2 into mDirtyFlags and
 * request a rebind, and invalidateAll sets bit 0x4. executeBindings snapshots and clears the flags
 * under the lock, then updates only the views whose own bit or 0x4 is present.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvitia.cryptotracker.BR;
import com.velvitia.cryptotracker.R;

public class ItemNewsHeaderBindingImpl extends ItemNewsHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemNewsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the LinearLayout root, 1 the title TextView and 2 the arrow
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNewsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 appears in both masks in executeBindings, so the next pass writes both the title
            // and the arrow.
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
        // Unmatched ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isExpand == variableId) {
            setIsExpand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 is title; OR leaves a pending isExpand bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setIsExpand(@Nullable java.lang.Boolean IsExpand) {
        this.mIsExpand = IsExpand;
        synchronized(this) {
            // Bit 0x2 is isExpand.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isExpand);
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
            // Taking and clearing the flags under one lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean isExpand = mIsExpand;
        // Example: toggling setIsExpand(true) alone gives 0x2; 0x2 & 0x5 is 0, so the title is
        // left alone, while 0x2 & 0x6 is nonzero, so the arrow becomes arrow_up.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // The arrow is re-picked only when isExpand changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            // a null isExpand counts as collapsed
            this.mboundView2.setImageResource(ViewDataBinding.safeUnbox(isExpand) ? R.drawable.arrow_up : R.drawable.arrow_down);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isExpand
        flag 2 (0x4L): null
    flag mapping end*/
}
