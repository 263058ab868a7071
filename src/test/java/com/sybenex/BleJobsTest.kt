/*
 * Checks that one BLE search connects to each strip with a supported name and sends it set-up
 * frames, while a strip with another name gets nothing. A second search, started after the first
 * scan has ended, must also connect a strip switched on in between.
 */
package com.sybenex

import android.os.Looper
import com.sybenex.helper.BleHelper
import com.sybenex.standin.LightStrip
import com.sybenex.util.BleData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BleJobsTest {
    @Test
    fun searchConnectsEverySupportedStrip() {
        val first = LightStrip("nirock LED", "A4:C1:38:00:00:01")
        val second = LightStrip("SYBLED strip", "A4:C1:38:00:00:02")
        val other = LightStrip("Headphones", "A4:C1:38:00:00:03")
        other.install()
        val home = TestApp.connected(first, second)
        for (strip in listOf(first, second)) {
            // Frames are compared as hex strings by prefix, so the bytes after each prefix may
            // vary; the failure message lists what the strip received.
            assertTrue(strip.frames.toString(), strip.frames.any { it.startsWith("f5cc0903aa2424") })
            assertTrue(strip.frames.any { it.startsWith("f5cc100100") })
        }
        // An empty frame list shows the app never wrote to this device.
        assertTrue(other.frames.isEmpty())
        assertEquals(true, BleHelper.state_open)

        val later = LightStrip("nirock late", "A4:C1:38:00:00:04") // switched on after the search
        later.install()
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS) // the first scan ends
        home.vb.ivSearch.performClick()
        // Three entries means the two first strips plus the late one, with no duplicates added by
        // the second search.
        TestApp.idleUntil { BleData.getBleDeviceList().size == 3 }
        assertTrue(later.frames.any { it.startsWith("f5cc0903aa2424") })
    }
}
