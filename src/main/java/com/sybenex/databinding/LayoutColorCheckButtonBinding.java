/*
 * Inflates or wraps the layout_color_check_button layout and exposes its root ConstraintLayout
 * plus a CardView, an ImageView and a Placeholder as final fields. Both inflate overloads funnel
 * into bind. bind looks up each child by id and either builds the holder or throws, naming the
 * first id it could not find. Fields are set once in the private constructor, so a holder only
 * comes from inflate or bind.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;

public final class LayoutColorCheckButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Placeholder zhanWei;

  private LayoutColorCheckButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull Placeholder zhanWei) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.zhanWei = zhanWei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorCheckButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorCheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets LayoutInflater use the parent's layout
    // params for the root without adding it; addView below attaches only when asked. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_color_check_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorCheckButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Checks run in field order and stop at the first absent child. For example, if cardView is
    // found but imageView is not, id is left at R.id.imageView and the zhan_wei lookup never runs.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.zhan_wei;
      Placeholder zhanWei = ViewBindings.findChildViewById(rootView, id);
      if (zhanWei == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutColorCheckButtonBinding((ConstraintLayout) rootView, cardView, imageView,
          zhanWei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
