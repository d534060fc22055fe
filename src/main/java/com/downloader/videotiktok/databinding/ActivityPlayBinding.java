/*
 * Exposes the three views of activity_play as final fields: the container, a double-tap player
 * view, and the overlay drawn with it. ActivityPlayBindingImpl locates the views and hands them to
 * the protected constructor, which only stores them for callers to use.
 */
package com.downloader.videotiktok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;

// Data binding for activity_play; bound through DataBindingUtil.setContentView.
public abstract class ActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final DoubleTapPlayerView playerView;

  @NonNull
  public final YouTubeOverlay youtubeOverlay;

  protected ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainContainer, DoubleTapPlayerView playerView,
      YouTubeOverlay youtubeOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.playerView = playerView;
    this.youtubeOverlay = youtubeOverlay;
  }
}
