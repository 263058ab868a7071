/*
 * Listens for the system's volume-change broadcast and, when the changed stream is music, reads
 * that stream's current volume and passes it to the listener. registerReceiver and
 * unregisterReceiver must be called in pairs, and the registered flag keeps either one from
 * running twice.
 */
package com.sybenex.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

/** Reports the music volume each time the system changes it. */
class VolumeChangeObserver(private val context: Context?) {

    interface VolumeChangeListener {
        fun onVolumeChanged(volume: Int)
    }

    private var listener: VolumeChangeListener? = null
    private var registered = false
    /**
     * Null when context is null; the receiver then stays silent.
     */
    private val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            // Broadcasts without the stream-type extra read as −1 and are ignored.
            if (intent.getIntExtra(EXTRA_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                audioManager?.let { listener?.onVolumeChanged(it.getStreamVolume(AudioManager.STREAM_MUSIC)) }
            }
        }
    }

    fun setVolumeChangeListener(listener: VolumeChangeListener) {
        this.listener = listener
    }

    /** Registering again while registered does nothing. */
    fun registerReceiver() {
        // With a null context nothing is registered, and unregisterReceiver then also returns
        // early.
        if (registered || context == null) return
        context.registerReceiver(receiver, IntentFilter(VOLUME_CHANGED_ACTION))
        registered = true
    }

    fun unregisterReceiver() {
        // Unregistering only when registered avoids the exception the platform throws for an
        // unknown receiver.
        if (!registered) return
        context?.unregisterReceiver(receiver)
        registered = false
    }

    companion object {
        private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        private const val EXTRA_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }
}
