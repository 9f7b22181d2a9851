/*
 * Custom view that draws a zoomable, pannable heatmap of coins. setData stores the items and a tap
 * listener. On each onDraw, a SquarifiedLayout instance recomputes every item's bounds inside a
 * rectangle scaled by mScaleFactor and shifted by the pan offsets touchX/touchY. Each cell is then
 * filled with a color from its 24h change and labeled with name, price and percentage.
 * onTouchEvent feeds pinches to ScaleGestureListener, pans with finger moves while zoomed, and on
 * a plain tap reports the coin whose last-drawn bounds contain the touch point.
 */
package com.velvitia.cryptotracker.heatmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.utils.CoinUtils;

public class MapLayoutView extends View {

    private AbstractMapLayout mapLayout;

    /**
     * Shared by drawing, hit testing and setImage; while null, drawing and tap handling do
     * nothing.
     */
    private Mappable[] mappableItems;

    private ClickItemTree listener;

    private Paint mTextPaint;
    private Paint mSubTextPaint;
    private Paint mRectBackgroundPaint;
    private Paint mRectBorderPaint;
    private Paint mImage;

    private ScaleGestureDetector mScaleDetector;
    /**
     * Zoom factor, kept within 1 to 10 by ScaleGestureListener. touchX/touchY are pan offsets kept
     * between 0 and zoomed size minus view size. positionX/positionY hold the last touch point.
     */
    private float mScaleFactor = 1.f;
    private float touchX = 0.f;
    private float touchY = 0.f;
    private float positionX = 0.f;
    private float positionY = 0.f;
    private boolean isScale = false;
    private boolean isMove = false;

    /**
     * View size in pixels, set by onSizeChanged; every offset clamp and the layout rectangle
     * depend on it.
     */
    private int width;
    private int height;

    public MapLayoutView(Context context) {
        super(context);
        initView(context);
    }

    public MapLayoutView(Context context, TreeModel treeModel) {
        super(context);
        mappableItems = treeModel.getTreeItems();
        initView(context);
    }

