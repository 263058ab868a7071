/*
 * Drives the home screen under Robolectric and checks both what it shows and which frames each
 * strip receives. Each test gets a started HomeAct from TestApp, either bare or already linked to
 * LightStrip objects. It then acts on the screen's views and lets the main looper run through
 * TestApp.idle or idleUntil before asserting. BleHelper's fields and BleData's device list are
 * global state that the app writes and the tests read directly.
 */
package com.sybenex

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.kongzue.dialogx.interfaces.BaseDialog
import com.sybenex.db.DbManager
import com.sybenex.fragment.ColorControlFrag
import com.sybenex.helper.BleHelper
import com.sybenex.standin.LightStrip
import com.sybenex.util.BleData
import com.sybenex.util.HexUtil
import com.sybenex.view.BleGroupAdp
import com.sybenex.view.HomeAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers.getField

/** J1, J3, J4, J5: the home screen, its device drawer, the strip's reports and the power controls. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @Test
    fun startOpensColourControlPage() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(HomeAct::class.java.name, launch.component!!.className)
        val home = TestApp.home()
        assertTrue(app is MineApplication)
        assertTrue(DbManager.db.openHelper.writableDatabase.isOpen)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        assertTrue(BleManager.getInstance().isBlueEnable)
        assertSame(home, BaseDialog.getTopActivity())
        assertEquals(0, home.vb.viewPager.currentItem)
        assertTrue(home.supportFragmentManager.findFragmentByTag("f0") is ColorControlFrag)
        assertTrue(home.vb.rdoMenuSet.isChecked)
        // The labels do not follow the field names: rdoMenuSet shows Color and rdoMenuColor shows
        // Modes.
        assertEquals(listOf("Color", "Modes", "Music"),
            listOf(home.vb.rdoMenuSet, home.vb.rdoMenuColor, home.vb.rdoMenuMusic).map { it.text.toString() })
        for (v in listOf(home.vb.ivPrower, home.vb.sbPrower, home.vb.ivSearch, home.vb.ivSetting)) assertTrue(v.isShown)
    }

    @Test
    fun drawerRowTogglesLink() {
        val a = LightStrip("nirock A", "A4:C1:38:00:00:11")
        val b = LightStrip("nirock B", "A4:C1:38:00:00:12")
        val home = TestApp.connected(a, b)
        assertTrue(linked(home, a) && linked(home, b))
        // Clicking a linked row unlinks only that strip. Unlike the strip-side disconnect below,
        // it shows no toast.
        row(home, a).performClick()
        TestApp.idle()
        assertFalse(linked(home, a))
        assertTrue(linked(home, b))
        assertEquals(listOf(b.mac), BleData.getBleDeviceList().map { it.mac })
        assertNull(ShadowToast.getLatestToast())
        // A second click relinks. Connecting takes looper work, so the loop runs until the device
        // list holds both strips again.
        row(home, a).performClick()
        TestApp.idleUntil { BleData.getBleDeviceList().size == 2 }
        assertTrue(linked(home, a))
        // A disconnect from the strip's side shows a toast of the device name plus the disconnect
        // text, drops the strip from BleData and shows its row unlinked.
        b.disconnect()
        TestApp.idle()
        assertEquals("nirock B 断开连接", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(a.mac), BleData.getBleDeviceList().map { it.mac })
        assertFalse(linked(home, b))

        val nameless = LightStrip("nirock C", "A4:C1:38:00:00:13")
        nameless.install()
        shadowOf(nameless.device).setName(null) // it advertises no name
        home.connectDevice(null, nameless.mac) // as when picked from the scan list
        TestApp.idleUntil { BleData.getBleDeviceList().size == 2 }
        nameless.disconnect()
        TestApp.idle()
        // With no name the toast begins with the space, so a null name prints as nothing rather
        // than as the word null.
        assertEquals(" 断开连接", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(a.mac), BleData.getBleDeviceList().map { it.mac })
    }

    @Test
    fun menuButtonsReloadTheirLastTextAndUndimOnCancel() {
        val home = TestApp.home()
        val modes = home.vb.rdoMenuColor // its text comes from the layout's string
        // setTextByArrayAndIndex remembers the array and index, and reLoadLanguage must read that
        // entry again from resources; any framework array serves, here entry 2 of phoneTypes.
        modes.setTextByArrayAndIndex(android.R.array.phoneTypes, 2)
        modes.reLoadLanguage()
        assertEquals(home.resources.getStringArray(android.R.array.phoneTypes)[2], modes.text.toString())
        // A plain string set afterwards replaces the array source, so a reload keeps the literal.
        modes.setTextWithString("Scenes")
        modes.reLoadLanguage()
        assertEquals("Scenes", modes.text.toString())

        val music = home.vb.rdoMenuMusic // unchecked, so it dims while pressed
        fun touch(action: Int) = music.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        touch(MotionEvent.ACTION_DOWN)
        assertEquals(0.5f, music.alpha)
        touch(MotionEvent.ACTION_CANCEL) // a scrolling parent took the gesture
        assertEquals(1f, music.alpha)
    }

    @Test
    fun notificationsUpdateStateAndSwitch() {
        // BleHelper's fields are global and outlive a test, so they are zeroed first; the values
        // asserted below can then come only from this strip's reports.
        BleHelper.max_light = 0; BleHelper.mode_m = 0; BleHelper.mode_color = 0
        BleHelper.state_light = 0; BleHelper.state_speed = 0
        val strip = LightStrip("nirock LED", "A4:C1:38:00:00:21")
        strip.mode = 0x25; strip.colourSet = 3; strip.brightness = 0x40; strip.speed = 0x30
        val home = TestApp.connected(strip)
        assertEquals(listOf(0xAA, 0x25, 3, 0x40, 0x30), listOf(BleHelper.max_light, BleHelper.mode_m,
            BleHelper.mode_color, BleHelper.state_light, BleHelper.state_speed))
        assertTrue(BleHelper.state_open && home.vb.sbPrower.isChecked)
        assertFalse(strip.frames.any { it.startsWith("f5cc01") }) // following sends no power frame
        // After the 10 03 header the values are 01, 10 and 20, and 10 + 03 + 01 + 10 + 20 = 0x44.
        // A trailing 0045 is therefore rejected, and brightness and speed keep 0x40 and 0x30.
        notify(strip, "f5cc10030110200045") // sum is 0044
        assertEquals(0x40, BleHelper.state_light)
        assertEquals(0x30, BleHelper.state_speed)
        notify(strip, "f5cc10030110200044")
        assertEquals(0x20, BleHelper.state_speed)
    }

    @Test
    fun powerIconAndSwitchReachEveryStrip() {
        val a = LightStrip("nirock A", "A4:C1:38:00:00:31")
        val b = LightStrip("nirock B", "A4:C1:38:00:00:32")
        val home = TestApp.connected(a, b)
        // Frames from connecting are cleared so the lists below hold only the power commands.
        a.frames.clear(); b.frames.clear()
        // The icon toggles every linked strip together: this click turns both off.
        home.vb.ivPrower.performClick()
        assertEquals(R.mipmap.ic_light_off, icon(home.vb.ivPrower))
        assertFalse(a.power || b.power)
        home.vb.ivPrower.performClick()
        assertEquals(R.mipmap.ic_light_on, icon(home.vb.ivPrower))
        // The switch changes the power state but not the icon, which keeps showing on.
        home.vb.sbPrower.performClick()
        assertFalse(BleHelper.state_open)
        assertEquals(R.mipmap.ic_light_on, icon(home.vb.ivPrower))
        home.vb.sbPrower.performClick()
        TestApp.idle()
        // Each frame is the f5cc header, command 01, count 01, one value and a two-byte sum: 01 +
        // 01 + 0x77 = 0x79 and 01 + 01 + 0x72 = 0x74.
        val off = "f5cc0101770079"
        val on = "f5cc0101720074"
        for (s in listOf(a, b)) assertEquals(listOf(off, on, off, on), s.frames)
        assertTrue(a.power && b.power)
    }

    /**
     * Gives the resource id the drawable was loaded from, so the check does not rest on drawable
     * equality.
     */
    private fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId

    /** The drawer's row of [strip], laid out and bound. */
    private fun row(home: HomeAct, strip: LightStrip): View {
        // Measuring and laying out the list at 1000 by 1000 px binds its rows without opening the
        // drawer. A row not among those bound makes the !! throw.
        val rv = home.vb.mainLeftDrawer.findViewById<RecyclerView>(R.id.bleRecyclerView)
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        rv.measure(spec, spec)
        rv.layout(0, 0, 1000, 1000)
        val pos = (rv.adapter as BleGroupAdp).data.indexOfFirst { it.device?.mac == strip.mac }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun linked(home: HomeAct, strip: LightStrip): Boolean {
        val r = row(home, strip)
        // The check mark and the unlinked label must always be opposite, so a half-updated row
        // fails here.
        val shown = r.findViewById<View>(R.id.iv_device_linked).visibility == View.VISIBLE
        assertEquals(shown, r.findViewById<View>(R.id.tv_device_unlinked).visibility != View.VISIBLE)
        return shown
    }

    /** A notification from [strip] on ff02, delivered to the app's callback as the strip's answers are. */
    private fun notify(strip: LightStrip, hex: String) {
        // Reflection reads the strip's private link and, from it, the app's callback, the GATT
        // object and the notify characteristic.
        val link = getField<Any>(strip, "link")
        // The three-argument onCharacteristicChanged of API 33 hands over the bytes directly;
        // idling then runs what the app posted to the main thread.
        getField<BluetoothGattCallback>(link, "app").onCharacteristicChanged(getField<BluetoothGatt>(link, "gatt"),
            getField<BluetoothGattCharacteristic>(link, "notify"), HexUtil.hex2Byte(hex)!!)
        TestApp.idle()
    }
}
