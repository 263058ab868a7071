/*
 * Wraps the layout_home_ble layout: a LinearLayout root with one required RecyclerView. inflate
 * reads the layout resource and passes its root to bind. bind finds the RecyclerView by id among
 * that root's descendants and builds the holder, or reports the missing id by resource name.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;

public final class LayoutHomeBleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bleRecyclerView;

  private LayoutHomeBleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bleRecyclerView) {
    this.rootView = rootView;
    this.bleRecyclerView = bleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to the root; attachment happens through
    // addView, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.bleRecyclerView;
      RecyclerView bleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bleRecyclerView == null) {
        break missingId;
      }

      return new LayoutHomeBleBinding((LinearLayout) rootView, bleRecyclerView);
    }
    // Only reached through break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
