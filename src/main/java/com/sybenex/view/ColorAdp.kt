/*
 * Shows each ColorBean as a multi-column colour swatch with its value label and keeps a single
 * selection across the list. A tap marks only the tapped row selected, rebinds every row and
 * reports the row through clickItemListener. A long press hands the row's colour list to
 * clickLongItemListener and consumes the event.
 */
package com.sybenex.view

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sybenex.R
import com.sybenex.bean.ColorBean
import com.sybenex.widget.MultiColumnView

class ColorAdp : BaseQuickAdapter<ColorBean, BaseViewHolder>(R.layout.color_item) {
    var clickItemListener: ((position: Int, item: ColorBean) -> Unit)? = null
    var clickLongItemListener: ((position: Int, colorList: ArrayList<String>) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: ColorBean) {
        val multiColumnView = holder.getView<MultiColumnView>(R.id.multi_column_view)
        val viewIv = holder.getView<RelativeLayout>(R.id.ly_view)
        multiColumnView.setColumnList(item.colors)
        holder.setText(R.id.tv_value, item.value)
        // The position is captured at bind time and used by both click lambdas; each tap triggers
        // a full rebind, which captures it again.
        val position = getItemPosition(item)

        viewIv.isSelected = item.isSelected
        multiColumnView.isSelected = item.isSelected

        // 设置item点击事件，直接使用lambda表达式
        multiColumnView.setOnClickListener {
            // For example, tapping row 2 of 4 sets row 2 selected and rows 0, 1 and 3 unselected.
            data.forEachIndexed { index, item ->
                item.isSelected = index == position // 更新选中状态
            }
            notifyDataSetChanged()
            clickItemListener?.invoke(position, item)
        }

        multiColumnView.setOnLongClickListener {
            clickLongItemListener?.invoke(position, item.colors)
            true
        }
    }
}
