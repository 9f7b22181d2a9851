package com.velvitia.cryptotracker.common;

/**
 * Time ranges for portfolio figures, from all time down to one hour.
 */
public enum PortfolioDisplay {
    ALL_TIME,
    ONE_HOUR,
    ONE_DAY,
    ONE_WEEK,
    ONE_MONTH;
}
