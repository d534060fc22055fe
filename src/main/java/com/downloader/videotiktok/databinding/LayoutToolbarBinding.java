/*
 * Declares the data-binding class for the toolbar layout: typed references to two image buttons, a
 * title, a status-bar spacer view and the toolbar container, plus a bindable toolbar listener. All
 * inflate and bind overloads route through ViewDataBinding, using either DataBindingUtil's default
 * component or one the caller supplies. Because this class is abstract, the object they return is
 * a concrete subclass that implements setToolbarListener.
 */
package com.downloader.videotiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.downloader.videotiktok.R;
import com.downloader.videotiktok.base.OnActionToolbar;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnLeft;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final AppCompatTextView txtToolbar;

  @NonNull
  public final View vHeightStatusBar;

  @NonNull
  public final ConstraintLayout vToolbar;

  @Bindable
  protected OnActionToolbar mToolbarListener;

  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnLeft, AppCompatImageView btnRight, AppCompatTextView txtToolbar,
      View vHeightStatusBar, ConstraintLayout vToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.txtToolbar = txtToolbar;
    this.vHeightStatusBar = vHeightStatusBar;
    this.vToolbar = vToolbar;
  }

  public abstract void setToolbarListener(@Nullable OnActionToolbar toolbarListener);

  @Nullable
  public OnActionToolbar getToolbarListener() {
    return mToolbarListener;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the deprecated overload below does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is created detached.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind, which builds the binding for view from the
    // toolbar layout id. The cast narrows the result to this class.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
