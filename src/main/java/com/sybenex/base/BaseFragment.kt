/*
 * Base for fragments built on a view binding that also listen on the app's EventBus. onCreateView
 * inflates the binding, and onViewCreated registers the fragment and runs initView, initListener
 * and initData in that order. onMessage handles language changes before passing every event to
 * onEventMessage, and the registration is dropped in onDestroy.
 */
package com.sybenex.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.LanguageUtils
import com.sybenex.base.util.ViewUtil
import com.sybenex.util.EventBus
import com.sybenex.util.EventCode

abstract class BaseFragment<Bm : ViewBinding> : Fragment(), EventBus.EventCallback {

    private var mContext: Context? = null
    private var mRootView: View? = null

    lateinit var vb: Bm

    open fun showToast(msg: String) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContext = container?.context
        vb = initDataBind(inflater, container, savedInstanceState)
        return vb.root
    }

    abstract fun initDataBind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Bm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept for LANG_CHANGE handling, which does nothing while this is still null.
        mRootView = view
        // Registration comes before the init hooks, so events posted during those calls are
        // already delivered.
        EventBus.getInstance().register(this)
        initView(view)
        initListener()
        initData()
    }

    abstract fun initView(view: View)
    abstract fun initListener()
    abstract fun initData()

    /**
     * Final so the LANG_CHANGE handling always runs. Subclasses override onEventMessage, which
     * then receives every event, including LANG_CHANGE.
     */
    final override fun onMessage(what: Int, obj: Any?) {
        Log.e("czh","onMessage what:$what obj:$obj")
        when (what) {
            //语言切换后更新布局
            EventCode.LANG_CHANGE -> if (mRootView != null) {
                LanguageUtils.attachBaseContext(activity)
                ViewUtil.updateViewLanguage(mRootView!!)
            }
            else->{}
        }
        onEventMessage(what, obj)
    }

    open fun onEventMessage(what: Int, obj: Any?) {}

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getInstance().unRegister(this)
    }
}
