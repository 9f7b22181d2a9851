/*
 * Drives a single TextView row from a restore text and a premium flag named isPremiun: the text is
 * written to the view, and the negated flag goes to BindingAdapters.showHide. Each setter stores
 * its value, sets one dirty bit, notifies observers and requests a rebind. executeBindings swaps
 * the bits out under the lock and does only the updates they cover. The constructor's
 * invalidateAll sets bit 0x4, present in both masks, so the first pass sets text and visibility
 * together.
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
import com.velvitia.cryptotracker.binding.BindingAdapters;

public class ItemRestoreBindingImpl extends ItemRestoreBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemRestoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView at index 0, with no included layouts and no views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemRestoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs with mboundView0 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 matches both the text mask 0x5 and the visibility mask 0x6.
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
        // An unknown id returns false; a value of the wrong type for a matched id throws
        // ClassCastException.
        if (BR.restoreText == variableId) {
            setRestoreText((java.lang.String) variable);
        }
        else if (BR.isPremiun == variableId) {
            setIsPremiun((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRestoreText(@Nullable java.lang.String RestoreText) {
        this.mRestoreText = RestoreText;
        synchronized(this) {
            // Bit 0x1 is matched only by mask 0x5, so a text change does not re-run the visibility
            // call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.restoreText);
        super.requestRebind();
    }

    @Override
    public void setIsPremiun(@Nullable java.lang.Boolean IsPremiun) {
        this.mIsPremiun = IsPremiun;
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0x6, so a flag change does not rewrite the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPremiun);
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
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String restoreText = mRestoreText;
        java.lang.Boolean isPremiun = mIsPremiun;
        // Example: setIsPremiun(true) alone gives dirtyFlags 0x2; 0x2 & 0x5 is 0, so the text is
        // kept, and 0x2 & 0x6 is 2, so showHide is called.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, restoreText);
        }
        // safeUnbox reads a null isPremiun as false, so the argument is true until a flag is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // a subscriber has nothing to restore
            BindingAdapters.showHide(this.mboundView0, !ViewDataBinding.safeUnbox(isPremiun));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restoreText
        flag 1 (0x2L): isPremiun
        flag 2 (0x4L): null
    flag mapping end*/
}
