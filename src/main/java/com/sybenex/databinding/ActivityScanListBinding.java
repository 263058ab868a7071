/*
 * Binds the activity_scan_list layout, whose root is a LinearLayout, to a RecyclerView and a back
 * image found by ID. inflate passes the inflated root to bind, which throws if either child is
 * absent.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;

public final class ActivityScanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bleRecyclerView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ActivityScanListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bleRecyclerView, @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.bleRecyclerView = bleRecyclerView;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the code below does the attaching, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, bleRecyclerView then imgBack, and the first one to return null breaks
    // out with its ID still in id.
    missingId: {
      id = R.id.bleRecyclerView;
      RecyclerView bleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bleRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here.
      return new ActivityScanListBinding((LinearLayout) rootView, bleRecyclerView, imgBack);
    }
    // If only imgBack is missing, id is R.id.imgBack and the exception message ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
