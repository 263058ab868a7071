// Replacement of FastBle's BleBluetooth, written for this project; the app only reads its key.
package com.clj.fastble.bluetooth;

import com.clj.fastble.data.BleDevice;

public class BleBluetooth {
    private final BleDevice device;

    public BleBluetooth(BleDevice device) {
        this.device = device;
    }

    public String getDeviceKey() {
        return device.getKey();
    }
}
