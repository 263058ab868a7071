/*
 * Binds each SongModel row: the title shows "name - singer" unless the singer is "<unknown>", the
 * duration is formatted, and a checkbox mirroring isSelected appears only in edit mode.
 */
package com.sybenex.view

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sybenex.R
import com.sybenex.bean.SongModel
import com.sybenex.util.ScanMusicUtils

class MusicAdp : BaseQuickAdapter<SongModel, BaseViewHolder>(R.layout.music_item) {
    /**
     * Read at bind time only, so a change shows only on rows bound afterwards.
     */
    var isEdit: Boolean = false

    override fun convert(holder: BaseViewHolder, item: SongModel) {
        if (item.singer == "<unknown>") {
            holder.setText(R.id.tv_name, item.name)
        }else{
            holder.setText(R.id.tv_name, item.name + " - " + item.singer)
        }


        holder.setText(
            R.id.tv_time,
            ScanMusicUtils.formatTime(item.duration)
        )
        holder.setGone(R.id.cb_music, !isEdit)
        val cb_music = holder.getView<CheckBox>(R.id.cb_music);
        cb_music.isChecked = item.isSelected;
    }
}
