/*
 * Runs at process start: it hands itself to DbManager, sets up the BLE manager and DialogX, then
 * sets BLE retry and timeout values; MultiDex is installed earlier, in attachBaseContext.
 */
package com.sybenex

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.clj.fastble.BleManager
import com.kongzue.dialogx.DialogX
import com.sybenex.db.DbManager

class MineApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        DbManager.app = this
        BleManager.getInstance().init(this)

        DialogX.init(this)

        // Two reconnect attempts 5000 ms apart; a connect waits up to 20000 ms and each operation
        // 5000 ms.
        val maxConnectCount = 2    // 重连次数，重连间隔为 5000 毫秒
        BleManager.getInstance().enableLog(true)
            .setReConnectCount(maxConnectCount, 5000)
            .setConnectOverTime(20000)
            .setOperateTimeout(5000)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

}
