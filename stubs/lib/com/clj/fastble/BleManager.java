// Replacement of the FastBle library's BleManager, written for this project on android.bluetooth.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** LE scan, GATT links, writes and notifications. Every callback runs on the main thread. */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** One GATT link per connected device, keyed by BleDevice.getKey(). */
    private final Map<String, Link> links = new HashMap<>();
    private final MultipleBluetoothController controller = new MultipleBluetoothController();
    private Application context;
    private BluetoothAdapter adapter;
    private Handler handler;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private Scan scan;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private long operateTimeout = 5000;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** Starts from a clean state: one call per Application. */
    public void init(Application app) {
        context = app;
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        handler = new Handler(Looper.getMainLooper());
        links.clear();
        scan = null;
    }

    /** This replacement writes no log. */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    /** Retries after a link drops that disconnect() did not ask for. */
    public BleManager setReConnectCount(int count, long intervalMs) {
        reConnectCount = count;
        reConnectInterval = intervalMs;
        return this;
    }

    public BleManager setConnectOverTime(long timeMs) {
        connectOverTime = timeMs;
        return this;
    }

    /** Time-out of a write or a notify subscription. */
    public BleManager setOperateTimeout(int timeMs) {
        operateTimeout = timeMs;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public boolean isBlueEnable() {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Only the scan rule's time-out is used; device names, MACs and service UUIDs set in the rule
     * filter nothing here, unlike FastBle, which passes only matching devices to onScanning.
     */
    public void scan(BleScanCallback callback) {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null || scan != null) {
            handler.post(() -> callback.onScanStarted(false));
            return;
        }
        scan = new Scan(callback, scanner);
        handler.post(() -> callback.onScanStarted(true));
        scanner.startScan(scan);
        handler.postDelayed(scan, scanRule.getScanTimeOut());
    }

    /** Stops the running scan, which then reports onScanFinished. */
    public void cancelScan() {
        Scan s = scan;
        if (s == null) return;
        scan = null;
        handler.removeCallbacks(s);
        s.scanner.stopScan(s);
        handler.post(() -> s.callback.onScanFinished(s.found));
    }

    public void connect(BleDevice device, BleGattCallback callback) {
        handler.post(callback::onStartConnect);
        new Link(device, callback).open();
    }

    public void connect(String mac, BleGattCallback callback) {
        connect(new BleDevice(adapter.getRemoteDevice(mac), 0, null), callback);
    }

    public boolean isConnected(BleDevice device) {
        return links.containsKey(device.getKey());
    }

    public MultipleBluetoothController getMultipleBluetoothController() {
        return controller;
    }

    /** Reports onDisConnected(true, ...). */
    public void disconnect(BleDevice device) {
        Link link = links.remove(device.getKey());
        if (link != null) link.drop();
    }

    public void disconnectAllDevice() {
        List<Link> all = new ArrayList<>(links.values());
        links.clear();
        for (Link link : all) link.drop();
    }

    /** Stops the scan and every link; no callback runs after it. */
    public void destroy() {
        cancelScan();
        disconnectAllDevice();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The whole array goes out in one writeCharacteristic call and success reports
     * onWriteSuccess(1, 1, data); FastBle's write by default splits data into 20-byte packets and
     * reports each packet's index and the total.
     */
    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        Link link = links.get(device.getKey());
        BluetoothGattCharacteristic c = link == null ? null : link.find(serviceUuid, writeUuid);
        if (c != null) {
            link.writeCallback = callback;
            link.written = data;
            c.setValue(data);
            if (link.gatt.writeCharacteristic(c)) {
                handler.postDelayed(link.writeTimeout, operateTimeout);
                return;
            }
            link.writeCallback = null;
        }
        BleException e = error(link, c == null ? "characteristic not found" : "write refused");
        handler.post(() -> callback.onWriteFailure(e));
    }

    /** Enables notification and writes the 0x2902 descriptor; onNotifySuccess follows that write. */
    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        Link link = links.get(device.getKey());
        BluetoothGattCharacteristic c = link == null ? null : link.find(serviceUuid, notifyUuid);
        BluetoothGattDescriptor d = c == null ? null : c.getDescriptor(CCCD);
        if (d != null && link.gatt.setCharacteristicNotification(c, true)) {
            link.notifyUuid = c.getUuid();
            link.notifyCallback = callback;
            link.notifyPending = true;
            d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (link.gatt.writeDescriptor(d)) {
                handler.postDelayed(link.notifyTimeout, operateTimeout);
                return;
            }
            link.notifyPending = false;
            link.notifyCallback = null;
        }
        BleException e = error(link, "notify refused");
        handler.post(() -> callback.onNotifyFailure(e));
    }

    /**
     * No range check on mtu here, while FastBle answers onSetMTUFailure for a value above 512 or
     * below 23 without asking the device.
     */
    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        Link link = device == null ? null : links.get(device.getKey());
        if (link != null) {
            link.mtuCallback = callback;
            if (link.gatt.requestMtu(mtu)) return;
            link.mtuCallback = null;
        }
        BleException e = error(link, "mtu refused");
        handler.post(() -> callback.onSetMTUFailure(e));
    }

    /** 102 when the device has no link, else 101. */
    private static BleException error(Link link, String refused) {
        return link == null ? new BleException(102, "device not connected") : new BleException(101, refused);
    }

    /** The set of connected devices. */
    public class MultipleBluetoothController {
        public boolean isContainDevice(BleDevice device) {
            return isConnected(device);
        }
    }

    /** A running scan; as a Runnable it is the scan time-out. */
    private class Scan extends ScanCallback implements Runnable {
        final BleScanCallback callback;
        final BluetoothLeScanner scanner;
        final List<BleDevice> found = new ArrayList<>();

        Scan(BleScanCallback callback, BluetoothLeScanner scanner) {
            this.callback = callback;
            this.scanner = scanner;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            handler.post(() -> {
                if (scan != this) return;
                BleDevice device = new BleDevice(result.getDevice(), result.getRssi(),
                        result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
                callback.onLeScan(device);
                for (BleDevice f : found) if (f.getMac().equals(device.getMac())) return;
                found.add(device);
                callback.onScanning(device);
            });
        }

        @Override
        public void run() {
            cancelScan();
        }
    }

    /** The GATT link of one device; gatt is null once the link is closed, so late events are dropped. */
    private class Link extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        BluetoothGatt gatt;
        int retries = reConnectCount;
        byte[] written;
        BleWriteCallback writeCallback;
        UUID notifyUuid;
        BleNotifyCallback notifyCallback;
        boolean notifyPending;
        BleMtuChangedCallback mtuCallback;
        final Runnable connectTimeout = () -> lost(-1);
        final Runnable writeTimeout = () -> {
            BleWriteCallback cb = writeCallback;
            writeCallback = null;
            if (cb != null) cb.onWriteFailure(new BleException(100, "write timeout"));
        };
        final Runnable notifyTimeout = () -> {
            if (!notifyPending) return;
            notifyPending = false;
            notifyCallback.onNotifyFailure(new BleException(100, "notify timeout"));
        };

        Link(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        void open() {
            gatt = device.getDevice().connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            handler.postDelayed(connectTimeout, connectOverTime);
        }

        BluetoothGattCharacteristic find(String serviceUuid, String uuid) {
            BluetoothGattService s = gatt.getService(UUID.fromString(serviceUuid));
            return s == null ? null : s.getCharacteristic(UUID.fromString(uuid));
        }

        /** Asked-for disconnect. */
        void drop() {
            BluetoothGatt g = gatt;
            gatt = null;
            g.disconnect();
            g.close();
            handler.post(() -> callback.onDisConnected(true, device, g, BluetoothGatt.GATT_SUCCESS));
        }

        /** The link failed or dropped by itself: report it, then retry as configured. */
        void lost(int status) {
            handler.removeCallbacks(connectTimeout);
            BluetoothGatt g = gatt;
            gatt = null;
            g.close();
            boolean wasConnected = links.remove(device.getKey(), this);
            if (wasConnected) callback.onDisConnected(false, device, g, status);
            if (retries-- > 0) handler.postDelayed(this::open, reConnectInterval);
            else if (!wasConnected) callback.onConnectFail(device, new BleException(101, "connect failed, status " + status));
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> {
                if (g != gatt) return;
                if (newState == BluetoothProfile.STATE_CONNECTED) g.discoverServices();
                else if (newState == BluetoothProfile.STATE_DISCONNECTED) lost(status);
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> {
                if (g != gatt) return;
                handler.removeCallbacks(connectTimeout);
                retries = reConnectCount;
                links.put(device.getKey(), this);
                callback.onConnectSuccess(device, g, status);
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            handler.post(() -> {
                BleWriteCallback cb = writeCallback;
                if (g != gatt || cb == null) return;
                writeCallback = null;
                handler.removeCallbacks(writeTimeout);
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onWriteSuccess(1, 1, written);
                else cb.onWriteFailure(new BleException(101, "write status " + status));
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            handler.post(() -> {
                if (g != gatt || !notifyPending) return;
                notifyPending = false;
                handler.removeCallbacks(notifyTimeout);
                if (status == BluetoothGatt.GATT_SUCCESS) notifyCallback.onNotifySuccess();
                else notifyCallback.onNotifyFailure(new BleException(101, "descriptor write status " + status));
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            handler.post(() -> {
                if (g == gatt && notifyCallback != null && c.getUuid().equals(notifyUuid)) {
                    notifyCallback.onCharacteristicChanged(value);
                }
            });
        }

        /** The form used before API 33. */
        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            onCharacteristicChanged(g, c, c.getValue());
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            handler.post(() -> {
                BleMtuChangedCallback cb = mtuCallback;
                if (g != gatt || cb == null) return;
                mtuCallback = null;
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onMtuChanged(mtu);
                else cb.onSetMTUFailure(new BleException(101, "mtu status " + status));
            });
        }
    }
}
