/*
 * Shows a scrolling wheel of lighting modes and two sliders, one for speed and one for brightness,
 * and sends each choice over BLE through BleData. initColorModeList fills colorModeList with
 * localised names and number pairs and hands it to the wheel, and each wheel position indexes
 * straight into that list. When a wheel item is selected, that entry's mode and colour go out,
 * while each slider sends its value only when the user lifts a finger. onTabSelected(1) reads the
 * current state held in BleHelper and moves the wheel and sliders to match. On LANG_CHANGE the
 * list is rebuilt and that re-sync runs again.
 */
package com.sybenex.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.blankj.utilcode.util.Utils
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.sybenex.R
import com.sybenex.base.BaseFragment
import com.sybenex.base.IMainFragment
import com.sybenex.bean.ColorModeBean
import com.sybenex.databinding.FragColorModeBinding
import com.sybenex.helper.BleHelper
import com.sybenex.util.BleData
import com.sybenex.util.EventCode

/**
 * Instance state is the two slider values and the mode list. IMainFragment supplies onTabSelected,
 * which is how the hosting screen asks this fragment to re-sync with the device state held in
 * BleHelper.
 */
class ColorModeFrag : BaseFragment<FragColorModeBinding>(), IMainFragment {

    /**
     * Last progress of the speed slider, on the 0 to 100 scale that the label shows as a
     * percentage. It is scaled to 0 to 255 only when sent, for example 100 becomes 255.
     */
    private var mSpeed = 100
    /**
     * Last progress of the brightness slider. Unlike speed, it is sent and restored unscaled, so
     * BleHelper.state_light and this value share one scale.
     */
    private var mLight = 100


    /**
     * Entries are in wheel order, so a wheel position is a valid index here. Every (mode, color)
     * pair in the list is distinct, so the search in onTabSelected finds at most one match. 115
     * entries are added in initColorModeList.
     */
    private val colorModeList = ArrayList<ColorModeBean>()

    override fun initDataBind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragColorModeBinding {
        // Inflates from the fragment's own layoutInflater with no parent, so the inflater,
        // container and savedInstanceState arguments are not used.
        return FragColorModeBinding.inflate(layoutInflater)
    }

    /**
     * Nothing to load here, because the mode list is built in initView and device state is read in
     * onTabSelected.
     */
    override fun initData() {

    }

    override fun initView(view: View) {
        // Builds the entries and passes them to the wheel, so the wheel has data as soon as the
        // view exists.
        initColorModeList()
    }

    override fun initListener() {

        // The wheel holds ColorModeBean objects, so its label comes from the bean's name. The cast
        // in formatItem relies on setData only ever receiving colorModeList.
        vb.wheelView.setFormatter(object : WheelFormatter {
            override fun formatItem(item: Any?): String {
                return (item as ColorModeBean).name
            }

        })

        // Only selection acts. Scroll progress, scroll state and loop events are ignored, so
        // nothing is sent while the wheel is still moving.
        vb.wheelView.setOnWheelChangedListener(object : OnWheelChangedListener {

            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            // position indexes colorModeList directly, which holds because the wheel's data is
            // that same list.
            override fun onWheelSelected(view: WheelView, position: Int) {
                colorModeList[position]?.let {
                    // Sends the selected entry's two numbers. The palette the entry may carry is
                    // not part of this call.
                    BleData.sendMode(it.mode, it.color)
                }
            }

            override fun onWheelScrollStateChanged(
                view: WheelView?,
                state: Int
            ) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }

        })

