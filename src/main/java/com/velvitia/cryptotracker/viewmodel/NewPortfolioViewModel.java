/*
 * Creates a portfolio: setTitle packs a title and watch-only flag into a list, and switchMap turns
 * it into the repository insert result as LiveData of Long.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.repository.PortfolioRepository;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewPortfolioViewModel extends ViewModel {
    private final MutableLiveData<ArrayList> mutableLiveData = new MutableLiveData<>();
    private final LiveData<Long> portfolio;

    @Inject
    public NewPortfolioViewModel(PortfolioRepository repo) {
        // Expects the title at index 0 and the flag as a boxed Integer at index 1, as setTitle
        // builds them. Any other layout fails at the cast.
        portfolio = Transformations.switchMap(mutableLiveData, array -> repo.insertNewPortfolio(array.get(0).toString(), (Integer) array.get(1)));

    }

    public void setTitle(String title, int isWatchOnly) {
        ArrayList array = new ArrayList();
        array.add(title);
        array.add(isWatchOnly);
        // setValue needs the main thread. Each call triggers another insert.
        mutableLiveData.setValue(array);
    }

    public LiveData<Long> getPortfolio() {
        return portfolio;
    }
}
