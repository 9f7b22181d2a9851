/*
 * Callback for reacting to a newly chosen time frame and to clicks on its title view.
 */
package com.velvitia.cryptotracker.common;

import android.view.View;

import com.velvitia.cryptotracker.utils.CoinTimeFrame;

public interface TimeFrameCallBack {
    void onChangeTimeFrame(CoinTimeFrame timeFrame);

    void onClickTitleTimeFrame(View view);
}
