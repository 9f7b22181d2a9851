/*
 * Declares the operations on converter coin rows: inserting one and getting its id, and reading by
 * converter group, id, slug or symbol. It also covers counting rows per converter, deleting by
 * converter or by selection, clearing every row, and updating prices by id, slug or symbol.
 */
package com.velvitia.cryptotracker.db;

import com.velvitia.cryptotracker.entity.CoinConverter;

import java.util.List;

/**
 * Abstract, so a subclass supplies the query behind each method; no SQL is attached here.
 */
public abstract class CoinConverterDao {

    public abstract long insert(CoinConverter coinConverter);

    public abstract List<CoinConverter> getListCoinConvertByNormal(long group);

    public abstract void deleteCoinFromConverterID(long converterId);

    public abstract void clearData();

    public abstract void deleteAllCoinSelected(Long coinExchangeId);

    public abstract void updateCoinConverter(long id, double price, double last_updated);

    public abstract CoinConverter getCoinConverterByIDAndSLug(long converterId, String coinId);

    public abstract long countCoinConverterInConverterByID(long converterId);

    public abstract void updateCoinConverterBySlug(String slug, double price);

    public abstract CoinConverter getUSDPrice(String symbol);

    public abstract CoinConverter getCoinConverterByID(long id);

    public abstract void updateCoinPrice(String symbol, double price);

    public abstract CoinConverter getCoinConverterBySlug(String slug);

    public abstract CoinConverter getFirstConverter();

}
