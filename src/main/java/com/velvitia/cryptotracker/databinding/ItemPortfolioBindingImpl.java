/*
 * Fills the item_portfolio views from one portfolio item using dirty flags. Setting the item or
 * calling invalidateAll sets bits in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes a copy of those bits and clears them. It then reads the item's
 * prices, quantity, profit pair and nested crypto record, formats prices through CoinUtils and
 * Html.fromHtml, and writes every view in one pass. The constructor maps the located views onto
 * the parent's fields and schedules the first full bind.
 */
package com.velvitia.cryptotracker.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;

public class ItemPortfolioBindingImpl extends ItemPortfolioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers coin_info's id so that mapBindings stores that view at slot 9, which is the
        // index the constructor casts to coinInfo.
        sViewsWithIds.put(R.id.coin_info, 9);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    private final RelativeLayout rootLayout;

    public ItemPortfolioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, are allocated because the highest index the private constructor reads
        // is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("UnsafeOptInUsageError")
    private ItemPortfolioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 7 change24h, 9 coinInfo, 1 coinLogo, 3 coinName, 2
        // coinNumber, 6 coinPercent, 4 coinPrice, 8 percent and 5 priceTotal; slot 0 is read below
        // as the root layout. The third argument, 0, means no observable fields are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        );
        // executeBindings calls getFragmentBindingAdapters on mBindingComponent to load the logo,
        // so the component must be present when the binding is built rather than fail on the first
        // bind.
        ensureBindingComponentIsNotNull(com.velvitia.cryptotracker.binding.FragmentBindingAdapters.class);
        // Each bound view and the root layout has its tag cleared after mapping; coinInfo, which
        // is reached through its id, keeps its tag.
        this.change24h.setTag(null);
        this.coinLogo.setTag(null);
        this.coinName.setTag(null);
        this.coinNumber.setTag(null);
        this.coinPercent.setTag(null);
        this.coinPrice.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percent.setTag(null);
        this.priceTotal.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if no item is
        // ever set. With a null item, every text becomes null and the negative background is
        // chosen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it replaces earlier bits, including the all-ones
                // initial value. 0x2 still lies inside the 0x3 mask that executeBindings tests, so
                // all views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 66 is the only id accepted, and it is the same id the setter passes to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // the cast with a ClassCastException.
        if (66 == variableId) {
            setPortfolioCryptoWithTransaction((com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPortfolioCryptoWithTransaction(@Nullable com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction PortfolioCryptoWithTransaction) {
        // The field is written before the bit is set, so the rebind that requestRebind schedules
        // reads the new item. The lock guards only the flag word, which executeBindings reads and
        // clears under the same lock.
        this.mPortfolioCryptoWithTransaction = PortfolioCryptoWithTransaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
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
            // Copying and then zeroing the flags under the lock means a setter that runs while the
            // views are being written sets fresh bits, which cause another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double portfolioCryptoWithTransactionTotalNewPrice = 0;
        androidx.core.util.Pair<java.lang.String,java.lang.String> portfolioCryptoWithTransactionProfitLoss = null;
        double portfolioCryptoWithTransactionTotalPrice = 0;
        PortfolioCrypto portfolioCrypto = null;
        java.lang.String cryptoExchange = null;
        double cryptoOldPrice = 0;
        java.lang.String cryptoName = null;
        java.lang.String cryptoSlug = null;
        java.lang.String profitPercent = null;
        java.lang.String profitSymbol = null;
        java.lang.String urlCryptoLogo = null;
        android.text.Spanned totalPriceWithChange = null;
        android.graphics.drawable.Drawable drawableCoinPercent = null;
        double cryptoMoney = 0;
        boolean portfolioCryptoWithTransactionChangeColor = false;
        android.text.Spanned price_portfolio = null;
        // The item is read once into a local, so the whole pass uses one value even if the setter
        // replaces the field in the meantime.
        com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction portfolioCryptoWithTransaction = mPortfolioCryptoWithTransaction;
        java.lang.String portfolioCryptoWithTransactionCryptoQuantity = null;

        // Bit 0x1 (item set) or bit 0x2 (invalidateAll) triggers recomputation. The defaults
        // declared above remain in place wherever the item or its parts are null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the doubles at 0 and changeColor false, and leaves the
                // quantity, the crypto record and the profit pair null, so every later read falls
                // back to its default.
                if (portfolioCryptoWithTransaction != null) {
                    // read portfolioCryptoWithTransaction.totalNewPrice
                    portfolioCryptoWithTransactionTotalNewPrice = portfolioCryptoWithTransaction.getTotalNewPrice();
                    // read portfolioCryptoWithTransaction.portfolioCrypto
                    portfolioCrypto = portfolioCryptoWithTransaction.portfolioCrypto;
                    // read portfolioCryptoWithTransaction.changeColor
                    portfolioCryptoWithTransactionChangeColor = portfolioCryptoWithTransaction.getChangeColor();
                    // read portfolioCryptoWithTransaction.totalPrice
                    portfolioCryptoWithTransactionTotalPrice = portfolioCryptoWithTransaction.getTotalPrice();
                    // read portfolioCryptoWithTransaction.getCryptoQuantity()
                    portfolioCryptoWithTransactionCryptoQuantity = portfolioCryptoWithTransaction.getCryptoQuantity();
                    // read portfolioCryptoWithTransaction.profitLoss
                    portfolioCryptoWithTransactionProfitLoss = portfolioCryptoWithTransaction.getProfitLoss();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(portfolioCryptoWithTransactionChangeColor) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // portfolioCrypto can be null even when the item is not. In that case exchange,
                // name and slug stay null and money and oldPrice stay 0, but they are still passed
                // to CoinUtils below.
                if (portfolioCrypto != null) {
                    cryptoExchange = portfolioCrypto.exchange;
                    cryptoOldPrice = portfolioCrypto.oldPrice;
                    cryptoName = portfolioCrypto.name;
                    cryptoSlug = portfolioCrypto.slug;
                    cryptoMoney = portfolioCrypto.money;
                }
                // The pair's first element goes to change24h and its second to percent; a null
                // pair leaves both views empty.
                if (portfolioCryptoWithTransactionProfitLoss != null) {
                    // read portfolioCryptoWithTransaction.profitLoss.second
                    profitPercent = portfolioCryptoWithTransactionProfitLoss.second;
                    // read portfolioCryptoWithTransaction.profitLoss.first
                    profitSymbol = portfolioCryptoWithTransactionProfitLoss.first;
                }
                // read portfolioCryptoWithTransaction.totalNewPrice,portfolioCryptoWithTransaction.portfolioCrypto,portfolioCryptoWithTransaction.totalPrice
                totalPriceWithChange = Html.fromHtml(com.velvitia.cryptotracker.utils.CoinUtils.getPriceWithChangeInPortfolio(cryptoExchange,
                        portfolioCryptoWithTransactionTotalNewPrice, portfolioCryptoWithTransactionTotalPrice, cryptoSlug));
                // read portfolioCryptoWithTransaction.portfolioCrypto.slug
                urlCryptoLogo = com.velvitia.cryptotracker.utils.CoinUtils.getLogoURL(cryptoSlug);
                // read portfolioCryptoWithTransaction.portfolioCrypto,portfolioCryptoWithTransaction.portfolioCrypto.exchange
                price_portfolio = Html.fromHtml(com.velvitia.cryptotracker.utils.CoinUtils.getPriceWithChangeInPortfolio(cryptoExchange,
                        cryptoMoney, cryptoOldPrice, cryptoSlug));
                // The background depends only on changeColor: true selects background_positive,
                // and false, including the null-item case, selects background_negative. The
                // drawable is loaded with coinPercent's own context.
                if (portfolioCryptoWithTransactionChangeColor) {
                    drawableCoinPercent = androidx.appcompat.content.res.AppCompatResources.getDrawable(coinPercent.getContext(), R.drawable.background_positive);
                }
                else {
                    drawableCoinPercent = androidx.appcompat.content.res.AppCompatResources.getDrawable(coinPercent.getContext(), R.drawable.background_negative);
                }
        }
        // Uses the same mask as above, so views are written only in passes where the values were
        // recomputed; in any other pass the locals would still hold defaults and would blank the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.change24h, profitSymbol);
            // CoinUtils.getLogoURL builds the URL from the slug, and the image is loaded through
            // bindImageIcon on the component's FragmentBindingAdapters.
            this.mBindingComponent.getFragmentBindingAdapters().bindImageIcon(this.coinLogo, urlCryptoLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinName, cryptoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinNumber, portfolioCryptoWithTransactionCryptoQuantity);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coinPercent, drawableCoinPercent);
            // coinPrice shows CoinUtils' HTML for money against oldPrice, while priceTotal shows
            // totalNewPrice against totalPrice. Both use the same exchange and slug, and both are
            // parsed with Html.fromHtml.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinPrice, price_portfolio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percent, profitPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTotal, totalPriceWithChange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
