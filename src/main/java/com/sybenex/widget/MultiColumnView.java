/*
 * Draws a list of colour strings as equal-width vertical stripes across the view, then paints over
 * the four corners to make them look rounded. The corner fill is white when the view is selected
 * and black otherwise, so the rounding only shows against a background of that colour.
 * setColumnList replaces the colours and redraws. The size saved in onMeasure sets the stripe
 * height and the corner mask, while the stripe edges use the current width.
 */
package com.sybenex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sybenex.R;
import com.sybenex.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiColumnView extends View {

    private static final String TAG = "MultiColumnView";
    private float radius;
    private int columnNum = 3;
    private int mWidth;
    private int mHeight;
    private int DEFAULT_ROUND = 5;
    private ArrayList<String> colors = new ArrayList<>();

    public MultiColumnView(Context context) {
        super(context);
        // Only this constructor falls back to the default of 5 dp; the others read the radius in
        // init.
        radius = DisplayUtils.dp2px(context, DEFAULT_ROUND);
    }

    public MultiColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When attrs is null, init reads nothing and the radius stays 0, so no corners are masked.
        init(context, attrs);
    }

    public MultiColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Each string must be accepted by Color.parseColor, or the next onDraw throws
     * IllegalArgumentException.
     */
    public void setColumnList(List<String> list) {
        colors.clear();
        colors.addAll(list);
        invalidate();
    }

    private void init(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MultiColumnView);
            radius = typedArray.getDimension(0, DisplayUtils.dp2px(context, DEFAULT_ROUND));
            typedArray.recycle();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The measured size, which the spec sizes can differ from under AT_MOST or UNSPECIFIED.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With an empty list no stripes are drawn, only the corner fill.
        for (int i = 0; i < colors.size(); i++) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor(colors.get(i)));
            RectF rect = new RectF();
            // Stripe i runs from i/n to (i+1)/n of the width, so 3 colours on 300 px put stripe 1
            // between 100 and 200.
            rect.set(getWidthForWeight(i),
                    0,
                    getWidthForWeight(i + 1),
                    mHeight);
            canvas.drawRect(rect, paint);
        }


        //路径的填充模式
        Path path = new Path();
        // Inverse filling paints everything outside the rounded rectangle, which within the view
        // is just the four corner pieces.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        // The corners use the layout's radius, 5 dp when it gives none.
        path.addRoundRect(new RectF(0, 0, mWidth, mHeight),new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, Path.Direction.CW);
        canvas.drawPath(path, createPorterDuffClearPaint());

    }

    /**
     * 设置画笔
     */
    private Paint createPorterDuffClearPaint() {

        Paint porterDuffPaint = new Paint();
        // The corner colour follows the selected state, so calling setSelected changes it on the
        // next draw.
        if (isSelected()) {
            porterDuffPaint.setColor(Color.parseColor("#FFFFFF"));
        } else {
            porterDuffPaint.setColor(Color.BLACK);
        }
        porterDuffPaint.setStyle(Paint.Style.FILL);
        porterDuffPaint.setAntiAlias(true);
        // With no transfer mode the corners are painted over in a solid colour rather than cleared
        // to transparency.
        porterDuffPaint.setXfermode(null);
        return porterDuffPaint;
    }

    public float getWidthForWeight(float weight) {
        // This is only called from the drawing loop, so the list is never empty here and the
        // division is never by zero.
        return (weight / colors.size()) * getWidth();
    }
}
