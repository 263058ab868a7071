/*
 * Integer event codes; 0x100 (256) is distinct from the decimal 100 beside it.
 */
package com.sybenex.util

object EventCode {
    const val REFRESH_BLE_DEVICE = 0x100
    const val BLE_DEVICE_DISCONNECT = 0x101
    const val HIDE_SET_VIEW = 100
    const val HIDE_COLOR_VIEW = 101

    const val LANG_CHANGE = 0x200
    const val REFRESH_PLAYLIST = 0x201
}
