// Stand-in for MPAndroidChart's CandleDataSet: entries drawn as candles (or open/close ticks) with shadows.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    private Integer increasingColor, decreasingColor, neutralColor, shadowColor;
    private Paint.Style increasingStyle = Paint.Style.STROKE, decreasingStyle = Paint.Style.FILL;
    private boolean shadowColorSameAsCandle, showCandleBar = true;
    private float shadowWidth = 3f;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    public void setIncreasingColor(int color) {
        increasingColor = color;
    }

    public void setDecreasingColor(int color) {
        decreasingColor = color;
    }

    public void setNeutralColor(int color) {
        neutralColor = color;
    }

    public void setShadowColor(int color) {
        shadowColor = color;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        increasingStyle = style;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        decreasingStyle = style;
    }

    public void setShadowColorSameAsCandle(boolean same) {
        shadowColorSameAsCandle = same;
    }

    public void setShadowWidth(float width) {
        shadowWidth = width;
    }

    public void setShowCandleBar(boolean show) {
        showCandleBar = show;
    }

    @Override
    public void draw(Canvas c, Transformer t, Paint p, int count, RectF content, float dp) {
        for (int i = 0; i < count; i++) {
            CandleEntry e = entries.get(i);
            float x = t.pixelX(e.getX()), half = Math.abs(t.pixelX(e.getX() + 0.4f) - x);
            float open = t.pixelY(e.getOpen()), close = t.pixelY(e.getClose());
            boolean up = e.getClose() > e.getOpen(), down = e.getClose() < e.getOpen();
            Integer chosen = up ? increasingColor : down ? decreasingColor : neutralColor;
            int color = chosen != null ? chosen : getColor(i);
            p.setColor(shadowColorSameAsCandle || shadowColor == null ? color : shadowColor);
            p.setStrokeWidth(shadowWidth * dp);
            c.drawLine(x, t.pixelY(e.getHigh()), x, t.pixelY(e.getLow()), p);
            p.setColor(color);
            p.setStrokeWidth(dp);
            if (showCandleBar) {
                // Here a candle whose open equals its close is drawn as a box at least one pixel
                // tall in the decreasing style; MPAndroidChart draws such a candle as a flat line
                // in the neutral colour.
                p.setStyle(up ? increasingStyle : decreasingStyle);
                c.drawRect(x - half, Math.min(open, close), x + half, Math.max(Math.max(open, close), Math.min(open, close) + 1), p);
            } else {
                c.drawLine(x - half, open, x, open, p);
                c.drawLine(x, close, x + half, close, p);
            }
            drawValue(c, p, e.getHigh(), x, t.pixelY(e.getHigh()), dp);
        }
    }
}
