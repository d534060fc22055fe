/*
 * Binds the dialog_dump_loading layout, a ConstraintLayout root with one ProgressBar. inflate
 * creates the view tree and passes it to bind, which throws NullPointerException if the progress
 * bar is absent.
 */
package com.downloader.videotiktok.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.downloader.videotiktok.R;

public final class DialogDumpLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbDumpLoading;

  private DialogDumpLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbDumpLoading) {
    this.rootView = rootView;
    this.pbDumpLoading = pbDumpLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDumpLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the inflated tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDumpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand keeps the return value the inflated root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dump_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDumpLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit path: a missing pb_dump_loading breaks
    // out and is reported by name below.
    missingId: {
      id = R.id.pb_dump_loading;
      ProgressBar pbDumpLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbDumpLoading == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DialogDumpLoadingBinding((ConstraintLayout) rootView, pbDumpLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
