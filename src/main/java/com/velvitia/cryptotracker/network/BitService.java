/*
 * Retrofit interface declaring the backend's HTTP endpoints; each method's annotations give the
 * verb, path and headers, and how its arguments become query, path, form or JSON body data.
 * Methods returning Call are run with execute or enqueue, while those returning
 * LiveData<ApiResponse<T>> need a matching call adapter on the Retrofit instance. Several paths
 * are declared more than once, one method per return type, such as watch_list, search/client, coin
 * news and the combined news feed. Paths start with a slash, so they resolve from the host root of
 * the base URL.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.activity.search.SearchModel;
import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.CoinBtcSummary;
import com.velvitia.cryptotracker.entity.CoinDetail;
import com.velvitia.cryptotracker.entity.CoinOHLCPost;
import com.velvitia.cryptotracker.entity.CoinObjectPost;
import com.velvitia.cryptotracker.entity.CurrencyPair;
import com.velvitia.cryptotracker.entity.ExchangeList;
import com.velvitia.cryptotracker.entity.ExchangePairPost;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.entity.Graph;
import com.velvitia.cryptotracker.entity.GraphCoin;
import com.velvitia.cryptotracker.entity.GreedAndFear;
import com.velvitia.cryptotracker.entity.MarketList;
import com.velvitia.cryptotracker.entity.NewListCoins;
import com.velvitia.cryptotracker.entity.NewsAndPressReleaseResponse;
import com.velvitia.cryptotracker.entity.PortfolioEntity.GraphObjectPost;
import com.velvitia.cryptotracker.entity.PortfolioEntity.GraphPortfolio;
import com.velvitia.cryptotracker.entity.PortfolioEntity.NewSlugsPost;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioExchange;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioExchangePost;
import com.velvitia.cryptotracker.entity.Reddit;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.Summary;
import com.velvitia.cryptotracker.entity.WatchListResponse;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BitService {

    /**
     * A null filters value leaves the parameter out of the URL; the POST overload further down
     * sends a CoinObjectPost body to v2 instead.
     */
    @GET("/api/v1/coins")
    Call<List<Coin>> getCoins(@Query("filters") String filters);

    /**
     * The Content-Type header rides on a GET with no body; from and to go out as decimal integers.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/coins/tree")
    Call<List<Coin>> getTree(@Query("from") int from, @Query("to") int to);

    /**
     * Both registration methods post the same two form fields to one path; this one parses any
     * reply into a loose Object, while migrationNotification returns Void and ignores the body.
     */
    @FormUrlEncoded
    @POST("/api/v1/notifications/register_device")
    Call<Object> migrationNotificationTest(@Field("playerId") String playerId, @Field("idToken") String idToken);

    @FormUrlEncoded
    @POST("/api/v1/notifications/register_device")
    Call<Void> migrationNotification(@Field("playerId") String userId, @Field("idToken") String idToken);

    /**
     * The map is serialized as a JSON object body; the same path also backs getWatchListResponse,
     * getWatchList and watchTopList, which send a WatchObjectPost.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/watch_list")
    Call<WatchListResponse> getWatchListData(@Body HashMap<String,Object> params);

    /**
     * Works only if a call adapter producing LiveData<ApiResponse> is installed; searchData reads
     * the same path as a Call.
     */
    @GET("/api/v1/search/client")
    LiveData<ApiResponse<List<com.velvitia.cryptotracker.entity.Search>>> search();

    @GET("/api/v1/search/client")
    Call<List<SearchModel>> searchData();

    @GET("/api/v1/fear_greed")
    @Headers("Content-Type: application/json")
    Call<List<GreedAndFear>> getGreedAndFear();

    /**
     * Retrofit URL-encodes the slug before placing it in the path.
     */
    @GET("/api/v1/coins/{slug}")
    Call<CoinDetail> getCoinDetail(@Path("slug") String slug);

    @GET("/api/v1/exchange_rate")
    Call<List<ExchangeRate>> getExchangeRate();

    @Headers("Content-Type: application/json")
    @POST("/api/v2/coins")
    Call<List<Coin>> getCoins(@Body CoinObjectPost COPost);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/watch_list")
    Call<WatchResponse> getWatchListResponse(@Body WatchObjectPost WLOPost);

    /**
     * Same request as getPortfolioExchange in BitService2.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/portfolio/import")
    Call<PortfolioExchange> getPortfolioExchange(@Body PortfolioExchangePost EXPost);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/graphs/ohlc/portfolio")
    Call<GraphPortfolio> getPortfolioOHLC(@Body GraphObjectPost PGOPost);

    @GET("/api/v1/summary")
    LiveData<ApiResponse<Summary>> getSummary();

    /**
     * from and to go out as given and btc as true or false; getOHLCChartNormal sends the identical
     * query but returns a Call.
     */
    @GET("/api/v1/graphs/ohlc/{slug}")
    LiveData<ApiResponse<Graph>> getOHLCChart(@Path("slug") String slug, @Query("from") String strFrom, @Query("to") String strTo, @Query("btc") boolean btc, @Query("interval") String interval);

    /**
     * Sends the range and interval as query parameters alongside the JSON body;
     * getOHLCExchangeCallV3 and getOHLCExchange target the v3 path with the same arguments.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/v1/graphs/ohlc/exchange_pair")
    Call<Graph> getOHLCExchangeCall(@Query("from") String from, @Query("to") String to, @Query("interval") String interval, @Body CoinOHLCPost post);

    @Headers({"Content-Type: application/json"})
    @POST("/api/v3/graphs/ohlc/exchange_pair")
    Call<Graph> getOHLCExchangeCallV3(@Query("from") String from, @Query("to") String to, @Query("interval") String interval, @Body CoinOHLCPost post);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/watch_list")
    LiveData<ApiResponse<WatchResponse>> getWatchList(@Body WatchObjectPost WLOPost);

    /**
     * v2 variant of the slug chart request, with the same five arguments.
     */
    @GET("/api/v2/graphs/ohlc/{slug}")
    Call<Graph> getOHLCChartV2(@Path("slug") String slug, @Query("from") String from, @Query("to") String to, @Query("btc") boolean btc, @Query("interval") String interval);

    @Headers({"Content-Type: application/json"})
    @POST("/api/v3/graphs/ohlc/exchange_pair")
    LiveData<ApiResponse<Graph>> getOHLCExchange(@Query("from") String from, @Query("to") String to, @Query("interval") String interval, @Body CoinOHLCPost post);

    /**
     * Overloaded by argument: this GET takes a limit string, while the other getNews posts a
     * NewSlugsPost to v3.
     */
    @GET("/api/v1/news")
    LiveData<ApiResponse<List<Article>>> getNews(@Query("limit") String limit);

    @Headers("Content-Type: application/json")
    @POST("/api/v3/news")
    Call<NewListCoins> getNews(@Body NewSlugsPost post);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/watch_list")
    Call<WatchResponse> watchTopList(@Body WatchObjectPost watchObjectPost);

    ///////////////////////////////////////////////////////////////////////////
    // Coin Info
    ///////////////////////////////////////////////////////////////////////////
    @POST("/api/v1/coins/{slug}/exchanges/exchange_pair")
    Call<CurrencyPair> getDetailCurrencyPair(@Path("slug") String slug, @Body ExchangePairPost exchangePairPost);

    @GET("/api/v1/coins/{slug}/btc_summary")
    LiveData<ApiResponse<CoinBtcSummary>> getCoinBTCSummary(@Path("slug") String slug);

    /**
     * Each map entry becomes its own query parameter, e.g. {"k":"v"} appends k=v; Retrofit rejects
     * null keys or values.
     */
    @GET("/api/v1/graphs/coin/{slug}")
    Call<GraphCoin> getCoinPrice(@Path("slug") String slug, @QueryMap Map<String, String> cIds);

    @GET("/api/v1/coins/{slug}/news")
    Call<List<Article>> getCoinNewsCall(@Path("slug") String slug);

    @GET("/api/v1/graphs/ohlc/{slug}")
    Call<Graph> getOHLCChartNormal(@Path("slug") String slug, @Query("from") String strFrom, @Query("to") String strTo, @Query("btc") boolean btc, @Query("interval") String interval);

    @GET("/api/v1/coins/{slug}/news")
    LiveData<ApiResponse<List<Article>>> getCoinNews(@Path("slug") String slug);

    ///////////////////////////////////////////////////////////////////////////
    // Coin Exchange
    ///////////////////////////////////////////////////////////////////////////
    @GET("/api/v5/coins/{slug}/markets?size=400")
    Call<MarketList> getCoinExchangeMarkets(@Path("slug") String slug);

    /**
     * getCoinExchangeMarkets above fixes size=400 in its path, so each of its requests sends that
     * size; this v4 call takes only the slug.
     */
    @GET("/api/v4/coins/{slug}/exchanges")
    Call<ExchangeList> getCoinExchanges(@Path("slug") String slug);


    // Discussion
    @GET
    Call<Reddit> getListDiscussion(@Url String path, @Query("limit") int limit);

    // News
    @GET("/api/v4/news_pr_combined")
    LiveData<ApiResponse<NewsAndPressReleaseResponse>> getNewsAndPressRelease(@Query("limit") String limit);

    /**
     * Same path and limit as getNewsAndPressRelease, returned as a Call for execute or enqueue.
     */
    @GET("/api/v4/news_pr_combined")
    Call<NewsAndPressReleaseResponse> getNewsAndPressReleaseCall(@Query("limit") String limit);

    /**
     * The reply's exchanges array is read into ExchangeRankingResponse.
     */
    @GET("/api/v3/exchanges")
    @Headers("Content-Type: application/json")
    Call<ExchangeRankingResponse> getExchanges();
}
