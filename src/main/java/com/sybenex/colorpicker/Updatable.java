package com.sybenex.colorpicker;

import android.view.MotionEvent;

/**
 * Represents an entity that can be updated from {@link MotionEvent} objects.
 */
public interface Updatable {
    /**
     * Receives only the events the throttled handler lets through, on the caller's thread.
     */
    void update(MotionEvent motionEvent);
}
