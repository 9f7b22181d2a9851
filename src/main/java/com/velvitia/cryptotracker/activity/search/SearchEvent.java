/*
 * Litho event carrying a list of coins to SearchActivity's handler.
 */
package com.velvitia.cryptotracker.activity.search;

import com.facebook.litho.annotations.Event;

import java.util.List;

@Event
public class SearchEvent {
  public List<SearchModel> searchData;
}
