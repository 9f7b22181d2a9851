/*
 * Single callback passing a show flag for the past performance display.
 */
package com.velvitia.cryptotracker.common;

public interface ICoinDetailListener {

    void updateShowPassPerformance(boolean show);

}
