// Stand-in for MPAndroidChart's DataSet: entries plus the styling shared by all data sets.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    boolean drawValues = true;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private float highlightLineWidth = 0.5f;
    int valueTextColor = Color.BLACK;
    float valueTextSize = 13f;
    boolean drawIcons = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        // This default color is not the default color MPAndroidChart gives a new data set.
        colors.add(Color.rgb(79, 195, 247));
    }

    /** Draws the first {@code count} entries into the chart's content area. */
    public void draw(Canvas c, Transformer t, Paint p, int count, RectF content, float dp) {
    }

    /** Writes y above (x, y) when values are drawn. */
    protected void drawValue(Canvas c, Paint p, float value, float x, float y, float dp) {
        if (!drawValues) return;
        p.setStyle(Paint.Style.FILL);
        p.setColor(valueTextColor);
        p.setTextSize(valueTextSize * dp);
        p.setTextAlign(Paint.Align.CENTER);
        // Values are always formatted with this fixed pattern, whereas MPAndroidChart formats them
        // through the data set's value formatter.
        c.drawText(new DecimalFormat("#,##0.##").format(value), x, y - 4 * dp, p);
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setColors(int... colors) {
        this.colors = new ArrayList<>();
        for (int c : colors) this.colors.add(c);
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    public void setHighlightLineWidth(float width) {
        highlightLineWidth = width;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /**
     * The size is kept in dp and scaled by dp only when drawing, whereas MPAndroidChart converts
     * it to pixels in this setter.
     */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setDrawIcons(boolean drawIcons) {
        this.drawIcons = drawIcons;
    }
}
