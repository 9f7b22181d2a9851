// Stand-in for MPAndroidChart's BarDataSet: entries drawn as bars from 0, coloured by index.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

/**
 * Unlike MPAndroidChart, where BarData holds the bar width and BarChartRenderer draws the bars,
 * each set here keeps its own width and draws itself.
 */
public class BarDataSet extends DataSet<BarEntry> {
    float barWidth = 0.85f;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    public void draw(Canvas c, Transformer t, Paint p, int count, RectF content, float dp) {
        p.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            BarEntry e = entries.get(i);
            float y = t.pixelY(e.getY()), zero = t.pixelY(0);
            p.setColor(getColor(i));
            c.drawRect(t.pixelX(e.getX() - barWidth / 2), Math.min(y, zero), t.pixelX(e.getX() + barWidth / 2), Math.max(y, zero), p);
            drawValue(c, p, e.getY(), t.pixelX(e.getX()), Math.min(y, zero), dp);
        }
    }
}
