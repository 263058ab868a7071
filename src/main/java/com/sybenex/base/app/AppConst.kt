/*
 * Holds app-wide constants: a dialog dim amount, a WeChat login state tag, and the app version,
 * channel and device details, which are read once on first access.
 */
package com.sybenex.base.app

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.sybenex.base.util.MetaDataUtil

/**
 * Description: 项目常量
 */
object AppConst {
    
    const val DIM_AMOUNT: Float = 0.3f  // 背景透明度
    
    val APP_VERSION: String by lazy { AppUtils.getAppVersionName() }
    
    /**
     * Null when the channel meta-data matches no AppChannel entry.
     */
    val CHANNEL: String? by lazy { MetaDataUtil.get().getAppChannel()?.channel }
    
    val BRAND: String by lazy { DeviceUtils.getManufacturer() }
    val MODEL: String by lazy { DeviceUtils.getModel() }
    val DEVICE_ID: String by lazy { DeviceUtils.getUniqueDeviceId() }
    
    /** 微信登录state */
    const val WX_REQ_STATE: String = "wechat_sdk_login"
    
}
