/*
 * Exposes activity_tips' pager, its dots indicator, and the skip and next buttons as final fields.
 * ActivityTipsBindingImpl finds those views by id and passes them to the protected constructor,
 * which stores them unchanged for callers to wire up.
 */
package com.downloader.videotiktok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

// Data binding for activity_tips; bound through DataBindingUtil.setContentView.
public abstract class ActivityTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager vpg;

  /**
   * Parameters follow the alphabetical order of the fields, not the slot order used by the Impl.
   */
  protected ActivityTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, AppCompatTextView btnSkip, DotsIndicator dotsIndicator,
      ViewPager vpg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.dotsIndicator = dotsIndicator;
    this.vpg = vpg;
  }
}
