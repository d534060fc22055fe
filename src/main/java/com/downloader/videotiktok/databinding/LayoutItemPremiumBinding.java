/*
 * Binds the premium plan card by looking up its check mark, selection area and price text under
 * the given root. bind stops at the first missing view and reports it by resource name, and the
 * root itself must be a ConstraintLayout.
 */
package com.downloader.videotiktok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.downloader.videotiktok.R;

// View binding for layout_item_premium, the plan card included twice by activity_premium.
public final class LayoutItemPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final View selectPremium;

  @NonNull
  public final AppCompatTextView txtPrice;

  private LayoutItemPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView check, @NonNull View selectPremium,
      @NonNull AppCompatTextView txtPrice) {
    this.rootView = rootView;
    this.check = check;
    this.selectPremium = selectPremium;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id still names the missing view:
    // select_premium when the check was found but the selection area was not.
    missingId: {
      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.select_premium;
      View selectPremium = ViewBindings.findChildViewById(rootView, id);
      if (selectPremium == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than the
      // missing-view error.
      return new LayoutItemPremiumBinding((ConstraintLayout) rootView, check, selectPremium,
          txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
