/*
 * Fills a market row from one Market: the formatted source and pair, the USD volume, the price and
 * the volume percent, each computed by CoinUtils and written to its own TextView. setMarket or
 * setVariable stores the object and sets bit 0, and invalidateAll sets bit 1. Either bit makes
 * executeBindings recompute all four strings on the next pass.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvitia.cryptotracker.BR;
import com.velvitia.cryptotracker.utils.CoinUtils;

public class ItemMarketBindingImpl extends ItemMarketBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 to 4 are held only privately; executeBindings writes the USD volume, price and
     * volume percent to them in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0, name at 1 and the other texts at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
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
            // Bit 1 stands for a full invalidation, separate from bit 0 for the market, so a first
            // pass runs even if no Market was ever set.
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
        // BR.market is the id given to the @Bindable mMarket; any other id is reported as not set.
        if (BR.market == variableId) {
            setMarket((com.velvitia.cryptotracker.entity.Market) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMarket(@Nullable com.velvitia.cryptotracker.entity.Market Market) {
        this.mMarket = Market;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that market changed, then the views are
        // rebound.
        notifyPropertyChanged(BR.market);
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
            // Copying and then zeroing the flags under the lock lets setMarket run during the pass
            // without its bit being lost; the new bit triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvitia.cryptotracker.entity.Market market = mMarket;
        java.lang.String marketName = null;
        java.lang.String marketVolumeInUSD = null;
        java.lang.String marketPrice = null;
        java.lang.String marketVolumeInPercent = null;
        // Example: after construction the flags are 0x2, and after setMarket they are 0x3. Both
        // 0x2 & 0x3 and 0x3 & 0x3 are nonzero, so the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no market all four strings stay null, so the views are cleared instead of
            // keeping stale text.
            if (market != null) {
                // read CoinUtils.formatMarketName(market.source, market.pair)
                marketName = CoinUtils.formatMarketName(market.getSource(), market.getPair());
                marketVolumeInUSD = CoinUtils.formatMarketVolumeMoney(market.getVolumeInUSD());
                marketPrice = CoinUtils.formatMarketPrice(market.getPrice());
                marketVolumeInPercent = CoinUtils.formatMarketVolumePercent(market.getVolumeInPercent());
            }

            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.name, marketName);
            TextViewBindingAdapter.setText(this.mboundView2, marketVolumeInUSD);
            TextViewBindingAdapter.setText(this.mboundView3, marketPrice);
            TextViewBindingAdapter.setText(this.mboundView4, marketVolumeInPercent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): market
        flag 1 (0x2L): null
    flag mapping end*/
}
