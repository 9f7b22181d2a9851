/*
 * Maps each search text posted to textSearch into a repository query with switchMap, so listSearch
 * follows the latest text and drops the previous query's LiveData. setTextSearch uses postValue,
 * so it may be called off the main thread and the change arrives asynchronously. The other public
 * fields and the alert type only hold values for the screen.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.activity.alert.AddAlertListSpec;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.repository.SearchRepository;

import java.util.List;

import javax.inject.Inject;

public class SearchViewModel2 extends ViewModel {
    public LiveData<List<Search>> listSearch;
    public MutableLiveData<String> textSearch = new MutableLiveData<>();
    public String tagId;
    public String alert;
    public int count_alert;
    public boolean resume = false;
    private AddAlertListSpec.ALERT_TYPE alertType;

    @Inject
    public SearchViewModel2(SearchRepository searchRepository) {
        // The repository is queried only while listSearch has an active observer and textSearch
        // holds a value.
        listSearch = Transformations.switchMap(textSearch, input -> searchRepository.searchOrByRank(input));
    }

    public AddAlertListSpec.ALERT_TYPE getAlertType() {
        return alertType;
    }

    public void setAlertType(AddAlertListSpec.ALERT_TYPE alertType) {
        this.alertType = alertType;
    }

    public void setTextSearch(String text) {
        textSearch.postValue(text);
    }

}
