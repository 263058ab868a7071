/*
 * Boots the app under Robolectric with native graphics. It starts DeviceServer, puts that server's
 * base URL in the system property sybenex.baseUrl, and registers a LightStrip, all before
 * launching the activity named by the package's launch intent. After the main looper's queued work
 * has run, it prints the visible non-blank texts and renders the decor view into a PNG.
 */
package com.sybenex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.sybenex.standin.DeviceServer
import com.sybenex.standin.LightStrip
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (not part of the test run): the server stand-in on a local port, the light strip
 * in range, then the manifest's launcher activity. Prints the screen's texts and writes
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        System.setProperty("sybenex.baseUrl", DeviceServer.start(null).baseUrl())
        LightStrip("nirock LED", "A4:C1:38:00:00:01").install()
        val app = RuntimeEnvironment.getApplication()
        // Fails at once if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        // setup moves the activity through create, start, resume and first layout, so the decor
        // view has a size for the screenshot.
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        // Runs the tasks queued on the main looper so the screen has settled before its texts are
        // read.
        shadowOf(activity.mainLooper).idle()
        val root = activity.window.decorView
        println("Started ${cls.name}; visible texts:")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; the target folder must already exist, or
        // opening the stream throws.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }

    private fun texts(v: View): List<String> = when {
        // Prunes any view that is not shown or has no on-screen area, so texts inside hidden or
        // clipped subtrees are skipped.
        !v.isShown || !v.getGlobalVisibleRect(Rect()) -> emptyList()
        // Children are visited in order, so texts come out in view-tree order.
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }
}
