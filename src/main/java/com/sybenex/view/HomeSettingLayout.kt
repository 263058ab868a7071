/*
 * Provides a settings panel that inflates layout_home_setting and wires four buttons, each of
 * which starts its own screen: about, LED setting, guide and language list. switchLanguage can
 * also change the locale of this view's resources directly.
 */
package com.sybenex.view

import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.util.AttributeSet
import android.view.View

import com.sybenex.R
import com.sybenex.activity.AboutAct
import com.sybenex.activity.GuideAct
import com.sybenex.activity.LangListAct
import com.sybenex.activity.LedSettingAct
import com.sybenex.base.BaseLinearLayout

import java.util.Locale

class HomeSettingLayout : BaseLinearLayout {
  private lateinit var btn_about: View
  private lateinit var btn_led_setting: View
  private lateinit var btn_guide: View
  private lateinit var btn_language: View

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  /**
   * Views are looked up here, so the lateinit fields must not be touched before initViews runs.
   */
  override fun initViews() {
    btn_about = findViewById(R.id.btn_about)
    btn_led_setting = findViewById(R.id.btn_led_setting)
    btn_guide = findViewById(R.id.btn_guide)
    btn_language = findViewById(R.id.btn_language)
    btn_about.setOnClickListener {
      it.context.startActivity(
        AboutAct.newIntent(it.context)
      )
    }
    btn_led_setting.setOnClickListener {
      it.context.startActivity(
        LedSettingAct.newIntent(it.context)
      )
    }
    btn_guide.setOnClickListener {
      it.context.startActivity(
        GuideAct.newIntent(it.context)
      )
    }
    btn_language.setOnClickListener {
      context.startActivity(LangListAct.newIntent(it.context))
    }
  }

  /**
   * Joins language and country with a literal "$"; Locale.US gives "en$US", and a locale with no
   * country gives "en$".
   */
  private fun locale2String(locale: Locale): String {
    return locale.language + "\$" + locale.country
  }

  /**
   * 切换App语言
   */
  fun switchLanguage(locale: Locale) {
    val config = resources.configuration
    val dm = resources.displayMetrics
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      config.setLocales(LocaleList(locale))
    } else {
      config.locale = locale
    }
    resources.updateConfiguration(config, dm)
  }

  override fun layoutID(): Int {
    return R.layout.layout_home_setting
  }
}
