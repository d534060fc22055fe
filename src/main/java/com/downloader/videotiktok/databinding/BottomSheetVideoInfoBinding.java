/*
 * Binds the bottom_sheet_video_info layout without data-binding support. inflate creates the view
 * tree, and bind resolves the six ItemInfo rows and the title text view by id, then wraps them
 * with the root in an immutable holder. bind checks the ids one at a time inside a labeled block,
 * so the first missing view ends the search and its id is reported in the exception.
 */
package com.downloader.videotiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.downloader.videotiktok.R;
import com.downloader.videotiktok.ui.custom.ItemInfo;

// View binding for bottom_sheet_video_info.
public final class BottomSheetVideoInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemInfo txtBitrate;

  @NonNull
  public final ItemInfo txtDate;

  @NonNull
  public final ItemInfo txtFrame;

  @NonNull
  public final AppCompatTextView txtNameVideo;

  @NonNull
  public final ItemInfo txtQuality;

  @NonNull
  public final ItemInfo txtSize;

  @NonNull
  public final ItemInfo txtType;

  private BottomSheetVideoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemInfo txtBitrate, @NonNull ItemInfo txtDate, @NonNull ItemInfo txtFrame,
      @NonNull AppCompatTextView txtNameVideo, @NonNull ItemInfo txtQuality,
      @NonNull ItemInfo txtSize, @NonNull ItemInfo txtType) {
    this.rootView = rootView;
    this.txtBitrate = txtBitrate;
    this.txtDate = txtDate;
    this.txtFrame = txtFrame;
    this.txtNameVideo = txtNameVideo;
    this.txtQuality = txtQuality;
    this.txtSize = txtSize;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any parent, and the returned root is attached to nothing.
    return bind(inflater.inflate(R.layout.bottom_sheet_video_info, null, false));
  }

  @NonNull
  public static BottomSheetVideoInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.txt_bitrate;
      ItemInfo txtBitrate = ViewBindings.findChildViewById(rootView, id);
      if (txtBitrate == null) {
        break missingId;
      }

      id = R.id.txt_date;
      ItemInfo txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_frame;
      ItemInfo txtFrame = ViewBindings.findChildViewById(rootView, id);
      if (txtFrame == null) {
        break missingId;
      }

      id = R.id.txt_name_video;
      AppCompatTextView txtNameVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtNameVideo == null) {
        break missingId;
      }

      id = R.id.txt_quality;
      ItemInfo txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      id = R.id.txt_size;
      ItemInfo txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_type;
      ItemInfo txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast to ConstraintLayout, so a
      // layout with another root type throws ClassCastException here.
      return new BottomSheetVideoInfoBinding((ConstraintLayout) rootView, txtBitrate, txtDate,
          txtFrame, txtNameVideo, txtQuality, txtSize, txtType);
    }
    // Example: if txt_frame is absent, the checks for txt_bitrate and txt_date pass, id holds
    // R.id.txt_frame, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
