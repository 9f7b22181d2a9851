// Stand-in for MPAndroidChart's LineDataSet: entries drawn as a (optionally filled) line.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mode = Mode.LINEAR;
    private boolean drawCircles = true, drawFilled;
    private int fillAlpha = 85;
    private Drawable fillDrawable;
    /**
     * Defaults to 1 here, unlike MPAndroidChart, whose line data sets start at 2.5.
     */
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void setFillAlpha(int fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    /**
     * The width is stored with no limit, whereas MPAndroidChart keeps it within 0 to 10.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public void draw(Canvas c, Transformer t, Paint p, int count, RectF content, float dp) {
        if (count < 1) return;
        Path line = new Path();
        float px = 0, py = 0;
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            float x = t.pixelX(e.getX()), y = t.pixelY(e.getY());
            if (i == 0) line.moveTo(x, y);
            else if (mode == Mode.CUBIC_BEZIER) line.cubicTo((px + x) / 2, py, (px + x) / 2, y, x, y);
            else line.lineTo(x, y);
            px = x;
            py = y;
        }
        if (drawFilled) {
            Path fill = new Path(line);
            fill.lineTo(px, content.bottom);
            fill.lineTo(t.pixelX(entries.get(0).getX()), content.bottom);
            fill.close();
            p.setStyle(Paint.Style.FILL);
            if (fillDrawable != null) {
                c.save();
                c.clipPath(fill);
                fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                fillDrawable.draw(c);
                c.restore();
            } else {
                p.setColor(getColor(0));
                p.setAlpha(fillAlpha);
                c.drawPath(fill, p);
            }
        }
        p.setStyle(Paint.Style.STROKE);
        p.setColor(getColor(0));
        p.setStrokeWidth(lineWidth * dp);
        c.drawPath(line, p);
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            float x = t.pixelX(e.getX()), y = t.pixelY(e.getY());
            if (drawCircles) {
                p.setStyle(Paint.Style.FILL);
                // Circles take the set's own colors and a fixed 3 dp radius, whereas
                // MPAndroidChart has separate circle colors and a settable radius.
                p.setColor(getColor(i));
                c.drawCircle(x, y, 3 * dp, p);
            }
            drawValue(c, p, e.getY(), x, y, dp);
        }
    }
}
