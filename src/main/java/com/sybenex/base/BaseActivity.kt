/*
 * Base for activities built on a view binding. It inflates the binding into vb, sets it as the
 * content view and calls initData and then initView during onCreate. It also overrides
 * getResources to supply a locale when the configuration lacks one and to pin the font scale at 1.
 */
package com.sybenex.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils

import java.util.Locale

abstract class BaseActivity<Bm : ViewBinding> : AppCompatActivity() {
    lateinit var vb: Bm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        // vb is set and attached before either hook runs, and initData is called before initView.
        vb = initDataBind()
        setContentView(vb.root)
        initData()
        initView(savedInstanceState)
    }

    abstract fun initDataBind(): Bm
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData()

    override fun getResources(): Resources {
        val r = super.getResources()
        val configuration = r.configuration
        val displayMetrics = r.displayMetrics
        // Locale fallback order: the value stored under KEY_LOCALE in the Utils preferences, then
        // the applied language, then the system language, then English.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && configuration.locales[0] == null) {
            var local: Locale? = null
            val language = SPUtils.getInstance("Utils").getString("KEY_LOCALE")
            if (TextUtils.isEmpty(language)) {
                local = LanguageUtils.getAppliedLanguage()
                if (local == null) {
                    local = LanguageUtils.getSystemLanguage()
                    if (local == null) {
                        local = Locale("en", "")
                    }
                }
            } else {
                local = Locale(language, "")
            }
            r.configuration.setLocale(local)
        }
        // Any other font scale is overridden; a user setting of 1.3, for example, becomes 1.
        // Resources then come from a context built with the adjusted configuration, and
        // scaledDensity is set equal to density.
        if (configuration.fontScale != 1f) {//非默认值
            configuration.fontScale = 1f
            val context = createConfigurationContext(configuration)
            displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale
            return context.resources
        }
        return r
    }
}
