/*
 * Declares the view fields of the download screen layout and a bindable view-model slot, leaving
 * the setter and all binding logic to a subclass. Every inflate and bind factory routes through
 * ViewDataBinding with the fragment_download layout id. The variants without a component argument
 * fill in DataBindingUtil's default component. The subclass constructor supplies every view,
 * including the nested no-internet binding, and the fields are final from then on.
 */
package com.downloader.videotiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.downloader.videotiktok.R;
import com.downloader.videotiktok.ui.custom.OmegaCenterIconButton;
import com.downloader.videotiktok.viewmodel.MainViewModel;

public abstract class FragmentDownloadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final OmegaCenterIconButton btnDownload;

  @NonNull
  public final OmegaCenterIconButton btnOpenTiktok;

  @NonNull
  public final AppCompatImageView btnPaste;

  @NonNull
  public final AppCompatEditText edtInputLink;

  @NonNull
  public final Guideline guideline;

  /**
   * Non-null because the only configuration of fragment_download always holds the include.
   */
  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final ConstraintLayout vContainer;

  @NonNull
  public final View vLoading;

  /**
   * Written by the subclass's setMainViewModel and read back by getMainViewModel; it is null until
   * a model is set.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount tells the base class how many observed values it must track; the subclass
   * passes 1 for its single LiveData.
   */
  protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBanner, OmegaCenterIconButton btnDownload, OmegaCenterIconButton btnOpenTiktok,
      AppCompatImageView btnPaste, AppCompatEditText edtInputLink, Guideline guideline,
      LayoutNoInternetBinding noInternet, ProgressBar progressLoading, ConstraintLayout vContainer,
      View vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.btnDownload = btnDownload;
    this.btnOpenTiktok = btnOpenTiktok;
    this.btnPaste = btnPaste;
    this.edtInputLink = edtInputLink;
    this.guideline = guideline;
    this.noInternet = noInternet;
    this.progressLoading = progressLoading;
    this.vContainer = vContainer;
    this.vLoading = vLoading;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, and the type
    // argument casts that result to this class.
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the layout root unattached.
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, null, false, component);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind picks the binding class registered for fragment_download and
    // builds it over the given view.
    return (FragmentDownloadBinding)bind(component, view, R.layout.fragment_download);
  }
}
