package com.sybenex.base.view

import android.util.AttributeSet
import com.sybenex.base.util.StringUtil

/** A view whose text comes from a string id and is read again after a language change. */
interface ILanguageChangable {
    fun setTextById(id: Int)
    fun reLoadLanguage()
}

/** The string id of android:text ("@<decimal id>" in compiled XML), or 0 for literal text. */
internal fun textIdOf(attrs: AttributeSet?): Int {
    val text = attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "text")
    return if (text != null && text.startsWith("@")) StringUtil.string2int(text.substring(1)) else 0
}
