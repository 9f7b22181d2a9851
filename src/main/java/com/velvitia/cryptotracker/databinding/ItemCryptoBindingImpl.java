/*
 * Binds a WatchTop row: the name goes into the criteria text view, and the option image shows one
 * of two drawables chosen by the item's type. setWatchTop and setVariable record a change as bit
 * 0x1 in dirtyFlags, and invalidateAll records 0x2; each then requests a rebind. executeBindings
 * takes and clears the flags under the lock and writes both views whenever either bit is set. The
 * root, text and image views are taken once, in the constructor, from the three-slot array
 * mapBindings returns.
 */
package com.velvitia.cryptotracker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.WatchTop;

public class ItemCryptoBindingImpl extends ItemCryptoBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2, so
     * the first executeBindings still writes both views.
     */
    private long dirtyFlags = -1L;

    public ItemCryptoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    /**
     * Slot 0 is the root layout, and slots 1 and 2 are the text and image views, handed to the
     * base constructor in that order.
     */
    private ItemCryptoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.criteria.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.option.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped; both bits lie under the
                // 0x3 mask, so a full rebind still follows.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 107, which routes to setWatchTop; any other id changes nothing and
     * returns false. A non-WatchTop value under 107 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setWatchTop((com.velvitia.cryptotracker.entity.WatchTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWatchTop(@Nullable com.velvitia.cryptotracker.entity.WatchTop watchTop) {
        this.mWatchTop = watchTop;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners of id 107 are told of the new value, and the rebind request then lets
        // executeBindings push it to the views.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a setter racing with this
        // method sets a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WatchTop watchTop = mWatchTop;
        int watchTopType = 0;
        Drawable androidDatabindingOptionAndroidDrawableButtonItemAddNightModeOptionAndroidDrawableButtonItemDelete = null;
        java.lang.String watchTopName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null watch top, type stays 0 and name stays null, so the text is cleared
                // and the add drawable is chosen because 0 is not 5.
                if (watchTop != null) {
                    // read watchTop.type
                    watchTopType = watchTop.type;
                    // read watchTop.name
                    watchTopName = watchTop.name;
                }
            // read watchTop.type == 5
            boolean watchTopTypeOption = (watchTopType) == (5);
            if((dirtyFlags & 0x3L) != 0) {
                if(watchTopTypeOption) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // watchTop.type == 5 ? btn_item_delete : btn_item_add_night_mode
                    androidDatabindingOptionAndroidDrawableButtonItemAddNightModeOptionAndroidDrawableButtonItemDelete = watchTopTypeOption ? 
                            AppCompatResources.getDrawable(option.getContext(), R.drawable.btn_item_delete)
                        :
                            AppCompatResources.getDrawable(option.getContext(), R.drawable.btn_item_add_night_mode)
                        ;
        }
        // Both views are written together whenever either bit is set; for example, flags of 0x1
        // after setWatchTop give 0x1 & 0x3 = 1, so the update runs.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.criteria, watchTopName);
            ImageViewBindingAdapter.setImageDrawable(this.option, androidDatabindingOptionAndroidDrawableButtonItemAddNightModeOptionAndroidDrawableButtonItemDelete);
        }
    }
}
