/*
 * Declares the data-binding base type for the dialog_download layout and exposes the two included
 * sub-layouts as their own binding objects. Every inflate and bind overload routes through
 * ViewDataBinding with this layout id. The concrete subclass, DialogDownloadBindingImpl, fills in
 * viewDone and viewProgress.
 */
package com.downloader.videotiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.downloader.videotiktok.R;

public abstract class DialogDownloadBinding extends ViewDataBinding {
  @NonNull
  public final DialogProgressDoneBinding viewDone;

  @NonNull
  public final DialogProgressBinding viewProgress;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogDownloadBindingImpl passes 0.
   */
  protected DialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogProgressDoneBinding viewDone, DialogProgressBinding viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDone = viewDone;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadBinding>inflateInternal(inflater, R.layout.dialog_download, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the inflated view stays detached.
    return ViewDataBinding.<DialogDownloadBinding>inflateInternal(inflater, R.layout.dialog_download, null, false, component);
  }

  public static DialogDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id on the view, and the
    // result is cast to this type.
    return (DialogDownloadBinding)bind(component, view, R.layout.dialog_download);
  }
}
