/*
 * Wraps the list of exchanges found under the JSON key "exchanges".
 */
package com.velvitia.cryptotracker.entity;

import java.util.List;

public class ExchangeList {
    public List<Exchange> exchanges;
}
