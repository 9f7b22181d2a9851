/*
 * Fills a coin editor row from one WatchTop. setWatchTop, or setVariable with id 107, stores the
 * object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, reads the name and builds the price
 * text through CoinUtils.getCoinPrice from the symbol, exchange and money fields. Changes made
 * inside the WatchTop are not observed, so a row refreshes only when the object is set again or
 * everything is invalidated.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.utils.CoinUtils;

/**
 * Writes a WatchTop's name and price into the editor row. The delete and order icons are only
 * located here; the adapter wires them.
 */
public class ItemCoinEditBindingImpl extends ItemCoinEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two icons are found by id, at slots 3 and 4. Slots 1 and 2 are the name and
        // price texts, which mapBindings finds as bound views.
        sViewsWithIds.put(R.id.coin_delete, 3);
        sViewsWithIds.put(R.id.coin_order, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCoinEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, name at 1, price at 2, delete at 3 and order at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCoinEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (delete, name, order, price), so the slots
        // are passed as 3, 1, 4, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the two text views.
        this.coinName.setTag(null);
        this.coinPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any id other than 107 is left unset and reported as false.
        if (107 == variableId) {
            setWatchTop((WatchTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWatchTop(@Nullable WatchTop watchTop) {
        this.mWatchTop = watchTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the WatchTop changed, using the same id that setVariable
        // accepts. The views themselves update later, in executeBindings.
        notifyPropertyChanged(107);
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
            // Taking and zeroing the flags in one locked step means a setWatchTop made during this
            // pass raises 0x1 again instead of being dropped.
            mDirtyFlags = 0;
        }
        WatchTop watchTop = mWatchTop;
        java.lang.String watchTopName = null;
        java.lang.String coinPriceText = null;

        // Example: setWatchTop alone leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so both texts
        // are recomputed. The second check below uses the same mask, so computing and writing
        // always happen together.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null WatchTop clears both texts.
                if (watchTop != null) {
                    watchTopName = watchTop.name;
                    coinPriceText = CoinUtils.getCoinPrice(watchTop.symbol, watchTop.exchange, watchTop.money);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.coinName, watchTopName);
            TextViewBindingAdapter.setText(this.coinPrice, coinPriceText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): watchTop
        flag 1 (0x2L): null
    flag mapping end*/
}
