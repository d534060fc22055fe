/*
 * Declares the typed views and the bindable MainViewModel slot for the
 * layout_item_progress_download data-binding layout. Concrete behaviour comes from the generated
 * Impl subclass, which receives the views through this constructor and implements
 * setMainViewModel. The static inflate and bind helpers route through ViewDataBinding, which
 * builds that subclass for this layout id. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.downloader.videotiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.downloader.videotiktok.R;
import com.downloader.videotiktok.viewmodel.MainViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutItemProgressDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView btnStop;

  @NonNull
  public final ShapeableImageView imgVideo;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ShimmerFrameLayout shimDescription;

  @NonNull
  public final ShimmerFrameLayout shimThumbAvatar;

  @NonNull
  public final ShimmerFrameLayout shimTitle;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * Holds the view model whose download LiveData drive the shimmer and visibility state;
   * getMainViewModel only reads it back, while writes go through the subclass setter so dirty
   * flags are set.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected LayoutItemProgressDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView btnStop, ShapeableImageView imgVideo,
      LinearLayoutCompat linearLayoutCompat, ShimmerFrameLayout shimDescription,
      ShimmerFrameLayout shimThumbAvatar, ShimmerFrameLayout shimTitle,
      AppCompatTextView txtDescription, AppCompatTextView txtTitle,
      ConstraintLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStop = btnStop;
    this.imgVideo = imgVideo;
    this.linearLayoutCompat = linearLayoutCompat;
    this.shimDescription = shimDescription;
    this.shimThumbAvatar = shimThumbAvatar;
    this.shimTitle = shimTitle;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.vContainer = vContainer;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind so both LiveData
   * registrations are refreshed.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static LayoutItemProgressDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemProgressDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it; attachToRoot is passed
    // straight through, unlike the hand-written view bindings.
    return ViewDataBinding.<LayoutItemProgressDownloadBinding>inflateInternal(inflater, R.layout.layout_item_progress_download, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemProgressDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemProgressDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment, so the caller must add the root view
    // itself.
    return ViewDataBinding.<LayoutItemProgressDownloadBinding>inflateInternal(inflater, R.layout.layout_item_progress_download, null, false, component);
  }

  @NonNull
  public static LayoutItemProgressDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemProgressDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_item_progress_download inflation, since the result is
    // cast to this binding type.
    return (LayoutItemProgressDownloadBinding)bind(component, view, R.layout.layout_item_progress_download);
  }
}
