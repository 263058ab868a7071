package com.sybenex.base.util

/**
 * Description: App渠道信息
 */
enum class AppChannel(val channel: String) {
    /**
     * These strings must equal the UMENG_CHANNEL meta-data exactly for getAppChannel to match.
     */
    腾讯应用宝("yingyongbao"),     // 腾讯应用宝
    百度应用商店("baidu"),      // 百度应用商店
    oppo应用商店("oppo"),       // oppo应用商店
    vivo应用商店("vivo"),       // vivo应用商店
    小米应用商店("xiaomi"),     // 小米应用商店
    华为应用商店("huawei"),      // 华为应用商店
    三星应用商店("samsung"),     // 三星应用商店
    谷歌应用商店("google");     // 谷歌应用商店
}
