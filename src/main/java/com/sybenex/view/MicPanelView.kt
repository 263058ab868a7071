/*
 * A control panel that turns the microphone into a live loudness feed for the lights and lets the
 * user pick a mic source and a colour mode. Tapping the mic button asks for RECORD_AUDIO and then
 * calls openMic, which starts the aperture animation. For source 0 it also starts a worker thread
 * that reads 8 kHz PCM, turns each buffer into a 0–255 level in validateVoice and sends it through
 * BleData. The UI thread and the worker share isSendThreadRun, mAudioRecord, mSensitive and mLock.
 * closeMic only clears the flags, so the worker stops and releases the recorder itself on its next
 * loop check.
 */
package com.sybenex.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.core.view.children
import com.sybenex.R
import com.sybenex.base.BaseLinearLayout
import com.sybenex.util.BleData
import com.sybenex.util.ColorModeHelper
import com.sybenex.util.PermissionUtils

class MicPanelView : BaseLinearLayout {
    private  lateinit var ll_radio_mode : ViewGroup
    private  lateinit var ll_radio_mic : ViewGroup
    private  lateinit var btn_mic : ImageView
    private  lateinit var sb_mic_sensitive : SeekBar
    private lateinit var iv_mic_aperture: View
    private val SAMPLE_RATE_IN_HZ = 8000
    /**
     * getMinBufferSize gives this in bytes; the same number is used as the recorder's buffer size
     * and as the length in shorts of each read.
     */
    private val BUFFER_SIZE: Int = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT)
    var mAudioRecord: AudioRecord? = null
    private val mLock = Object()
    private var animSet = AnimationSet(false)
    private var mSendThread: Thread? = null
    /**
     * Controls the worker loop; cleared by closeMic and set again by openMic only after the
     * previous worker has been joined.
     */
    private var isSendThreadRun = false
    /**
     * Tracks whether the panel shows "on", which is also true for sources other than 0 where no
     * recording runs.
     */
    private var isGetVoiceRun = false
    /**
     * The tag of the checked mic radio; only 0 records from the device microphone.
     */
    private var mMicIndex = 0
    private var mModeIndex = 0
    /**
     * Seek-bar progress, used only to set the worker's pause between reads and in the log.
     */
    private var mSensitive = 140.0f

    /**
     * init looks up children by id, so the view_mic_panel views must already be in this layout
     * when it runs.
     */
    constructor(context: Context?) : super(context) {
        init()
    }

    private fun init(){
        ll_radio_mic = findViewById(R.id.ll_radio_mic)
        ll_radio_mode = findViewById(R.id.ll_radio_mode)
        btn_mic = findViewById(R.id.btn_mic)
        sb_mic_sensitive = findViewById(R.id.sb_mic_sensitive)
        iv_mic_aperture = findViewById(R.id.iv_mic_aperture)


        //旋转动画
        val rotateAnimation = RotateAnimation(0f, 360f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = Animation.INFINITE
        // Together with the reversing scale, the aperture spins once a second while pulsing to 0.9
        // and back every 2 s.
        rotateAnimation.repeatMode = Animation.RESTART

        //缩放动画
        val scaleAnimation = ScaleAnimation(1.0f, 0.9f,
                                    1.0f, 0.9f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 1000
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.repeatMode = Animation.REVERSE

        //旋转动画  缩放动画 使用动画集合
        animSet.addAnimation(rotateAnimation);//加入旋转动画
        animSet.addAnimation(scaleAnimation);//加入缩放动画

        // The button toggles. Because the host context is cast to Activity, this panel must sit
        // inside an Activity.
        btn_mic.setOnClickListener {
            if(isGetVoiceRun){
                closeMic()
            }else{
                val needPermission = listOf<String>(
                    Manifest.permission.RECORD_AUDIO
                )
                PermissionUtils.checkPermission(
                    context as Activity,
                    needPermission,
                    context.getString(R.string.perm_dialog_music)+PermissionUtils.getPermissionNames(context,needPermission)
                    ,
                    object : PermissionUtils.OnPermissionCallback {
                        override fun hasGranted() {
                            openMic()
                        }
                    }
                )
            }
        }

        sb_mic_sensitive.setOnSeekBarChangeListener(object : OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mSensitive =  progress.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // Each RadioButton needs a numeric tag, which is parsed as its index.
        for (item in ll_radio_mic.children) {
            if (item !is RadioButton) continue
            item.setOnClickListener {
                // Clicking the already selected source does nothing. Switching from 0 to 1 stops
                // the worker, and openMic then only shows the "on" state.
                if(mMicIndex != item.tag.toString().toInt()){
                    closeMic()
                    mMicIndex = item.tag.toString().toInt()
                    refreshRadiosMic()
                    openMic()
                }

            }
            item.setChecked(item.tag.toString().toInt() == mMicIndex)
        }

        for (item in ll_radio_mode.children) {
            if (item !is RadioButton) continue
            // The tag must also be a valid index into ColorModeHelper's list, whose mode and
            // colour are sent straight away.
            item.setOnClickListener {
                mModeIndex = item.tag.toString().toInt()
                refreshRadiosMode()
                //切换彩灯模式
                ColorModeHelper.getColorModeList()[mModeIndex].let{
                    BleData.sendMode(it.mode,it.color)
                }

            }
        }
    }

    /**
     * With isReset every radio is unchecked; otherwise only the one whose tag equals mMicIndex
     * stays checked.
     */
    private fun refreshRadiosMic(isReset :Boolean = false) {
        for (item in ll_radio_mic.children) {
            if (item !is RadioButton) continue
            if (isReset) {
                item.isChecked = false
            } else {
                item.setChecked(mMicIndex ==  item.tag.toString().toInt())
            }
        }
    }

    private fun refreshRadiosMode(isReset :Boolean = false) {
        for (item in ll_radio_mode.children) {
            if (item !is RadioButton) continue
            if (isReset) {
                item.isChecked = false
            } else {
                item.setChecked(mModeIndex == item.tag.toString().toInt())
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    override fun initViews() {

    }

    override fun layoutID(): Int {
        return R.layout.view_mic_panel
    }

    /**
     * Nothing here stops the recorder directly. The worker sees the flag only after its current
     * read and timed wait, so it may run for up to about 300 ms more.
     */
    fun closeMic(){
        isSendThreadRun = false
        isGetVoiceRun = false
        btn_mic.setImageResource(R.mipmap.ic_mic_off)
        iv_mic_aperture.clearAnimation()
    }

    fun openMic(){
        // Guards against a second worker or recorder while one is already on.
        if(isGetVoiceRun){
            return
        }
        btn_mic.setImageResource(R.mipmap.ic_mic_on)
        iv_mic_aperture.startAnimation(animSet)
        isGetVoiceRun = true
        if(mMicIndex!=0){
            return
        }

        // A worker that closeMic stopped may still be waiting: wake it and let it release its
        // recorder before the new one is made.
        synchronized(mLock) { mLock.notifyAll() }
        // This blocks the UI thread until the old worker has released its recorder.
        // isSendThreadRun must still be false here, or the old loop would never end and the join
        // would not return.
        mSendThread?.join()
        isSendThreadRun = true
        mAudioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            SAMPLE_RATE_IN_HZ,
            AudioFormat.CHANNEL_IN_DEFAULT,
            AudioFormat.ENCODING_PCM_16BIT,
            BUFFER_SIZE
        )

        mSendThread = Thread {
            // The worker uses the field rather than a local copy, so it relies on no other code
            // replacing mAudioRecord while it runs.
            mAudioRecord!!.startRecording()
            val audioBuffer = ShortArray(BUFFER_SIZE)
            while (isSendThreadRun) {
                val readSize = mAudioRecord!!.read(audioBuffer, 0, BUFFER_SIZE)

                //计算分贝值
                validateVoice(audioBuffer,readSize)
                synchronized(mLock) {
                    try {
                        // Only a reopen calls notify on mLock, so each pass sleeps the full
                        // timeout. With the default 140 that is 100 + 200 × 140 / 255 ≈ 209 ms;
                        // progress 0 gives 100 ms and 255 gives 300 ms.
                        mLock.wait((100 + 200 * (mSensitive / 255f)).toLong())
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }


            }
            // Cleanup runs on the worker itself, which is what lets the next openMic's join wait
            // for the release.
            mAudioRecord?.stop()
            mAudioRecord?.release()
            mAudioRecord = null
        }
        mSendThread!!.start()
    }


    /**
     * 计算分贝值并发送
     *
     * @param buffer 录音缓冲区
     * @param bufferReadResult 本次读取的长度
     */
    private fun validateVoice(buffer: ShortArray, bufferReadResult: Int) {
        // The level is the mean square over the whole buffer divided by the reported read size,
        // taken as 10·log10. A short squared fits in an Int before it is widened to Long.
        var sumVolume: Long = 0
        var avgVolume = 0.0
        var volumeDB = 0.0
        for (i in buffer.indices) {
            sumVolume += (buffer.get(i) * buffer.get(i)).toLong()
        }
        avgVolume = sumVolume / bufferReadResult.toDouble()
        volumeDB = 10 * Math.log10(avgVolume)

        // 50 dB maps to 0 and 100 dB to 1, clamped. For example, a mean of 10,000,000 gives 70 dB,
        // 0.4, and sends 102. A silent buffer gives log10(0) = −∞, which is clamped to 0.
        var percentage = (volumeDB-50)/50.toFloat()
        if (percentage>1) {
            percentage = 1.0
        }
        if(percentage<0){
            percentage = 0.0
        }
        // Sensitivity appears here only as a ratio to the default 140; it does not scale the level
        // sent.
        Log.d("MicPanelView","灵敏度："+ mSensitive/140.toFloat() +" mean="+avgVolume+" 分贝值 = "+volumeDB+"dB"+percentage+"%")

        BleData.sendVoice((percentage*255).toInt())
    }

}
