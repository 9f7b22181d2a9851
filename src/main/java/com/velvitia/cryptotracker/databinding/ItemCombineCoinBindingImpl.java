/*
 * Fills one coin row from three inputs (a Coin, a money amount and a percent change), writing
 * text, a logo image and a colored background into views held by the parent class. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and redoes only the views whose inputs changed. Bit 0x1 is
 * the percent change, 0x2 the coin, 0x4 money and 0x8 a full refresh, so each mask tested below is
 * an OR of these bits.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public class ItemCombineCoinBindingImpl extends ItemCombineCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id, and the numbers are their slots in
        // the bindings array, after the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coin_header, 7);
        sViewsWithIds.put(R.id.expand_chart, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemCombineCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the six tagged views and the two views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCombineCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.velvitia.cryptotracker.widget.ExpandableRelativeLayout) bindings[8]
            );
        // executeBindings calls getFragmentBindingAdapters() on the binding component to load the
        // logo, so a missing component is reported here, when the row is built, instead of at the
        // first bind.
        this.ensureBindingComponentIsNotNull(com.velvitia.cryptotracker.binding.FragmentBindingAdapters.class);
        // Clears the tags that mapBindings used to locate these views.
        this.coinExchange.setTag(null);
        this.coinLogo.setTag(null);
        this.coinMoney.setTag(null);
        this.coinMoneyTotal.setTag(null);
        this.coinName.setTag(null);
        this.coinPercent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x8 alone is contained
                // in every mask that executeBindings tests, so every view is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any input change is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the three handled here return false, telling the caller that this layout
        // has no such variable.
        boolean variableSet = true;
        if (63 == variableId) {
            setPercentChange((java.lang.Double) variable);
        }
        else if (14 == variableId) {
            setCoin((com.velvitia.cryptotracker.entity.Coin) variable);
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
        // The value is stored before its bit is set, so a rebind that sees the bit also sees the
        // value; bit 0x1 feeds the percent text and its background.
        this.mPercentChange = PercentChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setCoin(@Nullable com.velvitia.cryptotracker.entity.Coin Coin) {
        // Bit 0x2 redoes the name, logo, exchange, price, market cap and percent text, since each
        // of them reads the coin.
        this.mCoin = Coin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable java.lang.Double Money) {
        // Bit 0x4 only reaches the 0xe block, so a money change recomputes the price text and
        // nothing else.
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter running during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double percentChange = mPercentChange;
        com.velvitia.cryptotracker.entity.Coin coin = mCoin;
        java.lang.Double money = mMoney;
        java.lang.String coinLogoCoinSlug = null;
        double coinMoneyMonetaryTypeMoneyMoney = 0.0;
        double coinCap = 0.0;
        java.lang.String coinExchangeMonetaryTypeExchangeCoinSymbol = null;
        android.graphics.drawable.Drawable coinPercentCoinMoneyAnyKotlinDoubleGet0PositiveNegativeHelper = null;
        double percentChangeDouble = 0.0;
        java.lang.String coinName = null;
        java.lang.String coinMoneyTotalMonetaryTypeMoneyTotalMonetaryTypeExchangeCoinSymbolCoinCap = null;
        java.lang.String coinExchangeMonetaryTypeExchange = null;
        java.lang.String coinPercentCoinMoneyPercentChangeDouble = null;
        java.lang.String coinSymbol = null;
        double coinUsd = 0.0;
        java.lang.String coinMoneyMonetaryTypeMoneyMoneyDouble = null;

        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns a null percent change into 0.0. The mask 0xb covers every block that
            // later reads this value, so it is ready whenever 0x9 or 0xb holds.
            percentChangeDouble = androidx.databinding.ViewDataBinding.safeUnbox(percentChange);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Records in the local flags which background branch applies; zero counts as positive.
            if((percentChangeDouble) >= (0.0)) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {


            // With a null coin, the slug and name stay null and the cap stays 0.0, and getLogoURL
            // still receives the null slug.
            if (coin != null) {
                // read coin.slug
                coinLogoCoinSlug = coin.getSlug();
                // read coin.cap
                coinCap = coin.getCap();
                // read coin.name
                coinName = coin.getName();
            }


            // read com.velvitia.cryptotracker.utils.CoinUtils.getLogoURL(coin.slug)
            coinLogoCoinSlug = com.velvitia.cryptotracker.utils.CoinUtils.getLogoURL(coinLogoCoinSlug);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            if (coin != null) {
                // read coin.money
                coinMoneyMonetaryTypeMoneyMoney = coin.money;
                // read coin.usd
                coinUsd = coin.getUsd();
            }

        }
        // Symbol and exchange are read under 0xe because the price needs them on a money change,
        // and the market cap and exchange text need them on a coin change.
        if ((dirtyFlags & 0xeL) != 0) {

            if (coin != null) {
                // read coin.exchange
                coinExchangeMonetaryTypeExchange = coin.getExchange();
                // read coin.symbol
                coinSymbol = coin.getSymbol();
            }


            // read com.velvitia.cryptotracker.utils.CoinUtils.getCoinPrice(coin.symbol,coin.exchange,safeUnbox(money))
            coinMoneyMonetaryTypeMoneyMoneyDouble = com.velvitia.cryptotracker.utils.CoinUtils.getCoinPrice(coinSymbol, coinExchangeMonetaryTypeExchange, androidx.databinding.ViewDataBinding.safeUnbox(money));
            // This nested check keeps a money-only change (flags 0x4) from recomputing the
            // exchange text and market cap, which do not depend on money.
            if ((dirtyFlags & 0xaL) != 0) {
                // read String.valueOf(coin.symbol)
                coinExchangeMonetaryTypeExchangeCoinSymbol = java.lang.String.valueOf(coinSymbol);
                // read com.velvitia.cryptotracker.utils.CoinUtils.getMarketCap(coin.exchange,coin.symbol,coin.cap)
                coinMoneyTotalMonetaryTypeMoneyTotalMonetaryTypeExchangeCoinSymbolCoinCap = com.velvitia.cryptotracker.utils.CoinUtils.getMarketCap(coinExchangeMonetaryTypeExchange, coinSymbol, coinCap);
            }
        }
        // Example: with a null coin and a null percent change, getPercent receives 0.0, 0.0 and
        // 0.0.
        if ((dirtyFlags & 0xbL) != 0) {
            // read com.velvitia.cryptotracker.utils.CoinUtils.getPercent(coin.usd,coin.money,percentChange)
            coinPercentCoinMoneyPercentChangeDouble = com.velvitia.cryptotracker.utils.CoinUtils.getPercent(coinUsd, coinMoneyMonetaryTypeMoneyMoney, percentChangeDouble);
        }
        // A percent change of 0.0 or more picks background_positive and anything below picks
        // background_negative; null becomes 0.0 and so is positive.
        if ((dirtyFlags & 0x9L) != 0) {
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(coinPercent.getContext(),(safeUnbox(percentChange))>=(0.0)?R.drawable.background_positive:R.drawable.background_negative)
            coinPercentCoinMoneyAnyKotlinDoubleGet0PositiveNegativeHelper = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coinPercent.getContext(), (percentChangeDouble)>=(0.0) ? R.drawable.background_positive : R.drawable.background_negative);
        }
        // Each write is gated by the same mask used to compute its value, so a view is only
        // touched when its inputs changed; the logo goes through the component adapter checked in
        // the constructor.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinExchange, coinExchangeMonetaryTypeExchangeCoinSymbol);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.coinLogo, coinLogoCoinSlug);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinMoneyTotal, coinMoneyTotalMonetaryTypeMoneyTotalMonetaryTypeExchangeCoinSymbolCoinCap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinName, coinName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinMoney, coinMoneyMonetaryTypeMoneyMoneyDouble);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coinPercent, coinPercentCoinMoneyAnyKotlinDoubleGet0PositiveNegativeHelper);
        }
        // The percent text uses the wider 0xb mask because it depends on the coin's usd and money
        // as well as on the percent change.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinPercent, coinPercentCoinMoneyPercentChangeDouble);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
