/*
 * Shows a fixed list of seven languages, marks the one matching the app's current locale, and lets
 * the user choose one to apply. Row taps move a single selection tracked by selIndex, which
 * indexes into langList, the same list the adapter displays. The save button stores the chosen
 * locale under "KEY_LOCALE" in the "Utils" preferences, asks LanguageUtils to switch the app
 * context language, and closes the screen.
 */
package com.sybenex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.sybenex.R
import com.sybenex.base.BaseActivity
import com.sybenex.bean.LangBean
import com.sybenex.databinding.ActivityLangListBinding
import com.sybenex.util.EventBus
import com.sybenex.util.EventCode
import com.sybenex.view.LangAdp

import java.util.Locale

class LangListAct : BaseActivity<ActivityLangListBinding>() {
    private val langList = mutableListOf<LangBean>()
    private lateinit var mAdapter: LangAdp
    /**
     * -1 means nothing is selected, and the save button ignores taps while it stays -1.
     */
    private var selIndex = -1

    override fun initDataBind(): ActivityLangListBinding {
        return ActivityLangListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.btnBack.setOnClickListener{finish()}
        vb.btnRight.setOnClickListener{
            if (selIndex >= 0) {
                // Only a language code is used, with an empty country; for example "de" gives
                // language "de" and country "".
                val locale = Locale(langList[selIndex].value, "")
                // The true argument makes SPUtils commit the write rather than apply it.
                SPUtils.getInstance("Utils").put("KEY_LOCALE", locale2String(locale), true)
                LanguageUtils.updateAppContextLanguage(locale){
                    // LANG_CHANGE is posted only when the language update succeeds.
                    if (it) EventBus.getInstance().post(EventCode.LANG_CHANGE)
                }
                // The screen closes at once, without waiting for the language callback.
                finish()
            }
        }
        vb.rvDevicesList.layoutManager = LinearLayoutManager(this)
        mAdapter = LangAdp()
        vb.rvDevicesList.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.cb_music)
        // Clears the old row's flag and redraws that row, then shows the check icon on the tapped
        // row's view directly rather than through a notify call.
        mAdapter.setOnItemClickListener { _, v, i ->
            val ivType =  v.findViewById<ImageView>(R.id.iv_mode_check)
            if (i != selIndex && selIndex >= 0) {
                langList[selIndex].isSelected = false
                mAdapter.notifyItemChanged(selIndex)
            }
            selIndex = i
            ivType.setImageResource(R.mipmap.cb_mode_checked)
            langList[i].isSelected = true
        }
        // Copies the checkbox state into its bean, then counts every selected bean for the save
        // label; two selected beans give the btn_save text followed by "(2)".
        mAdapter.setOnItemChildClickListener{_,v,i->
            if (v.id == R.id.cb_music)
                langList[i].isSelected = (v as CheckBox).isChecked
            var num = 0
            langList.forEach{if(it.isSelected)num++}
            if (num > 0) vb.btnRight.text = "${getString(R.string.btn_save)}($num)"
            else vb.btnRight.text = getString(R.string.btn_save)
        }

        //初始化数据
        val locale = LanguageUtils.getAppliedLanguage()
                ?: LanguageUtils.getSystemLanguage() ?: Locale("en", "")

        langList.add(LangBean("en", getString(R.string.lang_0), false))
        langList.add(LangBean("zh", getString(R.string.lang_1), false))
        langList.add(LangBean("de", getString(R.string.lang_2), false))
        langList.add(LangBean("fr", getString(R.string.lang_3), false))
        langList.add(LangBean("es", getString(R.string.lang_4), false))
        langList.add(LangBean("ko", getString(R.string.lang_5), false))
        langList.add(LangBean("ja", getString(R.string.lang_6), false))
        // Only a bean whose code equals locale.language is flagged; with a system language of
        // "zh", index 1 is flagged. If no code matches, selIndex stays -1.
        langList.forEachIndexed { i, bean ->
            bean.isSelected = bean.value == locale.language
            if (bean.isSelected) selIndex = i
        }

        mAdapter.setNewInstance(langList)
    }

    override fun initData() {

    }

    private fun locale2String(locale: Locale): String {
        // For example, Locale("fr", "") becomes "fr$".
        return locale.language + "$" + locale.country
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, LangListAct::class.java)
        }
    }
}
