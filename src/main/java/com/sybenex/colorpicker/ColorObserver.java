package com.sybenex.colorpicker;

/** Receives the colours picked on a {@link ColorPickerView}. */
public interface ColorObserver {
    /**
     * @param fromUser        true for colours picked by touch
     * @param shouldPropagate true once the touch ends
     */
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
