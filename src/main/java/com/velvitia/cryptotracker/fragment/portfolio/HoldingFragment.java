/*
 * Shows one coin's transactions, gathered from every portfolio that holds it, under a summary row,
 * and sends taps on the list to the add or edit transaction screens. The coin's slug, name and
 * symbol come first from the fragment arguments and are later replaced by whatever the parent
 * fragment's CoinDetailViewModel publishes. Each new symbol is pushed into HoldingViewModel. Its
 * holdings LiveData is then turned into a flat adapter list: a SummaryHolding with totals first,
 * then transactions, newest first within each holding. Adding a transaction needs a portfolio ID,
 * so one is found, or a default portfolio is set up, before navigating.
 */
package com.velvitia.cryptotracker.fragment.portfolio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.TransactionAdapter;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.common.Portfolio.SummaryHolding;
import com.velvitia.cryptotracker.entity.PortfolioCryptoExchangeTransaction;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchange;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.fragment.BaseFragment;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;
import com.velvitia.cryptotracker.viewmodel.NewPortfolioViewModel;
import com.velvitia.cryptotracker.viewmodel.Portfolio.HoldingViewModel;
import com.velvitia.cryptotracker.viewmodel.PortfolioViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

/**
 * Implements the adapter's callback, so row taps (clickToUpdate) and the add-more action
 * (pressAddMore) come back to this fragment.
 */
