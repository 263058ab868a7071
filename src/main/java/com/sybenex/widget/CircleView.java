/*
 * Draws a filled circle centred in the view, on top of the normal View drawing, using a colour and
 * radius taken from XML attributes. setPaintColor replaces the colour and redraws.
 */
package com.sybenex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sybenex.R;

public class CircleView extends View {

    private static final int DEFAULT_PAINT_COLOR = 0;

    private static final int DEFAULT_BORDER_RADIUS = 0;

    private int mBorderColor = DEFAULT_PAINT_COLOR;

    private int mBorderRadius = DEFAULT_BORDER_RADIUS;

    Paint paint;

    private Canvas mCanvas;

    public CircleView(Context context) {
        super(context);
        // This constructor reads no attributes, so the colour stays 0 (transparent) and the radius
        // stays 0.
        setUp();
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        // Attribute index 1 is the colour and index 0 is the radius in pixels; both default to 0.
        mBorderColor = typedArray.getColor(1, DEFAULT_PAINT_COLOR);
        mBorderRadius = typedArray.getDimensionPixelSize(0, DEFAULT_BORDER_RADIUS);
        typedArray.recycle();

        setUp();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        mCanvas = canvas;
        // The centre uses integer division, so a width of 101 puts the centre x at 50.
        mCanvas.drawCircle(getWidth() / 2, getHeight() / 2, mBorderRadius, paint);
    }

    private void setUp() {
        paint = new Paint();
        paint.setColor(mBorderColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8f);
    }

    public void setPaintColor(int a, int r, int g, int b) {
        // Resetting also drops the stroke width of 8 set in setUp; only the colour and FILL style
        // are restored.
        paint.reset();
        mBorderColor = Color.argb(a, r, g, b);
        paint.setColor(mBorderColor);
        paint.setStyle(Paint.Style.FILL);
        invalidate();
    }
}
