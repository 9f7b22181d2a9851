/*
 * Shows a list of coins matching a filter given as criteria and value strings, and lets the user
 * sort it, change its time frame, and save or remove the filter as a favourite. getInstanceV2
 * parses the strings into a nested list and stores it in the arguments Bundle. onAttach reads the
 * Bundle back into fields and builds a CoinObjectPost. onActivityCreated passes that to
 * ListCoinViewModel, then fills the adapter from its results with a blank header row and, when
 * banner ads are on, native ad rows. The sort, time-frame and favourite callbacks all use the
 * adapter and view model created there, so they depend on onActivityCreated having run first.
 */
package com.velvitia.cryptotracker.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.CoinAdapter;
import com.velvitia.cryptotracker.common.IListCoinMenuListener;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.common.OnRealTimeCallback;
import com.velvitia.cryptotracker.common.SortObject;
import com.velvitia.cryptotracker.common.TimeFrameCallBack;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.CoinObjectPost;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.CoinTimeFrame;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.viewmodel.ListCoinViewModel;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListCoinFragment extends BaseFragment
        implements
        LifecycleOwner,
        Injectable,
        OnRealTimeCallback,
        CoinAdapter.CoinCallback, IListCoinMenuListener, TimeFrameCallBack {

    private static final String FILTER = "filters";
    private static final String KEY = "key";
    private static final String IS_SAVED = "is_saved";
    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String CRITERIA = "CRITERIA";
    private static final String VALUES = "VALUE";
    /**
     * Created in onActivityCreated; the update, click, sort and time-frame callbacks all read or
     * change its list.
     */
    private CoinAdapter coinAdapter;
    private ListCoinViewModel listCoinViewModel;
    /**
     * Raw comma-separated value text as given to getInstanceV2, kept unparsed so it can be stored
     * in WatchTop.value when saving.
     */
    private String filters;
    /**
     * Raw comma-separated criteria text, stored in WatchTop.key when saving.
     */
    private String key;
    private boolean isSaved;
    /**
     * Row id of the saved favourite. It is only used for deletion while isSaved is true, and is
     * replaced by the number returned from a successful save.
     */
    private long id;
    private String name;
    /**
     * Parsed criteria keys; the i-th entry pairs by position with the i-th element of values.
     */
    private String[] criterias;
    private ArrayList values;
    /**
     * Filled by ListCoinFragment_MembersInjector from the same provider as the base
     * navigationController; here it is used to reach the activity's native ad list.
     */
    @Inject
    NavigationController mNav;
    private CoinObjectPost filters2;

    /**
     * Turns one value token into a list. "10~20" gives [10.0, 20.0] through Double.parseDouble,
     * which throws NumberFormatException on a non-numeric part such as "a~5". "true" or "false"
     * gives a single Boolean, and any other text stays a single String.
     */
    private static ArrayList convertValueToArray(String s) {
        ArrayList arrayList = new ArrayList();
        if (s.contains("~")) {
            String[] sArr = s.split("~");

            for (String value : sArr) {
                arrayList.add(Double.parseDouble(value));
            }
        } else if (s.equals("true") || s.equals("false")) {
            arrayList.add(Boolean.parseBoolean(s));
        } else {
            arrayList.add(s);
        }
        return arrayList;
    }

    /**
     * @param criteria comma-separated criteria keys
     * @param value    comma-separated values, one per criteria; "%" separates alternatives, "~" separates a range
     */
    public static ListCoinFragment getInstanceV2(String criteria, String value, String name, boolean isSaved, long id) {
        // Splits both strings on ",", so no single value can itself contain a comma. For criteria
        // "a,b,c" and value "1~2%5~6,x%y,true" the stored values are [[[1.0,2.0],[5.0,6.0]], [x,
        // y], [true]]. "1000~2000" alone becomes [[1000.0, 2000.0]], and "1000" becomes ["1000"].
        ListCoinFragment coinFragment = new ListCoinFragment();
        String[] combine = criteria.split(",");
        Bundle o = new Bundle();
        o.putStringArray(CRITERIA, combine);
        String[] values = value.split(",");
        ArrayList valueArray = new ArrayList();

        for (String value1 : values) {
            ArrayList valueArray1;
            if (value1.contains("%")) {
                valueArray1 = new ArrayList();
                String[] data = value1.split("%");
                // Only the first alternative decides the branch. If it holds "~", every
                // alternative is parsed by convertValueToArray, so a non-range alternative becomes
                // a one-element list. Otherwise all alternatives stay raw strings, including
                // "true".
                if (data.length >= 1 && data[0].contains("~")) {
                    //multiple ranges
                    for (String d : data) {
                        valueArray1.add(convertValueToArray(d));
                    }
                } else {
                    for (String d : data) {
                        valueArray1.add(d);
                    }
                }
                valueArray.add(valueArray1);
            } else if (value1.contains("~")) {
                // single range, e.g. 1000~2000
                valueArray1 = new ArrayList();
                valueArray1.add(convertValueToArray(value1));
                valueArray.add(valueArray1);
            } else {
                //1000 || (true,false)
                valueArray.add(convertValueToArray(value1));
            }
        }
        o.putParcelableArrayList(VALUES, valueArray);
        o.putLong(ID, id);
        o.putBoolean(IS_SAVED, isSaved);
        // The unparsed criteria and value strings are kept next to the parsed form so
        // onUpdateFavoriteStatus can persist them exactly as given.
        o.putString(KEY, criteria);
        o.putString(FILTER, value);
        o.putString(NAME, name);
        coinFragment.setArguments(o);
        return coinFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // The fragment must be created through getInstanceV2 or with the same argument keys;
        // otherwise attaching fails here.
        if (bundle == null) throw new IllegalArgumentException("Check your arguments");
        filters = bundle.getString(FILTER);
        key = bundle.getString(KEY);
        isSaved = bundle.getBoolean(IS_SAVED);
        id = bundle.getLong(ID);
        name = bundle.getString(NAME);
        criterias = bundle.getStringArray(CRITERIA);
        values = bundle.getParcelableArrayList(VALUES);
        // Rebuilt on every attach from the Bundle, then handed to the view model in
        // onActivityCreated.
        filters2 = new CoinObjectPost(criterias, values);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRecycleBinding dataBinding = createDataBinding(inflater, container);
        this.binding = new AutoClearedValue<>(this, dataBinding);
        //disable change animation
        dataBinding.recycleList.getItemAnimator().setChangeDuration(0);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listCoinViewModel = ViewModelProviders.of(this, viewModelFactory).get(ListCoinViewModel.class);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext());
        binding.get().recycleList.addItemDecoration(dividerItemDecoration);
        //init coinAdapter
        SortObject cryptoTimeFrame = MainPreferences.getCryptoTimeFrame();
        // Resets the stored time frame to one week and writes it back to MainPreferences before
        // the adapter is built, so the adapter starts on ONE_WEEK whatever was chosen before.
        cryptoTimeFrame.setCoinTimeFrame(CoinTimeFrame.ONE_WEEK);
        MainPreferences.setCryptoTimeFrame(cryptoTimeFrame);

        coinAdapter = new CoinAdapter(dataBindingComponent, this, this, MainPreferences.getCryptoTimeFrame());
        binding.get().recycleList.setAdapter(coinAdapter);
        //change title
        navigationController.setToolbarTitle(name);
        // A single-coin update refreshes only the first row with the same slug instead of the
        // whole list. A row whose comparison throws, for example because its slug is null, is
        // skipped and the search continues.
        listCoinViewModel.getCoinUpdateData().observe(this, coin -> {
            List<Coin> dataList = coinAdapter.getDataList();
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    try {
                        if (dataList.get(i).getSlug().equals(coin.getSlug())) {
                            coinAdapter.notifyItemChanged(i);
                            break;
                        }
                    } catch (Exception exception) {
                    }
                }


            }
        });
        listCoinViewModel.setFilterV2(filters2);
        listCoinViewModel.getListCoinRepositories().observe(this, coinList -> {
            if (coinList != null) {

                List<Coin> coins = coinList.body;
                if (coins == null) {
                    coins=new ArrayList<>();
                }
                // A first entry with an empty slug means the header is already present. In the
                // branches without ads the header is inserted into coinList.body itself, so a
                // redelivered value already carries it, and this check keeps a second header from
                // being added.
                boolean isExistEmptyHeader= coins.size() > 0 && coins.get(0).getSlug().equals("");
                if (AdsManager.getIsShowBannerAds()) {
                    final int lengthAds = mNav.mActivity.mListNativeAds.size();
                    if (lengthAds != 0) {
                        List<Coin> newListCoin = new ArrayList<>();
                        final int length = coins.size();
                        // With 45 coins, indices 19 and 39 match, so an ad follows the 20th and
                        // the 40th coin. The ad index is ((i + 1) / 5) % lengthAds: with 3 ads
                        // that gives 4 % 3 = 1, then 8 % 3 = 2.
                        int mod = 20;
                        for (int i = 0; i < length; ++i) {
                            //add an ad after every 20th coin
                            if ((i + 1) % mod == 0 && i != 0) {
                                Coin adsObject = new Coin();
                                adsObject.nativeAd = mNav.mActivity.mListNativeAds.get((((i + 1) / 5) % lengthAds));
                                newListCoin.add(coins.get(i));
                                newListCoin.add(adsObject);
                            } else {
                                newListCoin.add(coins.get(i));

                            }
                        }
                        // The header is inserted after the ad rows, so every row shifts down by
                        // one and the header always stays at position 0.
                        if(isExistEmptyHeader==false){
                            Coin headerCoin = new Coin();
                            headerCoin.setName("");
                            headerCoin.setSlug("");
                            newListCoin.add(0, headerCoin);
                        }
                        coinAdapter.replace(newListCoin);
                    } else {
                        if(isExistEmptyHeader==false){
                            Coin headerCoin = new Coin();
                            headerCoin.setName("");
                            headerCoin.setSlug("");
                            coins.add(0, headerCoin);
                        }
                        coinAdapter.replace(coins);
                    }

                } else {
                    if(isExistEmptyHeader==false){
                        Coin headerCoin = new Coin();
                        headerCoin.setName("");
                        headerCoin.setSlug("");
                        coins.add(0, headerCoin);
                    }
                    coinAdapter.replace(coins);
                }

                // Only reached for a non-null result; a null emission leaves both the list and the
                // status unchanged.
                updateStatus(Status.SUCCESS);
            }
        });
        setHasOptionsMenu(true);
    }

    @Override
    public void onAvgPriceUpdate(String slug, double money) {
        coinAdapter.updateMoney(slug, money);
        //update list adapter
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> coinAdapter.notifyDataSetChanged());
        }
    }

    @Override
    public void onMarketUpdate(String exchangeName, String symbol, String pair, double price, double bid, double ask, double volume24h, double high24, double low24) {
    }

    @Override
    public void onItemClick(String slug, String name, String symbol) {
        // Collects the slugs of all non-null rows, the header included, and asks the socket to
        // stop average-price updates for them before opening the detail screen. An empty list
        // returns before analytics and navigation.
        List<String> coins = new ArrayList<>();
        List<Coin> dataList = coinAdapter.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            Coin coin = dataList.get(i);
            if (coin != null) {
                coins.add(coin.getSlug());
            }
        }
        if (coins.size() == 0) return;
        autoCloseSocket.emitAvgPriceRemove(coins);
        UtilsAnalytic.getInstance().postCoinListTapCoin(slug);
        navigationController.showCoinDetail(slug, name, symbol);
    }

    @Override
    public void onChangeCoinSort(int position) {

    }

    private void emitWatchList(List<Coin> listCoin) {
        List<String> coins = new ArrayList<>();
        for (int i = 0, size = listCoin.size(); i < size; i++) {
            coins.add(listCoin.get(i).getSlug());
        }
        if (coins.size() == 0) return;
        autoCloseSocket.emitAvgPrice(coins);
    }

    @Override
    public boolean isFavorite() {
        return isSaved;
    }

    @Override
    public String getKey() {
        // Returns the display name rather than the key field; onUpdateKey can change it.
        return name;
    }

    @Override
    public void onUpdateKey(String name) {
        // The new name is what the next save writes into WatchTop.name and what getName returns.
        this.name = name;
    }

    @Override
    public void onExpandChart() {

    }

    @Override
    public void onUpdateFavoriteStatus() {
        if (isSaved) {
            listCoinViewModel.delete(id);
            listCoinViewModel.getDeleteCoinRepositories().observe(this, number -> {
                if (number != null && number > 0) {
                    isSaved = false;
                    navigationController.updateFavoriteStatus(this);
                    AlertUtils.getInstance().customToast(getContext(), getString(R.string.save_screen_remove), Toast.LENGTH_SHORT).show();
                } else {
                    AlertUtils.getInstance().customToast(getContext(), getString(R.string.save_screen_remove_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            WatchTop watchTop = new WatchTop();
            watchTop.name = this.name;
            watchTop.key = key;
            watchTop.value = filters;
            listCoinViewModel.save(watchTop);
            listCoinViewModel.getSaveCoinRepositories().observe(this, number -> {
                if (number != null && number > 0) {
                    int roundedNumber = number.intValue();
                    isSaved = true;
                    this.id = number;
                    navigationController.updateFavoriteStatus(this);
                    AlertUtils.getInstance().customToast(getContext(), getString(R.string.save_screen_add), Toast.LENGTH_SHORT).show();

                } else {
                    AlertUtils.getInstance().customToast(getContext(), getString(R.string.save_screen_add_error), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onClickTitleTimeFrame(View view) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.inflate(R.menu.menu_all_coin);
        popupMenu.setOnMenuItemClickListener(item -> {
            SortObject cryptoTimeFrame = MainPreferences.getCryptoTimeFrame();
            SortObject.SortType sortType = SortObject.SortType.DEFAULT;
            int resID = item.getItemId();
            switch (resID) {
                case R.id.action_sort_name_down:
                    sortType = SortObject.SortType.NAME_DOWN;
                    break;
                case R.id.action_sort_name_up:
                    sortType = SortObject.SortType.NAME_UP;
                    break;
                case R.id.action_sort_highest_price:
                    sortType = SortObject.SortType.HIGHEST_PRICE;
                    break;
                case R.id.action_sort_highest_volume:
                    sortType = SortObject.SortType.HIGHEST_VOLUME;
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
                case R.id.action_sort_lowest_price:
                    sortType = SortObject.SortType.LOWEST_PRICE;
                    break;
                case R.id.action_sort_lowest_volume:
                    sortType = SortObject.SortType.LOWEST_VOLUME;
                    break;
                case R.id.action_sort_lowest_cap:
                    sortType = SortObject.SortType.LOWEST_CAP;
                    break;
            }
            cryptoTimeFrame.setSortType(sortType);
            coinAdapter.setSortObject(cryptoTimeFrame);
            MainPreferences.setCryptoTimeFrame(cryptoTimeFrame);
            String slug = MainPreferences.getCurrencySlug();
            coinAdapter.sortWithHeader(cryptoTimeFrame.getComparatorType(slug));
            return true;
        });
        popupMenu.show();
    }

    @Override
    public void onChangeTimeFrame(CoinTimeFrame coinTimeFrame) {
        SortObject cryptoTimeFrame = MainPreferences.getCryptoTimeFrame();
        cryptoTimeFrame.setCoinTimeFrame(coinTimeFrame);
        MainPreferences.setCryptoTimeFrame(cryptoTimeFrame);
        coinAdapter.setSortObject(cryptoTimeFrame);
        coinAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Current display name, including any rename made through onUpdateKey.
     */
    public String getName() {
        return name;
    }
}
