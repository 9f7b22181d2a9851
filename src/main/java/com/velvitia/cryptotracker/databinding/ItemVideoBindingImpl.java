/*
 * Fills a video row from a VideoModel: thumbnail image, title, author and duration, with the title
 * coloured by selection. setItem sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits under the lock, then, when either bit is set,
 * reads the item's fields and pushes them to the views. The thumbnail goes through
 * FragmentBindingAdapters from the binding component, which the constructor requires up front.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvitia.cryptotracker.BR;
import com.velvitia.cryptotracker.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, all five views are found by their binding tags, with the root in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the thumbnail, is the public view; slots 0, 2, 3 and 4 are kept in private
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]);
        // Throws at construction if the binding component is null, rather than on the first pass
        // that calls getFragmentBindingAdapters.
        ensureBindingComponentIsNotNull(com.velvitia.cryptotracker.binding.FragmentBindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 belongs to no variable but lies inside the 0x3 mask, so a full invalidate
            // rebinds every view.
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
        if (BR.item == variableId) {
            setItem((com.velvitia.cryptotracker.entity.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velvitia.cryptotracker.entity.VideoModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.item. The rebind is only scheduled here, not run.
        notifyPropertyChanged(BR.item);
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
        com.velvitia.cryptotracker.entity.VideoModel item = mItem;
        // These defaults apply when item is null: empty texts, a null thumbnail and the unselected
        // title colour.
        java.lang.String itemImageThumbnail = null;
        java.lang.String itemTitle = null;
        java.lang.String itemAuthor = null;
        java.lang.String itemDuration = null;
        boolean itemIsSelected = false;
        // Example: setItem(v) on a bound row leaves 0x1, and 0x1 & 0x3 is nonzero, so all four
        // views are refreshed from v.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemImageThumbnail = item.getImageThumbnail();
                itemTitle = item.getTitle();
                itemAuthor = item.getAuthor();
                itemDuration = item.getDuration();
                itemIsSelected = item.isSelected();
            }

            // bindImage is called even when the thumbnail string is null.
            mBindingComponent.getFragmentBindingAdapters().bindImage(this.imageView3, itemImageThumbnail);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            // the selected video's title is highlighted
            this.mboundView2.setTextColor(getColorFromResource(this.mboundView2,
                    itemIsSelected ? R.color.colorHighlight : R.color.textColorPrimary));
            // Author and duration go to the second and third TextViews with the same setter as the
            // title.
            TextViewBindingAdapter.setText(this.mboundView3, itemAuthor);
            TextViewBindingAdapter.setText(this.mboundView4, itemDuration);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
