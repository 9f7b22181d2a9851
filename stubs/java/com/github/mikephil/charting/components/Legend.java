// Stand-in for MPAndroidChart's Legend: colour boxes and labels in centred rows at the chart's bottom.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class Legend {
    public enum LegendHorizontalAlignment { CENTER }

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendOrientation { HORIZONTAL }

    private boolean enabled = true, wordWrap;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrap = enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    // The legend is always laid out in horizontal rows centred at the bottom, the only layout these enums name.
    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    /** Draws the items above {@code bottom} (only measures when c is null) and returns the height used. */
    public float draw(Canvas c, List<String> labels, List<Integer> colors, float width, float bottom, Paint p, float dp) {
        if (!enabled || labels.isEmpty()) return 0;
        p.setTextSize(textSize * dp);
        p.setTextAlign(Paint.Align.LEFT);
        p.setStyle(Paint.Style.FILL);
        // Each colour box here is as wide as the text size, while MPAndroidChart's default legend
        // form is 8 dp whatever the text size.
        float box = textSize * dp, gap = 6 * dp, line = box * 1.5f;
        List<List<Integer>> rows = new ArrayList<>();
        List<Float> widths = new ArrayList<>();
        float w = 0;
        for (int i = 0; i < labels.size(); i++) {
            float item = box + gap / 2 + p.measureText(String.valueOf(labels.get(i))) + gap;
            if (rows.isEmpty() || wordWrap && w + item > width) {
                rows.add(new ArrayList<>());
                widths.add(0f);
                w = 0;
            }
            w += item;
            rows.get(rows.size() - 1).add(i);
            widths.set(widths.size() - 1, w);
        }
        float height = rows.size() * line + gap;
        for (int r = 0; c != null && r < rows.size(); r++) {
            float x = (width - widths.get(r)) / 2, y = bottom - height + (r + 1) * line;
            for (int i : rows.get(r)) {
                p.setColor(colors.get(i));
                c.drawRect(x, y - box, x + box, y, p);
                x += box + gap / 2;
                p.setColor(textColor);
                c.drawText(String.valueOf(labels.get(i)), x, y, p);
                x += p.measureText(String.valueOf(labels.get(i))) + gap;
            }
        }
        return height;
    }
}
