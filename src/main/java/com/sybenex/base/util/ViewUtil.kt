package com.sybenex.base.util

import android.view.View
import android.view.ViewGroup
import com.sybenex.base.view.ILanguageChangable

object ViewUtil {
    /** Reloads the texts of every ILanguageChangable in the tree under view. */
    fun updateViewLanguage(view: View) {
        if (view is ILanguageChangable) view.reLoadLanguage()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) updateViewLanguage(view.getChildAt(i))
        }
    }
}
