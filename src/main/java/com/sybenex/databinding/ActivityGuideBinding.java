/*
 * Binds the guide screen layout and keeps four child views as final fields: the back button, the
 * top group, a ViewPager and the RadioGroup beside it. Callers use inflate to build and bind in
 * one step, or bind alone for a root they inflated themselves. bind stops at the first child it
 * cannot find and throws a NullPointerException that carries that view's resource name.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sybenex.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout groupTop;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RadioGroup viewPagerButton;

  /**
   * Private, so instances exist only after bind has checked all four views.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout groupTop, @NonNull ViewPager viewPager,
      @NonNull RadioGroup viewPagerButton) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.groupTop = groupTop;
    this.viewPager = viewPager;
    this.viewPagerButton = viewPagerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root. The caller must place getRoot() in a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from returning the parent, so bind always inspects the guide
    // layout's own root. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btnBack, group_top, view_pager, view_pager_button. On a break, id
    // holds the ID of the first one that failed.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.group_top;
      ConstraintLayout groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_button;
      RadioGroup viewPagerButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerButton == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root is cast to ConstraintLayout and
      // throws if it is another type.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btnBack, groupTop, viewPager,
          viewPagerButton);
    }
    // Converts the failing ID to its resource name so the exception message identifies the absent
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
