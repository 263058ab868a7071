/*
 * Binds the item_group_list layout, whose root is a ConstraintLayout, to typed references for its
 * seven child views. The inflate overloads create the tree and pass it to bind, which checks each
 * id in order and throws at the first missing one. bind can also take a tree inflated elsewhere.
 * Instances hold only final references and are built solely through bind.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;
import com.sybenex.base.view.NLTextView;

public final class ItemGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDeviceEdit;

  @NonNull
  public final ImageView itemLeftIcon;

  /**
   * Typed as NLTextView, so the view with id item_name must be of that class. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NLTextView itemName;

  @NonNull
  public final ImageView itemRightIcon;

  @NonNull
  public final LinearLayout itemRightPanel;

  @NonNull
  public final ImageView ivDeviceLinked;

  @NonNull
  public final NLTextView tvDeviceUnlinked;

  /**
   * Only bind calls this, after confirming all seven views exist.
   */
  private ItemGroupListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDeviceEdit,
      @NonNull ImageView itemLeftIcon, @NonNull NLTextView itemName,
      @NonNull ImageView itemRightIcon, @NonNull LinearLayout itemRightPanel,
      @NonNull ImageView ivDeviceLinked, @NonNull NLTextView tvDeviceUnlinked) {
    this.rootView = rootView;
    this.btnDeviceEdit = btnDeviceEdit;
    this.itemLeftIcon = itemLeftIcon;
    this.itemName = itemName;
    this.itemRightIcon = itemRightIcon;
    this.itemRightPanel = itemRightPanel;
    this.ivDeviceLinked = ivDeviceLinked;
    this.tvDeviceUnlinked = tvDeviceUnlinked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching is requested, so parent only supplies
    // layout parameters. The following addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that could not be found.
    int id;
    // The seven lookups run in the same order as the fields. The first null exits with id naming
    // that view, so at most one missing view is reported per call.
    missingId: {
      id = R.id.btn_device_edit;
      ImageView btnDeviceEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceEdit == null) {
        break missingId;
      }

      id = R.id.item_left_icon;
      ImageView itemLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      NLTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_right_icon;
      ImageView itemRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRightIcon == null) {
        break missingId;
      }

      id = R.id.item_right_panel;
      LinearLayout itemRightPanel = ViewBindings.findChildViewById(rootView, id);
      if (itemRightPanel == null) {
        break missingId;
      }

      id = R.id.iv_device_linked;
      ImageView ivDeviceLinked = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLinked == null) {
        break missingId;
      }

      id = R.id.tv_device_unlinked;
      NLTextView tvDeviceUnlinked = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceUnlinked == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout, but
      // only after every child was found.
      return new ItemGroupListBinding((ConstraintLayout) rootView, btnDeviceEdit, itemLeftIcon,
          itemName, itemRightIcon, itemRightPanel, ivDeviceLinked, tvDeviceUnlinked);
    }
    // For example, a tree lacking only tv_device_unlinked passes six lookups, then exits here with
    // that id and throws NullPointerException naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
