/*
 * Exposes fragment_tips' guide image and its two step text views as final fields.
 * FragmentTipsBindingImpl finds them by id and passes them to the protected constructor, which
 * stores them unchanged.
 */
package com.downloader.videotiktok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

// Data binding for fragment_tips; bound through DataBindingUtil.inflate.
public abstract class FragmentTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgGuide;

  @NonNull
  public final AppCompatTextView txtStep;

  @NonNull
  public final AppCompatTextView txtStepGuide;

  protected FragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgGuide, AppCompatTextView txtStep, AppCompatTextView txtStepGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGuide = imgGuide;
    this.txtStep = txtStep;
    this.txtStepGuide = txtStepGuide;
  }
}
