/*
 * Binds the views of the frag_color layout to typed, final public fields: a color picker, three
 * RGB text views, two seek bars, two more text views, three linear layouts and a radio group with
 * two menu buttons. Callers use these fields instead of looking views up themselves. Both inflate
 * overloads inflate that layout and pass its root to bind. bind finds each required child by ID
 * and only then calls the private constructor, so a binding never holds a null field. getRoot
 * returns the RelativeLayout at the top of the same tree.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;
import com.sybenex.colorpicker.ColorPickerView;
import com.sybenex.widget.NestRadioGroup;
import com.sybenex.widget.ScaleRadioButton;

/**
 * Only bind creates instances, because the constructor is private. Each field is set once and
 * refers to a view inside the tree under rootView.
 */
public final class FragColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView colorB;

  @NonNull
  public final TextView colorG;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final TextView colorR;

  @NonNull
  public final LinearLayout llRgb;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final LinearLayout lyColor;

  @NonNull
  public final ScaleRadioButton rdoMenuColor;

  @NonNull
  public final ScaleRadioButton rdoMenuSet;

  @NonNull
  public final NestRadioGroup rgMenu;

  @NonNull
  public final SeekBar sbFlash;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView tvColorFlash;

  @NonNull
  public final TextView tvColorSpeed;

  private FragColorBinding(@NonNull RelativeLayout rootView, @NonNull TextView colorB,
      @NonNull TextView colorG, @NonNull ColorPickerView colorPicker, @NonNull TextView colorR,
      @NonNull LinearLayout llRgb, @NonNull LinearLayout llSeekbar, @NonNull LinearLayout lyColor,
      @NonNull ScaleRadioButton rdoMenuColor, @NonNull ScaleRadioButton rdoMenuSet,
      @NonNull NestRadioGroup rgMenu, @NonNull SeekBar sbFlash, @NonNull SeekBar sbSpeed,
      @NonNull TextView tvColorFlash, @NonNull TextView tvColorSpeed) {
    this.rootView = rootView;
    this.colorB = colorB;
    this.colorG = colorG;
    this.colorPicker = colorPicker;
    this.colorR = colorR;
    this.llRgb = llRgb;
    this.llSeekbar = llSeekbar;
    this.lyColor = lyColor;
    this.rdoMenuColor = rdoMenuColor;
    this.rdoMenuSet = rdoMenuSet;
    this.rgMenu = rgMenu;
    this.sbFlash = sbFlash;
    this.sbSpeed = sbSpeed;
    this.tvColorFlash = tvColorFlash;
    this.tvColorSpeed = tvColorSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than the parent. A
    // non-null parent still supplies layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.frag_color, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragColorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every step writes its ID into id before searching, so after a break id names the absent
    // view. For example, if every lookup through rg_menu succeeds but sb_flash is missing, id is
    // R.id.sb_flash when control leaves this block.
    missingId: {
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

      id = R.id.colorPicker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.colorR;
      TextView colorR = ViewBindings.findChildViewById(rootView, id);
      if (colorR == null) {
        break missingId;
      }

      id = R.id.ll_rgb;
      LinearLayout llRgb = ViewBindings.findChildViewById(rootView, id);
      if (llRgb == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      LinearLayout llSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.lyColor;
      LinearLayout lyColor = ViewBindings.findChildViewById(rootView, id);
      if (lyColor == null) {
        break missingId;
      }

      id = R.id.rdo_menu_color;
      ScaleRadioButton rdoMenuColor = ViewBindings.findChildViewById(rootView, id);
      if (rdoMenuColor == null) {
        break missingId;
      }

      id = R.id.rdo_menu_set;
      ScaleRadioButton rdoMenuSet = ViewBindings.findChildViewById(rootView, id);
      if (rdoMenuSet == null) {
        break missingId;
      }

      id = R.id.rg_menu;
      NestRadioGroup rgMenu = ViewBindings.findChildViewById(rootView, id);
      if (rgMenu == null) {
        break missingId;
      }

      id = R.id.sb_flash;
      SeekBar sbFlash = ViewBindings.findChildViewById(rootView, id);
      if (sbFlash == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_color_flash;
      TextView tvColorFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvColorFlash == null) {
        break missingId;
      }

      id = R.id.tv_color_speed;
      TextView tvColorSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvColorSpeed == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view.
      return new FragColorBinding((RelativeLayout) rootView, colorB, colorG, colorPicker, colorR,
          llRgb, llSeekbar, lyColor, rdoMenuColor, rdoMenuSet, rgMenu, sbFlash, sbSpeed,
          tvColorFlash, tvColorSpeed);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
