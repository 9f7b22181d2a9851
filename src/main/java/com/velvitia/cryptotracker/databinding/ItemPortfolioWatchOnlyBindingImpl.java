/*
 * Binds one watch-only portfolio row. It turns a PortfolioCoin and a percent change, through
 * CoinUtils, into texts, a logo URL and a positive or negative background, then writes them into
 * the views held by ItemPortfolioWatchOnlyBinding. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind: 0x1 means the coin changed, 0x2 the percent change, and 0x4,
 * set by invalidateAll, refreshes everything. executeBindings later takes and clears those bits
 * under the object lock, then recomputes and writes only the views that the changed inputs feed.
 * The logo loads through the FragmentBindingAdapters of the binding component, so a component must
 * be supplied.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.FragmentBindingAdapters;
import com.velvitia.cryptotracker.utils.CoinUtils;

public class ItemPortfolioWatchOnlyBindingImpl extends ItemPortfolioWatchOnlyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coin_header, 9);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 so the
     * first executeBindings refreshes all views.
     */
    private long mDirtyFlags = -1L;

    public ItemPortfolioWatchOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 10 views into an array in the order the private
        // constructor reads it; slot 0, the root RelativeLayout, becomes holdview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPortfolioWatchOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // executeBindings calls mBindingComponent.getFragmentBindingAdapters() for the logo, so a
        // missing component is rejected here at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.change24h.setTag(null);
        this.coinExchange.setTag(null);
        this.coinLogo.setTag(null);
        this.coinMoney.setTag(null);
        this.coinMoneyTotal.setTag(null);
        this.coinName.setTag(null);
        this.coinPercent.setTag(null);
        this.holdview.setTag(null);
        this.percent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone passes every mask in
                // executeBindings (0x5, 0x6, 0x7), so all views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll ran since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 65 and 63 route to the two setters, and any other id returns false so the caller
        // knows this layout has no such variable; a value of the wrong type fails the cast with
        // ClassCastException.
        if (65 == variableId) {
            setPortfolioCoin((com.velvitia.cryptotracker.entity.PortfolioCoin) variable);
        }
        else if (63 == variableId) {
            setPercentChange((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPortfolioCoin(@Nullable com.velvitia.cryptotracker.entity.PortfolioCoin PortfolioCoin) {
        this.mPortfolioCoin = PortfolioCoin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding's own properties; requestRebind
        // schedules executeBindings instead of writing views now.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setPercentChange(@Nullable java.lang.Double percentChange) {
        this.mPercentChange = percentChange;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during the bind
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvitia.cryptotracker.entity.PortfolioCoin portfolioCoin = mPortfolioCoin;
        java.lang.Double percentChangeValue = mPercentChange;
        java.lang.String exchangeText = null;
        java.lang.String percentText = null;
        java.lang.String logoUrl = null;
        android.graphics.drawable.Drawable percentBackground = null;
        java.lang.String marketCap = null;
        java.lang.String change24hText = null;
        java.lang.String coinNamePortfolio = null;
        android.text.Spanned priceWithChange = null;
        java.lang.String symbol = null;
        java.lang.String exchange = null;
        double currentPrice = 0.0;
        double money = 0.0;
        double percentChange = 0.0;

        // Worked case: after setPercentChange(-1.5) alone, dirtyFlags is 0x2, so this block runs
        // but skips its 0x5 parts. The percent and 24h texts are rebuilt from the coin's price and
        // money, and the background becomes background_negative.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null coin leaves symbol and exchange null and the prices at 0.0, and CoinUtils
                // receives them as they are.
                if (portfolioCoin != null) {
                    // read portfolioCoin.symbol
                    symbol = portfolioCoin.symbol;
                    // read portfolioCoin.money
                    money = portfolioCoin.money;
                    // read portfolioCoin.exchange
                    exchange = portfolioCoin.exchange;
                    // read portfolioCoin.currentPrice
                    currentPrice = portfolioCoin.currentPrice;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(percentChange)
                percentChange = androidx.databinding.ViewDataBinding.safeUnbox(percentChangeValue);
            if ((dirtyFlags & 0x5L) != 0) {
                    exchangeText = CoinUtils.formatExchange(exchange);
            }
                // These two texts need both the coin and the percent change, so they are rebuilt
                // whenever either bit or 0x4 is set.
                percentText = CoinUtils.getPercent(currentPrice, money, percentChange);
                change24hText = CoinUtils.getChange24h(currentPrice, money, percentChange, symbol, exchange);
            // safeUnbox turns a null percent change into 0.0, and 0 counts as positive, so both
            // show background_positive.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read (percentChange >= 0)
                    boolean positive = (percentChange >= 0);
                    dirtyFlags |= positive ? 0x10L : 0x8L;
                    percentBackground = positive
                                    ? AppCompatResources.getDrawable(coinPercent.getContext(), R.drawable.background_positive)
                                    : AppCompatResources.getDrawable(coinPercent.getContext(), R.drawable.background_negative);
            }
            // Fields used only by coin-derived views are read here, behind the 0x5 mask, so a
            // change to the percent alone does not reread them.
            if ((dirtyFlags & 0x5L) != 0) {
                    java.lang.String exchangeBaseSymbol = null;
                    java.lang.String exchangeSymbol = null;
                    double capUsd = 0.0;
                    double oldPrice = 0.0;
                    java.lang.String name = null;
                    java.lang.String slug = null;

                    if (portfolioCoin != null) {
                        // read portfolioCoin.exchangeBaseSymbol
                        exchangeBaseSymbol = portfolioCoin.exchangeBaseSymbol;
                        // read portfolioCoin.oldPrice
                        oldPrice = portfolioCoin.oldPrice;
                        // read portfolioCoin.exchangeSymbol
                        exchangeSymbol = portfolioCoin.exchangeSymbol;
                        // read portfolioCoin.name
                        name = portfolioCoin.name;
                        // read portfolioCoin.slug
                        slug = portfolioCoin.slug;
                        // read portfolioCoin.cap_usd
                        capUsd = portfolioCoin.cap_usd;
                    }

                    java.lang.String priceWithChangeHtml = CoinUtils.getPriceWithChange(exchange, currentPrice, oldPrice, symbol);
                    coinNamePortfolio = CoinUtils.formatCoinNamePortfolio(exchange, exchangeBaseSymbol, exchangeSymbol, name);
                    logoUrl = CoinUtils.getLogoURL(slug);
                    marketCap = CoinUtils.getMarketCap(exchange, symbol, capUsd);
                    // getPriceWithChange returns HTML markup, which Html.fromHtml turns into a
                    // styled Spanned for coinMoney.
                    priceWithChange = android.text.Html.fromHtml(priceWithChangeHtml);
            }
        }
        // Each value is written under the same mask it was computed under, so a skipped value's
        // null default never reaches a view.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinExchange, exchangeText);
            // The logo goes through the component's adapter rather than TextViewBindingAdapter,
            // using the URL from getLogoURL(slug).
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.coinLogo, logoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinMoney, priceWithChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinMoneyTotal, marketCap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinName, coinNamePortfolio);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.change24h, change24hText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percent, percentText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coinPercent, percentBackground);
        }
    }
    /* flag mapping
        flag 0 (0x1L): portfolioCoin
        flag 1 (0x2L): percentChange
        flag 2 (0x4L): null
    flag mapping end*/
}
