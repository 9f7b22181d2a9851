/*
 * Shows one portfolio's watch-only coin list, refreshes it every five seconds while the fragment
 * is resumed, and lets the user add a coin by searching and then picking an exchange pair in a
 * dialog. The portfolio id arrives through newInstance's arguments and is read in onAttach.
 * onCreateView builds the list and search adapters, onActivityCreated obtains the view models,
 * observes them and then calls setPortfolioId, and the polling loop starts in onResume. Picking a
 * search result fetches a market-average price, which opens the exchange dialog, and choosing a
 * pair there builds a PortfolioCoin for the view model. The isShowPopup flag, the
 * removeExchangesObserver cleanup and the mHandler/mRunnable loop are shared by the list, search
 * and dialog paths.
 */
package com.velvitia.cryptotracker.fragment.portfolio;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.ExchangesAdapter;
import com.velvitia.cryptotracker.adapter.PortfolioWatchOnlyAdapter;
import com.velvitia.cryptotracker.adapter.SearchAdapter;
import com.velvitia.cryptotracker.binding.FragmentDataBindingComponent;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.common.OnRealTimeCallback;
import com.velvitia.cryptotracker.common.SortObject;
import com.velvitia.cryptotracker.common.TimeFrameCallBack;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.FragmentPortfolioWatchOnlyBinding;
import com.velvitia.cryptotracker.entity.Exchange;
import com.velvitia.cryptotracker.entity.ExchangePair;
import com.velvitia.cryptotracker.entity.PortfolioCoin;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.fragment.BaseFragment;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.utils.CoinTimeFrame;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;
import com.velvitia.cryptotracker.viewmodel.CryptoTransactionViewModel;
import com.velvitia.cryptotracker.viewmodel.Portfolio.PortfolioWatchOnlyViewModel;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;
import com.velvitia.cryptotracker.widget.SearchBarView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Serves as its own listener for the list rows, the search results, the main search bar and the
 * time frame header, so all of those callbacks land in this class.
 */
public class PortfolioWatchOnlyFragment extends BaseFragment implements OnRealTimeCallback, Injectable, SearchAdapter.OnItemSearchClickListener, SearchBarView.OnSearchBarListener, PortfolioWatchOnlyAdapter.PortfolioWatchOnlyCallBack, TimeFrameCallBack {

    /**
     * Argument key written by newInstance and read back in onAttach.
     */
    public static final String ID = "ID";
    /**
     * Portfolio id taken from the arguments in onAttach. It is used for polling, pull-to-refresh,
     * sorting, setPortfolioId and as the portfolioId of each newly added coin.
     */
    private long id;
    /**
     * True while an exchange dialog is open. showExchange returns early while it is set, so
     * repeated price emissions never stack dialogs. It is cleared on dismiss, on a selection, on a
     * request-coin click and on back from the search view.
     */
    private boolean isShowPopup;
    PortfolioWatchOnlyAdapter adapter;
    /**
     * All three view models in onActivityCreated are built from this injected factory.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Supplies the per-coin exchange list shown in the exchange dialog.
     */
    CoinDetailViewModel mCoinDetailViewModel;
    PortfolioWatchOnlyViewModel viewModel;
    /**
     * Supplies the market-average price that triggers the exchange dialog after a search result is
     * picked.
     */
    CryptoTransactionViewModel cryptoTransactionViewModel;
    @Inject
    NavigationController navigationController;
    Double price_time_frame = -0.01;
    Double price_note = -0.02;

    /**
     * Butter knife unbinder
     */
    private Unbinder unbinder;
    FragmentPortfolioWatchOnlyBinding binding;
    /**
     * Created with this fragment and shared by the binding inflate and both adapters.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    private SearchAdapter searchAdapter;
    /**
     * onShowSearchBar subscribes to search data only while this is true. onHideSearchBar clears
     * it, so later shows reuse the observer registered the first time.
     */
    private boolean isFirstSearch = true;
    /**
     * Holds the remover for the dialog's exchange observer. It is set when the dialog opens, then
     * run and nulled on dismiss, so each dialog starts with a fresh observer.
     */
    private Runnable removeExchangesObserver;

