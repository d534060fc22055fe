/*
 * Holds the views of the dialog_feedback layout: two text-view buttons, an email edit field, a
 * guideline and a text view under a ConstraintLayout root. inflate builds the tree and defers to
 * bind. bind resolves the five children in order and throws NullPointerException naming the first
 * missing one, so a returned instance has every field set.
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

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView;

  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLater,
      @NonNull TextView btnSend, @NonNull AppCompatEditText edtEmail, @NonNull Guideline guideline,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnSend = btnSend;
    this.edtEmail = edtEmail;
    this.guideline = guideline;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root. When attachToParent is
    // true, the caller's parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing child. For
    // example, a layout lacking edt_email reports that id after btn_later and btn_send were found.
    missingId: {
      id = R.id.btn_later;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt_email;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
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

      // Reached only when all five lookups succeed; the root cast requires a ConstraintLayout.
      return new DialogFeedbackBinding((ConstraintLayout) rootView, btnLater, btnSend, edtEmail,
          guideline, textView);
    }
    // Converts the id into its resource name for the message. An id with no resource name throws
    // NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
