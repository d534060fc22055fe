/*
 * Binds the layout shown when a permission is missing, exposing a request button, an empty-state
 * image, a guideline and the permission container. bind resolves the children by id in order and
 * throws on the first missing one. Both inflate overloads build the hierarchy and then call bind,
 * so the two paths yield the same kind of holder.
 */
package com.downloader.videotiktok.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.downloader.videotiktok.R;

public final class LayoutNoPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRequest;

  /**
   * Same object as rootView, because the layout's root view has this id.
   */
  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView imgEmpty;

  private LayoutNoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRequest, @NonNull ConstraintLayout clPermission,
      @NonNull Guideline guideline3, @NonNull AppCompatImageView imgEmpty) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.clPermission = clPermission;
    this.guideline3 = guideline3;
    this.imgEmpty = imgEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added only in the branch below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_request;
      AppCompatTextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      // Taken straight from the root without a lookup, and id is not updated here. Each later
      // lookup still sets id before it runs, so a reported name stays correct.
      ConstraintLayout clPermission = (ConstraintLayout) rootView;

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_empty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      return new LayoutNoPermissionBinding((ConstraintLayout) rootView, btnRequest, clPermission,
          guideline3, imgEmpty);
    }
    // Converts the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
