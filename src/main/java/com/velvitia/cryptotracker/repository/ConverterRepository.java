/*
 * Edits and stores currency converters on the disk executor and hands price refreshes to
 * FetchConverter on the network executor. Most methods look up the converter currently selected
 * and change its coin rows; saving and selecting move rows between that converter and saved ones
 * through copyCoins. Saving or deleting a converter also rewrites the signed-in user's Firestore
 * copy. Results reach the UI only through the Room LiveData of getListConverts and
 * getSelectedConverter.
 */
package com.velvitia.cryptotracker.repository;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.CoinConverterDao;
import com.velvitia.cryptotracker.db.ConverterDao;
import com.velvitia.cryptotracker.db.SearchDao;
import com.velvitia.cryptotracker.entity.CoinConverter;
import com.velvitia.cryptotracker.entity.Converter;
import com.velvitia.cryptotracker.entity.ConverterWithCoin;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchConverter;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.FirebaseUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The converter being edited is the row with isAutoGenerate 1; saved converters have 0. Saving,
 * selecting and deleting copy coin rows between them.
 */
@Singleton
public class ConverterRepository {
    private final BitDB bitDB;
    private final BitExecutors bitExecutors;
    private final BitService bitService;
    private final ConverterDao converterDao;
    private final CoinConverterDao coinConverterDao;

    @Inject
    public ConverterRepository(BitDB bitDB, BitExecutors bitExecutors, BitService bitService,
                               SearchDao searchDao, ConverterDao converterDao, CoinConverterDao coinConverterDao) {
        this.bitDB = bitDB;
        this.bitExecutors = bitExecutors;
        this.bitService = bitService;
        this.converterDao = converterDao;
        this.coinConverterDao = coinConverterDao;
    }

    public LiveData<List<Converter>> getListConverts() {
        return converterDao.getListConverter();
    }

    public LiveData<ConverterWithCoin> getSelectedConverter() {
        return converterDao.getConverterSelected();
    }

    /**
     * Puts the coin or currency into the row coinId, or adds a new row when coinId is null. A coin
     * already in the converter is not added twice.
     */
    public void insertCoin(String slug, String symbol, Long coinId, boolean isCoin) {
        bitExecutors.diskIO().execute(() -> {
            Converter selected = converterDao.getConverterSelectedNormal();
            // Nothing happens without a selected converter, or when the slug is already one of its
            // rows.
            if (selected == null || coinConverterDao.getCoinConverterByIDAndSLug(selected.getId(), slug) != null) return;
            // A coinId that matches no row also falls back to a new row.
            CoinConverter coin = coinId == null ? null : coinConverterDao.getCoinConverterByID(coinId);
            if (coin == null) coin = new CoinConverter();
            // Checked before the slug is overwritten below, to tell whether the row being replaced
            // is the converter's base.
            boolean wasSelected = selected.getSelectedSlug().equals(coin.getSlug());
            coin.setConverter_id(selected.getId());
            coin.setSlug(slug);
            coin.setSymbol(symbol);
            coin.setType(isCoin ? 0 : 1);
            // Only coins get a logo; currencies get none.
            coin.setIcon(isCoin ? CoinUtils.getLogoURL(slug) : null);
            ExchangeRate rate = isCoin ? null : bitDB.currencyDao().getExchangeRateBySlug(slug);
            // Coins start at 0; a currency is priced at 1/rate, so a rate of 0.8 gives 1.25.
            coin.setUsd_price(rate == null ? 0 : 1.0 / rate.rate);
            coinConverterDao.insert(coin);
            if (wasSelected) {
                // The base moves to the new slug, keeping the typed quantity and the base rate.
                converterDao.setConvertOnChangeSlugAndQuantity(selected.getId(), slug, selected.getQuantity(), selected.getRateBase());
            }
            // Queued on the network executor after the row is written.
            refresh(selected.getId());
        });
    }

