/*
 * Gives typed access to the frag_set layout under a LinearLayout root: a RecyclerView, three
 * SeekBars, three TextViews and the ly_bottom_view LinearLayout. Callers create it either through
 * inflate, which inflates the layout without attaching it and then optionally adds it to the
 * parent, or through bind on an existing tree. bind requires all eight child IDs to resolve, so a
 * holder either has every field set or is never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;

public final class FragSetBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; it is the inflated root itself, not the parent
   * passed to inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final SeekBar flashSeekbar;

  @NonNull
  public final SeekBar lightSeekbar;

  @NonNull
  public final LinearLayout lyBottomView;

  @NonNull
  public final SeekBar speedSeekbar;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Only bind calls this, after it has checked each view for null.
   */
  private FragSetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorRecyclerView, @NonNull SeekBar flashSeekbar,
      @NonNull SeekBar lightSeekbar, @NonNull LinearLayout lyBottomView,
      @NonNull SeekBar speedSeekbar, @NonNull TextView tvFlash, @NonNull TextView tvLight,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.colorRecyclerView = colorRecyclerView;
    this.flashSeekbar = flashSeekbar;
    this.lightSeekbar = lightSeekbar;
    this.lyBottomView = lyBottomView;
    this.speedSeekbar = speedSeekbar;
    this.tvFlash = tvFlash;
    this.tvLight = tvLight;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachToRoot is false; adding to
    // the parent happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in field order, and the first null breaks out with id naming that
    // view. A layout lacking both tv_flash and tv_speed therefore reports only tv_flash.
    missingId: {
      id = R.id.colorRecyclerView;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.flash_seekbar;
      SeekBar flashSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (flashSeekbar == null) {
        break missingId;
      }

      // light_seekbar and tv_light are the same IDs used in FragColorModeNewBinding. Because
      // lookups search only under this root, each binding finds views only in the tree it is bound
      // to.
      id = R.id.light_seekbar;
      SeekBar lightSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (lightSeekbar == null) {
        break missingId;
      }

      id = R.id.ly_bottom_view;
      LinearLayout lyBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomView == null) {
        break missingId;
      }

      id = R.id.speed_seekbar;
      SeekBar speedSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; another root type throws
      // ClassCastException here, after the child checks.
      return new FragSetBinding((LinearLayout) rootView, colorRecyclerView, flashSeekbar,
          lightSeekbar, lyBottomView, speedSeekbar, tvFlash, tvLight, tvSpeed);
    }
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