        // Speed is shown live while dragging but sent only once, on release, so a drag produces
        // one BLE write instead of one per step.
        vb.sbSpeed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The label follows every change, including changes made in code from
                // onTabSelected, because Android calls onProgressChanged whenever the progress
                // value actually changes.
                vb.tvColorSpeed.text = "$progress%"
                // Keeps the value so onStopTrackingTouch can send it without reading the SeekBar
                // again.
                mSpeed = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Converts the percentage to a 0 to 255 value and truncates it. 100 × 2.55 gives
                // 255, and 50 × 2.55 gives 127.5, which becomes 127. Both this call and sendLight
                // pass 4 as their first argument.
                BleData.sendSpeed(4, (mSpeed * 2.55f).toInt())
            }
        })

        // Same pattern as speed: the label and field update live, and the value is sent once on
        // release.
        vb.lightSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Unlike the speed label, this shows the raw number with no percent sign, which
                // matches that brightness is sent unscaled.
                vb.tvLight.text = progress.toString()
                mLight = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Sends the slider progress as it is, with no 2.55 scaling.
                BleData.sendLight(4, mLight)
            }
        })

    }

    /**
     * Brings the controls in line with the device state cached in BleHelper. Only index 1 triggers
     * this, and any other index leaves the view untouched.
     */
    override fun onTabSelected(index: Int) {
        if (index != 1) {
            return
        }
        // Looks for the entry whose mode and colour both equal BleHelper.mode_m and
        // BleHelper.mode_color, and stops at the first hit. If none matches, the wheel keeps
        // whatever position it had.
        for ((position, item) in colorModeList.withIndex()) {
            if (item.mode == BleHelper.mode_m && item.color == BleHelper.mode_color) {
                vb.wheelView.setDefaultPosition(position)
                break
            }
        }

        // Setting progress in code fires onProgressChanged with fromUser false. That updates the
        // label and mLight, but sends nothing, because sending happens only in
        // onStopTrackingTouch.
        vb.lightSeekbar.progress = BleHelper.state_light
        // Reverses the 2.55 scaling and truncates. A stored 255 gives 100, but a stored 127 gives
        // 49.8, which becomes 49, so a value sent from 50% comes back as 49%. As with brightness,
        // the listener refreshes the label and mSpeed without sending.
        vb.sbSpeed.progress = (BleHelper.state_speed / 2.55f).toInt()
    }

    /**
     * LANG_CHANGE reloads the mode names from the string resources into the wheel. It then re-syncs
     * the wheel and sliders as if tab 1 had just been selected.
     */
    override fun onEventMessage(what: Int, obj: Any?) {
        // Only LANG_CHANGE is handled. Every other event code falls through and does nothing.
        when (what) {
            EventCode.LANG_CHANGE -> {
                // The list is rebuilt before the re-sync, so the search in onTabSelected runs
                // against the entries the wheel now shows.
                initColorModeList()
                onTabSelected(1)
            }
        }

    }

    /**
     * Builds a new seven-entry list on each call: red, green, blue, yellow, magenta, cyan and
     * white as packed ARGB ints. Because each entry gets its own list, no two entries share a
     * palette list.
     */
    private fun genColor7List(): ArrayList<Int> {
        return ArrayList<Int>().apply {
            add(Color.parseColor("#FF0000"))
            add(Color.parseColor("#00FF00"))
            add(Color.parseColor("#0000FF"))
            add(Color.parseColor("#FFFF00"))
            add(Color.parseColor("#FF00FF"))
            add(Color.parseColor("#00FFFF"))
            add(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Builds a new list holding the first three colours of the seven-colour palette, which are
     * red, green and blue, in the same order.
     */
    private fun genColor3List(): ArrayList<Int> {
        return ArrayList<Int>().apply {
            add(Color.parseColor("#FF0000"))
            add(Color.parseColor("#00FF00"))
            add(Color.parseColor("#0000FF"))
        }
    }

    /**
     * Builds every wheel entry as a name, a mode value, a colour value and, for some entries, a
     * palette. It runs from initView and again on LANG_CHANGE. Clearing first keeps repeated calls
     * from adding the entries twice.
     */
    private fun initColorModeList() {
        // Strings are read through the application context from Utils, not through the fragment's
        // own context.
        val app = Utils.getApp()
        colorModeList.clear()

        // The only entry with 0x20 and the only one with a second number of 0. It has no palette
        // and sits at wheel position 0.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_000),
                0x20,
                0
            )
        )
        // The 0x22 group runs 1 to 4. Only its first entry carries a palette, the seven-colour
        // one.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_008),
                0x22,
                1,
                genColor7List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_009),
                0x22,
                2
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_010),
                0x22,
                3
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_011),
                0x22,
                4
            )
        )
        // The 0x23 group numbers its fourteen entries 1 to 0x0e, that is 1 to 14, and none of them
        // has a palette.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_012),
                0x23,
                1
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_013),
                0x23,
                2
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_014),
                0x23,
                3
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_015),
                0x23,
                4
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_016),
                0x23,
                5
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_017),
                0x23,
                6
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_018),
                0x23,
                7
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_019),
                0x23,
                8
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_020),
                0x23,
                9
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_021),
                0x23,
                0x0a
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_022),
                0x23,
                0x0b
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_023),
                0x23,
                0x0c
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_024),
                0x23,
                0x0d
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_025),
                0x23,
                0x0e
            )
        )
        // The 0x24 group numbers its entries 1 to 0x0d, thirteen in all, with no palettes.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_026),
                0x24,
                1
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_027),
                0x24,
                2
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_028),
                0x24,
                3
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_029),
                0x24,
                4
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_030),
                0x24,
                5
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_031),
                0x24,
                6
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_032),
                0x24,
                7
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_033),
                0x24,
                8
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_034),
                0x24,
                9
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_035),
                0x24,
                0x0a
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_036),
                0x24,
                0x0b
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_037),
                0x24,
                0x0c
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_038),
                0x24,
                0x0d
            )
        )
        // The 0x25 group has three entries, 1 to 3, with no palettes.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_039),
                0x25,
                1
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_040),
                0x25,
                2
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_041),
                0x25,
                3
            )
        )
        // The 0x26 group runs 1 to 8. Its first three entries carry palettes, seven colours for 1
        // and three for 2 and 3, and the remaining five carry none.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_042),
                0x26,
                1,
                genColor7List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_043),
                0x26,
                2,
                genColor3List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_044),
                0x26,
                3,
                genColor3List()
            )
        )
        // Entries 4 to 8 of 0x26 use the constructor form without a palette.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_045),
                0x26,
                4
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_046),
                0x26,
                5
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_047),
                0x26,
                6
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_048),
                0x26,
                7
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_049),
                0x26,
                8
            )
        )
        // The 0x27 group runs 1 to 0x0d with no palettes, thirteen entries.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_050),
                0x27,
                1
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_051),
                0x27,
                2
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_052),
                0x27,
                3
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_053),
                0x27,
                4
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_054),
                0x27,
                5
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_055),
                0x27,
                6
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_056),
                0x27,
                7
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_057),
                0x27,
                8
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_058),
                0x27,
                9
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_059),
                0x27,
                0x0a
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_060),
                0x27,
                0x0b
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_061),
                0x27,
                0x0c
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_062),
                0x27,
                0x0d
            )
        )
        // The 0x28 group runs 1 to 0x0e, and every entry in it carries a palette. The three-colour
        // and seven-colour palettes alternate irregularly, so check each entry before moving one.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_063),
                0x28,
                1,
                genColor3List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_064),
                0x28,
                2,
                genColor3List()
            )
        )
        // Entries 3, 4, 6, 0x0b, 0x0c and 0x0e of 0x28 take the seven-colour palette, and the rest
        // of the group take the three-colour one.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_065),
                0x28,
                3,
                genColor7List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_066),
                0x28,
                4,
                genColor7List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_067),
                0x28,
                5,
                genColor3List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_068),
                0x28,
                6,
                genColor7List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_069),
                0x28,
                7,
                genColor3List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_070),
                0x28,
                8,
                genColor3List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_071),
                0x28,
                9,
                genColor3List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_072),
                0x28,
                0x0a,
                genColor3List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_073),
                0x28,
                0x0b,
                genColor7List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_074),
                0x28,
                0x0c,
                genColor7List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_075),
                0x28,
                0x0d,
                genColor3List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_076),
                0x28,
                0x0e,
                genColor7List()
            )
        )
        // The 0x29 group runs 1 to 5, and every entry has a palette: seven colours for 2 and 5,
        // three colours for 1, 3 and 4.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_077),
                0x29,
                1,
                genColor3List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_078),
                0x29,
                2,
                genColor7List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_079),
                0x29,
                3,
                genColor3List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_080),
                0x29,
                4,
                genColor3List()
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_081),
                0x29,
                5,
                genColor7List()
            )
        )
        // The 0x2a group runs 1 to 0x0c, twelve entries, with no palettes.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_082),
                0x2a,
                1
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_083),
                0x2a,
                2
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_084),
                0x2a,
                3
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_085),
                0x2a,
                4
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_086),
                0x2a,
                5
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_087),
                0x2a,
                6
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_088),
                0x2a,
                7
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_089),
                0x2a,
                8
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_090),
                0x2a,
                9
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_091),
                0x2a,
                0x0a
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_092),
                0x2a,
                0x0b
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_093),
                0x2a,
                0x0c
            )
        )
        // The 0x2b group runs 1 to 7 with no palettes.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_094),
                0x2b,
                1
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_095),
                0x2b,
                2
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_096),
                0x2b,
                3
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_097),
                0x2b,
                4
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_098),
                0x2b,
                5
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_099),
                0x2b,
                6
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_100),
                0x2b,
                7
            )
        )
        // The 0x2c group runs 1 to 6 with no palettes.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_101),
                0x2c,
                1
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_102),
                0x2c,
                2
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_103),
                0x2c,
                3
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_104),
                0x2c,
                4
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_105),
                0x2c,
                5
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_106),
                0x2c,
                6
            )
        )
        // The 0x2d group runs 1 to 9 with no palettes.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_107),
                0x2d,
                1
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_108),
                0x2d,
                2
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_109),
                0x2d,
                3
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_110),
                0x2d,
                4
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_111),
                0x2d,
                5
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_112),
                0x2d,
                6
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_113),
                0x2d,
                7
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_114),
                0x2d,
                8
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_115),
                0x2d,
                9
            )
        )
        // The 0x2e group runs 1 to 6 with no palettes. Its last entry closes the list at 115
        // entries, so the wheel's highest position is 114.
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_116),
                0x2e,
                1
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_117),
                0x2e,
                2
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_118),
                0x2e,
                3
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_119),
                0x2e,
                4
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_120),
                0x2e,
                5
            )
        )
        colorModeList.add(
            ColorModeBean(
                app.getString(R.string.mode_121),
                0x2e,
                6
            )
        )

        // Hands over the list only after all entries are added, so the wheel never sees a partly
        // built or freshly cleared list. A new entry must be inserted above this call, and its
        // (mode, color) pair must stay distinct for the onTabSelected search to stay unambiguous.
        vb.wheelView.setData(colorModeList)
    }

}
