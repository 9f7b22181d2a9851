// Stand-in for MPAndroidChart's Description: a text drawn at the chart's bottom right.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

public class Description {
    /**
     * The text is empty by default here, so nothing is drawn until it is set; MPAndroidChart's
     * default text is "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public void draw(Canvas c, float right, float bottom, Paint p, float dp) {
        if (TextUtils.isEmpty(text)) return;
        p.setColor(Color.BLACK);
        p.setTextSize(8 * dp);
        p.setTextAlign(Paint.Align.RIGHT);
        c.drawText(text, right - 4 * dp, bottom - 4 * dp, p);
    }
}
