// Replacement of FastBle's BleException, written for this project.
package com.clj.fastble.exception;

/** A failed BLE operation. Codes: 100 timeout, 101 GATT refused or failed, 102 device not connected. */
public class BleException {
    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "BleException{code=" + code + ", description='" + description + "'}";
    }
}
