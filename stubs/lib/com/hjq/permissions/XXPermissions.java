// Replacement of the XXPermissions library, written for this project on Android's runtime permissions.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Requests go through the activity's ActivityResultRegistry, so the context must wrap a ComponentActivity. */
public final class XXPermissions {
    private static int nextKey;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    /** onGranted for the granted ones (if any), then onDenied for the rest (if any). */
    public void request(OnPermissionCallback callback) {
        // Names go to the system exactly as given, where the library also checks the manifest and
        // adapts newer permissions such as READ_MEDIA_AUDIO on older Android versions.
        if (isGranted(context, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = activity(context);
        launch(activity, new ActivityResultContracts.RequestMultiplePermissions(), permissions.toArray(new String[0]), result -> {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean doNotAskAgain = false;
            for (String p : permissions) {
                if (Boolean.TRUE.equals(result.get(p))) {
                    granted.add(p);
                } else {
                    denied.add(p);
                    doNotAskAgain |= !activity.shouldShowRequestPermissionRationale(p);
                }
            }
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, doNotAskAgain);
        });
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens the app's settings page; on return, onGranted if all the permissions are granted now. */
    public static void startPermissionActivity(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        launch(activity, new ActivityResultContracts.StartActivityForResult(), settings(activity), result -> {
            if (isGranted(activity, permissions)) callback.onGranted();
            else callback.onDenied();
        });
    }

    /**
     * The permissions are ignored and the app details page always opens, where the library chooses
     * the settings page from the permissions.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        context.startActivity(settings(context));
    }

    private static Intent settings(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }

    /** A one-shot registration that is dropped once its result arrives. */
    private static <I, O> void launch(Activity activity, ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> callback) {
        List<ActivityResultLauncher<I>> launcher = new ArrayList<>();
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register("XXPermissions#" + nextKey++, contract, result -> {
            launcher.get(0).unregister();
            callback.onActivityResult(result);
        }));
        launcher.get(0).launch(input);
    }
}
