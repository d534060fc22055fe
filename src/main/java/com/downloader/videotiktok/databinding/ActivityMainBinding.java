/*
 * Holds typed references to the views of activity_main: the drawer root, toolbar, tab bar, pager,
 * ad banner container, and two nested bindings for included layouts. ActivityMainBindingImpl finds
 * each view and passes it to the protected constructor, which stores it in a final field. Callers
 * then read the fields directly.
 */
package com.downloader.videotiktok.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.downloader.videotiktok.ui.custom.Toolbar;
import com.google.android.material.tabs.TabLayout;

// Data binding for activity_main; bound through DataBindingUtil.setContentView.
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final LayoutNoPermissionBinding layoutPermission;

  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final LayoutNavigationBinding navDrawer;

  @NonNull
  public final RelativeLayout rlAdBanner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The Impl passes 0,
   * which matches an onFieldChange that observes nothing.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout layoutDrawer, LayoutNoPermissionBinding layoutPermission,
      ConstraintLayout layoutView, LayoutNavigationBinding navDrawer, RelativeLayout rlAdBanner,
      TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDrawer = layoutDrawer;
    this.layoutPermission = layoutPermission;
    this.layoutView = layoutView;
    this.navDrawer = navDrawer;
    this.rlAdBanner = rlAdBanner;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
