/*
 * Holds fragment_video's video list and the nested binding for its included layout as final
 * fields. Both are set once by the protected constructor, which FragmentVideoBindingImpl calls
 * after finding the views.
 */
package com.downloader.videotiktok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Data binding for fragment_video; layoutHow is the include of layout_view_empty.
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutViewEmptyBinding layoutHow;

  @NonNull
  public final RecyclerView rvVideo;

  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutViewEmptyBinding layoutHow, RecyclerView rvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHow = layoutHow;
    this.rvVideo = rvVideo;
  }
}
