/*
 * Each segment is measured as wide as the longest text plus 16dp, and the bar as 32dp tall.
 * Drawing adds a rounded accent outline, fills the active segment clipped to that outline, and
 * separates segments with lines. Each text is centred, white on the fill and accent elsewhere.
 * Touch acts only when the finger lifts, mapping its x to a segment through the box set by the
 * last draw.
 */
package com.velvitia.cryptotracker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velvitia.cryptotracker.R;

/**
 * A row of equal segments, one per entry of texts (the string array given by the texts
 * attribute), with the segment at activeIndex filled. Tapping another segment selects it and
 * reports its text; updateActiveIndex selects without reporting.
 */
public class ThresholdView extends View {

    public interface OnThresholdChange {
        void onThresholdChange(String text);
    }

    public int activeIndex;
    public String[] texts = new String[0];
    private OnThresholdChange onThresholdChange;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path outline = new Path();
    private final float density;

    public ThresholdView(Context context) {
        this(context, null);
    }

    public ThresholdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the array's resource id is read. An id of 0 means the attribute is absent, and
        // texts stays an empty array.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThresholdView);
        int textsId = a.getResourceId(R.styleable.ThresholdView_texts, 0);
        a.recycle();
        if (textsId != 0) texts = getResources().getStringArray(textsId);

        density = getResources().getDisplayMetrics().density;
        int accent = ContextCompat.getColor(context, R.color.colorAccent);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        linePaint.setColor(accent);
        fillPaint.setColor(accent);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnThresholdChange(OnThresholdChange onThresholdChange) {
        this.onThresholdChange = onThresholdChange;
    }

    /**
     * An index outside texts is ignored, so texts[activeIndex] stays readable.
     */
    public void updateActiveIndex(int index) {
        if (index < 0 || index >= texts.length) return;
        activeIndex = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String text : texts) textWidth = Math.max(textWidth, textPaint.measureText(text));
        // For example, three texts whose longest measures 40px at density 2 give (40 + 32) * 3 =
        // 216px plus padding.
        int width = (int) ((textWidth + 16 * density) * texts.length) + getPaddingLeft() + getPaddingRight();
        int height = (int) (32 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float segmentWidth() {
        // Avoids dividing by zero when texts is empty; the whole width then counts as one segment.
        return box.width() / Math.max(texts.length, 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke width keeps the 1dp outline inside the view, so half of it
        // is not cut off at the edges.
        float half = density / 2;
        box.set(getPaddingLeft() + half, getPaddingTop() + half, getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        float corner = 4 * density;
        float segment = segmentWidth();
        outline.reset();
        outline.addRoundRect(box, corner, corner, Path.Direction.CW);

        canvas.save();
        // Clipping to the rounded outline stops the fill of the first or last segment from showing
        // past the corners.
        canvas.clipPath(outline);
        canvas.drawRect(box.left + segment * activeIndex, box.top, box.left + segment * (activeIndex + 1), box.bottom, fillPaint);
        canvas.restore();
        canvas.drawPath(outline, linePaint);

        // ascent is negative, so this moves the baseline down by half the text height and centres
        // the glyphs vertically in the box.
        float textY = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < texts.length; i++) {
            float left = box.left + segment * i;
            if (i > 0) canvas.drawLine(left, box.top, left, box.bottom, linePaint);
            textPaint.setColor(i == activeIndex ? Color.WHITE : fillPaint.getColor());
            canvas.drawText(texts[i], left + segment / 2, textY, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (texts.length == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // box is set only in onDraw, so this relies on the view having been drawn. For
            // example, a box from 0 to 300 with 3 texts gives 100px segments, so x = 250 selects
            // index 2.
            int index = (int) ((event.getX() - box.left) / segmentWidth());
            // Clamps taps in the padding or past the right edge to the first or last segment.
            index = Math.max(0, Math.min(texts.length - 1, index));
            performClick();
            if (index != activeIndex) {
                activeIndex = index;
                invalidate();
                if (onThresholdChange != null) onThresholdChange.onThresholdChange(texts[index]);
            }
        }
        // Claiming every event of the gesture is what lets ACTION_UP reach this view at all.
        return true;
    }
}
