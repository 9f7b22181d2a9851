/*
 * Turns a chosen PurchaseType into a purchase request. requestPurchaseType sets the type, and the
 * switchMap built in the constructor passes it to PurchaseRepository.requestPurchase.
 * getLiveDataPurchase follows the resulting String LiveData. The class also holds a flag that each
 * request sets to true and that callers clear with setShowViewmodel.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.common.Type.PurchaseType;
import com.velvitia.cryptotracker.repository.PurchaseRepository;

import javax.inject.Inject;

public class PurchaseViewModel extends ViewModel {
    private LiveData<String> liveDataPurchase;
    private MutableLiveData<PurchaseType> indexPurchase = new MutableLiveData<>();
    /**
     * Set true by every purchase request and stays true until a caller resets it.
     */
    private boolean isShowViewmodel;

    @Inject
    public PurchaseViewModel(PurchaseRepository purchaseRepository) {
        // The repository is used only inside this chain and is not kept as a field.
        liveDataPurchase = Transformations.switchMap(indexPurchase, purchaseRepository::requestPurchase);
    }

    public void requestPurchaseType(PurchaseType typePurchase) {
        isShowViewmodel = true;
        // setValue must run on the main thread; the new type starts a request while the result is
        // observed.
        indexPurchase.setValue(typePurchase);
    }

    public LiveData<String> getLiveDataPurchase() {
        return liveDataPurchase;
    }

    public boolean isShowViewmodel() {
        return isShowViewmodel;
    }

    public void setShowViewmodel(boolean showViewmodel) {
        isShowViewmodel = showViewmodel;
    }
}
