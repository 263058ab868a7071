/*
 * Presents two wheel pickers over the same eight SMT options and sends the chosen LED values to
 * the device whenever either wheel settles on an option. Each wheel's onWheelSelected stores its
 * position in mBigPosition or mSmallPosition and then calls updateData. updateData passes
 * BleHelper.max_light and the led value at each stored position to BleData.sendGlobalVals. Both
 * positions start at 0, so until a wheel is moved its value is the first option, 66.
 */
package com.sybenex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.sybenex.base.BaseActivity
import com.sybenex.bean.LedSettingBean
import com.sybenex.databinding.ActivityLedSettingBinding
import com.sybenex.helper.BleHelper
import com.sybenex.util.BleData

import java.util.ArrayList

class LedSettingAct : BaseActivity<ActivityLedSettingBinding>() {
    /**
     * Both wheels read from this one list, and the stored positions index into it in the order the
     * entries are added.
     */
    private val ledOptionList = ArrayList<LedSettingBean>()
    private var mBigPosition = 0
    private var mSmallPosition = 0

    override fun initDataBind(): ActivityLedSettingBinding {
        return ActivityLedSettingBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.btnBack.setOnClickListener { finish() }
        ledOptionList.add(LedSettingBean("SMT66", 66))
        ledOptionList.add(LedSettingBean("SMT60", 60))
        ledOptionList.add(LedSettingBean("SMT54", 54))
        ledOptionList.add(LedSettingBean("SMT50", 50))
        ledOptionList.add(LedSettingBean("SMT48", 48))
        ledOptionList.add(LedSettingBean("SMT36", 36))
        ledOptionList.add(LedSettingBean("SMT30", 30))
        ledOptionList.add(LedSettingBean("SMT24", 24))

        vb.wvBig.setData(ledOptionList)
        // The wheel holds the bean objects, and this formatter shows only each bean's name.
        vb.wvBig.setFormatter { (it as LedSettingBean).name }
        vb.wvBig.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {

            }

            // Every settled selection sends a new set of values at once.
            override fun onWheelSelected(view: WheelView, position: Int) {
                mBigPosition = position
                updateData()
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

            }

            override fun onWheelLoopFinished(view: WheelView?) {

            }

        })
        // The small wheel uses the same list but keeps its own position.
        vb.wvSmall.setData(ledOptionList)
        vb.wvSmall.setFormatter { (it as LedSettingBean).name }
        vb.wvSmall.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {

            }

            override fun onWheelSelected(view: WheelView, position: Int) {
                mSmallPosition = position
                updateData()
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

            }

            override fun onWheelLoopFinished(view: WheelView?) {

            }

        })

    }

    override fun initData() {

    }

    /**
     * For example, the big wheel at position 2 and the small wheel at position 7 send max_light,
     * 54 and 24.
     */
    fun updateData() {
        BleData.sendGlobalVals(
            BleHelper.max_light,
            ledOptionList[mBigPosition].led,
            ledOptionList[mSmallPosition].led
        )
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, LedSettingAct::class.java)
        }
    }
}
