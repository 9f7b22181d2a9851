/*
 * Shows a converter between coins and keeps it refreshed. Three ViewModel streams feed it: saved
 * converters, search results and the selected converter with its coins. The saved converters and
 * the coins are rebuilt into ConvertItem lists, and mergeData() turns them into one flat row list
 * for converterAdapter. While the fragment is resumed, a main-thread Handler calls
 * viewModel.start() every 10 seconds, and typing in the selected row pauses that polling. The
 * search bar swaps the converter content for a result list, and picking a result inserts a coin.
 * Non-premium users are limited to MAX_CONVERTER coins and MAX_CONVERTER saved converters.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.ConverterAdapter;
import com.velvitia.cryptotracker.adapter.SearchAdapter;
import com.velvitia.cryptotracker.databinding.FragmentConverterBinding;
import com.velvitia.cryptotracker.entity.CoinConverter;
import com.velvitia.cryptotracker.entity.ConvertItem;
import com.velvitia.cryptotracker.entity.Converter;
import com.velvitia.cryptotracker.entity.ConverterWithCoin;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.viewmodel.ConvertViewModel;
import com.velvitia.cryptotracker.widget.AlertUtils;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;
import com.velvitia.cryptotracker.widget.SearchBarView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class ConverterFragment extends BaseFragment implements Injectable, LifecycleOwner,
        ConverterAdapter.CallBack, SearchAdapter.OnItemSearchClickListener, SearchBarView.OnSearchBarListener {

    FragmentConverterBinding binding;
    ConverterAdapter converterAdapter;
    ConvertViewModel viewModel;
    ConverterWithCoin converterWithCoin;
    /**
     * Coin id stored by clickOnCoin and passed to insertCoin on the next search pick, then reset
     * to null; it stays null when the search was opened from the add-coin row.
     */
    Long selectedCoinID;
    /**
     * Rows of the currently selected converter, rebuilt on each selected-converter emission; its
     * size is what clickOnAddNew checks against MAX_CONVERTER.
     */
    List<ConvertItem> listCoins = new ArrayList<>();
    /**
     * Saved converters whose isAutoGenerate flag is not 1, rebuilt in place on each emission of
     * the converter list.
     */
    List<ConvertItem> listSavedScreener = new ArrayList<>();
    boolean isFirstSearch = true;//until the search bar is hidden once, showing it loads the default search list
    /**
     * The four fixed rows are created once, and every mergeData call reuses these same instances.
     */
    ConvertItem convertItemAddNewCoin = ConvertItem.newAddCoin();
    ConvertItem convertItemSavedTitle = ConvertItem.newSaved_Screener();
    ConvertItem convertItemTitle = ConvertItem.newVelvitia_Screener();
    ConvertItem convertItemNote = ConvertItem.newNote();

    /**
     * Limit on both listCoins and listSavedScreener for non-premium users; with 3 coins,
     * clickOnAddNew opens the purchase screen instead of the search bar.
     */
    public static final int MAX_CONVERTER = 3;
    /**
     * Set by onTextChange so the polling runnable skips viewModel.start() while the user is
     * typing; timeLockedUpdate holds the time of the last keystroke.
     */
    boolean isLockedUpdate = false;
    Long timeLockedUpdate = 0l;
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * Slug of the only row whose text edits are forwarded to the ViewModel; stopRefresh sets it,
     * and clickOnConverterItem clears it to empty so no row's edits pass.
     */
    private String selectedSlug = "";
    private final int DELAY_UPDATE_TIME = 1000 * 10;
    private final int DELAY_UPDATE_TIME_1S = 1000 * 1;

    /**
     * The runnable uses viewModel, which is assigned only in onActivityCreated; it is first posted
     * from onResume, which runs after that point in the fragment lifecycle.
     */
    public ConverterFragment() {
        mHandler = new Handler(Looper.getMainLooper());
        mRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isLockedUpdate) {
                    viewModel.start();
                    mHandler.postDelayed(this, DELAY_UPDATE_TIME); // after 10 seconds, the mRunnable code will be executed again
                } else {
                    // Each keystroke renews timeLockedUpdate, so the lock is released on the first
                    // 1-second tick at least 1s after the last keystroke. Example: a keystroke at
                    // t=0 with ticks at 0.5s and 1.5s keeps the lock at 0.5s, releases it at 1.5s,
                    // and the tick at 2.5s calls start() again.
                    if ((System.currentTimeMillis() - timeLockedUpdate) >= DELAY_UPDATE_TIME_1S) {
                        isLockedUpdate = false;
                    }
                    mHandler.postDelayed(this, DELAY_UPDATE_TIME_1S);
                }
            }
        };
    }

    private SearchAdapter searchAdapter;

    /**
     * Both parameters are ignored and the arguments bundle stays empty.
     */
    public static ConverterFragment newInstance(String param1, String param2) {
        ConverterFragment fragment = new ConverterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_converter, container, false, dataBindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, so all three observers below share one
        // instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConvertViewModel.class);

        //setup search adapter
        searchAdapter = new SearchAdapter(dataBindingComponent, this);
        binding.searchList.addItemDecoration(new DividerItemDecoration(getContext()));
        binding.searchList.setAdapter(searchAdapter);

        converterAdapter = new ConverterAdapter(dataBindingComponent, this);
        binding.converterList.setAdapter(converterAdapter);
        // Disabling the animation of change type view
        binding.converterList.setItemAnimator(null);
        binding.converterList.setAnimation(null);

        // Rows can be swiped left only; with onMove returning false, dragging never reorders rows.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                // The row is looked up in the adapter's current list by its adapter position, and
                // its own type decides which delete runs in deleteCoinAtIndex.
                ConvertItem convert = converterAdapter.getDataList().get(viewHolder.getAdapterPosition());
                deleteCoinAtIndex(convert.getId(), convert.getType());
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only view types 0 and 3, the ones deleteCoinAtIndex handles, can be swiped.
                int position = viewHolder.getItemViewType();
                // title, add-coin, saved-title and other non-deletable rows can't be swiped away
                if (position != 0 && position != 3) {
                    return 0;
                }
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
                return false;
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView((binding.converterList));

        // Each emission rebuilds only the saved section and merges it with whatever listCoins
        // holds, so the coin section keeps its last state until the selected converter emits.
        viewModel.getLiveDataConvert().observe(this, convert -> {
            if (listSavedScreener == null) {
                listSavedScreener = new ArrayList<>();
            } else {
                listSavedScreener.clear();
            }
            for (int i = 0; i < convert.size(); i++) {
                Converter c = convert.get(i);
                // skip auto-generated converters
                if (c.getIsAutoGenerate() != 1) {
                    ConvertItem convertItem = new ConvertItem(c);
                    convertItem.setUpdate(true);
                    listSavedScreener.add(convertItem);
                }
            }
            converterAdapter.replace(mergeData());
        });

        // Search results are observed only if the navigation controller has a top lifecycle owner
        // at this moment; otherwise searchAdapter never receives results.
        if (navigationController != null && navigationController.getTopLifecycleOwner() != null) {
            viewModel.getSearchData().observe(navigationController.getTopLifecycleOwner(), searches -> {
                ArrayList<Search> temp = new ArrayList<>();
                for (Search se : searches) {
                    // Entries with a null or empty slug are dropped before display.
                    if (se.slug != null && !se.slug.equals("")) {
                        temp.add(se);
                    }
                }
                Search s = new Search();
                s.slug = WatchTopFragment.generateString();
                // Because this row is appended after filtering, the result list always has at
                // least one row, even when nothing matches.
                temp.add(s); // this item for request coin
                searchAdapter.replace(temp);
            });
        }

        // Also stores the emitted converter in converterWithCoin, which save() later passes to
        // saveNewConverter; until the first emission it is null.
        viewModel.getSelectedConverter().observe(this, converter -> {
            listCoins.clear();
            converterWithCoin = converter;
            // This local shadows the field of the same name; the field that gates onTextChange is
            // not changed here.
            String selectedSlug = converter.converter.getSelectedSlug();
            List<CoinConverter> listCoinConverters = converter.listCoinConverters;
            for (int i = 0; i < listCoinConverters.size(); i++) {
                CoinConverter coin = listCoinConverters.get(i);
                ConvertItem convertItem = new ConvertItem(coin);
                convertItem.setSelected(convertItem.getSlug().equals(selectedSlug));
                convertItem.setUpdate(true);
                if (convertItem.getSlug().equals(selectedSlug)) {
                    // The selected row shows the entered quantity.
                    convertItem.setCurrentMoney(converter.converter.getQuantity());
                } else {
                    // Other rows get the equivalent amount from the converter's rateBase times
                    // quantity divided by the coin's USD price. Example: rateBase 50000 and
                    // quantity 2 against a coin priced 2500 gives 100000 / 2500 = 40.
                    convertItem.setCurrentMoney((converter.converter.getRateBase() * converter.converter.getQuantity()) / coin.getUsd_price());
                }

                listCoins.add(convertItem);
            }
            converterAdapter.replace(mergeData());
        });
    }

    /**
     * Rows are ordered as title, the converter's coins, the add-coin row, the saved title, the
     * saved converters, then the note. Example: 2 coins and 1 saved converter give 7 rows. Each
     * call also marks the binding status SUCCESS.
     */
    public List<ConvertItem> mergeData() {
        binding.setStatus(Status.SUCCESS);
        List<ConvertItem> all = new ArrayList<>();
        all.add(convertItemTitle);
        for (int i = 0; i < listCoins.size(); i++) {
            all.add(listCoins.get(i));
        }
        all.add(convertItemAddNewCoin);

        all.add(convertItemSavedTitle);
        for (int i = 0; i < listSavedScreener.size(); i++) {
            all.add(listSavedScreener.get(i));
        }
        all.add(convertItemNote);
        return all;
    }


    @Override
    public void onItemSearchClickListener(Search search) {
        // Search history is updated only for coin results; other result kinds are still inserted.
        if (search.isCoin()) {
            viewModel.updateSearchHistory(search.slug, true);
        }
        UtilsAnalytic.getInstance().postConverterSelectCurrency(search.symbol);
        // selectedCoinID is the id set by clickOnCoin, or null when the add-coin row opened the
        // search.
        viewModel.insertCoin(search.slug, search.symbol, selectedCoinID, search.isCoin());
        selectedCoinID = null;//clear data
        navigationController.hideSearchBar();
    }


    @Override
    public void onRequestCoinClick() {
        // Opens a fixed request page in the in-app web view.
        navigationController.gotoWebView("Request Coin", "https://request.coinapp.example/new-coins-markets-requests");
    }


    @Override
    public void onWordChange(String keyword) {
        // Results come back asynchronously through the getSearchData observer registered in
        // onActivityCreated.
        viewModel.search(keyword);
    }

    @Override
    public void onShowSearchBar() {
        binding.searchResultLayout.setVisibility(View.VISIBLE);
        binding.converterContent.setVisibility(View.GONE);
        // The default list (null keyword) is loaded here only until onHideSearchBar has run once.
        if (isFirstSearch) {
            viewModel.search(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //Remove any pending posts of mRunnable that are in the message queue.
        mHandler.removeCallbacks(mRunnable);
        // Closes the search bar so it is not left open when the fragment returns.
        navigationController.hideSearchBar();
    }

    @Override
    public void onStop() {
        super.onStop();
        //Remove any pending posts of mRunnable that are in the message queue.
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "SCREEN_CONVERTER", "SCREEN_CONVERTER");
        // Posted with no delay, so a refresh runs at once on resume unless typing has locked it;
        // onPause removes it, so resume cycles don't stack duplicate post chains.
        mHandler.post(mRunnable);
        navigationController.hideSearchBar();
    }

    @Override
    public void onHideSearchBar() {
        isFirstSearch = false;
        navigationController.showSearchBar(null, false);
        navigationController.hideSearchBar();
        binding.searchResultLayout.setVisibility(View.GONE);
        binding.converterContent.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean backedNecessary() {
        // While search results are visible, a back press closes the search and is reported as
        // consumed.
        if (binding.searchResultLayout.getVisibility() == View.VISIBLE) {
            navigationController.hideSearchBar();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getScreenTitle() {
        return R.string.converter_title;
    }

    @Override
    public void clickOnCoin(long coinId) {
        // The stored id is passed with the chosen search result in onItemSearchClickListener.
        selectedCoinID = coinId;
        navigationController.showSearchBar(this, true);
        viewModel.search(null);
    }

    @Override
    public void clickOnAddNew() {
        boolean isShow;
        // The check reduces to premium or fewer than MAX_CONVERTER coins. Example: a non-premium
        // user with 2 coins gets the search bar, and with 3 gets the purchase screen.
        if (InAppPurchaseUtils.isPremiumUser() || (!InAppPurchaseUtils.isPremiumUser() && listCoins.size() < MAX_CONVERTER)) {
            isShow = true;
        } else {
            isShow = false;
        }
        if (isShow) {
            navigationController.showSearchBar(this, true);
            viewModel.search(null);
        } else {
            navigationController.gotoPurchaseScreen();
        }
    }

    @Override
    public void clickOnConverterItem(long id) {
        // Clearing the slug stops edits from the old converter's rows until stopRefresh names a
        // row of the new one.
        selectedSlug = "";
        converterAdapter.setSelectedSlug(selectedSlug);
        viewModel.selectConverterItem(id);
    }

    @Override
    public void onTextChange(long id, String selectedSlug, String money) {
        // Edits from any row other than selectedSlug are ignored; accepted ones lock polling so a
        // refresh doesn't overwrite the value being typed.
        if (this.selectedSlug.equals(selectedSlug)) {
            isLockedUpdate = true;
            timeLockedUpdate = System.currentTimeMillis();
            viewModel.onTextChange(id, money);
        }
    }

    @Override
    public void addNewConvert() {

    }

    @Override
    public void stopRefresh(String selectedSlug) {
        // The slug also goes to the adapter, which keeps it alongside this fragment's copy.
        this.selectedSlug = selectedSlug;
        converterAdapter.setSelectedSlug(selectedSlug);
    }

    @Override
    public void deleteCoinAtIndex(long id, int type) {
        // Type 0 deletes a coin from the current converter and type 3 deletes a saved converter;
        // any other type does nothing.
        if (type == 0) {
            viewModel.deleteCoinAtId(id);
        } else if (type == 3) {
            viewModel.deleteSaveScreenAtId(id);
        }
    }

    public void save() {
        boolean isShow;
        // Same limit as clickOnAddNew, applied to the number of saved converters.
        if (InAppPurchaseUtils.isPremiumUser() || (!InAppPurchaseUtils.isPremiumUser() && listSavedScreener.size() < MAX_CONVERTER)) {
            isShow = true;
        } else {
            isShow = false;
        }
        if (isShow) {
            //Save implement here
            String coinName = "";
            // The default name joins the coin symbols with "→ " and stops once it reaches 20
            // characters, adding "...". Example: BTC, ETH, DOGE, SOL, ADA gives "BTC→ ETH→ DOGE→
            // SOL→ ..." because the name is 21 characters after SOL.
            for (int i = 0; i < listCoins.size(); i++) {
                if (listCoins.size() - 1 == i) {
                    coinName += listCoins.get(i).getSymbol();
                } else {
                    coinName += listCoins.get(i).getSymbol() + "→ ";
                }
                if (coinName.length() >= 20) {
                    coinName += "...";
                    break;
                }
            }

            AlertUtils.getInstance().showAlertWithTextBox(getContext(),
                    getResources().getString(R.string.converter_name_title),
                    getResources().getString(R.string.converter_name),
                    getActivity(), new AlertUtils.EditTextListener() {
                        @Override
                        public void clickOK(EditText editText, String text) {
                            hiddenKeyboard(editText);
                            // converterWithCoin is whatever the selected-converter observer last
                            // stored.
                            viewModel.saveNewConverter(text, converterWithCoin);
                        }
                    }, coinName);
        } else {
            navigationController.gotoPurchaseScreen();
        }
    }

    @Override
    public void onSearchFocus(boolean isFocus) {

    }

    @Override
    public void resumeRefresh(String slug) {

    }

}
