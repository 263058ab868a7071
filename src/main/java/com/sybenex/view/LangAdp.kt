/*
 * Binds LangBean rows to lang_item, showing the name and a checked or unchecked icon according to
 * isSelected.
 */
package com.sybenex.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sybenex.R
import com.sybenex.bean.LangBean

class LangAdp : BaseQuickAdapter<LangBean, BaseViewHolder>(R.layout.lang_item) {
  override fun convert(holder: BaseViewHolder, item: LangBean) {
    holder.setText(R.id.tv_name,item.name)
    // Both branches set an image, so a recycled row never keeps the previous item's check state.
    if (item.isSelected){
      holder.setImageResource(R.id.iv_mode_check,R.mipmap.cb_mode_checked)
    }else{
      holder.setImageResource(R.id.iv_mode_check,R.mipmap.cb_mode_uncheck)
    }
  }
}
