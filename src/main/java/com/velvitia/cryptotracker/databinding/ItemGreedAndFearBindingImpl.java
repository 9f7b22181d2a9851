/*
 * Binds a GreedAndFear item and a Status to a list-item layout. Each setter stores its value, sets
 * a dirty bit and asks for a rebind; executeBindings later reads and clears those bits under a
 * lock and updates only the views that depend on them. Item changes control four images (one shown
 * per typeFearAndGreed value 0 to 3), a last-update text and a value text. Status changes control
 * a progress bar that is shown only while the status is LOADING. The constructor ends with
 * invalidateAll, so the first pass writes every view even if no variable has been set.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public class ItemGreedAndFearBindingImpl extends ItemGreedAndFearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow view has an id but no binding expression, so mapBindings finds it by id and
        // places it in slot 8, which the constructor then passes to the base class.
        sViewsWithIds.put(R.id.arrow, 8);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView6;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemGreedAndFearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of view slots, indexes 0 to 8, that mapBindings fills and the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGreedAndFearBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each bound view. The arrow was found by
        // id, so it is not cleared.
        this.greedAndFearView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar2.setTag(null);
        this.value.setTag(null);
        // Links this binding to the root view so later bind or lookup calls on that view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag that stands for every variable. It matches both masks in
                // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both non-zero), so every view is
                // rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without side effects. A value of the wrong type for a known id
        // fails at the cast.
        if (48 == variableId) {
            setItem((com.velvitia.cryptotracker.entity.GreedAndFear) variable);
        }
        else if (80 == variableId) {
            setStatus((com.velvitia.cryptotracker.entity.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velvitia.cryptotracker.entity.GreedAndFear Item) {
        // The field is written outside the lock; only the dirty-bit update is synchronized with
        // executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding right away. requestRebind only schedules
        // executeBindings and does not run it here.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable com.velvitia.cryptotracker.entity.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvitia.cryptotracker.entity.GreedAndFear item = mItem;
        boolean itemTypeFearAndGreedInt0 = false;
        boolean itemTypeFearAndGreedInt1 = false;
        boolean itemTypeFearAndGreedInt2 = false;
        boolean itemTypeFearAndGreedInt3 = false;
        java.lang.String itemLastUpdate = null;
        int itemTypeFearAndGreed = 0;
        com.velvitia.cryptotracker.entity.Status status = mStatus;
        boolean statusLOADING = false;
        long itemValue = 0;
        java.lang.String stringValueOfItemValue = null;

        // Mask 0x5 is the item bit 0x1 plus the invalidate bit 0x4. With a null item,
        // typeFearAndGreed stays 0, so the first image shows, the value text becomes "0" and the
        // last-update text is null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.lastUpdate
                    itemLastUpdate = item.getLastUpdate();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.typeFearAndGreed
                    itemTypeFearAndGreed = item.getTypeFearAndGreed();
                }


                // read String.valueOf(item.value)
                stringValueOfItemValue = java.lang.String.valueOf(itemValue);


                // read item.typeFearAndGreed == 0
                itemTypeFearAndGreedInt0 = (itemTypeFearAndGreed) == (0);
                // read item.typeFearAndGreed == 1
                itemTypeFearAndGreedInt1 = (itemTypeFearAndGreed) == (1);
                // read item.typeFearAndGreed == 3
                itemTypeFearAndGreedInt3 = (itemTypeFearAndGreed) == (3);
                // read item.typeFearAndGreed == 2
                itemTypeFearAndGreedInt2 = (itemTypeFearAndGreed) == (2);
        }
        // Mask 0x6 is the status bit 0x2 plus 0x4. A null status is not equal to LOADING, so the
        // progress bar is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

                // read status == Status.LOADING
                statusLOADING = (status) == (com.velvitia.cryptotracker.entity.Status.LOADING);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // At most one of the four images is visible. A value of 2 shows only mboundView3, and
            // any value outside 0 to 3 hides all four.
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView1, itemTypeFearAndGreedInt0);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView2, itemTypeFearAndGreedInt1);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView3, itemTypeFearAndGreedInt2);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView4, itemTypeFearAndGreedInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemLastUpdate);
            // The long is shown in decimal, so a value of 54 is displayed as "54".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, stringValueOfItemValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.progressBar2, statusLOADING);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
}
