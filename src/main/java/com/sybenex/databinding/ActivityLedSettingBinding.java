/*
 * Binds the activity_led_setting layout to typed view references. The inflate overloads build the
 * view tree and pass its root to bind, which finds the back button, the top group, the title row
 * and the two wheel views by ID and stores them in final fields. Instances are only made through
 * bind, so every field is non-null once a binding exists. Callers read the fields directly and
 * call getRoot to get the view to display.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.sybenex.R;

public final class ActivityLedSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout groupTop;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final WheelView wvBig;

  @NonNull
  public final WheelView wvSmall;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityLedSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout groupTop, @NonNull LinearLayout llTitle,
      @NonNull WheelView wvBig, @NonNull WheelView wvSmall) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.groupTop = groupTop;
    this.llTitle = llTitle;
    this.wvBig = wvBig;
    this.wvSmall = wvSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and parent only supplies the root's layout params.
    // Attaching happens just below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_led_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedSettingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path. id is set before each lookup, so it always holds the ID that was
    // just searched.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.group_top;
      ConstraintLayout groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.wv_big;
      WheelView wvBig = ViewBindings.findChildViewById(rootView, id);
      if (wvBig == null) {
        break missingId;
      }

      id = R.id.wv_small;
      WheelView wvSmall = ViewBindings.findChildViewById(rootView, id);
      if (wvSmall == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLedSettingBinding((ConstraintLayout) rootView, btnBack, groupTop,
          llTitle, wvBig, wvSmall);
    }
    // Reached only after a break. For example, a missing wv_big leaves id at R.id.wv_big, and the
    // message ends with that ID's full resource name. Lookups run in order, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
