package com.sybenex.net.http

import com.sybenex.base.util.Environment
import com.sybenex.base.util.MetaDataUtil

/**
 * 公用的URL
 */
object URL {
    val BASE_URL: String by lazy {
        when (MetaDataUtil.get().environment) {
            Environment.正式 -> {}
            Environment.测试 -> {}
            else -> {}
        }
        "http://api.vendor.example/"
    }
}
