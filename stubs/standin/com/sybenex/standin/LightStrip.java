// Stand-in for the light strip: a BLE LED strip on Robolectric's Bluetooth shadows. It shows up in
// an LE scan under its name, offers service ff00 (write ff01, notify ff02), keeps the state the
// frames it receives set, and answers 09 and 10 frames on ff02 the way BleHelper.parseNotify reads.
package com.sybenex.standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public class LightStrip {
    static final UUID SERVICE = UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String name;
    public final String mac; // upper case, e.g. "A4:C1:38:00:00:01" (BluetoothAdapter rejects lower case)
    public BluetoothDevice device;
    public boolean power = true;
    public int brightness = 100, speed = 100, mode = 0x20, colourSet = 0;
    public int maxLight = 0xAA, bigLeds = 0x24, smallLeds = 0x24;
    public int r, g, b, voice;
    /** Every frame written to ff01, as lowercase hex, e.g. "f5cc0101720074". */
    public final List<String> frames = new ArrayList<>();
    private Link link;
    private final Handler main = new Handler(Looper.getMainLooper());

    public LightStrip(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public void install() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(mac); // cached, so connect by MAC reaches the same device
        ShadowBluetoothDevice sd = shadowOf(device);
        sd.setName(name);
        sd.setGattConnectionInterceptor(this::connected);
        byte[] n = name.getBytes(StandardCharsets.UTF_8), adv = new byte[n.length + 2];
        adv[0] = (byte) (n.length + 1);
        adv[1] = 0x09; // advertised complete local name
        System.arraycopy(n, 0, adv, 2, n.length);
        ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ClassParameter.from(byte[].class, adv));
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        scanner.addScanResult(new ScanResult(device, record, -50, 0));
    }

    /** Drops the link from the strip's side: the app gets STATE_DISCONNECTED it did not ask for. */
    public void disconnect() {
        Link l = link;
        if (l != null) main.post(() -> shadowOf(l.gatt).notifyDisconnection(mac));
    }

    // connectGatt has set the app's callback when this runs; wrap it to see writes and the
    // descriptor write, offer the service, and report the connection on the main looper.
    private void connected(BluetoothGatt gatt) {
        BluetoothGattService s = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        s.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        s.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(s);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        link = new Link(gatt, shadowOf(gatt).getGattCallback(), notify);
        shadowOf(gatt).setGattCallback(link);
        main.post(() -> shadowOf(gatt).notifyConnection(mac));
    }

    void receive(Link l, byte[] v) {
        StringBuilder hex = new StringBuilder();
        for (byte x : v) hex.append(String.format("%02x", x));
        frames.add(hex.toString());
        // F5 CC, cmd, count, count params, two-byte sum of cmd + count + params
        if (v.length < 6 || (v[0] & 0xff) != 0xF5 || (v[1] & 0xff) != 0xCC || v.length != (v[3] & 0xff) + 6) return;
        int[] p = new int[v[3] & 0xff];
        int sum = (v[2] & 0xff) + p.length;
        for (int i = 0; i < p.length; i++) sum += p[i] = v[4 + i] & 0xff;
        if (sum != ((v[v.length - 2] & 0xff) << 8 | (v[v.length - 1] & 0xff))) return;
        switch (v[2]) {
            case 0x01: if (p[0] == 0x72) power = true; else if (p[0] == 0x77) power = false; break;
            // 02 has two forms: colorMode(mode, colourSet) with the app's modes 0x20..0x2e, and
            // speed(t, s) with type t = 4; a first parameter below 0x20 means speed.
            case 0x02: if (p[0] >= 0x20) { mode = p[0]; colourSet = p[1]; } else speed = p[1]; break;
            case 0x04: r = p[2]; g = p[3]; b = p[4]; break;
            case 0x05: brightness = p[1]; break;
            case 0x06: voice = p[0]; break;
            // the 09 answer's first payload byte is the power (01/00), as in the 10 answer
            case 0x09: maxLight = p[0]; bigLeds = p[1]; smallLeds = p[2];
                answer(l, 0x09, power ? 1 : 0, maxLight, mode, colourSet); break;
            case 0x10: answer(l, 0x10, power ? 1 : 0, brightness, speed); break;
        }
    }

    // f5 cc, cmd, payload count, payload, two-byte sum of cmd + count + payload; sent on the main
    // looper as the framework does (setValue, then onCharacteristicChanged with the value, whose
    // default calls the deprecated two-argument form), once the app enabled notification.
    private void answer(Link l, int cmd, int... payload) {
        byte[] v = new byte[payload.length + 6];
        v[0] = (byte) 0xF5;
        v[1] = (byte) 0xCC;
        v[2] = (byte) cmd;
        v[3] = (byte) payload.length;
        int sum = cmd + payload.length;
        for (int i = 0; i < payload.length; i++) sum += (v[4 + i] = (byte) payload[i]) & 0xff;
        v[v.length - 2] = (byte) (sum >> 8);
        v[v.length - 1] = (byte) sum;
        if (l.notifying) main.post(() -> {
            l.notify.setValue(v);
            l.app.onCharacteristicChanged(l.gatt, l.notify, v);
        });
    }

    /** The app's callback as the strip sees it: everything the gatt shadow reports passes on. */
    class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCallback app;
        final BluetoothGattCharacteristic notify;
        boolean notifying;

        Link(BluetoothGatt gatt, BluetoothGattCallback app, BluetoothGattCharacteristic notify) {
            this.gatt = gatt;
            this.app = app;
            this.notify = notify;
        }

        @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
            app.onConnectionStateChange(g, status, state);
        }

        @Override public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            if (WRITE.equals(c.getUuid())) receive(this, c.getValue());
            app.onCharacteristicWrite(g, c, status);
        }

        @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            if (CCCD.equals(d.getUuid()))
                notifying = Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            app.onDescriptorWrite(g, d, status);
        }

        @Override public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            app.onReadRemoteRssi(g, rssi, status);
        }
    }
}
