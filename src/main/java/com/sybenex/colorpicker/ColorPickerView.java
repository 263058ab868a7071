/*
 * Draws a hue sweep, lays a white-to-clear radial fade over it, and then draws a ring at the
 * chosen colour's spot; the gradients are centred and sized in onSizeChanged. A touch is turned
 * into an angle and a distance from the centre and stored in hsv, and onDraw reads hsv back to
 * place the ring, so picking and drawing share one mapping. Up and cancel events go straight to
 * update, while other events pass through touchHandler, which is built around this view. Each
 * update sends the picked colour to every subscribed observer.
 */
package com.sybenex.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour wheel: hue runs around the circle, saturation from white at the centre to full at the
 * rim. Moves are throttled; the end of a touch is always reported.
 */
public class ColorPickerView extends View implements Updatable {
    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint satPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ThrottledTouchEventHandler touchHandler = new ThrottledTouchEventHandler(this);
    private final List<ColorObserver> observers = new ArrayList<>();
    /**
     * Value stays at 1 and only hue and saturation change, so the ring starts at the centre and
     * the first colour is white.
     */
    private final float[] hsv = {0f, 0f, 1f};
    private final float selectorRadius;
    /**
     * radius starts at 1, so the saturation division in update has a non-zero divisor even before
     * the first layout.
     */
    private float cx, cy, radius = 1f;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The selector size is a dp constant scaled by screen density; its ring stroke is a third
        // of that radius.
        selectorRadius = Constants.SELECTOR_RADIUS_DP * getResources().getDisplayMetrics().density;
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setStrokeWidth(selectorRadius / 3);
        selectorPaint.setColor(Color.WHITE);
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        cx = w / 2f;
        cy = h / 2f;
        // Shrinking by the selector radius keeps the ring inside the view at the rim: a 400×300
        // view with a 12 px selector gives a radius of 138. The floor of 1 keeps the saturation
        // division finite on tiny sizes.
        radius = Math.max(1f, Math.min(w, h) / 2f - selectorRadius);
        int[] hues = new int[13];
        for (int i = 0; i < hues.length; i++) {
            // Thirteen stops at 0, 30, …, 330 and back to 0 degrees make the sweep end on the red
            // it starts with, so no seam shows.
            hues[i] = Color.HSVToColor(new float[]{i * 30 % 360, 1f, 1f});
        }
        huePaint.setShader(new SweepGradient(cx, cy, hues, null));
        satPaint.setShader(new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(cx, cy, radius, huePaint);
        canvas.drawCircle(cx, cy, radius, satPaint);
        // SweepGradient and atan2 in y-down screen coordinates both run clockwise from the
        // positive x axis, so the ring lands on the hue that was picked.
        double a = Math.toRadians(hsv[0]);
        canvas.drawCircle(cx + (float) Math.cos(a) * hsv[1] * radius,
                cy + (float) Math.sin(a) * hsv[1] * radius, selectorRadius, selectorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The end of a touch skips the throttle, so the final position is not lost to throttling.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            update(event);
        } else {
            touchHandler.onTouchEvent(event);
        }
        // Returning true claims the gesture, so the moves and the up that follow the down keep
        // arriving here.
        return true;
    }

    /** Picks the colour under the touch and reports it. */
    @Override
    public void update(MotionEvent event) {
        float dx = event.getX() - cx, dy = event.getY() - cy;
        // atan2 returns −180 to 180 degrees; adding 360 and taking the remainder maps that to
        // 0–360. For example, a touch straight above the centre gives −90, which becomes 270.
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        // Distance divided by radius, capped at 1: touches past the rim pick full saturation, and
        // the exact centre gives 0, which is white.
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        invalidate();
        int action = event.getActionMasked();
        boolean end = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        int color = Color.HSVToColor(hsv);
        for (ColorObserver observer : observers) {
            // fromUser is always true here, and observers hear in the order they subscribed.
            observer.onColor(color, true, end);
        }
    }
}
