/*
 * Drives the home page's search icon through three setbacks and checks how the search reacts to
 * each. The setbacks are Bluetooth switched off, location permission not granted, and the request
 * for the supported device names failing. Each test grants permissions through TestApp, puts any
 * LightStrip in range before TestApp.home() starts HomeAct with cleared device lists, then taps
 * ivSearch. It then runs the main looper and reads the toast, the drawer, the DialogX dialogs or
 * BleData's device list.
 */
package com.sybenex

import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.sybenex.standin.LightStrip
import com.sybenex.util.BleData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.UnknownHostException

/** J2's harmless mistakes: Bluetooth off, location permission missing. */
@RunWith(RobolectricTestRunner::class)
class SearchMistakesTest {
    @Test
    fun bluetoothOffToastsAndDoesNotScan() {
        // Every location and Bluetooth permission is granted, so only the disabled adapter can
        // stop the search.
        TestApp.grant(TestApp.LOCATION, TestApp.COARSE, TestApp.SCAN, TestApp.CONNECT)
        val home = TestApp.home()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        home.vb.ivSearch.performClick()
        TestApp.idle()
        assertEquals("请先打开蓝牙功能", ShadowToast.getTextOfLatestToast())
        // The left drawer stays closed and no supported names were loaded, which shows the tap
        // went no further than the toast.
        assertFalse(home.vb.mainDrawerLayout.isDrawerVisible(home.vb.mainLeftDrawer))
        assertTrue(AppGlobals.supportDeviceList.isEmpty())
    }

    @Test
    fun missingLocationAsksThroughDialogThenScans() {
        // Both location permissions are left out, so the tap has to ask for them before any scan.
        TestApp.grant(TestApp.SCAN, TestApp.CONNECT)
        val strip = LightStrip("nirock LED", "A4:C1:38:00:00:41")
        strip.install()
        val home = TestApp.home()
        home.vb.ivSearch.performClick()
        TestApp.idle()
        // The test takes the last MessageDialog among DialogX's running dialogs and reads its
        // title through the dialog's view holder.
        val dialog = BaseDialog.getRunningDialogList().filterIsInstance<MessageDialog>().last()
        assertEquals("Permission needed", dialog.dialogImpl.txtDialogTitle.text.toString())
        dialog.dialogImpl.btnSelectPositive.performClick()
        TestApp.idle()
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(setOf(TestApp.LOCATION, TestApp.COARSE), request.requestedPermissions.toSet())
        // The permissions are granted before the result is delivered, so any check the app makes
        // while handling the result also finds them.
        TestApp.grant(TestApp.LOCATION, TestApp.COARSE)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Scan results end on another thread, so the test polls for up to ten seconds rather than
        // idling once.
        TestApp.idleUntil { BleData.getBleDeviceList().size == 1 }
        assertEquals(listOf(strip.mac), BleData.getBleDeviceList().map { it.mac })
    }

    @Test
    fun failedListFetchClosesTheWaitAndScansForTheDefaultName() {
        TestApp.grant(TestApp.LOCATION, TestApp.COARSE, TestApp.SCAN, TestApp.CONNECT)
        val strip = LightStrip("nirock LED", "A4:C1:38:00:00:42")
        strip.install()
        val home = TestApp.home()
        // no network: the request for the supported names fails
        RxJavaPlugins.setOnObservableAssembly { o ->
            if (o.javaClass.name.startsWith("retrofit2")) Observable.error<Any>(UnknownHostException()) else o
        }
        // The hook is static and would outlive this test in the sandbox, so the finally block
        // resets it even when the wait or a check fails.
        try {
            home.vb.ivSearch.performClick()
            TestApp.idleUntil { BleData.getBleDeviceList().size == 1 }
        } finally {
            RxJavaPlugins.reset()
        }
        // The failed fetch must not leave the wait dialog open, and the strip named "nirock LED"
        // is still found.
        assertTrue(BaseDialog.getRunningDialogList().none { it is WaitDialog })
        assertEquals(listOf(strip.mac), BleData.getBleDeviceList().map { it.mac })
    }
}
