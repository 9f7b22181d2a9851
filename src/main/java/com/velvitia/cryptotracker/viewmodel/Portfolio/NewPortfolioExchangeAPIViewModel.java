/*
 * Collects the settings for linking an exchange account to a portfolio and submits them to the
 * repository. The screen fills in title, passphrase, key and secret through the setters, and picks
 * an exchange by index into a list read once from the app config. createExchangePortfolio packs
 * these values into a list and pushes it into params. switchMap turns each push into a new
 * repository request, whose result appears on getLiveData.
 */
package com.velvitia.cryptotracker.viewmodel.Portfolio;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.common.Portfolio.PortfolioExchangeResult;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioExchangeEntity;
import com.velvitia.cryptotracker.repository.PortfolioRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewPortfolioExchangeAPIViewModel extends ViewModel {
    String passphrase = "";
    String api_key = "";
    String api_secret = "";
    String title = "";
    LiveData<PortfolioExchangeResult> liveData;
    private PortfolioRepository portfolioRepository;
    /**
     * Holds five values in the fixed order title, exchange entity, passphrase, API key, API
     * secret; the switchMap below reads them back by position and casts them, so this order and
     * the one in createExchangePortfolio must stay the same.
     */
    MutableLiveData<ArrayList> params = new MutableLiveData<>();
    List<PortfolioExchangeEntity> listPortfolioExchangeEntity;
    /**
     * Index into the exchange list; it defaults to 0, the first exchange.
     */
    int indexPortfolio;

    @Inject
    NewPortfolioExchangeAPIViewModel(final PortfolioRepository portfolioRepository) {
        this.portfolioRepository = portfolioRepository;
        liveData = Transformations.switchMap(params,
                matrix -> portfolioRepository.newPortfolioExchange((String) matrix.get(0), (PortfolioExchangeEntity) matrix.get(1), (String) matrix.get(2), (String) matrix.get(3), (String) matrix.get(4)));

    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public void setApi_secret(String api_secret) {
        this.api_secret = api_secret;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public String getApi_key() {
        return api_key;
    }

    public String getApi_secret() {
        return api_secret;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Takes a snapshot of the current fields, and each call starts a fresh request even when
     * nothing changed; setValue needs the main thread, and an indexPortfolio outside the config
     * list throws IndexOutOfBoundsException.
     */
    public void createExchangePortfolio() {
        String title = this.title;
        PortfolioExchangeEntity exchangeEntity = getExchangePortfolios().get(indexPortfolio);
        String passphrase = this.passphrase;
        String api_key = this.api_key;
        String api_secret = this.api_secret;
        ArrayList arrayList = new ArrayList();
        arrayList.add(title);
        arrayList.add(exchangeEntity);
        arrayList.add(passphrase);
        arrayList.add(api_key);
        arrayList.add(api_secret);
        params.setValue(arrayList);
    }

    public LiveData<PortfolioExchangeResult> getLiveData() {
        return liveData;
    }

    /**
     * Loads lazily: the config list is read on the first call and then kept for the view model's
     * lifetime.
     */
    public List<PortfolioExchangeEntity> getExchangePortfolios() {

        if (listPortfolioExchangeEntity == null) {
            listPortfolioExchangeEntity = BitApplication.getInstance().getAppConfig().getListPortfolioExchangeEntity();
        }
        return listPortfolioExchangeEntity;
    }

    public int getIndexPortfolio() {
        return indexPortfolio;
    }

    public void setIndexPortfolio(int indexPortfolio) {
        this.indexPortfolio = indexPortfolio;
    }

    /**
     * Reads the cached list directly, so getExchangePortfolios or createExchangePortfolio must
     * have run first, otherwise the field is still null and this throws NullPointerException.
     */
    public PortfolioExchangeEntity getCurrenctPortfolio() {
        return listPortfolioExchangeEntity.get(indexPortfolio);
    }
}
