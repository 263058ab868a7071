/*
 * Binds the view_mic_panel layout, a LinearLayout root with eighteen required children:
 * NLRadioButton and NLTextView views plus ImageViews, a SeekBar and two ConstraintLayouts. The
 * inflate overloads inflate the resource, optionally attach it, and end in bind. bind looks the
 * children up by id one at a time in field order and stops at the first absent one, throwing a
 * NullPointerException with that id's resource name. The private constructor is reached only when
 * all eighteen resolved.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;
import com.sybenex.base.view.NLRadioButton;
import com.sybenex.base.view.NLTextView;

public final class ViewMicPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final NLRadioButton btn7;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final NLRadioButton btnMic1;

  @NonNull
  public final NLRadioButton btnMic2;

  @NonNull
  public final ImageView ivMicAperture;

  @NonNull
  public final ConstraintLayout llRadioMic;

  @NonNull
  public final ConstraintLayout llRadioMode;

  @NonNull
  public final SeekBar sbMicSensitive;

  @NonNull
  public final NLTextView tvRadioMic;

  @NonNull
  public final NLTextView tvRadioMicSemicolon;

  @NonNull
  public final NLTextView tvTitle;

  @NonNull
  public final NLTextView tvTitleSemicolon;

  /**
   * Takes the root and all eighteen children in declaration order; bind supplies them only after
   * each lookup returned non-null, so no field is null on a built holder.
   */
  private ViewMicPanelBinding(@NonNull LinearLayout rootView, @NonNull NLRadioButton btn1,
      @NonNull NLRadioButton btn2, @NonNull NLRadioButton btn3, @NonNull NLRadioButton btn4,
      @NonNull NLRadioButton btn5, @NonNull NLRadioButton btn6, @NonNull NLRadioButton btn7,
      @NonNull ImageView btnMic, @NonNull NLRadioButton btnMic1, @NonNull NLRadioButton btnMic2,
      @NonNull ImageView ivMicAperture, @NonNull ConstraintLayout llRadioMic,
      @NonNull ConstraintLayout llRadioMode, @NonNull SeekBar sbMicSensitive,
      @NonNull NLTextView tvRadioMic, @NonNull NLTextView tvRadioMicSemicolon,
      @NonNull NLTextView tvTitle, @NonNull NLTextView tvTitleSemicolon) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btnMic = btnMic;
    this.btnMic1 = btnMic1;
    this.btnMic2 = btnMic2;
    this.ivMicAperture = ivMicAperture;
    this.llRadioMic = llRadioMic;
    this.llRadioMode = llRadioMode;
    this.sbMicSensitive = sbMicSensitive;
    this.tvRadioMic = tvRadioMic;
    this.tvRadioMicSemicolon = tvRadioMicSemicolon;
    this.tvTitle = tvTitle;
    this.tvTitleSemicolon = tvTitleSemicolon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMicPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMicPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so its layout params apply to the root; addView attaches it
    // when attachToParent is true, which then requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_mic_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMicPanelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Seven NLRadioButton lookups come first, btn1 through btn7, then btn_mic and the two btn_mic
    // radio buttons, then the image, the two containers, the SeekBar and the four text views. With
    // only tv_title missing, the first sixteen lookups succeed, id stays R.id.tv_title at the
    // break, and tv_title_semicolon is never looked up.
    missingId: {
      id = R.id.btn1;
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

      id = R.id.btn7;
      NLRadioButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      // The assignment to ImageView casts whatever findChildViewById returns; a view at btn_mic
      // that is not an ImageView throws ClassCastException here rather than reaching the
      // missing-id message.
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btn_mic_1;
      NLRadioButton btnMic1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMic1 == null) {
        break missingId;
      }

      id = R.id.btn_mic_2;
      NLRadioButton btnMic2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMic2 == null) {
        break missingId;
      }

      id = R.id.iv_mic_aperture;
      ImageView ivMicAperture = ViewBindings.findChildViewById(rootView, id);
      if (ivMicAperture == null) {
        break missingId;
      }

      id = R.id.ll_radio_mic;
      ConstraintLayout llRadioMic = ViewBindings.findChildViewById(rootView, id);
      if (llRadioMic == null) {
        break missingId;
      }

      id = R.id.ll_radio_mode;
      ConstraintLayout llRadioMode = ViewBindings.findChildViewById(rootView, id);
      if (llRadioMode == null) {
        break missingId;
      }

      id = R.id.sb_mic_sensitive;
      SeekBar sbMicSensitive = ViewBindings.findChildViewById(rootView, id);
      if (sbMicSensitive == null) {
        break missingId;
      }

      id = R.id.tv_radio_mic;
      NLTextView tvRadioMic = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioMic == null) {
        break missingId;
      }

      id = R.id.tv_radio_mic_semicolon;
      NLTextView tvRadioMicSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioMicSemicolon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_semicolon;
      NLTextView tvTitleSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSemicolon == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root type fails with ClassCastException
      // before any field is set.
      return new ViewMicPanelBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4, btn5, btn6,
          btn7, btnMic, btnMic1, btnMic2, ivMicAperture, llRadioMic, llRadioMode, sbMicSensitive,
          tvRadioMic, tvRadioMicSemicolon, tvTitle, tvTitleSemicolon);
    }
    // id has been reassigned before every lookup, so here it is the first of the eighteen that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
