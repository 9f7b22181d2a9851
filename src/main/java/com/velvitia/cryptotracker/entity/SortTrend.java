/*
 * Sort state for the coin list: one ascending/descending flag per column plus the comparator to
 * apply. Each setter clears every flag, builds its comparator from CoinUtils with the negated flag
 * and then sets its own flag, so after any setter only that column's flag can be true.
 */
package com.velvitia.cryptotracker.entity;

import com.velvitia.cryptotracker.utils.CoinUtils;

import java.util.Comparator;

public class SortTrend {
	
	private final boolean DEFAULT_VALUE = false;
    private boolean isUpPrice = DEFAULT_VALUE;
    private boolean isUpName = DEFAULT_VALUE;
    private boolean isUpPercent24h = DEFAULT_VALUE;
    private boolean isUpMarketCap = DEFAULT_VALUE;
    private boolean isUpVolume24 = DEFAULT_VALUE;
    
    private Comparator<Coin> coinComparator;

    public SortTrend() {
    }

    /**
     * Sets flags only; the comparator stays null until a setter or updateForDefault runs.
     */
    public SortTrend(boolean isUpPrice, boolean isUpName, boolean isUpPercent24h, boolean isUpMarketCap, boolean isUpVolume24) {
    	this.isUpPrice = isUpPrice;
    	this.isUpName = isUpName;
    	this.isUpPercent24h = isUpPercent24h;
    	this.isUpMarketCap = isUpMarketCap;
    	this.isUpVolume24 = isUpVolume24;
    	
    	
    }

	public Comparator<Coin> getCoinComparator() {
		return coinComparator;
	}

	public boolean isUpPrice() {
		return isUpPrice;
	}

	public void setUpPrice(boolean isUpPrice) {
		setDefault();
		// The comparator gets the inverse of the flag; e.g. setUpPrice(true) asks for
		// getComparatorByPrice(false).
		coinComparator = CoinUtils.getComparatorByPrice(!isUpPrice);
		this.isUpPrice = isUpPrice;
	}

	public boolean isUpName() {
		return isUpName;
	}

	public void setUpName(boolean isUpName) {
		setDefault();
		coinComparator = CoinUtils.getComparatorByName(!isUpName);
		this.isUpName = isUpName;
	}

	public boolean isUpPercent24h() {
		return isUpPercent24h;
	}

	public void setUpPercent24h(boolean isUpPercent24h) {
		if (!isUpPercent24h) setDefault();
		setDefault();
		coinComparator = CoinUtils.getComparatorByPercentChange24(!isUpPercent24h);
		this.isUpPercent24h = isUpPercent24h;
	}

	public boolean isUpMarketCap() {
		return isUpMarketCap;
	}

	public void setUpMarketCap(boolean isUpMarketCap) {
		if (!isUpMarketCap) setDefault();

		setDefault();
		coinComparator = CoinUtils.getComparatorByCap(!isUpMarketCap);
		this.isUpMarketCap = isUpMarketCap;
	}

	public boolean isUpVolume24() {
		return isUpVolume24;
	}

	public void setUpVolume24(boolean isUpVolume24) {
		if (!isUpVolume24) setDefault();

		setDefault();
		coinComparator = CoinUtils.getComparatorByVolume(!isUpVolume24);
		this.isUpVolume24 = isUpVolume24;
	}
    
    /**
     * Resets the flags only; the current comparator is kept.
     */
    public void setDefault() {
    	isUpPrice = DEFAULT_VALUE;
        isUpName = DEFAULT_VALUE;
        isUpPercent24h = DEFAULT_VALUE;
        isUpMarketCap = DEFAULT_VALUE;
        isUpVolume24 = DEFAULT_VALUE;
        
    }
    
    /**
     * Back to rank order: all flags cleared and the rank comparator built with false.
     */
    public void updateForDefault() {
    	setDefault();
    	coinComparator = CoinUtils.getComparatorByRank(false);
    }
}
