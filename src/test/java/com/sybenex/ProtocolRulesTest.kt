/*
 * Exercises the building blocks below the screens in isolation. CmdHelper frames are turned to hex
 * so each byte and the trailing sum can be read. BleHelper.parseNotify is fed whole notifications,
 * and its global fields and observers are read back. An HTTP call goes through the client
 * RetrofitClient builds.
 */
package com.sybenex

import android.bluetooth.BluetoothAdapter
import com.clj.fastble.data.BleDevice
import com.sybenex.helper.BleHelper
import com.sybenex.helper.BleObserver
import com.sybenex.net.http.RetrofitClient
import com.sybenex.net.http.URL
import com.sybenex.util.BleData
import com.sybenex.util.CmdHelper
import com.sybenex.util.HexUtil
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the jobs rest on: frames, hex, notification parsing, the connected-device map, the request log. */
@RunWith(RobolectricTestRunner::class)
class ProtocolRulesTest {
    private fun hex(c: CmdHelper) = HexUtil.byte2Hex(c.build())

    @Test
    fun cmdHelperFramesCarryCountAndSum() {
        // A frame is command, value count, values and a two-byte sum of all of them: 0x09 + 0x03 +
        // 0xff + 0x30 + 0x30 = 0x16b gives 016b.
        assertEquals("0101720074", hex(CmdHelper().cmd01().param(0x72)))
        assertEquals("0903ff3030016b", hex(CmdHelper().cmd09().param(0xff).param(0x30).param(0x30)))
        // 300 does not fit a byte and is sent as 0xff; the sum 06 + 01 + 0xff = 0x106 uses the
        // clamped value.
        assertEquals("0601ff0106", hex(CmdHelper().cmd06().param(300)))
        assertEquals("04050102ff0010011b", hex(CmdHelper().cmd04().color(1, 2, 255, 0, 16)))
        assertEquals("02022503002c", hex(CmdHelper().cmd02().colorMode(0x25, 3)))
        assertEquals("05020164006c", hex(CmdHelper().cmd05().light(1, 100)))
        assertEquals("1001000011", hex(CmdHelper().cmd10().param(0)))
        assertEquals(0f, BleData.setHeader()) // fills its own header
    }

    @Test
    fun hexUtilConverts() {
        // Bytes print as two lowercase digits each, negative ones as their unsigned value: -1 is
        // ff and -128 is 80.
        assertEquals("0005ff7f80", HexUtil.byte2Hex(byteArrayOf(0, 5, -1, 0x7f, -128)))
        assertNull(HexUtil.byte2Hex(null))
        assertArrayEquals(byteArrayOf(-11, -52, 1), HexUtil.hex2Byte("F5cc01"))
        // An odd final digit is dropped, so abc gives the single byte 0xab (-85).
        assertArrayEquals(byteArrayOf(-85), HexUtil.hex2Byte("abc"))
        assertNull(HexUtil.hex2Byte(""))
        assertArrayEquals(byteArrayOf(-11, -52), HexUtil.hexString2Byte("f5Cc"))
        // The sum of the byte values, 9 + 255 + 48 + 48 = 360, is written in four hex digits.
        assertEquals("0168", HexUtil.makeCheckSum("09ff3030"))
        assertEquals("", HexUtil.makeCheckSum(""))
    }

    @Test
    fun parseNotifyTakesOnlyWholeFramesWithGoodSums() {
        val context = RuntimeEnvironment.getApplication()
        var updates = 0
        BleHelper.addBleObserver(object : BleObserver { override fun onBleUpdated() { updates++ } })
        BleHelper.state_open = false
        // 09 04 carries four values, 01, c8, 27 and 05, and 9 + 4 + 1 + 200 + 39 + 5 = 258 is the
        // 0102 at the end.
        BleHelper.parseNotify(context, HexUtil.hex2Byte("f5cc090401c827050102"))
        BleHelper.parseNotify(context, HexUtil.hex2Byte("f5cc100301506000c4"))
        assertEquals(listOf(0xc8, 0x27, 5, 0x50, 0x60), listOf(BleHelper.max_light, BleHelper.mode_m,
            BleHelper.mode_color, BleHelper.state_light, BleHelper.state_speed))
        assertEquals(true, BleHelper.state_open)
        BleHelper.parseNotify(context, HexUtil.hex2Byte("f5cc100300506000c3")) // switched off
        assertEquals(false, BleHelper.state_open)
        BleHelper.parseNotify(context, HexUtil.hex2Byte("f5cc100301506000c4"))
        assertEquals(4, updates)
        // each would set brightness 0x11: wrong header, too short, bad sum, none
        for (bad in listOf("f5cd10030111600085", "f5cc10030111", "f5cc10030111600086", null))
            BleHelper.parseNotify(context, bad?.let { HexUtil.hex2Byte(it) })
        // 9 + 4 + 1 + 0x10 + 0x2a + 7 = 0x4f, not 0x50, so this frame is rejected too: brightness,
        // maximum and mode keep their values and no observer is called.
        BleHelper.parseNotify(context, HexUtil.hex2Byte("f5cc090401102a070050"))
        assertEquals(0x50, BleHelper.state_light)
        assertEquals(0xc8 to 0x27, BleHelper.max_light to BleHelper.mode_m)
        assertEquals(4, updates)
    }

    @Test
    fun requestLogPassesBodiesThatAreNoUrlEncoding() {
        TestApp.home() // the server stand-in at the app's base URL
        val client = RetrofitClient().getRetrofit(URL.BASE_URL).callFactory()
        // A percent sign followed by a space is not a valid URL escape, so a step that URL-decoded
        // the body would fail; the call must still return 200.
        val body = RequestBody.create(MediaType.parse("text/plain"), "100% bright")
        val response = client.newCall(Request.Builder().url(URL.BASE_URL + "support/device/my").post(body).build()).execute()
        assertEquals(200, response.code())
    }

    @Test
    fun bleDataKeepsOneEntryPerDevice() {
        BleData.getBleDeviceList().forEach { BleData.removeBleDevice(it) }
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val first = BleDevice(adapter.getRemoteDevice("A4:C1:38:00:00:51"), -40, null)
        val second = BleDevice(adapter.getRemoteDevice("A4:C1:38:00:00:52"), -40, null)
        BleData.addBleDevice(first)
        // A second entry for the same device, differing only in RSSI, is ignored, and the first
        // object stays.
        BleData.addBleDevice(BleDevice(first.device, -60, null))
        BleData.addBleDevice(second)
        assertEquals(2, BleData.getBleDeviceList().size)
        assertSame(first, BleData.getBleDeviceList().single { it.mac == first.mac })
        // Clearing the returned list leaves the stored two, so the list handed out is separate
        // from BleData's own.
        BleData.getBleDeviceList().clear()
        assertEquals(2, BleData.getBleDeviceList().size)
        BleData.removeBleDevice(first)
        assertEquals(listOf(second), BleData.getBleDeviceList())
    }
}
