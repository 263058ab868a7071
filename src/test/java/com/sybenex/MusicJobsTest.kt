/*
 * Plays, lists and listens to music on the home screen's music page while a connected LightStrip
 * records every frame the app sends. The saved playlist sits in the song table behind dao. The
 * list screen's MediaStore reads are answered by an Audio provider. Robolectric's MediaPlayer,
 * Visualizer and AudioRecord shadows are fed media lengths, spectrum bytes and samples. Time moves
 * only through pass or TestApp's idle helpers, so each assertion follows an explicit advance of
 * the main looper's clock.
 */
package com.sybenex

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.audiofx.Visualizer
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sybenex.activity.MusicListAct
import com.sybenex.bean.SongModel
import com.sybenex.db.DbManager
import com.sybenex.helper.MusicPlayerHelper
import com.sybenex.standin.LightStrip
import com.sybenex.util.ColorModeHelper
import com.sybenex.util.EventBus
import com.sybenex.util.EventCode
import com.sybenex.view.HomeAct
import com.sybenex.view.MicPanelView
import com.sybenex.view.MusicFrag
import com.sybenex.view.MusicPanelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVisualizer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers.getField
import java.io.IOException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MusicJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read through a getter, so each use asks DbManager.db at that moment.
     */
    private val dao get() = DbManager.db.songDao()
    private val strip = LightStrip("nirock LED", "A4:C1:38:00:00:01")

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due, delayed ones
     * included.
     */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /** HomeAct with the strip connected, on the music page. */
    private fun musicPage(): HomeAct = TestApp.connected(strip).also {
        // After the tab switch a second passes, so the page's setup tasks run.
        it.vb.rdoMenuMusic.performClick()
        pass(1000)
    }

    private fun song(id: Int, name: String, ms: Int) = SongModel().apply {
        this.name = name
        singer = "Band"
        // The path is a MediaStore audio content URI ending in the id, the same form the list
        // screen saves.
        path = "content://media/external/audio/media/$id"
        duration = ms
    }

    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun musicPanelPlaysSavedPlaylist() {
        val songs = listOf(song(1, "Alpha", 200_000), song(2, "Beta", 125_000))
        dao.deleteAllSongs()
        dao.addBatchSong(songs)
        // Each path is registered with the player shadow, using the song's own duration and a
        // preparation delay of 100 ms.
        songs.forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(it.path)),
                ShadowMediaPlayer.MediaInfo(it.duration, 100))
        }
        TestApp.grant(android.Manifest.permission.RECORD_AUDIO)
        val home = musicPage()
        val panel = home.findViewById<MusicPanelView>(R.id.panel_music)
        val list = panel.findViewById<RecyclerView>(R.id.music_recyclerview)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, panel.findViewById<View>(R.id.ll_empty).visibility)

        // Choosing the second row plays Beta. After 2.5 s the 100 ms preparation is long over, and
        // the panel shows 125,000 ms as 2:05 and one elapsed second.
        row(list, 1).performClick()
        pass(2500)
        assertEquals("正在播放:  Beta\t\t", panel.text(R.id.tv_songname))
        assertEquals("2:05", panel.text(R.id.tv_textMax))
        assertEquals("0:01", panel.text(R.id.tv_textCur))
        assertEquals(1, panel.findViewById<SeekBar>(R.id.play_seek).progress)
        // the visualizer's third level, |(9, 12)| = 15, goes out x 1.3 as a 06 frame
        val visualizer = getField<Visualizer>(getField(getField(panel, "helper"), "visualizerHelper"), "visualizer")
        Shadow.extract<ShadowVisualizer>(visualizer).apply {
            setSource(object : ShadowVisualizer.VisualizerSource {
                override fun getFft(fft: ByteArray): Int {
                    // In Android's FFT layout, bytes 6 and 7 are the real and imaginary parts of
                    // the third bin. 15 x 1.3 = 19.5 goes out as 19 (0x13), and 06 + 01 + 0x13 =
                    // 0x1a is the frame's sum.
                    fft[6] = 9
                    fft[7] = 12
                    return 0
                }
            })
            // triggerDataCapture hands the source's bytes to the app's listener; pass then lets
            // the posted send run.
            triggerDataCapture()
        }
        pass(300)
        assertEquals("f5cc060113001a", strip.frames.last())

        panel.findViewById<View>(R.id.btn_play).performClick() // pause: no more levels
        val sent = strip.frames.size
        pass(1000)
        assertEquals(sent, strip.frames.size)
        panel.findViewById<View>(R.id.btn_play).performClick() // play on
        pass(300)
        assertTrue(strip.frames.size > sent)

        panel.findViewById<View>(R.id.btn_next).performClick() // past the end to the first
        pass(1500)
        assertTrue(panel.text(R.id.tv_songname).contains("Alpha"))
        panel.findViewById<View>(R.id.btn_prov).performClick() // before the first to the last
        pass(1500)
        assertTrue(panel.text(R.id.tv_songname).contains("Beta"))

        home.vb.rdoMenuSet.performClick() // leaving the page stops the music
        pass(500)
        assertEquals("停止播放", panel.text(R.id.tv_songname))
    }

    @Test
    fun panelBearsSourcesItCannotOpenStreamsAndAShorterPlaylist() {
        // Three sources: a playable file, one whose opening throws, and a stream with no known
        // length.
        val songs = listOf(song(1, "Alpha", 200_000), song(3, "Gone", 60_000), song(4, "Stream", 0))
        dao.deleteAllSongs()
        dao.addBatchSong(songs)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(songs[0].path)), ShadowMediaPlayer.MediaInfo(200_000, 100))
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse(songs[1].path)), IOException("deleted"))
        // MediaInfo(0, 60_000) means zero length and a 60 s preparation, so the stream is still
        // preparing when buffering is reported.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(songs[2].path)), ShadowMediaPlayer.MediaInfo(0, 60_000))
        TestApp.grant(android.Manifest.permission.RECORD_AUDIO)
        val panel = musicPage().findViewById<MusicPanelView>(R.id.panel_music)
        val list = panel.findViewById<RecyclerView>(R.id.music_recyclerview)
        // Reflection gets the panel's player helper and its MediaPlayer, whose isPlaying the
        // checks read.
        val helper = getField<MusicPlayerHelper>(panel, "helper")
        val player = getField<MediaPlayer>(helper, "player")

        row(list, 1).performClick() // the file is gone: nothing plays
        pass(500)
        assertFalse(player.isPlaying)
        row(list, 2).performClick() // a stream buffers before its length is known
        // Buffering is reported by calling the helper's listener directly with 40 percent, which
        // must land in the seek bar's secondary progress.
        helper.onBufferingUpdate(player, 40)
        assertEquals(40, panel.findViewById<SeekBar>(R.id.play_seek).secondaryProgress)

        dao.deleteAllSongs() // the playlist shrinks to a song before the chosen one
        dao.addBatchSong(songs.take(1))
        // Posting REFRESH_PLAYLIST makes the panel reload; idle lets the bus deliver it through
        // the main looper.
        EventBus.getInstance().post(EventCode.REFRESH_PLAYLIST)
        TestApp.idle()
        assertEquals(1, list.adapter!!.itemCount)
        panel.findViewById<View>(R.id.btn_play).performClick() // nothing chosen now: nothing plays
        pass(500)
        assertFalse(player.isPlaying)
    }

    /** MediaStore's audio table as the scan reads it. */
    private class Audio(vararg val rows: Array<Any>) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE))
                .apply { rows.forEach { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** Opens the music list from [button] as the panel does and waits for its scan of [audio]. */
    private fun openList(home: HomeAct, button: Int, audio: Audio): MusicListAct {
        // Registered under the MediaStore authority, this provider answers the list screen's
        // queries in place of the device's media.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, audio)
        home.findViewById<View>(button).performClick()
        // The click only records the intent, and the activity is then built from that same intent
        // so its extras reach it.
        val started = shadowOf(home).nextStartedActivity
        assertEquals(MusicListAct::class.java.name, started.component!!.className)
        val act = Robolectric.buildActivity(MusicListAct::class.java, started).setup().get()
        val n = audio.rows.size
        // The scan fills the list through looper work, so the loop waits for one row per audio
        // row. With no rows a count of 0 proves nothing, so it waits for the toast instead.
        TestApp.idleUntil { act.vb.rvDevicesList.adapter!!.itemCount == n && (n > 0 || ShadowToast.shownToastCount() > 0) }
        pass(500)
        return act
    }

    @Test
    fun musicListSavesChosenSongs() {
        dao.deleteAllSongs()
        val home = musicPage()
        val panel = home.findViewById<MusicPanelView>(R.id.panel_music)
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.ll_empty).visibility)
        home.findViewById<View>(R.id.btnCreatePlaylist).performClick() // no media permission: only its dialog
        assertNull(shadowOf(home).nextStartedActivity)

        TestApp.grant(android.Manifest.permission.READ_MEDIA_AUDIO)
        // Three tracks; the saved path is built from _ID, so track 9 becomes the MediaStore URI
        // ending in 9.
        var act = openList(home, R.id.btnCreatePlaylist, Audio(arrayOf(7L, "One", "A", 61_000L, 900_000L),
            arrayOf(8L, "Two", "B", 62_000L, 900_000L), arrayOf(9L, "Three", "C", 63_000L, 900_000L)))
        val list = act.vb.rvDevicesList
        // A click on a row and a click on a row's checkbox both select, and the save button counts
        // the choices.
        row(list, 0).performClick()
        row(list, 2).findViewById<CheckBox>(R.id.cb_music).performClick()
        assertEquals("Save(2)", act.vb.btnRight.text.toString())
        act.vb.btnRight.performClick()
        TestApp.idle()
        assertTrue(act.isFinishing)
        assertEquals(listOf("One", "Three"), dao.queryAll().map { it.name })
        assertEquals("content://media/external/audio/media/9", dao.queryAll()[1].path)
        assertEquals(2, panel.findViewById<RecyclerView>(R.id.music_recyclerview).adapter!!.itemCount) // REFRESH_PLAYLIST

        // Opening the list from the panel's own button and saving one song replaces the playlist
        // rather than adding to it.
        act = openList(home, R.id.btn_music_list, Audio(arrayOf(5L, "Four", "D", 64_000L, 900_000L)))
        row(act.vb.rvDevicesList, 0).performClick()
        act.vb.btnRight.performClick()
        TestApp.idle()
        assertEquals(listOf("Four"), dao.queryAll().map { it.name }) // replaced
        assertEquals(1, panel.findViewById<RecyclerView>(R.id.music_recyclerview).adapter!!.itemCount)

        // An empty scan shows a custom-view toast, so its text is read from the message view.
        act = openList(home, R.id.btn_music_list, Audio())
        assertEquals("暂没扫描到音乐", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        act.vb.btnRight.performClick() // nothing selected: the playlist stays
        TestApp.idle()
        assertEquals(listOf("Four"), dao.queryAll().map { it.name })
    }

    @Test
    fun micPulsesStripUntilClosed() {
        // a steady 80 dB: (80 - 50) / 50 x 255 = 153 (0x99)
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(a: ShortArray, off: Int, size: Int, blocking: Boolean): Int {
                    // Every read fills the requested span with 10,000 and reports all of it read,
                    // so each buffer gives the same level.
                    a.fill(10_000, off, off + size)
                    return size
                }
            }
        }
        val home = musicPage()
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the mic ring turns forever
        home.findViewById<View>(R.id.btnVoice).performClick()
        val mic = home.findViewById<MicPanelView>(R.id.panel_mic)
        val button = mic.findViewById<View>(R.id.btn_mic)
        button.performClick() // no record permission: only its dialog
        assertNull(mic.mAudioRecord)

        TestApp.grant(android.Manifest.permission.RECORD_AUDIO)
        val on = { button.performClick(); assertNotNull(mic.mAudioRecord) }
        on()
        // The strip's voice value reaches 0x99 once the recorder's level has been sent.
        TestApp.idleUntil { strip.voice == 0x99 }
        val first = mic.mAudioRecord!!
        button.performClick()
        on() // off and on again at once: the first recorder is let go before the next is made
        // release() leaves an AudioRecord uninitialized, which is how the first recorder shows it
        // was let go.
        assertEquals(AudioRecord.STATE_UNINITIALIZED, first.state)
        button.performClick()
        // The field clears only after queued work runs, so the test waits for it.
        TestApp.idleUntil { mic.mAudioRecord == null }
        // 06 + 01 + 0x99 = 0xa0, the sum at the end of the level frame.
        assertTrue(strip.frames.contains("f5cc06019900a0"))
        assertNull(mic.mAudioRecord)

        mic.findViewById<View>(R.id.btn3).performClick() // tag 19
        TestApp.idle()
        // The mode and colour set sent must match entry 19 of the app's colour mode list.
        val mode = ColorModeHelper.getColorModeList()[19]
        assertEquals(mode.mode to mode.color, strip.mode to strip.colourSet)

        on()
        home.findViewById<View>(R.id.btnMusic).performClick() // the music panel closes the mic
        TestApp.idleUntil { mic.mAudioRecord == null }
        assertNull(mic.mAudioRecord)
        home.findViewById<View>(R.id.btnVoice).performClick()
        on()
        home.vb.rdoMenuColor.performClick() // so does leaving the page
        TestApp.idleUntil { mic.mAudioRecord == null }
        assertNull(mic.mAudioRecord)
        home.vb.rdoMenuMusic.performClick()
        on()
        val page = home.supportFragmentManager.fragments.single { it is MusicFrag }
        home.supportFragmentManager.beginTransaction().remove(page).commitNow() // and so does the page's end
        TestApp.idleUntil { mic.mAudioRecord == null }
        assertNull(mic.mAudioRecord)
    }
}
