/*
 * Fills one coin preview row from a Coin, a percent change and a money amount. CoinUtils builds
 * the logo and chart URLs and the name, rank, percent and price texts, and the percent text takes
 * a positive or negative colour. Each setter stores its input, sets a bit in mDirtyFlags (0x1
 * percent change, 0x2 coin, 0x4 money) and asks for a rebind, while invalidateAll sets 0x8 to
 * refresh everything. executeBindings takes and clears the bits under the lock and uses masks to
 * rebuild and write only the views that depend on what changed. Both images load through the
 * component's FragmentBindingAdapters.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.FragmentBindingAdapters;
import com.velvitia.cryptotracker.utils.CoinUtils;

public class ItemPreviewChartCoinBindingImpl extends ItemPreviewChartCoinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three layouts have ids but no bound values, so they take slots 8 to 10, after the
        // bound views.
        sViewsWithIds.put(R.id.linearLayout1, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.linearLayout9, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPreviewChartCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root ConstraintLayout at 0, the seven bound views at 1 to 7, and the three
        // id-only layouts at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPreviewChartCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Both images bind through mBindingComponent.getFragmentBindingAdapters(), so a missing
        // component is rejected here.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.coinLogo.setTag(null);
        this.coinMoney.setTag(null);
        this.coinName.setTag(null);
        this.coinPercent.setTag(null);
        this.coinRank.setTag(null);
        this.coinSymbol.setTag(null);
        this.imageView7.setTag(null);
        this.relativeLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings (0x9, 0xa, 0xb, 0xe, 0xf), so all
                // views are rewritten.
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
        // Ids 63, 14 and 55 route to the three setters, and any other id returns false.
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
    public void setPercentChange(@Nullable java.lang.Double percentChange) {
        this.mPercentChange = percentChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setCoin(@Nullable com.velvitia.cryptotracker.entity.Coin Coin) {
        this.mCoin = Coin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable java.lang.Double money) {
        this.mMoney = money;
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during the bind
            // sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double percentChangeValue = mPercentChange;
        com.velvitia.cryptotracker.entity.Coin coin = mCoin;
        java.lang.Double money = mMoney;

        java.lang.String logoUrl = null;
        java.lang.String percent = null;
        java.lang.String nameText = null;
        double percentChange = 0.0;
        double p_24h = 0.0;
        long rank = 0;
        java.lang.String slug = null;
        java.lang.String rankText = null;
        java.lang.String exchange = null;
        double usd = 0.0;
        java.lang.String symbol = null;
        java.lang.String coinMoneyText = null;
        java.lang.String name = null;
        java.lang.String symbolText = null;
        boolean percentPositive = false;
        double moneyValue = 0.0;
        double coinMoneyAmount = 0.0;
        java.lang.String chartURL = null;

        // 0xb covers the percent change, the coin or a full refresh, because the percent text
        // needs the unboxed change even when only the coin moved.
        if ((dirtyFlags & 0xbL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(percentChange)
                percentChange = androidx.databinding.ViewDataBinding.safeUnbox(percentChangeValue);
            // 0x9 leaves out the coin bit because the colour depends only on the sign of the
            // change; a null change unboxes to 0.0, and 0 counts as positive.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read (percentChange >= 0)
                    percentPositive = (percentChange >= 0);
                    dirtyFlags |= percentPositive ? 0x20L : 0x10L;
            }
        }
        // 0xf matches any change; the nested masks below decide which coin fields are actually
        // read.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                    if (coin != null) {
                        // read coin.slug
                        slug = coin.getSlug();
                        // read coin.name
                        name = coin.getName();
                        // read coin.rank
                        rank = coin.getRank();
                        // read coin.p_24h
                        p_24h = coin.getP_24h();
                    }

                    logoUrl = CoinUtils.getLogoURL(slug);
                    // String.valueOf turns a null name, as from a null coin, into the text "null".
                    nameText = java.lang.String.valueOf(name);
                    rankText = CoinUtils.getRank(rank);
                    chartURL = CoinUtils.getChartURL(slug, p_24h);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (coin != null) {
                        // read coin.usd
                        usd = coin.getUsd();
                        // read coin.money
                        coinMoneyAmount = coin.money;
                    }

                    // Example: setCoin alone gives 0x2, which passes 0xb, so the percent text is
                    // rebuilt from the new coin's usd and money with the stored change.
                    percent = CoinUtils.getPercent(usd, coinMoneyAmount, percentChange);
            }
            // 0xe covers the coin, money or a full refresh, because coinMoney needs the coin's
            // symbol and exchange together with the money value.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (coin != null) {
                        // read coin.symbol
                        symbol = coin.getSymbol();
                        // read coin.exchange
                        exchange = coin.getExchange();
                    }
                // symbolText is shown only when the coin changed, so a money-only change (0x4)
                // reads symbol without rebuilding this text.
                if((dirtyFlags & 0xaL) != 0) {
                        // read String.valueOf(symbol)
                        symbolText = java.lang.String.valueOf(symbol);
                }
            }
        }
        // Worked case: setMoney(2.0) alone gives 0x4. Only this block and the coinMoney write run,
        // using the symbol and exchange read above, and every other view keeps its text.
        if ((dirtyFlags & 0xeL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(money)
                moneyValue = androidx.databinding.ViewDataBinding.safeUnbox(money);

                coinMoneyText = CoinUtils.getCoinPrice(symbol, exchange, moneyValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinPercent, percent);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // colorPositive for a change of 0 or more, colorNegative below 0.
            this.coinPercent.setTextColor(percentPositive ? getColorFromResource(this.coinPercent, R.color.colorPositive)
                                    : getColorFromResource(this.coinPercent, R.color.colorNegative));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The logo and the chart image both load through the component's adapter; the chart
            // URL comes from the slug and the 24h change.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.coinLogo, logoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinName, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinRank, rankText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinSymbol, symbolText);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.imageView7, chartURL);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinMoney, coinMoneyText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): percentChange
        flag 1 (0x2L): coin
        flag 2 (0x4L): money
        flag 3 (0x8L): null
    flag mapping end*/
}
