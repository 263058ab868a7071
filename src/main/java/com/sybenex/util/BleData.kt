/*
 * Builds byte commands for connected BLE light devices and writes each one to every device held in
 * a shared map. Command methods either use CmdHelper builders or assemble hex strings converted by
 * HexUtil.hex2Byte, and some first store the chosen mode, speed or brightness in BleHelper fields.
 * sendMsg prefixes the payload with two fixed bytes and writes it to the write characteristic of
 * each mapped device, dropping a device whose write fails with code 102. Devices must be added
 * with addBleDevice before commands reach them, and putNotify sends incoming notifications to
 * BleHelper.parseNotify.
 */
package com.sybenex.util

import android.content.Context
import android.util.Log

import com.clj.fastble.BleManager
import com.clj.fastble.bluetooth.BleBluetooth
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.sybenex.helper.BleHelper

import java.util.HashMap

import kotlinx.coroutines.delay

object BleData {

    private const val TAG = "BleData"
    /**
     * The service, write and notify UUIDs are 16-bit values in the Bluetooth base UUID form; every
     * write and notification subscription here uses them.
     */
    private const val uuid_service = "0000ff00-0000-1000-8000-00805f9b34fb"
    private const val uuid_write = "0000ff01-0000-1000-8000-00805f9b34fb"
    private const val uuid_notify = "0000ff02-0000-1000-8000-00805f9b34fb"
    private var bleData = ByteArray(4)
    /**
     * Keyed by BleBluetooth.deviceKey, so one device is stored once; sendMsg, addBleDevice and
     * removeBleDevice lock on this object while using it.
     */
    private var bleDeviceMap: HashMap<String, BleDevice> = HashMap()
    fun openLight() {
        val bytes = CmdHelper().cmd01()
            .param(0x72)
            .build()
        sendMsg(bytes)
    }

    fun closeLight() {
        val bytes = CmdHelper().cmd01()
            .param(0x77)
            .build()
        sendMsg(bytes)
    }

    suspend fun sendGroup(colors: ArrayList<String>, direct: String = "01") {
        // Slots are numbered from 1 as one hex byte, so the first colour goes to slot "01" and the
        // tenth to "0a"; writes are 500 ms apart.
        for ((a, color) in colors.withIndex()) {
            // Each colour string must start with '#', because sendHex drops the first character;
            // delay makes this a suspend call that needs a coroutine.
            sendHex(color = String.format("%02x", a + 1),str = color, direct = direct)
            delay(500)
        }
    }

    fun sendParams(speed: Int, light: Int, flash: Int) {
        // Each value is padded by hand to two hex digits, e.g. speed 10 gives "0a" and 200 gives
        // "c8".
        val speedHex = if (speed >= 16) Integer.toHexString(speed) else "0" + Integer.toHexString(speed)
        val lightHex = if (light >= 16) Integer.toHexString(light) else "0" + Integer.toHexString(light)
        val flashHex = if (flash >= 16) Integer.toHexString(flash) else "0" + Integer.toHexString(flash)
        // The frame is the fixed prefix "2505" followed by the three bytes, e.g. (10, 200, 1)
        // gives "25050ac801".
        val hex = "2505" + speedHex + lightHex + flashHex
        sendMsg(HexUtil.hex2Byte(hex))
    }

    fun sendParams1(speed: Int, light: Int, flash: Int) {
        val speedHex = if (speed >= 16) Integer.toHexString(speed) else "0" + Integer.toHexString(speed)
        val flashHex = if (flash >= 16) Integer.toHexString(flash) else "0" + Integer.toHexString(flash)
        // Built like sendParams but with prefix "2605" and a fixed "ff" as the middle byte, e.g.
        // speed 10 and flash 1 give "26050aff01".
        val hex = "2605" + speedHex + "ff" + flashHex
        sendMsg(HexUtil.hex2Byte(hex))
    }

    fun sendRgb(direct: String = "01", color: String = "01", r: Int, g: Int, b: Int) {
        val rh = String.format("%02x", r)
        val gh = String.format("%02x", g)
        val bh = String.format("%02x", b)
        // direct and color are inserted as given, so each must already be two hex digits; r=255,
        // g=0, b=16 with the defaults gives "2600070101ff0010".
        val hex = "260007$direct$color$rh$gh$bh"
        sendMsg(HexUtil.hex2Byte(hex))
    }

    fun sendHex(direct: String = "01", color: String = "01", str: String) {
        // drop the leading '#' of the colour string
        val hexColor = str.substring(1)
        // str must be '#' plus six hex digits to give a frame as long as sendRgb's, e.g. "#ff0010"
        // in slot "02" gives "2500070102ff0010".
        val hex = "250007$direct$color$hexColor"
        sendMsg(HexUtil.hex2Byte(hex))
    }

