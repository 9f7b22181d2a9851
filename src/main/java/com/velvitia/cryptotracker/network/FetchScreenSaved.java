/*
 * Builds a fixed list of WatchTop rows and posts it to liveData. The list holds one type 9 row,
 * two type 5 rows named from add_criteria with the numbers 1 and 2, one type 6 row named from
 * add_more_criteria and one type 7 row. After them comes one type 8 row for each screen in the app
 * config, in config order. Observers get the list through getLiveData().
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.db.WatchTopDao;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.entity.WatchTopScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FetchScreenSaved implements Runnable {
    private final MutableLiveData<List<WatchTop>> liveData = new MutableLiveData<>();
    private final WatchTopDao watchTopDao;

    public FetchScreenSaved(WatchTopDao watchTopDao) {
        this.watchTopDao = watchTopDao;
    }

    @Override
    public void run() {
        List<WatchTop> watchTopList = new ArrayList<>();

        WatchTop watchTopHeader = new WatchTop();
        watchTopHeader.type = 9;
        watchTopList.add(watchTopHeader);

        WatchTop watchTopCriteria1 = new WatchTop();
        watchTopCriteria1.type = 5;
        // Locale.US keeps the inserted number in ASCII digits whatever the device locale is.
        watchTopCriteria1.name = String.format(Locale.US, BitApplication.getContext().getString(R.string.add_criteria), 1);
        watchTopList.add(watchTopCriteria1);

        WatchTop watchTopCriteria2 = new WatchTop();
        watchTopCriteria2.type = 5;
        watchTopCriteria2.name = String.format(Locale.US, BitApplication.getContext().getString(R.string.add_criteria), 2);
        watchTopList.add(watchTopCriteria2);

        WatchTop watchTopAddMore = new WatchTop();
        watchTopAddMore.type = 6;
        watchTopAddMore.name = BitApplication.getContext().getString(R.string.add_more_criteria);
        watchTopList.add(watchTopAddMore);

        WatchTop watchTopFooter = new WatchTop();
        watchTopFooter.type = 7;
        watchTopList.add(watchTopFooter);

        //Screens from the app config
        for (WatchTopScreen screen: BitApplication.getInstance().getAppConfig().screenKeyList){
            WatchTop item = new WatchTop();
            item.key = screen.key;
            // Both name and value take screen.value, while key keeps the screen key.
            item.name = screen.value;
            item.value = screen.value;
            item.type = 8;

            watchTopList.add(item);
        }

        // postValue() lets run() execute on a background thread; the list reaches observers on the
        // main thread.
        liveData.postValue(watchTopList);
    }

    public MutableLiveData<List<WatchTop>> getLiveData() {
        return liveData;
    }
}
