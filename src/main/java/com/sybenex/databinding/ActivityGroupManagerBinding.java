/*
 * Binds the group manager screen and holds four of its child views as final fields: a back button,
 * two ConstraintLayout groups and a RecyclerView. inflate builds the layout and passes its root to
 * bind, which finds each child by ID. bind throws naming the first ID it cannot find, so every
 * field of a returned instance is set.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;

public final class ActivityGroupManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout groupAdd;

  @NonNull
  public final ConstraintLayout groupTop;

  @NonNull
  public final RecyclerView rvDevicesList;

  /**
   * Private, and called only from bind once all four views are known to be present.
   */
  private ActivityGroupManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout groupAdd,
      @NonNull ConstraintLayout groupTop, @NonNull RecyclerView rvDevicesList) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.groupAdd = groupAdd;
    this.groupTop = groupTop;
    this.rvDevicesList = rvDevicesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout's root comes back for bind. Attaching,
    // when asked for, is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search. This lets the shared error path after the block report
    // exactly which lookup failed.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.group_add;
      ConstraintLayout groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.group_top;
      ConstraintLayout groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.rv_devices_list;
      RecyclerView rvDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (rvDevicesList == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout's root
      // is some other type.
      return new ActivityGroupManagerBinding((ConstraintLayout) rootView, btnBack, groupAdd,
          groupTop, rvDevicesList);
    }
    // Example: if btnBack and group_add are found but group_top is missing, id is R.id.group_top
    // here. rv_devices_list is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
