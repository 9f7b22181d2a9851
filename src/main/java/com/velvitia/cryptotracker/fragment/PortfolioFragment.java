/*
 * Shows one portfolio, local or read from an exchange account, as a list driven by
 * PortfolioViewModel. onCreate reads the id, exchange flag and last import time that getInstance
 * put in the arguments. onCreateView builds the binding, adapters and ad view, and
 * onActivityCreated then binds the view model and observes coins, graph and search results. Loaded
 * coins are kept in coins, every redraw goes through showCoins, and time-frame taps reload the
 * graph through loadGraph. Chart touches, the search bar and header sort clicks arrive through the
 * listener interfaces it implements.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.PortfolioAdapter;
import com.velvitia.cryptotracker.adapter.SearchAdapter;
import com.velvitia.cryptotracker.common.IChartEvent;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.common.OnCurrencyChange;
import com.velvitia.cryptotracker.common.Portfolio.IPortfolioHeader;
import com.velvitia.cryptotracker.common.Portfolio.IViewPager;
import com.velvitia.cryptotracker.common.PortfolioDisplay;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.FragmentPortfolioBinding;
import com.velvitia.cryptotracker.databinding.ItemPortfolioHeaderBinding;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.PortfolioExchangeCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.SerializableArray;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.TimeFrame;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.viewmodel.PortfolioViewModel;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;
import com.velvitia.cryptotracker.widget.SearchBarView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * One page of PortfolioFrameFragment: the portfolio's value, profit and value chart in a header
 * row, then its holdings. Rows are header, coins, note (not for exchange portfolios) and, with
 * banner ads on, a null ad row. Coins are added through the search bar.
 */
