/*
 * Binds the adapter_color_mode_item layout. bind takes the root and uses it as both rootView and
 * adapterRoot. It then looks up seven ColorCheckButton views, two images, a LinearLayout and two
 * text views by ID. All twelve lookups must succeed before the constructor runs, so every public
 * field is non-null in any instance. A missing view stops the binding with a NullPointerException
 * that names it, and both inflate overloads end in bind.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;
import com.sybenex.widget.ColorCheckButton;

public final class AdapterColorModeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under its layout ID so it can be reached like the other
   * views.
   */
  @NonNull
  public final ConstraintLayout adapterRoot;

  @NonNull
  public final ColorCheckButton cbtn01;

  @NonNull
  public final ColorCheckButton cbtn02;

  @NonNull
  public final ColorCheckButton cbtn03;

  @NonNull
  public final ColorCheckButton cbtn04;

  @NonNull
  public final ColorCheckButton cbtn05;

  @NonNull
  public final ColorCheckButton cbtn06;

  @NonNull
  public final ColorCheckButton cbtn07;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivModeCheck;

  @NonNull
  public final LinearLayout llColorList;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvNo;

  /**
   * Private; bind passes the root twice, once as rootView and once as adapterRoot.
   */
  private AdapterColorModeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterRoot, @NonNull ColorCheckButton cbtn01,
      @NonNull ColorCheckButton cbtn02, @NonNull ColorCheckButton cbtn03,
      @NonNull ColorCheckButton cbtn04, @NonNull ColorCheckButton cbtn05,
      @NonNull ColorCheckButton cbtn06, @NonNull ColorCheckButton cbtn07,
      @NonNull ImageView ivIcon, @NonNull ImageView ivModeCheck,
      @NonNull LinearLayout llColorList, @NonNull TextView tvModeName, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.adapterRoot = adapterRoot;
    this.cbtn01 = cbtn01;
    this.cbtn02 = cbtn02;
    this.cbtn03 = cbtn03;
    this.cbtn04 = cbtn04;
    this.cbtn05 = cbtn05;
    this.cbtn06 = cbtn06;
    this.cbtn07 = cbtn07;
    this.ivIcon = ivIcon;
    this.ivModeCheck = ivModeCheck;
    this.llColorList = llColorList;
    this.tvModeName = tvModeName;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColorModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. With attachToParent true the root is added to parent immediately
    // after, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_color_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorModeItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException, not with the missing-view error.
    ConstraintLayout adapterRoot = (ConstraintLayout) rootView;
    int id;
    // Each lookup sets id first and breaks on null, so after the block id names the first view, in
    // this order, that was not found.
    missingId: {
      // The seven buttons are looked up in order from 01 to 07. If cbtn05 is absent, cbtn06 and
      // cbtn07 are never searched.
      id = R.id.cbtn01;
      ColorCheckButton cbtn01 = ViewBindings.findChildViewById(rootView, id);
      if (cbtn01 == null) {
        break missingId;
      }

      id = R.id.cbtn02;
      ColorCheckButton cbtn02 = ViewBindings.findChildViewById(rootView, id);
      if (cbtn02 == null) {
        break missingId;
      }

      id = R.id.cbtn03;
      ColorCheckButton cbtn03 = ViewBindings.findChildViewById(rootView, id);
      if (cbtn03 == null) {
        break missingId;
      }

      id = R.id.cbtn04;
      ColorCheckButton cbtn04 = ViewBindings.findChildViewById(rootView, id);
      if (cbtn04 == null) {
        break missingId;
      }

      id = R.id.cbtn05;
      ColorCheckButton cbtn05 = ViewBindings.findChildViewById(rootView, id);
      if (cbtn05 == null) {
        break missingId;
      }

      id = R.id.cbtn06;
      ColorCheckButton cbtn06 = ViewBindings.findChildViewById(rootView, id);
      if (cbtn06 == null) {
        break missingId;
      }

      id = R.id.cbtn07;
      ColorCheckButton cbtn07 = ViewBindings.findChildViewById(rootView, id);
      if (cbtn07 == null) {
        break missingId;
      }

      // The image, layout and text lookups run only after all seven buttons have been found.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_mode_check;
      ImageView ivModeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivModeCheck == null) {
        break missingId;
      }

      id = R.id.ll_color_list;
      LinearLayout llColorList = ViewBindings.findChildViewById(rootView, id);
      if (llColorList == null) {
        break missingId;
      }

      id = R.id.tv_mode_name;
      TextView tvModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside adapterRoot, so both fields refer to one
      // view.
      return new AdapterColorModeItemBinding((ConstraintLayout) rootView, adapterRoot, cbtn01,
          cbtn02, cbtn03, cbtn04, cbtn05, cbtn06, cbtn07, ivIcon, ivModeCheck, llColorList,
          tvModeName, tvNo);
    }
    // Resolves id to its full resource name and puts it in the exception text. For example, if
    // only the last lookup failed, the name ends in id/tv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
