/*
 * About screen where the back button closes the page, a store button opens this app's store
 * listing, and a footer shows a tappable privacy-policy link built from HTML.
 */
package com.sybenex.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.sybenex.R
import com.sybenex.base.BaseActivity
import com.sybenex.databinding.ActivityAboutBinding

class AboutAct : BaseActivity<ActivityAboutBinding>() {
    override fun initDataBind(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //返回
        vb.btnBack.setOnClickListener {
            finish()
        }

        vb.btnAppstore.setOnClickListener {
            // The market: URI is keyed by the running app's own package name, so it always points
            // at the installed package.
            val uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName())
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // The flag makes the store start in its own task instead of stacking on this one.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Without a store app nothing handles market:, and the tap does nothing.
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        //隐私政策
        val html =
            "<a href='https://agreement.vendor.example/private-cn.html'>《${StringUtils.getString(R.string.txt_privacy)}》</a>"
        // fromHtml turns the anchor into a link span, and its text wraps the localized privacy
        // string in 《》 brackets.
        val spanText = Html.fromHtml(html)
        vb.tvBottomLinks.text = spanText
        // Without this movement method the link is drawn, but taps on it are ignored.
        vb.tvBottomLinks.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {

    }

    companion object {
        /**
         * 打开此页面
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, AboutAct::class.java)
        }
    }
}
