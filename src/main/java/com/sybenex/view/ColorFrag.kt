/*
 * Drives a colour screen that sends RGB and effect values to the BLE device through BleData when
 * the user picks a colour, switches mode or releases the speed or flash slider. A picker change or
 * mode change sends an RGB frame and then, after a one-second pause in a lifecycle coroutine, the
 * speed, light and flash values. A slider release sends only those values. From initView until
 * onDestroy it listens on the app EventBus to track the connected device and to hide its control
 * panels.
 */
package com.sybenex.view

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.data.BleDevice
import com.sybenex.R
import com.sybenex.base.BaseFragment
import com.sybenex.databinding.FragColorBinding
import com.sybenex.util.BleData
import com.sybenex.util.EventBus
import com.sybenex.util.EventCode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ColorFrag : BaseFragment<FragColorBinding>(), EventBus.EventCallback {
    /**
     * Last picked channels, each 0 to 255, resent whenever the mode radio changes; they stay 0
     * until the picker first fires.
     */
    var r_color = 0
    var g_color = 0
    var b_color = 0
    /**
     * Slider values that go into every sendParams1 call; no control in this class changes mLight.
     */
    var mFlash = 0
    var mSpeed = 100
    var mLight = 100
    private var bleDevice: BleDevice? = null
    private var isConnect = false
    /**
     * False until the picker callback has run once.
     */
    private var hasPicked = false;
    override fun initDataBind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragColorBinding {
        return FragColorBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        EventBus.getInstance().register(this)
        // fromUser and shouldPropagate are not checked, so any colour change reported by the
        // picker sends frames.
        vb.colorPicker.subscribe { color, fromUser, shouldPropagate ->
            //用户选择的颜色
            Log.e("choose_color", "选中的颜色=====》$color")
            val alpha = Color.alpha(color)
            val r: Int = Color.red(color)
            val g: Int = Color.green(color)
            val b: Int = Color.blue(color)
            r_color = r
            g_color = g
            b_color = b
            vb.colorR.setText("$r_color")
            vb.colorG.setText("$g_color")
            vb.colorB.setText("$b_color")
            lifecycleScope.launch {
                // Mode is "01" when the settings radio is checked and "00" otherwise.
                val mode = if (vb.rdoMenuSet.isChecked) "01" else "00"
                BleData.sendRgb(mode, "01", r, g, b)
                // The pause puts one second between the two writes; if the fragment's lifecycle
                // ends first, the coroutine is cancelled and the params write is not sent.
                delay(1000)
                BleData.sendParams1(mSpeed, mLight, mFlash);
            }
            // The first picker callback leaves the panels as they are and posts nothing. Every
            // later one shows them and posts HIDE_SET_VIEW.
            if (hasPicked) {
                showOrHide(true)
                EventBus.getInstance().post(EventCode.HIDE_SET_VIEW)
            }
            hasPicked = true
        }
        // After the radio state is set, the stored colour is resent under the newly chosen mode,
        // followed by the params one second later.
        vb.rgMenu.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rdo_menu_color -> {
                    vb.rdoMenuColor.isChecked = true
                }

                R.id.rdo_menu_set -> {
                    vb.rdoMenuSet.isChecked = true
                }
            }
            lifecycleScope.launch {
                val mode = if (vb.rdoMenuSet.isChecked) "01" else "00"
                BleData.sendRgb(mode, "01", r_color, g_color, b_color)
                delay(1000)
                BleData.sendParams1(mSpeed, mLight, mFlash);
            }
        }

        vb.sbSpeed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The label shows the raw progress value with a percent sign.
                vb.tvColorSpeed.setText("$progress%")
                mSpeed = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The value is sent once on release rather than on every progress change while
            // dragging.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                BleData.sendParams1(mSpeed, mLight, mFlash);
            }
        })
        vb.sbFlash.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                vb.tvColorFlash.setText("$progress%")
                mFlash = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                BleData.sendParams1(mSpeed, mLight, mFlash);
            }

        })
    }

    override fun initListener() {

    }

    /**
     * Toggles the RGB readout, mode menu and slider row together.
     */
    fun showOrHide(boolean: Boolean) {
        vb.llRgb.visibility = if (boolean) View.VISIBLE else View.GONE
        vb.rgMenu.visibility = if (boolean) View.VISIBLE else View.GONE
        vb.llSeekbar.visibility = if (boolean) View.VISIBLE else View.GONE

    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in initView, so events stop reaching this
        // fragment after it is destroyed.
        EventBus.getInstance().unRegister(this)
    }

    override fun onEventMessage(what: Int, obj: Any?) {
        when (what) {
            // REFRESH_BLE_DEVICE carries the connected BleDevice; a payload of any other type is
            // ignored.
            EventCode.REFRESH_BLE_DEVICE -> {
                if (obj != null && obj is BleDevice) {
                    bleDevice = obj
                    isConnect = true
                }
            }

            EventCode.BLE_DEVICE_DISCONNECT -> {
                // The flag is cleared, but the last device reference is kept.
                isConnect = false
            }
            // HIDE_COLOR_VIEW hides the controls until the next picker callback shows them again.
            EventCode.HIDE_COLOR_VIEW -> {
                showOrHide(false);
            }
        }
    }
}
