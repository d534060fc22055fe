/*
 * Declares the ad cell's binding: the frame that holds the banner, and an inflate that goes
 * through the data binding runtime with the default binding component, which builds the concrete
 * binding.
 */
package com.downloader.videotiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.downloader.videotiktok.R;

// Data binding for layout_item_ads, the ad cell of VideoAdapter.
public abstract class LayoutItemAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adBanner;

  protected LayoutItemAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
  }

  @NonNull
  public static LayoutItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflater uses root only for layout params, and the caller adds
    // the returned view itself.
    return ViewDataBinding.<LayoutItemAdsBinding>inflateInternal(inflater, R.layout.layout_item_ads, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
