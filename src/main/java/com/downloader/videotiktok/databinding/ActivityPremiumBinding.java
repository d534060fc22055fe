/*
 * Gives typed access to activity_premium's three text buttons and to two LayoutItemPremiumBinding
 * instances, one per included plan card. ActivityPremiumBindingImpl finds the views and passes
 * them to the protected constructor, which stores them in final fields that callers read directly.
 */
package com.downloader.videotiktok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

// Data binding for activity_premium; the two plan cards are includes of layout_item_premium.
public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView btnLater;

  @NonNull
  public final AppCompatTextView btnPolicy;

  @NonNull
  public final LayoutItemPremiumBinding premiumMoth;

  @NonNull
  public final LayoutItemPremiumBinding premiumYear;

  /**
   * The three buttons come before the two include bindings in this parameter list, regardless of
   * their slot numbers in the Impl.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnContinue, AppCompatTextView btnLater, AppCompatTextView btnPolicy,
      LayoutItemPremiumBinding premiumMoth, LayoutItemPremiumBinding premiumYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnLater = btnLater;
    this.btnPolicy = btnPolicy;
    this.premiumMoth = premiumMoth;
    this.premiumYear = premiumYear;
  }
}