    fun setHeader(): Float {
        bleData[0] = 0xa7.toByte()
        bleData[1] = 0xb8.toByte()
        bleData[2] = 0x00.toByte()
        bleData[3] = 0x02.toByte()
        return 0.0f
    }

    fun sendColor(t: Int, n: Int, r: Int, g: Int, b: Int) {
        val bytes = CmdHelper().cmd04()
            .color(t, n, r, g, b)
            .build()
        sendMsg(bytes)
    }

    fun sendMode(mode: Int, colorSet: Int) {
        // The mode and colour set are stored in BleHelper before sending, so the stored state
        // changes even when no device is connected or the write fails.
        BleHelper.mode_m = mode
        BleHelper.mode_color = colorSet
        val build = CmdHelper().cmd02()
            .colorMode(mode, colorSet)
            .build()
        sendMsg(build)
    }

    fun sendSpeed(t: Int, s: Int) {
        BleHelper.state_speed = s
        val bytes = CmdHelper().cmd02()
            .speed(t, s)
            .build()
        sendMsg(bytes)
    }

    fun sendLight(t: Int, l: Int) {
        BleHelper.state_light = l
        val bytes = CmdHelper().cmd05()
            .light(t, l)
            .build()
        sendMsg(bytes)
    }

    fun sendVoice(db: Int) {
        Log.e("sendVoice","db" + db)
        val bytes = CmdHelper().cmd06()
            .param(db)
            .build()
        sendMsg(bytes)
    }

    fun sendGlobalVals(maxLight: Int, bigLeds: Int, smallLeds: Int) {
        val bytes = CmdHelper().cmd09()
            .param(maxLight)
            .param(bigLeds)
            .param(smallLeds)
            .build()
        sendMsg(bytes)
    }

    fun reqDeviceVals() {
        val bytes = CmdHelper().cmd10()
            .param(0)
            .build()
        sendMsg(bytes)
    }

    @Synchronized
    fun sendMsg(bytes: ByteArray?) {
        // Every payload is framed by prepending 0xF5 0xCC; a null payload still sends those two
        // bytes alone. Writes go to each mapped device in turn, and each result arrives later in
        // its callback.
        var bytes1 = ByteArray(0)
        bytes1 += 0xF5.toByte();
        bytes1 += 0xCC.toByte();

        bytes?.forEach {
            bytes1 += it
        }
        bleDeviceMap.entries.forEach { entry ->
            BleManager.getInstance().write(
                entry.value,
                uuid_service,
                uuid_write,
                bytes1,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        justWrite: ByteArray
                    ) {
                        Log.e(TAG, "onWriteSuccess: "+ HexUtil.byte2Hex(justWrite) )
                    }

                    override fun onWriteFailure(exception: BleException) {
                        // Only failure code 102 removes the device from the map; any other failure
                        // is just logged and the device keeps receiving later commands.
                        if (exception.code == 102){
                            removeBleDevice(entry.value)
                        }
                        Log.e(TAG, "onWriteFailure: " + exception)
                    }
                })
        }
    }


    fun setMtu() {
        BleManager.getInstance().setMtu(null, 0, object : BleMtuChangedCallback() {
            override fun onSetMTUFailure(exception: BleException) {

            }

            override fun onMtuChanged(mtu: Int) {

            }
        })
    }

    fun putNotify(context: Context, device: BleDevice) {
        // Each device needs its own subscription; every notification from it goes to
        // BleHelper.parseNotify with the context captured here.
        BleManager.getInstance().notify(
            device,
            uuid_service,
            uuid_notify,
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    Log.e("czh", "onNotifySuccess")
                }

                override fun onNotifyFailure(exception: BleException) {
                    Log.e("czh", "onNotifyFailure e:" + exception)
                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    BleHelper.parseNotify(context, data)
                }
            })
    }


    @Synchronized
    fun addBleDevice(device: BleDevice) {
        // A temporary BleBluetooth wrapper is built only to get the same deviceKey that
        // removeBleDevice computes, so adding a device that is already known keeps the first
        // entry.
        val ble = BleBluetooth(device)
        if (!bleDeviceMap.containsKey(ble.deviceKey))
            bleDeviceMap.put(ble.deviceKey, device)
    }



    @Synchronized
    fun removeBleDevice(device: BleDevice) {
        val ble = BleBluetooth(device)
        if (bleDeviceMap.containsKey(ble.deviceKey))
            bleDeviceMap.remove(ble.deviceKey)
    }

    fun getBleDeviceList(): ArrayList<BleDevice> {
        // A new list is returned on each call, so callers can change it without touching the map;
        // its order follows HashMap iteration, not the order devices were added.
        val list = ArrayList<BleDevice>()
        bleDeviceMap.entries.forEach {
            list.add(it.value)
        }
        return list
    }

    fun setBleDevice(device: BleDevice) {
    }

}
