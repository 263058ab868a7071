/*
 * Binds the language list screen and exposes four child views as final fields: a back button, a
 * right-hand text button, the top group and a RecyclerView. inflate builds
 * R.layout.activity_lang_list and passes the root to bind. bind can also be used on any root that
 * was inflated separately. Every field of a returned instance is non-null, because bind throws as
 * soon as one lookup fails.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;

public final class ActivityLangListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ConstraintLayout groupTop;

  @NonNull
  public final RecyclerView rvDevicesList;

  /**
   * Private and reached only from bind, after each of the four lookups has succeeded.
   */
  private ActivityLangListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnRight, @NonNull ConstraintLayout groupTop,
      @NonNull RecyclerView rvDevicesList) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.groupTop = groupTop;
    this.rvDevicesList = rvDevicesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's root, not the parent, goes to bind. When
    // attachToParent is true, the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.activity_lang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLangListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its search. A missing view breaks out with id still naming
    // it, and the views after it are skipped.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.group_top;
      ConstraintLayout groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.rv_devices_list;
      // The RecyclerView uses the rv_devices_list ID, the same name the group manager layout uses.
      // Each binding resolves it against its own root.
      RecyclerView rvDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (rvDevicesList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new ActivityLangListBinding((ConstraintLayout) rootView, btnBack, btnRight, groupTop,
          rvDevicesList);
    }
    // Example: if btnBack is present but btn_right is missing, id is R.id.btn_right, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
