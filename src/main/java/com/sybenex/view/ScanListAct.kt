/*
 * Lets the user pick a Bluetooth LE device from a scan list and hands it back to the screen that
 * opened this one. initView sets a 10-second scan rule on BleManager and wires the list adapter.
 * It then asks for the Bluetooth scan and connect permissions, and only once they are granted does
 * scanBleDevices run. Scan callbacks add each device to the list as it is found, then replace the
 * rows with the final result list and close the loading dialog. Tapping a device that is not
 * already connected returns it as the "ble_device" extra with RESULT_OK and closes the screen.
 */
package com.sybenex.view

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.scan.BleScanRuleConfig
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions
import com.sybenex.R
import com.sybenex.base.BaseActivity
import com.sybenex.databinding.ActivityScanListBinding
import java.util.UUID

class ScanListAct : BaseActivity<ActivityScanListBinding>() {
    private var loadingDialog: ProgressDialog? = null
    var message: String? = null
    /**
     * Supplies the view binding that BaseActivity exposes as vb, which initView uses for every
     * view.
     */
    override fun initDataBind(): ActivityScanListBinding {
        return ActivityScanListBinding.inflate(layoutInflater)
    }

    /**
     * The adapter is created lazily, on first use in initView, and then lives as long as the
     * activity.
     */
    private val bleAdapter:BleDeviceAda by lazy {
        BleDeviceAda()
    }

    override fun initView(savedInstanceState: Bundle?) {
        UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb")
        // Scans stop by themselves after 10000 ms, and that stop is what triggers onScanFinished.
        val scanRule = BleScanRuleConfig.Builder()
            .setScanTimeOut(10000)
            .build()
        BleManager.getInstance().initScanRule(scanRule)

        val layoutManager = LinearLayoutManager(this)
        vb.bleRecyclerView.layoutManager=layoutManager
        vb.bleRecyclerView.adapter=bleAdapter
        // A device that is already connected gets a toast and the screen stays open; any other
        // device ends the screen with a result.
        bleAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            val deviceInfo=item as BleDevice
            if (BleManager.getInstance().isConnected(deviceInfo)) {
                Toast.makeText(this, "该设备已连接，请勿重复连接", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent()
                intent.putExtra("ble_device", deviceInfo)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        vb.imgBack.setOnClickListener {
            finish()
        }

        // Posting delays the permission request until the view is attached, after initView has
        // returned.
        vb.imgBack.post{
            checkPermission()
        }
    }

    /**
     * The dialog is built once and reused, so repeated calls show the same instance again rather
     * than stacking new ones.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            message = getString(R.string.please_wait)
            loadingDialog = ProgressDialog(this)
            loadingDialog!!.setMessage(message)
        }
        loadingDialog!!.show()
    }

    /**
     * Does nothing if the dialog was never created, so it can be called from any scan callback or
     * from onDestroy.
     */
    protected fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }
    private fun checkPermission() {
        XXPermissions.with(this)
            .permission(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            .request { permissions, all ->
                if (all) {
                    scanBleDevices()
                } else {
                    // When a permission is missing, the system permission page opens, and scanning
                    // starts only if the user grants the permissions there.
                    XXPermissions.startPermissionActivity(this, permissions,object :OnPermissionPageCallback{
                        override fun onGranted() {
                            scanBleDevices()
                        }

                        override fun onDenied() {
                            Toast.makeText(this@ScanListAct, "软件需要蓝牙扫描权限才能使用其功能", Toast.LENGTH_SHORT).show()
                        }
                    })
                }
            }
    }
    fun scanBleDevices(){
        BleManager.getInstance().scan(object :BleScanCallback(){
            override fun onScanStarted(success: Boolean) {
                // Clears rows from an earlier scan so a rescan starts from an empty list; the spinner
                // shows only for a scan that started, as only that one ends it.
                bleAdapter.setList(emptyList())
                if (success) showLoading()
            }

            // Each device is appended as it arrives, and the first one closes the spinner so the
            // list shows while the scan keeps running.
            override fun onScanning(bleDevice: BleDevice?) {
                bleAdapter.addData(bleDevice!!)
                dismissLoading()
            }

            // At the end, the rows added one by one are replaced by the library's full result
            // list; a null or empty result leaves the list empty.
            override fun onScanFinished(scanResultList: List<BleDevice>?) {
                if (!scanResultList.isNullOrEmpty()) {
                    val data: MutableList<BleDevice> = arrayListOf<BleDevice>()
                    for (device in scanResultList) {
                        Log.e("CZH", "onScanFinished: " + device.mac)
                        data.add(device)
                    }
                    bleAdapter.setList(data)
                    dismissLoading()
                } else {
                    bleAdapter.setList(emptyList())
                    dismissLoading()
                }
            }
        })
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // A scan still running ends with the screen, after the spinner is closed.
        dismissLoading()
        BleManager.getInstance().cancelScan()
        super.onDestroy()
    }
}
