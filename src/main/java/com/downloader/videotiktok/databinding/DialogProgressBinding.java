/*
 * Wraps the progress dialog layout. inflate loads the layout and hands its root to bind, which
 * looks up the guideline, the circular progress indicator and the progress text by id and keeps
 * them as final fields. A missing view stops bind with a NullPointerException naming its resource,
 * so a binding object exists only when all three views were found.
 */
package com.downloader.videotiktok.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.downloader.videotiktok.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircularProgressIndicator pbProcess;

  @NonNull
  public final TextView txtProgress;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull CircularProgressIndicator pbProcess, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.pbProcess = pbProcess;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, because the inflater would otherwise
    // return the parent rather than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path; lookups
    // run in order, and the first missing view is the one reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pb_process;
      CircularProgressIndicator pbProcess = ViewBindings.findChildViewById(rootView, id);
      if (pbProcess == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogProgressBinding((ConstraintLayout) rootView, guideline, pbProcess,
          txtProgress);
    }
    // id still holds the lookup that failed; for example, R.id.pb_process if the guideline was
    // found but the indicator was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
