/*
 * Keeps a list of stored songs, plays them through MusicPlayerHelper, and sends the helper's
 * loudness readings over BleData while a song plays. refreshMusic loads rows from SongDao into
 * songsList and the adapter. Row taps, the next and previous buttons, and track completion all set
 * mPosition and call play. play asks for the microphone permission and then calls playSong, which
 * either pauses or starts the helper and marks the playing row. mPosition is the shared index into
 * songsList, and -1 means no song is chosen; songsList starts empty, so nothing plays until
 * refreshMusic has run.
 */
package com.sybenex.view

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.VolumeUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sybenex.R
import com.sybenex.activity.MusicListAct
import com.sybenex.base.BaseLinearLayout
import com.sybenex.bean.SongModel
import com.sybenex.db.DbManager
import com.sybenex.db.SongDao
import com.sybenex.helper.MusicPlayerHelper
import com.sybenex.util.BleData
import com.sybenex.util.PermissionUtils

class MusicPanelView : BaseLinearLayout {
    private lateinit var mAdapter: MusicAdp

    /** 音乐列表 */
    private lateinit var music_recyclerview: RecyclerView

    /** 播放按钮 */
    private lateinit var btn_play: ImageView

    /** 下一曲 */
    private lateinit var btn_next: ImageView

    /** 上一曲 */
    private lateinit var btn_prov: ImageView

    private lateinit var btn_music_list: ImageView
    /** 进度条 */
    private lateinit var play_seek: SeekBar

    private lateinit var tv_songname: TextView
    private lateinit var tv_textMax: TextView
    private lateinit var tv_textCur: TextView

    private lateinit var btnCreatePlaylist: TextView

    private lateinit var helper: MusicPlayerHelper

    private lateinit var ll_empty: View

    var TAG: String = "MusicPanelView"

    /** 所有的歌曲 */
    private val songsList: MutableList<SongModel> = arrayListOf()

    /** 记录点击的位置 */
    private var mPosition = -1

    /** 系统最大音量值 */
    var mMaxVol = 0

    /** 当前音量值 */
    var mCurVol = 0
    /**
     * The DAO is taken once, when the view is built; refreshMusic reads every row through it.
     */
    var songDao: SongDao = DbManager.db.songDao()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * With no primary constructor, this block runs inside both secondary constructors after super
     * returns, so the layout must already hold the views that init() looks up.
     */
    init {
        init()
    }