    public void saveNewConverter(String name, ConverterWithCoin converterWithCoin) {
        bitExecutors.diskIO().execute(() -> {
            Converter source = converterWithCoin.converter;
            Converter converter = new Converter();
            converter.setName(name);
            converter.setSelectedSlug(source.getSelectedSlug());
            converter.setQuantity(source.getQuantity());
            converter.setRateBase(source.getRateBase());
            // insert returns the new converter's id, and the source converter's coins are copied
            // under it.
            copyCoins(source.getId(), converterDao.insert(converter));
            // Runs here, on the disk executor, because it reads the DAO.
            syncConverters();
        });
    }

    public void refresh(Long converterId) {
        // Each call queues a new FetchConverter for the given converter.
        bitExecutors.networkIO().execute(new FetchConverter(bitService, bitDB, bitExecutors, converterId));
    }

    /**
     * The typed amount of coin coinId becomes the converter's base; the other rows follow from it.
     */
    public void onTextChange(long coinId, String quantity) {
        bitExecutors.diskIO().execute(() -> {
            CoinConverter coin = coinConverterDao.getCoinConverterByID(coinId);
            Converter selected = converterDao.getConverterSelectedNormal();
            if (coin == null || selected == null) return;
            double value;
            try {
                // Commas are stripped, so 1,234.5 becomes 1234.5; text that still does not parse
                // counts as 0.
                value = Double.parseDouble(quantity.replace(",", ""));
            } catch (NumberFormatException e) {
                value = 0;
            }
            // The edited coin becomes the base, with its USD price as the rate.
            converterDao.setConvertOnChangeSlugAndQuantity(selected.getId(), coin.getSlug(), value, coin.getUsd_price());
        });
    }

    public void deleteCoinAtId(long id) {
        bitExecutors.diskIO().execute(() -> coinConverterDao.deleteCoinFromConverterID(id));
    }

    public void deleteConverterAtID(long id) {
        bitExecutors.diskIO().execute(() -> {
            converterDao.deleteConverterByID(id);
            // The converter row is deleted first, then its coins, and then the remote list is
            // rewritten without it.
            coinConverterDao.deleteAllCoinSelected(id);
            syncConverters();
        });
    }

    /**
     * Loads saved converter id into the converter being edited, then refreshes its prices.
     */
    public void selecteConverterItem(long id) {
        bitExecutors.diskIO().execute(() -> {
            Converter saved = converterDao.getConverterWithID(id);
            Converter selected = converterDao.getConverterSelectedNormal();
            if (saved == null || selected == null) return;
            // One transaction, so the selected converter is never left emptied without the saved
            // coins copied in.
            bitDB.beginTransaction();
            try {
                coinConverterDao.deleteAllCoinSelected(selected.getId());
                copyCoins(id, selected.getId());
                converterDao.updateConverterSelected(saved.getSelectedSlug(), saved.getQuantity(), saved.getRateBase());
                bitDB.setTransactionSuccessful();
            } finally {
                bitDB.endTransaction();
            }
            // Queued after the transaction ends, so the refresh starts only once the copied rows
            // are committed.
            refresh(selected.getId());
        });
    }

    private void copyCoins(long fromConverterId, long toConverterId) {
        for (CoinConverter coin : coinConverterDao.getListCoinConvertByNormal(fromConverterId)) {
            // The id is reset before each insert so that each copy is stored as its own row under
            // toConverterId, and the source row stays.
            coin.setId(0);
            coin.setConverter_id(toConverterId);
            coinConverterDao.insert(coin);
        }
    }

    /**
     * Writes the saved converters to the signed-in user's document, as the login sync does.
     */
    private void syncConverters() {
        // For signed-out users, converters stay on the device only.
        if (!FirebaseUtils.getInstance().getIsSignIn()) return;
        List<HashMap<String, Object>> converters = new ArrayList<>();
        for (ConverterWithCoin item : converterDao.getListConverterWithCoin()) {
            converters.add(item.toHashMap());
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("converter", converters);
        // A merge replaces only the converter field of the user's document and leaves the user's
        // other fields as they are.
        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).set(data, SetOptions.merge());
    }
}
