/*
 * Pairs the name of an LED setting with its integer LED value.
 */
package com.sybenex.bean

data class LedSettingBean(
    var name:String,
    var led:Int
)
