/*
 * Binds the empty-state view. Only the button is looked up, and the root layout is handed back
 * both as the root and as clViewEmpty, so both fields point to one view.
 */
package com.downloader.videotiktok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.downloader.videotiktok.R;

// View binding for layout_view_empty; clViewEmpty is the root itself.
public final class LayoutViewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnHow;

  @NonNull
  public final ConstraintLayout clViewEmpty;

  private LayoutViewEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnHow, @NonNull ConstraintLayout clViewEmpty) {
    this.rootView = rootView;
    this.btnHow = btnHow;
    this.clViewEmpty = clViewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_how;
      AppCompatTextView btnHow = ViewBindings.findChildViewById(rootView, id);
      if (btnHow == null) {
        break missingId;
      }

      // This field needs no lookup, so a root of another type fails with a ClassCastException
      // instead of the missing-view error.
      ConstraintLayout clViewEmpty = (ConstraintLayout) rootView;

      return new LayoutViewEmptyBinding((ConstraintLayout) rootView, btnHow, clViewEmpty);
    }
    // Reached only when btn_how is absent, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
