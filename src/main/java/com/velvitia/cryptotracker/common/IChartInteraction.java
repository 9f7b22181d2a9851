/*
 * Callbacks a chart uses to push the selected point's values, the high and low markers with their
 * times, and whether low/high display is enabled.
 */
package com.velvitia.cryptotracker.common;

/**
 * Setup value for selected position in chart
 */
public interface IChartInteraction {

    void setSelectedValue(String s, String time, Double price, Float change);

    void setHigh(double x, double y, String value, String info, long time);

    void setLow(double x, double y, String value, String info, long time);

    void highLightMin(String time);

    void highLightMax(String time);

    void enableLowHigh(boolean isEnable);
}
