package com.sybenex

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.sybenex.helper.BleHelper
import com.sybenex.standin.DeviceServer
import com.sybenex.standin.LightStrip
import com.sybenex.util.BleData
import com.sybenex.view.HomeAct
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** What the tests share: the server stand-in, permissions, the main looper and a started HomeAct. */
object TestApp {
    /** One server a sandbox: the app reads its base URL once. */
    private val server by lazy {
        DeviceServer.start(null).also { System.setProperty("sybenex.baseUrl", it.baseUrl()) }
    }

    const val LOCATION = android.Manifest.permission.ACCESS_FINE_LOCATION
    const val COARSE = android.Manifest.permission.ACCESS_COARSE_LOCATION
    const val SCAN = android.Manifest.permission.BLUETOOTH_SCAN
    const val CONNECT = android.Manifest.permission.BLUETOOTH_CONNECT

    fun grant(vararg permissions: String) =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, for work that ends on another thread. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    /** The launcher activity, started with the server stand-in up and the app's objects reset. */
    fun home(): HomeAct {
        server
        // On a phone utilcodex's own provider hands it the application; here each test has a new one.
        Utils.init(RuntimeEnvironment.getApplication())
        AppGlobals.supportDeviceList.clear()
        BleData.getBleDeviceList().forEach { BleData.removeBleDevice(it) }
        BleHelper.state_open = false
        return Robolectric.buildActivity(HomeAct::class.java).setup().get()
    }

    /** Strips in range, then the home page's search, as a user finds and connects them. */
    fun connected(vararg strips: LightStrip): HomeAct {
        grant(LOCATION, COARSE, SCAN, CONNECT)
        strips.forEach { it.install() }
        val home = home()
        home.vb.ivSearch.performClick()
        idleUntil { BleData.getBleDeviceList().size == strips.size }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        return home
    }
}
