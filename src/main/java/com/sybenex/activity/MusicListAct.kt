/*
 * Lets the user pick songs from the device's audio library and save them as the playlist. Once the
 * media permission is granted, AudioScanner fills songsList, which the adapter shows in edit mode.
 * Row and checkbox clicks set each SongModel's isSelected and update the count on the save button.
 * Saving copies the selected songs into PlaylistHelper.musicData, replaces the stored songs
 * through SongDao, posts REFRESH_PLAYLIST and closes the screen.
 */
package com.sybenex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions
import com.sybenex.R
import com.sybenex.base.BaseActivity
import com.sybenex.bean.SongModel
import com.sybenex.databinding.ActivityMusicListBinding
import com.sybenex.db.DbManager
import com.sybenex.db.SongDao
import com.sybenex.util.AudioScanner
import com.sybenex.util.AudioScanner.AudioItem
import com.sybenex.util.AudioScanner.AudioItemConverter
import com.sybenex.util.AudioScanner.OnProgressUpdateListener
import com.sybenex.util.EventBus
import com.sybenex.util.EventCode
import com.sybenex.util.PlaylistHelper
import com.sybenex.view.MusicAdp

class MusicListAct : BaseActivity<ActivityMusicListBinding>() {
    /**
     * Backing list for the adapter. refreshMusic refills this same instance, and the positions
     * passed to the click callbacks index into it.
     */
    private val songsList: MutableList<SongModel> = ArrayList()
    private var songDao: SongDao

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MusicListAct::class.java)
        }
    }

    init {
        // Runs at construction, before onCreate, so DbManager.db must already be usable by then.
        songDao = DbManager.db.songDao()
    }

    override fun initDataBind(): ActivityMusicListBinding {
        return ActivityMusicListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.btnBack.setOnClickListener { v: View? -> finish() }
        // Only selected songs are kept, in list order. With none selected, musicData ends up
        // empty, the database is left alone and no event is posted, but the screen still closes.
        vb.btnRight.setOnClickListener { v: View? ->
            PlaylistHelper.musicData.clear()
            for (model in songsList) {
                if (model.isSelected) {
                    PlaylistHelper.musicData.add(model)
                }
            }
            if (PlaylistHelper.musicData.size > 0) {
                // The stored songs are replaced as a whole: everything is deleted first, then the
                // selection is inserted.
                songDao.deleteAllSongs()
                songDao.addBatchSong(PlaylistHelper.musicData)
                // REFRESH_PLAYLIST notifies registered listeners that the saved playlist changed.
                EventBus.getInstance().post(EventCode.REFRESH_PLAYLIST)
            }
            finish()
        }

        vb.rvDevicesList.setLayoutManager(LinearLayoutManager(this))
        // Assigned before the permission request, so the adapter exists by the time refreshMusic's
        // callback hands it data.
        mAdapter = MusicAdp()
        mAdapter.isEdit = true
        vb.rvDevicesList.setAdapter(mAdapter)
        //子控件点击和子条目点击
        mAdapter.addChildClickViewIds(R.id.cb_music)
        // A tap on the row flips its checkbox by hand and copies the new state into the model.
        // With three songs selected, for example, the button reads the save label followed by (3).
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val cb_music = view.findViewById<CheckBox>(R.id.cb_music)
            cb_music.setChecked(!cb_music.isChecked)
            songsList[position].isSelected = cb_music.isChecked
            var selectNum = 0
            for (m in songsList) {
                if (m.isSelected) {
                    selectNum++
                }
            }
            if (selectNum > 0) {
                vb.btnRight.setText(getString(R.string.btn_save) + "(" + selectNum + ")")
            } else {
                vb.btnRight.setText(getString(R.string.btn_save))
            }
        }
        // A tap on the checkbox itself arrives here instead. The CheckBox has already toggled by
        // then, so its state is read rather than flipped.
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.cb_music) {
                songsList[position].isSelected = (view as CheckBox).isChecked
            }
            var selectNum1 = 0
            for (m in songsList) {
                if (m.isSelected) {
                    selectNum1++
                }
            }
            if (selectNum1 > 0) {
                vb.btnRight.setText(getString(R.string.btn_save) + "(" + selectNum1 + ")")
            } else {
                vb.btnRight.setText(getString(R.string.btn_save))
            }
        }
        // Requests READ_MEDIA_AUDIO. If not all of it is granted, the user is sent to the
        // permission settings page, and the scan starts only once access is granted there.
        XXPermissions.with(this)
            .permission(listOf("android.permission.READ_MEDIA_AUDIO"))
            .request { permissions: MutableList<String>, allGranted: Boolean ->
                if (allGranted) {
                    refreshMusic()
                } else {
                    XXPermissions.startPermissionActivity(
                        this@MusicListAct,
                        permissions,
                        object : OnPermissionPageCallback {
                            override fun onGranted() {
                                refreshMusic()
                            }

                            override fun onDenied() {
                                Toast.makeText(this@MusicListAct, "需要文件访问权限", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        })
                }
            }
    }

    private lateinit var mAdapter: MusicAdp
    /**
     * Scans the device's audio library. Results arrive only in onEnd; onStart and onProgressUpdate
     * just log.
     */
    fun refreshMusic() {
        AudioScanner(this, AudioItemConverter())
            .scan(object : OnProgressUpdateListener<AudioItem> {
                override fun onStart() {
                    Log.e("czh", "onStart")
                }

                override fun onProgressUpdate(progress: Int) {
                    Log.e("czh", "onProgressUpdate progress:$progress")
                }

                // Each AudioItem becomes a SongModel with isPlaying false and its duration
                // converted with toInt().
                override fun onEnd(audioList: List<AudioItem>, cancelled: Boolean) {
                    Log.e("czh", "onEnd audioList:" + audioList.size)
                    val list = ArrayList<SongModel>()
                    if (audioList.size > 0) {
                        for (item in audioList) {
                            val temp = SongModel().apply {
                                size = item.size
                                name = item.title
                                singer = item.artist
                                path = item.uri
                                duration = item.duration.toInt()
                                isPlaying = false
                            }
                            list.add(temp)
                        }
                    } else {
                        ToastUtils.showLong("暂没扫描到音乐")
                    }
                    // The old contents are replaced even when the scan found nothing, so an empty
                    // result leaves an empty list on screen.
                    if (songsList.isNotEmpty()) {
                        songsList.clear()
                    }
                    songsList.addAll(list)
                    // Passes the same list object that the click handlers index into, which keeps
                    // adapter positions aligned with songsList.
                    mAdapter.setNewInstance(songsList)
                }
            })
    }

    override fun initData() {}
}
