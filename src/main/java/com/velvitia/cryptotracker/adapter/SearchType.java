/*
 * Row kinds for SearchAdapter; their ordinals serve as view type codes.
 */
package com.velvitia.cryptotracker.adapter;

enum SearchType {
    SEARCH_COIN,
    REQUEST_COIN
}
