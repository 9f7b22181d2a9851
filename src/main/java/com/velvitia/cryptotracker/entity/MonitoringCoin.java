/*
 * A class with no fields or methods.
 */
package com.velvitia.cryptotracker.entity;

public class MonitoringCoin {
}
