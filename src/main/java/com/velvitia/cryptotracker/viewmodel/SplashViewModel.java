/*
 * Gathers the data the splash screen needs: exchange rates, app configuration, the full coin list
 * and news configuration. Each is exposed as LiveData that switchMaps off one shared trigger.
 * Calling load sets the trigger, and each observed stream then gets fresh LiveData from its
 * repository; streams with no observer do not load. The remaining methods forward directly to the
 * currency, splash and video repositories.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.AppConfig;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.entity.NewsConfig;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.repository.CurrencyRepository;
import com.velvitia.cryptotracker.repository.SplashRepository;
import com.velvitia.cryptotracker.repository.VideoRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SplashViewModel extends ViewModel {
    /**
     * Used only as a trigger; every switchMap ignores its value, so null serves as the signal.
     */
    private MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
    private final LiveData<Resource<List<ExchangeRate>>> exchangeRate;
    private final LiveData<AppConfig> appConfig;
    private final LiveData<Resource<List<Search>>> searchData;
    private final LiveData<NewsConfig> newsConfigLiveData;
    private final SplashRepository splashRepository;
    private final CurrencyRepository currencyRepository;
    private final VideoRepository videoRepository;

    @Inject
    public SplashViewModel(CurrencyRepository currencyRepository, SplashRepository splashRepository, VideoRepository videoRepository) {
        // All four streams hang off the same trigger, so one load call refreshes all of them
        // together.
        exchangeRate = Transformations
                .switchMap(mutableLiveData, (input) -> currencyRepository.loadCurrency());
        appConfig = Transformations
                .switchMap(mutableLiveData, (input) -> splashRepository.loadConfigure());
        searchData = Transformations
                .switchMap(mutableLiveData, (input) -> splashRepository.loadAllCoins());
        newsConfigLiveData = Transformations
                .switchMap(mutableLiveData, (input) -> splashRepository.loadNewsConfig());

        this.splashRepository = splashRepository;
        this.currencyRepository = currencyRepository;
        this.videoRepository = videoRepository;
    }

    public void load() {
        // setValue must run on the main thread; each call, even with the same null, re-runs every
        // switchMap function and swaps in new repository LiveData.
        mutableLiveData.setValue(null);
    }

    public LiveData<Resource<List<ExchangeRate>>> getExchangeRate() {
        return exchangeRate;
    }

    public LiveData<AppConfig> getAppConfig() {
        return appConfig;
    }

    public LiveData<Resource<List<Search>>> getSearchData() {
        return searchData;
    }

    public LiveData<NewsConfig> getNewsConfigLiveData() {
        return newsConfigLiveData;
    }

    public void setupCoinConverter() {
        splashRepository.setupCoinConverter();
    }

    public void updateToNewVersion() {
        splashRepository.updateToNewVersion();
    }

    public void loadVideosNews() {
        videoRepository.fetchVideo();
    }

    /**
     * Not tied to the load trigger; the repository LiveData is returned directly on each call.
     */
    public LiveData<List<ExchangeRate>> getCurrencyNotFavorite() {
        return currencyRepository.loadCurrencyNotFavorite();
    }

    public LiveData<List<ExchangeRate>> getCurrencyFavorite() {
        return currencyRepository.loadCurrencyFavorite();
    }
}
