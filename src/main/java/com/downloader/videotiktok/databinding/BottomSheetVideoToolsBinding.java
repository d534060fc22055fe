/*
 * Holds typed references to the views of the bottom_sheet_video_tools layout: a ConstraintLayout
 * root, six ItemTools children, a text view and a top divider view. Callers either inflate the
 * layout through an inflate overload or pass an existing root to bind. Both paths end in bind,
 * which looks up each required child by id and builds the binding only when all eight are found.
 * The views are captured once at construction and never reassigned.
 */
package com.downloader.videotiktok.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.downloader.videotiktok.R;
import com.downloader.videotiktok.ui.custom.ItemTools;

public final class BottomSheetVideoToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemTools btnDelete;

  @NonNull
  public final ItemTools btnInfo;

  @NonNull
  public final ItemTools btnOpenTiktok;

  @NonNull
  public final ItemTools btnRename;

  @NonNull
  public final ItemTools btnRepost;

  @NonNull
  public final ItemTools btnShare;

  @NonNull
  public final AppCompatTextView txtNameVideo;

  @NonNull
  public final View vLineTop;

  private BottomSheetVideoToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTools btnDelete, @NonNull ItemTools btnInfo, @NonNull ItemTools btnOpenTiktok,
      @NonNull ItemTools btnRename, @NonNull ItemTools btnRepost, @NonNull ItemTools btnShare,
      @NonNull AppCompatTextView txtNameVideo, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnOpenTiktok = btnOpenTiktok;
    this.btnRename = btnRename;
    this.btnRepost = btnRepost;
    this.btnShare = btnShare;
    this.txtNameVideo = txtNameVideo;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVideoToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVideoToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // still returning the layout's own root; passing true would return the parent instead. When
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_video_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVideoToolsBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so when a lookup fails and the labeled block is left, id still
    // names the missing view. Lookups run in this fixed order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ItemTools btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ItemTools btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_open_tiktok;
      ItemTools btnOpenTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTiktok == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      ItemTools btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.btn_repost;
      ItemTools btnRepost = ViewBindings.findChildViewById(rootView, id);
      if (btnRepost == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ItemTools btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.txt_name_video;
      AppCompatTextView txtNameVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtNameVideo == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new BottomSheetVideoToolsBinding((ConstraintLayout) rootView, btnDelete, btnInfo,
          btnOpenTiktok, btnRename, btnRepost, btnShare, txtNameVideo, vLineTop);
    }
    // Reached only by a break. For example, if btn_rename is absent, id holds R.id.btn_rename and
    // the message ends with its resource name, of the form package:id/btn_rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
