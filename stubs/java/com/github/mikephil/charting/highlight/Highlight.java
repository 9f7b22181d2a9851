// Stand-in for MPAndroidChart's Highlight: a selected value (x, y) in the data set at an index of the chart's data sets.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x, y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Highlight && ((Highlight) o).x == x && ((Highlight) o).y == y && ((Highlight) o).dataSetIndex == dataSetIndex;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + dataSetIndex;
    }
}
