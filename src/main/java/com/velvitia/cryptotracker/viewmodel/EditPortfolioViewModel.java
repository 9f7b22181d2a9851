/*
 * Passes portfolio list reads and edits straight to PortfolioRepository. getPortfolios returns the
 * list as LiveData, and the other methods forward delete, reorder and rename requests without
 * returning a result.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.repository.PortfolioRepository;

import java.util.List;

import javax.inject.Inject;

public class EditPortfolioViewModel extends ViewModel {
    private final PortfolioRepository portfolioRepository;
    private final MutableLiveData<String> mutableLiveData = new MutableLiveData<>();

    @Inject
    public EditPortfolioViewModel(PortfolioRepository portfolioRepository) {
        this.portfolioRepository = portfolioRepository;
    }

    /**
     * Returns the repository LiveData directly; each call asks the repository again.
     */
    public LiveData<List<Portfolio>> getPortfolios() {
        return portfolioRepository.getPortfolio();
    }

    public void deletePortfolio(Portfolio portfolio) {
        portfolioRepository.deletePortfolio(portfolio);
    }

    /**
     * Passes the list as given; this class neither sorts nor copies it.
     */
    public void orderPortfolios(List<Portfolio> portfolioList) {
        portfolioRepository.orderPortfolio(portfolioList);
    }

    public void updateName(long ID, String title) {
        portfolioRepository.updateName(ID, title);
    }
}
