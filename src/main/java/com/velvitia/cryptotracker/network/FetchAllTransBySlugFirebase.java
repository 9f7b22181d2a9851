/*
 * Collects every transaction entry for one coin slug from the Firestore portfolios and from local
 * exchange portfolios, and publishes the combined list through a LiveData. run() makes a blocking
 * watch-list request that fills the shared portfolioCrypto with the coin's current quote. It then
 * calls loadData once and registers listeners. loadData queries the portfolios holding the slug,
 * reads each portfolio's coins subcollection, and attaches a copy of portfolioCrypto to each
 * matching entry. A pending counter makes postWithLocal run once, after the last of those reads.
 * addListener re-runs loadData whenever the portfolio query or any portfolio's coins change, so
 * portfolioCrypto must be filled before either method runs.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.FirebasePortfolioDAO;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.PortfolioExchangeCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.entity.WatchItem;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.Utils;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Response;

public class FetchAllTransBySlugFirebase implements Runnable {

    private final String slug;
    private final BitService bitService;
    private final BitDB bitDB;
    private final BitExecutors bitExecutors;
    /**
     * Holds one listener per portfolio coins subcollection. They are all removed and rebuilt on
     * each portfolio snapshot, so listeners for portfolios that have dropped out stop triggering
     * reloads.
     */
    private final List<ListenerRegistration> coinsRegistrations = new ArrayList<>();

    /**
     * Receives one SUCCESS resource for each completed loadData. Nothing in this class posts
     * LOADING or ERROR to it.
     */
    private final MutableLiveData<Resource<List<PortfolioCryptoWithTransaction>>> liveData
            = new MutableLiveData<>();

    /**
     * Written only by run() and read by loadData as a template. It keeps its default field values
     * if the quote request fails or no returned item matches the slug.
     */
    PortfolioCrypto portfolioCrypto = new PortfolioCrypto();

    public FetchAllTransBySlugFirebase(BitService bitService, BitDB bitDB, String slug, BitExecutors bitExecutors) {
        this.bitService = bitService;
        this.bitDB = bitDB;
        this.slug = slug;
        this.bitExecutors = bitExecutors;
    }

    @Override
    public void run() {

        WatchObjectPost watchObjectPost = new WatchObjectPost();
        watchObjectPost.items = new ArrayList<>();
        // The locally stored exchange for the slug goes into the watch post, so the quote comes
        // from that market.
        CoinExchange coinExchange = bitDB.coinExchangeDao().getExchange(slug);
        watchObjectPost.items.add(CoinUtils.makeWatchPost(slug, coinExchange));
        Call<WatchResponse> call = bitService.watchTopList(watchObjectPost);


        Response<WatchResponse> response;
        try {
            // This is a blocking call, so run() must execute off the main thread. An IOException
            // leaves response null, and the isSuccessful check below then decides whether any
            // quote is copied.
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            response = null;
        }
        ApiResponse<WatchResponse> apiResponse = new ApiResponse<>(response);
        if (apiResponse.isSuccessful() && apiResponse.body != null) {
            for (WatchItem watchItem : apiResponse.body.items) {
                // Only the first item whose slug matches is copied; the break stops the scan
                // there.
                if (watchItem.getSlug().equals(slug)) {

                    portfolioCrypto.slug = slug;
                    portfolioCrypto.symbol = watchItem.getSymbol();
                    portfolioCrypto.name = watchItem.getName();
                    portfolioCrypto.exchange = watchItem.getExchange();
                    String pair = watchItem.getPair();
                    if (pair == null) pair = "";
                    // Keeps only the quote side of the pair, so "BTC/USDT" becomes "USDT". A value
                    // with no slash is kept whole, and a null pair ends up as "".
                    if (pair.contains("/")) {
                        String[] pairs = pair.split("/");
                        pair = pairs[1];
                    }
                    portfolioCrypto.pair = pair;
                    // money and quote_price both start as the quote price.
                    portfolioCrypto.money = Utils.getDoubleValue(watchItem.getQuote_price());
                    portfolioCrypto.quote_price = Utils.getDoubleValue(watchItem.getQuote_price());
                    portfolioCrypto.usd_price = Utils.getDoubleValue(watchItem.getUsd_price());
                    portfolioCrypto.quote_price_change_24h = Utils.getDoubleValue(watchItem.getQuote_price_change_24h());
                    portfolioCrypto.cap_usd = Utils.getDoubleValue(watchItem.getCap_usd());
                    portfolioCrypto.volume_24h_usd = Utils.getDoubleValue(watchItem.getVolume_24h_usd());
                    break;
                }
            }
        }


        // loadData gives an immediate result, and addListener keeps it current. The initial
        // snapshots of the listeners can post again shortly afterwards.
        loadData();
        addListener();


    }

    private void addListener() {


        FirebasePortfolioDAO.getInstance().getAllTransforSlug(slug).addSnapshotListener((value, error) -> {
            List<PortfolioCryptoWithTransaction> list = new ArrayList<>();
            list.clear();

            // A null snapshot (an error) returns before the removal below, so the existing coins
            // listeners stay active.
            if (value == null) return;
            for (ListenerRegistration registration : coinsRegistrations) registration.remove();
            coinsRegistrations.clear();

            for (DocumentSnapshot result : value.getDocuments()) {
                Long portfolioId = result.getLong("id");

                String documentID = result.getId();

                Portfolio portfolio = Portfolio.from(result);

                // Records the portfolio id to document ID mapping in the DAO's shared map. The
                // same mapping is refreshed on each snapshot.
                FirebasePortfolioDAO.getInstance().listPortfolioDocumentID.put(portfolioId, documentID);


                List<Portfolio> portfolioList = new ArrayList<>();
                portfolioList.add(portfolio);
                // Reload whenever the coins of this portfolio change
                coinsRegistrations.add(FirebasePortfolioDAO.getInstance().collectionReference.document(result.getId()).collection("coins")
                        .addSnapshotListener((value1, error1) -> {
                            // Every snapshot of a coins subcollection, including the first one
                            // delivered on registration, triggers a full reload. With N
                            // portfolios, each portfolio snapshot therefore leads to N reloads.
                            if (error1 == null) {
                                loadData();
                            }
                        }));


            }
        });


    }

    private void loadData() {

        FirebasePortfolioDAO.getInstance().getAllTransforSlug(slug).get().addOnSuccessListener(value -> {
            List<PortfolioCryptoWithTransaction> list = new ArrayList<>();
            list.clear();

            if (value == null) return;
            // Counts the portfolios whose coins read has not finished. Success and failure both
            // decrement it, so with 3 portfolios the third completion reaches 0 and posts the
            // list.
            AtomicInteger pending = new AtomicInteger(value.size());
            // With no portfolios, no coins reads start and the counter never reaches 0 through
            // them, so the list is posted here with only the local entries.
            if (value.isEmpty()) postWithLocal(list);

            for (DocumentSnapshot result : value.getDocuments()) {
                Long portfolioId = result.getLong("id");
                String documentID = result.getId();

                Portfolio portfolio = Portfolio.from(result);

                FirebasePortfolioDAO.getInstance().listPortfolioDocumentID.put(portfolioId, documentID);


                List<Portfolio> portfolioList = new ArrayList<>();
                portfolioList.add(portfolio);

                FirebasePortfolioDAO.getInstance().collectionReference.document(result.getId()).collection("coins")
                        .get().addOnSuccessListener(queryDocumentSnapshots -> {

                            if (queryDocumentSnapshots.getDocuments() != null) {

                                for (DocumentSnapshot coin : queryDocumentSnapshots.getDocuments()) {
                                    // Coin documents are keyed by slug, so only the document whose
                                    // ID equals the slug is converted.
                                    if (coin.getId().equals(slug)) {

                                        PortfolioCryptoWithTransaction cryptoWithTransaction = PortfolioCryptoWithTransaction.from(coin, portfolioId);

                                        cryptoWithTransaction.setPortfolios(portfolioList);

                                        // Each entry gets its own copy of the portfolioCrypto filled
                                        // in run(), so each keeps its own portfolio id.
                                        cryptoWithTransaction.portfolioCrypto = new Gson().fromJson(new Gson().toJson(this.portfolioCrypto), PortfolioCrypto.class);

                                        // The id is set on the copy, so entries from different
                                        // portfolios do not overwrite each other's id.
                                        cryptoWithTransaction.portfolioCrypto.portfolioId = portfolioId;

                                        // Entries are dropped when the portfolioCrypto from run() is
                                        // marked ICO.
                                        if (cryptoWithTransaction.portfolioCrypto.isICO) continue;
                                        list.add(cryptoWithTransaction);
                                    }
                                }
                            }
                            if (pending.decrementAndGet() == 0) postWithLocal(list);

                        }).addOnFailureListener(e -> {
                            // A failed portfolio adds nothing to the list but still counts as
                            // finished, so the other results are still posted.
                            if (pending.decrementAndGet() == 0) postWithLocal(list);
                        });

            }
        });
    }

    /**
     * Appends the local exchange-portfolio transactions for the slug to the given list, converted
     * with convertTo(true), on the disk executor because it reads the database. It then posts the
     * whole list as SUCCESS.
     */
    private void postWithLocal(List<PortfolioCryptoWithTransaction> list) {
        bitExecutors.diskIO().execute(() -> {
            List<PortfolioExchangeCryptoWithTransaction> listPort = bitDB.portfolioCryptoExchangeDBDao()
                    .getAllTransactionBySlugNormal(slug);
            for (PortfolioExchangeCryptoWithTransaction each : listPort) {
                list.add(each.convertTo(true));
            }
            Resource<List<PortfolioCryptoWithTransaction>> result1 = new Resource<>(Status.SUCCESS, list, null);
            liveData.postValue(result1);
        });
    }

    public MutableLiveData<Resource<List<PortfolioCryptoWithTransaction>>> getLiveData() {
        return liveData;
    }
}
