/*
 * Holds portfolio screen state. Most queries are switchMap chains built in the constructor.
 * Setting a trigger (portfolio id pair, search keyword, graph parameters, filter id, count trigger
 * or watch-only check) makes a repository start a new query, and the matching getter follows it.
 * mutableLiveData feeds both crypto lists, so one id change reloads both. graphMutable holds a
 * two-element list of coin list and time frame, which setGraphMutable must create before
 * setTimeFrame edits it. Totals, status, line data and exchange pair are plain fields that the
 * screen writes and reads back.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.ExchangePair;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.PortfolioExchangeCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.repository.PortfolioRepository;
import com.velvitia.cryptotracker.repository.SearchRepository;
import com.velvitia.cryptotracker.utils.TimeFrame;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PortfolioViewModel extends ViewModel {
    private final PortfolioRepository portfolioRepository;
    private final SearchRepository searchRepository;
    /**
     * Pair of portfolio id and exchange flag. Only first is read, by the two crypto chains and by
     * getCurrentPortlioID.
     */
    private final MutableLiveData<Pair<Long, Boolean>> mutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> keywordLiveData = new MutableLiveData<>();
    private final LiveData<Resource<List<PortfolioCryptoWithTransaction>>> listCrypto;
    private final LiveData<Resource<List<PortfolioExchangeCryptoWithTransaction>>> listCryptoExchange;
    private final LiveData<List<Search>> searchData;
    /**
     * Trigger only: its value is ignored, and each setCountLive call reruns the count query.
     */
    private MutableLiveData<Integer> countLive = new MutableLiveData<>();
    private final LiveData<Integer> countPortfolio;
    private final LiveData<LineDataSet> graphPortfolioMutableLiveData;
    /**
     * Index 0 holds the coin list and index 1 the TimeFrame, as built in setGraphMutable; the
     * casts in the constructor depend on this order.
     */
    private final MutableLiveData<ArrayList<Object>> graphMutable = new MutableLiveData<>();
    /**
     * Pair of portfolio id and coin slug, passed whole to the watch-only check.
     */
    private final MutableLiveData<Pair<Long, String>> checkCoinPortfolioWatchOnly = new MutableLiveData<>();
    private final MutableLiveData<Long> liveDataPortfolioID = new MutableLiveData<>();
    private final LiveData<Boolean> checkCoinLivedata;
    private final LiveData<List<Portfolio>> listPortfolio;
    /**
     * These totals are set and read by the screen; nothing in this class computes them.
     */
    double totalWorth;
    double totalOldValue;
    double totalProfit;
    double percent;
    //State portfolio
    private Status status;
    //Id portfolio
    Long portfolioID;
    //Line data
    private LineDataSet lineData;
    //Exchange pair
    private ExchangePair exchangePair;

    @Inject
    public PortfolioViewModel(PortfolioRepository portfolioRepository, SearchRepository searchRepository) {

        checkCoinLivedata = Transformations.switchMap(checkCoinPortfolioWatchOnly, portfolioRepository::checkCoinIsInPortfolioWatchOnly);
        // listCrypto and listCryptoExchange both start a query for each new pair, whatever flag
        // second carries.
        listCrypto = Transformations.switchMap(mutableLiveData, data -> {
            return portfolioRepository.getCrypto(data.first);
        });
        listCryptoExchange = Transformations.switchMap(mutableLiveData, data -> {
            return portfolioRepository.getCryptoExchange(data.first);
        });
        searchData = Transformations.switchMap(keywordLiveData, data -> {
            return searchRepository.search(data);
        });
        // The list is unpacked by position and cast, so any other layout fails with a
        // ClassCastException at query time.
        graphPortfolioMutableLiveData = Transformations.switchMap(graphMutable, data -> {
            return portfolioRepository.getOHLCPortfolio((List<PortfolioCryptoWithTransaction>) data.get(0), (TimeFrame) data.get(1));
        });
        listPortfolio = Transformations.switchMap(liveDataPortfolioID, it -> portfolioRepository.getPortfolioDiffID(it));
        // getCountOfPortfolio takes no argument, so the trigger's value only forces a new query.
        countPortfolio = Transformations.switchMap(countLive, it -> portfolioRepository.getCountOfPortfolio());
        this.searchRepository = searchRepository;
        this.portfolioRepository = portfolioRepository;
    }

    /**
     * Emits only when no id is stored yet or the new id differs. With 5 stored, calling with 5 and
     * another flag does nothing, while calling with 7 stores 7 and emits (7, flag). The comparison
     * unboxes portfolioID, so it compares values, not references.
     */
    public void setPortfolioId(long data, boolean isFromexchange) {
        if (portfolioID != null) {
            boolean check = portfolioID != data;
            if (check) {
                portfolioID = data;
                mutableLiveData.setValue(Pair.create(data, isFromexchange));
            }
        } else {
            portfolioID = data;
            mutableLiveData.setValue(Pair.create(data, isFromexchange));
        }
    }

    /**
     * Returns -1 when no id pair has been emitted yet, otherwise the id from the last pair.
     */
    public Long getCurrentPortlioID() {
        if (mutableLiveData.getValue()==null){
            return -1L;
        }
        return mutableLiveData.getValue().first;
    }

    public void search(String keyword) {
        keywordLiveData.setValue(keyword);
    }

    public LiveData<Resource<List<PortfolioCryptoWithTransaction>>> getListCrypto() {
        return listCrypto;
    }

    public LiveData<Resource<List<PortfolioExchangeCryptoWithTransaction>>> getListCryptoExchange() {
        return listCryptoExchange;
    }

    public LiveData<List<Search>> getSearchData() {
        return searchData;
    }

    public void updateSearchHistory(String slug, boolean history) {
        searchRepository.updateHistory(slug, history);
    }

    /**
     * Passes the listCrypto LiveData itself to the repository, not its current value.
     */
    public void refresh(long id, Boolean isFromExchange) {
        portfolioRepository.refreshPortfolio(id, listCrypto,isFromExchange);
    }

    public LiveData<Integer> getCountPortfolio() {
        return countPortfolio;
    }

    public void setCountLive() {
        countLive.setValue(1);
    }

    /**
     * Sets a new list, so the graph query reruns with both values.
     */
    public void setGraphMutable(List<PortfolioCryptoWithTransaction> listPrice, TimeFrame timeFrame) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(listPrice);
        list.add(timeFrame);
        this.graphMutable.setValue(list);
    }


    /**
     * Requires setGraphMutable to have run first. It replaces element 1 of the current list in
     * place and sets the same list again, which reruns the graph query with the old coin list and
     * the new time frame.
     */
    public void setTimeFrame(TimeFrame timeFrame) {
        ArrayList<Object> values = graphMutable.getValue();
        values.set(1, timeFrame);
        graphMutable.setValue(values);
    }

    /**
     * Falls back to a new TimeFrame of type 0 when no graph parameters are set or the stored frame
     * is null.
     */
    public TimeFrame getTimeFrame() {
        ArrayList<Object> values = graphMutable.getValue();
        TimeFrame value = new TimeFrame();
        value.type = 0;

        if (values == null || values.get(1) == null) {
            return value;
        }
        value = (TimeFrame) values.get(1);
        return value;
    }

    public LiveData<LineDataSet> getGraphPortfolioMutableLiveData() {
        return graphPortfolioMutableLiveData;
    }

    public LiveData<List<Portfolio>> getAllPortfolioNormalLive() {
        return portfolioRepository.getListPortoflioNormalLive();
    }

    public LiveData<Long> getMaxID() {
        return portfolioRepository.getMaxId();
    }

    public void deletePortfolioCrypto(PortfolioCryptoWithTransaction portfolioCryptoWithTransaction) {
        portfolioRepository.deleteCoin(portfolioCryptoWithTransaction);
    }

    public void setCheckCoinPortfolioWatchOnly(Long portID, String slug) {
        checkCoinPortfolioWatchOnly.setValue(Pair.create(portID, slug));
    }

    public LiveData<Boolean> getCheckCoinLivedata() {
        return checkCoinLivedata;
    }

    public LiveData<List<Portfolio>> getListPortfolio() {
        return listPortfolio;
    }

    public void setPortfolioFilterID(long portfolioID) {
        this.liveDataPortfolioID.setValue(portfolioID);

    }

    public void setMoveCoinParams(long portfolioID, long cryptoID, PortfolioCryptoWithTransaction coin) {
        portfolioRepository.moveCoin(portfolioID, cryptoID, coin);
    }

    public ExchangePair getExchangePair() {
        return exchangePair;
    }

    public void setExchangePair(ExchangePair eachHistoricalExchange) {
        this.exchangePair = eachHistoricalExchange;
    }

    public LineDataSet getLineData() {
        return lineData;
    }

    public void setLineData(LineDataSet lineData) {
        this.lineData = lineData;
    }

    public double getTotalWorth() {
        return totalWorth;
    }

    public void setTotalWorth(double totalWorth) {
        this.totalWorth = totalWorth;
    }

    public double getTotalOldValue() {
        return totalOldValue;
    }

    public void setTotalOldValue(double totalOldValue) {
        this.totalOldValue = totalOldValue;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Returns the smallest getLastestTime among the entries; for 300, 120 and 500 the running
     * value goes 300, 120, 120, giving 120. An empty list returns 0.
     */
    public long getLatestTime(List<PortfolioCryptoWithTransaction> listPrice) {
        long mintime = 0L;
        for (int i = 0; i < listPrice.size(); i++) {
            // The first entry seeds the minimum, so the starting 0 cannot win for a non-empty
            // list.
            if (i == 0)
                mintime = listPrice.get(i).getLastestTime();
            else
                mintime = Math.min(mintime, listPrice.get(i).getLastestTime());
        }
        return mintime;
    }
}
