/*
 * Declares the operations on Converter rows that ConverterDao_Impl carries out. These are
 * insertion, updates by id, by slug or for rows flagged isAutoGenerate = 1, deletion, and reads of
 * single rows, of lists with their CoinConverter children, of LiveData streams and of a row count.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.Converter;
import com.velvitia.cryptotracker.entity.ConverterWithCoin;

import java.util.List;

public abstract class ConverterDao {

    public abstract long insert(Converter converter);

    public abstract void clearData();

    /**
     * The implementation binds these arguments in SQL order, so id is bound last even though it is
     * passed first.
     */
    public abstract void setConvertOnChangeSlugAndQuantity(long id, String selectedSlug, double userQuantity, double rateBase);

    public abstract void updateRateBaseBySlug(String selectedSlug, double rateBase);

    public abstract Converter getConverterWithID(Long id);

    public abstract void deleteConverterByID(long id);

    public abstract void updateConverterSelected(String selectedSlug, double quantity, double rateBase);

    public abstract LiveData<ConverterWithCoin> getConverterSelected();

    public abstract Converter getConverterSelectedNormal();

    public abstract List<ConverterWithCoin> getListConverterWithCoin();

    public abstract LiveData<List<Converter>> getListConverter();

    public abstract Integer getSizeOfConverter();
}
