package com.sybenex.colorpicker

import android.os.Looper
import android.view.MotionEvent
import com.sybenex.util.ColorModeHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// Instrumented so the touch throttle reads the looper's clock.
@Config(instrumentedPackages = ["com.sybenex.colorpicker"])
@RunWith(RobolectricTestRunner::class)
class ColorRulesTest {
    @Test
    fun touchesCloserThanTheIntervalAreDropped() {
        val passed = ArrayList<Float>()
        val handler = ThrottledTouchEventHandler { passed.add(it.x) }
        // each touch comes this many ms after the one before
        for ((x, gap) in listOf(1f to 0L, 2f to 5L, 3f to 11L, 4f to 1L, 5f to Constants.EVENT_MIN_INTERVAL + 1L)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(gap))
            handler.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 0f, 0))
        }
        assertEquals(listOf(1f, 4f, 5f), passed) // 3 came 16 ms after 1: dropped; 4 at 17 ms passes
    }

    @Test
    fun modeListIsNumberedUniqueAndReloadedInPlace() {
        val modes = ColorModeHelper.getColorModeList()
        val size = modes.size
        ColorModeHelper.reloadColorModeList()
        assertSame(modes, ColorModeHelper.getColorModeList()) // the mode page keeps this list
        assertEquals(size, modes.size)
        assertEquals((1..size).toList(), modes.map { it.no })
        assertEquals(size, modes.map { it.mode to it.color }.toSet().size) // one check mark at most
        assertTrue(modes.all { it.colorList.size <= 7 }) // a row has seven swatches
    }
}
