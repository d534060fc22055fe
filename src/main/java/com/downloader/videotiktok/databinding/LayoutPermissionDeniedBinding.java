/*
 * Binds the permission-denied layout, which exposes only a settings button and a text view besides
 * its root. inflate builds the hierarchy and hands it to bind, which requires both children by id
 * and throws naming the first one absent.
 */
package com.downloader.videotiktok.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.downloader.videotiktok.R;

public final class LayoutPermissionDeniedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so bind accepts any TextView subtype that carries this id.
   */
  @NonNull
  public final TextView btnOpenSettings;

  @NonNull
  public final TextView textView;

  private LayoutPermissionDeniedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOpenSettings, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnOpenSettings = btnOpenSettings;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the explicit add below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_permission_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionDeniedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two lookups, id ends on btn_open_settings if that view is missing, otherwise on
    // textView.
    missingId: {
      id = R.id.btn_open_settings;
      TextView btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws a
      // ClassCastException here.
      return new LayoutPermissionDeniedBinding((ConstraintLayout) rootView, btnOpenSettings,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
