/*
 * Checks two helpers on their own. ScanMusicUtils.formatTime turns milliseconds into minutes and
 * seconds. The app's EventBus delivers its posts through the main looper.
 */
package com.sybenex

import com.sybenex.util.EventBus
import com.sybenex.util.ScanMusicUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MusicRulesTest {
    @Test
    fun formatTimeGivesMinutesAndPaddedSeconds() {
        // Seconds are truncated, so 999 ms is 0:00, and minutes are not folded into hours:
        // 3,725,000 ms is 3,725 s, or 62 min and 5 s.
        val cases = mapOf(0 to "0:00", 999 to "0:00", 5_000 to "0:05", 59_999 to "0:59", 60_000 to "1:00",
            125_000 to "2:05", 600_000 to "10:00", 3_725_000 to "62:05")
        cases.forEach { (ms, text) -> assertEquals("$ms", text, ScanMusicUtils.formatTime(ms)) }
    }

    @Test
    fun eventBusDeliversOnceInRegistrationOrder() {
        val heard = mutableListOf<String>()
        val a = EventBus.EventCallback { what, obj -> if (what == 9001) heard += "a$obj" }
        val b = EventBus.EventCallback { what, obj -> if (what == 9001) heard += "b$obj" }
        val bus = EventBus.getInstance()
        bus.register(a)
        bus.register(b)
        bus.register(a) // a second registration moves a to the end, still once
        bus.post(9001, 1)
        TestApp.idle()
        assertEquals(listOf("b1", "a1"), heard)
        bus.unRegister(b)
        // Posting without an object hands the callback null, which prints as null.
        bus.post(9001)
        TestApp.idle()
        assertEquals(listOf("b1", "a1", "anull"), heard)
        // a callback may leave while the message is handed out; the others still get it
        val leaving = object : EventBus.EventCallback {
            override fun onMessage(what: Int, obj: Any?) { bus.unRegister(this) }
        }
        bus.register(leaving)
        bus.register(b)
        bus.register(a)
        bus.post(9001, 2)
        TestApp.idle()
        assertEquals(listOf("b1", "a1", "anull", "b2", "a2"), heard)
        // Unregistering at the end keeps these callbacks from hearing later posts, since the bus
        // is a single shared instance.
        bus.unRegister(a)
        bus.unRegister(b)
    }
}
