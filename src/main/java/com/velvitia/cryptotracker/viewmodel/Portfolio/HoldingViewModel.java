/*
 * Exposes the transactions held for one coin, chosen by slug, as observable data. A caller sets
 * the slug and observes the returned LiveData. On each new slug, switchMap stops following the
 * previous repository query and follows the one for the new slug, so observers only see data for
 * the latest slug.
 */
package com.velvitia.cryptotracker.viewmodel.Portfolio;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.repository.HoldingRepository;

import java.util.List;

import javax.inject.Inject;

public class HoldingViewModel extends ViewModel {
    /**
     * Uses setValue, so it must be called on the main thread; until the first call the exposed
     * LiveData emits nothing.
     */
    public void setSlug(String slug) {
        liveDataSlug.setValue(slug);
    }

    private final MutableLiveData<String> liveDataSlug = new MutableLiveData<>();
    private final LiveData<List<PortfolioCryptoWithTransaction>> portfolioCryptoWithTransactionLiveData;
    private final HoldingRepository holdingRepository;
    @Inject
    public HoldingViewModel(final HoldingRepository holdingRepository){
        this.holdingRepository = holdingRepository;
        portfolioCryptoWithTransactionLiveData = Transformations.switchMap(liveDataSlug, slug -> holdingRepository.getTransBySlug(slug));
    }
    public LiveData<List<PortfolioCryptoWithTransaction>> getPortfolioCryptoWithTransactionLiveData()
    {
        return portfolioCryptoWithTransactionLiveData;
    }
}
