package com.sybenex.net.api.service

import com.sybenex.net.entity.res.ResultRes
import com.sybenex.net.entity.res.SupportDeviceRes
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

/**
 * 配置相关接口
 */
interface ApiServiceConfig {

    //获取当前用户设备信息数据
    @GET("support/device/my")
    fun getSupportDevices():Observable<ResultRes<List<SupportDeviceRes>>>

}
