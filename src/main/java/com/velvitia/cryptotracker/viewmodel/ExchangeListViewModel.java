/*
 * Delegates exchange data loading to ExchangeListRepository.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.ExchangeData;
import com.velvitia.cryptotracker.repository.ExchangeListRepository;

import java.util.List;

import javax.inject.Inject;

public class ExchangeListViewModel extends ViewModel {
    LiveData<List<ExchangeData>> liveData;
    ExchangeListRepository repository;

    @Inject
    public ExchangeListViewModel(ExchangeListRepository repository) {
        this.repository = repository;
    }

    /**
     * Calls the repository's getExchangeData and discards the LiveData it returns. Any effect
     * comes only from what the repository does during that call.
     */
    public void getExchanges() {
        repository.getExchangeData();
    }

    public LiveData<List<ExchangeData>> getExchangeData() {
        return repository.getExchangeData();
    }
}
