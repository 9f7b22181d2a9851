/*
 * Converter screen view model that forwards almost every call to ConverterRepository, which hands
 * out the converter list and the selected converter as LiveData. Search runs separately: search
 * sets keywordLiveData and searchData switches to a new SearchRepository query for that keyword.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.Converter;
import com.velvitia.cryptotracker.entity.ConverterWithCoin;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.repository.ConverterRepository;
import com.velvitia.cryptotracker.repository.SearchRepository;

import java.util.List;

import javax.inject.Inject;

public class ConvertViewModel extends ViewModel {

  ConverterRepository converterRepository;
  SearchRepository searchRepository;
  /**
   * Each setValue, even with the same text, makes searchData run a new searchConverter query and
   * drop the previous source.
   */
  MutableLiveData<String> keywordLiveData = new MutableLiveData<>();
  private final LiveData<List<Search>> searchData;

  @Inject
  public ConvertViewModel(
      ConverterRepository converterRepository, SearchRepository searchRepository) {
    this.searchRepository = searchRepository;
    this.converterRepository = converterRepository;

    searchData =
        Transformations.switchMap(
            keywordLiveData,
            input -> {
              return searchRepository.searchConverter(input);
            });
  }

  /**
   * Not cached here; each call asks the repository again.
   */
  public LiveData<List<Converter>> getLiveDataConvert() {
    return converterRepository.getListConverts();
  }

  public LiveData<ConverterWithCoin> getSelectedConverter() {
    return converterRepository.getSelectedConverter();
  }

  public void updateSearchHistory(String id, boolean saved) {
    searchRepository.updateHistory(id, saved);
  }

  public void search(String convertSearch) {

    keywordLiveData.setValue(convertSearch);
  }

  public LiveData<List<Search>> getSearchData() {
    return searchData;
  }

  public void insertCoin(String slug, String name, Long converterId, boolean selected) {
    converterRepository.insertCoin(slug, name, converterId, selected);
  }

  public void saveNewConverter(String name, ConverterWithCoin converterWithCoin) {
    converterRepository.saveNewConverter(name, converterWithCoin);
  }

  /**
   * Refreshes the converter with id 1 on every call.
   */
  public void start() {
    converterRepository.refresh(Long.valueOf(1));
  }

  public void onTextChange(long coinId, String quantity) {

    converterRepository.onTextChange(coinId, quantity);
  }

  public void deleteCoinAtId(long id) {
    converterRepository.deleteCoinAtId(id);
  }

  public void deleteSaveScreenAtId(long id) {
    converterRepository.deleteConverterAtID(id);
  }

  public void selectConverterItem(long idConverter) {
    converterRepository.selecteConverterItem(idConverter);
  }
}
