/*
 * Drives the colour pages under Robolectric against two connected LightStrip objects and checks
 * each strip's recorded frames, the colours saved in SPUtils, and what the pages show. Tests act
 * through clicks, synthetic touches and slider drags, then call sent, which idles the looper and
 * requires every strip to hold each expected frame. frame builds the expected hex from a command
 * and its parameters. rowsShown checks the visible rows of the mode list against ColorModeHelper's
 * list and the mode the strips are in.
 */
package com.sybenex

import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.sybenex.bean.ColorModeBean
import com.sybenex.fragment.ColorControlFrag
import com.sybenex.fragment.ColorModeFrag
import com.sybenex.fragment.ColorModeNewFrag
import com.sybenex.helper.BleHelper
import com.sybenex.standin.LightStrip
import com.sybenex.util.ColorModeHelper
import com.sybenex.view.ColorFrag
import com.sybenex.view.HomeAct
import com.sybenex.widget.ColorCheckButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// Instrumented so the wheel's touch throttle reads the looper's clock.
@Config(instrumentedPackages = ["com.sybenex.colorpicker"])
@RunWith(RobolectricTestRunner::class)
class ColorJobsTest {
    /**
     * sent checks both strips, so a frame that reaches only one of them fails the test.
     */
    private val strips = listOf(LightStrip("nirock LED", "A4:C1:38:00:00:01"), LightStrip("SYBLED strip", "A4:C1:38:00:00:02"))
    /**
     * Hue 180 at full saturation and value, the colour the wheel gives at its left rim.
     */
    private val cyan = Color.rgb(0, 255, 255)

    @Test
    fun colourControlPageSendsSavesAndRestoresColours() {
        // Clearing the preferences first means the colours read back at the end can only have been
        // saved by this test.
        SPUtils.getInstance().clear()
        val vb = TestApp.connected(*strips.toTypedArray()).page<ColorControlFrag>().vb
        vb.cbtn02.performClick()
        vb.sbtn02.performClick()
        vb.cbtn01.performClick()
        // The last three parameters are the clicked button's red, green and blue, e.g. 0, 255, 0
        // for the green button.
        sent(frame(4, 4, 1, 0, 255, 0), frame(4, 4, 1, 0xff, 0x80, 0), frame(4, 4, 1, 255, 0, 0))

        vb.btnChange.performClick()
        assertEquals(View.VISIBLE, vb.colorPicker.visibility)
        assertEquals(View.GONE, vb.colorPickerR.visibility)
        // Idling lets layout give the newly shown wheel its size before the touches use it.
        TestApp.idle()
        val wheel = vb.colorPicker
        val y = wheel.height / 2f
        // At x = width on the centre line, dx is half the width and dy is 0, so hue is 0 and
        // saturation is 1: red.
        touch(wheel, ACTION_DOWN, wheel.width.toFloat(), y) // right rim: red
        touch(wheel, ACTION_MOVE, 0f, y) // at once: dropped
        assertEquals(Color.RED, vb.cbtn01.buttonColor)
        // Advancing the main looper's clock lets the next move pass the throttle instead of being
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
        touch(wheel, ACTION_MOVE, 0f, y) // left rim: cyan, sent by the drag's timer
        assertEquals(cyan, vb.cbtn01.buttonColor)
        // The wheel's frame arrives after the touch returns, so this waits for it rather than
        // checking once.
        TestApp.idleUntil { strips.all { frame(4, 4, 1, 0, 255, 255) in it.frames } }
        sent(frame(4, 4, 1, 0, 255, 255))
        touch(wheel, ACTION_UP, 0f, y)
        // Key color_1 belongs to cbtn01, the button that was selected while dragging.
        assertEquals(cyan, SPUtils.getInstance().getInt("color_1"))
        vb.cbtn03.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
        // At the centre, dx and dy are 0, so saturation is 0 and the colour is white whatever the
        // hue.
        touch(wheel, ACTION_DOWN, wheel.width / 2f, y) // the centre: white
        touch(wheel, ACTION_UP, wheel.width / 2f, y)
        TestApp.idle()
        // A default of 0 is not white, so a missing key fails the check instead of passing it.
        assertEquals(Color.WHITE, SPUtils.getInstance().getInt("color_3", 0))

        val bar = vb.lightSeekbar
        slide(bar, 30, release = false)
        // While the thumb is still held, no frame with this prefix may have reached any strip.
        assertFalse(strips.any { s -> s.frames.any { it.startsWith("f5cc05") } })
        touch(bar, ACTION_UP, at(bar, 30), 1f)
        // frame(5, 4, 30) yields f5cc0502041e0029: two parameters, and a sum of 5+2+4+30 = 41,
        // written as 0029.
        sent(frame(5, 4, 30))
        vb.btnChange.performClick()
        assertEquals(View.VISIBLE, vb.colorPickerR.visibility)
        assertEquals(View.GONE, vb.colorPicker.visibility)

        // The page is looked up again through TestApp.home(), so these colours come from what was
        // saved, not from the views used above.
        val again = TestApp.home().page<ColorControlFrag>().vb
        assertEquals(cyan, again.cbtn01.buttonColor)
        assertEquals(Color.WHITE, again.cbtn03.buttonColor)
        assertEquals(Color.GREEN, again.cbtn02.buttonColor) // nothing saved: the layout's colour
    }

