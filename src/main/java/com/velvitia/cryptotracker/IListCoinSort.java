/*
 * Declares eleven no-argument sort operations for a coin list; each implementer supplies the
 * ordering.
 */
package com.velvitia.cryptotracker;

public interface IListCoinSort {
    void sortDefault();
    void sortHighestPrice();
    void sortTopGainers();
    void sortTopLosers();
    void sortHighestCap();
    void sortLowestPrice();
    void sortHighestVolume();
    void sortLowestCap();
    void sortLowestVolume();
    void sortNameUp();
    void sortNameDown();
}
