/*
 * Binds the color_item layout. Its RelativeLayout root serves as both rootView and lyView, and
 * bind looks up a MultiColumnView and a value TextView below it. inflate hands the root to bind,
 * which throws and names the first of the two that is missing.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;
import com.sybenex.widget.MultiColumnView;

public final class ColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same view as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout lyView;

  @NonNull
  public final MultiColumnView multiColumnView;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind passes the root in both the rootView and lyView positions.
   */
  private ColorItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout lyView,
      @NonNull MultiColumnView multiColumnView, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.lyView = lyView;
    this.multiColumnView = multiColumnView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching, if requested, happens next and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, not a lookup, so it cannot reach the missing-view path. A
      // root that is not a RelativeLayout throws ClassCastException here, inside the block.
      RelativeLayout lyView = (RelativeLayout) rootView;

      id = R.id.multi_column_view;
      MultiColumnView multiColumnView = ViewBindings.findChildViewById(rootView, id);
      if (multiColumnView == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the root is cast a second time for the rootView
      // argument.
      return new ColorItemBinding((RelativeLayout) rootView, lyView, multiColumnView, tvValue);
    }
    // For example, if tv_value is missing, id is R.id.tv_value and the exception message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
