/*
 * Binds the layout_home_setting layout, a LinearLayout root carrying four ConstraintLayout rows
 * and four ImageViews, into one holder of final fields. The inflate overloads inflate the
 * resource, optionally attach it, and always finish in bind. bind resolves eight ids one after
 * another against the root's descendants. The first id that does not resolve ends the search and
 * is named in a NullPointerException, so a holder either has all eight views or is never created.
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

import com.sybenex.R;

public final class LayoutHomeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnAbout;

  @NonNull
  public final ConstraintLayout btnGuide;

  @NonNull
  public final ConstraintLayout btnLanguage;

  @NonNull
  public final ConstraintLayout btnLedSetting;

  @NonNull
  public final ImageView ivSettingLanguage;

  @NonNull
  public final ImageView ivSettingLed;

  @NonNull
  public final ImageView ivSettingMore;

  @NonNull
  public final ImageView ivSettingRun;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, which is what
   * backs the NonNull marks on the fields.
   */
  private LayoutHomeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnAbout, @NonNull ConstraintLayout btnGuide,
      @NonNull ConstraintLayout btnLanguage, @NonNull ConstraintLayout btnLedSetting,
      @NonNull ImageView ivSettingLanguage, @NonNull ImageView ivSettingLed,
      @NonNull ImageView ivSettingMore, @NonNull ImageView ivSettingRun) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnGuide = btnGuide;
    this.btnLanguage = btnLanguage;
    this.btnLedSetting = btnLedSetting;
    this.ivSettingLanguage = ivSettingLanguage;
    this.ivSettingLed = ivSettingLed;
    this.ivSettingMore = ivSettingMore;
    this.ivSettingRun = ivSettingRun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with no parent; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachToRoot is forced false so the root
    // is added only through addView below; asking to attach with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_home_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in the order the fields are declared, containers before images. If btn_language
    // were absent, id would hold R.id.btn_language when the block breaks, btn_led_setting and the
    // four image lookups would be skipped, and the message would name btn_language.
    missingId: {
      id = R.id.btn_about;
      ConstraintLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_guide;
      ConstraintLayout btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btn_language;
      ConstraintLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_led_setting;
      ConstraintLayout btnLedSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnLedSetting == null) {
        break missingId;
      }

      id = R.id.iv_setting_language;
      ImageView ivSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingLanguage == null) {
        break missingId;
      }

      id = R.id.iv_setting_led;
      ImageView ivSettingLed = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingLed == null) {
        break missingId;
      }

      id = R.id.iv_setting_more;
      ImageView ivSettingMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingMore == null) {
        break missingId;
      }

      id = R.id.iv_setting_run;
      ImageView ivSettingRun = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingRun == null) {
        break missingId;
      }

      return new LayoutHomeSettingBinding((LinearLayout) rootView, btnAbout, btnGuide, btnLanguage,
          btnLedSetting, ivSettingLanguage, ivSettingLed, ivSettingMore, ivSettingRun);
    }
    // id still holds the lookup that failed, since each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
