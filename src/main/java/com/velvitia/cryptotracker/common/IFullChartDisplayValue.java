package com.velvitia.cryptotracker.common;

/**
 * Use to draw text value in chart
 */
public interface IFullChartDisplayValue {

    void setMax(double x, double y, String value);

    void setMin(double x, double y, String value);

    void setPriceNew(double x, double y, String value, boolean isPositive);

}
