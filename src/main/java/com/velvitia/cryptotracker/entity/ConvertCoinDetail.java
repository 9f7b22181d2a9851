/*
 * Keeps the state of a two-coin converter: two Switcher coins with USD prices, which side shows
 * the main coin, which coin the typed amount is in, and that amount as both number and raw text.
 * onTextChange records input, the update methods refresh prices, and the getDisplay methods
 * recompute both sides on every call. Their results therefore reflect whatever prices were last
 * set.
 */
package com.velvitia.cryptotracker.entity;

import android.text.TextUtils;

import com.velvitia.cryptotracker.utils.CoinUtils;

public class ConvertCoinDetail {
    boolean isMainLeft;

    Switcher mainCoin;
    Switcher secondCoin;

    /**
     * True when the typed amount is in the main coin; onTextChange sets it from the typed side
     * together with isMainLeft.
     */
    boolean isChooseMainCoin;

    double quantityConverter;
    String quantityConverterStr;

    public ConvertCoinDetail(boolean isMainLeft, Switcher mainCoin, Switcher secondCoin, boolean isChooseMainCoin, double quantityConverter) {
        this.isMainLeft = isMainLeft;
        this.mainCoin = mainCoin;
        this.secondCoin = secondCoin;
        this.isChooseMainCoin = isChooseMainCoin;
        this.quantityConverter = quantityConverter;

        // The text always starts as "1.0", whatever quantityConverter is passed, so the number and
        // the text can differ until the first onTextChange.
        quantityConverterStr = "1.0";
    }

    /**
     * Only the sides swap, while isChooseMainCoin and the amount stay, so the typed amount follows
     * its coin to the other side.
     */
    public void switchDirection() {
        isMainLeft = !isMainLeft;
    }

    public void updatePrice(double price1, double price2) {
        mainCoin.setUsd_price(price1);
        secondCoin.setUsd_price(price2);
    }

    public void updatePriceMain(double price1) {
        mainCoin.setUsd_price(price1);
    }

    public void updatePriceSecond(double price2) {
        secondCoin.setUsd_price(price2);
    }

    /**
     * Commas are removed first, so "1,250.5" parses as 1250.5, and empty text becomes "0".
     * Unparsable text leaves the number at 0 while quantityConverterStr keeps that text. Typing on
     * the side where the main coin sits marks the amount as main-coin.
     */
    public void onTextChange(boolean isLeft, String moneyCountStr) {
        moneyCountStr = moneyCountStr.replace(",", "");
        if (TextUtils.isEmpty(moneyCountStr)) moneyCountStr = "0";
        quantityConverterStr = moneyCountStr;
        double quantityTemp = 0;
        try {
            quantityTemp = Double.parseDouble(moneyCountStr);
        } catch (Exception e) {
        }
        if ((isMainLeft && isLeft) || (!isMainLeft && !isLeft)) {
            isChooseMainCoin = true;
        } else {
            isChooseMainCoin = false;
        }
        quantityConverter = quantityTemp;
    }

    public void changeSecondCoin(String slug, String symbol, double usd_price, boolean isCoin) {
        secondCoin.setSlug(slug);
        secondCoin.setSymbol(symbol);
        secondCoin.setUsd_price(usd_price);
        secondCoin.setCoin(isCoin);
    }

    public boolean isMainLeft() {
        return isMainLeft;
    }

    public void setMainLeft(boolean mainLeft) {
        isMainLeft = mainLeft;
    }

    public Switcher getMainCoin() {
        return mainCoin;
    }

    public double getFirstPrice() {
        return mainCoin.getUsd_price();
    }

    public void setMainCoin(Switcher mainCoin) {
        this.mainCoin = mainCoin;
    }

    public Switcher getSecondCoin() {
        return secondCoin;
    }

    public void setSecondCoin(Switcher secondCoin) {
        this.secondCoin = secondCoin;
    }

    public boolean isChooseMainCoin() {
        return isChooseMainCoin;
    }

    public void setChooseMainCoin(boolean chooseMainCoin) {
        isChooseMainCoin = chooseMainCoin;
    }

    public double getQuantityConverter() {
        return quantityConverter;
    }

    public void setQuantityConverter(double quantityConverter) {
        this.quantityConverter = quantityConverter;
    }

    public String getDisplaySymbolLeft() {
        if (isMainLeft) return mainCoin.symbol;
        else return secondCoin.symbol;
    }

    public String getDisplaySymbolRight() {
        if (isMainLeft) return secondCoin.symbol;
        else return mainCoin.symbol;
    }

    public String getDisplayQuantityLeft() {
        if (isMainLeft) {
            if (isChooseMainCoin) return quantityConverterStr;
            else {
                // Converts a second-coin amount into the main coin through USD: 2 units priced
                // 3000 against a main price of 60000 give 2 × 3000 / 60000 = 0.1.
                double cv = quantityConverter * secondCoin.getUsd_price() / mainCoin.getUsd_price();
                // For a zero result the left side shows "0", while the right side returns an empty
                // string.
                if (cv == 0) return "0";
                return CoinUtils.formatCoinDetailConverter(cv);
            }
        } else {
            if (isChooseMainCoin) {
                // Uses the reverse ratio to turn a main-coin amount into the second coin: 0.1 ×
                // 60000 / 3000 = 2.
                double cv = quantityConverter * mainCoin.getUsd_price() / secondCoin.getUsd_price();
                if (cv == 0) return "0";
                return CoinUtils.formatCoinDetailConverter(cv);
            } else return quantityConverterStr;
        }
    }

    public String getDisplayQuantityRight() {
        if (isMainLeft) {
            if (isChooseMainCoin) {
                double cv = quantityConverter * mainCoin.getUsd_price() / secondCoin.getUsd_price();
                if (cv == 0) return "";
                return CoinUtils.formatCoinDetailConverter(cv);
            } else return quantityConverterStr;
        } else {
            if (isChooseMainCoin) return quantityConverterStr;
            else {
                double cv = quantityConverter * secondCoin.getUsd_price() / mainCoin.getUsd_price();
                if (cv == 0) return "";
                return CoinUtils.formatCoinDetailConverter(cv);
            }
        }
    }

    public String getQuantityConverterStr() {
        return quantityConverterStr;
    }

    public void setQuantityConverterStr(String quantityConverterStr) {
        this.quantityConverterStr = quantityConverterStr;
    }

    public enum SELECT_POSITION {
        LEFT,
        RIGHT,
        NONE
    }
}
