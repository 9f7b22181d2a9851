/*
 * Loads a portfolio's stored exchange credentials, asks the backend for that exchange account's
 * holdings and transactions, and posts the outcome to liveData. run reads the portfolio, builds a
 * PortfolioExchangePost from its exchange, API key, secret, pass phrase and start time, and
 * executes the request synchronously, so it blocks the calling thread. Each outcome maps to one
 * posted value, chosen at the response checks below.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioExchange;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioExchangePost;

import java.io.IOException;

public class FetchPortfolioExchange implements Runnable {
    MutableLiveData<ApiResponse<PortfolioExchange>> liveData = new MutableLiveData<>();
    private final BitService mNetworkService;
    Long portfolioID;
    BitExecutors bitExecutors;
    BitDB bitDB;
    private final BitService2 bitService2;

    public FetchPortfolioExchange(BitExecutors bitExecutors,
                                  BitDB bitDB, BitService bitService,
                                  Long portfolioID,
                                  BitService2 bitService2) {
        this.mNetworkService = bitService;
        this.portfolioID = portfolioID;
        this.bitExecutors = bitExecutors;
        this.bitDB = bitDB;
        this.bitService2 = bitService2;
    }

    @Override
    public void run() {

            Portfolio portfolio = bitDB.portfolioDao().getPortfolioByID(portfolioID);
            // A missing portfolio ends run without posting anything, so observers receive no
            // value.
            if (portfolio == null)
                return;

            long firstRequest;
            try{
                // The stored start time is multiplied by 1000, turning seconds into milliseconds;
                // any exception while doing so falls back to 0.
                firstRequest = portfolio.firstRequest *1000L;
            }
            catch(Exception e){
                firstRequest = 0L;
            }
            // A zero start time becomes the current time, so the request starts from now.
            firstRequest = firstRequest == 0L ? System.currentTimeMillis(): firstRequest;
            PortfolioExchangePost portfolioExchangePost = new PortfolioExchangePost(
                    portfolio.exchange,
                    portfolio.apiKey,
                    portfolio.apiSecret,
                    portfolio.passPhrase,
                    firstRequest);

            try {
                retrofit2.Response<PortfolioExchange> response = mNetworkService.getPortfolioExchange(portfolioExchangePost).execute();


                // An HTTP failure posts null; a body flagged unsuccessful posts 500 with its
                // error; a success with an empty transaction list posts 500 with No Data; only a
                // non-empty list is posted as the real response.
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        if(response.body().getListTransactions().size() != 0) {
                            ApiResponse<PortfolioExchange> listApiResponse = new ApiResponse<>(response);
                            liveData.postValue(listApiResponse);
                        }
                        else{
                            ApiResponse<PortfolioExchange> listApiResponse = new ApiResponse<>(500,null,"No Data");
                            liveData.postValue(listApiResponse);
                        }
                    } else {
                        String error = response.body().getError();
                        ApiResponse<PortfolioExchange> listApiResponse = new ApiResponse<>(500,null,error);
                        liveData.postValue(listApiResponse);
                    }
                } else {
                    liveData.postValue(null);
                }
            } catch (IOException e) {
                // Network errors post a 500 response carrying the exception message instead of
                // leaving liveData unchanged.
                e.printStackTrace();
                liveData.postValue(new ApiResponse<>(500, null, e.getMessage()));
            }
    }

    public MutableLiveData<ApiResponse<PortfolioExchange>> getLiveData() {
        return liveData;
    }


}