public class HoldingFragment extends BaseFragment implements LifecycleOwner, Injectable, TransactionAdapter.TransactionAdapterCallBack {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String SLUG = "SLUG";
    public static final String NAME = "NAME";
    public static final String SYMBOL = "symbol";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_coin)
    TextView tvNoCoin;
    @BindView(R.id.no_coin_layout)
    RelativeLayout noCoinLayout;
    /**
     * Created in onCreateView; its list holds a SummaryHolding at index 0 followed by
     * PortfolioCryptoTransaction rows.
     */
    TransactionAdapter transactionAdapter;
    HoldingViewModel holdingViewModel;
    PortfolioViewModel portfolioViewModel;

    /**
     * Start from the arguments and are overwritten on each symbol-params emission; they feed the
     * Search built in addTransaction and clickToUpdate and the slug resent by updatePair.
     */
    String slug;
    String name;
    String symbol;
    NewPortfolioViewModel newPortfolioViewModel;
    @Inject
    NavigationController navigationController;

    private Unbinder unbinder;

    public static HoldingFragment newInstance(String slug, String name, String symbol) {
        HoldingFragment fragment = new HoldingFragment();
        Bundle args = new Bundle();
        args.putString(SLUG, slug);
        args.putString(NAME, name);
        args.putString(SYMBOL, symbol);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance; the three fields then
        // stay null until the parent publishes symbol params.
        if (getArguments() != null) {
            slug = getArguments().getString(SLUG);
            name = getArguments().getString(NAME);
            symbol = getArguments().getString(SYMBOL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_holding, container, false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        transactionAdapter = new TransactionAdapter(getContext(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Turns off nested scrolling for this list so it does not take part in nested scrolling
        // with a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(transactionAdapter);
        // The empty-state text doubles as an add button.
        tvNoCoin.setOnClickListener(v-> {addTransaction(); });
        return view;
    }
    /**
     * Needs portfolioViewModel and newPortfolioViewModel, which are set in onActivityCreated. The
     * portfolio is chosen in this order: the current portfolio ID if it is not -1, else the
     * largest existing ID, else a portfolio titled "Default" requested from NewPortfolioViewModel.
     * Each lookup goes through observeOnce, so navigation happens at most once per call.
     */
    private void addTransaction(){
        Search search = new Search();
        search.name = name;
        search.slug = slug;
        search.symbol = symbol;

        long id = portfolioViewModel.getCurrentPortlioID();
        if (id == -1) {
            observeOnce(portfolioViewModel.getMaxID(), maxid -> {
                // A null max ID is treated as no portfolio existing yet.
                if (maxid == null) {
                    newPortfolioViewModel.setTitle("Default", 0);
                    observeOnce(newPortfolioViewModel.getPortfolio(), portfolio -> {
                        navigationController.goToCryptoTransaction(portfolio,search);
                    });
                } else {
                    navigationController.goToCryptoTransaction(maxid,search);
                }
            });
        } else {
            navigationController.goToCryptoTransaction(id,search);
        }
    }

    /**
     * Forwards only the first value the LiveData delivers to the given observer. Because the owner
     * is this fragment, delivery waits until the fragment is started and is dropped if it is
     * destroyed first.
     */
    private <T> void observeOnce(LiveData<T> liveData, Observer<T> observer) {
        liveData.observe(this, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // Removed before forwarding, so a later emission, or a navigation triggered by the
                // callback, cannot run the callback a second time.
                liveData.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // HoldingViewModel is scoped to this fragment, while the portfolio view models are shared
        // with the rest of the activity, so the current portfolio ID reflects choices made
        // elsewhere.
        holdingViewModel = ViewModelProviders.of(this, viewModelFactory).get(HoldingViewModel.class);
        portfolioViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(PortfolioViewModel.class);
        newPortfolioViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NewPortfolioViewModel.class);

        // Requires this fragment to be hosted inside a parent fragment, which owns the
        // CoinDetailViewModel that drives it.
        CoinDetailViewModel coinDetailViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(CoinDetailViewModel.class);
        // A true status resends the current slug so HoldingViewModel reloads the holdings.
        coinDetailViewModel.updatePairTask.observe(this, status -> {
            if (status)
                updatePair();
        });

        coinDetailViewModel.getSymbolParams().observe(this, pairs -> {
            // The list is read as index 0 slug, 1 symbol, 2 name; it must hold at least three
            // entries.
            String newSlug = pairs.get(0);
            String newSymbol = pairs.get(1);
            String newName = pairs.get(2);
            this.slug = newSlug;
            this.symbol = newSymbol;
            this.name = newName;
            holdingViewModel.setSlug(newSlug);
            transactionAdapter.setSymbol(newSymbol);
            // Rebuilds the whole adapter list on every holdings emission.
            holdingViewModel.getPortfolioCryptoWithTransactionLiveData().observe(this, portfolioCryptoWithTransactionList -> {
                SummaryHolding summaryHolding = new SummaryHolding();
                // A null list leaves whatever is already on screen.
                if (portfolioCryptoWithTransactionList == null) {
                    return;
                }
                ArrayList<Object> list = new ArrayList<>();
                // No holdings: shows the empty state and clears the adapter.
                if (portfolioCryptoWithTransactionList.size() == 0) {
                    noCoinLayout.setVisibility(View.VISIBLE);
                    transactionAdapter.setTransactionList(list);
                    transactionAdapter.notifyDataSetChanged();
                    return;
                } else if (portfolioCryptoWithTransactionList.get(0).portfolioCrypto.money == 0) {
                    return;
                }
                noCoinLayout.setVisibility(View.GONE);
                // Each holding's figures are added into the single SummaryHolding, so the totals
                // span all portfolios that contain the coin.
                for (PortfolioCryptoWithTransaction portfolioCryptoWithTransaction : portfolioCryptoWithTransactionList) {
                    // Holdings not linked to any portfolio add nothing to the totals or rows.
                    if (portfolioCryptoWithTransaction.portfolios.size() == 0) continue;
                    summaryHolding.setTotalProfit(summaryHolding.getTotalProfit() + portfolioCryptoWithTransaction.getTotalProfit());
                    summaryHolding.setTotalAmount(summaryHolding.getTotalAmount() + portfolioCryptoWithTransaction.getQuantityCrypto());
                    summaryHolding.setMarketValue(summaryHolding.getMarketValue() + portfolioCryptoWithTransaction.getMarketValue());
                    summaryHolding.setNetCost(summaryHolding.getNetCost() + portfolioCryptoWithTransaction.getNetValue());

                    summaryHolding.setQuantityBuy(summaryHolding.getQuantityBuy() + portfolioCryptoWithTransaction.getQuantityBuy());
                    summaryHolding.setQuantitySell(summaryHolding.getQuantitySell() + portfolioCryptoWithTransaction.getQuantitySell());
                    summaryHolding.setSummaryBuy(summaryHolding.getSummaryBuy() + portfolioCryptoWithTransaction.getSummaryBuy());
                    summaryHolding.setSummarySell(summaryHolding.getSummarySell() + portfolioCryptoWithTransaction.getSummarySell());

                    // With several holdings, the last non-zero current price seen is the one the
                    // adapter keeps.
                    if (portfolioCryptoWithTransaction.getCurrentPrice() != 0)
                        transactionAdapter.setPrice(portfolioCryptoWithTransaction.getCurrentPrice());
                    // Sorted oldest first; each row is then inserted at index 0, which reverses
                    // it. For times 1, 2, 3 the holding's rows end up in the order 3, 2, 1.
                    Collections.sort(portfolioCryptoWithTransaction.transactions, new Comparator<PortfolioCryptoTransaction>() {
                        @Override
                        public int compare(PortfolioCryptoTransaction o1, PortfolioCryptoTransaction o2) {
                            return o1.transactionTime < o2.transactionTime ? -1 : (o1.transactionTime > o2.transactionTime ? 1 : 0);
                        }
                    });
                    // Counts the rows taken from this holding. The row whose count reaches the
                    // expected total gets the portfolio name. Since it is inserted last, it sits
                    // at the top of that holding's group.
                    int count = 0;
                    for (PortfolioCryptoTransaction transaction : portfolioCryptoWithTransaction.transactions) {
                        // For exchange holdings, only transactions with isBuyTransaction == 0 are
                        // listed and counted; the name goes on the row where the count equals
                        // countFullTrans.
                        if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                            int size = ((PortfolioCryptoExchange) portfolioCryptoWithTransaction.portfolioCrypto).countFullTrans;
                            if (((PortfolioCryptoExchangeTransaction) transaction).isBuyTransaction == 0) {
                                count++;
                                if (count == size) {
                                    transaction.portfolioName = portfolioCryptoWithTransaction.getNamePortfolio();
                                }
                                list.add(0, transaction);
                            }
                        } else {

                            // Plain transactions are all counted and tagged with the holding's
                            // portfolio ID. The name goes on the last one, which after reversal is
                            // the newest.
                            count++;
                            if (portfolioCryptoWithTransaction.portfolios.size() == 0) continue;
                            transaction.portfolioID = portfolioCryptoWithTransaction.getPorfolioID();
                            if (count == portfolioCryptoWithTransaction.transactions.size()) {
                                transaction.portfolioName = portfolioCryptoWithTransaction.getNamePortfolio();
                            }

                            list.add(0, transaction);
                        }
                    }
                }

                // The summary is inserted last at index 0, so it always heads the list, above
                // every holding's rows.
                list.add(0, summaryHolding);
                // Set again with this emission's symbol, next to the list it labels.
                transactionAdapter.setSymbol(newSymbol);
                transactionAdapter.setTransactionList(list);
                transactionAdapter.notifyDataSetChanged();
            });
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void clickToUpdate(PortfolioCryptoTransaction portfolioCryptoTransaction) {
        // Exchange transactions are not opened for editing from here; taps on them do nothing.
        if (!(portfolioCryptoTransaction instanceof PortfolioCryptoExchangeTransaction)) {
            Search search = new Search();
            search.slug = slug;
            search.symbol = symbol;
            search.name = name;
            navigationController.updateCryptoTransaction(portfolioCryptoTransaction,search);
        }
    }


    /**
     * Safe to call before onActivityCreated; the null check skips the reload until
     * HoldingViewModel exists.
     */
    public void updatePair() {
        if (holdingViewModel != null)
            holdingViewModel.setSlug(slug);
    }

    /**
     * The adapter's add-more action follows the same portfolio selection path as the empty-state
     * tap.
     */
    @Override
    public void pressAddMore() {
        addTransaction();
    }
}
