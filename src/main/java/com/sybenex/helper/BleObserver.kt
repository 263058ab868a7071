package com.sybenex.helper

/**
 * 描述: ble数据更新Observer
 */
 interface BleObserver {
    /**
     * Called after a checksum-valid 09 or 10 frame updates BleHelper.
     */
    fun onBleUpdated()
}
