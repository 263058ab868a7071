package com.sybenex.colorpicker;

/**
 * Package-wide tuning values; 16 ms lets through roughly 60 updates per second.
 */
class Constants {
    /** Radius in dp of the color selector thumb */
    static final int SELECTOR_RADIUS_DP = 9;
    /** Minimal interval in milliseconds between touch events. */
    static final int EVENT_MIN_INTERVAL = 16;
}
