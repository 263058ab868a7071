package com.sybenex.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

/**
 * LinearLayout that inflates layoutID() into itself and then calls initViews(), both before the
 * constructor returns, so subclasses can look up their views right after super(...).
 */
abstract class BaseLinearLayout : LinearLayout {
    constructor(context: Context?) : super(context) {
        setUp()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    private fun setUp() {
        LayoutInflater.from(context).inflate(layoutID(), this, true)
        initViews()
    }

    abstract fun layoutID(): Int

    open fun initViews() {}

    open fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
