/*
 * A fragment that switches between a music panel and the mic panel with two buttons. It forwards
 * system volume changes to the music panel and reloads the playlist on REFRESH_PLAYLIST events.
 * Leaving for any tab index other than 2 stops the music and closes the mic. The volume observer
 * is created in initView, registered in onResume and unregistered in onDestroyView, so initView
 * must run before the first resume.
 */
package com.sybenex.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sybenex.R
import com.sybenex.base.BaseFragment
import com.sybenex.base.IMainFragment
import com.sybenex.databinding.FragMusicBinding
import com.sybenex.helper.VolumeChangeObserver
import com.sybenex.util.EventCode

class MusicFrag : BaseFragment<FragMusicBinding>(), IMainFragment,
    VolumeChangeObserver.VolumeChangeListener {
    var TAG: String = "MusicFrag"

    //调节音量
    private lateinit var mVolumeChangeObserver: VolumeChangeObserver



    override fun onResume() {
        mVolumeChangeObserver.registerReceiver();
        super.onResume()
    }
    override fun onDestroyView() {
        mVolumeChangeObserver.unregisterReceiver();
        // Closing the mic lets its worker thread stop and release the recorder even after the view
        // is gone.
        vb.panelMic.closeMic()
        super.onDestroyView()
    }

    override fun initDataBind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragMusicBinding {
        // The single-argument inflate uses the fragment's own inflater and does not attach the
        // view to the container.
        return FragMusicBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {

        //调节音量
        mVolumeChangeObserver = VolumeChangeObserver(context)
        //设置监听音量变换监听
        mVolumeChangeObserver.setVolumeChangeListener(this)
    }

    override fun initListener() {
        // Shows the mic panel and stops music playback, so music and the microphone never both
        // drive the lights from this screen.
        vb.btnVoice.setOnClickListener {
            vb.btnVoice.setBackgroundResource(R.drawable.color_white_bg)
            vb.btnVoice.setTextColor(this.resources.getColor(R.color.black,null));
            vb.btnMusic.setBackgroundResource(R.color.transparent);
            vb.btnMusic.setTextColor(this.resources.getColor(R.color.color_333,null));
            vb.panelMusic.stop()
            vb.panelMusic.visibility = View.GONE
            vb.panelMic.visibility = View.VISIBLE

        }
        vb.btnMusic.setOnClickListener {

            vb.btnMusic.setBackgroundResource(R.drawable.color_white_bg)
            vb.btnMusic.setTextColor(this.resources.getColor(R.color.black,null));
            vb.btnVoice.setBackgroundResource(R.color.transparent);
            vb.btnVoice.setTextColor(this.resources.getColor(R.color.color_333,null));
            vb.panelMusic.visibility = View.VISIBLE
            vb.panelMic.visibility = View.GONE
            // The music button also clears the mic's on state; otherwise its worker would keep
            // sending levels while hidden.
            vb.panelMic.closeMic()
        }
    }

    override fun initData() {

        vb.panelMusic.refreshMusic()
    }



    /**
     * Stopping both sources here covers tab switches, which do not destroy the view.
     */
    override fun onTabSelected(index: Int) {
        if (index != 2) {
            vb.panelMusic.stop()
            vb.panelMic.closeMic()
        }
    }

    override fun onVolumeChanged(volume: Int) {
        vb.panelMusic.onVolumeChanged(volume)
    }

    override fun onEventMessage(what: Int, obj: Any?) {
        when (what) {
            EventCode.REFRESH_PLAYLIST -> {
                vb.panelMusic.refreshMusic()
            }
        }
    }

}
