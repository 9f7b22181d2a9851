/*
 * Exposes currency exchange-rate lists from CurrencyRepository and forwards updates to it. The
 * full load goes through a string trigger: loadCurrency sets it, and every observed LiveData from
 * getCurrencyRepositories then calls loadCurrency on the repository. The favorite, non-favorite
 * and all-currency lists are fetched directly on each call.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.repository.CurrencyRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CurrencyViewModel extends ViewModel {
    private final MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
    private final CurrencyRepository currencyRepository;
    public List<ExchangeRate> favorites;

    @Inject
    public CurrencyViewModel(CurrencyRepository currencyRepository) {
        this.currencyRepository = currencyRepository;
    }

    public void loadCurrency() {
        // The mapping ignores the null value; setting it only fires the trigger.
        mutableLiveData.setValue(null);
    }

    public LiveData<Resource<List<ExchangeRate>>> getCurrencyRepositories() {
        // Builds a new switchMap on each call, so a caller should keep and observe one returned
        // instance. All instances share the trigger, and each re-queries when it fires.
        return Transformations.switchMap(mutableLiveData, src -> currencyRepository.loadCurrency());
    }

    public LiveData<List<ExchangeRate>> getCurrencyNotFavorite() {
        return currencyRepository.loadCurrencyNotFavorite();
    }

    public LiveData<List<ExchangeRate>> getCurrencyFavorite() {
        return currencyRepository.loadCurrencyFavorite();
    }


    public LiveData<List<ExchangeRate>> getAllCurrency() {
        return currencyRepository.loadAllCurrency();
    }

    public void updateCurrency(ExchangeRate exchangeRate) {
        currencyRepository.updateCurrency(exchangeRate);
    }

    public void updateListCurrency(List<ExchangeRate> exchangeRate) {
        currencyRepository.updateListCurrency(exchangeRate);
    }
}
