/*
 * Combines local coin holdings and exchange-held coins into one entry per slug and drops entries
 * with no remaining quantity. It prices the rest with a single watch-list request and turns the
 * totals into a SummaryPortfolio plus pie chart data. run() does the database work and passes the
 * merged list to getPrice(), which makes the network call and does all the math on the same
 * thread. The only output is the LiveData, which callers get through getMutableLiveData() and
 * observe while run() executes.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Response;

/**
 * Builds the portfolio summary and pie chart from local DB holdings, priced through the watch list
 * service. It posts LOADING and then SUCCESS, or ERROR when the price request fails. run() does
 * DB queries and a blocking execute(), so it runs on a background thread.
 */
public class FetchPortfolioSummary implements Runnable {
    /**
     * Written only through postValue(), which may be called from any thread. If several values are
     * posted before the main thread handles them, observers may see only the last one, so LOADING
     * can be skipped.
     */
    MutableLiveData<Resource<Pair<SummaryPortfolio, PieData>>> mutableLiveData = new MutableLiveData<>();

    private final BitService bitService;
    private final BitExecutors bitExecutors;
    private final BitDB bitDB;

    public FetchPortfolioSummary(BitExecutors bitExecutors, BitService service, BitDB bitDB) {
        this.bitExecutors = bitExecutors;
        this.bitService = service;
        this.bitDB = bitDB;
    }

    @Override
    public void run() {
        mutableLiveData.postValue(new Resource<>(Status.LOADING, null, null));

        // Local holdings and exchange holdings go into one list. The exchange rows are converted
        // to the same type so the merge below treats both alike.
        List<PortfolioCryptoWithTransaction> result = bitDB.portfolioCryptoDao().getAllTransactionOrderBySlug();
        for (PortfolioExchangeCryptoWithTransaction exchange: bitDB.portfolioCryptoExchangeDBDao().getAllTransactionOrderBySlug()){
            result.add(exchange.convertTo(false));
        }

        // The two sources are combined by appending, so the list is sorted again by slug. The
        // merge loop relies on equal slugs being next to each other.
        Collections.sort(result, new Comparator<PortfolioCryptoWithTransaction>() {
            @Override
            public int compare(PortfolioCryptoWithTransaction o1, PortfolioCryptoWithTransaction o2) {
                return o1.portfolioCrypto.slug.compareTo(o2.portfolioCrypto.slug);
            }
        });

        List<CoinSummary> listCoinSummary = new ArrayList<>();

        // Holds the slug of the last CoinSummary created. Starting at null means the first element
        // always opens a new summary, because equals(null) is false.
        String tmp = null;
        for (PortfolioCryptoWithTransaction ele: result){
            String slug = ele.portfolioCrypto.slug;
            String name = ele.portfolioCrypto.name;
            String symbol = ele.portfolioCrypto.symbol;
            double quanlity = ele.getQuantityCrypto();
            double buyCost = ele.getTotalBuyCost();

            // Adjacent entries with the same slug add their quantity and buy cost to the last
            // summary. Example: sorted slugs btc, btc, eth with quantities 1, 2 and 5 give two
            // summaries, btc 3 and eth 5, each with its summed buy cost.
            if (slug.equals(tmp)){
                //Merge into latest item
                listCoinSummary.get(listCoinSummary.size()-1).addQuantity(quanlity);

                double cost = listCoinSummary.get(listCoinSummary.size()-1).getBuyCost();
                listCoinSummary.get(listCoinSummary.size()-1).setBuyCost(cost+buyCost);
            }else {
                tmp = slug;

                CoinSummary item = new CoinSummary(slug,name,symbol,quanlity);
                item.setBuyCost(buyCost);
                listCoinSummary.add(item);
            }
        }

        // Summaries whose quantity is zero or negative are collected first and removed afterwards,
        // because removing from a list inside its own for-each loop throws
        // ConcurrentModificationException.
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
     * Runs on the caller's thread and blocks on execute(). Only prices are set here; quantities
     * and buy costs were fixed in run().
     */
    private void getPrice(List<CoinSummary> listCoinSummary){
        WatchObjectPost objectPost = new WatchObjectPost();
        objectPost.items = new ArrayList<>();

        for (CoinSummary item : listCoinSummary){
            // A coin with an empty slug gets no watch entry, so no price is matched to it below.
            if(item.getSlug().equals("")){
                continue; //Skip coins without slug
            }
            CoinExchange coinExchange = bitDB.coinExchangeDao().getExchange(item.getSlug());
            objectPost.items.add(CoinUtils.makeWatchPost(item.getSlug(),coinExchange));
        }

        // When execute() throws IOException, ERROR is posted and no summary is built.
        Response<WatchResponse> resultResponse = null;
        try {
            resultResponse = bitService.watchTopList(objectPost).execute();
        } catch (IOException e) {
            e.printStackTrace();
            mutableLiveData.postValue(new Resource<>(Status.ERROR, null, null));
            return;
        }

        ApiResponse<WatchResponse> topResponse = new ApiResponse<>(resultResponse);

        // An unsuccessful response, a null body or an empty item list leaves every price
        // unchanged, and the summary is still built and posted as SUCCESS. Coins are matched by
        // slug and the first match wins. Double.parseDouble throws on a price string that is not a
        // number, and that is not caught here.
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
        // Totals are summed over every remaining coin, whether or not it was priced.
        double totalValue=0;
        double totalBuyCost=0;
        for ( CoinSummary v : listCoinSummary){
            totalValue+=v.getTotal();
            totalBuyCost+=v.getBuyCost();
        }

        ArrayList<PieEntry> pieEntries = new ArrayList<PieEntry>();

        for (CoinSummary value : listCoinSummary){
            coinValues.add(new CoinPortfolioValue(
                    value.getSymbol(), value.getSlug(),value.getName(),totalValue == 0 ? 0 : value.getTotal()/totalValue));

            // Each coin's share of the portfolio, or 0 when the total value is 0. Example: coins
            // worth 300 and 100 give 0.75 and 0.25, and their titles are built from 75 and 25
            // through CoinUtils.format2number with a percent sign.
            double a=totalValue == 0 ? 0 : value.getTotal()/totalValue; //fraction of total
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
        pieDataSet.setValueTextSize(16f);
        // Colors are appended to the list the data set already holds: colorHighlight, then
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
        // Up to six coins (size minus one at most 5) use PieChartNumberFormatter; seven or more
        // use EmptyNumberFormatter.
        if (listCoinSummary.size()-1<=5){
            pieData.setValueFormatter(new PieChartNumberFormatter());
        }else {
            pieData.setValueFormatter(new EmptyNumberFormatter());
        }

        double profit = totalValue-totalBuyCost;
        // This is plain double division, so a total buy cost of 0 gives Infinity or NaN rather
        // than an exception.
        double profitPercent = profit/totalBuyCost;

        SummaryPortfolio summaryPortfolio = new SummaryPortfolio(totalValue,profitPercent,profit,coinValues);
        mutableLiveData.postValue(new Resource<>(Status.SUCCESS, new Pair<>(summaryPortfolio,pieData), null));
    }

    public MutableLiveData<Resource<Pair<SummaryPortfolio,PieData>>> getMutableLiveData() {
        return mutableLiveData;
    }
}
