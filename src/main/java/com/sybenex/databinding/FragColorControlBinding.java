/*
 * Binds the views of the frag_color_control layout to typed, final public fields. These are two
 * color pickers of different classes, twelve ColorCheckButton views in two sets of six, four text
 * views, a seek bar, an ImageView, a Placeholder and several container layouts. inflate produces
 * the layout tree and hands its root to bind. bind looks up all twenty-six required children in a
 * fixed order and throws at the first absent one. Only when every lookup succeeds does bind call
 * the private constructor, so no field is ever null, and getRoot returns the ConstraintLayout root
 * of that same tree.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.sybenex.R;
import com.sybenex.colorpicker.ColorPickerView;
import com.sybenex.widget.ColorCheckButton;

/**
 * Each public field is final and set once through the private constructor, so a binding stays tied
 * to the one view tree bind was given; a second tree needs a second bind call.
 */
public final class FragColorControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnChange;

  /**
   * cbtn01 to cbtn06 and sbtn01 to sbtn06 are twelve separate required views. bind checks the cbtn
   * set before the sbtn set, each in numeric order, so the first missing one in that sequence is
   * the one reported.
   */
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
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView colorB;

  @NonNull
  public final TextView colorG;

  /**
   * Placeholder is the ConstraintLayout helper that can take the position of another view chosen
   * by its content ID. Like every other field here, it must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final Placeholder colorHolder;

  /**
   * colorPicker and colorPickerR are different classes, a ColorPickerView and a holo color picker
   * library ColorPicker, and bind requires both to be present.
   */
  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final ColorPicker colorPickerR;

  @NonNull
  public final TextView colorR;

  @NonNull
  public final SeekBar lightSeekbar;

  @NonNull
  public final ConstraintLayout llColorPp;

  @NonNull
  public final LinearLayout llRgb;

  @NonNull
  public final ColorCheckButton sbtn01;

  @NonNull
  public final ColorCheckButton sbtn02;

  @NonNull
  public final ColorCheckButton sbtn03;

  @NonNull
  public final ColorCheckButton sbtn04;

  @NonNull
  public final ColorCheckButton sbtn05;

  @NonNull
  public final ColorCheckButton sbtn06;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvLight;

  private FragColorControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView btnChange,
      @NonNull ColorCheckButton cbtn01, @NonNull ColorCheckButton cbtn02,
      @NonNull ColorCheckButton cbtn03, @NonNull ColorCheckButton cbtn04,
      @NonNull ColorCheckButton cbtn05, @NonNull ColorCheckButton cbtn06,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView colorB, @NonNull TextView colorG,
      @NonNull Placeholder colorHolder, @NonNull ColorPickerView colorPicker,
      @NonNull ColorPicker colorPickerR, @NonNull TextView colorR, @NonNull SeekBar lightSeekbar,
      @NonNull ConstraintLayout llColorPp, @NonNull LinearLayout llRgb,
      @NonNull ColorCheckButton sbtn01, @NonNull ColorCheckButton sbtn02,
      @NonNull ColorCheckButton sbtn03, @NonNull ColorCheckButton sbtn04,
      @NonNull ColorCheckButton sbtn05, @NonNull ColorCheckButton sbtn06,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvLight) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnChange = btnChange;
    this.cbtn01 = cbtn01;
    this.cbtn02 = cbtn02;
    this.cbtn03 = cbtn03;
    this.cbtn04 = cbtn04;
    this.cbtn05 = cbtn05;
    this.cbtn06 = cbtn06;
    this.centerLayout = centerLayout;
    this.colorB = colorB;
    this.colorG = colorG;
    this.colorHolder = colorHolder;
    this.colorPicker = colorPicker;
    this.colorPickerR = colorPickerR;
    this.colorR = colorR;
    this.lightSeekbar = lightSeekbar;
    this.llColorPp = llColorPp;
    this.llRgb = llRgb;
    this.sbtn01 = sbtn01;
    this.sbtn02 = sbtn02;
    this.sbtn03 = sbtn03;
    this.sbtn04 = sbtn04;
    this.sbtn05 = sbtn05;
    this.sbtn06 = sbtn06;
    this.topLayout = topLayout;
    // Assignment only: the constructor does no checks and relies on bind having found every
    // argument.
    this.tvLight = tvLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received; this is the view to add to a container when
    // inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static FragColorControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragColorControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater hands back the layout root. A non-null
    // parent only supplies layout params here, and attaching happens through the explicit addView.
    View root = inflater.inflate(R.layout.frag_color_control, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; passing null together with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragColorControlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each search, so after a break it still holds the absent view's ID. For
    // example, if bottom_layout, btn_change and all six cbtn views are found but center_layout is
    // not, the ninth lookup breaks with id equal to R.id.center_layout.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_change;
      ImageView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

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

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.colorB;
      TextView colorB = ViewBindings.findChildViewById(rootView, id);
      if (colorB == null) {
        break missingId;
      }

      id = R.id.colorG;
      TextView colorG = ViewBindings.findChildViewById(rootView, id);
      if (colorG == null) {
        break missingId;
      }

      id = R.id.colorHolder;
      Placeholder colorHolder = ViewBindings.findChildViewById(rootView, id);
      if (colorHolder == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.colorPickerR;
      ColorPicker colorPickerR = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerR == null) {
        break missingId;
      }

      id = R.id.colorR;
      TextView colorR = ViewBindings.findChildViewById(rootView, id);
      if (colorR == null) {
        break missingId;
      }

      id = R.id.light_seekbar;
      SeekBar lightSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (lightSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_color_pp;
      ConstraintLayout llColorPp = ViewBindings.findChildViewById(rootView, id);
      if (llColorPp == null) {
        break missingId;
      }

      id = R.id.ll_rgb;
      LinearLayout llRgb = ViewBindings.findChildViewById(rootView, id);
      if (llRgb == null) {
        break missingId;
      }

      id = R.id.sbtn01;
      ColorCheckButton sbtn01 = ViewBindings.findChildViewById(rootView, id);
      if (sbtn01 == null) {
        break missingId;
      }

      id = R.id.sbtn02;
      ColorCheckButton sbtn02 = ViewBindings.findChildViewById(rootView, id);
      if (sbtn02 == null) {
        break missingId;
      }

      id = R.id.sbtn03;
      ColorCheckButton sbtn03 = ViewBindings.findChildViewById(rootView, id);
      if (sbtn03 == null) {
        break missingId;
      }

      id = R.id.sbtn04;
      ColorCheckButton sbtn04 = ViewBindings.findChildViewById(rootView, id);
      if (sbtn04 == null) {
        break missingId;
      }

      id = R.id.sbtn05;
      ColorCheckButton sbtn05 = ViewBindings.findChildViewById(rootView, id);
      if (sbtn05 == null) {
        break missingId;
      }

      id = R.id.sbtn06;
      ColorCheckButton sbtn06 = ViewBindings.findChildViewById(rootView, id);
      if (sbtn06 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      // Runs only when all twenty-six lookups returned a view. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragColorControlBinding((ConstraintLayout) rootView, bottomLayout, btnChange,
          cbtn01, cbtn02, cbtn03, cbtn04, cbtn05, cbtn06, centerLayout, colorB, colorG, colorHolder,
          colorPicker, colorPickerR, colorR, lightSeekbar, llColorPp, llRgb, sbtn01, sbtn02, sbtn03,
          sbtn04, sbtn05, sbtn06, topLayout, tvLight);
    }
    // Resolves the ID left in id to its full package:type/entry resource name, so the message
    // shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is thrown instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
