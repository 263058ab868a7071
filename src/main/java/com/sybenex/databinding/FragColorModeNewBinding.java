/*
 * Holds typed, non-null references to the views of the frag_color_mode_new layout, so callers
 * reach six NLRadioButton options, two SeekBars, a RecyclerView, the text views and two containers
 * without repeated findViewById calls. Both inflate overloads end in bind, which is also the entry
 * point when the layout has already been inflated elsewhere. bind resolves each required ID
 * beneath the given root in field order, stops at the first one it cannot find, and throws with
 * that ID's resource name. Otherwise it hands every view to the private constructor, and the
 * holder keeps nothing but those final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;
import com.sybenex.base.view.NLRadioButton;
import com.sybenex.base.view.NLTextView;

public final class FragColorModeNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NLRadioButton btn1;

  @NonNull
  public final NLRadioButton btn2;

  @NonNull
  public final NLRadioButton btn3;

  @NonNull
  public final NLRadioButton btn4;

  @NonNull
  public final NLRadioButton btn5;

  @NonNull
  public final NLRadioButton btn6;

  @NonNull
  public final SeekBar lightSeekbar;

  @NonNull
  public final ConstraintLayout llRadio;

  @NonNull
  public final RecyclerView rvColorMode;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView tvColorSpeed;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final NLTextView tvTitle;

  @NonNull
  public final LinearLayout wheelViewBottom;

  private FragColorModeNewBinding(@NonNull ConstraintLayout rootView, @NonNull NLRadioButton btn1,
      @NonNull NLRadioButton btn2, @NonNull NLRadioButton btn3, @NonNull NLRadioButton btn4,
      @NonNull NLRadioButton btn5, @NonNull NLRadioButton btn6, @NonNull SeekBar lightSeekbar,
      @NonNull ConstraintLayout llRadio, @NonNull RecyclerView rvColorMode,
      @NonNull SeekBar sbSpeed, @NonNull TextView tvColorSpeed, @NonNull TextView tvLight,
      @NonNull NLTextView tvTitle, @NonNull LinearLayout wheelViewBottom) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.lightSeekbar = lightSeekbar;
    this.llRadio = llRadio;
    this.rvColorMode = rvColorMode;
    this.sbSpeed = sbSpeed;
    this.tvColorSpeed = tvColorSpeed;
    this.tvLight = tvLight;
    this.tvTitle = tvTitle;
    this.wheelViewBottom = wheelViewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new tree is left detached and the inflater has no parent from which
   * to build the root's layout parameters.
   */
  @NonNull
  public static FragColorModeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragColorModeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, while the parent still gives that root matching layout parameters. Attaching is then
    // done by hand, and a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.frag_color_mode_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragColorModeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; reaching the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.btn1;
      // The lookup searches below rootView, and its result is cast to the variable's type, so a
      // view with this ID but another class fails with ClassCastException instead of taking the
      // missing-ID path.
      NLRadioButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      NLRadioButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      NLRadioButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      NLRadioButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      NLRadioButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      NLRadioButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      // light_seekbar and tv_light are the same IDs that FragSetBinding uses; that causes no clash
      // because each lookup only searches under this rootView.
      id = R.id.light_seekbar;
      SeekBar lightSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (lightSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_radio;
      ConstraintLayout llRadio = ViewBindings.findChildViewById(rootView, id);
      if (llRadio == null) {
        break missingId;
      }

      id = R.id.rv_color_mode;
      RecyclerView rvColorMode = ViewBindings.findChildViewById(rootView, id);
      if (rvColorMode == null) {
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

      id = R.id.tv_title;
      NLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_view_bottom;
      LinearLayout wheelViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child lookup has passed.
      return new FragColorModeNewBinding((ConstraintLayout) rootView, btn1, btn2, btn3, btn4, btn5,
          btn6, lightSeekbar, llRadio, rvColorMode, sbSpeed, tvColorSpeed, tvLight, tvTitle,
          wheelViewBottom);
    }
    // Only the first missing ID is reported. If btn1 and btn2 exist but btn3 does not, id is
    // R.id.btn3, getResourceName turns it into its full package:id/btn3 name for the message, and
    // the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
