/*
 * Lets the user pick a light color and brightness and sends them through BleData. Tapping a preset
 * swatch sends its color at once. Dragging either picker updates r_color, g_color, b_color and the
 * readouts, while a repeating 100 ms TimerTask posts MSG_COLOR_SEL to a main-thread handler, so
 * the current color is resent during the drag. On release the task is cancelled and replaced, the
 * final color is sent once more after a short delay, and it is saved in SPUtils under the selected
 * swatch's tag. The brightness seekbar sends only when the touch ends.
 */
package com.sybenex.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import com.blankj.utilcode.util.SPUtils
import com.sybenex.R
import com.sybenex.base.BaseFragment
import com.sybenex.base.IMainFragment
import com.sybenex.databinding.FragColorControlBinding
import com.sybenex.helper.BleHelper
import com.sybenex.util.BleData
import com.sybenex.widget.ColorCheckButton

import java.util.Timer
import java.util.TimerTask

class ColorControlFrag : BaseFragment<FragColorControlBinding>(), IMainFragment {

    /**
     * Swatches whose colors are loaded from SPUtils by tag and follow the pickers while selected.
     */
    private var listColorCommon = ArrayList<ColorCheckButton>()
    /**
     * Fixed swatches; the pickers never recolor them.
     */
    private var listColorClassics = ArrayList<ColorCheckButton>()

    /**
     * 0  所有
     * 1 : RGB
     */
    private var mode: Int = 0
    /**
     * Last color from either picker, each channel 0 to 255; the timer and the handler resend these
     * values.
     */
    private var r_color = 0
    private var g_color = 0
    private var b_color = 0
    private var mLight = 100
    /**
     * Daemon timer, made in initView and cancelled in onDestroyView.
     */
    private var mTimer: Timer? = null
    /**
     * A TimerTask can be scheduled only once, so after each cancel a fresh instance replaces it
     * before the next drag.
     */
    private var mTimerTask: MyTimeTask? = MyTimeTask()
    private var selColorButton: ColorCheckButton? = null
    /**
     * True while the repeating task is scheduled, so the same task is never scheduled twice in one
     * drag.
     */
    private var isSelecting = false
    private val MSG_COLOR_SEL = 1

