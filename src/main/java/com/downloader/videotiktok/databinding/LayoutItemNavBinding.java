/*
 * Gives typed access to the icon, label and background container of the layout_item_nav layout. It
 * follows the same inflate-then-bind path as the other view bindings: inflate without attaching,
 * optionally add to the parent, then resolve children by id. If a required child is missing, bind
 * throws with that child's resource name.
 */
package com.downloader.videotiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.downloader.videotiktok.R;

public final class LayoutItemNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final TextView txtNav;

  @NonNull
  public final ConstraintLayout vBackgroundNav;

  private LayoutItemNavBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNav,
      @NonNull TextView txtNav, @NonNull ConstraintLayout vBackgroundNav) {
    this.rootView = rootView;
    this.ivNav = ivNav;
    this.txtNav = txtNav;
    this.vBackgroundNav = vBackgroundNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root; the optional attach happens
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_item_nav, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNavBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the exception below.
    int id;
    missingId: {
      // ivNav is checked first, so if both views are missing the exception names iv_nav.
      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.txt_nav;
      TextView txtNav = ViewBindings.findChildViewById(rootView, id);
      if (txtNav == null) {
        break missingId;
      }

      // vBackgroundNav and rootView are the same object, so the layout root must be a
      // ConstraintLayout for this cast to succeed.
      ConstraintLayout vBackgroundNav = (ConstraintLayout) rootView;

      return new LayoutItemNavBinding((ConstraintLayout) rootView, ivNav, txtNav, vBackgroundNav);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
