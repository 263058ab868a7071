/*
 * Exercises the screens the settings drawer opens: About, the LED count wheels, the Guide and the
 * Language list. The open() helper taps the settings icon and a drawer button, then checks the
 * Intent Robolectric recorded and builds the named activity from that same Intent. The Guide and
 * Language tests write the KEY_LOCALE preference, and forgetLanguage removes it after each test so
 * the next one starts with no stored language. The LED test connects two strips first and checks
 * that both receive the same frames.
 */
package com.sybenex

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.core.view.children
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.sybenex.activity.AboutAct
import com.sybenex.activity.GuideAct
import com.sybenex.activity.LangListAct
import com.sybenex.activity.LedSettingAct
import com.sybenex.base.view.NLTextView
import com.sybenex.standin.LightStrip
import com.sybenex.util.ColorModeHelper
import com.sybenex.view.HomeAct
import com.sybenex.view.LangAdp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The settings drawer's screens: About, LED counts, Guide, Language (J11-J14). */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val utils get() = SPUtils.getInstance("Utils")

    // SPUtils keeps its preferences across tests of a sandbox.
    @After
    fun forgetLanguage() = utils.remove("KEY_LOCALE", true)

    /** Opens the settings drawer, taps [button] and starts the screen it asks for. */
    private fun <T : Activity> open(home: HomeAct, button: Int, type: Class<T>): T {
        home.vb.ivSetting.performClick()
        home.findViewById<View>(button).performClick()
        // nextStartedActivity removes the Intent from Robolectric's record, so each open() sees
        // only the activity its own tap started.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // setup() runs the create, start and resume steps, and the idle afterwards runs work the
        // new screen posted to the main looper.
        return Robolectric.buildActivity(type, intent).setup().get().also { TestApp.idle() }
    }

    @Test
    fun aboutShowsVersionStoreAndPrivacyLinks() {
        val about = open(TestApp.home(), R.id.btn_about, AboutAct::class.java)
        assertEquals("1.0", about.vb.tvVersion.text.toString())
        // The links text must be a Spanned with exactly one URLSpan, the privacy link; single()
        // fails on none or on two.
        val text = about.vb.tvBottomLinks.text as Spanned
        assertTrue(text.toString().contains(about.getString(R.string.txt_privacy)))
        assertEquals("https://agreement.vendor.example/private-cn.html",
            text.getSpans(0, text.length, URLSpan::class.java).single().url)
        about.vb.btnAppstore.performClick()
        val market = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.sybenex", market.dataString)
        // From here Robolectric throws ActivityNotFoundException when no activity resolves an
        // Intent; nothing handles market links, so the second tap checks that the app copes
        // without closing About.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        about.vb.btnAppstore.performClick() // no store app: nothing opens, and About stays
        assertFalse(about.isFinishing)
        about.vb.btnBack.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun ledWheelsSendMaxLightAndBothCounts() {
        // Two strips with different names are both found and connected by TestApp.connected before
        // the drawer opens.
        val strips = listOf(LightStrip("nirock LED", "A4:C1:38:00:00:11"), LightStrip("SYBLED b", "A4:C1:38:00:00:12"))
        val led = open(TestApp.connected(*strips.toTypedArray()), R.id.btn_led_setting, LedSettingAct::class.java)
        assertEquals(8, led.vb.wvBig.count)
        assertEquals(8, led.vb.wvSmall.count)
        // Picking on the big wheel sends a frame that carries the small wheel's current choice as
        // well.
        led.vb.wvBig.performItemClick(led.vb.wvBig.getChildAt(2), 2, 2) // SMT54, small still SMT66
        TestApp.idle()
        // Every connected strip gets the frame, not only the first one.
        strips.forEach { assertEquals("f5cc0903aa3642012e", it.frames.last()) }
        led.vb.wvSmall.performItemClick(led.vb.wvSmall.getChildAt(7), 7, 7) // SMT24, big kept
        TestApp.idle()
        strips.forEach {
            assertEquals("f5cc0903aa36180104", it.frames.last())
            // Each strip's recorded values match what the two picks chose: max light 0xaa, 54 big
            // and 24 small LEDs.
            assertEquals(listOf(0xaa, 54, 24), listOf(it.maxLight, it.bigLeds, it.smallLeds))
        }
    }

    @Test
    fun guideShowsFourPagesInTheLanguageAndFollowsThePage() {
        // Gives the resource id that page i's ImageView drawable was created from, so pages can be
        // compared with mipmap ids.
        fun image(guide: GuideAct, i: Int) =
            shadowOf(guide.list[i].findViewById<ImageView>(R.id.iv_img).drawable).createdFromResId
        val home = TestApp.home()
        val guide = open(home, R.id.btn_guide, GuideAct::class.java)
        assertEquals(4, guide.vb.viewPager.adapter!!.count)
        // With no KEY_LOCALE stored, the first and last pages show the English images.
        assertEquals(listOf(R.mipmap.en_vp_img1, R.mipmap.en_vp_img4), listOf(image(guide, 0), image(guide, 3)))
        guide.vb.viewPager.currentItem = 2
        // Only the third radio button is checked after the page moves to index 2.
        assertEquals(listOf(false, false, true, false),
            guide.vb.viewPagerButton.children.map { (it as RadioButton).isChecked }.toList())
        // The Guide builds its pages on start, so it is opened a second time to see the Chinese
        // images.
        utils.put("KEY_LOCALE", "zh$", true)
        val zh = open(home, R.id.btn_guide, GuideAct::class.java)
        assertEquals(4, zh.list.size)
        assertEquals(listOf(R.mipmap.vp_img1, R.mipmap.vp_img4), listOf(image(zh, 0), image(zh, 3)))
    }

    @Test
    fun languageSaveStoresAppliesAndReloadsOpenPages() {
        val home = TestApp.home()
        // No row matches an applied Italian, so save does nothing.
        utils.put("KEY_LOCALE", "it$", true)
        // With Italian applied, no row starts selected, so tapping save must leave the list open.
        val none = open(home, R.id.btn_language, LangListAct::class.java)
        none.vb.btnRight.performClick()
        assertFalse(none.isFinishing)
        utils.remove("KEY_LOCALE", true)

        val lang = open(home, R.id.btn_language, LangListAct::class.java)
        val rows = (lang.vb.rvDevicesList.adapter as LangAdp).data
        assertEquals(listOf("en", "zh", "de", "fr", "es", "ko", "ja"), rows.map { it.value })
        // With no stored language, exactly one row is marked, English.
        assertEquals(listOf("en"), rows.filter { it.isSelected }.map { it.value })
        fun icon(i: Int) = shadowOf(lang.vb.rvDevicesList.findViewHolderForAdapterPosition(i)!!.itemView
            .findViewById<ImageView>(R.id.iv_mode_check).drawable).createdFromResId
        assertEquals(R.mipmap.cb_mode_checked, icon(0))
        lang.vb.rvDevicesList.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // Deutsch
        val title = texts(home.vb.mainRightDrawer).first { it.text == "Language" }
        lang.vb.btnRight.performClick()
        // The looper's clock moves on one second so that delayed work posted by the save runs
        // before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(lang.isFinishing)
        assertEquals("de$", utils.getString("KEY_LOCALE"))
        assertEquals("de", LanguageUtils.getAppliedLanguage()!!.language)
        assertEquals("de", LanguageUtils.getContextLanguage(RuntimeEnvironment.getApplication()).language)
        // The open home page, the mode names and a new home page read German.
        assertEquals("Sprache", title.text.toString())
        assertEquals("Modus 1", ColorModeHelper.getColorModeList()[0].name)
        // A home page started after the change also reads its strings in German.
        assertEquals("Farbe", TestApp.home().getString(R.string.tab_adjust))
    }

    /**
     * Collects NLTextViews depth-first, descending through ViewGroups; any other view adds
     * nothing.
     */
    private fun texts(view: View): List<NLTextView> = when (view) {
        is NLTextView -> listOf(view)
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }
}