    @Test
    fun colourModesPageListsAndSendsModes() {
        ColorModeHelper.reloadColorModeList()
        BleHelper.mode_m = 0
        // Both values are reset so that the check marks reflect only what the strips report during
        // this test.
        BleHelper.mode_color = 0 // the state before the strips report theirs (mode 20, colours 0)
        val home = TestApp.connected(*strips.toTypedArray())
        home.vb.rdoMenuColor.performClick()
        // A second of looper clock lets the mode page appear and lay out its list before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val vb = home.page<ColorModeNewFrag>().vb
        val modes = ColorModeHelper.getColorModeList()
        val rv = vb.rvColorMode
        assertEquals(modes.size, rv.adapter!!.itemCount)
        assertTrue(0 in rowsShown(rv, modes)) // the top of the list, with the strips' mode

        for (button in listOf(vb.btn5, vb.btn6)) {
            button.performClick()
            // Each button's tag is an index into the mode list, and its text must be that mode's
            // name.
            val index = button.tag.toString().toInt()
            assertEquals(button.text.toString(), modes[index].name)
            sent(frame(2, modes[index].mode, modes[index].color))
            // After the click, the chosen mode's row must be on screen with the check mark
            // correct.
            assertTrue(index in rowsShown(rv, modes))
            // Only the clicked button may be checked among the radio buttons directly inside
            // llRadio.
            assertEquals(listOf(button), vb.llRadio.children.filter { it is RadioButton && it.isChecked }.toList())
        }
        val tapped = rowsShown(rv, modes).first()
        // Taps the top visible row; its frame must follow, and btn6, checked by the loop, must
        // then be unchecked.
        rv.findViewHolderForAdapterPosition(tapped)!!.itemView.performClick()
        sent(frame(2, modes[tapped].mode, modes[tapped].color))
        // The result is discarded; the call only re-checks every visible row's check mark after
        // the tap.
        rowsShown(rv, modes)
        assertFalse(vb.btn6.isChecked)

        slide(vb.sbSpeed, 40)
        slide(vb.lightSeekbar, 30)
        // Both slider values are taken as the frames must carry them, with the drags released so
        // each sends one frame.
        sent(frame(2, 4, 102), frame(5, 4, 30))
    }

    @Test
    fun olderColourPagesSendTheirFrames() {
        TestApp.connected(*strips.toTypedArray())
        // A plain host activity holds the two older fragments, both added to the content view in
        // one immediate transaction.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val colour = ColorFrag()
        val wheelPage = ColorModeFrag()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, colour).add(android.R.id.content, wheelPage).commitNow()
        TestApp.idle()

        val picker = colour.vb.colorPicker
        touch(picker, ACTION_UP, 0f, picker.height / 2f) // left rim: cyan, under the adjust tab
        colour.vb.rdoMenuColor.performClick() // the colour again, under the mode tab
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // These expected frames are compared as exact hex strings.
        sent("f5cc260007010100ffff", "f57534b2071e7213cabe", "f5cc260564ff00")
        slide(colour.vb.sbSpeed, 40)
        slide(colour.vb.sbFlash, 20)
        sent("f5cc260528ff00", "f5cc260528ff14")

