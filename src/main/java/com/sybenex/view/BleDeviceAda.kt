/*
 * Binds each scanned BLE device row to its name, MAC and a connected or not-connected status
 * label, and lets a payload refresh redraw only that status. Full binds and payload refreshes both
 * go through initStatus, which asks BleManager for the device's current connection state each time
 * it runs.
 */
package com.sybenex.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.sybenex.R

class BleDeviceAda : BaseQuickAdapter<BleDevice, BaseViewHolder>(
    R.layout.ble_device_item, null
) {
    override fun convert(holder: BaseViewHolder, item: BleDevice) {
        holder.setText(R.id.tv_name, item.getName())
        holder.setText(R.id.tv_mac, item.getMac())
        initStatus(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: BleDevice, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // Only payload 0 is acted on, and it redraws the status alone; any other value leaves
            // the row as it is.
            when (payloads[0] as Int) {
                0 -> initStatus(holder, item)
            }
        }
    }

    private fun initStatus(holder: BaseViewHolder, item: BleDevice) {
        val isConnected = BleManager.getInstance().isConnected(item)
        holder.setText(R.id.tv_status, if (isConnected) "已连接" else "未连接")
        holder.setTextColorRes(
            R.id.tv_status,
            if (isConnected) R.color.color_FFFFFF else R.color.color_A7A7A7
        )
    }
}
