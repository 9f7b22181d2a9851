// Stand-in for MPAndroidChart's PieChart: slices of one data set, with a legend of the slice labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean drawEntryLabels = true, drawHole = true;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    @Override
    protected void drawChart(Canvas c) {
        float dp = dp();
        PieDataSet set = data.getDataSets().get(0);
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
        float legendHeight = getLegend().draw(c, labels, colors, getWidth(), getHeight(), textPaint, dp);
        float h = getHeight() - legendHeight, r = Math.max(0, Math.min(getWidth(), h) / 2 - 15 * dp);
        data.draw(c, new RectF(getWidth() / 2f - r, h / 2 - r, getWidth() / 2f + r, h / 2 + r), paint, phaseX,
                drawEntryLabels, entryLabelColor, entryLabelTypeface, drawHole, viewPortHandler, dp);
    }
}
