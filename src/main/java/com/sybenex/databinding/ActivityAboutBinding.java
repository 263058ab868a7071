/*
 * Binds the about screen layout and exposes eight of its child views, such as buttons, the logo
 * image and text views, as final fields. inflate builds the layout from R.layout.activity_about
 * and hands the root to bind. bind can also be called directly on a root that was inflated
 * elsewhere. bind looks up every child by ID and either returns a fully populated instance or
 * throws naming the first missing ID.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAppstore;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnUpdate;

  @NonNull
  public final ConstraintLayout groupTop;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBottomLinks;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, so every argument has already been checked to be non-null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAppstore, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnUpdate, @NonNull ConstraintLayout groupTop,
      @NonNull ImageView ivLogo, @NonNull TextView tvBottomLinks, @NonNull TextView tvBottomTips,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAppstore = btnAppstore;
    this.btnBack = btnBack;
    this.btnUpdate = btnUpdate;
    this.groupTop = groupTop;
    this.ivLogo = ivLogo;
    this.tvBottomLinks = tvBottomLinks;
    this.tvBottomTips = tvBottomTips;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that is not attached anywhere. The caller adds getRoot() to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of LayoutInflater so that bind always gets the about layout's root and
    // never the parent. If the parent were passed through, the lookups and the cast would run
    // against the wrong view.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow a fixed order, from btn_appstore through tv_version. Only the first
    // absent view is reported, even when several are missing.
    missingId: {
      id = R.id.btn_appstore;
      // The IDs here mix styles: btn_appstore maps to btnAppstore while btnBack keeps its
      // camel-case ID. Renaming an ID in the layout must be matched here, or this lookup returns
      // null and bind throws.
      ConstraintLayout btnAppstore = ViewBindings.findChildViewById(rootView, id);
      if (btnAppstore == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ConstraintLayout btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.group_top;
      ConstraintLayout groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_bottom_links;
      TextView tvBottomLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLinks == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null views. The root must itself be a
      // ConstraintLayout or the cast throws.
      return new ActivityAboutBinding((ConstraintLayout) rootView, btnAppstore, btnBack, btnUpdate,
          groupTop, ivLogo, tvBottomLinks, tvBottomTips, tvVersion);
    }
    // The numeric id is turned into its package-qualified resource name so the exception names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
