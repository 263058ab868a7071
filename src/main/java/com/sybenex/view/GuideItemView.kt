/*
 * The binding is inflated and attached to this frame during construction, so setGuideImage can be
 * called right after the constructor with a drawable resource id.
 */
package com.sybenex.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sybenex.databinding.LayoutGuideViewBinding

/** One guide page: layout_guide_view showing one image. */
class GuideItemView(context: Context) : FrameLayout(context) {
    private val vb = LayoutGuideViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setGuideImage(resId: Int) {
        vb.ivImg.setImageResource(resId)
    }
}
