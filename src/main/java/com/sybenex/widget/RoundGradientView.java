/*
 * The background rectangle and its gradient shader are rebuilt whenever the size changes and
 * whenever setColor runs, each time from the current mColors. Nothing is drawn before the first
 * size change, because the rectangle is still null.
 */
package com.sybenex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sybenex.R;

import java.util.ArrayList;

/**
 * Fills the whole view with a rounded rectangle in mPaint, a left-to-right gradient of the colours
 * set; corner radius is attribute 0, defaulting to 5 px.
 */
public class RoundGradientView extends View {

    private int DEFAULT_COLOR = 0;

    private float round;

    private int DEFAULT_ROUND_CIRCLE = 5;

    /**
     * Three slots, all transparent until setColor; a gradient is always built from exactly these
     * three.
     */
    private int[] mColors = new int[]{DEFAULT_COLOR, DEFAULT_COLOR, DEFAULT_COLOR};

    private RectF mBackGroundRect;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LinearGradient backGradient;

    private Paint mPaintText = new Paint();

    public RoundGradientView(Context context) {
        this(context, null);
    }

    public RoundGradientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundGradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundGradientView);
            // Without attrs this is skipped and the radius stays 0, giving square corners.
            round = typedArray.getDimension(0, DEFAULT_ROUND_CIRCLE);
            typedArray.recycle();
        }

        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);

        mPaintText.setAntiAlias(true);
        mPaintText.setDither(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //设置背景圆角矩形
        mBackGroundRect = new RectF(0,
                0,
                w,
                h);
        setGradient();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBackGroundRect != null) {
            canvas.drawRoundRect(mBackGroundRect, round, round, mPaint);
        }
    }

    public void setColor(ArrayList<String> colors) {
        for (int i = 0; i < colors.size(); i++) {
            // Only the first colors.size() slots are overwritten, so fewer than three colours keep
            // the older values in the rest, and more than three throw
            // ArrayIndexOutOfBoundsException.
            mColors[i] = Color.parseColor(colors.get(i));
        }
        // Before layout the width is 0, so this builds a zero-width gradient that onSizeChanged
        // replaces once the view is sized.
        mBackGroundRect = new RectF(0,
                0,
                getWidth(),
                getHeight());
        setGradient();
        invalidate(); //刷新该View
    }

    /**
     * The colours run from left to right across the current width.
     */
    private void setGradient() {
        // With null positions the three colours are spaced evenly; on a 300 px width they fall at
        // 0, 150 and 300, and CLAMP holds the end colours beyond them.
        backGradient = new LinearGradient(0, 0, mBackGroundRect.width(), 0, mColors, null, Shader.TileMode.CLAMP);
        mPaint.setShader(backGradient);
    }
}
