package com.sybenex.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton

/** RadioButton that keeps its android:text string id and reloads it on reLoadLanguage(). */
class NLRadioButton(context: Context, attrs: AttributeSet?) : RadioButton(context, attrs), ILanguageChangable {
    private var textId = textIdOf(attrs)

    override fun setTextById(id: Int) {
        textId = id
        setText(id)
    }

    override fun reLoadLanguage() {
        if (textId > 0) setText(context.getString(textId))
    }
}
