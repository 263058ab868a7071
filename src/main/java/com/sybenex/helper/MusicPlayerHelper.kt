/*
 * Plays songs through one MediaPlayer and keeps a SeekBar, a title label and two time labels in
 * step with it. A main-looper Handler runs two self-repeating loops: MSG_CODE refreshes progress
 * and times once a second, and VIS_CODE passes the latest visualizer value to the listener every
 * 110 ms. playBySongModel either resets and prepares a new source, with onPrepared then starting
 * playback and the wave loop, or resumes the current one. pause, stop, releaseVisualizer and
 * destroy end the loops by removing their pending messages, and dragging the bar suspends the
 * progress loop until the drag ends.
 */
package com.sybenex.helper

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.widget.SeekBar
import android.widget.TextView
import com.sybenex.bean.SongModel
import com.sybenex.helper.visualize.VisualizerHelper
import com.sybenex.util.ScanMusicUtils
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * Wires itself in init as the player's buffering, prepared and completion listener and as the seek
 * bar's listener, so the constructor alone connects every callback.
 */
class MusicPlayerHelper(private val seekBar: SeekBar, private val text: TextView, private val textMax: TextView, private val textCur: TextView) : MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {

    /**播放音乐的类*/
    private val player: MediaPlayer?

    class MusicPlayerHelperHandler(helper: MusicPlayerHelper) : Handler(Looper.getMainLooper()) {
        // Holds the helper weakly, and each message reads it again through get().
        var weakReference = WeakReference(helper)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_CODE) {
                var i = 0
                // When the player is not playing or the user is pressing the bar, i stays 0, so
                // the assignment after this block sets the bar to 0.
                if (weakReference.get()!!.player!!.isPlaying && !weakReference.get()!!.seekBar.isPressed) {
                    val cur = weakReference.get()!!.player!!.currentPosition
                    val time = weakReference.get()!!.player!!.duration
                    // Scales position to the bar range, e.g. max 100, cur 30000 ms, time 120000 ms
                    // gives 25.
                    i = if (time > 0) {
                        (weakReference.get()!!.seekBar.max * cur / (time * 1.0f)).toInt()
                    } else {
                        0
                    }
                    weakReference.get()!!.text.text = String.format("正在播放:  %s\t\t", weakReference.get()!!.songModel!!.name)
                    weakReference.get()!!.textMax.text = ScanMusicUtils.formatTime(time)
                    weakReference.get()!!.textCur.text = ScanMusicUtils.formatTime(cur)
                }
                weakReference.get()!!.seekBar.progress = i
                // Reposts itself every MSG_TIME (1000 ms), so the loop runs until something calls
                // removeMessages(MSG_CODE).
                sendEmptyMessageDelayed(MSG_CODE, MSG_TIME)
            } else if (msg.what == VIS_CODE) {
                Log.e(TAG, "lastV: " + weakReference.get()!!.lastV)
                weakReference.get()?.let {
                    // lastV is the last value written by the visualizer callback; pause and
                    // releaseVisualizer reset it to 0.
                    val v = it.lastV
                    it.mOnCompletionListener?.updateMusicWave(v)
                }
                // Reposts every VIS_TIME (110 ms) until VIS_CODE messages are removed.
                sendEmptyMessageDelayed(VIS_CODE, VIS_TIME)
            }
        }
    }

    private var mOnCompletionListener: OnCompletionListener? = null

    private val mHandler = MusicPlayerHelperHandler(this)
    private var songModel: SongModel? = null

    //Buffering:缓冲
    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
        seekBar.secondaryProgress = percent
        // Computed only for the log line below.
        val currentProgress = if (player!!.duration > 0) seekBar.max * player.currentPosition / player.duration else 0
        Log.e(TAG, "$currentProgress% play --> $percent% buffer")
    }

    //播放完成监听
    override fun onCompletion(mp: MediaPlayer) {
        Log.e(TAG, "onCompletion")
        mOnCompletionListener?.onCompletion(mp)
    }

    //播放监听
    override fun onPrepared(mp: MediaPlayer) {
        Log.e(TAG, "onPrepared")
        mp.start()
        // The audio session is handed to the visualizer once preparation is done, and only then
        // does the wave loop start.
        visualizerHelper?.setAudioSessionId(mp.audioSessionId)
        mHandler.sendEmptyMessage(VIS_CODE)
    }

    /**播放音频*/
    fun playBySongModel(songModel: SongModel, isResetPlayer: Boolean) {
        this.songModel = songModel
        Log.e(TAG, "playBySongModel Url: " + songModel.path)
        // Reset path: reset, set source, then prepareAsync, and onPrepared starts playback later.
        if (isResetPlayer) {
            //重置为刚刚创建的状态
            player!!.reset()
            if (!TextUtils.isEmpty(songModel.path)) {
                try {
                    player.setDataSource(text.context, Uri.parse(songModel.path))
                } catch (e: IOException) {
                    // A source that cannot be opened leaves the player idle, with nothing to prepare.
                    e.printStackTrace()
                    return
                }
            }
            player.prepareAsync()
            // Drops pending wave ticks so the wave loop restarts only from onPrepared.
            mHandler.removeMessages(VIS_CODE)
        } else {
            // Resume path skips preparation, so the player must already hold a prepared or paused
            // source.
            player?.start()
            mHandler.sendEmptyMessage(VIS_CODE)
        }
        // Started in both paths, and while preparing its ticks keep the bar at 0 until playback
        // begins.
        mHandler.sendEmptyMessage(MSG_CODE)
    }

    fun pause() {
        Log.e(TAG, "pause")
        // A playing track keeps its visualizer for a later resume, while in any other state the
        // visualizer is released.
        if (player!!.isPlaying) {
            player.pause()
            lastV = 0f
            mHandler.removeMessages(VIS_CODE)
        }else{
            releaseVisualizer()
        }
        mHandler.removeMessages(MSG_CODE)

    }

    fun stop() {
        Log.e(TAG, "stop")
        // A stopped MediaPlayer must be prepared again, so the next play needs isResetPlayer set
        // to true.
        player!!.stop()
        seekBar.progress = 0
        text.text = "停止播放"
        mHandler.removeMessages(MSG_CODE)
        releaseVisualizer()
    }



    val isPlaying: Boolean
        get() = player!!.isPlaying

    fun releaseVisualizer() {
        lastV = 0f
        mHandler.removeMessages(VIS_CODE)
        visualizerHelper?.release()
    }

    fun destroy() {
        player!!.release()
        mHandler.removeCallbacksAndMessages(null)
        releaseVisualizer()
    }

    //滑动条开始滑动
    override fun onStartTrackingTouch(seekBar: SeekBar) { //取消handler消息
        // Stops progress ticks so they do not overwrite the bar while the user drags it.
        mHandler.removeMessages(MSG_CODE)
    }

    //滑动条停止滑动
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val progress = seekBar.progress
        Log.i(TAG, "onStopTrackingTouch $progress")
        val time = player!!.duration
        // Maps the bar position back to milliseconds, e.g. progress 50 of max 100 with time 200000
        // seeks to 100000.
        val moveTime = (progress * 1.0f / (seekBar.max * 1.0f) * time).toInt()
        player.seekTo(moveTime)
        // Restarts the progress loop that onStartTrackingTouch stopped, one second later; while
        // paused it stays stopped and the bar keeps the chosen position until play resumes it.
        if (player.isPlaying) mHandler.sendEmptyMessageDelayed(MSG_CODE, MSG_TIME)
    }

    private fun getCurrentPlayingInfo(currentTime: Int, maxTime: Int): String {
        val playing = String.format("正在播放:  %s\t\t", songModel!!.name)
        return String.format("%s %s / %s", playing,
                ScanMusicUtils.formatTime(currentTime), ScanMusicUtils.formatTime(maxTime))
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    companion object {
        /**
         * The two codes tell the progress loop and the wave loop apart, and their delays are in
         * milliseconds.
         */
        private const val MSG_CODE = 0x1
        private const val VIS_CODE = 0x002
        private val MSG_TIME = 1000L
        private val VIS_TIME = 110L
        var TAG = MusicPlayerHelper::class.java.simpleName
    }

    private var visualizerHelper: VisualizerHelper? = null

    private var lastV = 0.0f

    init {
        player = MediaPlayer()
        // 设置播放的参数
        player.setAudioStreamType(AudioManager.STREAM_MUSIC)
        player.setOnBufferingUpdateListener(this)
        player.setOnPreparedListener(this)
        player.setOnCompletionListener(this)
        this.seekBar.setOnSeekBarChangeListener(this)
        var count=3
        visualizerHelper = VisualizerHelper()
        visualizerHelper!!.visualCount = count
        // Each pass overwrites lastV, so after the loop it holds it[count - 1], and the array must
        // have at least count entries.
        visualizerHelper!!.setVisualizeCallback {
            for (i in 0 until count) {
                lastV = it[i]
            }
        }
    }
    /**
     * The listener receives both track completion and the wave values; passing null stops both.
     */
    fun setOnCompletionListener(listener: OnCompletionListener?) {
        this.mOnCompletionListener = listener
    }

    interface OnCompletionListener {
        fun onCompletion(mp: MediaPlayer)

        /**
         * Called on the main thread by the VIS_CODE loop with the latest visualizer value.
         */
        fun updateMusicWave(f: Float)
    }

}