    private fun init() {
        ll_empty = findViewById(R.id.ll_empty)
        music_recyclerview = findViewById(R.id.music_recyclerview)

        btn_music_list = findViewById(R.id.btn_music_list)
        btn_next = findViewById(R.id.btn_next)
        btn_prov = findViewById(R.id.btn_prov)
        btn_play = findViewById(R.id.btn_play)

        btn_music_list = findViewById(R.id.btn_music_list)

        play_seek = findViewById(R.id.play_seek)
        tv_songname = findViewById(R.id.tv_songname)
        tv_textMax = findViewById(R.id.tv_textMax)
        tv_textCur = findViewById(R.id.tv_textCur)
        btnCreatePlaylist = findViewById(R.id.btnCreatePlaylist)

        // Both values are read only once here; after that, mCurVol changes only through
        // onVolumeChanged.
        mMaxVol = VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC)
        mCurVol = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC)

        mAdapter = MusicAdp()
        music_recyclerview.layoutManager = LinearLayoutManager(context)
        music_recyclerview.adapter = mAdapter
        // The position indexes songsList directly, which works because the adapter is given that
        // same list in refreshMusic.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mPosition = position
            play(songsList[position], true)
        }

        /** 下一曲 */
        btn_next.setOnClickListener {
            next()
        }
        /** 上一曲 */
        btn_prov.setOnClickListener {
            last()
        }
        /** 暂停/播放 */
        btn_play.setOnClickListener {
            // Before any row is chosen, mPosition is -1, so the play button does nothing; passing
            // false makes playSong toggle pause and play instead of restarting the song.
            if (mPosition >= 0) {
                play(songsList[mPosition], false)
            }
        }

        /** 寻找音乐 */
        btn_music_list.setOnClickListener {
            startMusicList()
        }

        /** 创建播放列表 */
        btnCreatePlaylist.setOnClickListener {
            startMusicList()
        }
        initPlayHelper()
    }

    private fun startMusicList() {
        val permissions = listOf("android.permission.READ_MEDIA_AUDIO")

        // The checker takes an Activity, so this view must sit in an Activity context. The music
        // list screen opens only once the permission is granted.
        PermissionUtils.checkPermission(context as Activity, permissions, context.getString(R.string.perm_dialog_music) + PermissionUtils.getPermissionNames(context, permissions), object : PermissionUtils.OnPermissionCallback {
            override fun hasGranted() {
                context.startActivity(MusicListAct.newIntent(context))
            }
        })
    }

    private fun initPlayHelper() {
        helper = MusicPlayerHelper(
            play_seek, tv_songname, tv_textMax, tv_textCur
        )
        helper.setOnCompletionListener(object : MusicPlayerHelper.OnCompletionListener {
            // 当歌曲播放结束后，连续播放
            override fun onCompletion(mp: MediaPlayer) {
                // 当歌曲播放结束后，调用该方法
                // 1. 跳转到下一首
                Log.e(TAG, "next()")
                // Auto-advance wraps the same way as the next button, so the playlist loops
                // without end.
                next() // 播放下一首
            }

            // The reading is scaled and truncated before sending, so 50.0f becomes 65.
            override fun updateMusicWave(voiceStrength: Float) {
                //发送音乐波动数据
                BleData.sendVoice((voiceStrength * 1.3f).toInt())
            }
        })
    }

    /**
     * 上一首歌
     */
    private fun last() {
        if (songsList.size <= 0) {
            return
        }
        mPosition--
        if (mPosition < 0) {
            // Going back from the first song wraps to the last one, e.g. size 3: 0 → -1 → 2. From
            // -1 (nothing chosen) it also lands on the last song.
            mPosition = songsList.size - 1
        }
        // 播放上一首歌曲
        play(songsList[mPosition], true)
    }

    /**
     * 下一首歌
     */
    private fun next() {
        if (songsList.size <= 0) {
            return
        }
        mPosition++
        if (mPosition >= songsList.size) {
            // Going forward wraps to the start, e.g. size 3: 2 → 3 → 0. From -1 (nothing chosen)
            // it gives 0, the first song.
            mPosition = 0
        }
        // 播放下一首歌曲
        play(songsList[mPosition], true)
    }

    /**
     * 播放
     */
    private fun play(songModel: SongModel, isResetPlayer: Boolean) {
        // Playback needs RECORD_AUDIO. If it is refused, playSong never runs.
        XXPermissions.with(context).permission(listOf("android.permission.RECORD_AUDIO")).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) {
                    playSong(songModel, isResetPlayer)
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                // Only a permanent denial shows the toast and opens the permission settings
                // screen; an ordinary denial just does nothing.
                if (doNotAskAgain) {
                    Toast.makeText(context, "该功能需要允许【录音/麦克风】权限才能使用", Toast.LENGTH_LONG).show()
                    XXPermissions.startPermissionActivity(context, permissions)
                }
            }
        })
    }

    private fun playSong(songModel: SongModel, isResetPlayer: Boolean) {
        Log.e("czh", "play")

        val path = songModel.path
        if (TextUtils.isEmpty(path)) {
            showToast("当前的播放地址无效")
            return
        }
        Log.e(TAG, String.format("当前状态：%s  是否切换歌曲：%s", helper.isPlaying, isResetPlayer))
        // A play-button press on a song that is playing pauses it. In every other case, the helper
        // is handed the song with the same reset flag.
        if (!isResetPlayer && helper.isPlaying) {
            btn_play.setImageResource(R.mipmap.ic_play)
            pause()
            return
        }
        helper.playBySongModel(songModel, isResetPlayer)
        btn_play.setImageResource(R.mipmap.ic_pause)

        val size = songsList.size
        // Sets the flag only on the row at mPosition and clears it on all others, then redraws
        // each row. A pause returns early, so the flags stay as they were.
        for (i in 0 until size) {
            val songModel = songsList[i]
            songModel.isPlaying = mPosition == i
            mAdapter.notifyItemChanged(i)
        }
    }

    private fun pause() {
        Log.e("czh", "pause")
        helper.pause()
    }

    fun stop() {
        // Only a song that is playing and chosen is stopped, and its row flag is cleared. A paused
        // song is left as it is.
        if (helper.isPlaying && mPosition >= 0) {
            Log.e("czh", "stop")
            helper.stop()
            songsList[mPosition].isPlaying = false
            mAdapter.notifyItemChanged(mPosition)
        }
    }

    /**
     * 查询并更新一下播放列表
     */
    fun refreshMusic() {
        val list = songDao.queryAll()
        Log.e("czh", "${list}")
        // A chosen song past the new list's end is stopped and forgotten, as its row is gone.
        if (mPosition >= list.size) {
            stop()
            mPosition = -1
        }
        // The new rows replace the old ones in the same list, so the adapter and mPosition keep
        // pointing at one shared list.
        if (songsList.isNotEmpty()) {
            songsList.clear()
        }
        songsList.addAll(list)
        // The view's own list is passed in, so later changes to its flags reach the adapter
        // without copying.
        mAdapter.setList(songsList)
        if (songsList.size > 0) {
            ll_empty.visibility = View.GONE
            music_recyclerview.visibility = View.VISIBLE
        } else {
            ll_empty.visibility = View.VISIBLE
            music_recyclerview.visibility = View.GONE
        }
    }

    fun onVolumeChanged(volume: Int) {
        // Only the stored value changes; nothing here sets the system volume.
        mCurVol = volume
    }

    override fun layoutID(): Int {
        return R.layout.view_music_panel
    }

    override fun initViews() {
    }
}
