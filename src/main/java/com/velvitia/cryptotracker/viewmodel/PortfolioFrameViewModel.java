/*
 * Exposes the stored portfolio list from PortfolioRepository and keeps the id of a selected
 * portfolio in a plain field, which is null until setPortfolioID is called.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.repository.PortfolioRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PortfolioFrameViewModel extends ViewModel {
    PortfolioRepository portfolioRepository;
    /**
     * Only the setter writes this id; nothing here reads it besides the getter.
     */
    private Long portfolioID;

    @Inject
    public PortfolioFrameViewModel(PortfolioRepository portfolioRepository) {
        this.portfolioRepository = portfolioRepository;
    }

    /**
     * Calls the repository each time instead of caching the returned LiveData.
     */
    public LiveData<List<Portfolio>> getListPortfolio(){
        return portfolioRepository.getPortfolio();
    }

    public Long getPortfolioID() {
        return portfolioID;
    }

    public void setPortfolioID(Long portfolioID) {
        this.portfolioID = portfolioID;
    }


}
