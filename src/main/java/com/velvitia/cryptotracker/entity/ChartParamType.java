/*
 * Pairs a list of Coin with an integer type. The no-argument constructor starts with an empty
 * ArrayList and type 0, so addCoin works at once. The other constructor keeps the caller's list as
 * given, so addCoin adds to that same list.
 */
package com.velvitia.cryptotracker.entity;

import java.util.ArrayList;
import java.util.List;

public class ChartParamType {

    List<Coin> coinList;
    int type;

    public ChartParamType(List<Coin> coinList, int type) {
        this.coinList = coinList;
        this.type = type;
    }

    public ChartParamType() {
        this.coinList = new ArrayList<>();
        this.type = 0
        ;
    }

    public List<Coin> getCoinList() {
        return coinList;
    }

    public void setCoinList(List<Coin> coinList) {
        this.coinList = coinList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void addCoin(Coin coin){
        this.coinList.add(coin);
    }
}
