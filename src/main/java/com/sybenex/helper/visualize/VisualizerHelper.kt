package com.sybenex.helper.visualize

import android.media.audiofx.Visualizer
import kotlin.math.hypot

/**
 * Captures the FFT of an audio session and hands visualCount levels to the callback: the
 * magnitudes of the lowest non-DC frequency bins.
 */
class VisualizerHelper {
    var visualCount = 3
    private var callback: VisualizeCallback? = null
    private var visualizer: Visualizer? = null

    fun setVisualizeCallback(callback: VisualizeCallback) {
        this.callback = callback
    }

    fun setAudioSessionId(audioSessionId: Int) {
        release()
        visualizer = Visualizer(audioSessionId).apply {
            setCaptureSize(CAPTURE_SIZE)
            setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
                override fun onWaveFormDataCapture(v: Visualizer?, waveform: ByteArray?, samplingRate: Int) {}

                override fun onFftDataCapture(v: Visualizer?, fft: ByteArray, samplingRate: Int) {
                    // fft holds [dc, nyquist, re1, im1, re2, im2, ...]
                    val levels = FloatArray(visualCount) { i ->
                        val k = 2 * (i + 1)
                        if (k + 1 < fft.size) hypot(fft[k].toFloat(), fft[k + 1].toFloat()) else 0f
                    }
                    callback?.onFftDataCapture(levels)
                }
            }, CAPTURE_RATE, false, true)
            setEnabled(true)
        }
    }

    fun release() {
        visualizer?.run {
            setEnabled(false)
            release()
        }
        visualizer = null
    }

    companion object {
        /** Samples per capture, the usual maximum. */
        private const val CAPTURE_SIZE = 1024
        /** 10 Hz, in milliHertz. */
        private const val CAPTURE_RATE = 10000
    }
}
