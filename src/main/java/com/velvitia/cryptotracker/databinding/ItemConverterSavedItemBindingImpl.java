/*
 * Shows a ConvertItem's title in a saved converter row. setConvertItem, or setVariable with
 * BR.convertItem, stores the item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock, reads getTitle from the
 * item and writes it to the TextView at slot 1. Changes made inside the ConvertItem are not
 * observed, so the row updates only when an item is set again or everything is invalidated.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvitia.cryptotracker.BR;

public class ItemConverterSavedItemBindingImpl extends ItemConverterSavedItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemConverterSavedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the title TextView. Neither is looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemConverterSavedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]);
        // Clears the tags that mapBindings used to find both views.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes a title (or clears it while no item
        // is set).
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids are declined with false.
        if (BR.convertItem == variableId) {
            setConvertItem((com.velvitia.cryptotracker.entity.ConvertItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConvertItem(@Nullable com.velvitia.cryptotracker.entity.ConvertItem ConvertItem) {
        this.mConvertItem = ConvertItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is ORed in, so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.convertItem);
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
            // Swapping the flags out in one locked step means an item set during this pass raises
            // 0x1 again and causes another rebind.
            mDirtyFlags = 0;
        }
        com.velvitia.cryptotracker.entity.ConvertItem convertItem = mConvertItem;
        java.lang.String convertItemTitle = null;
        // Example: after setConvertItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so the title is
        // read and written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (convertItem != null) {
                // read convertItem.getTitle()
                convertItemTitle = convertItem.getTitle();
            }

            // With a null item the title stays null and the text is cleared.
            TextViewBindingAdapter.setText(this.mboundView1, convertItemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): convertItem
        flag 1 (0x2L): null
    flag mapping end*/
}
