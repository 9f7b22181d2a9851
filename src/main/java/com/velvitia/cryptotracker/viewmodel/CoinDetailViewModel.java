/*
 * Backs a coin detail screen by turning three trigger values into derived LiveData through
 * Transformations.switchMap, so setting a coin slug, a graph parameter list or a search keyword
 * swaps in new repository queries. The mGraph list feeds three chart streams at once, and
 * setDefault, setGraph, setSlug, setTimeFrame and setGraphExchangeAndPair each rewrite that one
 * list and re-emit it. Converter state lives in a ConvertCoinDetail inside
 * convertCoinDetailMutableLiveData. initConvert has to run before switchDirection, onTextChange,
 * updatePriceMain and the other converter methods, which read that value without a null check.
 * isShouldUpdate and lastUpdate record user typing, and while typing is flagged updatePriceMain
 * and refreshConverter do nothing.
 */
package com.velvitia.cryptotracker.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.ChartType;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.CoinBtcSummary;
import com.velvitia.cryptotracker.entity.CoinDetail;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.ConvertCoinDetail;
import com.velvitia.cryptotracker.entity.DeepDives;
import com.velvitia.cryptotracker.entity.Exchange;
import com.velvitia.cryptotracker.entity.Graph;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.Switcher;
import com.velvitia.cryptotracker.entity.WatchItem;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.repository.CoinDetailRepository;
import com.velvitia.cryptotracker.repository.CoinExchangeRepository;
import com.velvitia.cryptotracker.repository.SearchRepository;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.ExchangeRateUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.TimeFrame;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CoinDetailViewModel extends ViewModel {
  public boolean isFirstTime = true;
  /**
   * Last slug given to setSlug, kept alongside index 0 of mGraph.
   */
  public String slugInput = "";
  /**
   * One exchange-list LiveData per coin slug, so repeated requests reuse the same stream instead
   * of creating a new one.
   */
  private final HashMap<String, LiveData<Resource<List<Exchange>>>> mStringLiveDataHashMap =
      new HashMap<>();
  private final CoinDetailRepository mCoinDetailRepository;
  private final CoinExchangeRepository mCoinExchangeRepository;
  private LiveData<CoinExchange> liveDataCoinExchange;
  private HashMap<String, LiveData<CoinExchange>> mCoinExchangeLiveData = new HashMap<>();
  // Holds [coin slug, exchange slug, pair, TimeFrame]
  private MutableLiveData<ArrayList<Object>> mGraph = new MutableLiveData<>();

  /**
   * All three chart streams derive from mGraph and recompute whenever it is set, even when the
   * changed entry matters to only one of them.
   */
  private LiveData<ApiResponse<Graph>> liveDataLast24H;
  private LiveData<ApiResponse<Graph>> liveDataGraph;
  private LiveData<ApiResponse<Graph>> liveDataBTC;
  public String symbol;
  /**
   * Holds [slug, symbol, name] in that order, as posted by setDataParams.
   */
  private MutableLiveData<List<String>> symbolParams = new MutableLiveData<>();

  /**
   * Drives both liveDataDeepDives and liveDataCoinExchange; a new slug makes switchMap drop the
   * previous repository source for each.
   */
  public MutableLiveData<String> slugParameter = new MutableLiveData<>();

  /**
   * Last quote passed to refreshConverter while updates were allowed.
   */
  public String exchangeQuote = "";
  private LiveData<DeepDives> liveDataDeepDives;

  private SearchRepository searchRepository;

  /**
   * Search input; each setValue in search switches searchData to a new repository query.
   */
  MutableLiveData<String> keywordLiveData = new MutableLiveData<>();
  private final LiveData<List<Search>> searchData;

  private MutableLiveData<ConvertCoinDetail> convertCoinDetailMutableLiveData =
      new MutableLiveData<>();

  public MutableLiveData<Boolean> clickMarketTabTask = new MutableLiveData<>();
  public MutableLiveData<Boolean> updatePairTask = new MutableLiveData<>();
  /**
   * Which converter field has focus; onTextChange applies an edit only when it comes from the
   * focused side.
   */
  ConvertCoinDetail.SELECT_POSITION select_position = ConvertCoinDetail.SELECT_POSITION.NONE;

  /**
   * Cleared when the user edits the focused field; while false, updatePriceMain and
   * refreshConverter return at once. Only setShouldUpdate sets it back in this class.
   */
  boolean isShouldUpdate = true;
  /**
   * Milliseconds since the epoch of the last applied user edit, 0 before any.
   */
  Long lastUpdate = Long.valueOf(0);

  /**
   * Package-private and injected; every derived stream is wired here once, so observers can
   * subscribe before any trigger has a value.
   */
  @Inject
  CoinDetailViewModel(
      final CoinDetailRepository coinDetailRepository,
      final CoinExchangeRepository coinExchangeRepository,
      final SearchRepository searchRepository) {
    mCoinDetailRepository = coinDetailRepository;
    mCoinExchangeRepository = coinExchangeRepository;
    liveDataDeepDives =
        Transformations.switchMap(
            slugParameter, slugParameter -> coinDetailRepository.getDeepDives(slugParameter));

    liveDataCoinExchange =
        Transformations.switchMap(
            slugParameter, slugParameter -> coinDetailRepository.getCoinExchange(slugParameter));

    liveDataLast24H =
        Transformations.switchMap(
            mGraph,
            input -> {
              // Each index is read in its own try, so a shorter list keeps the entries it has:
              // after setSlug alone, [slug] still queries that slug with empty exchange and pair.
              String slugGraph = "bitcoin";
              String pairGraph = "";
              String exchangeSlugGraph = "";
              TimeFrame timeFrameGraph;

              try {
                slugGraph = input.get(0).toString();
              } catch (Exception ignored) {
              }

              try {
                exchangeSlugGraph = input.get(1).toString();
              } catch (Exception ignored) {
              }

              try {
                pairGraph = input.get(2).toString();
              } catch (Exception ignored) {
              }

              // Any TimeFrame stored in mGraph is ignored here and type 0 is used instead, so
              // changing the time frame re-runs this query with the same arguments.
              timeFrameGraph = new TimeFrame();
              timeFrameGraph.type = 0;

              return mCoinDetailRepository.getOHLCChartExchangePair(
                  slugGraph, exchangeSlugGraph, pairGraph, timeFrameGraph);
            });

    // Only the coin slug has a default. Until indices 1 to 3 are present and index 3 is a
    // TimeFrame, the lambda returns null, so this stream waits for setDefault or setGraph.
    liveDataGraph =
        Transformations.switchMap(
            mGraph,
            input -> {
              String slugGraph = "bitcoin";

              try {
                slugGraph = input.get(0).toString();
              } catch (Exception ignored) {
              }

              String exchangeSlugGraph;
              String pairGraph;
              TimeFrame timeFrameGraph;
              try {
                exchangeSlugGraph = input.get(1).toString();
                pairGraph = input.get(2).toString();
                timeFrameGraph = (TimeFrame) input.get(3);
              } catch (Exception e) {
                return null;
              }

              return mCoinDetailRepository.getOHLCChartExchangePair(
                  slugGraph, exchangeSlugGraph, pairGraph, timeFrameGraph);
            });

    liveDataBTC =
        Transformations.switchMap(
            mGraph,
            input -> {
              String slugGraph = "bitcoin";
              String pairGraph;
              String exchangeSlugGraph;
              TimeFrame timeFrameGraph;

              try {
                slugGraph = input.get(0).toString();
              } catch (Exception ignored) {
              }
              // Same rule as liveDataGraph: a null from switchMap leaves the result with no
              // source, so this stream stays silent until the list has four entries with a
              // TimeFrame last.
              try {
                pairGraph = input.get(1).toString();
                exchangeSlugGraph = input.get(2).toString();
                timeFrameGraph = (TimeFrame) input.get(3);
              } catch (Exception e) {
                return null;
              }

              return mCoinDetailRepository.getOHLCChartBTC(
                  slugGraph, pairGraph, exchangeSlugGraph, timeFrameGraph);
            });

    this.searchRepository = searchRepository;

    searchData =
        Transformations.switchMap(
            keywordLiveData,
            input -> {
              return searchRepository.searchConverter(input);
            });
  }

  /**
   * postValue lets this run off the main thread; several calls before the main thread runs may
   * deliver only the last list.
   */
  public void setDataParams(String slug, String symbol, String name) {
    List<String> stringArrayList = new ArrayList<>();
    stringArrayList.add(slug);
    stringArrayList.add(symbol);
    stringArrayList.add(name);

    symbolParams.postValue(stringArrayList);
  }

  public MutableLiveData<List<String>> getSymbolParams() {
    return symbolParams;
  }

  public void updateSearchHistory(String id, boolean saved) {
    searchRepository.updateHistory(id, saved);
  }

  public LiveData<List<Search>> getSearchData() {
    return searchData;
  }

  public void updateCoinExchange(
      final String slug, final String exchangeSlug, String symbol, String currentPair) {
    mCoinExchangeRepository.updateCoinExchange(slug, exchangeSlug, symbol, currentPair);
  }

  /**
   * postValue delivers later on the main thread, so getDeepDives and getCoinExchangeLiveData
   * switch sources asynchronously.
   */
  public void setSlugData(String slug) {
    slugParameter.postValue(slug);
  }

  public LiveData<DeepDives> getDeepDives() {
    return liveDataDeepDives;
  }

  public LiveData<CoinExchange> getCoinExchangeLiveData() {
    return liveDataCoinExchange;
  }

  /**
   * The first call for a slug stores the repository's LiveData; later calls return that same
   * instance and ask the repository to refresh it, so earlier observers keep receiving data.
   * Nothing in this class removes entries.
   */
  public LiveData<Resource<List<Exchange>>> getCoinExchangesLiveData(final String coinSlug) {
    if (mStringLiveDataHashMap.containsKey(coinSlug)) {
      mCoinExchangeRepository.refreshCoinExchangesLiveData(coinSlug);
    } else {
      mStringLiveDataHashMap.put(
          coinSlug, mCoinExchangeRepository.getCoinExchangesLiveData(coinSlug));
    }
    return mStringLiveDataHashMap.get(coinSlug);
  }

  /**
   * Sets a new four-entry list with a TimeFrame of type 3, which passes the null checks in
   * liveDataGraph and liveDataBTC. The empty string at index 0 is passed through as the slug; the
   * "bitcoin" fallback applies only when index 0 is absent. setValue means this must run on the
   * main thread.
   */
  public void setDefault() {

    ArrayList<Object> data = new ArrayList<>();

    data.add("");
    data.add("");
    data.add("");
    TimeFrame timeFrame = new TimeFrame();
    timeFrame.type = 3;
    data.add(timeFrame);

    mGraph.setValue(data);
  }

  /**
   * Needs mGraph to hold at least three entries, as after setDefault or setGraph.
   */
  public String getPair() {
    return mGraph.getValue().get(2).toString();
  }

  /**
   * Does nothing before mGraph has a value; on a shorter list such as [slug] from setSlug, set(3)
   * throws IndexOutOfBoundsException.
   */
  public void setTimeFrame(TimeFrame timeFrame) {
    ArrayList<Object> data = mGraph.getValue();
    if (data == null) return;
    data.set(3, timeFrame);

    // Re-setting the same list instance still notifies observers, since setValue dispatches on
    // every call.
    mGraph.setValue(data);
  }

  /**
   * Clears and refills the existing list rather than allocating one; the single setValue then
   * re-runs all three chart streams together.
   */
  public void setGraph(String coinSlug, String exhangeSlug, String pair, TimeFrame timeFrame) {

    ArrayList<Object> data = mGraph.getValue();
    if (data == null) {
      data = new ArrayList<>();
    } else {
      data.clear();
    }
    data.add(coinSlug);
    data.add(exhangeSlug);
    data.add(pair);
    data.add(timeFrame);

    mGraph.setValue(data);
  }

  /**
   * Requires mGraph to already hold at least three entries, for example from setDefault or
   * setGraph.
   */
  public void setGraphExchangeAndPair(String exhangeSlug, String pair) {
    ArrayList<Object> data = mGraph.getValue();
    data.set(1, exhangeSlug);
    data.set(2, pair);
    mGraph.setValue(data);
  }

  /**
   * Returns null when index 3 holds something other than a TimeFrame, but still needs a four-entry
   * list for get(3).
   */
  public TimeFrame getTimeFrame() {
    ArrayList<Object> data = mGraph.getValue();
    if (data.get(3) instanceof TimeFrame) {
      return (TimeFrame) data.get(3);
    }
    return null;
  }

  public LiveData<ApiResponse<Graph>> getLiveDataGraph() {
    return liveDataGraph;
  }

  public LiveData<ApiResponse<Graph>> getLiveDataLast24H() {
    return liveDataLast24H;
  }

  public LiveData<ApiResponse<Graph>> getLiveDataBTC() {
    return liveDataBTC;
  }

  public void fetchDeepDives(final String coinSlug) {
    mCoinDetailRepository.fetchDeepDives(coinSlug);
  }

  /**
   * The repository call takes a list, so the slug is wrapped in a one-element Coin list.
   */
  public LiveData<ApiResponse<List<WatchItem>>> getCoins(String slug) {
    Coin coin = new Coin();
    coin.setSlug(slug);
    ArrayList<Coin> list = new ArrayList<>();
    list.add(coin);
    return mCoinDetailRepository.getCoins(list);
  }

  /**
   * Changes only index 0 and keeps exchange, pair and time frame. With no value yet, set on the
   * null list throws and the catch starts a fresh [slug]; that one-entry list feeds only
   * liveDataLast24H.
   */
  public void setSlug(String slug) {
    ArrayList<Object> data = mGraph.getValue();
    slugInput = slug;
    try {
      data.set(0, slug);
    } catch (Exception e) {
      data = new ArrayList<>();
      data.add(slug);
    }
    mGraph.setValue(data);
  }

  public LiveData<ApiResponse<CoinBtcSummary>> getCoinBtcSummary(String slug) {
    return mCoinDetailRepository.getCoinBtcSummary(slug);
  }

  /**
   * The exchange argument goes last to makeWatchPostPortfolioCoin; the request holds a single
   * WatchPost.
   */
  public LiveData<ApiResponse<WatchResponse>> getCoins(
      String slug, String exchange, String exchangeBaseSymbol, String exchangeSymbol) {
    WatchObjectPost post = new WatchObjectPost();
    WatchPost watchPost =
        CoinUtils.makeWatchPostPortfolioCoin(
            slug, exchangeBaseSymbol, exchangeSymbol, exchange);
    ArrayList<WatchPost> watchPosts = new ArrayList<>();
    watchPosts.add(watchPost);
    post.items = watchPosts;
    return mCoinDetailRepository.getCoinPriceExchange(post);
  }

  public MutableLiveData<ConvertCoinDetail> getConvertCoinDetailMutableLiveData() {
    return convertCoinDetailMutableLiveData;
  }

  /**
   * First side is the coin, second side is the user's currency, with USD when the stored currency
   * slug is empty. The second price is 1 over the stored exchange rate: a rate of 4 gives 0.25.
   */
  public void initConvert(
      String symbol,
      String coinSlug,
      double usdPrice,
      String exchange,
      String basePair,
      String pair) {
    Switcher first =
        new Switcher(symbol, coinSlug, usdPrice, true, exchange, basePair, pair);
    String curreency = MainPreferences.getCurrencySlug();
    if (TextUtils.isEmpty(curreency)) {
      curreency = "USD";
    }
    Switcher second =
        new Switcher(
            curreency, curreency, (1.0f / MainPreferences.getExchangeRate()), false, null, null,
            null);

    ConvertCoinDetail data = new ConvertCoinDetail(true, first, second, true, 1);
    convertCoinDetailMutableLiveData.setValue(data);
  }

  public void updateMainCoinExchange() {
  }

  /**
   * Logs the swap with the main coin's symbol before flipping, then re-sets the same object so
   * observers redraw.
   */
  public void switchDirection() {
    ConvertCoinDetail data = convertCoinDetailMutableLiveData.getValue();
    UtilsAnalytic.getInstance().postConverterDetailSwap(data.getMainCoin().getSymbol());
    data.switchDirection();
    convertCoinDetailMutableLiveData.setValue(data);
  }

  /**
   * Any loss of focus resets the position to NONE, whichever field lost it.
   */
  public void onSelected(boolean hasFocus, boolean isLeft) {
    if (hasFocus) {
      if (isLeft) {
        select_position = ConvertCoinDetail.SELECT_POSITION.LEFT;
      } else {
        select_position = ConvertCoinDetail.SELECT_POSITION.RIGHT;
      }
    } else {
      select_position = ConvertCoinDetail.SELECT_POSITION.NONE;
    }
  }

  /**
   * Returns without change while isShouldUpdate is false; postValue lets price updates arrive from
   * a background thread.
   */
  public void updatePriceMain(double newPrice) {

    ConvertCoinDetail data = convertCoinDetailMutableLiveData.getValue();
    if (!isShouldUpdate) return;
    data.updatePriceMain(newPrice);

    convertCoinDetailMutableLiveData.postValue(data);
  }

  /**
   * An edit is applied only from the focused side, and is skipped when the text equals the
   * displayed quantity or getQuantityConverterStr; those skips return before setValue. An edit
   * from the unfocused side still re-sets the current value. An applied edit logs the symbols,
   * clears isShouldUpdate and stamps lastUpdate.
   */
  public void onTextChange(boolean left, String quantity) {
    ConvertCoinDetail data = convertCoinDetailMutableLiveData.getValue();
    String leftSymbol = data.getDisplaySymbolLeft();
    String rightSymbol = data.getDisplaySymbolRight();
    if (left) {
      if (select_position == ConvertCoinDetail.SELECT_POSITION.LEFT) {
        if (data.getDisplayQuantityLeft().equals(quantity)) return;
        if (quantity.equals(data.getQuantityConverterStr())) return;
        UtilsAnalytic.getInstance().postConverterDetailEnter(leftSymbol, rightSymbol);
        isShouldUpdate = false;
        lastUpdate = System.currentTimeMillis();
        data.onTextChange(left, quantity);
      }

    } else {

      if (select_position == ConvertCoinDetail.SELECT_POSITION.RIGHT) {
        if (data.getDisplayQuantityRight().equals(quantity)) return;
        if (quantity.equals(data.getQuantityConverterStr())) return;
        // Logged as source then target, so the right side passes its own symbol first.
        UtilsAnalytic.getInstance().postConverterDetailEnter(rightSymbol, leftSymbol);
        isShouldUpdate = false;
        lastUpdate = System.currentTimeMillis();
        data.onTextChange(left, quantity);
      }
    }
    convertCoinDetailMutableLiveData.setValue(data);
  }

  /**
   * For a non-coin choice the caller's price is replaced with ExchangeRateUtils' rate for that
   * symbol against USD. If the new second symbol equals exchangeBaseSymbol, its price is computed
   * locally as first price over priceShown, for example 30000 / 15 = 2000; otherwise the
   * repository refreshes the converter LiveData itself.
   */
  public void onChangeSecondCoin(
      String slug,
      String symbol,
      double price,
      boolean isCoin,
      String exchangeBaseSymbol,
      double priceShown) {
    ConvertCoinDetail data = convertCoinDetailMutableLiveData.getValue();
    if (!isCoin) {
      price = ExchangeRateUtils.getInstance().convertPrice(1, symbol, "USD");
    }
    UtilsAnalytic.getInstance().postConverterDetailSelect(symbol);
    data.changeSecondCoin(slug, symbol, price, isCoin);
    if (!data.getSecondCoin().getSymbol().equals(exchangeBaseSymbol)) {
      mCoinDetailRepository.refreshConverter(convertCoinDetailMutableLiveData);
    } else {
      data.updatePriceSecond(data.getFirstPrice() / priceShown);
      convertCoinDetailMutableLiveData.setValue(data);
    }
  }

  /**
   * Acts only when the pair equals the second coin's symbol; a first price of 60000 and a pair
   * price of 3000 give a second price of 20.
   */
  public void updateSecondPriceByPair(String pair, double price) {
    ConvertCoinDetail data = convertCoinDetailMutableLiveData.getValue();

    String coinSymbol = data.getSecondCoin().getSymbol();

    if (data.getSecondCoin().isCoin()) {
      coinSymbol = data.getSecondCoin().getSymbol();
    }

    if (coinSymbol.equals(pair)) {
      data.updatePriceSecond(data.getFirstPrice() / price);
      convertCoinDetailMutableLiveData.setValue(data);
    }
  }

  /**
   * The quote is stored only after the isShouldUpdate check, so a call during typing keeps the
   * previous one. No repository refresh happens when the second coin already is that quote.
   */
  public void refreshConverter(String exchangeQuote) {

    ConvertCoinDetail data = convertCoinDetailMutableLiveData.getValue();
    if (!isShouldUpdate) return;

    String coinSymbol = data.getSecondCoin().getSymbol();
    this.exchangeQuote = exchangeQuote;
    if (coinSymbol.equals(exchangeQuote)) return;
    mCoinDetailRepository.refreshConverter(convertCoinDetailMutableLiveData);
  }

  /**
   * Even an unchanged keyword re-triggers searchData, since setValue dispatches on every call;
   * main thread only.
   */
  public void search(String convertSearch) {
    keywordLiveData.setValue(convertSearch);
  }

  public ConvertCoinDetail.SELECT_POSITION getSelect_position() {
    return select_position;
  }

  public void setSelect_position(ConvertCoinDetail.SELECT_POSITION select_position) {
    this.select_position = select_position;
  }

  public boolean isShouldUpdate() {
    return isShouldUpdate;
  }

  public void setShouldUpdate(boolean shouldUpdate) {
    isShouldUpdate = shouldUpdate;
  }

  public Long getLastUpdate() {
    return lastUpdate;
  }

  public void setLastUpdate(Long lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  /**
   * Read from preferences on every call, not cached.
   */
  public ChartType getChartType() {
    return MainPreferences.getChartType();
  }

  public LiveData<ApiResponse<CoinDetail>> getCoinDetail(String coinPlatform) {
    return mCoinDetailRepository.getCoinDetail(coinPlatform);
  }
}
