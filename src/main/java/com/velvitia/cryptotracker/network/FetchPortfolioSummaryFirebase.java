/*
 * Builds a portfolio summary and pie chart through a chain of asynchronous steps. run() reads all
 * portfolio documents from Firestore, and getCoinFromPortfolio() then reads each portfolio's
 * "coins" subcollection one after another. processSummary() merges these with exchange holdings
 * from the local database on diskIO(), and getPrice() prices the coins and builds the chart on
 * networkIO(). Coins collect in the shared result field across the chained callbacks. Observers
 * see LOADING, then SUCCESS, or ERROR if a Firestore read or the price request fails.
 */
package com.velvitia.cryptotracker.network;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.EmptyNumberFormatter;
import com.velvitia.cryptotracker.common.PieChartNumberFormatter;
import com.velvitia.cryptotracker.common.Portfolio.CoinSummary;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.FirebasePortfolioDAO;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.PortfolioEntity.CoinPortfolioValue;
import com.velvitia.cryptotracker.entity.PortfolioEntity.SummaryPortfolio;
import com.velvitia.cryptotracker.entity.PortfolioExchangeCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.RandomColor;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.entity.WatchItem;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.firebase.firestore.DocumentSnapshot;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Response;

public class FetchPortfolioSummaryFirebase implements Runnable {
    /**
     * Filled by the Firestore callbacks and handed to processSummary() once the last portfolio has
     * been read.
     */
    private List<PortfolioCryptoWithTransaction> result = new ArrayList<>();
    MutableLiveData<Resource<Pair<SummaryPortfolio, PieData>>> mutableLiveData = new MutableLiveData<>();

    private final BitService bitService;
    private final BitExecutors bitExecutors;
    private final BitDB bitDB;

    public FetchPortfolioSummaryFirebase(BitExecutors bitExecutors, BitService service, BitDB bitDB) {
        this.bitExecutors = bitExecutors;
        this.bitService = service;
        this.bitDB = bitDB;
    }

    /**
     * IDs of the portfolio documents, replaced by a fresh list on each successful top-level query.
     * getCoinFromPortfolio() walks this list by index.
     */
    private List<String> portfolio_documentID;


    @Override
    public void run() {
        mutableLiveData.postValue(new Resource<>(Status.LOADING, null, null));
        // get() is asynchronous, so run() returns at once and the listeners fire later.
        FirebasePortfolioDAO.getInstance().getQueryAllPortfolio().get().addOnSuccessListener(queryDocumentSnapshots ->  {
            //Collect portfolio document IDs, then load their coins
            portfolio_documentID = new ArrayList<>();
            for (DocumentSnapshot document : queryDocumentSnapshots.getDocuments()){
                String docID = document.getId();
                portfolio_documentID.add(docID);
            }

            // Starts the chain at index 0. With no portfolio documents the list is empty, and
            // processing starts at once with only the exchange holdings.
            getCoinFromPortfolio(0);

        }).addOnFailureListener(e -> {
            // On failure no coins are read and no summary is built.
            mutableLiveData.postValue(new Resource<>(Status.ERROR, null, null));
        });
    }

    /**
     * Reads one portfolio at a time: each success listener calls this method for position+1, so
     * the reads are strictly sequential and in list order. Example: three IDs lead to calls with
     * 0, 1 and 2. The call with 3 then hands result to processSummary() on the diskIO executor,
     * because that step queries the local database.
     */
    private void getCoinFromPortfolio(int position){
        if (position >= portfolio_documentID.size()){
            bitExecutors.diskIO().execute(() -> processSummary(result));
            return;
        }

        String docID = portfolio_documentID.get(position);

        FirebasePortfolioDAO.getInstance().collectionReference.document(docID).collection("coins").get().addOnSuccessListener(value -> {
            //Collect non-ICO coins
            for (DocumentSnapshot entity :  value.getDocuments()){
                PortfolioCryptoWithTransaction portfolioCryptoWithTransaction = PortfolioCryptoWithTransaction.from(entity, 0L);
                // Documents that give no portfolioCrypto are left out, and so are ICO coins.
                if (portfolioCryptoWithTransaction.portfolioCrypto != null){
                    if (!portfolioCryptoWithTransaction.portfolioCrypto.isICO) result.add(portfolioCryptoWithTransaction);
                }
            };

            getCoinFromPortfolio(position+1);
        }).addOnFailureListener(e -> {
            // A failed read ends the chain: ERROR is posted, later portfolios are never read and
            // no summary follows.
            mutableLiveData.postValue(new Resource<>(Status.ERROR, null, null));
        });
    }

