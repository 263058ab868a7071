/*
 * Holds one device entry of the support-device list, and any of its fields may be null.
 */
package com.sybenex.net.entity.res

data class SupportDeviceRes(
    var nickName:String?,
    var deviceModel:String?,
    var deviceIcon:String?)