    /**
     * Runs on the main looper, so sendColor runs on the main thread even when the timer thread
     * posted the message.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_COLOR_SEL) {
                sendColor(r_color, g_color, b_color)
            }
        }
    }

    override fun initDataBind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragColorControlBinding {
        return FragColorControlBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView(view: View) {
        mTimer = Timer(true)

        listColorCommon.add(vb.cbtn01)
        listColorCommon.add(vb.cbtn02)
        listColorCommon.add(vb.cbtn03)
        listColorCommon.add(vb.cbtn04)
        listColorCommon.add(vb.cbtn05)
        listColorCommon.add(vb.cbtn06)

        for (cb in listColorCommon) {
            // Only tagged swatches can load a saved color; the tag is used as the preference key.
            cb.tag?.let { tag ->
                val color = SPUtils.getInstance().getInt(tag as String, 0)
                // A saved color is always opaque, so 0 marks a missing key and buttons with no
                // saved color keep their layout color; white is -1.
                if (color != 0) {
                    cb.setButtonColor(color)
                }
            }
            // The tapped swatch becomes the target for later picker edits and for saveColor.
            cb.setOnClickListener {
                cleanColorChecked()
                cb.setColorChecked(true)
                selColorButton = cb
                val color = cb.buttonColor
                val r = Color.red(color)
                val g = Color.green(color)
                val b = Color.blue(color)
                sendColor(r, g, b)
            }
        }

        listColorClassics.add(vb.sbtn01)
        listColorClassics.add(vb.sbtn02)
        listColorClassics.add(vb.sbtn03)
        listColorClassics.add(vb.sbtn04)
        listColorClassics.add(vb.sbtn05)
        listColorClassics.add(vb.sbtn06)
        for (cb in listColorClassics) {
            cb.setOnClickListener {
                cleanColorChecked()
                cb.setColorChecked(true)
                selColorButton = cb
                val color = cb.buttonColor
                val r = Color.red(color)
                val g = Color.green(color)
                val b = Color.blue(color)
                sendColor(r, g, b)
            }
        }

        // Toggles between the two pickers; only one is visible at a time.
        vb.btnChange.setOnClickListener {
            if (mode == 0) {
                mode = 1
                vb.colorPickerR.visibility = View.GONE
                vb.colorPicker.visibility = View.VISIBLE
                vb.btnChange.setImageResource(R.mipmap.ic_color_sel_rgb)
            } else {
                mode = 0
                vb.colorPickerR.visibility = View.VISIBLE
                vb.colorPicker.visibility = View.GONE
                vb.btnChange.setImageResource(R.mipmap.ic_color_sel_all)
            }
        }

        // The first change of a drag starts the resend task with no initial delay; later changes
        // only update the channels.
        vb.colorPickerR.setOnColorChangedListener { color: Int ->
            updateChangedColor(color)
            if (!isSelecting) {
                isSelecting = true
                mTimer?.schedule(mTimerTask, 0, 100L)
            }
        }
        // Stops the repeat, sends the final color 50 ms later and saves it for the selected
        // swatch.
        vb.colorPickerR.setOnColorSelectedListener { color: Int ->
            mTimerTask?.cancel()
            mTimerTask = MyTimeTask()
            isSelecting = false
            vb.colorPickerR.postDelayed({ sendColor(r_color, g_color, b_color); }, 50)
            saveColor()

        }
        // Changes that are not drags only update the readouts and swatch and send nothing.
        vb.colorPicker.subscribe { newColor: Int, drag: Boolean, finish: Boolean ->
            updateChangedColor(newColor)
            if (drag) {
                // Drops any queued MSG_COLOR_SEL, including a pending final send from an earlier
                // release.
                mHandler.removeMessages(MSG_COLOR_SEL)
                if (!isSelecting) {
                    isSelecting = true
                    mTimer?.schedule(mTimerTask, 0, 100L)
                }
                if (finish) {

                    isSelecting = false
                    mTimerTask?.cancel()
                    mTimerTask = MyTimeTask()
                    // Cancelling stops later runs, but messages the task already queued may still
                    // arrive; this delayed message sends the final channels after them.
                    mHandler.sendEmptyMessageDelayed(MSG_COLOR_SEL, 130)
                    saveColor()
                }
            }
        }

        vb.lightSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only stored here; the value goes out in onStopTrackingTouch.
                vb.tvLight.setText(progress.toString())
                mLight = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Brightness goes out once, when the user lets go, not on each step.
                BleData.sendLight(4, mLight)
            }
        })
    }

    override fun initListener() {

    }

    override fun onDestroyView() {
        // initView makes a new timer for each view, so the old timer's thread ends with its view.
        mTimer?.cancel()
        super.onDestroyView()
    }

    private fun cleanColorChecked() {
        for (cb in listColorCommon) {
            cb.setColorChecked(false)
        }
        for (cb in listColorClassics) {
            cb.setColorChecked(false)
        }
    }

    /**
     * Example: 0xFF3366CC gives readouts 51(33), 102(66) and 204(cc), since %02x prints two
     * lowercase hex digits.
     */
    private fun updateChangedColor(newChangedColor: Int) {
        val r = Color.red(newChangedColor)
        val g = Color.green(newChangedColor)
        val b = Color.blue(newChangedColor)
        r_color = r
        g_color = g
        b_color = b
        vb.colorR.setText(r.toString() + "(" + String.format("%02x", r) + ")")
        vb.colorG.setText(g.toString() + "(" + String.format("%02x", g) + ")")
        vb.colorB.setText(b.toString() + "(" + String.format("%02x", b) + ")")

        // Only common swatches follow the picker live; classic swatches keep their color.
        if (listColorCommon.contains(selColorButton)) {
            selColorButton?.let { Log.e("czh", it.tag as String) }
            selColorButton?.setButtonColor(newChangedColor)
        }
    }

    private fun sendColor(r: Int, g: Int, b: Int) {
        BleData.sendColor(4, 1, r, g, b)
    }

    private fun saveColor() {
        selColorButton?.let { button ->
            button.tag?.let { tag ->
                val color = 0xff000000.toInt() or (r_color shl 16) or (g_color shl 8) or b_color
                SPUtils.getInstance().put(tag.toString(), color)
            }
        }
    }

    /**
     * Runs on the timer thread, so it only posts a message and leaves the send to the handler.
     */
    inner class MyTimeTask : TimerTask() {
        override fun run() {
            val msg = mHandler.obtainMessage(MSG_COLOR_SEL)
            msg.sendToTarget()
        }
    }

    override fun onTabSelected(index: Int) {
        // Tab 0 reloads the seekbar from BleHelper.state_light; if the value changes, the listener
        // also updates tvLight and mLight.
        if (index == 0) {
            vb.lightSeekbar.setProgress(BleHelper.state_light)
        }
    }
}
