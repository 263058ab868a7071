/*
 * Holds a process-wide singleton whose retrofit is built once, lazily, against URL.BASE_URL with
 * the full client from RetrofitClient. getServiceDefault instead builds a fresh Retrofit on each
 * call for any base URL.
 */
package com.sybenex.net.http

import com.sybenex.net.http.interceptor.LoggingInterceptor
import retrofit2.Retrofit

/**
 * http 框架入口类
 *
 * 可在此自定义其他RESTFUL风格接口
 */
class HttpUtil {

    companion object {

        //单例（双重校验锁）
        @Volatile
        private var httpUtil: HttpUtil? = null

        /**
         * 获取实例对象
         */
        fun getInstance(): HttpUtil {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance, and @Volatile makes the write visible to other
            // threads.
            if (httpUtil == null) {
                synchronized(this) {
                    if (httpUtil == null) {
                        httpUtil = HttpUtil()
                    }
                }
            }
            return httpUtil!!
        }
    }

    /**
     * 获取默认配置的retrofit
     * 日志信息log
     */
    val retrofit: Retrofit by lazy {
        val retrofitClient = RetrofitClient()
        retrofitClient.getRetrofit(
            URL.BASE_URL,
            retrofitClient.getOkHttpClient(true)
        )
    }


    fun <T> getServiceDefault(
        baseUrl: String,
        service: Class<T>
    ): T {
        val retrofitClient = RetrofitClient()
        val retrofit = retrofitClient.getRetrofit(
            baseUrl,
            retrofitClient.okHttpClientBuilder
                .addInterceptor(LoggingInterceptor())
                .build()
        )
        return retrofit.create(service)
    }

}
