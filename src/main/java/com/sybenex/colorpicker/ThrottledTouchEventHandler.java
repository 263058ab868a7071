package com.sybenex.colorpicker;

import android.view.MotionEvent;

/**
 * A touch event handler that limits number of updates.
 */
class ThrottledTouchEventHandler {
    /** Minimal interval in milliseconds between touch events. */
    private int minInterval;
    /** The {@link Updatable} to be updated. */
    private Updatable updatable;
    /** The time in milliseconds of the event that was most recently sent to {@link Updatable#update}. */
    private long lastPassedEventTime = 0;

    /**
     * @param updatable   The {@link Updatable} to work with.
     * @param minInterval Minimal interval in milliseconds between touch events.
     */
    private ThrottledTouchEventHandler(int minInterval, Updatable updatable) {
        this.minInterval = minInterval;
        this.updatable = updatable;
    }

    /**
     * Constructor that uses {@link Constants#EVENT_MIN_INTERVAL} as the minimal interval.
     * @param updatable The {@link Updatable} to work with.
     */
    ThrottledTouchEventHandler(Updatable updatable) {
        this(Constants.EVENT_MIN_INTERVAL, updatable);
    }

    /**
     * Handler for the {@link android.view.View.OnTouchListener}.
     * @param motionEvent A {@link MotionEvent} instance.
     */
    void onTouchEvent(MotionEvent motionEvent) {
        // Without an updatable, every event is ignored.
        if (updatable == null) return;

        // This is wall-clock time. If the clock moves backwards, the difference goes negative and
        // events are dropped until it catches up.
        long now = System.currentTimeMillis();
        // A gap equal to minInterval is still dropped. Events at 1000, 1016 and 1017 pass only
        // 1000 and 1017. Dropped events of any action are not queued.
        if (now - lastPassedEventTime <= minInterval) return;
        // Only a passed event starts a new window.
        lastPassedEventTime = now;

        updatable.update(motionEvent);
    }

}
