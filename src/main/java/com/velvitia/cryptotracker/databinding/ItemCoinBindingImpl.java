/*
 * Keeps one coin row's views in step with three inputs: a WatchTop, and Double values for percent
 * change and money. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the object's lock, builds display strings
 * through CoinUtils, and writes only the views whose inputs changed. Bit 0x8, set by
 * invalidateAll, makes every view be written, and that is how the constructor gets its first full
 * bind. The logo goes through FragmentBindingAdapters, so a binding component that provides it is
 * required.
 */
package com.velvitia.cryptotracker.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.FragmentBindingAdapters;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.utils.CoinUtils;

public class ItemCoinBindingImpl extends ItemCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        // The views at indices 9 and 10 of the bindings array are found by these ids. They get no
        // data here and are only exposed as references.
        sViewsWithIds.put(R.id.coin_header, 9);
        sViewsWithIds.put(R.id.expand_chart, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated tree into an array of 11 views. The casts in the
        // private constructor depend on each view sitting at its fixed index, so the layout and
        // these indices have to agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observed fields are tracked. Each array slot is handed to the base class
        // in its constructor order, for example slot 1 as coinLogo, while slot 0, the root, is
        // kept here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.velvitia.cryptotracker.widget.ExpandableRelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Fails at construction when no DataBindingComponent was given, because executeBindings
        // calls getFragmentBindingAdapters() on it to load the logo.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clears the tags that mapBindings used to find these views. coinHeader and expandChart
        // were found through sViewsWithIds and are left alone.
        this.change24h.setTag(null);
        this.coinExchange.setTag(null);
        this.coinLogo.setTag(null);
        this.coinMoney.setTag(null);
        this.coinMoneyTotal.setTag(null);
        this.coinName.setTag(null);
        this.coinPercent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percent.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings fills every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches every mask that
                // executeBindings tests (0x9, 0xa, 0xe, 0xf).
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed here returns false, which tells the caller that the variable does not
        // belong to this layout. A value of the wrong type fails in the cast.
        if (63 == variableId) {
            setPercentChange((java.lang.Double) variable);
        }
        else if (107 == variableId) {
            setWatchTop((com.velvitia.cryptotracker.entity.WatchTop) variable);
        }
        else if (55 == variableId) {
            setMoney((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPercentChange(@Nullable java.lang.Double PercentChange) {
        this.mPercentChange = PercentChange;
        synchronized(this) {
            // Bit 0x1 reaches masks 0x9 and 0xf, so it refreshes the percent background and the
            // two percent texts, but not name, exchange, cap or price.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setWatchTop(@Nullable com.velvitia.cryptotracker.entity.WatchTop WatchTop) {
        this.mWatchTop = WatchTop;
        synchronized(this) {
            // Bit 0x2 matches every mask except 0x9, so a new WatchTop rewrites all texts and the
            // logo but leaves the percent background as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable java.lang.Double Money) {
        this.mMoney = Money;
        synchronized(this) {
            // Bit 0x4 matches only 0xe and 0xf, which covers the price and the two percent texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means that a setter running during the
        // bind sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals once, so every value derived in this pass comes from the
        // same snapshot.
        java.lang.Double percentChange = mPercentChange;
        WatchTop watchTop = mWatchTop;
        java.lang.Double money = mMoney;
        java.lang.String coinMoneyText = null;
        Drawable coinPercentBackground = null;
        java.lang.String percentFormat = null;
        java.lang.String change24hText = null;
        java.lang.String coinExchangeText = null;
        java.lang.String watchTopUrl = null;
        java.lang.String coinNameText = null;
        java.lang.String marketCapText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // safeUnbox turns a null Double into 0.0, so a missing percent or money is formatted
            // as zero instead of throwing.
            double percentChangeUnboxed = ViewDataBinding.safeUnbox(percentChange);
            double moneyUnboxed = ViewDataBinding.safeUnbox(money);
            java.lang.String watchTopExchange = null;
            java.lang.String watchTopSymbol = null;
            double watchTopQuotePrice = 0.0;
            // With no WatchTop, the price stays 0.0 and the symbol and exchange stay null, and
            // CoinUtils receives those defaults.
            if (watchTop != null) {
                watchTopQuotePrice = watchTop.quote_price;
                watchTopExchange = watchTop.exchange;
                watchTopSymbol = watchTop.symbol;
            }

            if ((dirtyFlags & 0x9L) != 0) {
                // Zero counts as positive. For example, a null or 0.0 percentChange gets
                // background_positive, and -0.5 gets background_negative.
                boolean percentPositive = percentChangeUnboxed >= 0.0;
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= percentPositive ? 0x20L : 0x10L;
                }
                coinPercentBackground = AppCompatResources.getDrawable(coinPercent.getContext(),
                        percentPositive ? R.drawable.background_positive : R.drawable.background_negative);
            }

            // Both texts depend on money, the WatchTop price and the percent, which is why they
            // sit under the full mask 0xf.
            percentFormat = CoinUtils.getPercent(moneyUnboxed, watchTopQuotePrice, percentChangeUnboxed);
            change24hText = CoinUtils.getChange24h(moneyUnboxed, watchTopQuotePrice, percentChangeUnboxed, watchTopSymbol, watchTopExchange);

            // Exchange, name, market cap and logo url read only the WatchTop, so they use mask 0xa
            // and are skipped when only a Double changed.
            if ((dirtyFlags & 0xaL) != 0) {
                coinExchangeText = CoinUtils.formatExchange(watchTopExchange);
                java.lang.String watchTopPair = null;
                java.lang.String watchTopName = null;
                double watchTopCapUsd = 0.0;
                if (watchTop != null) {
                    watchTopUrl = watchTop.url;
                    watchTopPair = watchTop.pair;
                    watchTopName = watchTop.name;
                    watchTopCapUsd = watchTop.cap_usd;
                }
                coinNameText = CoinUtils.formatCoinName(watchTopExchange, watchTopName, watchTopSymbol, watchTopPair);
                marketCapText = CoinUtils.getMarketCap(watchTopExchange, watchTopSymbol, watchTopCapUsd);
            }

            // The price text needs money and the WatchTop prices but not the percent, hence mask
            // 0xe. The parsed HTML is turned back into a plain String before it is set.
            if ((dirtyFlags & 0xeL) != 0) {
                Spanned coinMoneySpanned = Html.fromHtml(CoinUtils.getPriceWithChange(watchTopExchange, moneyUnboxed,
                        watchTop != null ? watchTop.old_price : 0.0, watchTopSymbol));
                if (coinMoneySpanned != null) {
                    coinMoneyText = coinMoneySpanned.toString();
                }
            }
        }
        // Each value is written under the same mask it was computed under. That way a view never
        // receives the null a local starts with when its inputs did not change.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.change24h, change24hText);
            TextViewBindingAdapter.setText(this.percent, percentFormat);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.coinExchange, coinExchangeText);
            // The logo url goes to the component's FragmentBindingAdapters and is null when no
            // WatchTop is set.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.coinLogo, watchTopUrl);
            TextViewBindingAdapter.setText(this.coinMoneyTotal, marketCapText);
            TextViewBindingAdapter.setText(this.coinName, coinNameText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.coinMoney, coinMoneyText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.coinPercent, coinPercentBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): percentChange
        flag 1 (0x2L): watchTop
        flag 2 (0x4L): money
        flag 3 (0x8L): null
        flag 4 (0x10L): percentChange < 0
        flag 5 (0x20L): percentChange >= 0
    flag mapping end*/
}