    /**
     * Polling interval in milliseconds, so the list reloads about every 5 s.
     */
    private final int DELAY_UPDATE_TIME = 5000;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself after each run, so a single post starts a loop that repeats every
     * DELAY_UPDATE_TIME. removeCallbacks drops the pending post, which ends the loop.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            viewModel.start(id);
            mHandler.postDelayed(this, DELAY_UPDATE_TIME);
        }
    };

    /**
     * Opens the coin detail screen for the coin's stored market. For a coin added as a market
     * average, base and quote are empty strings, as set in onExchangePairSelected.
     */
    @Override
    public void pressCoin(PortfolioCoin portfolioCoin) {
        String portfolioCoinSlug = portfolioCoin.slug;
        String portfolioCoinName = portfolioCoin.name;
        String portfolioCoinSymbol = portfolioCoin.symbol;
        String portfolioCoinBase = portfolioCoin.exchangeBaseSymbol;
        String portfolioCoinQuote = portfolioCoin.exchangeSymbol;
        String portfolioCoinMarket = portfolioCoin.exchange;
        navigationController.showCoinDetailSpecificMarket(portfolioCoinSlug, portfolioCoinName, portfolioCoinSymbol, portfolioCoinMarket, portfolioCoinBase, portfolioCoinQuote);
    }

    @Override
    public void longPress(PortfolioCoin portfolioCoin) {
        // Polling stops before the confirm dialog appears. Neither button posts mRunnable again,
        // so it stays stopped until the next onResume or popup-menu dismiss.
        mHandler.removeCallbacks(mRunnable);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppAlertDialog);
        builder.setTitle("Delete coin ?");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The spinner is hidden again by the list observer once a NO_CONTENT or SUCCESS
                // result arrives after the delete.
                binding.progressBar2.setVisibility(View.VISIBLE);
                viewModel.deleteCoin(portfolioCoin);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A post without delay runs start(id) at once, then every 5 s after that.
        mHandler.post(mRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the pending post so no reload runs while paused. The same call in onStop does
        // nothing if the loop is already stopped.
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onStop() {
        super.onStop();
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Stores the id under ID. onAttach throws when the arguments are missing, so instances should
     * come from this factory.
     */
    public static PortfolioWatchOnlyFragment newInstance(long id) {
        PortfolioWatchOnlyFragment fragment = new PortfolioWatchOnlyFragment();
        Bundle b = new Bundle();
        b.putLong(ID, id);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle == null) {
            // Arguments are required. A bundle without the ID key still passes this check, and
            // getLong then yields 0.
            throw new IllegalArgumentException("need more once argument");
        }
        id = bundle.getLong(ID);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_portfolio_watch_only, container, false);
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_portfolio_watch_only, container,
                        false, dataBindingComponent);
        unbinder = ButterKnife.bind(this, view);
        // The banner is built with the application context as a medium rectangle and loaded at
        // once. It is then handed to the list adapter.
        AdView mAdView = new AdView(BitApplication.getInstance());
        mAdView.setAdUnitId(AdsManager.getBanner_portfolio());
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The adapter gets the saved SortObject at creation. Later changes reach it through
        // setSortObject.
        adapter = new PortfolioWatchOnlyAdapter(dataBindingComponent, this, this, MainPreferences.getPortfolioCoinTimeFrame(), mAdView);
        binding.portfolioList.addItemDecoration(new DividerItemDecoration(getContext()));
        binding.portfolioList.setAdapter(adapter);
        binding.swipeContainerList.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorAccent));
        // Pull-to-refresh asks the view model to refresh this portfolio. The spinner is stopped by
        // the list observer on NO_CONTENT or SUCCESS.
        binding.swipeContainerList.setOnRefreshListener(() -> viewModel.refreshWatchTop(id, true));

        searchAdapter = new SearchAdapter(dataBindingComponent, this);
        binding.searchList.addItemDecoration(new DividerItemDecoration(getContext()));
        binding.searchList.setAdapter(searchAdapter);
        // The empty-state layout opens the search flow, the same action as noCoinClick.
        binding.noCoinLayout.setOnClickListener(view1 -> addNewCoin());
        return binding.getRoot();
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view models are scoped to this fragment through ViewModelProviders.of(this), so all
        // three share its lifetime.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PortfolioWatchOnlyViewModel.class);
        cryptoTransactionViewModel = ViewModelProviders.of(this, viewModelFactory).get(CryptoTransactionViewModel.class);
        mCoinDetailViewModel = ViewModelProviders.of(this, viewModelFactory).get(CoinDetailViewModel.class);

        // A positive value reports a successful add. Zero or a negative value shows the failure
        // toast.
        viewModel.getAddCrypto().observe(this, aLong -> {
            if(aLong > 0) {
                AlertUtils.getInstance().customToast(getContext(), getString(R.string.crypto_transaction_success), Toast.LENGTH_SHORT).show();
            } else {
                AlertUtils.getInstance().customToast(getContext(), getString(R.string.crypto_transaction_fail), Toast.LENGTH_SHORT).show();
            }
        });

        viewModel.getListPortfolioCoins().observe(this, listResource -> {
            if (listResource.status == Status.LOADING) {
                // During a pull-to-refresh the status is left alone, so only the swipe spinner
                // shows loading.
                if (!binding.swipeContainerList.isRefreshing()) {
                    binding.setStatus(Status.LOADING);
                }
            } else if (listResource.status == Status.NO_CONTENT) {
                binding.swipeContainerList.setRefreshing(false);
                binding.progressBar2.setVisibility(View.GONE);
                binding.setStatus(Status.NO_CONTENT);
            } else if (listResource.status == Status.SUCCESS) {
                binding.swipeContainerList.setRefreshing(false);
                binding.progressBar2.setVisibility(View.GONE);
                // An empty list switches to NO_CONTENT and returns before adapter.replace, so the
                // adapter keeps whatever rows it held.
                if (listResource.data.size() == 0) {
                    binding.setStatus(Status.NO_CONTENT);
                    return;
                }
                binding.setStatus(Status.SUCCESS);
                List<PortfolioCoin> portfolioCoins = listResource.data;
                if (portfolioCoins != null) {
                    boolean isDoesNotHaveData = false;
                    // Placeholder rows have an empty slug. A non-empty first slug therefore means
                    // the placeholders are not added yet, and an already-decorated list that is
                    // re-emitted is not decorated twice. Example: [BTC, ETH] becomes [TimeFrame,
                    // BTC, ETH, NOTE]; the same list emitted again starts with "" and is left
                    // alone.
                    if (portfolioCoins.size() > 0) {
                        String slug = portfolioCoins.get(0).slug;
                        slug = TextUtils.isEmpty(slug) ? "" : slug;
                        if (slug.equals("")) {
                            isDoesNotHaveData = false;
                        } else {
                            isDoesNotHaveData = true;
                        }
                    } else {
                        isDoesNotHaveData = true;
                    }
                    // Time frame header and note footer rows are added as placeholder coins
                    if (isDoesNotHaveData) {
                        PortfolioCoin pcTimeFrame = new PortfolioCoin();
                        pcTimeFrame.slug = "";
                        pcTimeFrame.currentPrice = new Random().nextDouble();
                        pcTimeFrame.exchange = "TimeFrame";
                        portfolioCoins.add(0, pcTimeFrame);
                        PortfolioCoin pcNote = new PortfolioCoin();
                        pcNote.slug = "";
                        pcNote.currentPrice = new Random().nextDouble();
                        pcNote.exchange = "NOTE";
                        portfolioCoins.add(pcNote);
                    }
                    // The ADS row is appended only when the last row is not already ADS, so a
                    // re-emitted list gets at most one. Final order example: TimeFrame, coins…,
                    // NOTE, ADS.
                    if (AdsManager.getIsShowBannerAds()) {
                        if (portfolioCoins.size() > 0 && !portfolioCoins.get(portfolioCoins.size() - 1).exchange.equals("ADS")) {
                            PortfolioCoin pcAds = new PortfolioCoin();
                            pcAds.slug = "";
                            pcAds.exchange = "ADS";
                            portfolioCoins.add(pcAds);
                        }
                    }
                    binding.content.setVisibility(View.VISIBLE);
                    binding.noCoinLayout.setVisibility(View.GONE);
                    adapter.replace(portfolioCoins);
                } else {
                    adapter.replace(new ArrayList<>());
                    binding.noCoinLayout.setVisibility(View.VISIBLE);
                    binding.content.setVisibility(View.GONE);
                }
            }
        });
        // Runs after both observers are registered, so the first list result is delivered to them.
        loadPortfolioCoin();
    }


    /**
     * Only hands the id to the view model. Periodic reloads go separately through start(id) in
     * mRunnable.
     */
    public void loadPortfolioCoin() {
        viewModel.setPortfolioId(id);
    }

    /**
     * Polling is paused while the sort menu is open. The dismiss listener posts mRunnable again,
     * which restarts the 5 s loop.
     */
    @Override
    public void onClickTitleTimeFrame(View view) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        mHandler.removeCallbacks(mRunnable);
        popupMenu.setOnDismissListener(menu -> mHandler.post(mRunnable));
        popupMenu.inflate(R.menu.menu_all_coin);
        popupMenu.setOnMenuItemClickListener(item -> {
            // DEFAULT remains when the clicked item matches none of the cases.
            SortObject.SortType sortType = SortObject.SortType.DEFAULT;
            switch (item.getItemId()) {
                case R.id.action_sort_lowest_price:
                    sortType = SortObject.SortType.LOWEST_PRICE;
                    break;
                case R.id.action_sort_highest_price:
                    sortType = SortObject.SortType.HIGHEST_PRICE;
                    break;
                case R.id.action_sort_lowest_volume:
                    sortType = SortObject.SortType.LOWEST_VOLUME;
                    break;
                case R.id.action_sort_highest_volume:
                    sortType = SortObject.SortType.HIGHEST_VOLUME;
                    break;
                case R.id.action_sort_lowest_cap:
                    sortType = SortObject.SortType.LOWEST_CAP;
                    break;
                case R.id.action_sort_highest_cap:
                    sortType = SortObject.SortType.HIGHEST_CAP;
                    break;
                case R.id.action_sort_top_losers:
                    sortType = SortObject.SortType.TOP_LOSERS;
                    break;
                case R.id.action_sort_top_gainers:
                    sortType = SortObject.SortType.TOP_GAINERS;
                    break;
                case R.id.action_sort_name_up:
                    sortType = SortObject.SortType.NAME_UP;
                    break;
                case R.id.action_sort_name_down:
                    sortType = SortObject.SortType.NAME_DOWN;
                    break;
            }
            // The saved object is read, changed, used for sorting, saved again and then given to
            // the adapter. This keeps the stored preference, the view model order and the header
            // in agreement.
            SortObject sortObject = MainPreferences.getPortfolioCoinTimeFrame();
            sortObject.setSortType(sortType);

            String currencySymbol = MainPreferences.getCurrencySlug();
            // The comparator is built for the current currency slug, so price and cap sorts follow
            // the chosen currency.
            viewModel.sortPortfolioCoin(id, sortObject.getPortfolioCoinComparator(currencySymbol));
            MainPreferences.setPortfolioCoinTimeFrame(sortObject);
            adapter.setSortObject(sortObject);
            return true;
        });
        popupMenu.show();
    }

    @Override
    public void onChangeTimeFrame(CoinTimeFrame coinTimeFrame) {
        SortObject sortObject = MainPreferences.getPortfolioCoinTimeFrame();
        sortObject.setCoinTimeFrame(coinTimeFrame);
        MainPreferences.setPortfolioCoinTimeFrame(sortObject);
        adapter.setSortObject(sortObject);
        adapter.notifyDataSetChanged();
        binding.portfolioList.smoothScrollToPosition(0);
    }


    private void pullToRefresh() {
    }

    /**
     * The ButterKnife click on no_coin_layout does the same as the data-binding listener set in
     * onCreateView.
     */
    @OnClick(R.id.no_coin_layout)
    public void noCoinClick() {
        addNewCoin();
    }

    /**
     * Shows the search bar with this fragment as its listener and starts an unfiltered search, the
     * same call onShowSearchBar makes on first show.
     */
    public void addNewCoin() {
        navigationController.showSearchBar(this, true);
        viewModel.search(null);
    }

    @Override
    public void onItemSearchClickListener(Search search) {
        // The stored Search is read back in onExchangePairSelected to fill the new coin's symbol,
        // name and slug.
        viewModel.setSearch(search);
        String cryptoSlug = search.slug;
        // Requests the market-average price at the current time. The same "MarketAverage" value
        // makes onExchangePairSelected leave base and quote empty.
        cryptoTransactionViewModel.getCryptoPrice(cryptoSlug, System.currentTimeMillis(), "MarketAverage", "");
        // Earlier observers on the price LiveData are removed first. Otherwise each earlier click
        // would keep an observer bound to its own older search. Every price emission calls
        // showExchange, which the isShowPopup flag limits to one dialog.
        cryptoTransactionViewModel.getCryptoPrice().removeObservers(this);
        cryptoTransactionViewModel.getCryptoPrice().observe(this, aDouble -> {
            showExchange(search.symbol, search.slug, aDouble);
        });
        viewModel.updateSearchHistory(search.slug, true);
    }

    @Override
    public void onRequestCoinClick() {
        navigationController.gotoWebView("Request Coin", "https://requests.example/new-coins-markets-requests");
    }

    /**
     * Real-time price and market pushes are ignored here. The list is updated only through polling
     * and refresh.
     */
    @Override
    public void onAvgPriceUpdate(String baseCurrency, double p) {

    }

    @Override
    public void onMarketUpdate(String exchangeName, String symbol, String pair, double price, double bid, double ask, double volume24h, double high24, double low24) {

    }

    /**
     * Builds a dialog listing the coin's exchange pairs with sortable headers and a search filter.
     * Choosing a pair creates the PortfolioCoin. The observer on the exchange LiveData lives until
     * the dialog is dismissed.
     */
    private void showExchange(String title, String slug, Double price) {
        if (isShowPopup)
            return;
        isShowPopup = true;
        ExchangesAdapter exAdapter = new ExchangesAdapter();
        if (getActivity() != null) {
            exAdapter.setGlobal(price, 0d, title);
            exAdapter.setSelected("-", "-");

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppAlertDialog);
            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.dialog_recycle_search, null);
            SearchBarView searchBarView = dialogLayout.findViewById(R.id.search);

            searchBarView.updateTextLanguage(BitApplication.getInstance().getString(R.string.search_market_text_hint));
            String currencySymbol = MainPreferences.getCurrencySlug();
            // The "$" currency slug is shown as "USD" in the header labels.
            if (currencySymbol.equals("$")) {
                currencySymbol = "USD";
            }
            ((TextView) dialogLayout.findViewById(R.id.usd_price)).setText(String.format(getResources().getString(R.string.exchange_quote_price), currencySymbol));
            ((TextView) dialogLayout.findViewById(R.id.quote)).setText("Exchange" + MainPreferences.getSortTypeDisplay(false));
            ((TextView) dialogLayout.findViewById(R.id.usd_vlm)).setText(String.format(getResources().getString(R.string.exchange_quote_vlm24h), currencySymbol) + MainPreferences.getSortTypeDisplay(true));
            ((TextView) dialogLayout.findViewById(R.id.quote)).setPaintFlags(((TextView) dialogLayout.findViewById(R.id.quote)).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            ((TextView) dialogLayout.findViewById(R.id.usd_vlm)).setPaintFlags(((TextView) dialogLayout.findViewById(R.id.usd_vlm)).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // currencySymbol is reassigned above, so the click listeners need this effectively
            // final copy.
            String finalCurrencySymbol = currencySymbol;
            ((TextView) dialogLayout.findViewById(R.id.usd_vlm)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the saved sort on the volume key and re-sorts the adapter. Both
                    // header labels are rewritten because each shows the current sort indicator
                    // from MainPreferences.
                    MainPreferences.updateSortType(true);
                    exAdapter.sort(true);
                    ((TextView) dialogLayout.findViewById(R.id.quote)).setText("Exchange" + MainPreferences.getSortTypeDisplay(false));
                    ((TextView) dialogLayout.findViewById(R.id.usd_vlm)).setText(String.format(getResources().getString(R.string.exchange_quote_vlm24h), finalCurrencySymbol) + MainPreferences.getSortTypeDisplay(true));
                }
            });
            ((TextView) dialogLayout.findViewById(R.id.quote)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the volume header but on the exchange-name key. Both labels are
                    // refreshed for the same reason.
                    MainPreferences.updateSortType(false);
                    exAdapter.sort(false);
                    ((TextView) dialogLayout.findViewById(R.id.quote)).setText("Exchange" + MainPreferences.getSortTypeDisplay(false));
                    ((TextView) dialogLayout.findViewById(R.id.usd_vlm)).setText(String.format(getResources().getString(R.string.exchange_quote_vlm24h), finalCurrencySymbol) + MainPreferences.getSortTypeDisplay(true));
                }
            });

            builder.setView(dialogLayout);
            AlertDialog dialog = builder.create();
            dialog.show();
            // Set right after show. Any dismiss, including one from a selection, clears the popup
            // flag and runs the observer remover once.
            dialog.setOnDismissListener(dialogInterface -> {
                isShowPopup = false;
                if (removeExchangesObserver != null) {
                    removeExchangesObserver.run();
                    removeExchangesObserver = null;
                }
            });

            RecyclerView recyclerView = dialogLayout.findViewById(R.id.recycle);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(exAdapter);

            // The dialog's search bar only filters the exchange adapter. Its other callbacks do
            // nothing, and backedNecessary returns false so back is not consumed here.
            searchBarView.setSearchBarListener(new SearchBarView.OnSearchBarListener() {
                @Override
                public void onSearchFocus(boolean isFocus) {

                }

                @Override
                public void onWordChange(String string) {
                    exAdapter.search(string);
                }

                @Override
                public void onShowSearchBar() {

                }

                @Override
                public void onHideSearchBar() {

                }

                @Override
                public boolean backedNecessary() {
                    return false;
                }
            });
            exAdapter.setOnExchangePairSelected(new ExchangesAdapter.IOnITemSelected() {

                @Override
                public void onExchangePairSelected(ExchangePair exchangePair, int position) {
                    searchBarView.showKeyboard(false);
                    isShowPopup = false;
                    String exchange = exchangePair.base;
                    String pair = exchangePair.market;
                    Search search = viewModel.getSearch();
                    // A pair whose market is "MarketAverage" is stored with empty base and quote.
                    // Any other pair keeps its own base and quote.
                    String base = pair.equals("MarketAverage") ? "" : exchangePair.base;
                    String quote = pair.equals("MarketAverage") ? "" : exchangePair.quote;


                    // Some fields are assigned twice. The values that stick are exchange = market,
                    // slug = search.slug and symbol and name from the stored Search.
                    PortfolioCoin coin = new PortfolioCoin();
                    coin.portfolioId = id;
                    coin.slug = slug;
                    coin.exchange = exchangePair.market;
                    coin.exchangeBaseSymbol = base;
                    coin.exchangeSymbol = quote;
                    coin.portfolioId = id;
                    coin.exchange = pair;
                    coin.symbol = search.symbol;
                    coin.name = search.name;
                    coin.slug = search.slug;
                    // firebaseID is set only after the other identifying fields are assigned.
                    coin.firebaseID = coin.base64();
                    coin.currentPrice = exchangePair.price;
                    viewModel.setCoin(coin);
                    isShowPopup = false;
                    // dismiss fires the dismiss listener, which removes the exchange observer.
                    // onHideSearchBar then returns the screen to the portfolio list.
                    dialog.dismiss();
                    onHideSearchBar();
                }


                @Override
                public void onRequestCoinSelected() {
                    navigationController.gotoWebView("Request Coin", "https://requests.example/new-coins-markets-requests");
                    isShowPopup = false;
                    dialog.dismiss();
                }
            });
            // The observer is tied to the activity and removed when the dialog is dismissed. Every
            // emission re-sorts with the saved sort read at that moment and replaces the dialog's list.
            removeExchangesObserver = observeExchanges(mCoinDetailViewModel.getCoinExchangesLiveData(slug), listResource -> {
                if (listResource != null) {
                    if (listResource.data != null) {
                        // The sort is read on each emission, so a header toggle also decides the
                        // order of later updates: 0 is volume descending, 1 volume ascending, 2
                        // name A–Z, and any other value name Z–A. The emitted list is sorted in
                        // place before replace.
                        final long savedSort = MainPreferences.getSortType();
                        Collections.sort(listResource.data, new Comparator<Exchange>() {
                            @Override
                            public int compare(Exchange exchange, Exchange t1) {
                                if (savedSort == 0) {
                                    //vlm market sort, descending
                                    if (exchange.getVlm24h() < t1.getVlm24h())
                                        return 1;
                                    else if (exchange.getVlm24h() > t1.getVlm24h())
                                        return -1;
                                    else
                                        return 0;
                                } else if (savedSort == 1) {
                                    //vlm market sort, ascending
                                    if (exchange.getVlm24h() < t1.getVlm24h())
                                        return -1;
                                    else if (exchange.getVlm24h() > t1.getVlm24h())
                                        return 1;
                                    else
                                        return 0;
                                } else if (savedSort == 2) {
                                    //a-z sort
                                    return exchange.name.compareTo(t1.name);
                                }
                                //z-a sort
                                return t1.name.compareTo(exchange.name);
                            }
                        });
                        exAdapter.replace(listResource.data);
                    }
                }
            });
        }
    }



    /**
     * Observes with the activity as lifecycle owner, so the observer is not ended by this
     * fragment's lifecycle. The returned Runnable removes exactly this observer, and the generic T
     * keeps the LiveData and observer types matched.
     */
    private <T> Runnable observeExchanges(LiveData<T> liveData, Observer<T> observer) {
        liveData.observe(getActivity(), observer);
        return () -> liveData.removeObserver(observer);
    }

    /**
     * Text typed in the main search bar is passed to the view model. The price and exchange dialog
     * flow starts only after a result is clicked.
     */
    @Override
    public void onWordChange(String string) {
        viewModel.search(string);
    }

    @Override
    public void onShowSearchBar() {
        // Swaps the portfolio content for the search results and back again in onHideSearchBar.
        binding.searchResultLayout.setVisibility(View.VISIBLE);
        binding.portfolioContent.setVisibility(View.GONE);
        // Any exception during this setup is swallowed, so the layouts are swapped even when
        // subscribing fails.
        try {
            if (isFirstSearch) {
                viewModel.search(null);
                // Results with a null or empty slug are dropped. One extra Search whose slug is a
                // fresh generateString value is appended, so the list always ends with that entry,
                // even when there are no results.
                viewModel.getSearchData().observe(navigationController.getTopLifecycleOwner(), searches -> {
                    ArrayList<Search> searchWithRequest = new ArrayList<>();
                    for (Search currentSearch : searches) {
                        if (currentSearch.slug != null && !currentSearch.slug.equals(""))
                            searchWithRequest.add(currentSearch);
                    }
                    Search currSearch = new Search();
                    currSearch.slug = generateString();
                    searchWithRequest.add(currSearch);
                    searchAdapter.replace(searchWithRequest);
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns a fixed prefix plus a random UUID, so each call yields a distinct non-empty slug.
     */
    public static String generateString() {
        String uuid = UUID.randomUUID().toString();
        return "uuid = " + uuid;
    }

    @Override
    public void onHideSearchBar() {
        // Clearing the flag stops later shows from calling search(null) and observing again.
        isFirstSearch = false;
        navigationController.showSearchBar(null, false);
        navigationController.hideSearchBar();
        binding.searchResultLayout.setVisibility(View.GONE);
        binding.portfolioContent.setVisibility(View.VISIBLE);
    }

    /**
     * While search results are visible, back hides the search bar and returns true to consume it.
     * Otherwise it returns false so normal back handling runs.
     */
    @Override
    public boolean backedNecessary() {
        if (binding.searchResultLayout.getVisibility() == View.VISIBLE) {
            isShowPopup = false;
            navigationController.hideSearchBar();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSearchFocus(boolean isFocus) {

    }
}
