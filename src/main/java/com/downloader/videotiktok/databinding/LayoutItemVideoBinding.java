/*
 * Declares the two clickable image views and the three bindable variables (item, click listener,
 * position) of the layout_item_video data-binding layout. The generated Impl subclass implements
 * the setters and uses item and listener when the views are clicked. The inflate and bind helpers
 * build that subclass for this layout id, with the default component filled in when none is given.
 */
package com.downloader.videotiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.downloader.videotiktok.R;
import com.downloader.videotiktok.adapter.VideoAdapter;
import com.downloader.videotiktok.model.ItemVideo;

public abstract class LayoutItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnItem;

  @NonNull
  public final ImageView ivIconCard;

  /**
   * Read at bind time for the thumbnail path and at click time as the argument passed to the
   * listener.
   */
  @Bindable
  protected ItemVideo mItem;

  /**
   * Looked up each time a view is clicked, so a listener set after binding still receives clicks.
   */
  @Bindable
  protected VideoAdapter.ItemClickListener mItemListener;

  /**
   * Only stored and returned; no binding logic shown here reads it.
   */
  @Bindable
  protected Integer mItemPosition;

  protected LayoutItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnItem, ImageView ivIconCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItem = btnItem;
    this.ivIconCard = ivIconCard;
  }

  /**
   * Implementations set a dirty flag and request a rebind so the thumbnail reloads.
   */
  public abstract void setItem(@Nullable ItemVideo item);

  @Nullable
  public ItemVideo getItem() {
    return mItem;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setItemListener(@Nullable VideoAdapter.ItemClickListener itemListener);

  @Nullable
  public VideoAdapter.ItemClickListener getItemListener() {
    return mItemListener;
  }

  @NonNull
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the inflated root is added to root when it is true.
    return ViewDataBinding.<LayoutItemVideoBinding>inflateInternal(inflater, R.layout.layout_item_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the root and its layout params come from where
    // it is attached.
    return ViewDataBinding.<LayoutItemVideoBinding>inflateInternal(inflater, R.layout.layout_item_video, null, false, component);
  }

  @NonNull
  public static LayoutItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from layout_item_video.
    return (LayoutItemVideoBinding)bind(component, view, R.layout.layout_item_video);
  }
}
