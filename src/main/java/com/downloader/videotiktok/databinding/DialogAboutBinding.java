/*
 * Binds the dialog_about layout: it finds two text-view buttons, a guideline, a logo image and
 * three text views under a ConstraintLayout root, and hands them out as final fields. Both inflate
 * overloads end in bind, which requires all seven children and throws NullPointerException naming
 * the first one not found.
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

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtForTiktok;

  @NonNull
  public final TextView txtVersion;

  private DialogAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnUpdate, @NonNull Guideline guideline, @NonNull ImageView imgLogo,
      @NonNull TextView textView2, @NonNull TextView txtForTiktok, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.guideline = guideline;
    this.imgLogo = imgLogo;
    this.textView2 = textView2;
    this.txtForTiktok = txtForTiktok;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container is involved and the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand afterwards, so the returned
    // value is the inflated root rather than the parent. A true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failed lookups. A null result breaks out with id
    // still set to that view's id and skips the constructor call.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The guideline is checked like the visible views, so a layout without it cannot be bound,
      // even though a Guideline only serves to position other views.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_for_tiktok;
      TextView txtForTiktok = ViewBindings.findChildViewById(rootView, id);
      if (txtForTiktok == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; getRoot later returns this same object.
      return new DialogAboutBinding((ConstraintLayout) rootView, btnClose, btnUpdate, guideline,
          imgLogo, textView2, txtForTiktok, txtVersion);
    }
    // getResourceName turns the failing id into a readable name for the message. It throws
    // NotFoundException if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
