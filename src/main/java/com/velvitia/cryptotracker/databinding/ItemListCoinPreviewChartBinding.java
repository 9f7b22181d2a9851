/*
 * Declares the views and the three bindable variables (coin, money, percentChange) for the
 * item_list_coin_preview_chart layout, plus static factories that inflate or attach it. Each
 * inflate and bind overload passes R.layout.item_list_coin_preview_chart to the data-binding base,
 * using either the given component or DataBindingUtil's default. The subclass implements the three
 * setters and turns them into text, image and color updates. Because its logo and chart images go
 * through a FragmentBindingAdapters component, the default-component overloads need a suitable
 * component registered globally.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Coin;

/**
 * Base class for Android Data Binding
 */
public abstract class ItemListCoinPreviewChartBinding extends ViewDataBinding {
    // Variables
    @androidx.databinding.Bindable
    protected Coin mCoin;
    /**
     * A boxed Double, so it may be null. The subclass unboxes it with safeUnbox, which turns null
     * into 0.0 before building the price text.
     */
    @androidx.databinding.Bindable
    protected Double mMoney;
    /**
     * Also nullable. After safeUnbox, its sign decides the percent text color, and a null value
     * counts as 0.0, which is treated as positive.
     */
    @androidx.databinding.Bindable
    protected Double mPercentChange;
    // Views
    public final android.widget.ImageView coinLogo;
    /**
     * Receives the price text built from the coin's symbol and exchange together with money.
     */
    public final android.widget.TextView coinMoney;
    public final android.widget.TextView coinName;
    /**
     * Holds the percent text, whose color also changes with the sign of percentChange.
     */
    public final android.widget.TextView coinPercent;
    public final android.widget.TextView coinRank;
    public final android.widget.TextView coinSymbol;
    /**
     * Shows a chart image whose URL is built from the coin's slug and 24h change.
     */
    public final android.widget.ImageView imageView6;
    /**
     * This and the next two layouts have no binding expressions; the subclass finds them by id.
     */
    public final android.widget.LinearLayout linearLayout1;
    public final android.widget.LinearLayout linearLayout2;
    public final android.widget.LinearLayout linearLayout9;
    public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout2;


    // Methods
    protected ItemListCoinPreviewChartBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , android.widget.ImageView coinLogo
            , android.widget.TextView coinMoney
            , android.widget.TextView coinName
            , android.widget.TextView coinPercent
            , android.widget.TextView coinRank
            , android.widget.TextView coinSymbol
            , android.widget.ImageView imageView6
            , android.widget.LinearLayout linearLayout1
            , android.widget.LinearLayout linearLayout2
            , android.widget.LinearLayout linearLayout9
            , androidx.constraintlayout.widget.ConstraintLayout relativeLayout2
            ) {
        // All view fields are final and set once here from views the subclass has already mapped.
        super(_bindingComponent, _root, _localFieldCount);
        this.coinLogo = coinLogo;
        this.coinMoney = coinMoney;
        this.coinName = coinName;
        this.coinPercent = coinPercent;
        this.coinRank = coinRank;
        this.coinSymbol = coinSymbol;
        this.imageView6 = imageView6;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout9 = linearLayout9;
        this.relativeLayout2 = relativeLayout2;
    }
    /**
     * Getters return the last value set, or null before any setter call.
     */
    public Coin getCoin() {
        return mCoin;
    }
    public Double getPercentChange() {
        return mPercentChange;
    }
    public Double getMoney() {
        return mMoney;
    }


    /**
     * The implementation stores the value, sets its own dirty bit, notifies listeners and
     * schedules a rebind.
     */
    public abstract void setCoin(@Nullable Coin coin);
    public abstract void setMoney(@Nullable Double money);
    public abstract void setPercentChange(@Nullable Double percentChange);




    @NonNull
    public static ItemListCoinPreviewChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which must provide FragmentBindingAdapters for this
        // layout's image bindings.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemListCoinPreviewChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root. In both cases root supplies
        // layout parameters when it is not null.
        return (ItemListCoinPreviewChartBinding)ViewDataBinding.<ItemListCoinPreviewChartBinding>inflateInternal(inflater, R.layout.item_list_coin_preview_chart, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListCoinPreviewChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemListCoinPreviewChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is neither attached nor given a container's layout
        // parameters.
        return (ItemListCoinPreviewChartBinding)ViewDataBinding.<ItemListCoinPreviewChartBinding>inflateInternal(inflater, R.layout.item_list_coin_preview_chart, null, false, component);
    }
    @NonNull
    public static ItemListCoinPreviewChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemListCoinPreviewChartBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (ItemListCoinPreviewChartBinding)bind(component, view, R.layout.item_list_coin_preview_chart);
    }
}