    /**
     * Runs on the diskIO executor. Appends the exchange holdings to the list it is given, which is
     * the shared result field, so that list grows in place.
     */
    private void processSummary(List<PortfolioCryptoWithTransaction> portfolioCryptoWithTransactionList){
        for (PortfolioExchangeCryptoWithTransaction exchange: bitDB.portfolioCryptoExchangeDBDao().getAllTransactionOrderBySlug()){
            portfolioCryptoWithTransactionList.add(exchange.convertTo(false));
        }

        // Sorting puts equal slugs next to each other, which the merge loop needs.
        Collections.sort(portfolioCryptoWithTransactionList, new Comparator<PortfolioCryptoWithTransaction>() {
            @Override
            public int compare(PortfolioCryptoWithTransaction o1, PortfolioCryptoWithTransaction o2) {
                return o1.portfolioCrypto.slug.compareTo(o2.portfolioCrypto.slug);
            }
        });

        List<CoinSummary> listCoinSummary = new ArrayList<>();

        // tmp holds the slug of the last summary created; starting at null makes the first entry
        // open a new one.
        String tmp = null;
        for (PortfolioCryptoWithTransaction ele: portfolioCryptoWithTransactionList){
            // Entries without a portfolioCrypto are skipped and leave tmp unchanged.
            if (ele.portfolioCrypto == null) continue;

            String slug = ele.portfolioCrypto.slug;
            String name = ele.portfolioCrypto.name;
            String symbol = ele.portfolioCrypto.symbol;
            double quantity = ele.getQuantityCrypto();
            double buyCost = ele.getTotalBuyCost();

            // Adjacent entries with the same slug add their quantity and buy cost to the last
            // summary. Example: btc 1 and btc 2 become one btc summary of 3.
            if (slug.equals(tmp)){
                //Merge into latest item
                listCoinSummary.get(listCoinSummary.size()-1).addQuantity(quantity);

                double cost = listCoinSummary.get(listCoinSummary.size()-1).getBuyCost();
                listCoinSummary.get(listCoinSummary.size()-1).setBuyCost(cost+buyCost);
            }else {
                tmp = slug;

                CoinSummary item = new CoinSummary(slug,name,symbol,quantity);
                item.setBuyCost(buyCost);
                listCoinSummary.add(item);
            }
        }

        // Zero and negative quantities are gathered first and removed afterwards, so the list is
        // not changed inside its own for-each loop.
        ArrayList<CoinSummary> removeItems = new ArrayList<>();
        for(CoinSummary element : listCoinSummary ) {
            if(element.getQuantity() <= 0) {
                removeItems.add(element);
            }
        }

        for (CoinSummary element : removeItems) {
            listCoinSummary.remove(element);
        }

        getPrice(listCoinSummary);
    }

