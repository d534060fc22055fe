/*
 * Builds the argument-free navigation action from the video screen to the playback screen through
 * a static factory.
 */
package com.downloader.videotiktok.ui.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.downloader.videotiktok.R;

public class VideoFragmentDirections {
  private VideoFragmentDirections() {
  }

  public static NavDirections actionVideoFragmentToPlayVideoFragment() {
    // Only the action id is carried, so the playback destination receives no arguments from this
    // action.
    return new ActionOnlyNavDirections(R.id.action_videoFragment_to_playVideoFragment);
  }
}
