/*
 * Drives a colour-mode screen for a light strip: picking an entry in the list or one of the radio
 * buttons sends that mode and colour through BleData, and the speed and brightness seekbars send
 * their values when a drag ends. The selected index is shared by both pickers, and the radio path
 * also stores the mode in BleHelper. When the tab is shown, the seekbars are loaded from the state
 * that BleHelper last parsed. The adapter is created in initView, so onTabSelected and
 * onEventMessage expect initView to have run first.
 */
package com.sybenex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.sybenex.R
import com.sybenex.base.BaseFragment
import com.sybenex.base.IMainFragment
import com.sybenex.databinding.FragColorModeNewBinding
import com.sybenex.helper.BleHelper
import com.sybenex.util.BleData
import com.sybenex.util.ColorModeHelper
import com.sybenex.view.adapter.ColorModeAdp
import com.sybenex.util.EventCode

/**
 * 描述:流水灯中颜色 模式
 */
class ColorModeNewFrag : BaseFragment<FragColorModeNewBinding>(), IMainFragment {
    /**
     * Last speed progress, updated on every move and sent only when the drag stops.
     */
    private  var mSpeed: Int = 100
    private  var mLight: Int = 100

    override fun initDataBind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragColorModeNewBinding.inflate(layoutInflater)

    private lateinit var mAdapter: ColorModeAdp
    private val colorModeList = ColorModeHelper.getColorModeList()
    /**
     * Index into colorModeList of the current pick; -1 until the user picks a mode from either the
     * list or a radio button.
     */
    private var mSelIndex = -1

    override fun initView(view: View) {
        //设置adapter
        mAdapter = ColorModeAdp()
        vb.rvColorMode.layoutManager = LinearLayoutManager(context)
        vb.rvColorMode.adapter = mAdapter
        mAdapter.setNewInstance(colorModeList)
        // List taps send the mode but leave BleHelper.mode_m and mode_color unchanged, and they
        // clear every radio button because the pick may not match any of them.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = colorModeList[position]
            if(bean!=null){
                mSelIndex=position
                BleData.sendMode(bean.mode, bean.color)
                mAdapter.notifyDataSetChanged()
                refreshRadioList(true)
            }
        }
          mAdapter.addChildClickViewIds(R.id.iv_icon);
          mAdapter.setOnItemChildClickListener { _, view, position ->
              Toast.makeText(view.getContext(), colorModeList.get(position).name, Toast.LENGTH_SHORT).show();
          }

        // Each radio button's tag must hold a decimal index into colorModeList, so a tag of "3"
        // selects colorModeList[3]. A tag that is not a number makes toInt throw.
        vb.llRadio.children.forEach {
            if(it is RadioButton){
                it.setOnClickListener {
                    mSelIndex= it.tag.toString().toInt()
                    val bean = colorModeList[mSelIndex]
                    // Stored before sending, so BleHelper holds the same mode that was just sent.
                    BleHelper.mode_m=bean.mode
                    BleHelper.mode_color=bean.color
                    BleData.sendMode(bean.mode, bean.color)
                    mAdapter.notifyDataSetChanged()
                    vb.rvColorMode.scrollToPosition(mSelIndex)
                    // Unlike a list tap, this checks only the button whose tag equals mSelIndex.
                    refreshRadioList(false)
                }
            }

        }
    }
    //刷新底部滑动列表图标
    private fun refreshRadioList(isReset:Boolean){
        vb.llRadio.children.forEach {
            if(it is RadioButton){
                if(isReset){
                    it.isChecked=false
                }else{
                    it.isChecked=mSelIndex==it.tag.toString().toInt()
                }

            }
        }
    }

    override fun initListener() {
        vb.sbSpeed.setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                vb.tvColorSpeed.text=progress.toString()
                // Only the label and the field change here, so dragging sends nothing until
                // onStopTrackingTouch.
                mSpeed=progress
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            //拖动结束
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Progress is scaled by 2.55 and truncated, so 100 becomes 255 and 50 becomes 127
                // (from 127.5).
                BleData.sendSpeed(4, (mSpeed*2.55f).toInt())
            }
        })
        vb.lightSeekbar.setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                vb.tvLight.text=progress.toString()
                mLight=progress
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            //拖动结束
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Brightness is sent as the raw progress, with no scaling.
                BleData.sendLight(4, mLight)
            }
        })

    }

    override fun initData() {
    }

    /**
     * Index 1 is this tab. The seekbars and the list's check mark are loaded from the last reported
     * strip state.
     */
    override fun onTabSelected(index: Int) {
       if(index==1){
           mAdapter.notifyDataSetChanged()
           //已经选择流水灯
           vb.lightSeekbar.progress=BleHelper.state_light
           // This undoes the 2.55 scaling used when sending; a reported speed of 128 gives 128 /
           // 2.55 ≈ 50.2, which is truncated to 50.
           vb.sbSpeed.progress=(BleHelper.state_speed/2.55f).toInt()

       }
    }

    override fun onEventMessage(what: Int, obj: Any?) {
        // On LANG_CHANGE the mode list is reloaded and the seekbars are resynced as if this tab were
        // selected.
        if(what== EventCode.LANG_CHANGE){
            ColorModeHelper.reloadColorModeList()
            onTabSelected(1)
        }
    }

}
