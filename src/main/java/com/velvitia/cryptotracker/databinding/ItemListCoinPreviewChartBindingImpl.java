/*
 * Fills a coin preview row from a Coin, a money amount and a percent change: logo and chart
 * images, name, rank, symbol, price text and a colored percent text. Each setter sets its own
 * dirty bit (percentChange 0x1, coin 0x2, money 0x4) and invalidateAll sets 0x8. executeBindings
 * takes a snapshot of the bits, computes only the values whose inputs changed, then writes each
 * view under the matching mask. Images are loaded through the binding component's
 * FragmentBindingAdapters, so the constructor checks that a component is present before anything
 * binds. Text values are formatted by CoinUtils.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.FragmentBindingAdapters;
import com.velvitia.cryptotracker.utils.CoinUtils;

public class ItemListCoinPreviewChartBindingImpl extends ItemListCoinPreviewChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three layouts have no expressions and are placed by id into slots 8 to 10.
        sViewsWithIds.put(R.id.linearLayout1, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.linearLayout9, 10);
    }

    private long mDirtyFlags = -1L;

    public ItemListCoinPreviewChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemListCoinPreviewChartBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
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
        // Fails at construction when no DataBindingComponent is supplied, rather than later when
        // bindImage is called through mBindingComponent.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.coinLogo.setTag(null);
        this.coinMoney.setTag(null);
        this.coinName.setTag(null);
        this.coinPercent.setTag(null);
        this.coinRank.setTag(null);
        this.coinSymbol.setTag(null);
        this.imageView6.setTag(null);
        this.relativeLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask used below (0xb, 0xa, 0xe, 0x9), so the first pass writes
                // all views.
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
        // Ids 63, 14 and 55 are the same ids each setter passes to notifyPropertyChanged; unknown
        // ids return false.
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
    public void setPercentChange(@Nullable Double PercentChange) {
        this.mPercentChange = PercentChange;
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
    public void setMoney(@Nullable Double Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass set a fresh bit and
            // trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.Double percentChange = mPercentChange;
        com.velvitia.cryptotracker.entity.Coin coin = mCoin;
        java.lang.Double money = mMoney;
        int colorResCoinPercentPercentChange0ColorPositiveColorNegative = 0;
        boolean percentChange0 = false;
        double androidxDatabindingViewDataBindingSafeUnboxPercentChange = 0;
        java.lang.String coinSlug = null;
        java.lang.String coinName = null;
        long coinRank1 = 0;
        double coinP24h = 0;
        double coinUsd = 0;
        double coinMoneyAmount = 0;
        java.lang.String coinSymbol = null;
        java.lang.String coinGetExchange = null;
        java.lang.String coinRank = null;
        java.lang.String stringValueOfCoinName = null;
        java.lang.String stringValueOfCoinSymbol = null;
        java.lang.String utilsCoinUtilsGetLogoURLCoinSlug = null;
        java.lang.String utilsCoinUtilsGetChartURLCoinSlugCoinP24h = null;
        java.lang.String utilsCoinUtilsGetPercentCoinUsdCoinMoneyPercentChange = null;
        java.lang.String utilsCoinUtilsGetCoinPriceCoinGetSymbolCoinGetExchangeAndroidxDatabindingViewDataBindingSafeUnboxMoney = null;

        // Mask 0xb is percentChange, coin and invalidate, the inputs of the percent text; the
        // unboxed value is shared by the color and the percent text.
        if ((dirtyFlags & 0xbL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(percentChange)
                androidxDatabindingViewDataBindingSafeUnboxPercentChange = androidx.databinding.ViewDataBinding.safeUnbox(percentChange);
            if((dirtyFlags & 0x9L) != 0) {
                // Zero counts as positive. For example, -1.5 selects colorNegative and 0.0 selects
                // colorPositive.
                percentChange0 = (androidxDatabindingViewDataBindingSafeUnboxPercentChange) >= (0.0);
                if(percentChange0) {
                        // These bits go only into the local snapshot, recording which color branch
                        // was taken.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // The color resource is resolved to an int color through the coinPercent view.
                colorResCoinPercentPercentChange0ColorPositiveColorNegative = getColorFromResource(this.coinPercent, percentChange0 ? R.color.colorPositive : R.color.colorNegative);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null coin, slug and name stay null and rank and p_24h stay 0, and those
                // defaults are still passed to CoinUtils.
                if (coin != null) {
                        // read coin.slug
                        coinSlug = coin.getSlug();
                        // read coin.name
                        coinName = coin.getName();
                        // read coin.rank
                        coinRank1 = coin.getRank();
                        // read coin.p_24h
                        coinP24h = coin.getP_24h();
                }


                // read utils.CoinUtils.getLogoURL(String)
                utilsCoinUtilsGetLogoURLCoinSlug = CoinUtils.getLogoURL(coinSlug);
                // read String.valueOf(coin.name)
                stringValueOfCoinName = java.lang.String.valueOf(coinName);
                // read utils.CoinUtils.getRank(long)
                coinRank = CoinUtils.getRank(coinRank1);
                // read utils.CoinUtils.getChartURL(String, double)
                utilsCoinUtilsGetChartURLCoinSlugCoinP24h = CoinUtils.getChartURL(coinSlug, coinP24h);
        }
        // The percent text uses coin.money, the coin's field, not the money variable, which is why
        // 0x4 is not in this mask.
        if ((dirtyFlags & 0xbL) != 0) {

                if (coin != null) {
                        // read coin.usd
                        coinUsd = coin.getUsd();
                        // read coin.money
                        coinMoneyAmount = coin.money;
                }

                // read utils.CoinUtils.getPercent(double, double, double)
                utilsCoinUtilsGetPercentCoinUsdCoinMoneyPercentChange = CoinUtils.getPercent(coinUsd, coinMoneyAmount, androidxDatabindingViewDataBindingSafeUnboxPercentChange);
        }
        // Mask 0xe is coin, money and invalidate, the inputs of the price text built from symbol,
        // exchange and the unboxed money.
        if ((dirtyFlags & 0xeL) != 0) {

                if (coin != null) {
                        // read coin.symbol
                        coinSymbol = coin.getSymbol();
                        // read coin.getExchange()
                        coinGetExchange = coin.getExchange();
                }

                // The symbol text depends only on the coin, so a change to money alone recomputes
                // the price but leaves this value unset and unused.
                if ((dirtyFlags & 0xaL) != 0) {
                        // read String.valueOf(coin.symbol)
                        stringValueOfCoinSymbol = java.lang.String.valueOf(coinSymbol);
                }

                // read utils.CoinUtils.getCoinPrice(String, String, double)
                utilsCoinUtilsGetCoinPriceCoinGetSymbolCoinGetExchangeAndroidxDatabindingViewDataBindingSafeUnboxMoney = CoinUtils.getCoinPrice(coinSymbol, coinGetExchange, androidx.databinding.ViewDataBinding.safeUnbox(money));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The logo and chart images are reloaded only when the coin or the invalidate bit is
            // set.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.coinLogo, utilsCoinUtilsGetLogoURLCoinSlug);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinName, stringValueOfCoinName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinRank, coinRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinSymbol, stringValueOfCoinSymbol);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.imageView6, utilsCoinUtilsGetChartURLCoinSlugCoinP24h);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinMoney, utilsCoinUtilsGetCoinPriceCoinGetSymbolCoinGetExchangeAndroidxDatabindingViewDataBindingSafeUnboxMoney);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinPercent, utilsCoinUtilsGetPercentCoinUsdCoinMoneyPercentChange);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The color is applied only on a percentChange or invalidate bit, so a coin change
            // alone keeps the previous color.
            this.coinPercent.setTextColor(colorResCoinPercentPercentChange0ColorPositiveColorNegative);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never causes a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): percentChange
        flag 1 (0x2L): coin
        flag 2 (0x4L): money
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(percentChange) >= 0.0 is false, colorNegative
        flag 5 (0x20L): safeUnbox(percentChange) >= 0.0 is true, colorPositive
    flag mapping end*/
}
