/*
 * Holds activity_splash's start button and progress frame as final fields. They are assigned once
 * by the protected constructor, which ActivitySplashBindingImpl calls after locating the views.
 */
package com.downloader.videotiktok.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

// Data binding for activity_splash; bound through DataBindingUtil.setContentView.
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final FrameLayout layoutProgress;

  /**
   * The root is not among the parameters; only child views with ids are exposed.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnStart, FrameLayout layoutProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.layoutProgress = layoutProgress;
  }
}
