/*
 * Binds the navigation layout, exposing six ItemNavigation entries, a logo image, two text views,
 * a plain View and a Space as typed public fields. Inflation and binding follow one path: inflate
 * builds the hierarchy, then bind resolves all eleven children by id and passes them with the root
 * to the private constructor. A missing child stops binding with an exception naming its id, so
 * the layout and this class must agree on ids and view types.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.downloader.videotiktok.R;
import com.downloader.videotiktok.ui.custom.ItemNavigation;

public final class LayoutNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six menu entries use the custom ItemNavigation view. If the layout declares another class
   * under one of these ids, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ItemNavigation btnAbout;

  @NonNull
  public final ItemNavigation btnFeedback;

  @NonNull
  public final ItemNavigation btnPremium;

  @NonNull
  public final ItemNavigation btnPrivacy;

  @NonNull
  public final ItemNavigation btnRate;

  @NonNull
  public final ItemNavigation btnShare;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtAppName;

  @NonNull
  public final AppCompatTextView txtForTiktok;

  @NonNull
  public final View vRatio;

  @NonNull
  public final Space vSpace;

  private LayoutNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNavigation btnAbout, @NonNull ItemNavigation btnFeedback,
      @NonNull ItemNavigation btnPremium, @NonNull ItemNavigation btnPrivacy,
      @NonNull ItemNavigation btnRate, @NonNull ItemNavigation btnShare,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatTextView txtAppName,
      @NonNull AppCompatTextView txtForTiktok, @NonNull View vRatio, @NonNull Space vSpace) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnFeedback = btnFeedback;
    this.btnPremium = btnPremium;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.imgLogo = imgLogo;
    this.txtAppName = txtAppName;
    this.txtForTiktok = txtForTiktok;
    this.vRatio = vRatio;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so the root's layout_
    // attributes from XML are not applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view is left to the check below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id pointing at the
    // child that was absent. The order of the checks decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.btn_about;
      ItemNavigation btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      ItemNavigation btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      ItemNavigation btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      ItemNavigation btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      ItemNavigation btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ItemNavigation btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_for_tiktok;
      AppCompatTextView txtForTiktok = ViewBindings.findChildViewById(rootView, id);
      if (txtForTiktok == null) {
        break missingId;
      }

      // vRatio is bound as a plain View, so any view type with this id is accepted.
      id = R.id.v_ratio;
      View vRatio = ViewBindings.findChildViewById(rootView, id);
      if (vRatio == null) {
        break missingId;
      }

      id = R.id.v_space;
      Space vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // No field points at the root here. The root is cast to ConstraintLayout only to back
      // getRoot, and a root of another type throws a ClassCastException.
      return new LayoutNavigationBinding((ConstraintLayout) rootView, btnAbout, btnFeedback,
          btnPremium, btnPrivacy, btnRate, btnShare, imgLogo, txtAppName, txtForTiktok, vRatio,
          vSpace);
    }
    // Reached only after a break; getResourceName converts the id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
