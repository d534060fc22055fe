/*
 * Wraps the download-complete dialog. inflate loads the layout and bind resolves the done button,
 * the guideline, the image and two texts by id into final fields. All five views are required:
 * bind checks them in field order and throws a NullPointerException naming the first one absent,
 * so callers never receive a half-filled binding. getRoot hands back the ConstraintLayout root.
 */
package com.downloader.videotiktok.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.downloader.videotiktok.R;

public final class DialogProgressDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final TextView txtDownloadComplete;

  @NonNull
  public final TextView txtNotifySave;

  private DialogProgressDoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone,
      @NonNull Guideline guideline, @NonNull ImageView imgDone,
      @NonNull TextView txtDownloadComplete, @NonNull TextView txtNotifySave) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.guideline = guideline;
    this.imgDone = imgDone;
    this.txtDownloadComplete = txtDownloadComplete;
    this.txtNotifySave = txtNotifySave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself; attaching is done
    // by addView only when asked.
    View root = inflater.inflate(R.layout.dialog_progress_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks run in this order, so if both btn_done and img_done were absent, only btn_done would
    // be named.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_done;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.txt_download_complete;
      TextView txtDownloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadComplete == null) {
        break missingId;
      }

      id = R.id.txt_notify_save;
      TextView txtNotifySave = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifySave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogProgressDoneBinding((ConstraintLayout) rootView, btnDone, guideline, imgDone,
          txtDownloadComplete, txtNotifySave);
    }
    // getResourceName turns the int id of the failed lookup into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
