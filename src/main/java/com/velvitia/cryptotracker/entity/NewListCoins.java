/*
 * Wraps a list of news coins passed in at construction; the list is held by reference and may be
 * replaced later.
 */
package com.velvitia.cryptotracker.entity;

import java.util.List;

public class NewListCoins {
    List<NewsCoin> list;

    public NewListCoins(List<NewsCoin> list) {
        this.list = list;
    }

    public List<NewsCoin> getList() {
        return list;
    }

    public void setList(List<NewsCoin> list) {
        this.list = list;
    }
}
