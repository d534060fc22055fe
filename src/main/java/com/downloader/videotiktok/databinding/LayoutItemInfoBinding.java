/*
 * Wraps the inflated layout_item_info view tree so callers reach its two text views and its
 * container as typed fields instead of id lookups. Both inflate overloads inflate the layout
 * unattached, optionally add the root to the parent, then hand the root to bind. bind resolves
 * each child by id and either builds the binding or throws, naming the first id it could not find.
 */
package com.downloader.videotiktok.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.downloader.videotiktok.R;

public final class LayoutItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final AppCompatTextView txtTools;

  @NonNull
  public final ConstraintLayout vContainer;

  private LayoutItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtInfo, @NonNull AppCompatTextView txtTools,
      @NonNull ConstraintLayout vContainer) {
    this.rootView = rootView;
    this.txtInfo = txtInfo;
    this.txtTools = txtTools;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the parent only
    // supplies layout params and the returned view is the layout's own root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_item_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInfoBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.txt_info;
      // findChildViewById searches the root's descendants for the id; null means this layout lacks
      // that view.
      AppCompatTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_tools;
      AppCompatTextView txtTools = ViewBindings.findChildViewById(rootView, id);
      if (txtTools == null) {
        break missingId;
      }

      // The container field is the root itself, so the root view must be a ConstraintLayout or
      // this cast throws ClassCastException.
      ConstraintLayout vContainer = (ConstraintLayout) rootView;

      return new LayoutItemInfoBinding((ConstraintLayout) rootView, txtInfo, txtTools, vContainer);
    }
    // id still holds the lookup that failed, so if txt_info was found but txt_tools was not, the
    // message names txt_tools.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
