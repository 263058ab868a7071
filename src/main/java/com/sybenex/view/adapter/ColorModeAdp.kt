/*
 * Binds each ColorModeBean to one row of a color-mode list. A row counts as checked when its mode
 * and color equal BleHelper.mode_m and mode_color. Those values are read on every bind, so the
 * adapter has to be notified after they change before the check marks redraw. Mode codes 34 to 46
 * each get their own icon. Rows that have colors show up to seven color buttons in place of the
 * mode name.
 */
package com.sybenex.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sybenex.R
import com.sybenex.bean.ColorModeBean
import com.sybenex.helper.BleHelper
import com.sybenex.widget.ColorCheckButton

class ColorModeAdp:BaseQuickAdapter<ColorModeBean, BaseViewHolder>(R.layout.adapter_color_mode_item) {
    override fun convert(holder: BaseViewHolder, item: ColorModeBean) {
        holder.setText(R.id.tv_mode_name,item.name)
        holder.setText(R.id.tv_no,item.no.toString())

        // Both fields must match, so a row with the current mode but a different color stays
        // unchecked.
        if(item.mode==BleHelper.mode_m&&item.color==BleHelper.mode_color){
            holder.setImageResource(R.id.iv_mode_check,R.mipmap.cb_mode_checked)
            holder.setBackgroundResource(R.id.adapter_root,R.drawable.bg_colormode_checked)
        }else{
            holder.setImageResource(R.id.iv_mode_check,R.mipmap.cb_mode_uncheck)
            holder.setBackgroundResource(R.id.adapter_root,R.drawable.bg_colormode_uncheck)
        }

        // For example, mode 40 shows ic_mode_28, while mode 0 or mode 47 falls through to
        // ic_mode_0.
        when(item.mode){
            34 -> holder.setImageResource(R.id.iv_icon,R.mipmap.ic_mode_22)
            35 -> holder.setImageResource(R.id.iv_icon,R.mipmap.ic_mode_23)
            36 -> holder.setImageResource(R.id.iv_icon,R.mipmap.ic_mode_24)
            37 -> holder.setImageResource(R.id.iv_icon,R.mipmap.ic_mode_25)
            38 -> holder.setImageResource(R.id.iv_icon,R.mipmap.ic_mode_26)
            39 -> holder.setImageResource(R.id.iv_icon,R.mipmap.ic_mode_27)
            40 -> holder.setImageResource(R.id.iv_icon,R.mipmap.ic_mode_28)
            41 -> holder.setImageResource(R.id.iv_icon,R.mipmap.ic_mode_29)
            42 -> holder.setImageResource(R.id.iv_icon,R.mipmap.ic_mode_2a)
            43 -> holder.setImageResource(R.id.iv_icon,R.mipmap.ic_mode_2b)
            44 -> holder.setImageResource(R.id.iv_icon,R.mipmap.ic_mode_2c)
            45 -> holder.setImageResource(R.id.iv_icon,R.mipmap.ic_mode_2d)
            46 -> holder.setImageResource(R.id.iv_icon,R.mipmap.ic_mode_2e)
            else ->  holder.setImageResource(R.id.iv_icon,R.mipmap.ic_mode_0)
        }

        // A non-empty color list shows the color buttons and hides the name; an empty list does
        // the reverse.
        if(item.colorList.size>0){
            holder.setGone(R.id.ll_color_list,false)
            holder.setGone(R.id.tv_mode_name,true)
            var i=-1
            // Slot index equals color index, so colorList must not be longer than the number of
            // children in ll_color_list, or the child lookup throws.
            for(index in 0..item.colorList.size-1 ){
                var color=(holder.getView<ViewGroup>(R.id.ll_color_list)[index]) as ColorCheckButton
                // Visibility is set again because a recycled holder may still have this slot
                // hidden from an earlier row.
                color.visibility=View.VISIBLE
                color.setButtonColor(item.colorList[index])
                i=index
            }
            // hide the remaining color slots of the 7 available
            if(i<6){
                // For example, 3 colors leave i at 2, so slots 3 to 6 are hidden; with 7 colors i
                // is 6 and nothing is hidden.
                for(index in i+1..6){
                    holder.getView<ViewGroup>(R.id.ll_color_list)[index].visibility=View.GONE
                }
            }
        }else{
            holder.setGone(R.id.ll_color_list,true)
            holder.setGone(R.id.tv_mode_name,false)
        }
    }
}
