/*
 * Holds the running Application, looked up once by reflection, and a mutable list of device model
 * strings.
 */
package com.sybenex

import android.annotation.SuppressLint
import android.app.Application

object AppGlobals {

    /**
     * First access calls ActivityThread.currentApplication; any exception is printed and the value
     * stays null.
     */
    val application: Application? by lazy {
        var app: Application? = null
        try {
            @SuppressLint("PrivateApi") val clz = Class.forName("android.app.ActivityThread")
            val method = clz.getMethod("currentApplication")
            app = method.invoke(null) as Application
        } catch (e: Exception) {
            e.printStackTrace()
        }
        app
    }

    /**
     * 设备型号
     */
    var supportDeviceList = arrayListOf<String>()
}
