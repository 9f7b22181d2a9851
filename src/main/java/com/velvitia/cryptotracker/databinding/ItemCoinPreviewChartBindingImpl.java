/*
 * Fills a preview chart row from a WatchTop, a money amount and a percent change. Setters store a
 * value, set a dirty bit and request a rebind. executeBindings takes and clears the bits, then
 * recomputes each view only when one of its inputs changed: text colour on percentChange, logo,
 * name and chart image on watchTop, price on watchTop or money, and percent text on any of them.
 * Text comes from CoinUtils, and images load through the component's FragmentBindingAdapters.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.FragmentBindingAdapters;
import com.velvitia.cryptotracker.entity.WatchTop;

@SuppressWarnings("unchecked")
public class ItemCoinPreviewChartBindingImpl extends ItemCoinPreviewChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * linearLayout9 and view6 have ids but no bound expressions. They fill slots 6 and 7 of the 8
     * that mapBindings returns, while slot 0 is the root ConstraintLayout.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout9, 6);
        sViewsWithIds.put(R.id.view6, 7);
    }

    public ItemCoinPreviewChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCoinPreviewChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the superclass constructor's parameters. The local field
        // count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            );
        // Fails here if no component able to supply FragmentBindingAdapters was given, because
        // both bindImage calls go through it.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.coinLogo.setTag(null);
        this.coinMoney.setTag(null);
        this.coinName.setTag(null);
        this.coinPercent.setTag(null);
        this.imageView8.setTag(null);
        this.relativeLayout2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8. Every mask in executeBindings includes
        // 0x8, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false and change nothing. A wrong object type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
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
    public void setPercentChange(Double PercentChange) {
        this.mPercentChange = PercentChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setWatchTop(@Nullable WatchTop WatchTop) {
        // Bit 0x2 is in every mask except 0x9, so a new WatchTop redraws all bound views except
        // the percent text colour.
        this.mWatchTop = WatchTop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable Double Money) {
        // Bit 0x4 matches only 0xe and 0xf: the price and percent text update, while logo, name,
        // chart and colour do not.
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a setter running meanwhile sets a new
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double percentChange = mPercentChange;
        com.velvitia.cryptotracker.entity.WatchTop watchTop = mWatchTop;
        java.lang.Double money = mMoney;
        java.lang.String slug = null;
        java.lang.String symbolText = null;
        java.lang.String exchange = null;
        java.lang.String url = null;
        java.lang.String pair = null;
        java.lang.String chartURL = null;
        java.lang.String coinPrice = null;
        java.lang.String percentPriceChange = null;
        double priceChange24hWatchTopDouble = 0;
        boolean equationsPercentChangeGE0 = false;
        java.lang.String symbolAndPair = null;
        int percentChangeColor = 0;
        boolean hasPair = false;
        double quotePriceWatchTopDouble = 0;
        double percentChangeUnboxed = 0;
        double moneyUnboxed = 0;
        java.lang.String coinNameText = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // A null percentChange or money stays 0, and a null watchTop leaves quote_price at
                // 0, so getPercent always receives numbers.
                if (percentChange != null) {
                    // read percentChange.unboxed
                    percentChangeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(percentChange);
                }
                if (money != null) {
                    // read money.unboxed
                    moneyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(money);
                }
                if (watchTop != null) {
                    // read watchTop.quote_price
                    quotePriceWatchTopDouble = watchTop.quote_price;
                }

            // Example: setPercentChange(-1.5) leaves dirtyFlags at 0x1. Because -1.5 >= 0 is
            // false, colorNegative is chosen and the percent text is rebuilt, while the 0xa and
            // 0xe blocks are skipped. A null percentChange counts as 0 and picks colorPositive.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read (percentChange) >= (0)
                    equationsPercentChangeGE0 = ((percentChangeUnboxed) >= (0));
                // The colour is resolved through coinPercent's context with getColorFromResource.
                if((dirtyFlags & 0x9L) != 0) {
                    if(equationsPercentChangeGE0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (percentChange) >= (0) ? @color/colorPositive : @color/colorNegative
                    percentChangeColor = ((equationsPercentChangeGE0) ? (getColorFromResource(coinPercent, R.color.colorPositive)) : (getColorFromResource(coinPercent, R.color.colorNegative)));
            }

                // read CoinUtils.getPercent(money, watchTop.quote_price, percentChange)
                percentPriceChange = com.velvitia.cryptotracker.utils.CoinUtils.getPercent(moneyUnboxed, quotePriceWatchTopDouble, percentChangeUnboxed);

            // Whether pair is null decides the name shown. The result is recorded as bit 0x80
            // (pair present) or 0x40, so the concatenation below runs only when it is needed.
            if ((dirtyFlags & 0xaL) != 0) {

                if (watchTop != null) {
                    // read watchTop.url
                    url = watchTop.url;
                    // read watchTop.pair
                    pair = watchTop.pair;
                    // read watchTop.quote_price_change_24h
                    priceChange24hWatchTopDouble = watchTop.quote_price_change_24h;
                    // read watchTop.slug
                    slug = watchTop.slug;
                }

                // read (watchTop.pair) != (null)
                hasPair = ((pair) != (null));
                // read CoinUtils.getChartURL(watchTop.slug, watchTop.quote_price_change_24h)
                chartURL = com.velvitia.cryptotracker.utils.CoinUtils.getChartURL(slug, priceChange24hWatchTopDouble);
                if((dirtyFlags & 0xaL) != 0) {
                    if(hasPair) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Mask 0xe contains 0xa, so whenever the pair test above ran, symbolText is also read
            // here before the concatenation below uses it.
            if ((dirtyFlags & 0xeL) != 0) {

                if (watchTop != null) {
                    // read watchTop.exchange
                    exchange = watchTop.exchange;
                    // read watchTop.symbol
                    symbolText = watchTop.symbol;
                }

                // read CoinUtils.getCoinPrice(watchTop.symbol, watchTop.exchange, money)
                coinPrice = com.velvitia.cryptotracker.utils.CoinUtils.getCoinPrice(symbolText, exchange, moneyUnboxed);
            }
        }
        // Example: symbol "BTC" and pair "USD" set 0x80 and give "BTC/USD". With pair null, the
        // name shown is just "BTC".
        if ((dirtyFlags & 0x80L) != 0) {
                // read watchTop.symbol + "/" + watchTop.pair
                symbolAndPair = symbolText + "/" + pair;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read (watchTop.pair != null) ? symbol/pair : watchTop.symbol
                coinNameText = ((hasPair) ? (symbolAndPair) : (symbolText));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Views are written only after every value has been computed. The logo uses
            // watchTop.url, and imageView8 uses the URL built by getChartURL from the slug and the
            // 24h change.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.coinLogo, url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinName, coinNameText);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.imageView8, chartURL);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinMoney, coinPrice);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinPercent, percentPriceChange);
        }
        // The colour is written only under 0x9, so changing only money or watchTop keeps the
        // existing colour.
        if ((dirtyFlags & 0x9L) != 0) {

            this.coinPercent.setTextColor(percentChangeColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): percentChange
        flag 1 (0x2L): watchTop
        flag 2 (0x4L): money
        flag 3 (0x8L): null
        flag 4 (0x10L): (percentChange) >= (0) false
        flag 5 (0x20L): (percentChange) >= (0) true
        flag 6 (0x40L): (watchTop.pair) != (null) false
        flag 7 (0x80L): (watchTop.pair) != (null) true
    flag mapping end*/
}
