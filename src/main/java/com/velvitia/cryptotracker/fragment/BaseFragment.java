/*
 * Base class for the app's fragments: it holds the injected view-model factory and navigation
 * controller, builds the shared recycler layout binding with a status, sets the toolbar title on
 * resume, and gives the adapter callbacks empty defaults. It also turns on two features only for
 * subclasses that implement the matching interfaces. An OnRealTimeCallback subclass gets socket
 * listeners that parse incoming JSON arrays and forward typed values to it. An OnCurrencyChange
 * subclass gets a currency broadcast receiver that is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.velvitia.cryptotracker.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.WatchTopAdapter;
import com.velvitia.cryptotracker.binding.FragmentDataBindingComponent;
import com.velvitia.cryptotracker.common.ITitle;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.common.OnCurrencyChange;
import com.velvitia.cryptotracker.common.OnRealTimeCallback;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.network.AutoCloseSocket;
import com.velvitia.cryptotracker.utils.AutoClearedValue;

import io.socket.emitter.Emitter;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class BaseFragment extends Fragment implements WatchTopAdapter.WatchTopCallback, ITitle {
    /**
     * Three positional string arguments joined by tildes, so formatting with "a", "b" and "c"
     * gives "a~b~c".
     */
    public static final String SOCKET_PAIR_REQUEST_FORMAT = "%1$s~%2$s~%3$s";

    public static final String KEY_SLUG = "slug";
    public static final String KEY_RATE = "rate";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    NavigationController navigationController;

    /**
     * Stays null until a subclass assigns it in onCreateView, so every use checks it first.
     */
    @Nullable
    AutoClearedValue<FragmentRecycleBinding> binding;

    public DataBindingComponent dataBindingComponent = new
            FragmentDataBindingComponent(this);

    /**
     * Set only when the fragment itself implements OnRealTimeCallback; both socket listeners
     * return early while it is null.
     */
    private OnRealTimeCallback onRealTimeCallback;

    protected AutoCloseSocket autoCloseSocket;

    /**
     * Uses getContext(), so the fragment must be attached when this is called; hiddenKeyboard
     * below has the same requirement.
     */
    public void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hiddenKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Real-time wiring is opt-in: the fragment registers itself as the callback and hands both
        // event-name/listener pairs to AutoCloseSocket. Other fragments leave autoCloseSocket
        // null.
        if (this instanceof OnRealTimeCallback) {
            setOnRealTimeCallback((OnRealTimeCallback) this);
            Pair<String, Emitter.Listener> one = new Pair<>("avg_price_update",
                    onRealTimeAvgPriceSubAdd);
            Pair<String, Emitter.Listener> two = new Pair<>("market_update",
                    onRealTimePairSubAdd);
            autoCloseSocket = new AutoCloseSocket(this, one, two);
        }
    }

    protected FragmentRecycleBinding createDataBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        FragmentRecycleBinding fragmentRecycleBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_recycle, container, false, dataBindingComponent);
        // Every new binding starts as LOADING until a subclass reports another status.
        fragmentRecycleBinding.setStatus(Status.LOADING);
        return fragmentRecycleBinding;
    }

    protected void updateStatus(Status status) {
        // Does nothing if no binding was assigned or its value has already been cleared, so it is
        // harmless to call late.
        if (binding != null && binding.get() != null)
            binding.get().setStatus(status);
    }

    @Override
    public void onResume() {
        super.onResume();
        int titleId = getScreenTitle();
        // Zero means "no title", so a subclass that keeps the default getScreenTitle leaves the
        // toolbar title as it is.
        if (titleId != 0)
            navigationController.setToolbarTitle(titleId);
    }

    @Override
    public int getScreenTitle() {
        return 0;
    }

    @Override
    public void onClickCoinItem(final String slug, String name, String symbol) {
        navigationController.showCoinDetail(slug, name, symbol);
    }

    /**
     * The empty callbacks from here down are default no-ops, so a subclass overrides only the
     * adapter events it uses.
     */
    @Override
    public void onClickScreenBuilder() {

    }

    @Override
    public void onAddCriteria() {

    }

    @Override
    public void onUpgrade() {

    }

    @Override
    public void onClickCriteriaItem(WatchTop item) {

    }

    @Override
    public void onDeleteCriteriaItem(WatchTop item) {

    }

    @Override
    public void onClickSavedScreenItem(WatchTop item) {

    }

    @Override
    public void onBuildCriteria() {

    }

    @Override
    public void onExpandChart() {

    }

    public void setOnRealTimeCallback(OnRealTimeCallback onRealTimeCallback) {
        this.onRealTimeCallback = onRealTimeCallback;
    }

    /**
     * Expects args[0] to be a JSON array of [slug, average price]. getString and getDouble throw
     * JSONException on a missing or wrong element, which is logged and drops the update.
     */
    protected Emitter.Listener onRealTimeAvgPriceSubAdd = args -> {
        if (onRealTimeCallback == null) return;
        try {
            JSONArray array = (JSONArray) args[0];
            String slug = array.getString(0);
            double avgPrice = array.getDouble(1);
            onRealTimeCallback.onAvgPriceUpdate(slug, avgPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    };

    /**
     * Expects args[0] to be a JSON array of slug, pair and six numbers. The opt getters don't
     * throw on missing elements: a missing string becomes "" and a missing number becomes NaN.
     */
    protected Emitter.Listener onRealTimePairSubAdd = args -> {
        if (onRealTimeCallback == null) return;
        try {
            JSONArray array = (JSONArray) args[0];
            String slug = array.optString(0);
            // pair is sent as "quote/base"
            String[] pair = array.optString(1).split("/");
            String quoteSlug = "";
            String baseSlug = "";
            // Only a pair with a slash is split. For "eth/usd", quoteSlug is "eth" and baseSlug is
            // "usd". With no slash, or an empty value, split gives one element and both slugs stay
            // "".
            if (pair.length > 1) {
                quoteSlug = pair[0];
                baseSlug = pair[1];
            }

            double price = array.optDouble(2);
            double volume24h = array.optDouble(3);
            double circulatingSupply = array.optDouble(4);
            double marketCap = array.optDouble(5);
            double priceChange1h = array.optDouble(6);
            double priceChange90d = array.optDouble(7);

            onRealTimeCallback.onMarketUpdate(slug, quoteSlug, baseSlug, price, volume24h,
                    circulatingSupply, marketCap, priceChange1h, priceChange90d);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    public static final String ACTION_CHANGE_CURRENCY = "com.velvitia.cryptotracker.ACTION_CHANGE_CURRENCY";

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_CHANGE_CURRENCY.equals(intent.getAction())) {
                String slug = intent.getStringExtra(KEY_SLUG);
                // Falls back to a rate of 1 when the broadcast carries no rate extra.
                float rate = intent.getFloatExtra(KEY_RATE, 1);
                notifyChangeCurrency(slug, rate);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only currency-aware fragments register the receiver; onDestroy unregisters it under the
        // same test, so each registration is paired with one unregistration.
        if (this instanceof OnCurrencyChange) {
            IntentFilter filter = new IntentFilter(ACTION_CHANGE_CURRENCY);
            getContext().registerReceiver(broadcastReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this instanceof  OnCurrencyChange) {
            getContext().unregisterReceiver(broadcastReceiver);
        }
    }

    private void notifyChangeCurrency(String slug, float rate) {
        // Checked again here because the receiver calls this and the cast would fail for a
        // fragment that is not OnCurrencyChange.
        if (this instanceof OnCurrencyChange) {
            ((OnCurrencyChange) this).onChangeCurrency(slug, rate);
        }
    }

}
