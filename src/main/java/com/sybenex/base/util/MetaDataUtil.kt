/*
 * Reads manifest meta-data through one lazily created instance and maps the raw strings onto the
 * Environment and AppChannel enums, returning null when nothing matches.
 */
package com.sybenex.base.util

import com.blankj.utilcode.util.MetaDataUtils

/**
 * 获取配置信息
 */
class MetaDataUtil private constructor()  {
    
    companion object {
        /**
         * The instance is built the first time this property is read, and only get() reads it.
         */
        private var instance: MetaDataUtil? = null
            get() {
                if (field == null) {
                    field = MetaDataUtil()
                }
                return field
            }
        
        @Synchronized
        fun get(): MetaDataUtil {
            return instance!!
        }
    }
    
    /**
     * 当前APP运行环境
     */
    fun getEnvironment(): Environment? {
        val releaseCode = MetaDataUtils.getMetaDataInApp("ENVIRONMENT_RELEASE")
        Environment.values().forEach {
            // Matches by the entry's position as text, so "0" gives 正式 and "1" gives 测试.
            if(it.ordinal.toString() == releaseCode) {
                return it
            }
        }
        return null
    }
    
    /**
     * 当前APP渠道
     */
    fun getAppChannel(): AppChannel? {
        val channel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")
        AppChannel.values().forEach {
            // Matches each entry's channel string, so "huawei" gives 华为应用商店.
            if(it.channel == channel) {
                return it
            }
        }
        return null
    }
    
}