        val wheel = wheelPage.vb.wheelView
        for ((position, name, mode) in listOf(Triple(1, R.string.mode_008, 0x22), Triple(5, R.string.mode_012, 0x23))) {
            // getChildAt counts only visible children, so the adapter position is offset by
            // firstVisiblePosition.
            val row = wheel.getChildAt(position - wheel.firstVisiblePosition) as TextView
            assertEquals(host.getString(name), row.text.toString())
            // performItemClick runs the list's item-click listener as a tap would.
            wheel.performItemClick(row, position, position.toLong())
            sent(frame(2, mode, 1))
        }
        slide(wheelPage.vb.sbSpeed, 40)
        slide(wheelPage.vb.lightSeekbar, 30)
        sent(frame(2, 4, 102), frame(5, 4, 30))
    }

    private inline fun <reified T> HomeAct.page(): T {
        TestApp.idle()
        // Idling first lets pending fragment transactions finish; single fails if there is no
        // fragment of that type or more than one.
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Every strip received each frame. */
    private fun sent(vararg frames: String) {
        // Membership only: order and repeats of frames are not checked.
        TestApp.idle()
        for (s in strips) for (f in frames) assertTrue("$f not in ${s.frames}", f in s.frames)
    }

    /** A frame as util/CmdHelper builds it, in the strip's lowercase hex. */
    private fun frame(cmd: Int, vararg p: Int): String {
        // The two-byte sum covers the command, the parameter count and the parameters, not the
        // leading f5 cc.
        val sum = cmd + p.size + p.sum()
        // Each value must lie in 0–255 to print as exactly two hex digits.
        return (listOf(0xf5, 0xcc, cmd, p.size) + p.toList() + listOf(sum shr 8, sum and 0xff))
            .joinToString("") { "%02x".format(it) }
    }

    private fun touch(v: View, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // Down time equals event time, and the event is recycled once it has been dispatched.
        val e = MotionEvent.obtain(t, t, action, x, y, 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }

    /** Drags a slider's thumb from the start of its track to [percent], then lets it go if [release]. */
    private fun slide(bar: SeekBar, percent: Int, release: Boolean = true) {
        // Each drag starts at the left edge of the track, at y = 1.
        touch(bar, ACTION_DOWN, at(bar, 0), 1f)
        touch(bar, ACTION_MOVE, at(bar, percent), 1f)
        if (release) touch(bar, ACTION_UP, at(bar, percent), 1f)
    }

    /** The x of a slider's [percent] of its track. */
    private fun at(bar: SeekBar, percent: Int) =
        bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * percent / 100f

    /**
     * The rows on screen: each shows its number, its name or its swatches, and a check mark only
     * for the mode the strips are in. Returns their positions.
     */
    private fun rowsShown(rv: RecyclerView, modes: List<ColorModeBean>): List<Int> {
        // Lets row binding and layout settle before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Drops children whose adapter position is −1, such as rows being removed.
        val shown = rv.children.map { rv.getChildAdapterPosition(it) }.filter { it >= 0 }.toList()
        assertTrue(shown.isNotEmpty())
        for (i in shown) {
            val row = rv.findViewHolderForAdapterPosition(i)!!.itemView
            val bean = modes[i]
            // Row numbers shown start at 1.
            assertEquals("${i + 1}", row.findViewById<TextView>(R.id.tv_no).text.toString())
            val name = row.findViewById<TextView>(R.id.tv_mode_name)
            val swatches = row.findViewById<ViewGroup>(R.id.ll_color_list).children
                .filter { it.visibility == View.VISIBLE }.map { (it as ColorCheckButton).buttonColor }.toList()
            // A mode with no colours shows its name; otherwise the name is hidden and the visible
            // swatches must match colorList in order.
            if (bean.colorList.isEmpty()) {
                assertEquals(View.VISIBLE, name.visibility)
                assertEquals(bean.name, name.text.toString())
            } else {
                assertEquals(View.GONE, name.visibility)
                assertEquals(bean.colorList, swatches)
            }
            val check = shadowOf(row.findViewById<ImageView>(R.id.iv_mode_check).drawable).createdFromResId
            // A row counts as current only when every strip's mode and colour set equal the row's.
            val current = strips.all { bean.mode == it.mode && bean.color == it.colourSet }
            assertEquals("row $i", if (current) R.mipmap.cb_mode_checked else R.mipmap.cb_mode_uncheck, check)
        }
        return shown
    }
}
