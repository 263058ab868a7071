/*
 * Holds typed references to the views of the frag_test layout under a RelativeLayout root. These
 * are a ColorPicker from the holocolorpicker library, TextViews under the colorR, colorG and
 * colorB IDs, a NestRadioGroup with two ScaleRadioButtons, two SeekBars with two TextViews, and
 * three LinearLayouts. inflate builds the tree from R.layout.frag_test and delegates to bind. bind
 * resolves fourteen required IDs beneath the root in field order and either returns a fully
 * populated holder or throws, naming the first ID it could not find. The holder keeps only final
 * view references, so it stays tied to the one tree it was bound to.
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

import com.larswerkman.holocolorpicker.ColorPicker;
import com.sybenex.R;
import com.sybenex.widget.NestRadioGroup;
import com.sybenex.widget.ScaleRadioButton;

public final class FragTestBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as RelativeLayout, the type bind casts the bound view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView colorB;

  @NonNull
  public final TextView colorG;

  @NonNull
  public final TextView colorR;

  @NonNull
  public final LinearLayout llRgb;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final LinearLayout lyColor;

  @NonNull
  public final ColorPicker picker;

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

  /**
   * Private, so instances exist only through bind, after every lookup has returned non-null.
   */
  private FragTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView colorB,
      @NonNull TextView colorG, @NonNull TextView colorR, @NonNull LinearLayout llRgb,
      @NonNull LinearLayout llSeekbar, @NonNull LinearLayout lyColor, @NonNull ColorPicker picker,
      @NonNull ScaleRadioButton rdoMenuColor, @NonNull ScaleRadioButton rdoMenuSet,
      @NonNull NestRadioGroup rgMenu, @NonNull SeekBar sbFlash, @NonNull SeekBar sbSpeed,
      @NonNull TextView tvColorFlash, @NonNull TextView tvColorSpeed) {
    this.rootView = rootView;
    this.colorB = colorB;
    this.colorG = colorG;
    this.colorR = colorR;
    this.llRgb = llRgb;
    this.llSeekbar = llSeekbar;
    this.lyColor = lyColor;
    this.picker = picker;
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

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root has no
   * parent-derived layout parameters.
   */
  @NonNull
  public static FragTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the RelativeLayout root itself. Attaching
    // is done separately, and a null parent with a true attachToParent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.frag_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks out to the error code below with id still naming the failed view;
    // the return inside is reached only when all fourteen are present.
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

      id = R.id.picker;
      // The variable's ColorPicker type is enforced by an implicit cast. If the layout declares a
      // different class under this ID, the cast throws ClassCastException rather than taking the
      // missing-ID path.
      ColorPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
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

      // sb_speed and tv_color_speed share their IDs with FragColorModeNewBinding; the search is
      // limited to this rootView, so the match comes from this tree only.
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

      // Fails with ClassCastException if the root is not a RelativeLayout, even though all
      // fourteen children were found.
      return new FragTestBinding((RelativeLayout) rootView, colorB, colorG, colorR, llRgb,
          llSeekbar, lyColor, picker, rdoMenuColor, rdoMenuSet, rgMenu, sbFlash, sbSpeed,
          tvColorFlash, tvColorSpeed);
    }
    // If colorB, colorG and colorR are found but ll_rgb is absent, id is R.id.ll_rgb and the
    // message ends with its full resource name. The ten IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
