/*
 * Turns a layout id and an inflated root view into the binding object for one of fourteen
 * data-binding layouts. getDataBinder switches on the layout id and first runs checkTag to confirm
 * the root carries the tag written for that layout. It then constructs the matching Impl class,
 * whose constructor maps the views. The root androidx mapper adds an instance of this class, so
 * DataBindingUtil reaches it through that merged mapper.
 */
package com.downloader.videotiktok;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.downloader.videotiktok.databinding.ActivityMainBindingImpl;
import com.downloader.videotiktok.databinding.ActivityPlayBindingImpl;
import com.downloader.videotiktok.databinding.ActivityPremiumBindingImpl;
import com.downloader.videotiktok.databinding.ActivitySplashBindingImpl;
import com.downloader.videotiktok.databinding.ActivityTipsBindingImpl;
import com.downloader.videotiktok.databinding.DialogDownloadBindingImpl;
import com.downloader.videotiktok.databinding.DialogPreviewLinkBindingImpl;
import com.downloader.videotiktok.databinding.FragmentDownloadBindingImpl;
import com.downloader.videotiktok.databinding.FragmentTipsBindingImpl;
import com.downloader.videotiktok.databinding.FragmentVideoBindingImpl;
import com.downloader.videotiktok.databinding.LayoutItemAdsBindingImpl;
import com.downloader.videotiktok.databinding.LayoutItemProgressDownloadBindingImpl;
import com.downloader.videotiktok.databinding.LayoutItemVideoBindingImpl;
import com.downloader.videotiktok.databinding.LayoutToolbarBindingImpl;

// Maps each data-binding layout, checked by its root tag, to its binding class.
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the fourteen cases skips every branch and falls through to the null return,
    // meaning this mapper has no binding for that layout.
    switch (layoutId) {
      // Example: for R.layout.activity_main the root must be tagged "layout/activity_main_0"
      // before ActivityMainBindingImpl is built. The check runs first, so a view from another
      // layout fails before any view is cast.
      case R.layout.activity_main: checkTag(view, "activity_main"); return new ActivityMainBindingImpl(component, view);
      case R.layout.activity_play: checkTag(view, "activity_play"); return new ActivityPlayBindingImpl(component, view);
      case R.layout.activity_premium: checkTag(view, "activity_premium"); return new ActivityPremiumBindingImpl(component, view);
      case R.layout.activity_splash: checkTag(view, "activity_splash"); return new ActivitySplashBindingImpl(component, view);
      case R.layout.activity_tips: checkTag(view, "activity_tips"); return new ActivityTipsBindingImpl(component, view);
      case R.layout.dialog_download: checkTag(view, "dialog_download"); return new DialogDownloadBindingImpl(component, view);
      case R.layout.dialog_preview_link: checkTag(view, "dialog_preview_link"); return new DialogPreviewLinkBindingImpl(component, view);
      case R.layout.fragment_download: checkTag(view, "fragment_download"); return new FragmentDownloadBindingImpl(component, view);
      case R.layout.fragment_tips: checkTag(view, "fragment_tips"); return new FragmentTipsBindingImpl(component, view);
      case R.layout.fragment_video: checkTag(view, "fragment_video"); return new FragmentVideoBindingImpl(component, view);
      case R.layout.layout_item_ads: checkTag(view, "layout_item_ads"); return new LayoutItemAdsBindingImpl(component, view);
      case R.layout.layout_item_progress_download: checkTag(view, "layout_item_progress_download"); return new LayoutItemProgressDownloadBindingImpl(component, view);
      case R.layout.layout_item_video: checkTag(view, "layout_item_video"); return new LayoutItemVideoBindingImpl(component, view);
      case R.layout.layout_toolbar: checkTag(view, "layout_toolbar"); return new LayoutToolbarBindingImpl(component, view);
    }
    return null;
  }

  /**
   * Throws instead of returning a result, so a caller gets a binding only after the tag matches.
   * The tag is compared as an Object, so a tag that is not a String never matches.
   */
  private static void checkTag(View view, String name) {
    final Object tag = view.getTag();
    // A root with no tag at all gets its own message, separate from one whose tag names a
    // different layout.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Only the exact "_0" form is accepted, for example "layout/fragment_tips_0" for the name
    // "fragment_tips". The received tag is echoed in the message to show what was there instead.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
