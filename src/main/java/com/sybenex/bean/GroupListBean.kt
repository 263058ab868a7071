/*
 * Represents a Bluetooth device entry in a group list, with its link state, type and name.
 * Equality and hashing follow only the wrapped Bluetooth device, so a bean without one is not
 * equal to any bean.
 */
package com.sybenex.bean

import com.clj.fastble.data.BleDevice

class GroupListBean : Comparable<GroupListBean> {

    var device: BleDevice? = null

    var isLinked = false

    var type = 0

    var name = ""

    // Equal (0) only when both wrap the same non-null Bluetooth device
    override fun compareTo(other: GroupListBean) =
        if (device?.device != null && device?.device == other.device?.device) 0 else 1

    override fun equals(other: Any?): Boolean {
        return (other is GroupListBean) && device?.device != null && device?.device == other.device?.device
    }

    override fun hashCode() = device?.device?.hashCode() ?: 0

}
