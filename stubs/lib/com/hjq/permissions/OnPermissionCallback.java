// Replacement of XXPermissions' OnPermissionCallback, written for this project.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted permissions; allGranted when that is all of them. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The refused permissions; doNotAskAgain when the system will no longer ask for one of them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
