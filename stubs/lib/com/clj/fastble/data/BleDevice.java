// Replacement of FastBle's BleDevice, written for this project: a scanned device.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {
    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getName() {
        return device.getName();
    }

    public String getMac() {
        return device.getAddress();
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** Name plus MAC: the key of the connection map in BleManager. */
    public String getKey() {
        // Throws on a null device, where FastBle's getKey gives an empty key and its getName and
        // getMac give null.
        return getName() + getMac();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeInt(rssi);
        dest.writeByteArray(scanRecord);
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in.readParcelable(BluetoothDevice.class.getClassLoader()), in.readInt(), in.createByteArray());
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
