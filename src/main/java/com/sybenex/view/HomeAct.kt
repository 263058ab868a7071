/*
 * Hosts the main screen: a pager of three control fragments switched by a bottom radio group, a
 * left drawer listing BLE devices and a right settings drawer. Connections go through one shared
 * BleGattCallback, whether started from a drawer tap, a scan match or a device returned by the
 * group manager screen. On connect and disconnect the activity updates BleData, posts EventBus
 * events and refreshes the drawer list. BleHelper and EventBus registrations made in initView are
 * undone in onDestroy.
 */
package com.sybenex.view

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.LanguageUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.sybenex.R
import com.sybenex.activity.GroupManagerAct
import com.sybenex.base.BaseActivity
import com.sybenex.base.IMainFragment
import com.sybenex.base.util.ViewUtil
import com.sybenex.databinding.HomeActivityBinding
import com.sybenex.fragment.ColorControlFrag
import com.sybenex.fragment.ColorModeNewFrag
import com.sybenex.helper.BleHelper
import com.sybenex.helper.BleObserver
import com.sybenex.util.BleData
import com.sybenex.util.EventBus
import com.sybenex.util.EventCode
import com.sybenex.util.PermissionUtils
import com.sybenex.widget.HomeBleLayout

class HomeAct :
  BaseActivity<HomeActivityBinding>(),
  HomeBleLayout.OnBeanClickListener,
  BleObserver,
  EventBus.EventCallback {
  /**
   * Last device handed back by the group manager screen; it is also passed to BleData.setBleDevice
   * before connecting.
   */
  var bleDevice: BleDevice? = null
  /**
   * Owns the page fragments; the pager adapter returns these same instances, so each one must
   * implement IMainFragment for checkItem's cast.
   */
  private val mFragment: MutableList<Fragment> =ArrayList()
  private var mHandler = Handler()

  /**
   * Acts only on RESULT_OK with a "ble_device" extra; any other result leaves the current
   * connection state untouched.
   */
  private val launcher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    if (it.resultCode == RESULT_OK) {
      it.data?.let { d ->
        d.getParcelableExtra<BleDevice>("ble_device")?.let { dev ->
          bleDevice = dev
          BleData.setBleDevice(dev)
          bleDevice?.let { it1 -> connectDevice(it1, null) }
        }
      }
    }
  }
  override fun initDataBind(): HomeActivityBinding {
    return HomeActivityBinding.inflate(layoutInflater)
  }

  override fun initView(savedInstanceState: Bundle?) {
    EventBus.getInstance().register(this)
    // Locked closed so the drawers open only from code (search and settings buttons), not by edge
    // swipes.
    vb.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    BleHelper.addBleObserver(this)
    initFragment()
    vb.mainLeftDrawer.setOnBeanClickListener(this)
    // Radio ids map to pages out of layout order: color goes to page 1, music to page 2 and
    // settings to page 0; each choice also tells every fragment the new index.
    vb.rgMenu.setOnCheckedChangeListener { _, i ->
      when (i) {
        R.id.rdo_menu_color -> {
          vb.viewPager.currentItem = 1
          checkItem(1)
        }

        R.id.rdo_menu_music -> {
          vb.viewPager.currentItem = 2
          checkItem(2)
        }

        R.id.rdo_menu_set -> {
          vb.viewPager.currentItem = 0
          checkItem(0)
        }
      }
    }
    // The icon and the switch both flip the shared BleHelper.state_open flag and send the matching
    // open or close command, so either control can power the light.
    vb.ivPrower.setOnClickListener {
      if (BleHelper.state_open) {
        BleHelper.state_open = false
        BleData.closeLight()
        vb.ivPrower.setImageResource(R.mipmap.ic_light_off)
      } else {
        BleHelper.state_open = true
        BleData.openLight()
        vb.ivPrower.setImageResource(R.mipmap.ic_light_on)
      }
    }
    vb.sbPrower.setOnCheckedChangeListener { _, b ->
      if (b) {
        BleHelper.state_open = true
        BleData.openLight()
      } else {
        BleHelper.state_open = false
        BleData.closeLight()
      }
    }
    vb.ivSearch.setOnClickListener { checkPermission() }
    vb.ivSetting.setOnClickListener {
      vb.mainDrawerLayout.openDrawer(
        vb.mainRightDrawer
      )
    }
  }

  /**
   * Shows the power icon only while connected; GONE rather than INVISIBLE also frees its layout
   * space.
   */
  fun isConnected(isConnected: Boolean) {
    if (isConnected) {
      vb.ivPrower.setVisibility(View.VISIBLE)
    } else {
      vb.ivPrower.setVisibility(View.GONE)
    }
  }

  private fun initFragment() {
    val colorControlFrag: Fragment = ColorControlFrag()
    val colorModeNewFrag: Fragment = ColorModeNewFrag()
    val musicFrag: Fragment = MusicFrag()
    mFragment.add(colorControlFrag)
    mFragment.add(colorModeNewFrag)
    mFragment.add(musicFrag)
    vb.viewPager.adapter = ViewPagerAdapter(this)
    // Swiping is disabled, so pages change only through the radio group.
    vb.viewPager.isUserInputEnabled = false
    // A limit of 3 with three pages keeps every fragment alive, so a fragment keeps its state when
    // its tab is left.
    vb.viewPager.offscreenPageLimit = 3
    vb.viewPager.currentItem = 0
  }

  inner class ViewPagerAdapter(fa: AppCompatActivity) :
    FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
      return mFragment.size
    }

    override fun createFragment(position: Int): Fragment {
      return mFragment[position]
    }
  }

  /**
   * Scanning needs location permission here; only after it is granted is Bluetooth checked, and
   * only then does the scan start.
   */
  private fun checkPermission() {
    val permissions = listOf<String>(
      android.Manifest.permission.ACCESS_COARSE_LOCATION,
      android.Manifest.permission.ACCESS_FINE_LOCATION
    )
    PermissionUtils.checkPermission(
      this,
      permissions,
      getString(R.string.perm_dialog_bleled) + PermissionUtils.getPermissionNames(
        this,
        permissions
      ) ,
      object : PermissionUtils.OnPermissionCallback {
        override fun hasGranted() {
          checkBlueToothStatus()
        }
      }
    )
  }

  /**
   * With Bluetooth off, a short toast is shown and no scan starts.
   */
  private fun checkBlueToothStatus() {
    if (BleManager.getInstance().isBlueEnable) {
      vb.mainDrawerLayout.openDrawer(vb.mainLeftDrawer)
      vb.mainLeftDrawer.scan()
    } else {
      Toast.makeText(this, "请先打开蓝牙功能", Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * A device object takes precedence; the MAC string is used only when the object is null.
   */
  override fun connectDevice(connectDevice: BleDevice?, mac: String?) {
    if (connectDevice != null) {
      BleManager.getInstance().connect(connectDevice, bleGattCallback)
    } else {
      BleManager.getInstance().connect(mac, bleGattCallback)
    }
  }

  /**
   * Connects to any scan result whose MAC equals the given one; the scan keeps running after a
   * match.
   */
  private fun scanBleDevices(mac: String?) {
    BleManager.getInstance().scan(object : BleScanCallback() {
      override fun onScanStarted(success: Boolean) {}

      override fun onScanning(bleDevice: BleDevice?) {
        if (bleDevice!!.mac == mac) {
          connectDevice(bleDevice, null)
        }
      }

      override fun onScanFinished(scanResultList: List<BleDevice?>?) {}
    })
  }

  private val bleGattCallback: BleGattCallback = object : BleGattCallback() {
    override fun onStartConnect() {}
    override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
      Log.e("TAG", "onConnectFail: " + exception)
      Toast.makeText(this@HomeAct, "连接失败！", Toast.LENGTH_SHORT).show()
    }

    override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
      EventBus.getInstance().post(EventCode.REFRESH_BLE_DEVICE, bleDevice)
      // The device parameter is force-unwrapped, so a null device throws here, after the
      // REFRESH_BLE_DEVICE event has already been posted.
      BleData.addBleDevice(bleDevice!!)
      BleData.putNotify(this@HomeAct, bleDevice)
      // After notifications are set up, the global-values write goes out at 50 ms and the
      // device-values request at 250 ms, so the two writes are 200 ms apart.
      mHandler.postDelayed({ BleData.sendGlobalVals(0xAA, 0x24, 0x24) }, 50)
      mHandler.postDelayed({ BleData.reqDeviceVals() }, 250)
      updateConnectInfo()
    }

    override fun onDisConnected(
      isActiveDisConnected: Boolean,
      device: BleDevice?,
      gatt: BluetoothGatt?,
      status: Int
    ) {
      // Falls back to an empty name when the device or its name is null, so the toast reads "
      // 断开连接" instead of showing "null".
      var name = ""
      if (device != null) {
        name = device.name ?: ""
      }
      // The toast appears only when the disconnect was not started by the app, for example after a
      // drawer tap called disconnect.
      if (!isActiveDisConnected) Toast.makeText(
        this@HomeAct,
        "$name 断开连接",
        Toast.LENGTH_SHORT
      ).show()
      // BLE_DEVICE_DISCONNECT marks a disconnect, paired with the REFRESH_BLE_DEVICE posted on
      // connect.
      EventBus.getInstance().post(EventCode.BLE_DEVICE_DISCONNECT)
      if (device != null) {
        BleData.removeBleDevice(device)
      }
      updateConnectInfo()
    }
  }

  override fun initData() {}

  /**
   * Undoes the registrations from initView, stops any drawer scan and tears down the BLE manager.
   */
  protected override fun onDestroy() {
    super.onDestroy()
    Log.e("czh", "onDestroy")
    EventBus.getInstance().unRegister(this)
    BleHelper.removeBleObserver(this)
    vb.mainLeftDrawer.cancelScan()
    BleManager.getInstance().destroy()
    BleManager.getInstance().disconnectAllDevice()
  }

  /**
   * Every fragment hears the selected index, not just the visible one, so each can react to
   * becoming shown or hidden.
   */
  fun checkItem(index: Int) {
    for (i in 0 until mFragment.size) {
      (mFragment[i] as IMainFragment).onTabSelected(index)
    }
  }

  /**
   * Refreshes the drawer list after BleData has been changed by the gatt callback.
   */
  fun updateConnectInfo() {
    for (device in BleData.getBleDeviceList()) {
      BleManager.getInstance().isConnected(device)

    }
    vb.mainLeftDrawer.notifyUpdate()
  }

  /**
   * A tap on a drawer device toggles it: a connected device is disconnected, any other is
   * connected.
   */
  override fun onBeanClick(item: BleDevice) {
    if (BleManager.getInstance().isConnected(item)) {
      BleManager.getInstance().disconnect(item)
    } else {
      connectDevice(item,null)
    }
  }

  override fun gotoGroupManager() {
    launcher.launch(GroupManagerAct.newIntent(this))
  }

  /**
   * Resyncs the switch with the shared power flag and re-sends the current tab index so fragments
   * can redraw from new device values.
   */
  override fun onBleUpdated() {
    vb.sbPrower.setCheckedImmediatelyNoEvent(BleHelper.state_open)
    if (vb.viewPager.currentItem >= 0) {
      checkItem(vb.viewPager.currentItem)
    }
  }

  /**
   * On a language change the locale is reapplied and the drawer's view texts and list are
   * refreshed in place, without recreating the activity.
   */
  override fun onMessage(what: Int, obj: Any?) {
    if (what == EventCode.LANG_CHANGE) {
      LanguageUtils.attachBaseContext(this)
      ViewUtil.updateViewLanguage(vb.mainDrawerLayout)
      vb.mainLeftDrawer.notifyUpdate()
    }
  }


  /**
   * The locale is applied to the base context on every attach, so resources resolve in the chosen
   * language.
   */
  protected override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(newBase)
    Log.e("czh", "attachBaseContext")
    LanguageUtils.attachBaseContext(newBase)
  }

  companion object {
    fun newIntent(context: Context): Intent {
      return Intent(context, HomeAct::class.java)
    }
  }
}