public class PortfolioFragment extends BaseFragment implements Injectable, OnCurrencyChange,
        PortfolioAdapter.PortfolioCallback, IPortfolioHeader, IChartEvent,
        SearchAdapter.OnItemSearchClickListener, SearchBarView.OnSearchBarListener {
    private static final String ARG_ID = "id";
    private static final String ARG_FROM_EXCHANGE = "from_exchange";
    private static final String ARG_LAST_TIME_REQUEST = "last_time_request";
    /**
     * Time frames of the header tabs 1D, 1W, 1M, 3M, 1Y and All, by tab index.
     */
    private static final int[] TIME_FRAMES = {TimeFrame.TIME_1D, TimeFrame.TIME_1W, TimeFrame.TIME_1M,
            TimeFrame.TIME_3M, TimeFrame.TIME_1Y, TimeFrame.TIME_ALL};

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    NavigationController navigationController;

    private PortfolioViewModel viewModel;
    private IViewPager iViewPager;
    private AdView adView;
    private long id;
    private boolean isFromExchange;
    /**
     * Time of the last exchange import. When above 0 it replaces the current time in the header of
     * an exchange portfolio.
     */
    private long lastTimeRequest;
    /**
     * Index into TIME_FRAMES and into the bottom lines in onChartCreate. It starts at 0, the 1D
     * tab.
     */
    private int timeFrameIndex;
    /**
     * Every coin of the portfolio as last loaded, small balances included.
     */
    private List<PortfolioCryptoWithTransaction> coins;

    AutoClearedValue<FragmentPortfolioBinding> binding;
    private AutoClearedValue<PortfolioAdapter> adapter;
    private AutoClearedValue<SearchAdapter> searchAdapter;

    public static PortfolioFragment getInstance(long portfolioId, IViewPager iViewPager, boolean isFromExchange, long lastTimeRequest) {
        PortfolioFragment fragment = new PortfolioFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_ID, portfolioId);
        args.putBoolean(ARG_FROM_EXCHANGE, isFromExchange);
        args.putLong(ARG_LAST_TIME_REQUEST, lastTimeRequest);
        fragment.setArguments(args);
        // iViewPager is set on the field, not in the Bundle, so a fragment the system recreates
        // has it null. touchChart checks for that before using it.
        fragment.iViewPager = iViewPager;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by getInstance, since getArguments() returns null for a
        // fragment made any other way.
        id = getArguments().getLong(ARG_ID);
        isFromExchange = getArguments().getBoolean(ARG_FROM_EXCHANGE);
        lastTimeRequest = getArguments().getLong(ARG_LAST_TIME_REQUEST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPortfolioBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_portfolio,
                container, false, dataBindingComponent);
        // The view stays in LOADING until onCoinsLoaded gets a result.
        dataBinding.setStatus(Status.LOADING);
        dataBinding.setDisplayType(MainPreferences.getDisplayInPortfolio());
        binding = new AutoClearedValue<>(this, dataBinding);

        PortfolioAdapter portfolioAdapter = new PortfolioAdapter(dataBindingComponent, this, this, this);
        portfolioAdapter.setFromExchange(isFromExchange);
        // A new ad view is made for each view, built with the application context rather than the
        // activity, and destroyed in onDestroyView.
        adView = new AdView(BitApplication.getInstance());
        adView.setAdUnitId(AdsManager.getBanner_portfolio());
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.loadAd(new AdRequest.Builder().build());
        portfolioAdapter.setAdView(adView);
        dataBinding.portfolioList.addItemDecoration(new DividerItemDecoration(getContext()));
        dataBinding.portfolioList.setAdapter(portfolioAdapter);
        adapter = new AutoClearedValue<>(this, portfolioAdapter);
        // Pull to refresh reloads through the view model. The spinner is stopped in onCoinsLoaded
        // once a status other than LOADING arrives.
        dataBinding.swipeContainerList.setOnRefreshListener(() -> viewModel.refresh(id, isFromExchange));

        SearchAdapter coinSearchAdapter = new SearchAdapter(dataBindingComponent, this);
        dataBinding.searchList.addItemDecoration(new DividerItemDecoration(getContext()));
        dataBinding.searchList.setAdapter(coinSearchAdapter);
        searchAdapter = new AutoClearedValue<>(this, coinSearchAdapter);

        // Tapping the empty-portfolio view opens the search bar the same way addNewCoin does.
        dataBinding.noCoinLayout.setOnClickListener(v -> addNewCoin());
        // Tapping the blank area behind the display options closes them without a choice.
        dataBinding.blankView.setOnClickListener(v -> dataBinding.linearOption.setVisibility(View.GONE));
        RadioButton[] options = displayOptions(dataBinding);
        // Each radio button is tied to the PortfolioDisplay value at its ordinal, so
        // displayOptions must keep the enum's order.
        for (PortfolioDisplay display : PortfolioDisplay.values()) {
            options[display.ordinal()].setOnClickListener(v -> onDisplayChosen(display));
        }
        return dataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The field is cleared after destroy, so a second call does not destroy the same ad view
        // again.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PortfolioViewModel.class);
        // setPortfolioId runs before any observer is added.
        viewModel.setPortfolioId(id, isFromExchange);
        if (isFromExchange) {
            // Exchange rows are turned into the same PortfolioCryptoWithTransaction type as local
            // ones with convertTo(true), so the rest of the fragment handles one type.
            viewModel.getListCryptoExchange().observe(this, resource -> {
                // list stays null when the resource has no data, so onCoinsLoaded keeps the
                // previous coins.
                List<PortfolioCryptoWithTransaction> list = null;
                if (resource.data != null) {
                    list = new ArrayList<>();
                    for (PortfolioExchangeCryptoWithTransaction crypto : resource.data) {
                        list.add(crypto.convertTo(true));
                    }
                }
                // The exchange's import error, e.g. a key it refuses, is told to the user.
                if (resource.status == Status.ERROR && resource.message != null) {
                    AlertUtils.getInstance().customToast(getContext(), resource.message, Toast.LENGTH_LONG).show();
                }
                onCoinsLoaded(resource.status, list);
            });
        } else {
            viewModel.getListCrypto().observe(this, resource -> onCoinsLoaded(resource.status, resource.data));
        }

        // Only row 0, the header, shows the graph, so only it is rebound. The count check avoids
        // notifying an empty adapter.
        viewModel.getGraphPortfolioMutableLiveData().observe(this, lineDataSet -> {
            adapter.get().setLineDataSet(lineDataSet);
            if (adapter.get().getItemCount() > 0) adapter.get().notifyItemChanged(0);
        });

        viewModel.getSearchData().observe(this, searches -> {
            List<Search> rows = new ArrayList<>();
            for (Search search : searches) {
                // Results with a null or empty slug are dropped.
                if (search.slug != null && !search.slug.equals("")) rows.add(search);
            }
            // The last row is the "request new coin" entry.
            Search request = new Search();
            request.slug = Utils.generateString();
            rows.add(request);
            searchAdapter.get().replace(rows);
        });
    }

    /**
     * Shared end of both list sources. Example: a LOADING result with cached data draws that data
     * but keeps the spinner and skips the graph, and a following SUCCESS with null data keeps
     * those coins, stops the spinner and loads the graph. With no coins the status is LOADING
     * while loading, otherwise NO_CONTENT, and nothing else is drawn.
     */
    private void onCoinsLoaded(Status status, List<PortfolioCryptoWithTransaction> data) {
        if (data != null) coins = data;
        if (status != Status.LOADING) binding.get().swipeContainerList.setRefreshing(false);
        if (coins == null || coins.isEmpty()) {
            binding.get().setStatus(status == Status.LOADING ? Status.LOADING : Status.NO_CONTENT);
            return;
        }
        binding.get().setStatus(Status.SUCCESS);
        showCoins();
        // The graph depends on the holdings only, so it is asked for once the prices are in.
        if (status != Status.LOADING) loadGraph();
    }

    /**
     * Rebuilds the rows and the header totals from coins, with the saved sort and small-balance
     * choice. Totals are in USD and shown in the chosen currency.
     */
    private void showCoins() {
        double worth = 0;
        double profit = 0;
        List<PortfolioCryptoWithTransaction> shown = new ArrayList<>();
        for (PortfolioCryptoWithTransaction coin : coins) {
            // Totals add up every coin, even those isShowCoin leaves out of the rows, so hiding
            // small balances does not change the header sums.
            worth += coin.getMarketValue();
            profit += coin.getProfit();
            if (coin.isShowCoin()) shown.add(coin);
        }
        // Utils.getType gives the comparator for the saved header sort, or null to keep the loaded
        // order.
        Comparator<PortfolioCryptoWithTransaction> order = Utils.getType();
        if (order != null) Collections.sort(shown, order);

        // Cost is the amount paid, worth minus profit. Example: worth 150 and profit 50 give cost
        // 100 and percent 50, and a cost of 0 gives a percent of 0 instead of dividing by zero.
        double cost = worth - profit;
        double percent = cost == 0 ? 0 : profit / cost * 100;
        PortfolioAdapter portfolioAdapter = adapter.get();
        portfolioAdapter.setTotalWorth(new SpannableString(CoinUtils.displayCurrency() + CoinUtils.formatPrice(worth * rate())));
        portfolioAdapter.setPercent(CoinUtils.formatPercent(profit * rate(), percent, MainPreferences.getDisplayStringInPortfolio()));
        // Exchange portfolios show the time of their last import when one is known, and others
        // show the current time.
        portfolioAdapter.setTime(Utils.getDate(isFromExchange && lastTimeRequest > 0 ? lastTimeRequest : System.currentTimeMillis()));
        portfolioAdapter.setLastestPortfolioTransaction(viewModel.getLatestTime(coins));

        // Example: three shown coins in a local portfolio with banner ads give six rows, in this
        // order: header, three coins, note and null.
        List<PortfolioCryptoWithTransaction> rows = new ArrayList<>();
        rows.add(placeholder());
        rows.addAll(shown);
        if (!isFromExchange) rows.add(placeholder());
        if (AdsManager.getIsShowBannerAds()) rows.add(null);
        portfolioAdapter.replace(rows);
        // Rows are rebound too: their values follow the display period and currency.
        portfolioAdapter.notifyDataSetChanged();
    }

    /**
     * Header and note rows carry a coin with an empty slug, which the entity's sums treat as
     * worth nothing.
     */
    private static PortfolioCryptoWithTransaction placeholder() {
        PortfolioCryptoWithTransaction row = new PortfolioCryptoWithTransaction();
        row.portfolioCrypto = new PortfolioCrypto();
        row.portfolioCrypto.slug = "";
        row.transactions = new ArrayList<>();
        return row;
    }


    /**
     * Maps timeFrameIndex to a TimeFrame type and passes the full coin list, hidden coins
     * included, to the view model. The result comes back through the graph observer in
     * onActivityCreated.
     */
    private void loadGraph() {
        TimeFrame timeFrame = new TimeFrame();
        timeFrame.type = TIME_FRAMES[timeFrameIndex];
        viewModel.setGraphMutable(coins, timeFrame);
    }

    /**
     * Factor from USD to the chosen currency: 1 for USD, otherwise the saved exchange rate. For
     * example, a worth of 100 with a rate of 0.9 is shown as 90.
     */
    private static double rate() {
        return MainPreferences.getCurrencySlug().equals("USD") ? 1 : MainPreferences.getExchangeRate();
    }

    private static RadioButton[] displayOptions(FragmentPortfolioBinding dataBinding) {
        // Same order as PortfolioDisplay.
        return new RadioButton[]{dataBinding.allTime, dataBinding.last1H, dataBinding.oneDay,
                dataBinding.oneWeek, dataBinding.oneMonth};
    }

    /**
     * Saves the choice, updates the bound label, closes the options and redraws, because the row
     * values depend on the display period.
     */
    private void onDisplayChosen(PortfolioDisplay display) {
        MainPreferences.setDisplayInPortfolio(display);
        binding.get().setDisplayType(display);
        binding.get().linearOption.setVisibility(View.GONE);
        if (coins != null) showCoins();
    }

    public void addNewCoin() {
        navigationController.showSearchBar(this, true);
        viewModel.search(null);
    }

    public void onHideSmallBalance() {
        // Toggles the saved small-balance choice and redraws this page. The header totals stay the
        // same, since showCoins sums every coin.
        MainPreferences.setShowSmallBalance(!MainPreferences.showSmallBalance());
        navigationController.onPortfolio();
        if (coins != null) showCoins();
    }

    public void onViewPieChart() {
        // The list starts with an empty-slug placeholder, followed by every loaded coin, hidden
        // ones included. With no coins loaded, only the placeholder is sent.
        List<PortfolioCryptoWithTransaction> list = new ArrayList<>();
        list.add(placeholder());
        if (coins != null) list.addAll(coins);
        navigationController.showViewPieChart(new SerializableArray<>(list));
    }

    public void onViewSummary() {
        navigationController.showSummary();
    }

    @Override
    public void onChangeCurrency(String choseCurrency, float value) {
        // Only a redraw is needed, because totals are summed in USD and converted by rate() when
        // shown.
        if (coins != null) showCoins();
    }

    @Override
    public void onPriceClick() {
        FragmentPortfolioBinding dataBinding = binding.get();
        // Checks the radio button of the saved display before showing the options, using the same
        // ordinal mapping as onCreateView.
        dataBinding.radioGroup.check(displayOptions(dataBinding)[MainPreferences.getDisplayInPortfolio().ordinal()].getId());
        dataBinding.linearOption.setVisibility(View.VISIBLE);
    }

    @Override
    public void expandChartClick() {
    }

    @Override
    public void onPortfolioClick(PortfolioCryptoWithTransaction portfolioCrypto) {
        PortfolioCrypto crypto = portfolioCrypto.portfolioCrypto;
        navigationController.showCoinDetailFromHolding(crypto.slug, crypto.name, crypto.symbol);
    }

    /**
     * Coins of an exchange portfolio come from the exchange account and are not deleted here.
     */
    @Override
    public void onLongPress(PortfolioCryptoWithTransaction portfolioCrypto) {
        if (isFromExchange) return;
        // The dialog shows the coin's name, and only OK asks the view model to delete it.
        new AlertDialog.Builder(getContext(), R.style.AppAlertDialog)
                .setTitle(R.string.action_delete)
                .setMessage(portfolioCrypto.portfolioCrypto.name)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> viewModel.deletePortfolioCrypto(portfolioCrypto))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onChartCreate(ItemPortfolioHeaderBinding headerBinding) {
        // The order matches TIME_FRAMES, so timeFrameIndex shows the line under the chosen tab.
        View[] lines = {headerBinding.oneDayBottomLine, headerBinding.oneWeekBottomLine, headerBinding.oneMonthBottomLine,
                headerBinding.threeMonthBottomLine, headerBinding.oneYearBottomLine, headerBinding.allBottomLine};
        lines[timeFrameIndex].setVisibility(View.VISIBLE);
    }

    @Override
    public void onNameHeaderClick() {
        sortBy(0);
    }

    @Override
    public void onPriceHeaderClick() {
        sortBy(1);
    }

    @Override
    public void onTotalHeaderClick() {
        sortBy(2);
    }

    @Override
    public void onProfitHeaderClick() {
        sortBy(3);
    }

    /**
     * Options 0 to 3 come from the name, price, total and profit headers.
     * Utils.onChangeHeaderClick records the option before the redraw, and the redraw takes its
     * sort from Utils.getType.
     */
    private void sortBy(int option) {
        Utils.onChangeHeaderClick(option);
        if (coins != null) showCoins();
    }

    @Override
    public void clickOnTimeFrame(int time) {
        // time is a tab index into TIME_FRAMES, not a time value. Before coins load, the index is
        // only stored and used by the first loadGraph.
        timeFrameIndex = time;
        if (coins != null) loadGraph();
    }

    /**
     * While a finger is on the chart the pager stops swiping and the header shows the value and
     * time under it; lifting the finger (a null event) restores the totals.
     */
    @Override
    public void touchChart(MotionEvent motionEvent) {
        PortfolioAdapter portfolioAdapter = adapter.get();
        ItemPortfolioHeaderBinding header = portfolioAdapter.getPortfolioHeaderBinding();
        if (motionEvent == null) {
            if (iViewPager != null) iViewPager.setEnable(true);
            header.tvPrice.setText(portfolioAdapter.getTotalWorth());
            header.tvTime.setText(portfolioAdapter.getTime());
            return;
        }
        LineDataSet lineDataSet = portfolioAdapter.getLineDataSet();
        // With no graph data the touch is ignored and the pager stays swipeable.
        if (lineDataSet == null || lineDataSet.getEntryCount() == 0) return;
        if (iViewPager != null) iViewPager.setEnable(false);
        // The touch point is mapped to chart values, and its x is used as an entry index,
        // truncated and clamped. Example: with 30 entries, x 12.6 gives 12, x 31.7 gives 29 and x
        // -2 gives 0.
        double x = header.chart.getTransformer(YAxis.AxisDependency.LEFT)
                .getValuesByTouchPoint(motionEvent.getX(), motionEvent.getY()).x;
        int index = (int) Math.max(0, Math.min(lineDataSet.getEntryCount() - 1, x));
        Entry entry = lineDataSet.getEntryForIndex(index);
        header.tvPrice.setText(CoinUtils.displayCurrency() + CoinUtils.formatPrice(entry.getY() * rate()));
        // Each entry's data holds its time as a Long.
        header.tvTime.setText(Utils.getDate((Long) entry.getData()));
    }

    @Override
    public void onItemSearchClickListener(Search search) {
        // The chosen coin is added to search history before the search bar closes and this
        // portfolio's transaction screen opens.
        viewModel.updateSearchHistory(search.slug, true);
        onHideSearchBar();
        navigationController.goToCryptoTransaction(id, search);
    }

    @Override
    public void onRequestCoinClick() {
        Utils.requestCoin();
    }

    @Override
    public void onShowSearchBar() {
        binding.get().searchResultLayout.setVisibility(View.VISIBLE);
        binding.get().portfolioContent.setVisibility(View.GONE);
    }

    @Override
    public void onHideSearchBar() {
        // The listener is dropped before hiding, so hiding does not call back here.
        navigationController.showSearchBar(null, false);
        navigationController.hideSearchBar();
        binding.get().searchResultLayout.setVisibility(View.GONE);
        binding.get().portfolioContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchFocus(boolean isFocus) {
    }

    @Override
    public void onWordChange(String string) {
        // Each text change runs a new search, and addNewCoin starts the search with a null query.
        viewModel.search(string);
    }

    @Override
    public boolean backedNecessary() {
        // Back first closes open search results and reports the press as handled. Otherwise it
        // returns false so the default back handling runs.
        if (binding.get().searchResultLayout.getVisibility() == View.VISIBLE) {
            onHideSearchBar();
            return true;
        }
        return false;
    }
}
