// Replacement of XXPermissions' OnPermissionPageCallback, written for this project.
package com.hjq.permissions;

/** Called on return from the app's settings page. */
public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