    /**
     * Moves to the networkIO executor because execute() blocks. Everything after the request,
     * including posting the result, happens on that thread. Every remaining coin gets a watch
     * entry, whatever its slug.
     */
    private void getPrice(List<CoinSummary> listCoinSummary){
        bitExecutors.networkIO().execute(() -> {
            WatchObjectPost objectPost = new WatchObjectPost();
            objectPost.items = new ArrayList<>();

            for (CoinSummary item : listCoinSummary){
                CoinExchange coinExchange = bitDB.coinExchangeDao().getExchange(item.getSlug());
                objectPost.items.add(CoinUtils.makeWatchPost(item.getSlug(),coinExchange));
            }

            Response<WatchResponse> resultResponse = null;
            try {
                resultResponse = bitService.watchTopList(objectPost).execute();
            } catch (IOException e) {
                e.printStackTrace();
                mutableLiveData.postValue(new Resource<>(Status.ERROR, null, null));
                return;
            }

            ApiResponse<WatchResponse> topResponse = new ApiResponse<>(resultResponse);

            // Prices are set only when the response succeeds with a non-empty item list. Otherwise
            // they stay unchanged and SUCCESS is still posted. The first watch item with a
            // matching slug wins, and Double.parseDouble throws on a non-numeric price, which is
            // not caught here.
            if (topResponse.isSuccessful()){
                if (topResponse.body != null){
                    List<WatchItem> watchItems = topResponse.body.items;
                    if (watchItems != null && !watchItems.isEmpty()){
                        for (CoinSummary item: listCoinSummary){
                            for (WatchItem watch: watchItems){
                                if (item.getSlug().equals(watch.getSlug())){
                                    item.setPrice(Double.parseDouble(watch.getUsd_price()));
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            List<CoinPortfolioValue> coinValues = new ArrayList<>();
            // Totals include every remaining coin, whether or not it was priced.
            double totalValue=0;
            double totalBuyCost=0;
            for ( CoinSummary v : listCoinSummary){
                totalValue += v.getTotal();
                totalBuyCost+= v.getBuyCost();
            }

            ArrayList<PieEntry> pieEntries = new ArrayList<PieEntry>();

            for (CoinSummary value : listCoinSummary){
                coinValues.add(new CoinPortfolioValue(
                        value.getSymbol(), value.getSlug(),value.getName(),totalValue > 0 ? value.getTotal()/totalValue : 0));

                // Each coin's share of the total value, or 0 when the total is not positive.
                // Example: 300 out of 400 gives 0.75 and a title built from 75 with a percent
                // sign.
                double a=totalValue > 0 ? value.getTotal()/totalValue : 0; //fraction of total
                String symbol = value.getSymbol();
                String title = String.format("%s %s", value.getName(), CoinUtils.format2number(a*100)+"%");
                pieEntries.add(new PieEntry((float)a,title,symbol));
            }

            // Sorts so the largest share comes first.
            Collections.sort(pieEntries, new Comparator<PieEntry>() {
                @Override
                public int compare(PieEntry o1, PieEntry o2) {
                    return Float.compare(o2.getValue(), o1.getValue());
                }
            });

            PieDataSet pieDataSet = new PieDataSet(pieEntries,"");
            pieDataSet.setDrawIcons(false);
            pieDataSet.setValueTextColor(ContextCompat.getColor(BitApplication.getContext(), R.color.textColorPrimary));

            // Colors are appended after those the data set already holds: colorHighlight, then
            // tintColor, then random colors, for listCoinSummary.size()-1 iterations.
            List<Integer> colors = pieDataSet.getColors();

            for (int i=0;i<listCoinSummary.size()-1;i++){
                if (i == 0){
                    colors.add(ContextCompat.getColor(BitApplication.getContext(), R.color.colorHighlight));
                } else if(i==1){
                    colors.add(ContextCompat.getColor(BitApplication.getContext(), R.color.tintColor));
                }else {
                    colors.add(RandomColor.randomColor());
                }
            }

            pieDataSet.setColors(colors);
            PieData pieData = new PieData(pieDataSet);
            // Up to six coins use PieChartNumberFormatter; seven or more use EmptyNumberFormatter.
            if (listCoinSummary.size()-1<=5){
                pieData.setValueFormatter(new PieChartNumberFormatter());
            }else {
                pieData.setValueFormatter(new EmptyNumberFormatter());
            }

            double profit = totalValue-totalBuyCost;
            // This is double division, so a total buy cost of 0 gives Infinity or NaN, not an
            // exception.
            double profitPercent = profit/totalBuyCost;

            SummaryPortfolio summaryPortfolio = new SummaryPortfolio(totalValue,profitPercent,profit,coinValues);
            mutableLiveData.postValue(new Resource<>(Status.SUCCESS, new Pair<>(summaryPortfolio,pieData), null));
        });
    }

    public MutableLiveData<Resource<Pair<SummaryPortfolio,PieData>>> getMutableLiveData() {
        return mutableLiveData;
    }
}
