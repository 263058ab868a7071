/*
 * Binds the home_activity layout to typed view references, so callers don't need repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each required child by id in a fixed order and builds the instance through the private
 * constructor; it can also be called directly on a tree inflated elsewhere. The root must be a
 * DrawerLayout, and that same object is returned by getRoot and stored in mainDrawerLayout.
 * Instances share no state; each holds only final references set once.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.kyleduo.switchbutton.SwitchButton;
import com.sybenex.R;
import com.sybenex.view.HomeSettingLayout;
import com.sybenex.widget.HomeBleLayout;
import com.sybenex.widget.NestRadioGroup;
import com.sybenex.widget.ScaleRadioButton;

public final class HomeActivityBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it with its
   * DrawerLayout type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout homeTop;

  @NonNull
  public final ImageView ivPrower;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ConstraintLayout mainCenterDrawer;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * it among the children.
   */
  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final HomeBleLayout mainLeftDrawer;

  @NonNull
  public final HomeSettingLayout mainRightDrawer;

  @NonNull
  public final ScaleRadioButton rdoMenuColor;

  @NonNull
  public final ScaleRadioButton rdoMenuMusic;

  @NonNull
  public final ScaleRadioButton rdoMenuSet;

  @NonNull
  public final NestRadioGroup rgMenu;

  @NonNull
  public final SwitchButton sbPrower;

  @NonNull
  public final AppCompatTextView tvCloseMcu;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way an instance is made, and bind passes a non-null value for
   * every argument because it stops at the first lookup that fails.
   */
  private HomeActivityBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout homeTop,
      @NonNull ImageView ivPrower, @NonNull ImageView ivSearch, @NonNull ImageView ivSetting,
      @NonNull ConstraintLayout mainCenterDrawer, @NonNull DrawerLayout mainDrawerLayout,
      @NonNull HomeBleLayout mainLeftDrawer, @NonNull HomeSettingLayout mainRightDrawer,
      @NonNull ScaleRadioButton rdoMenuColor, @NonNull ScaleRadioButton rdoMenuMusic,
      @NonNull ScaleRadioButton rdoMenuSet, @NonNull NestRadioGroup rgMenu,
      @NonNull SwitchButton sbPrower, @NonNull AppCompatTextView tvCloseMcu,
      @NonNull AppCompatTextView tvConnect, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.homeTop = homeTop;
    this.ivPrower = ivPrower;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.mainCenterDrawer = mainCenterDrawer;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainLeftDrawer = mainLeftDrawer;
    this.mainRightDrawer = mainRightDrawer;
    this.rdoMenuColor = rdoMenuColor;
    this.rdoMenuMusic = rdoMenuMusic;
    this.rdoMenuSet = rdoMenuSet;
    this.rgMenu = rgMenu;
    this.sbPrower = sbPrower;
    this.tvCloseMcu = tvCloseMcu;
    this.tvConnect = tvConnect;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout
    // parameters can be built from it, and the explicit addView below does the attaching when
    // asked.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a DrawerLayout with every required id among
   * its descendants. Lookups stay inside this root, so the same ids used in other layouts do not
   * interfere.
   */
  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that could not be found.
    int id;
    missingId: {
      id = R.id.home_top;
      ConstraintLayout homeTop = ViewBindings.findChildViewById(rootView, id);
      if (homeTop == null) {
        break missingId;
      }

      id = R.id.iv_prower;
      ImageView ivPrower = ViewBindings.findChildViewById(rootView, id);
      if (ivPrower == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.main_center_drawer;
      ConstraintLayout mainCenterDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mainCenterDrawer == null) {
        break missingId;
      }

      // Reached only after the first five lookups succeed. A root that is not a DrawerLayout fails
      // here with a ClassCastException rather than the missing-view exception.
      DrawerLayout mainDrawerLayout = (DrawerLayout) rootView;

      id = R.id.main_left_drawer;
      HomeBleLayout mainLeftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mainLeftDrawer == null) {
        break missingId;
      }

      id = R.id.main_right_drawer;
      HomeSettingLayout mainRightDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mainRightDrawer == null) {
        break missingId;
      }

      id = R.id.rdo_menu_color;
      ScaleRadioButton rdoMenuColor = ViewBindings.findChildViewById(rootView, id);
      if (rdoMenuColor == null) {
        break missingId;
      }

      id = R.id.rdo_menu_music;
      ScaleRadioButton rdoMenuMusic = ViewBindings.findChildViewById(rootView, id);
      if (rdoMenuMusic == null) {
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

      id = R.id.sb_prower;
      SwitchButton sbPrower = ViewBindings.findChildViewById(rootView, id);
      if (sbPrower == null) {
        break missingId;
      }

      id = R.id.tv_close_mcu;
      AppCompatTextView tvCloseMcu = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMcu == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All fifteen lookups succeeded, so the constructor receives no null. The root cast repeats
      // the one made for mainDrawerLayout.
      return new HomeActivityBinding((DrawerLayout) rootView, homeTop, ivPrower, ivSearch,
          ivSetting, mainCenterDrawer, mainDrawerLayout, mainLeftDrawer, mainRightDrawer,
          rdoMenuColor, rdoMenuMusic, rdoMenuSet, rgMenu, sbPrower, tvCloseMcu, tvConnect,
          viewPager);
    }
    // getResourceName turns the int id into its full resource name. For example, if iv_search is
    // the first missing view, id still holds R.id.iv_search and the message names that view, while
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
