/*
 * Binds the views of the frag_color_mode layout (a WheelView, a LinearLayout, two seek bars and
 * two text views) to typed final fields. inflate passes the new root to bind, which finds all six
 * required children in turn and throws at the first absent one. As a result, the private
 * constructor only ever receives non-null views.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.sybenex.R;

public final class FragColorModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar lightSeekbar;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView tvColorSpeed;

  @NonNull
  public final TextView tvLight;

  /**
   * WheelView comes from an external wheel picker library; bind requires it just like the platform
   * views.
   */
  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final LinearLayout wheelViewBottom;

  private FragColorModeBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar lightSeekbar,
      @NonNull SeekBar sbSpeed, @NonNull TextView tvColorSpeed, @NonNull TextView tvLight,
      @NonNull WheelView wheelView, @NonNull LinearLayout wheelViewBottom) {
    this.rootView = rootView;
    this.lightSeekbar = lightSeekbar;
    this.sbSpeed = sbSpeed;
    this.tvColorSpeed = tvColorSpeed;
    this.tvLight = tvLight;
    this.wheelView = wheelView;
    this.wheelViewBottom = wheelViewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragColorModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragColorModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root. attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.frag_color_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragColorModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup. If, say, sb_speed is absent after light_seekbar was found, the
    // break leaves id at R.id.sb_speed for the message.
    missingId: {
      id = R.id.light_seekbar;
      SeekBar lightSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (lightSeekbar == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_color_speed;
      TextView tvColorSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvColorSpeed == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.wheel_view_bottom;
      LinearLayout wheelViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewBottom == null) {
        break missingId;
      }

      // Reached after all six lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragColorModeBinding((ConstraintLayout) rootView, lightSeekbar, sbSpeed,
          tvColorSpeed, tvLight, wheelView, wheelViewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, naming the view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
