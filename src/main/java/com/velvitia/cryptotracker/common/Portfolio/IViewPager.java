package com.velvitia.cryptotracker.common.Portfolio;

/**
 * Lets a portfolio page lock or unlock swiping of the pager that hosts it.
 */
public interface IViewPager {
    void setEnable(boolean isEnable);
}
