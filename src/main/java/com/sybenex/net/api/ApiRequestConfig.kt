/*
 * Fetches the support-device list through a service lazily created from the shared Retrofit and
 * delivers the result to the caller's Observer.
 */
package com.sybenex.net.api

import android.content.Context
import com.sybenex.net.api.service.ApiServiceConfig
import com.sybenex.net.entity.res.ResultRes
import com.sybenex.net.entity.res.SupportDeviceRes
import com.sybenex.net.http.HttpUtil
import com.sybenex.net.http.RxHelper
import io.reactivex.rxjava3.core.Observer

object ApiRequestConfig {

    private val api: ApiServiceConfig by lazy {
        HttpUtil.getInstance().retrofit.create(ApiServiceConfig::class.java)
    }
    //获取组类型
    fun getGroupsType(
        context: Context?,
        observer: Observer<ResultRes<List<SupportDeviceRes>>>,
    ) {

        // The Retrofit Observable is cold, so the request is only sent once subscribe runs.
        api.getSupportDevices()
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(observer)

    }
}
