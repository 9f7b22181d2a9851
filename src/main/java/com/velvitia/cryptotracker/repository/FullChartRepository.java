/*
 * Loads price candles for one coin, keeps the latest series in memory and turns it into chart data
 * that it publishes through LiveData: a price chart with overlays, and up to two indicator series.
 * getCombinedChart fetches candles from an exchange-specific endpoint or a general endpoint,
 * stores them in chartDataArrayList and passes them to processData. processData runs on the disk
 * executor, reloads overlays and visible indicators from the database, and posts the results.
 * refreshPrice polls the current quote, then either extends the last candle or starts a new one in
 * the same shared list, and reruns processData. The remaining methods insert, update and delete
 * overlay and indicator rows, keeping overlay colors and indicator display slots 1 and 2
 * consistent.
 */
package com.velvitia.cryptotracker.repository;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.common.Indicator.IndicatorBase;
import com.velvitia.cryptotracker.common.Indicator.IndicatorData;
import com.velvitia.cryptotracker.common.Indicator.VolumeIndicator;
import com.velvitia.cryptotracker.common.Overlay.OverlayBase;
import com.velvitia.cryptotracker.common.Overlay.OverlayData;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.CoinOHLCPost;
import com.velvitia.cryptotracker.entity.Graph;
import com.velvitia.cryptotracker.entity.IndicatorEntity;
import com.velvitia.cryptotracker.entity.OverlayEntity;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.TimeFrameFullChart;
import com.velvitia.cryptotracker.utils.UtilsChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per component, so the cached candle list and the LiveData objects below are shared
 * by every caller that injects this repository.
 */
@Singleton
public class FullChartRepository {
    private final BitService bitService;
    private final BitExecutors bitExecutors;
    private final BitDB bitDB;
    /**
     * Holds the price chart plus overlays; getCombinedChart returns this same object on every
     * call, so observers stay attached while later fetches and redraws post new values.
     */
    private MutableLiveData<OverlayData> combinedChartMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the line data of the indicator in the first position of the visible list that
     * processData loads.
     */
    private MutableLiveData<IndicatorData> combinedChartIndicator1LiveData = new MutableLiveData<>();
    /**
     * Receives the line data of the indicator in the second position; later positions are never
     * posted.
     */
    private MutableLiveData<IndicatorData> combinedChartIndicator2LiveData = new MutableLiveData<>();
    /**
     * One (overlay id, display text) pair per overlay drawn in the last overlay redraw.
     */
    private MutableLiveData<List<Pair<Long, String>>> displayOverlays = new MutableLiveData<>();
    /**
     * Last loaded candle series: a new fetch replaces it, refreshPrice appends to it or changes
     * its last element, and getChartDataAtIndex reads from it.
     */
    private ArrayList<ChartData> chartDataArrayList = new ArrayList<>();
    /**
     * Interval type of the cached series after the no-exchange fallback; refreshPrice uses it to
     * get the candle length.
     */
    int interval_type_chart = 0;

    @Inject
    public FullChartRepository(BitService bitService, BitExecutors bitExecutors, BitDB bitDB) {
        this.bitService = bitService;
        this.bitExecutors = bitExecutors;
        this.bitDB = bitDB;
    }

