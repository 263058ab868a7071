/*
 * Binds a mixed list of group headers (type 0) and device rows (type 1), choosing icons, panels
 * and link indicators by each row's type. Group rows get the tag "group" on their item view and
 * device rows have it cleared, so code that reads the tag can tell the two apart. As the move
 * listener for GroupListTouchHelper it only animates a drag; the backing list is not reordered
 * here.
 */
package com.sybenex.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.clj.fastble.BleManager
import com.sybenex.R
import com.sybenex.bean.GroupListBean
import com.sybenex.helper.GroupListTouchHelper

class BleGroupAdp : BaseQuickAdapter<GroupListBean, BaseViewHolder>(R.layout.item_group_list),
    GroupListTouchHelper.OnItemMoveListener {
    override fun convert(holder: BaseViewHolder, item: GroupListBean) {
        holder.setText(R.id.item_name, item.name)
        // The left icon and right panel show only for device rows and the right icon only for
        // groups; setGone frees the space, while setVisible keeps it.
        holder.setGone(R.id.item_left_icon, item.type != 1)
        holder.setVisible(R.id.item_right_icon, item.type == 0)
        holder.setVisible(R.id.item_right_panel, item.type == 1)

        when (item.type) {
            0 -> {
                holder.itemView.setTag("group")
            }

            1 -> {
                // Clearing the tag matters because recycled views may have been group rows before.
                holder.itemView.setTag(null)
                // A device counts as linked only when BleManager reports it connected and the
                // multi-device controller holds it. A row with a null device shows as unlinked.
                val isConnected = item.device?.let { device ->
                    BleManager.getInstance().isConnected(device)
                            && BleManager.getInstance().multipleBluetoothController.isContainDevice(
                        device
                    )
                } ?: false
                // Exactly one of the linked icon and the unlinked label is shown.
                holder.setGone(R.id.iv_device_linked, isConnected.not())
                holder.setGone(R.id.tv_device_unlinked, isConnected)
            }
        }
    }


    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        notifyItemMoved(fromPosition, toPosition)
    }

}
