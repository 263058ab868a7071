/*
 * Resolves the base URL once, on first use, from the sybenex.baseUrl system property, falling back
 * to a fixed default.
 */
package com.sybenex.net.http

import com.sybenex.base.util.Environment
import com.sybenex.base.util.MetaDataUtil

/**
 * 公用的URL
 */
object URL {
    val BASE_URL: String by lazy {
        when (MetaDataUtil.get().getEnvironment()) {
            Environment.正式 -> {}
            Environment.测试 -> {}
            else -> {}
        }
        System.getProperty("sybenex.baseUrl", "http://api.vendor.example/")
    }
}
