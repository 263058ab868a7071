/*
 * Each test builds its screen with Robolectric.buildActivity and advances the main looper, so
 * scans, list binding and animations finish before rows are read through their view holders. The
 * scan tests rest on one rule: a scan already running keeps another from starting, so the home
 * screen's scan must end before the scan list's own can fill it.
 */
package com.sybenex

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.data.BleDevice
import com.hjq.permissions.Permission
import com.sybenex.activity.GroupManagerAct
import com.sybenex.standin.LightStrip
import com.sybenex.util.PermissionUtils
import com.sybenex.view.ScanListAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** Screens started by intent (J15, J16) and the permission names the dialogs show. */
@RunWith(RobolectricTestRunner::class)
class ScreensJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads a text view in a bound row; a row not laid out has no holder, and the !! throws.
     */
    private fun text(rv: RecyclerView, position: Int, id: Int) =
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun groupRowsAreListedAndDragReordersThem() {
        TestApp.home()
        val act = Robolectric.buildActivity(GroupManagerAct::class.java, GroupManagerAct.newIntent(app)).setup().get()
        val rv = act.vb.rvDevicesList
        TestApp.idle()
        // The screen fills itself with 100 rows, the first a group and the next ones devices.
        assertEquals(100, rv.adapter!!.itemCount)
        assertEquals(listOf("分组0", "设备1", "设备2"), (0..2).map { text(rv, it, R.id.item_name) })
        // Press on the first row, start its drag, move it down past the second row and let go.
        val row = rv.getChildAt(0)
        val x = row.width / 2f
        val y = row.top + row.height / 2f
        fun touch(action: Int, dy: Float) = rv.dispatchTouchEvent(
            MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y + dy, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        (rv.getItemDecorationAt(0) as ItemTouchHelper).startDrag(rv.getChildViewHolder(row))
        // The finger moves down a quarter row at a time to 1.5 rows, past the second row's middle,
        // so the helper swaps the two.
        for (step in 1..6) touch(MotionEvent.ACTION_MOVE, row.height * step / 4f)
        touch(MotionEvent.ACTION_UP, row.height * 1.5f)
        // A second of looper time lets the drop animation settle before rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(listOf("设备1", "分组0", "设备2"), (0..2).map { text(rv, it, R.id.item_name) })
    }

    @Test
    fun scanListReturnsAPickedUnconnectedStrip() {
        val linked = LightStrip("nirock LED", "A4:C1:38:00:00:21")
        val free = LightStrip("SYBLED c", "A4:C1:38:00:00:22")
        TestApp.connected(linked)
        free.install()
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS) // the home page's scan ends
        val scan = Robolectric.buildActivity(ScanListAct::class.java, Intent(app, ScanListAct::class.java)).setup().get()
        // 11 s lets the scan list's own scan run out and fill the rows.
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS)
        val rv = scan.vb.bleRecyclerView
        val rows = (0 until rv.adapter!!.itemCount).map {
            listOf(text(rv, it, R.id.tv_name), text(rv, it, R.id.tv_mac), text(rv, it, R.id.tv_status))
        }.sortedBy { it[1] }
        assertEquals(listOf(listOf(linked.name, linked.mac, "已连接"), listOf(free.name, free.mac, "未连接")), rows)
        fun pick(strip: LightStrip) = (0 until rv.adapter!!.itemCount).first { text(rv, it, R.id.tv_mac) == strip.mac }
            .let { rv.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        pick(linked) // already connected: not returned
        assertFalse(scan.isFinishing)
        pick(free)
        assertTrue(scan.isFinishing)
        // The picked device comes back with RESULT_OK as a parcelable BleDevice under the
        // ble_device extra.
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals(free.mac, shadowOf(scan).resultIntent.getParcelableExtra<BleDevice>("ble_device")!!.mac)
    }

    @Test
    fun scanListShowsNoSpinnerForAScanThatCannotStart() {
        // Both Bluetooth permissions and an enabled adapter let the first scan actually start.
        TestApp.grant(TestApp.SCAN, TestApp.CONNECT)
        TestApp.home()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        fun scanList() = Robolectric.buildActivity(ScanListAct::class.java, Intent(app, ScanListAct::class.java)).setup()
            .also { TestApp.idle() }
        scanList()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing }) // its scan runs
        scanList() // one scan at a time: this one's cannot start
        // Still one: the second screen shows no spinner for a scan that never started.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    @Test
    fun permissionNamesListMappedOnes() {
        val names = PermissionUtils.getPermissionNames(app, listOf(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO, Permission.READ_MEDIA_AUDIO))
        // BLUETOOTH_SCAN has no name and is left out; the rest keep their order, joined by slashes
        // inside brackets.
        assertEquals("[Precise location/Approximate location/Microphone/Music and audio]", names)
        // With nothing named, the result is empty rather than empty brackets.
        assertEquals("", PermissionUtils.getPermissionNames(app, listOf(Manifest.permission.BLUETOOTH_SCAN)))
        assertEquals("", PermissionUtils.getPermissionNames(app, emptyList()))
    }
}
