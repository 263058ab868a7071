/*
 * Builds Retrofit instances and OkHttp clients. okHttpClientBuilder supplies a new builder with
 * timeouts and a SharedPreferences-backed cookie jar. getOkHttpClient adds SSL settings, common
 * headers and optional logging to that builder. getRetrofit combines a base URL, the RxJava3 call
 * adapter, a custom Gson converter and a client into a Retrofit.
 */
package com.sybenex.net.http

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.sybenex.AppGlobals
import com.sybenex.base.app.AppConst
import com.sybenex.net.http.factory.CustomGsonConverterFactory
import com.sybenex.net.http.interceptor.LoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Retrofit2 封装
 */
class RetrofitClient {
    /**
     * When no client is passed, the default client has only the logging interceptor, without the
     * SSL settings or common headers that getOkHttpClient adds.
     */
    fun getRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient = okHttpClientBuilder
            .addInterceptor(LoggingInterceptor())
            .build(),
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            //Gson 需要的ConverterFactory
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }


    /**
     * This is a getter, so each read creates a new builder and a new cookie jar over the same
     * stored cookies.
     */
    val okHttpClientBuilder: OkHttpClient.Builder
        //没有缓存数据
        get() {
            val cookieJar = PersistentCookieJar(
                SetCookieCache(),
                SharedPrefsCookiePersistor(AppGlobals.application)
            )

            return OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
        }

    /**
     * OKHttpClient默认配置
     * Interceptor 拦截器
     *
     * @param isLogging 是否开启Log输出
     */
    fun getOkHttpClient(isLogging: Boolean): OkHttpClient {
        // The builder is read once into a local because reading okHttpClientBuilder again would
        // return a fresh builder without the settings added below.
        val builder = okHttpClientBuilder
        builder.sslSocketFactory(
            SSLSocketClient.getSSLSocketFactory(),
            SSLSocketClient.getX509TrustManager()
        ).hostnameVerifier(SSLSocketClient.getHostnameVerifier())
        // 添加公共参数拦截器
        builder.addInterceptor(Interceptor { chain ->
            val build: Request = chain.request().newBuilder()
                .addHeader("channel", AppConst.CHANNEL ?: "")
                .addHeader("brand", AppConst.BRAND ?: "")
                .addHeader("model", AppConst.MODEL ?: "")
                .addHeader("platformtype", "ANDROID")
                .addHeader("app", "NILIGHT")
                .addHeader("deviceid", AppConst.DEVICE_ID ?: "")
                .addHeader("appversion", AppConst.APP_VERSION ?: "")
                .build()
            // Each request goes on with the added headers, and any null AppConst value is sent as
            // an empty header value.
            chain.proceed(build)
        })

        if (isLogging) {
            builder.addInterceptor(LoggingInterceptor())
        }

        //这里可以添加自己的拦截器或者其他配置
        return builder.build()
    }
}
