/*
 * Draws a RoundGradientView into a 100×20 bitmap and samples row 10 at x 0, 50 and 99. The
 * colours, set before layout, must run red, green, blue from left to right. Each check allows a
 * small margin, for example red above 240 and blue below 16 at the left edge.
 */
package com.sybenex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.sybenex.widget.RoundGradientView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes Canvas really paint into the Bitmap, so getPixel returns drawn
 * colours.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class WidgetRulesTest {
    @Test
    fun roundGradientViewPaintsItsColoursLeftToRight() {
        val view = RoundGradientView(RuntimeEnvironment.getApplication())
        view.setColor(arrayListOf("#FF0000", "#00FF00", "#0000FF")) // before layout, as well
        view.layout(0, 0, 100, 20)
        val bitmap = Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val (left, middle, right) = listOf(0, 50, 99).map { bitmap.getPixel(it, 10) }
        assertTrue(Integer.toHexString(left), Color.red(left) > 240 && Color.blue(left) < 16)
        assertTrue(Integer.toHexString(middle), Color.green(middle) > 240)
        assertTrue(Integer.toHexString(right), Color.blue(right) > 240 && Color.red(right) < 16)
    }
}
