// Replacement of XXPermissions' Permission constants, written for this project.
package com.hjq.permissions;

public final class Permission {
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
}
