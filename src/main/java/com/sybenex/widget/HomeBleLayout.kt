/*
 * Lists Bluetooth LE devices under a fixed "my devices" row in a RecyclerView. scan() makes sure
 * the shared list of supported name fragments is filled, fetching it from the server when empty,
 * then checkPermission() requests the scan and connect permissions, and scanBleDevices() runs a
 * BleManager scan. A scanned device whose name contains a supported fragment, ignoring case,
 * becomes a new row and is handed to the listener's connectDevice. Tapping a row passes its device
 * to onBeanClick. The listener must be set before any scan or tap.
 */
package com.sybenex.widget

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LanguageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.WaitDialog
import com.sybenex.AppGlobals
import com.sybenex.R
import com.sybenex.base.BaseLinearLayout
import com.sybenex.bean.GroupListBean
import com.sybenex.net.api.ApiRequestConfig
import com.sybenex.net.entity.res.ResultRes
import com.sybenex.net.entity.res.SupportDeviceRes
import com.sybenex.view.BleGroupAdp

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class HomeBleLayout : BaseLinearLayout {
    constructor(context: Context) : super(context) {
        // Property initializers, including groupList and groupMy declared further down, have
        // already run when this body calls init().
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * One adapter holds both the fixed group row and every scanned device row, in the order they
     * were added.
     */
    private lateinit var groupAdapter: BleGroupAdp

    private var loadingDialog: ProgressDialog? = null


    /**
     * Set only by onScanStarted and onScanFinished, so it is true between a successful start and
     * the end of the scan; cancelScan relies on it.
     */
    var mScanning = false //是否在扫描

    var message: String? = null //提示

    /**
     * Reading this before setOnBeanClickListener throws UninitializedPropertyAccessException, from
     * a tap or from the first matching scan result.
     */
    private lateinit var beanClickListener: OnBeanClickListener

    fun setOnBeanClickListener(listener: OnBeanClickListener) {
        this.beanClickListener = listener
    }


    override fun layoutID(): Int {
        return R.layout.layout_home_ble
    }

    override fun initViews() {
    }

    private fun init() {
        var rv = findViewById<RecyclerView>(R.id.bleRecyclerView)
        groupAdapter = BleGroupAdp()
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = groupAdapter
        // groupMy stays the first row and has no device, so tapping it does nothing because item
        // is null.
        groupMy.name = context.getString(R.string.title_my_devices)
        groupList.add(groupMy)
        groupAdapter.setNewInstance(groupList)
        groupAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, pos: Int ->
            val bean = adapter!!.getItem(pos) as GroupListBean
            var item = bean.device
            item?.let { beanClickListener.onBeanClick(it) }
        }
    }


    fun scan() {
        // The supported-name list is fetched once; scanning starts after it is fetched or fails,
        // and at once when the list is already filled.
        if (AppGlobals.supportDeviceList.size <= 0) {
            WaitDialog.show("")
            ApiRequestConfig.getGroupsType(context,
                object : Observer<ResultRes<List<SupportDeviceRes>>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    // A failed fetch still goes on to scanning; with an empty list, onScanning
                    // then falls back to its default name.
                    override fun onError(e: Throwable) {
                        WaitDialog.dismiss()
                        checkPermission()
                    }

                    override fun onComplete() {
                        WaitDialog.dismiss()
                    }

                    override fun onNext(t: ResultRes<List<SupportDeviceRes>>) {
                        val list = t.data
                        if (list != null) {
                            // The old entries are cleared only when data is non-null, and entries
                            // with a null nickName are skipped.
                            AppGlobals.supportDeviceList.clear()
                            list.forEach {
                                it.nickName?.let { it1 -> AppGlobals.supportDeviceList.add(it1) }
                            }
                        }
                        // Each onNext starts its own permission check and scan.
                        checkPermission()
                    }

                })

        } else {
            checkPermission()
        }
    }

    fun notifyUpdate() {
        var config = context.resources.configuration
        // Builds a context in the applied app language, so the group title follows an in-app
        // language change without recreating the view.
        config.setLocale(LanguageUtils.getAppliedLanguage())
        val updatedConfigurationContext = context.createConfigurationContext(config)
        groupMy.name = updatedConfigurationContext.getString(R.string.title_my_devices)
        groupAdapter.notifyDataSetChanged()
    }

    interface OnBeanClickListener {
        fun gotoGroupManager()
        fun onBeanClick(item: BleDevice)
        fun connectDevice(connectDevice: BleDevice?, mac: String?)
    }

    private var groupList = ArrayList<GroupListBean>()
    private val groupMy = GroupListBean()


    /**
     * The context is cast to Activity when a permission is missing, so this layout must live in an
     * Activity context.
     */
    private fun checkPermission() {
        XXPermissions.with(context)
            .permission(
                "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT"
            )
            .request { permissions, all ->
                if (all) {
                    scanBleDevices()
                } else {
                    XXPermissions.startPermissionActivity(
                        context as Activity,
                        permissions,
                        object : OnPermissionPageCallback {
                            override fun onGranted() {
                                scanBleDevices()
                            }

                            override fun onDenied() {
                                Toast.makeText(
                                    context,
                                    "软件需要蓝牙扫描权限才能使用其功能",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    )
                }
            }
    }


    /**
     * The dialog is created once and then reused, so message is read only on the first call.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            message = context.getString(R.string.please_wait)
            loadingDialog = ProgressDialog(context)
            loadingDialog!!.setMessage(message)
        }
        loadingDialog!!.show()
    }

    protected fun dismissLoading() {
        loadingDialog?.dismiss()
    }


    fun cancelScan() {
        if (mScanning) {
            BleManager.getInstance().cancelScan()
        }
    }

    fun scanBleDevices() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            // A failed start retries every 500 ms until the scan starts, with no limit on
            // attempts.
            override fun onScanStarted(success: Boolean) {
                mScanning = success
                Log.e("czhscan","onScanStarted success:$success")
                if (!success&&!mScanning) {
                    postDelayed({ scanBleDevices() }, 500)
                }
            }

            override fun onLeScan(bleDevice: BleDevice?) {
                super.onLeScan(bleDevice)
            }

            override fun onScanning(bleDevice: BleDevice?) {
                if (bleDevice != null) {
                    // This adds to the shared list, so the fallback stays in place and later
                    // scan() calls skip the fetch because the size is now above zero.
                    if (AppGlobals.supportDeviceList.size <= 0) {
                        // 设备列表为空时使用默认名称
                        AppGlobals.supportDeviceList.add("nirock")
                    }
                    if (bleDevice.name != null) {
                        // For example, the name "NIROCK-01" matches "nirock" because case is
                        // ignored.
                        AppGlobals.supportDeviceList.forEach {
                            if (bleDevice.name.contains(it, true)) {
                                var groupListBean = GroupListBean()
                                groupListBean.name = bleDevice.name
                                groupListBean.type = 1
                                groupListBean.device = bleDevice
                                Log.e("czh", "onScanning:" + bleDevice.name)
                                // A new bean is built for each match, so a repeated device or a
                                // name matching several fragments is caught only if GroupListBean
                                // equality compares its fields.
                                if (!groupAdapter.data.contains(groupListBean)) {
                                    groupAdapter.addData(groupListBean)
                                    // The listener is told to connect each newly added device,
                                    // with no MAC address.
                                    beanClickListener.connectDevice(bleDevice, null)
                                }
                            }
                        }
                    }
                }
            }

            override fun onScanFinished(scanResultList: List<BleDevice?>?) {
                Log.e("czhscan", "onScanFinished：" + scanResultList?.size)
                mScanning = false
                // Redraws every row once the scan ends; mScanning is cleared first so cancelScan
                // does nothing afterwards.
                groupAdapter.notifyDataSetChanged()
            }
        })
    }
}
