package com.sybenex.net.http

import android.content.Context
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object RxHelper {
    /** Subscribes upstream on the io scheduler and delivers on the main thread. */
    fun <T : Any> observableIO2Main(context: Context?): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
}
