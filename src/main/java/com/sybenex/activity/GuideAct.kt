/*
 * Shows a four-page swipeable intro whose images depend on the language, with a radio-button row
 * tracking the page. initView resolves a Locale, picks the Chinese or English image set and wraps
 * each image in a GuideItemView stored in list. GuideAdapter then adds and removes those same
 * views from the ViewPager, and the page listener checks the button that matches the selected
 * page.
 */
package com.sybenex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.get
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.sybenex.R
import com.sybenex.base.BaseActivity
import com.sybenex.databinding.ActivityGuideBinding
import com.sybenex.view.GuideItemView
import java.util.Locale

class GuideAct : BaseActivity<ActivityGuideBinding>() {

    lateinit var mAdapter: PagerAdapter
    /**
     * Holds one prebuilt view per page, and GuideAdapter indexes it by position, so its order is
     * the page order.
     */
    var list: ArrayList<GuideItemView> = arrayListOf()

    override fun initDataBind(): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.btnBack.setOnClickListener {
            finish()
        }

        var locale: Locale? = null
        // A saved language code, when present, takes priority over the applied and system
        // languages.
        val savedLangStr = SPUtils.getInstance("Utils").getString("KEY_LOCALE")
        if (savedLangStr.isNullOrEmpty()) {
            locale = LanguageUtils.getAppliedLanguage()
            val systemLanguage = LanguageUtils.getSystemLanguage()
            if (locale == null) {
                // If no language is applied, this falls back to the system language, and then to
                // English when that is null too.
                locale = systemLanguage ?: Locale("en", "")
            }
        } else {
            // Only the language part is kept, and the region is left empty.
            locale = Locale(savedLangStr, "")
        }

        var guideImages = intArrayOf(
            R.mipmap.en_vp_img1, R.mipmap.en_vp_img2, R.mipmap.en_vp_img3, R.mipmap.en_vp_img4
        )
        when {
            // The match is on the language code only and ignores case, so zh-TW also gets the
            // Chinese images, while every other language keeps the en_ set.
            locale!!.language.contains(Locale.CHINESE.language, true) -> {
                guideImages = intArrayOf(
                    R.mipmap.vp_img1,
                    R.mipmap.vp_img2,
                    R.mipmap.vp_img3,
                    R.mipmap.vp_img4
                )
            }
        }

        guideImages.forEach {
            val item = GuideItemView(this).apply {
                setGuideImage(it)
            }
            list.add(item)
        }

        mAdapter = GuideAdapter()
        vb.viewPager.adapter = mAdapter

        vb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                val childCount: Int = vb.viewPagerButton.childCount
                // Button i is checked only when i equals the selected page, so page 2 checks the
                // third button and clears the rest.
                for (i in 0 until childCount) {
                    (vb.viewPagerButton[i] as RadioButton).isChecked = i == position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun initData() {

    }

    inner class GuideAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Pages are keyed by the view itself, because instantiateItem returns the view it
            // added.
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = list[position]
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The cached view is detached, not discarded, so instantiateItem can add it again when
            // the page returns.
            container.removeView(list[position])
        }


    }

    companion object {
        /**
         * 打开此页面
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, GuideAct::class.java)
        }
    }
}
