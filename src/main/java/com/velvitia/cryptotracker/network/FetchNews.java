/*
 * Loads news articles and publishes them as a Resource that moves from LOADING to SUCCESS or
 * ERROR. A null or empty slug selects the general news and press-release feed, and any other slug
 * selects that coin's news. Both branches follow the same pattern. A successful response posts its
 * article list. An unsuccessful one posts ERROR with the text Error, and an IOException posts
 * ERROR with its message.
 */
package com.velvitia.cryptotracker.network;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.ArticleDao;
import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.entity.NewsAndPressReleaseResponse;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Status;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FetchNews implements Runnable{
    MutableLiveData<Resource<List<Article>>> liveData = new MutableLiveData<>();
    BitService bitService;
    ArticleDao articleDao;
    String slug;

    public FetchNews(BitService bitService, ArticleDao articleDao, String slug){
        this.bitService = bitService;
        this.articleDao = articleDao;
        this.slug = slug;
    }

    @Override
    public void run() {
        // LOADING and the result are both posted from this thread. If the result arrives before
        // the main thread dispatches, LiveData delivers only the latest value, so observers may
        // never see LOADING.
        liveData.postValue(new Resource<>(Status.LOADING, null, null));
        if(TextUtils.isEmpty(this.slug)){
            try {
                Call<NewsAndPressReleaseResponse> articleCall = bitService.getNewsAndPressReleaseCall("100");

                Response<NewsAndPressReleaseResponse> response = articleCall.execute();
                if(response.isSuccessful()){
                    liveData.postValue(new Resource<>(Status.SUCCESS, response.body().getArticleList(), null));
                }else{
                    liveData.postValue(new Resource<>(Status.ERROR, null, "Error"));
                }
            } catch (IOException e) {
                liveData.postValue(new Resource<>(Status.ERROR, null, e.getLocalizedMessage()));
                e.printStackTrace();
            }
        }else{
            try {
                Call<List<Article>> articleCoinCall = bitService.getCoinNewsCall(this.slug);
                Response<List<Article>> responseCoin = articleCoinCall.execute();
                if(responseCoin.isSuccessful()){
                    liveData.postValue(new Resource<>(Status.SUCCESS, responseCoin.body(), null));
                }else{
                    liveData.postValue(new Resource<>(Status.ERROR, null, "Error"));
                }
            } catch (IOException e) {
                liveData.postValue(new Resource<>(Status.ERROR, null, e.getLocalizedMessage()));
                e.printStackTrace();
            }
        }
    }

    public MutableLiveData<Resource<List<Article>>> getLiveData() {
        return liveData;
    }
}
