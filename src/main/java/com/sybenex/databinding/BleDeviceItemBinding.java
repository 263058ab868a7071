/*
 * Binds the ble_device_item layout: a LinearLayout root with three TextViews, tv_mac, tv_name and
 * tv_status, which bind finds by ID. inflate produces the root, and bind fills the final fields or
 * throws if any view is absent.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;

public final class BleDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind creates instances, after all three views have been found.
   */
  private BleDeviceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMac,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only shapes the root's layout params. addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ble_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the failing ID out of the block.
    missingId: {
      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new BleDeviceItemBinding((LinearLayout) rootView, tvMac, tvName, tvStatus);
    }
    // For example, with tv_mac present but tv_name missing, id is R.id.tv_name and the message
    // ends with its resource name; tv_status is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
