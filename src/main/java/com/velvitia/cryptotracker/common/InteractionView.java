/*
 * Draws an overlay on top of a price chart: labels with arrows marking the high and low points,
 * and, while a point is selected, a vertical line with stacked price, optional BTC-value and date
 * labels above it. The chart side pushes points in through setHigh, setLow, highLightMax,
 * highLightMin and setSelectedValue. Touches held past a short delay are forwarded to the
 * IChartEvent listener and move the line. Fields hold the selection state that onDraw reads, and
 * isDrawLowHigh switches between the high/low labels and the selection view.
 */
package com.velvitia.cryptotracker.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.utils.Utils;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class InteractionView extends View implements IChartInteraction {

    int positiveColor = Color.parseColor("#45DB5F");
    int highlightColor = Color.parseColor("#F7931A");
    int bgNormalColor = Color.parseColor("#6B7176");
    int bgArrow = Color.parseColor("#d7d9db");
    int whiteColor = Color.WHITE;
    int textTimeColor = Color.parseColor("#6B7176");

    private Paint paintLine;
    private Paint paintValueNormal;
    private Paint paintValueSelected;
    private Paint paintBTCValue;
    private Paint paintTransparent;

    private TextPaint textPaintWhite;
    private TextPaint textPaintNormal;
    private TextPaint textPaintArrow;
    private TextPaint textPaintDay;
    private TextPaint textTime;

    private IChartEvent iChartEvent;

    private Point pointMax;
    private Point pointMin;

    /**
     * Selection state read by onDraw: a null selectedX means no vertical line, a null
     * selectedYValus means no price labels, and onActionUp clears all five together.
     */
    private Float selectedX;
    private String selectedYValus;
    private String selectedBTCValus;
    private Double timeValue;
    private Float highlightPosition;

    private final float DISTANCE_TOP = 10;
    private final float PADDING_TEXT = 12;
    private final float PADDING_PRICE_TOP = DISTANCE_TOP;
    private final float BORDER_RADIUS = 5;
    /**
     * Milliseconds a touch must be held before it starts moving the selection.
     */
    private final float TIME_INTERVAL = 500;

    private boolean isDrawLowHigh = true;

    /**
     * Vertical offset added to every label and to the top of the selection line; set from outside
     * through setPADDING_TOP and 0 until then.
     */
    private float PADDING_TOP;

    /**
     * Time of the first event of the current gesture, or null when no gesture is being timed.
     */
    private Long TIME_START;

    public InteractionView(Context context) {
        super(context);
    }

    public InteractionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs on every draw but allocates paints only once, since setupPaint checks paintLine for
        // null.
        setupPaint();

        // The max label sits above its point and the min label below it, each with a matching
        // arrow bitmap.
        if (isDrawLowHigh) {
            if (pointMax != null) {
                // Draw the point
                drawBgAndText(canvas, pointMax.getX(), pointMax.getY(), formatString(pointMax.getValue()), textPaintNormal, paintValueNormal, false);
                drawArrow(canvas, pointMax.getX(), pointMax.getY(), textPaintArrow, false);
            }
            if (pointMin != null) {
                drawBgAndText(canvas, pointMin.getX(), pointMin.getY(), formatString(pointMin.getValue()), textPaintNormal, paintValueNormal, true);
                drawArrow(canvas, pointMin.getX(), pointMin.getY(), textPaintArrow, true);
            }
        }

        // Draw the line
        if (selectedX != null)
            canvas.drawLine(selectedX, PADDING_TOP + DISTANCE_TOP, selectedX, getHeight(), paintLine);


        if (selectedYValus != null) {
            drawPriceOnTop(canvas);
        }

        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The first event of a gesture only starts the timer and is consumed, so nothing is drawn
        // yet.
        if (TIME_START == null) {
            TIME_START = System.currentTimeMillis();
            return true;
        }

        // Within the first 500 ms every event is swallowed, and lifting the finger inside that
        // window resets the timer, so a quick tap changes nothing. Example: a press at 0 ms, a
        // move at 200 ms that is ignored, then a move at 600 ms that places the line at the
        // event's x.
        if (System.currentTimeMillis() - TIME_START < TIME_INTERVAL) {
            if (event.getAction() == MotionEvent.ACTION_UP) TIME_START = null;
            return true;
        }

        // On release after the delay the high/low labels return, the listener gets null and the
        // selection is cleared; any other action hides the high/low labels and forwards the event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            isDrawLowHigh = true;
            TIME_START = null;
            iChartEvent.touchChart(null);
            onActionUp();
        } else {
            isDrawLowHigh = false;
            iChartEvent.touchChart(event);
            selectedX = event.getX();
        }
        invalidate();
        return super.onTouchEvent(event);
    }

    public IChartEvent getiChartEvent() {
        return iChartEvent;
    }

    public void setiChartEvent(IChartEvent iChartEvent) {
        this.iChartEvent = iChartEvent;
    }

    @Override
    public void setHigh(double x, double y, String value, String valueBTC, long timeStamp) {
        pointMax = new Point(x, y, value, valueBTC, timeStamp);
        invalidate();
    }

    @Override
    public void setLow(double x, double y, String value, String valueBTC, long timeStamp) {
        pointMin = new Point(x, y, value, valueBTC, timeStamp);
        invalidate();
    }

    /**
     * Centres the text's measured width on x, then shifts the box back inside the view. Example
     * with text width 100 and view width 400: x 20 gives left -30 and right 70, shifted to 0 and
     * 100; x 380 gives 330 and 430, shifted to 300 and 400. Top and bottom come from the font
     * metrics around baseline y.
     */
    private RectF getTextBackgroundSize(float x, float y, String text, TextPaint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textLength = paint.measureText(text);
        float left = x - textLength / 2;
        float right = x + textLength / 2;

        // Not bleed to left
        right -= Math.min(0, left);
        left -= Math.min(0, left);

        // Not bleed to right
        left -= Math.max(0, right - getWidth());
        right -= Math.max(0, right - getWidth());

        // Coordinates are truncated to whole pixels, and right is capped at the view width for
        // text wider than the view.
        RectF rectF = new RectF((int) left, (int) (y + fm.top),
                (int) Math.min(right, getWidth()), (int) (y + fm.bottom));
        return rectF;
    }

    @Override
    public void highLightMax(String currency) {
        isDrawLowHigh = false;
        // With no high point, the selection falls back to x 0 and the label "H: 0.0" with no BTC
        // line.
        if (pointMax == null) selectedX = 0f;
        else selectedX = pointMax.getX();
        if (pointMax != null) {
            timeValue = (double) pointMax.getTimeStamp();
        }
        if (pointMax != null) {
            timeValue = (double) pointMax.getTimeStamp();
        }
        if (pointMax == null) selectedYValus = "H: 0.0";
        else selectedYValus = "H: " + currency + pointMax.getValue();
        if (pointMax != null) {
            // An empty BTC string becomes null so drawPriceOnTop skips the BTC label.
            if (!pointMax.getValueBTC().equals("")) selectedBTCValus = pointMax.getValueBTC();
            else selectedBTCValus = null;
        } else {
            selectedBTCValus = null;
        }
        if (pointMax != null) highlightPosition = pointMax.getY();
        else highlightPosition = 0f;
        invalidate();
    }

    @Override
    public void highLightMin(String currency) {
        // Unlike highLightMax, nothing changes when no low point has been set.
        if (pointMin == null) return;
        isDrawLowHigh = false;
        selectedX = pointMin.getX();
        timeValue = (double) pointMin.getTimeStamp();
        selectedYValus = "L: " + currency + pointMin.getValue();
        if (!pointMin.getValueBTC().equals("")) selectedBTCValus = pointMin.getValueBTC();
        else selectedBTCValus = null;
        highlightPosition = pointMin.getY();
        invalidate();
    }

    @Override
    public void enableLowHigh(boolean value) {
        // Only sets the flag; the change shows on the next redraw.
        isDrawLowHigh = value;
    }

    /**
     * Replaces the labels and time without touching selectedX and without calling invalidate, so
     * they appear on the next draw at the current line position.
     */
    @Override
    public void setSelectedValue(String yValues, String btcValues, Double timeStamps, Float highlightPosition) {
        this.selectedYValus = yValues;
        this.selectedBTCValus = btcValues;
        this.timeValue = timeStamps;
        this.highlightPosition = highlightPosition;
    }

    /**
     * Resets every selection field so onDraw draws neither the line nor the price labels.
     */
    private void onActionUp() {
        selectedYValus = null;
        selectedBTCValus = null;
        timeValue = null;
        selectedX = null;
        highlightPosition = null;
    }

    /**
     * Text sizes are converted from dp so labels scale with screen density.
     */
    private void setupPaint() {
        if (paintLine == null) {

            // Set up the paint for the line
            paintLine = new Paint();
            paintLine.setColor(positiveColor);
            paintLine.setStrokeWidth(2);
            paintLine.setStyle(Paint.Style.FILL);

            // Set up the paint for the label text
            paintValueNormal = new Paint();
            paintValueNormal.setColor(Color.TRANSPARENT);

            paintValueSelected = new Paint();
            paintValueSelected.setColor(positiveColor);

            paintBTCValue = new Paint();
            paintBTCValue.setColor(highlightColor);

            paintTransparent = new Paint();
            paintTransparent.setColor(Color.TRANSPARENT);

            float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
            textPaintWhite = new TextPaint();
            textPaintWhite.setTextSize(textSize);
            textPaintWhite.setColor(whiteColor);
            textPaintWhite.setTypeface(TypefaceUtils.load(getContext().getAssets(), "font/dinpro_medium.ttf"));
            textPaintDay = new TextPaint();
            textPaintDay.setColor(bgNormalColor);
            textPaintDay.setTextSize(textSize);
            textPaintDay.setTypeface(TypefaceUtils.load(getContext().getAssets(), "font/dinpro_medium.ttf"));

            float textSizeNormal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            textPaintNormal = new TextPaint();
            textPaintNormal.setTextSize(textSizeNormal);
            textPaintNormal.setColor(bgArrow);
            textPaintNormal.setTypeface(TypefaceUtils.load(getContext().getAssets(), "font/dinpro_medium.ttf"));

            float textSizeArrow = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            textPaintArrow = new TextPaint();
            textPaintArrow.setTextSize(textSizeArrow);
            textPaintArrow.setColor(bgArrow);
            textPaintArrow.setTypeface(TypefaceUtils.load(getContext().getAssets(), "font/sf_pro_text_medium.otf"));

            textTime = new TextPaint();
            textTime.setColor(textTimeColor);
        }
    }

    /**
     * Draws a rounded background and its text with PADDING_TOP added to y, and returns the height
     * of the text box. Text is left-aligned at the box's left edge; the spaces added by
     * formatString keep it inside the box.
     */
    private float drawBgAndText(Canvas canvas, Float x, Float y, String text, TextPaint textPaint, Paint bgPaint, boolean atBottom) {
        y += PADDING_TOP;
        // Below-point labels start DISTANCE_TOP lower and are then moved down by twice the box
        // height, so the label clears the arrow drawn under the point.
        if (atBottom) {
            y += DISTANCE_TOP;
            RectF rectF1 = getTextBackgroundSize(x, y, text, textPaint);
            RectF rectF = new RectF(rectF1.left, (rectF1.top + rectF1.height() * 2), rectF1.right, (rectF1.bottom + rectF1.height() * 2));
            canvas.drawRoundRect(rectF, BORDER_RADIUS, BORDER_RADIUS, bgPaint);
            canvas.drawText(text, rectF.left, y + rectF1.height() * 2, textPaint);
            return rectF1.height();
        } else {
            // Above-point labels sit DISTANCE_TOP higher, with y as the text baseline.
            y -= DISTANCE_TOP;
            RectF rectF = getTextBackgroundSize(x, y, text, textPaint);
            canvas.drawRoundRect(rectF, BORDER_RADIUS, BORDER_RADIUS, bgPaint);
            canvas.drawText(text, rectF.left, y, textPaint);
            return rectF.height();
        }
    }

    /**
     * Positions a 25 by 15 pixel arrow bitmap using the measured box of a small triangle glyph at
     * the point; the bottom arrow goes two box heights below the box top, the top arrow has its
     * top edge at y.
     */
    private float drawArrow(Canvas canvas, Float x, Float y, TextPaint textPaint, boolean atBottom) {
        y += PADDING_TOP;
        if (atBottom) {
            RectF rectF = getTextBackgroundSize(x, y, "▴", textPaint);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.arrow_up);
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, 25, 15, false);
            canvas.drawBitmap(resizedBitmap, rectF.left, (rectF.top + rectF.height() * 2), textPaint);
            return rectF.height();
        } else {
            RectF rectF = getTextBackgroundSize(x, y, "▾", textPaint);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.arrow_down);
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, 25, 15, false);
            canvas.drawBitmap(resizedBitmap, rectF.left, y, textPaint);
            return rectF.height();
        }
    }


    public void setPADDING_TOP(float PADDING_TOP) {
        this.PADDING_TOP = PADDING_TOP;
    }

    /**
     * Stacks the labels upward: price first, then BTC value, then date, each baseline lifted by
     * the previous label's height plus DISTANCE_TOP. Example with PADDING_TOP 120 and box heights
     * of 20: baselines fall at 120, 90 and 60. PADDING_TOP has to leave room for this stack, or
     * the upper labels fall off the top.
     */
    private void drawPriceOnTop(Canvas canvas) {
        float height = drawBgAndText(canvas, selectedX, PADDING_PRICE_TOP, formatString(selectedYValus), textPaintWhite, paintValueSelected, false);
        float height2;
        if (selectedBTCValus != null) {
            height2 = drawBgAndText(canvas, selectedX, PADDING_PRICE_TOP - height - PADDING_PRICE_TOP, formatString(selectedBTCValus), textPaintWhite, paintBTCValue, false) + PADDING_PRICE_TOP;
        } else {
            height2 = 0;
        }

        // Any exception while formatting the date, including a null timeValue, leaves the date
        // label out.
        try {
            drawBgAndText(canvas, selectedX, PADDING_PRICE_TOP - height - height2 - PADDING_PRICE_TOP, Utils.getDate(Math.round(timeValue)), textPaintDay, paintTransparent, false);
        } catch (Exception e) {
        }
    }

    /**
     * Three spaces on each side widen the measured box, giving the text horizontal padding inside
     * its background.
     */
    private String formatString(String string) {
        string = "   " + string + "   ";
        return string;
    }
}
