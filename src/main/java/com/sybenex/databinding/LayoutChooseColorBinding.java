/*
 * Binds the layout_choose_color layout, a RelativeLayout root, to typed references for its
 * twenty-six required children: image and text views, a color picker, a RecyclerView, three
 * SeekBar views with text views, and seven CheckBox views. inflate creates the tree and passes it
 * to bind. bind finds each child by id in field declaration order and throws a
 * NullPointerException naming the first absent id; otherwise it builds an instance through the
 * private constructor. Nothing here reads or changes view state; the fields are final and set
 * once.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;
import com.sybenex.colorpicker.ColorPickerView;
import com.sybenex.widget.CircleView;
import com.sybenex.widget.NestRadioGroup;
import com.sybenex.widget.ScaleRadioButton;

public final class LayoutChooseColorBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleView blackView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnReset;

  /**
   * Typed as TextView, so the view with id btnSure must be a TextView or subclass.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final LinearLayout lyColor;

  @NonNull
  public final FrameLayout lyColorPicker;

  @NonNull
  public final LinearLayout lyRgb;

  @NonNull
  public final CircleView pickedColor;

  /**
   * Uses the same ids rdo_menu_color, rdo_menu_set and rg_menu as the home layout binding. Because
   * lookups are confined to this root, the two trees do not conflict.
   */
  @NonNull
  public final ScaleRadioButton rdoMenuColor;

  @NonNull
  public final ScaleRadioButton rdoMenuSet;

  @NonNull
  public final NestRadioGroup rgMenu;

  /**
   * bind checks the seek bars in B, G, R order, so if several are absent the thrown message names
   * seekbar_b.
   */
  @NonNull
  public final SeekBar seekbarB;

  @NonNull
  public final SeekBar seekbarG;

  @NonNull
  public final SeekBar seekbarR;

  @NonNull
  public final TextView tvB;

  /**
   * Typed as CheckBox, as are the six fields that follow. Each of these ids must name a CheckBox
   * or subclass in the layout, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox tvColorBlue;

  @NonNull
  public final CheckBox tvColorBlues;

  @NonNull
  public final CheckBox tvColorGreen;

  @NonNull
  public final CheckBox tvColorPurple;

  @NonNull
  public final CheckBox tvColorRed;

  @NonNull
  public final CheckBox tvColorWhite;

  @NonNull
  public final CheckBox tvColorYellow;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvR;

  /**
   * Private, with twenty-seven parameters in field order. bind is its only caller and passes the
   * root first, then the children in the same order as its lookups.
   */
  private LayoutChooseColorBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleView blackView, @NonNull ImageView btnBack, @NonNull ImageView btnReset,
      @NonNull TextView btnSure, @NonNull ColorPickerView colorPicker,
      @NonNull RecyclerView colorRecyclerView, @NonNull LinearLayout lyColor,
      @NonNull FrameLayout lyColorPicker, @NonNull LinearLayout lyRgb,
      @NonNull CircleView pickedColor, @NonNull ScaleRadioButton rdoMenuColor,
      @NonNull ScaleRadioButton rdoMenuSet, @NonNull NestRadioGroup rgMenu,
      @NonNull SeekBar seekbarB, @NonNull SeekBar seekbarG, @NonNull SeekBar seekbarR,
      @NonNull TextView tvB, @NonNull CheckBox tvColorBlue, @NonNull CheckBox tvColorBlues,
      @NonNull CheckBox tvColorGreen, @NonNull CheckBox tvColorPurple,
      @NonNull CheckBox tvColorRed, @NonNull CheckBox tvColorWhite, @NonNull CheckBox tvColorYellow,
      @NonNull TextView tvG, @NonNull TextView tvR) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.btnBack = btnBack;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.colorPicker = colorPicker;
    this.colorRecyclerView = colorRecyclerView;
    this.lyColor = lyColor;
    this.lyColorPicker = lyColorPicker;
    this.lyRgb = lyRgb;
    this.pickedColor = pickedColor;
    this.rdoMenuColor = rdoMenuColor;
    this.rdoMenuSet = rdoMenuSet;
    this.rgMenu = rgMenu;
    this.seekbarB = seekbarB;
    this.seekbarG = seekbarG;
    this.seekbarR = seekbarR;
    this.tvB = tvB;
    this.tvColorBlue = tvColorBlue;
    this.tvColorBlues = tvColorBlues;
    this.tvColorGreen = tvColorGreen;
    this.tvColorPurple = tvColorPurple;
    this.tvColorRed = tvColorRed;
    this.tvColorWhite = tvColorWhite;
    this.tvColorYellow = tvColorYellow;
    this.tvG = tvG;
    this.tvR = tvR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is left unattached and without layout parameters from a container.
   */
  @NonNull
  public static LayoutChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. parent, if given, only shapes the root's layout parameters, and
    // the addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_choose_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as its root is a RelativeLayout holding all
   * twenty-six ids among its descendants.
   */
  @NonNull
  public static LayoutChooseColorBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that could not be found.
    int id;
    missingId: {
      // The first lookup: if the tree lacks blackView, id stays R.id.blackView and nothing else is
      // examined.
      id = R.id.blackView;
      CircleView blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      // The RecyclerView is only located here; no adapter or layout manager is set, so callers
      // must supply those before it can show items.
      id = R.id.colorRecyclerView;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.lyColor;
      LinearLayout lyColor = ViewBindings.findChildViewById(rootView, id);
      if (lyColor == null) {
        break missingId;
      }

      // The resource id is ly_colorPicker while the field is lyColorPicker. Renaming the id in the
      // layout requires changing this reference.
      id = R.id.ly_colorPicker;
      FrameLayout lyColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (lyColorPicker == null) {
        break missingId;
      }

      id = R.id.lyRgb;
      LinearLayout lyRgb = ViewBindings.findChildViewById(rootView, id);
      if (lyRgb == null) {
        break missingId;
      }

      id = R.id.pickedColor;
      CircleView pickedColor = ViewBindings.findChildViewById(rootView, id);
      if (pickedColor == null) {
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

      id = R.id.seekbar_b;
      SeekBar seekbarB = ViewBindings.findChildViewById(rootView, id);
      if (seekbarB == null) {
        break missingId;
      }

      id = R.id.seekbar_g;
      SeekBar seekbarG = ViewBindings.findChildViewById(rootView, id);
      if (seekbarG == null) {
        break missingId;
      }

      id = R.id.seekbar_r;
      SeekBar seekbarR = ViewBindings.findChildViewById(rootView, id);
      if (seekbarR == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_color_blue;
      CheckBox tvColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvColorBlue == null) {
        break missingId;
      }

      id = R.id.tv_color_blues;
      CheckBox tvColorBlues = ViewBindings.findChildViewById(rootView, id);
      if (tvColorBlues == null) {
        break missingId;
      }

      id = R.id.tv_color_green;
      CheckBox tvColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvColorGreen == null) {
        break missingId;
      }

      id = R.id.tv_color_purple;
      CheckBox tvColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (tvColorPurple == null) {
        break missingId;
      }

      id = R.id.tv_color_red;
      CheckBox tvColorRed = ViewBindings.findChildViewById(rootView, id);
      if (tvColorRed == null) {
        break missingId;
      }

      id = R.id.tv_color_white;
      CheckBox tvColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvColorWhite == null) {
        break missingId;
      }

      id = R.id.tv_color_yellow;
      CheckBox tvColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvColorYellow == null) {
        break missingId;
      }

      id = R.id.tv_g;
      TextView tvG = ViewBindings.findChildViewById(rootView, id);
      if (tvG == null) {
        break missingId;
      }

      id = R.id.tv_r;
      TextView tvR = ViewBindings.findChildViewById(rootView, id);
      if (tvR == null) {
        break missingId;
      }

      // Every lookup succeeded, so no argument is null. A root that is not a RelativeLayout fails
      // this cast with ClassCastException rather than the missing-view exception.
      return new LayoutChooseColorBinding((RelativeLayout) rootView, blackView, btnBack, btnReset,
          btnSure, colorPicker, colorRecyclerView, lyColor, lyColorPicker, lyRgb, pickedColor,
          rdoMenuColor, rdoMenuSet, rgMenu, seekbarB, seekbarG, seekbarR, tvB, tvColorBlue,
          tvColorBlues, tvColorGreen, tvColorPurple, tvColorRed, tvColorWhite, tvColorYellow, tvG,
          tvR);
    }
    // For example, if blackView through tvColorRed are found but tv_color_white is absent, bind
    // exits with id set to R.id.tv_color_white. tv_color_yellow, tv_g and tv_r are never checked,
    // and the message ends with the full resource name of tv_color_white.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
