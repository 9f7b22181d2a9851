/*
 * Fills one coin list row from three bindable inputs: a Coin, a money amount and a percent change.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, recomputes only the texts, drawable and logo
 * URL whose inputs changed, and then writes them to the views. Formatting is delegated to
 * CoinUtils, and the logo loads through the FragmentBindingAdapters supplied by the binding
 * component, so that component must be present at construction.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.FragmentBindingAdapters;
import com.velvitia.cryptotracker.entity.Coin;

@SuppressWarnings("unchecked")
public class ItemCoinListBindingImpl extends ItemCoinListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry an id but no binding expression. coin_header and expand_chart are found by
     * id and placed in slots 10 and 11 of the 12-slot array that mapBindings fills.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coin_header, 10);
        sViewsWithIds.put(R.id.expand_chart, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root view tree and returns 12 slots, which the private constructor
     * casts into the superclass's view fields.
     */
    public ItemCoinListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCoinListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange never
        // fires for this binding. The slot order here must match the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.velvitia.cryptotracker.widget.ExpandableRelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Fails here, rather than later in executeBindings, if no component able to supply
        // FragmentBindingAdapters was given, because bindImage is called through it.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.change24h.setTag(null);
        this.coinExchange.setTag(null);
        this.coinLogo.setTag(null);
        this.coinMoney.setTag(null);
        this.coinMoneyTotal.setTag(null);
        this.coinName.setTag(null);
        this.coinPercent.setTag(null);
        this.coinRank.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percent.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same view can
        // find it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 alone forces a full rebind, because both masks tested in executeBindings (0xf and
        // 0xa) include it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x8 full-refresh bit, means executeBindings still has work to
        // do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not use and leaves everything unchanged. A
        // wrong object type for a known id throws ClassCastException at the cast.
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
    public void setPercentChange(Double PercentChange) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // value. The same id 63 that setVariable matches is reported to property listeners.
        this.mPercentChange = PercentChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setCoin(@Nullable Coin Coin) {
        // Bit 0x2 is in both masks, so a new Coin refreshes every bound view in the row.
        this.mCoin = Coin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable Double Money) {
        // Bit 0x4 matches only the 0xf mask. A new money value updates the change, price,
        // background and percent views but leaves logo, name, market cap and rank alone.
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step. A setter that runs while this method
        // works therefore sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double percentChange = mPercentChange;
        com.velvitia.cryptotracker.entity.Coin coin = mCoin;
        java.lang.Double money = mMoney;
        java.lang.String slugCoinJavaLangString = null;
        java.lang.String slugCoinJavaLangStringLogo = null;
        java.lang.String coinPrice = null;
        android.text.Spanned coinPriceHtml = null;
        java.lang.String marketCap = null;
        double usdCoinDouble = 0;
        String rank = null;
        String name = null;
        String change24hListCoin = null;
        java.lang.String percent24hListCoinCoin = null;
        String exchange = null;
        double capCoinDouble = 0;
        long rankCoinLong = 0;
        double percentChangeUnboxed = 0;
        String symbol = null;
        int percentChangeDrawableRes = 0;
        android.graphics.drawable.Drawable percentChangeDrawableCoinCoinPercent = null;
        boolean colorPercentChange = false;
        double old_priceCoinDouble = 0;
        double moneyUnboxed = 0;

        // Mask 0xf covers all three variable bits plus the full-refresh bit. A null Double is
        // never unboxed and stays 0. A null Coin leaves old_price and Usd at 0 and Symbol and
        // Exchange null before they reach CoinUtils.
        if ((dirtyFlags & 0xfL) != 0) {



                if (percentChange != null) {
                    // read percentChange.unboxed
                    percentChangeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(percentChange);
                }
                if (money != null) {
                    // read money.unboxed
                    moneyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(money);
                }
                if (coin != null) {
                    // read coin.old_price
                    old_priceCoinDouble = coin.old_price;
                    // read coin.Usd
                    usdCoinDouble = coin.getUsd();
                    // read coin.Symbol
                    symbol = coin.getSymbol();
                    // read coin.Exchange
                    exchange = coin.getExchange();
                }


                // read CoinUtils.getColorPercentChange(money, coin.old_price, percentChange)
                colorPercentChange = com.velvitia.cryptotracker.utils.CoinUtils.getColorPercentChange(moneyUnboxed, old_priceCoinDouble, percentChangeUnboxed);
            if((dirtyFlags & 0xfL) != 0) {
                // The boolean from getColorPercentChange selects the background below:
                // background_positive when true, background_negative when false.
                if(colorPercentChange) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read CoinUtils.percent24hListCoin(money, coin.Usd, percentChange)
                percent24hListCoinCoin = com.velvitia.cryptotracker.utils.CoinUtils.percent24hListCoin(moneyUnboxed, usdCoinDouble, percentChangeUnboxed);
                // read CoinUtils.change24hListCoin(money, coin.Usd, percentChange, coin.Symbol)
                change24hListCoin = com.velvitia.cryptotracker.utils.CoinUtils.change24hListCoin(moneyUnboxed, usdCoinDouble, percentChangeUnboxed, symbol);
                // read CoinUtils.getPriceWithChangeListCoin(coin.Exchange, money, coin.old_price, coin.Symbol, percentChange)
                coinPrice = com.velvitia.cryptotracker.utils.CoinUtils.getPriceWithChangeListCoin(exchange, moneyUnboxed, old_priceCoinDouble, symbol, percentChangeUnboxed);


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(coinPercent.getContext(), (CoinUtils.getColorPercentChange(money, coin.old_price, percentChange))? R.drawable.background_positive:R.drawable.background_negative)
                percentChangeDrawableRes = ((colorPercentChange) ? (R.drawable.background_positive) : (R.drawable.background_negative));
                // AppCompatResources resolves the drawable through coinPercent's context. The
                // price string is then parsed with Html.fromHtml, so markup in it shows as styled
                // text in coinMoney.
                percentChangeDrawableCoinCoinPercent = androidx.appcompat.content.res.AppCompatResources.getDrawable(coinPercent.getContext(), percentChangeDrawableRes);
                // read Html.fromHtml(CoinUtils.getPriceWithChangeListCoin(...))
                coinPriceHtml = android.text.Html.fromHtml(coinPrice);
        }
        // Mask 0xa is coin plus full refresh. Example: after only setMoney, dirtyFlags is 0x4; 0x4
        // & 0xf is nonzero but 0x4 & 0xa is 0, so only the first block and the first group of view
        // writes run. This block also reuses exchange and symbol from the block above, which
        // always runs when this one does because 0xa lies inside 0xf.
        if ((dirtyFlags & 0xaL) != 0) {



                if (coin != null) {
                    // read coin.Slug
                    slugCoinJavaLangString = coin.getSlug();
                    // read coin.Cap
                    capCoinDouble = coin.getCap();
                    // read coin.Name
                    name = coin.getName();
                    // read coin.Rank
                    rankCoinLong = coin.getRank();
                }


                // read CoinUtils.getLogoURL(coin.Slug)
                slugCoinJavaLangStringLogo = com.velvitia.cryptotracker.utils.CoinUtils.getLogoURL(slugCoinJavaLangString);
                // read CoinUtils.getMarketCap(coin.Exchange, coin.Symbol, coin.Cap)
                marketCap = com.velvitia.cryptotracker.utils.CoinUtils.getMarketCap(exchange, symbol, capCoinDouble);
                // read CoinUtils.getRank(coin.Rank)
                rank = com.velvitia.cryptotracker.utils.CoinUtils.getRank(rankCoinLong);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Views are written only after every value has been computed, and each group is
            // written under the same mask as the values it uses.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.change24h, change24hListCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinMoney, coinPriceHtml);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coinPercent, percentChangeDrawableCoinCoinPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percent, percent24hListCoinCoin);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // coinExchange receives the coin's name, and coinName receives its symbol.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinExchange, name);
            // The logo loads through the component's FragmentBindingAdapters, using the URL built
            // by getLogoURL from the slug.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.coinLogo, slugCoinJavaLangStringLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinMoneyTotal, marketCap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinName, symbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinRank, rank);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): percentChange
        flag 1 (0x2L): coin
        flag 2 (0x4L): money
        flag 3 (0x8L): null
        flag 4 (0x10L): colorPercentChange false
        flag 5 (0x20L): colorPercentChange true
    flag mapping end*/
}
