/*
 * Binds the color_picker_item layout, whose root is itself a TextView exposed as colorView. There
 * are no child lookups, so bind only checks for null and casts.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybenex.R;

public final class ColorPickerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final TextView colorView;

  private ColorPickerItemBinding(@NonNull TextView rootView, @NonNull TextView colorView) {
    this.rootView = rootView;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerItemBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView colorView = (TextView) rootView;

    return new ColorPickerItemBinding((TextView) rootView, colorView);
  }
}
