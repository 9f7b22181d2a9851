// Stand-in for MPAndroidChart's PieData: one pie data set, drawn as slices with formatted values.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PieData extends ChartData<PieDataSet> {
    private IValueFormatter valueFormatter;

    public PieData(PieDataSet set) {
        addDataSet(set);
    }

    /**
     * The formatter is kept on PieData and used for every slice, whereas MPAndroidChart hands it
     * to each data set.
     */
    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Slices clockwise from the top; a null labelTypeface with labels on uses the default face. */
    public void draw(Canvas c, RectF oval, Paint p, float phase, boolean labels, int labelColor, Typeface labelTypeface,
                     boolean hole, ViewPortHandler vp, float dp) {
        PieDataSet set = getDataSets().get(0);
        float total = 0, angle = -90, r = oval.width() / 2;
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getValue();
        if (total <= 0) return;
        p.setStyle(Paint.Style.FILL);
        p.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / total * 360 * phase;
            p.setColor(set.getColor(i));
            c.drawArc(oval, angle, sweep, true, p);
            double mid = Math.toRadians(angle + sweep / 2);
            float x = oval.centerX() + (float) Math.cos(mid) * r * (hole ? 0.75f : 0.6f);
            float y = oval.centerY() + (float) Math.sin(mid) * r * (hole ? 0.75f : 0.6f);
            if (set.drawValues) {
                p.setColor(set.valueTextColor);
                p.setTextSize(set.valueTextSize * dp);
                c.drawText(valueFormatter != null ? valueFormatter.getFormattedValue(e.getValue(), e, 0, vp)
                        : new DecimalFormat("#,##0.##").format(e.getValue()), x, y, p);
            }
            if (labels && e.getLabel() != null) {
                p.setColor(labelColor);
                // Entry labels always use 10 dp here, whereas MPAndroidChart lets the chart set
                // the entry label text size.
                p.setTextSize(10 * dp);
                p.setTypeface(labelTypeface);
                c.drawText(e.getLabel(), x, y + 12 * dp, p);
                p.setTypeface(null);
            }
            angle += sweep;
        }
        if (hole) {
            p.setColor(Color.WHITE);
            c.drawCircle(oval.centerX(), oval.centerY(), r / 2, p);
        }
    }
}
