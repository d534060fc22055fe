/*
 * Wraps the rename dialog. inflate loads the layout and bind pulls out the cancel and rename
 * buttons, the edit field, a guideline and a text view by id. Every view is required, and bind
 * either returns a complete binding or throws a NullPointerException naming the first view it
 * could not find.
 */
package com.downloader.videotiktok.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.downloader.videotiktok.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRename;

  /**
   * The lookup for edt_rename must find an AppCompatEditText, or the assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtRename;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView;

  private DialogRenameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnRename, @NonNull AppCompatEditText edtRename,
      @NonNull Guideline guideline, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRename = btnRename;
    this.edtRename = edtRename;
    this.guideline = guideline;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checked in order: btn_cancel, btn_rename, edt_rename, guideline, textView; a null at any
    // step jumps to the error path with id set to that step.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      TextView btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.edt_rename;
      AppCompatEditText edtRename = ViewBindings.findChildViewById(rootView, id);
      if (edtRename == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogRenameBinding((ConstraintLayout) rootView, btnCancel, btnRename, edtRename,
          guideline, textView);
    }
    // The resource name of the failed id goes into the exception message, so a layout missing
    // edt_rename reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