    /**
     * Fetches new candles only when asked to or when nothing is cached; otherwise it reprocesses
     * the cached series. The LiveData is returned at once and filled later by postValue. After a
     * fetch, overlays are always redrawn and isRedrawOverlay is not used. Example: interval 1 with
     * an empty exchange fetches with type 3.
     */
    public LiveData<OverlayData> getCombinedChart(String slug, String exchange, String pair, int interval
            , List<OverlayBase> listOverlays, List<IndicatorBase> listIndicato2r, boolean isRequestNewData
            , boolean isRedrawOverlay, boolean isRedrawIndicator) {
        if (isRequestNewData || chartDataArrayList.size() == 0) {
            this.interval_type_chart = interval;
            // Times are epoch milliseconds; the window start is this end minus the span that
            // TimeFrameFullChart gives for the chosen type.
            final Long endTime = System.currentTimeMillis();
            // without an exchange, intervals 1 and 2 fall back to interval 3
            if (TextUtils.isEmpty(exchange) && (interval == 1 || interval == 2)) {
                this.interval_type_chart = 3;
            }
            final Long startTime = endTime - TimeFrameFullChart
                    .getEndAndIntervalTime(this.interval_type_chart);
            // Text form of the interval type that the request endpoints take.
            final String new_interval = TimeFrameFullChart.getRequestText(this.interval_type_chart);
            // The database lookup must not run on the main thread, so the branch choice happens on
            // the network executor.
            bitExecutors.networkIO().execute(() ->{
                CoinExchange coinExchange = bitDB.coinExchangeDao().getExchange(slug);
                // The exchange endpoint is used only when the caller passed an exchange and the
                // stored exchange for the coin is not global; every other case uses the general
                // endpoint.
                if (TextUtils.isEmpty(exchange) == false && coinExchange != null
                        && CoinUtils.isGlobal(coinExchange.exchange) == false) {
                    String exchangeNew = coinExchange.exchange;
                    String pairNew = coinExchange.pair;
                    // A pair without a slash gets the symbol as prefix: symbol BTC and pair USDT
                    // become "BTC/USDT".
                    if (pairNew.contains("/") == false) {
                        pairNew = String.format("%1$s/%2$s", coinExchange.symbol, coinExchange.pair);
                    }
                    CoinOHLCPost post = new CoinOHLCPost(exchangeNew, pairNew, slug);
                    // observeForever has to be registered on the main thread, so the call moves
                    // there; the observer stays registered and rebuilds the list on each emission.
                    bitExecutors.mainThread().execute(()->{
                        bitService.getOHLCExchange(startTime + "", endTime + ""
                                , new_interval, post).observeForever(graphApiResponse->{
                            Graph graph = graphApiResponse.body;
                            if (graph != null) {
                                ArrayList<ChartData> listDatas = new ArrayList<>();
                                // The arrays are read in parallel by index, with the length taken
                                // from open.
                                for (int i=0;i<graph.open.length;i++){
                                    listDatas.add(new ChartData(graph.ts[i], graph.high[i]
                                            , graph.low[i], graph.close[i], graph.open[i]
                                            , graph.vlm[i]));
                                }
                                chartDataArrayList = listDatas;
                                // interval == 0 uses the requested interval, not the fallback
                                // type, to choose a line instead of candles.
                                processData(listDatas, listOverlays, listIndicato2r, interval == 0
                                        , true, isRedrawIndicator);
                            }
                        });
                    });
                } else {
                    // Synchronous call on the network thread; an IOException is only logged, so
                    // the cached series and the posted chart stay as they were.
                    try {
                        retrofit2.Response<Graph> response = bitService.getOHLCChartV2(
                                slug, startTime + "", endTime + "", false, new_interval).execute();
                        if (response.body() != null) {
                            ArrayList<ChartData> listDatas = new ArrayList<>();
                            Graph graph = response.body();
                            for (int i=0;i<graph.open.length;i++){
                                listDatas.add(new ChartData(graph.ts[i], graph.high[i]
                                        , graph.low[i], graph.close[i], graph.open[i]
                                        , graph.vlm[i]));
                            }
                            chartDataArrayList = listDatas;
                            processData(listDatas, listOverlays, listIndicato2r, interval == 0
                                    , true, isRedrawIndicator);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Cached path: the caller's redraw flags decide what gets recomputed.
            processData(chartDataArrayList, listOverlays, listIndicato2r, interval == 0
                    , isRedrawOverlay, isRedrawIndicator);
        }
        return combinedChartMutableLiveData;
    }

    public LiveData<IndicatorData> getCombinedDataIndicator1() {
        return combinedChartIndicator1LiveData;
    }

    public LiveData<IndicatorData> getCombinedDataIndicator2() {
        return combinedChartIndicator2LiveData;
    }

    public MutableLiveData<List<Pair<Long, String>>> getDisplayOverlays() {
        return displayOverlays;
    }

    /**
     * Everything runs on the disk executor. The passed overlay and indicator lists are cleared and
     * refilled from the database, so their contents come from the stored rows, not from the
     * caller. Results reach observers only through postValue.
     */
    public void processData(ArrayList<ChartData> chartArrayList
            , List<OverlayBase> overlays, List<IndicatorBase> indicators, boolean isTimeFrame24Hr
            , boolean isRedrawOverlay, boolean isRedrawIndicator) {
        bitExecutors.diskIO().execute(() ->{
            //Overlay
            overlays.clear();
            for (OverlayEntity overlayEntity : bitDB.overlayEntityDao().getAllOverlayEntities()){
                overlays.add(OverlayBase.fromOverlayEntity(overlayEntity));
            }
            final ArrayList<ILineDataSet> overlayDatas = new ArrayList<>();
            if (isRedrawOverlay) {
                CombinedData combinedData = new CombinedData();
                // For the 24-hour case the price line joins the overlay line sets; otherwise
                // candle data goes into combinedData and the overlay lines are added next to it.
                if (isTimeFrame24Hr)
                    overlayDatas.add(UtilsChart.getInstance().generateLineDataSet(chartArrayList));
                else
                    combinedData.setData(UtilsChart.getInstance().generateCandleData(true, chartArrayList));
                List<Pair<Long, String>> displayListLiveData = new ArrayList<>();
                for (OverlayBase overlay : overlays) {
                    ArrayList<LineDataSet> dataSetList = overlay.getLineData(chartArrayList);
                    displayListLiveData.add(new Pair<>(overlay.getId(), overlay.getDisplay()));
                    if (dataSetList != null) {
                        for (LineDataSet set : dataSetList)
                            overlayDatas.add(set);
                    }
                }
                // Line data is set in both cases; on the 24-hour path it also carries the price
                // line.
                LineData lineData = new LineData(overlayDatas);
                combinedData.setData(lineData);
                displayOverlays.postValue(displayListLiveData);
                // An empty series posts a null chart with count 0 instead of an empty
                // CombinedData.
                if (chartArrayList.size() == 0) {
                    combinedChartMutableLiveData.postValue(new OverlayData(null, chartArrayList.size()));
                } else
                    combinedChartMutableLiveData.postValue(new OverlayData(combinedData, chartArrayList.size()));
            }
            if (isRedrawIndicator) {
                //Indicator
                indicators.clear();
                // Only visible indicators are drawn.
                List<IndicatorEntity> daos = bitDB.indicatorEntityDao().getListIndicatorVisible();
                // The default volume indicator is inserted only when no indicator rows exist at
                // all, so hiding every indicator does not bring it back.
                if (daos.size() == 0 && bitDB.indicatorEntityDao().getListIndicator().size() == 0) {
                    //add default indicator
                    IndicatorEntity indicator = new IndicatorEntity(new VolumeIndicator());
                    indicator.setIndexDisplay(1);
                    bitDB.indicatorEntityDao().insert(indicator);
                    daos.add(indicator);
                }
                for (IndicatorEntity indicatorEntity : daos) {
                    indicators.add(IndicatorBase.fromIndicatorEntity(indicatorEntity));
                }
                int size = indicators.size();
                // Only positions 0 and 1 are posted, so the database's ordering of the visible
                // list decides which indicator lands in which chart.
                for (int i = 0; i < size; i++) {
                    if (i < 2) {
                        IndicatorBase indicator = indicators.get(i);
                        if (i == 0)
                            combinedChartIndicator1LiveData.postValue(indicator.getLineData(chartArrayList));
                        else
                            combinedChartIndicator2LiveData.postValue(indicator.getLineData(chartArrayList));
                    }
                }
            }
        });
    }

    /**
     * Adds an indicator or toggles its visibility, holding at most two visible ones. The posted
     * number is the visible count after the change, or size + 1 when the change is refused because
     * both slots are taken. Example: two visible and a new type requested posts 3 and stores
     * nothing. A caller can read any value above 2 as "full".
     */
    public LiveData<Integer> addNewIndicator(IndicatorEntity indicatorEntity){
        MutableLiveData<Integer> delayResult = new MutableLiveData<>();
        bitExecutors.diskIO().execute(() ->{
            IndicatorEntity entity = bitDB.indicatorEntityDao().getIndicatorByType(indicatorEntity.getType());
            // Count of visible rows before this change.
            int size = bitDB.indicatorEntityDao().getListIndicatorVisible().size();
            // No stored row of this type: it takes slot 1 or 2, or is refused when both are used.
            if (entity == null) {
                {
                    delayResult.postValue(size + 1);
                    if (size >= 2)
                        return;
                    if (size == 0)
                        indicatorEntity.setIndexDisplay(1);
                    else
                        indicatorEntity.setIndexDisplay(2);
                    bitDB.indicatorEntityDao().insert(indicatorEntity);
                }
            } else {
                // Type 0 toggles: a visible stored row is hidden; a hidden one is shown in slot
                // size + 1 if a slot is free.
                if (entity.getType() == 0) {
                    if (entity.isVisible() == true) {
                        indicatorEntity.setVisible(false);
                        delayResult.postValue(size - 1);
                        bitDB.indicatorEntityDao().insert(indicatorEntity);
                        return;
                    }
                    if (size >= 2) {
                        delayResult.postValue(size + 1);
                        return;
                    }
                    delayResult.postValue(size + 1);
                    indicatorEntity.setVisible(true);
                    indicatorEntity.setIndexDisplay(size + 1);
                    bitDB.indicatorEntityDao().insert(indicatorEntity);
                    return;
                }
                // The stored parameters replace the incoming ones, so only visibility and slot
                // come from the caller.
                indicatorEntity.setParams(entity.getParams());
                if (indicatorEntity.isVisible()) {
                    // An already visible indicator keeps its slot. A hidden one takes the next
                    // free slot only if there is room. If there is no room, nothing is stored and
                    // size + 1 is posted.
                    if (entity.isVisible())
                        indicatorEntity.setIndexDisplay(entity.getIndexDisplay());
                    else if (size < 2) {
                        delayResult.postValue(size + 1);
                        if (size == 0)
                            indicatorEntity.setIndexDisplay(1);
                        else
                            indicatorEntity.setIndexDisplay(2);
                    } else {
                        delayResult.postValue(size + 1);
                        return;
                    }
                    bitDB.indicatorEntityDao().insert(indicatorEntity);
                } else {
                    // Hiding posts size - 1 and counts the indicator being hidden among the
                    // visible ones.
                    delayResult.postValue(size - 1);
                    bitDB.indicatorEntityDao().insert(indicatorEntity);
                }
            }
        });
        return delayResult;
    }

    /**
     * Fetches the current quote for one coin, posts the raw price, folds it into the cached
     * candles and posts an HTML price label. The previous price is read from
     * coinDetailMutableLiveData before the request; if reading or parsing it fails, for example
     * when it has no value yet, 0 is used, so any positive new price counts as a rise.
     */
    public void refreshPrice(String slug, MutableLiveData coinDetailMutableLiveData
            , MutableLiveData priceMutableLiveData, MutableLiveData ohlcMutableLiveData, String symbol) {
        WatchObjectPost post = new WatchObjectPost();
        bitExecutors.diskIO().execute(() ->{
            CoinExchange coinExchange = bitDB.coinExchangeDao().getExchange(slug);
            ArrayList<WatchPost> watchPosts = new ArrayList<>();
            watchPosts.add(CoinUtils.makeWatchPost(slug, coinExchange));
            double oldPrice;
            try{
                oldPrice = Double.parseDouble(coinDetailMutableLiveData.getValue().toString());
            }catch (Exception ex){
                oldPrice = 0;
            }
            post.items = watchPosts;
            try {
                retrofit2.Response<WatchResponse> response = bitService.getWatchListResponse(post).execute();
                if (response.body() != null) {
                    if (response.body().items.size() > 0) {
                        double newCoinPrice = Double.parseDouble(response.body().items.get(0).getQuote_price());
                        coinDetailMutableLiveData.postValue(newCoinPrice);
                        // Candles are touched only when a series is cached; the label below is
                        // posted either way.
                        if (chartDataArrayList.size() > 0) {
                            int size = chartDataArrayList.size();
                            ChartData lastData = chartDataArrayList.size() > 0 ? chartDataArrayList.get(chartDataArrayList.size() - 1) : null;
                            double lastTime = lastData != null ? lastData.getTime() : 0;
                            double intervalTime = getIntervalTime(interval_type_chart);
                            // Example: with type 3 the candle length is 300000 ms; if the last
                            // candle's time lies more than 300000 ms in the past, one new candle
                            // is appended at last time + 300000, even if several lengths have
                            // passed.
                            if (System.currentTimeMillis() - intervalTime > lastTime) {
                                // the last candle is over: start a new one
                                if (lastData != null) {
                                    // The new candle copies the previous candle's values; its time
                                    // is set on the next line.
                                    ChartData data = new ChartData(lastData.getHigh(), lastData.getLow()
                                            , lastData.getClose(), lastData.getOpen(), lastData.getVolume());
                                    data.setTime(lastData.getTime() + intervalTime);
                                    chartDataArrayList.add(data);

                                    // Fresh empty lists are passed because processData clears and
                                    // refills them; overlays and indicators are both redrawn.
                                    processData(chartDataArrayList, new ArrayList<>(), new ArrayList<>()
                                            , interval_type_chart == 0, true, true);
                                }
                            } else {
                                // update the running candle with the new price
                                if (lastData != null) {
                                    double lastOpen = lastData != null ? lastData.getOpen() : 0;
                                    double lastClose = lastData != null ? lastData.getClose() : 0;
                                    double lastHigh = lastData != null ? lastData.getHigh() : 0;
                                    double lastLow = lastData != null ? lastData.getLow() : 0;

                                    // High and low widen to include the new price, and close
                                    // becomes the new price. Example: high 10, low 8, price 11
                                    // gives high 11, low 8, close 11.
                                    if (newCoinPrice < lastLow)
                                        lastLow = newCoinPrice;
                                    if (newCoinPrice > lastHigh)
                                        lastHigh = newCoinPrice;

                                    // Candle fields are stored as float, so the doubles are
                                    // narrowed.
                                    lastData.setHigh((float) lastHigh);
                                    lastData.setLow((float) lastLow);
                                    lastData.setClose((float) newCoinPrice);

                                    // lastData is already changed in place; set stores the same
                                    // object back at the last index.
                                    if (size > 0)
                                        chartDataArrayList.set(chartDataArrayList.size() - 1, lastData);
                                    processData(chartDataArrayList, new ArrayList<>(), new ArrayList<>()
                                            , interval_type_chart == 0, true, true);
                                }
                            }
                        }
                        // Exchange label reads "Exchange (SYMBOL/PAIR): price  change%". The
                        // change is multiplied by 100, so 0.025 shows as 2.5.
                        if (coinExchange != null && CoinUtils.isGlobal(coinExchange.exchange) == false) {
                            String name = coinExchange.exchange;
                            String pair = coinExchange.pair;
                            String price = CoinUtils.formatPrice(newCoinPrice);
                            String quoteChange = response.body().items.get(0).getQuote_price_change_24h();
                            double change24hr = (TextUtils.isEmpty(quoteChange)
                                    ? 0 : Double.parseDouble(quoteChange)) * 100;
                            String price_24h = CoinUtils.format2number(change24hr);
                            String symbolAndPair = String.format("%1$s (%2$s/%3$s)", name, symbol, pair);
                            // The price color depends on the comparison with the previous price,
                            // the percent color on the sign of the change; no change gets the
                            // second color in both.
                            String direction = "<font color=\"" + (newCoinPrice > oldPrice ? "#00C188" : "#E50270") + "\">" + price + "</font>";
                            String percent = "<font color=\"" + (change24hr > 0
                                    ? "#00C188" : "#E50270") + "\">" + price_24h + "%" + "</font>";
                            priceMutableLiveData.postValue(symbolAndPair + ": " + direction
                                    + "&nbsp;&nbsp;" + percent);
                        } else {
                            // Global quotes are converted with the stored exchange rate and
                            // labelled with the stored currency slug.
                            String currencySlug = MainPreferences.getCurrencySlug();
                            String price = CoinUtils.formatPrice(newCoinPrice * MainPreferences.getExchangeRate());
                            String quote_price_change_24h = response.body().items.get(0).getQuote_price_change_24h();
                            String change24Hr_string = CoinUtils.format2number((TextUtils.isEmpty(quote_price_change_24h)
                                    ? 0 : Double.parseDouble(quote_price_change_24h)) * 100);
                            double change_percent;
                            // The change is parsed again only for its sign; a missing or malformed
                            // value gives 0 and the second color.
                            try {
                                change_percent = Double.parseDouble(response.body().items.get(0)
                                        .getQuote_price_change_24h());
                            }catch (Exception ex){
                                change_percent = 0;
                            }
                            priceMutableLiveData.postValue(symbol + "/" + currencySlug + ": "
                                    + "<font color=\"" + (newCoinPrice > oldPrice ? "#00C188" : "#E50270") + "\">" + price + "</font>&nbsp;&nbsp;"
                                    + "<font color=\"" + (change_percent > 0 ? "#00C188" : "#E50270") + "\">" + change24Hr_string + "%" + "</font>"
                            );
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    public ArrayList<ChartData> getChartDataArrayList() {
        return chartDataArrayList;
    }

    /**
     * Index -1 means the last candle. An empty list or an index past the end returns null.
     */
    public ChartData getChartDataAtIndex(int index) {
        if (index == -1) {
            if (chartDataArrayList.size() > 0)
                return chartDataArrayList.get(chartDataArrayList.size() - 1);
            return null;
        }
        if (chartDataArrayList.size() <= index)
            return null;
        return chartDataArrayList.get(index);
    }

    public LiveData<List<OverlayEntity>> getLiveDataOverlayEntity(){
        return bitDB.overlayEntityDao().getAllOverlayEntitiesLiveData();
    }

    public LiveData<List<IndicatorEntity>> getLiveDataIndicator() {
        return bitDB.indicatorEntityDao().getListIndicatorVisibleLiveData();
    }

    public LiveData<Integer> getCountIndicator() {
        return bitDB.indicatorEntityDao().getCountIndicatorLiveData();
    }

    public LiveData<IndicatorEntity> getVolumeLiveData() {
        return bitDB.indicatorEntityDao().getVolumeLiveData();
    }

    /**
     * Each overlay type has a fixed palette, and the number of stored overlays of that type picks
     * the next color. Example: three colors and two stored gives colors[2]; with three stored, 4 >
     * 3 and nothing is inserted.
     */
    public void addNewOverlay(OverlayBase overlayBase) {
        int type = OverlayBase.getIntType(overlayBase.getType());
        bitExecutors.diskIO().execute(()->{
            int countByType = bitDB.overlayEntityDao().getCountByType(type);
            if (countByType + 1 <= overlayBase.getColors().length) {
                OverlayEntity entity = new OverlayEntity(overlayBase);
                entity.setColor(overlayBase.getColors()[countByType]);
                bitDB.overlayEntityDao().insert(entity);
            }
        });
    }

    public void updateOverlay(Long id, String params) {
        bitExecutors.diskIO().execute(()->{
            bitDB.overlayEntityDao().updateOverlayEntity(id, params);
        });
    }

    /**
     * Deletes the overlay and then recolors the remaining overlays of its type from the start of
     * the palette, in list order, so the colors stay contiguous and addNewOverlay's count-based
     * pick does not repeat a color in use. Example: colors A, B, C assigned and the B overlay
     * removed leaves A and B.
     */
    public void deleteOverlay(Long id) {
        bitExecutors.diskIO().execute(()->{
            OverlayEntity entity = bitDB.overlayEntityDao().getOverlayByID(id);
            if (entity == null)
                return;
            int type = entity.getType();
            OverlayBase base = OverlayBase.fromOverlayEntity(entity);
            // The transaction makes the delete and the recoloring land together.
            bitDB.beginTransaction();
            bitDB.overlayEntityDao().deleteOverlayByID(entity.getId());
            // reassign colors to the remaining overlays of this type
            List<OverlayEntity> list = bitDB.overlayEntityDao().getOverlayByType(type);
            for (int i =0;i<list.size();i++){
                bitDB.overlayEntityDao().updateColor(list.get(i).getId(), base.getColors()[i]);
            }
            bitDB.setTransactionSuccessful();
            bitDB.endTransaction();
        });
    }

    public LiveData<OverlayBase> getOverlayBaseByID(long overlayID) {
        MutableLiveData<OverlayBase> data = new MutableLiveData<>();
        // The lookup runs on the disk executor, and the converted overlay is posted to the
        // returned LiveData.
        bitExecutors.diskIO().execute(()->{
            OverlayEntity entity = bitDB.overlayEntityDao().getOverlayEntityByID(overlayID);
            OverlayBase base = OverlayBase.fromOverlayEntity(entity);
            data.postValue(base);
        });
        return data;
    }

    public void updateIndicator(IndicatorEntity indicatorEntity) {
        bitExecutors.diskIO().execute(()->{
            IndicatorEntity entity = bitDB.indicatorEntityDao().getIndicatorByType(indicatorEntity.getType());
            // The stored row for this type must exist; its display slot is kept and the rest of
            // the row comes from the argument.
            indicatorEntity.setIndexDisplay(entity.getIndexDisplay());
            bitDB.indicatorEntityDao().insert(indicatorEntity);
        });
    }

    // candle length in milliseconds for the given chart interval type
    private double getIntervalTime(int type_chart) {
        double minuteTime = 60*1000;
        // Example: type 3 gives 5 × 60000 = 300000 ms. Types 0 and 4 share 15 minutes, and a type
        // without a case returns 0.
        switch (type_chart) {
            case 1:
                return minuteTime;
            case 2:
                return minuteTime*3;
            case 3:
                return minuteTime*5;
            case 5:
                return minuteTime*30;
            case 0:
            case 4:
                return minuteTime*15;
            case 6:
                return minuteTime*60;
            case 7:
                return minuteTime*120;
            case 8:
                return minuteTime*240;
            case 9:
                return minuteTime*360;
            case 10:
                return minuteTime*720;
            case 11:
                return minuteTime*1440;
            case 12:
                return minuteTime*10080;
            default:
                return 0;
        }
    }
}
