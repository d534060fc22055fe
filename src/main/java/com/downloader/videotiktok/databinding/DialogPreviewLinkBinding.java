/*
 * Declares the data-binding base for the dialog_preview_link layout, exposing its thirteen views
 * as final fields plus one bindable MainViewModel variable. All inflate and bind overloads route
 * through ViewDataBinding with this layout id. The concrete subclass passes the view references to
 * the constructor and implements setMainViewModel. The view model is held in a protected field
 * that the getter reads back.
 */
package com.downloader.videotiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.downloader.videotiktok.R;
import com.downloader.videotiktok.ui.custom.OmegaCenterIconButton;
import com.downloader.videotiktok.viewmodel.MainViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class DialogPreviewLinkBinding extends ViewDataBinding {
  @Bindable
  protected MainViewModel mMainViewModel;

  @NonNull
  public final TextView bgDownload;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final OmegaCenterIconButton btnDownload;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBgLoading;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ProgressBar pgDownload;

  @NonNull
  public final ProgressBar pgLoading;

  @NonNull
  public final ShimmerFrameLayout shimDescription;

  @NonNull
  public final ShimmerFrameLayout shimTitle;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Parameters follow the same order as the field declarations, so a caller must keep that order.
   * Swapping two views of the same type, such as pgDownload and pgLoading, would compile but wire
   * them to the wrong fields.
   */
  protected DialogPreviewLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgDownload, AppCompatTextView btnClose, OmegaCenterIconButton btnDownload,
      Guideline guideline, AppCompatImageView imgBgLoading, AppCompatImageView imgThumb,
      LinearLayoutCompat linearLayoutCompat, ProgressBar pgDownload, ProgressBar pgLoading,
      ShimmerFrameLayout shimDescription, ShimmerFrameLayout shimTitle,
      AppCompatTextView txtDescription, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDownload = bgDownload;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.guideline = guideline;
    this.imgBgLoading = imgBgLoading;
    this.imgThumb = imgThumb;
    this.linearLayoutCompat = linearLayoutCompat;
    this.pgDownload = pgDownload;
    this.pgLoading = pgLoading;
    this.shimDescription = shimDescription;
    this.shimTitle = shimTitle;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Each concrete subclass defines how the value is stored and applied.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @NonNull
  public static DialogPreviewLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same one the no-parent overload below uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_preview_link and returns the binding the
    // data-binding runtime creates for it. It attaches to root only when attachToRoot is true.
    return ViewDataBinding.<DialogPreviewLinkBinding>inflateInternal(inflater, R.layout.dialog_preview_link, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachment off, so the view tree is returned detached.
    return ViewDataBinding.<DialogPreviewLinkBinding>inflateInternal(inflater, R.layout.dialog_preview_link, null, false, component);
  }

  public static DialogPreviewLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on an existing view and casts it, so the view must have
    // come from dialog_preview_link.
    return (DialogPreviewLinkBinding)bind(component, view, R.layout.dialog_preview_link);
  }
}
