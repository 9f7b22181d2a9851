/*
 * Drives portfolio transaction screens by turning setter calls into PortfolioRepository queries.
 * Most setters pack their arguments into a list or wrapper and set it on a MutableLiveData. A
 * switchMap built in the constructor reads that value back by position, casts each element and
 * calls the matching repository method, and the getters hand out the resulting LiveData. The index
 * order written by each setter must match the order read in the constructor, because a mismatch
 * shows up as a ClassCastException or a wrong argument when the mapping runs. A few methods skip
 * the triggers and return repository LiveData directly.
 */
package com.velvitia.cryptotracker.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.config.PriceType;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.CoinOHLCPost;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.repository.PortfolioRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CryptoTransactionViewModel extends ViewModel {
    private final PortfolioRepository portfolioRepository;
    private final LiveData<List<Portfolio>> listPortfolio;
    private final LiveData<Double> cryptoPrice;
    private final MutableLiveData<String> portfolioMutable = new MutableLiveData<>();
    private final MutableLiveData<Pair<PortfolioCrypto, PortfolioCryptoTransaction>> transactionMutable = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<Object>> priceMutable = new MutableLiveData<>();
    private final MutableLiveData<WatchObjectPost> coinExchangeMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> mutableSlug = new MutableLiveData<>();
    /**
     * These raw ArrayList triggers carry no element types, so each layout is fixed only by its
     * setter below and by the casts in the constructor.
     */
    private final MutableLiveData<ArrayList> deductBuy = new MutableLiveData<>();
    private final MutableLiveData<ArrayList> addTransactionParams = new MutableLiveData<>();
    private final MutableLiveData<ArrayList> updateParams = new MutableLiveData<>();
    private final LiveData<ApiResponse<WatchResponse>> watchTopMutableLiveData;
    private final LiveData<Integer> liveDataUpdate;
    private final LiveData<CoinExchange> coinExchangeLiveData;
    private final LiveData<Double> globalPriceLiveData;
    private final LiveData<Boolean> checkEnoughDeductLiveData;
    private final LiveData<Long> liveDataAddTransaction;

    @Inject
    public CryptoTransactionViewModel(PortfolioRepository portfolioRepository) {
        this.portfolioRepository = portfolioRepository;
        // The trigger's value is ignored, so each loadPortfolio call re-queries
        // getPortfolioNormal.
        listPortfolio = Transformations.switchMap(portfolioMutable, src -> portfolioRepository.getPortfolioNormal());
        // Expects [slug, time, CoinOHLCPost or null]. Element 0 goes through toString, and element
        // 1 must be a boxed Long, which getCryptoPrice ensures by adding its long parameter.
        cryptoPrice = Transformations.switchMap(priceMutable, item -> {
            String slug = item.get(0).toString();
            Long kind = (Long) item.get(1);
            CoinOHLCPost coinOHLCPost = (CoinOHLCPost) item.get(2);
            return portfolioRepository.getPriceAt(slug, kind, coinOHLCPost);
        });
        // Both the coin exchange and the global price follow mutableSlug, so one setSlug call
        // refreshes both.
        coinExchangeLiveData = Transformations.switchMap(mutableSlug, slug -> portfolioRepository.getCoinExchangeBySlug(slug));
        globalPriceLiveData = Transformations.switchMap(mutableSlug, slug -> portfolioRepository.getGlobalPrice(slug));
        // Two layouts share updateParams and are told apart by size. The 2-element list from
        // setTransactionUpdateParamsNormal takes the else branch, and the 12-element list from
        // setTransactionUpdateParams takes this one. Example: [7L, tx] has size 2, so
        // updateTransaction(7L, tx) runs.
        liveDataUpdate = Transformations.switchMap(updateParams, item -> {
            if (item.size() > 2) {
                PriceType priceType = (PriceType) item.get(0);
                double quantity = (Double) item.get(1);
                Long date = (Long) item.get(2);
                double price = (Double) item.get(3);
                String note = (String) item.get(4);
                double fee = (Double) item.get(5);
                String transactionHashID = (String) item.get(6);
                Long portfolioID = (Long) item.get(7);
                String slug = (String) item.get(8);
                // transactionType was added as an int and autoboxed to Integer, so this cast
                // matches.
                int transactionType = (Integer) item.get(9);
                double fiatPrice = (Double) item.get(10);
                PortfolioCryptoTransaction editingTransaction = (PortfolioCryptoTransaction) item.get(11);
                return portfolioRepository.updateTransaction(priceType, quantity, date, Double.valueOf(price), note, Double.valueOf(fee), transactionHashID, portfolioID, slug, transactionType, fiatPrice, editingTransaction);
            } else {
                return portfolioRepository.updateTransaction((Long) item.get(0), (PortfolioCryptoTransaction) item.get(1));
            }
        });
        // Layout is [slug, quantity, portfolio ID]. The quantity was added from a double, so it
        // arrives as Double.
        checkEnoughDeductLiveData = Transformations.switchMap(deductBuy, item -> {
            String slug = (String) item.get(0);
            Double volume = (Double) item.get(1);
            Long portfolioID = (Long) item.get(2);
            return portfolioRepository.checkDeduct(slug, volume, portfolioID);
        });
        // Issues one exchange price request per WatchObjectPost set by setCoinExchange.
        watchTopMutableLiveData = Transformations.switchMap(coinExchangeMutableLiveData, item -> portfolioRepository.getCoinPriceExchange(item));
        // Reads eleven elements in setTransactionParams order. Elements 6 to 9 are turned into
        // strings with toString, so coinSlug, coinSymbol, pair and exchange must be non-null or
        // the mapping throws NullPointerException. Element 10 passes fee through as a possibly
        // null Double.
        liveDataAddTransaction = Transformations.switchMap(addTransactionParams, input -> portfolioRepository.addTransaction((Boolean) input.get(0), (Long) input.get(1), (PortfolioCrypto) input.get(2),
                (PortfolioCryptoTransaction) input.get(3), (Boolean)input.get(4), (PriceType) input.get(5),
                (String)input.get(6).toString(), (String)input.get(7).toString(), input.get(8).toString(), input.get(9).toString(),
                (Double) input.get(10)));
    }

    /**
     * Sets null only to fire the trigger.
     */
    public void loadPortfolio() {
        portfolioMutable.setValue(null);
    }

    public LiveData<List<Portfolio>> getListPortfolio() {
        return listPortfolio;
    }

    public void setTransaction(PortfolioCrypto crypto, PortfolioCryptoTransaction transaction) {
        Pair<PortfolioCrypto, PortfolioCryptoTransaction> pair = new Pair<>(crypto, transaction);
        transactionMutable.setValue(pair);
    }

    /**
     * Returns the repository LiveData directly; no trigger is involved, so each call asks the
     * repository again.
     */
    public LiveData<PortfolioCrypto> getCrypto(String slug, long portfolioID) {
        return portfolioRepository.getCrypto(slug, portfolioID);
    }

    /**
     * Builds [slug, time, post] for cryptoPrice. A CoinOHLCPost is made only when pair is non-null
     * and non-empty; otherwise null is stored and getPriceAt receives null. Example: a pair of ""
     * gives [slug, time, null].
     */
    public void getCryptoPrice(String slug, long time, String exchange, String pair) {
        ArrayList<Object> item = new ArrayList<>();
        item.add(slug);
        item.add(time);
        CoinOHLCPost priceOhlcPost = null;
        if (pair != null && !pair.equals("")) {
            priceOhlcPost = new CoinOHLCPost(exchange, pair, slug);
        }
        item.add(priceOhlcPost);
        priceMutable.setValue(item);
    }

    /**
     * Exposes the trigger itself, so a caller can set a list without going through getCryptoPrice.
     * Such a list must still follow the [slug, Long, CoinOHLCPost] layout.
     */
    public MutableLiveData<ArrayList<Object>> getPriceMutable() {
        return priceMutable;
    }

    public LiveData<Double> getCryptoPrice() {
        return cryptoPrice;
    }

    /**
     * Wraps the single post in a one-element items list, the shape that getCoinPriceExchange
     * receives.
     */
    public void setCoinExchange(WatchPost post) {
        ArrayList<WatchPost> posts = new ArrayList<WatchPost>();
        posts.add(post);
        WatchObjectPost watchObjectPost = new WatchObjectPost();
        watchObjectPost.items = posts;
        coinExchangeMutableLiveData.setValue(watchObjectPost);
    }

    public LiveData<ApiResponse<WatchResponse>> getWatchTopMutableLiveData() {
        return watchTopMutableLiveData;
    }

    public LiveData<CoinExchange> getCoinExchangeLiveData() {
        return coinExchangeLiveData;
    }

    public void setSlug(String slug) {
        mutableSlug.setValue(slug);
    }

    /**
     * Each position is set explicitly with add(index, ...). The quote lands at index 0 and is read
     * back as the slug argument of checkDeduct.
     */
    public void setDeductBuy(String quote, double quantity, long portfolioID) {
        ArrayList item = new ArrayList();
        item.add(0, quote);
        item.add(1, quantity);
        item.add(2, portfolioID);
        deductBuy.setValue(item);
    }

    public LiveData<Boolean> getCheckEnoughDeductLiveData() {
        return checkEnoughDeductLiveData;
    }

    public LiveData<Long> getLiveDataAddTransaction() {
        return liveDataAddTransaction;
    }

    /**
     * The order here must match the casts in the liveDataAddTransaction mapping. fee may be null,
     * but the four string arguments may not.
     */
    public void setTransactionParams(boolean buy, long portfolioID, PortfolioCrypto crypto, PortfolioCryptoTransaction transaction, boolean deductFlag, PriceType priceType, String coinSlug, String coinSymbol, String pair, String exchange, Double fee) {
        ArrayList item = new ArrayList();
        item.add(0, buy);
        item.add(1, portfolioID);
        item.add(2, crypto);
        item.add(3, transaction);
        item.add(4, deductFlag);
        item.add(5, priceType);
        item.add(6, coinSlug);
        item.add(7, coinSymbol);
        item.add(8, pair);
        item.add(9, exchange);
        item.add(10, fee);
        addTransactionParams.setValue(item);
    }

    /**
     * Direct call; the returned LiveData is not tied to liveDataUpdate or to any trigger.
     */
    public LiveData<Integer> deleteTransaction(long transactionID, long portfolioID, String transactionHashID, String coinSlug) {
        return portfolioRepository.deleteTransaction(transactionID, portfolioID, transactionHashID, coinSlug);
    }

    public LiveData<PortfolioCryptoTransaction> getTransaction(long transactionID) {
        return portfolioRepository.getTransactionByID(transactionID);
    }

    /**
     * Calls the two-argument repository update directly and discards the LiveData it returns,
     * whereas setTransactionUpdateParamsNormal routes the same call through liveDataUpdate.
     */
    public void updateTrans(Long transactionID, PortfolioCryptoTransaction transaction) {
        portfolioRepository.updateTransaction(transactionID, transaction);
    }

    /**
     * This size-two list selects the short branch in the liveDataUpdate mapping.
     */
    public void setTransactionUpdateParamsNormal(Long transactionID, PortfolioCryptoTransaction transaction) {
        ArrayList item = new ArrayList();
        item.add(transactionID);
        item.add(transaction);
        updateParams.setValue(item);
    }

    /**
     * Adds twelve elements in the order the long branch reads them. pricePaid and fee are unboxed
     * into double there, so both must be non-null.
     */
    public void setTransactionUpdateParams(PriceType priceType, double quantity, Long date, Double pricePaid, String note, Double fee, String transactionHashID,
                               Long portfolioID, String slug, int transactionType, double fiatPrice, PortfolioCryptoTransaction editingTransaction) {
        ArrayList item = new ArrayList();
        item.add(0, priceType);
        item.add(1, quantity);
        item.add(2, date);
        item.add(3, pricePaid);
        item.add(4, note);
        item.add(5, fee);
        item.add(6, transactionHashID);
        item.add(7, portfolioID);
        item.add(8, slug);
        item.add(9, transactionType);
        item.add(10, fiatPrice);
        item.add(11, editingTransaction);
        updateParams.setValue(item);
    }

    public LiveData<Integer> getLiveDataUpdate() {
        return liveDataUpdate;
    }

    public LiveData<Double> getGlobalPriceLiveData() {
        return globalPriceLiveData;
    }
}
