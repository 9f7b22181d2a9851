/*
 * Declares storing a Summary and observing the stored Summary through LiveData.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.Summary;

public abstract class SummaryDao {
    public abstract void insert(Summary summary);

    public abstract LiveData<Summary> getSummary();

}
