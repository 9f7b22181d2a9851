/*
 * Retrofit interface declaring only the portfolio import endpoint, with the same path, header,
 * body and result type as getPortfolioExchange in BitService.
 */
package com.velvitia.cryptotracker.network;

import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioExchange;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioExchangePost;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BitService2 {
    @Headers("Content-Type: application/json")
    @POST("/api/v1/portfolio/import")
    Call<PortfolioExchange> getPortfolioExchange(@Body PortfolioExchangePost EXPost);
}
