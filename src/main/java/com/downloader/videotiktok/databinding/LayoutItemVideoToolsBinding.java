/*
 * Holds typed references to the children of the layout_item_video_tools row: a more button, an
 * icon, a text label and the root container. Both inflate overloads build the view hierarchy and
 * then hand it to bind, which also accepts a view inflated elsewhere. bind looks up each required
 * child by id and either returns a fully populated holder or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.downloader.videotiktok.R;

public final class LayoutItemVideoToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtTools;

  /**
   * Refers to the same object as rootView, because the layout's root view carries this id.
   */
  @NonNull
  public final ConstraintLayout vContainer;

  private LayoutItemVideoToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMore, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView txtTools, @NonNull ConstraintLayout vContainer) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgIcon = imgIcon;
    this.txtTools = txtTools;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVideoToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVideoToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets parent supply layout params.
    // The view is attached separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_video_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVideoToolsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so breaking out here leaves it on the child that was not
    // found. Lookups stop at the first missing one.
    missingId: {
      id = R.id.btn_more;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_tools;
      AppCompatTextView txtTools = ViewBindings.findChildViewById(rootView, id);
      if (txtTools == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type fails
      // with a ClassCastException.
      ConstraintLayout vContainer = (ConstraintLayout) rootView;

      return new LayoutItemVideoToolsBinding((ConstraintLayout) rootView, btnMore, imgIcon,
          txtTools, vContainer);
    }
    // Turns the numeric id of the missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
