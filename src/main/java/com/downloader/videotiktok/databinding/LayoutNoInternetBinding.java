/*
 * Binds the no-internet layout, exposing a retry button of the custom OmegaCenterIconButton type,
 * a guideline, an image and the root container. Both inflate overloads end in bind, which resolves
 * each child by id and fails fast with an exception naming the first missing id. It reuses the
 * root as the container field.
 */
package com.downloader.videotiktok.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.downloader.videotiktok.R;
import com.downloader.videotiktok.ui.custom.OmegaCenterIconButton;

public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OmegaCenterIconButton btnTry;

  /**
   * A Guideline is itself a View, so bind can look it up by id like any other child.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout vContainer;

  private LayoutNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull OmegaCenterIconButton btnTry, @NonNull Guideline guideline4,
      @NonNull ImageView imageView, @NonNull ConstraintLayout vContainer) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.guideline4 = guideline4;
    this.imageView = imageView;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. With attachToParent true it must be non-null, since the
    // view is added to it directly below.
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, leaving this block early keeps the id of the
    // child that was not found.
    missingId: {
      id = R.id.btn_try;
      OmegaCenterIconButton btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself carries the container id, so no search is needed. This cast and the one
      // below require a ConstraintLayout root.
      ConstraintLayout vContainer = (ConstraintLayout) rootView;

      return new LayoutNoInternetBinding((ConstraintLayout) rootView, btnTry, guideline4, imageView,
          vContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
