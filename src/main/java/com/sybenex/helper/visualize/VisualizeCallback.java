/*
 * Interface for receiving a float array of captured FFT values.
 */
package com.sybenex.helper.visualize;

public interface VisualizeCallback {

    void onFftDataCapture(float[] fft);

}
