package com.velvitia.cryptotracker.common.Portfolio;

/**
 * Outcome of creating a portfolio from an exchange API key.
 */
public enum PortfolioExchangeResult {
    SUCCESS,
    MISS_TITLE,
    MISS_API_KEY,
    MISS_API_SECRET,
    MISS_PASS_PHRASE,
    EXISTED_TITLE
}