    public MapLayoutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    /**
     * Init view data
     */
    public void initView(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        mapLayout = new SquarifiedLayout();

        mRectBackgroundPaint = new Paint();
        mRectBackgroundPaint.setColor(Color.WHITE);
        mRectBackgroundPaint.setStyle(Paint.Style.FILL);
        mRectBorderPaint = new Paint();
        mRectBorderPaint.setColor(Color.BLACK);
        mRectBorderPaint.setStyle(Paint.Style.STROKE);
        mRectBorderPaint.setStrokeWidth(2.0f);
        mImage = new Paint();
        mImage.setStyle(Paint.Style.FILL);
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(16.f);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mSubTextPaint = new Paint();
        mSubTextPaint.setColor(Color.WHITE);
        mSubTextPaint.setTextSize(14.f);
        mSubTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(TreeModel treeModel, ClickItemTree listener) {
        mappableItems = treeModel.getTreeItems();
        this.listener = listener;
        invalidate();
    }

    public Mappable[] getData() {
        return mappableItems;
    }

    public void setImage(Coin coin) {
        // The brace-less if guards the whole loop. The first item whose coin slug matches is
        // replaced by a new item built from coin. Items that throw while being cast or read are
        // skipped. No redraw is requested here.
        if (mappableItems != null)

        for (int i = 0; i < mappableItems.length; i++) {
            try {
                if (((AndroidMapItem) mappableItems[i]).getCoin().getSlug().equals(coin.getSlug())) {
                    mappableItems[i] = new TreeModel(new AndroidMapItem(coin)).getTreeItems()[0];
                    break;
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mappableItems != null) {
            float x = touchX;
            float y = touchY;
            // Clamp again before layout: with width 100 and scale 2, x 150 gives 200 - 150 = 50 <=
            // 100, so x becomes 100, the largest shift that still fills the view; at scale 1 any x
            // >= 0 becomes 0.
            if(x < 0) x = 0.f;
            else {
                if(((width * mScaleFactor) - x) <= width) x = (width * mScaleFactor) - width;
            }
            if(y < 0) y = 0.f;
            else {
                if(((height * mScaleFactor) - y) <= height) y = (height * mScaleFactor) - height;
            }
            // Layout is redone on every draw, so bounds follow the current zoom and pan; the
            // rectangle starts at the negated offsets and spans the zoomed width and height.
            mapLayout.layout(mappableItems, new Rect(0.f - x, 0.f - y, width * mScaleFactor, height * mScaleFactor));
            for (int i = 0; i < mappableItems.length; i++) {
                try {
                    AndroidMapItem mapItem = (AndroidMapItem) mappableItems[i];
                    // getP_24h() times 100, e.g. 0.05 becomes 5, feeds both the color and the
                    // percentage text.
                    double change = mapItem.getCoin().getP_24h() * 100;
                    int color = calculateColor(change);
                    mRectBackgroundPaint.setColor(color);
                    drawRectangle(canvas, mapItem.getBoundsRectF());
                    boolean isImage = false;
                    if (mapItem.getCoin().bitmap != null) {
                        isImage = true;
                    }
                    // Order matters: drawText sets mTextPaint's size for this cell, and
                    // drawSubText and drawImage read that size to place their content.
                    drawText(canvas, mapItem.getLabel(), mapItem.getBoundsRectF(), isImage);
                    drawSubText(canvas, (change > 0 ? "+" : "") + CoinUtils.format2number(change) + "%", CoinUtils.displayCurrency() + CoinUtils.getPrice(mapItem.getCoin().getOldPrice(), mapItem.getCoin().getSlug()), mapItem.getBoundsRectF(), isImage);
                    if (isImage) {
                        drawImage(canvas, mapItem.getBoundsRectF(), mapItem.getCoin().bitmap);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * A change of -1 or less gives red, and 1 or more gives green, with alpha fraction 0.2 plus
     * |change|/100: -5 gives 0.25, alpha 63, and 30 gives 0.5, alpha 127; only green is capped at
     * 1. Values strictly between -1 and 1 give opaque dark grey.
     */
    private int calculateColor(double change) {
        if (change <= -1) {
            double val = ((-1 * change) / 100.0) + 0.2d;
            return Color.argb((int) (val * 255), 251, 0, 20);
        } else if (change >= 1) {
            double val = Math.min((change / 100.0) + 0.2d, 1.0d);
            return Color.argb((int) (val * 255), 7, 255, 130);
        } else return Color.rgb(54, 58, 69);
    }

    private void drawImage(Canvas canvas, RectF boundsRectF, Bitmap bitmap) {
        // Cells 50 pixels wide or less get no icon; the square side is width/10 but at least 5
        // (200 wide gives 20), centered horizontally and raised above the center by its side plus
        // half the title size.
        if (boundsRectF.width() > 50) {

            int x = (int) Math.max(boundsRectF.width() / 10.f, 5.f);
            Bitmap scaledImage = Bitmap.createScaledBitmap(bitmap, x, x, false);
            canvas.drawBitmap(scaledImage, boundsRectF.left - (x / 2) + (boundsRectF.width() / 2), boundsRectF.top - x - (mTextPaint.getTextSize() / 2) + (boundsRectF.height() / 2), mImage);
        }
    }

    private void drawRectangle(Canvas canvas, RectF rectangle) {
        canvas.drawRect(rectangle, mRectBackgroundPaint);
        canvas.drawRect(rectangle, mRectBorderPaint);
    }

    private void drawText(Canvas canvas, String text, RectF boundsRectF, boolean isImage) {
        // Title size is width/8, at least 8 (width 80 gives 10); the baseline sits half a text
        // size above the center without an icon, or below it with one, leaving room for the icon
        // above.
        if (boundsRectF.width() > 30) {
            float value = Math.max(boundsRectF.width() / 8.f, 8.f);
            mTextPaint.setTextSize(value);
            float xPos = boundsRectF.left + 2 + (boundsRectF.width() / 2);
            float yPos = (boundsRectF.top) + (mTextPaint.getTextSize() / 2) + (boundsRectF.height() / 2);

            if (!isImage) {
                float newValue = (boundsRectF.top) - (mTextPaint.getTextSize() / 2) + (boundsRectF.height() / 2);
                canvas.drawText(text, xPos, newValue, mTextPaint);
            } else
                canvas.drawText(text, xPos, yPos, mTextPaint);
        }
    }

    private void drawSubText(Canvas canvas, String text, String second, RectF boundsRectF, boolean image) {
        if (boundsRectF.width() > 30) {

            // Subtext size is width/14, at least 4. The price line sits half a subtext size below
            // the center, and also a title size lower when an icon is shown; the percentage line
            // sits 1.8 subtext sizes below the center.
            float value = Math.max(boundsRectF.width() / 14.f, 4.f);
            mSubTextPaint.setTextSize(value);

            float xPos = boundsRectF.left + 2 + (boundsRectF.width() / 2);
            float yPos = (boundsRectF.bottom) + (mSubTextPaint.getTextSize() / 2) + mTextPaint.getTextSize() - (boundsRectF.height() / 2);
            if (!image) {
                float newYPos = (boundsRectF.bottom) + (mSubTextPaint.getTextSize() / 2) - (boundsRectF.height() / 2);
                canvas.drawText(second, xPos, newYPos, mSubTextPaint);
            } else
                canvas.drawText(second, xPos, yPos, mSubTextPaint);

            //second line
            xPos = boundsRectF.left + 2 + (boundsRectF.width() / 2);
            yPos = (boundsRectF.bottom) + (value * 1.8f) - (boundsRectF.height() / 2);

            canvas.drawText(text, xPos, yPos, mSubTextPaint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first, so isScale and mScaleFactor are current
        // before the switch runs.
        mScaleDetector.onTouchEvent(event);

        if(mScaleFactor == 1) {
            touchX = 0;
            touchY = 0;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isMove = false;
                isScale = false;
                positionX = event.getX();
                positionY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Any movement from the last recorded point marks a move, which stops the gesture
                // counting as a tap.
                if (event.getX() == positionX && event.getY() == positionY) {
                    isMove = false;
                } else {
                    isMove = true;
                }
                if (!isScale && mScaleFactor > 1.f) {
                    float moveX = event.getX() - positionX;
                    float moveY = event.getY() - positionY;
                    positionX = event.getX();
                    positionY = event.getY();

                    // Both branches subtract moveX: dragging 10 pixels right lowers touchX by 10,
                    // revealing content to the left; Y works the same.
                    if (moveX > 0) {
                        touchX -= moveX;
                    } else if (moveX < 0) {
                        touchX += moveX * -1;
                    }
                    if (moveY > 0) {
                        touchY -= moveY;
                    } else if (moveY < 0) {
                        touchY += moveY * -1;
                    }
                    if (touchX < 0) touchX = 0.f;
                    else {
                        if (touchX > (width * mScaleFactor) - width) touchX = (width * mScaleFactor) - width;
                    }
                    if (touchY < 0) touchY = 0.f;
                    else {
                        if (touchY > (height * mScaleFactor) - height) touchY = (height * mScaleFactor) - height;
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap counts only if the gesture neither moved nor scaled; the hit test uses
                // bounds from the last onDraw and stops at the first match.
                if (!isMove && !isScale && mappableItems != null) {
                    for (int i = 0; i < mappableItems.length; i++) {
                        try {
                            AndroidMapItem mapItem = ((AndroidMapItem) mappableItems[i]);
                            if (mapItem.getBoundsRectF().contains(positionX, positionY)) {
                                if (listener != null)
                                    listener.onClick(mapItem.getCoin());
                                break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                if (isScale) isScale = false;
                isMove = false;
                break;
            default:
                return false;
        }
        return true;
    }

    public class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            isScale = true;

            // Offsets are kept as fractions of the zoomed size so the same part of the map stays
            // in view across the zoom change.
            float valX = touchX / (width * mScaleFactor);
            float valY = touchY / (height * mScaleFactor);
            mScaleFactor *= detector.getScaleFactor();

            mScaleFactor = Math.max(1.0f, Math.min(mScaleFactor, 10.0f));

            touchX = valX * (width * mScaleFactor);
            touchY = valY * (height * mScaleFactor);
            // A zero fraction, as when zooming from 1, centers the view instead: width 100 zoomed
            // to 2 gives touchX 50.
            if(valX == 0) touchX = ((width * mScaleFactor) - width) / 2;
            if(valY == 0) touchY = ((height * mScaleFactor) - height) / 2;

            invalidate();
            return true;
        }
    }

}
