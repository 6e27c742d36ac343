/*
 * Declares the typed data-binding wrapper for the impression_slider_item layout: three public view
 * fields plus static factories. The inflate variants go through ViewDataBinding.inflateInternal,
 * and bind goes through ViewDataBinding.bind; each ties the result to a binding component. The
 * non-deprecated overloads supply DataBindingUtil's default component. The class is abstract, so a
 * concrete subclass does the actual view mapping.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.authentication.R;

public abstract class ImpressionSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sliderImageViewImage;

  @NonNull
  public final AppCompatTextView sliderTextViewSubtitle;

  @NonNull
  public final AppCompatTextView sliderTextViewTitle;

  /**
   * Subclasses pass the views they mapped plus the count of observed local fields, which the
   * superclass constructor receives along with the component and root.
   */
  protected ImpressionSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView sliderImageViewImage, AppCompatTextView sliderTextViewSubtitle,
      AppCompatTextView sliderTextViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderImageViewImage = sliderImageViewImage;
    this.sliderTextViewSubtitle = sliderTextViewSubtitle;
    this.sliderTextViewTitle = sliderTextViewTitle;
  }

  @NonNull
  public static ImpressionSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not pick one; the library resolves the
    // concrete binding for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImpressionSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImpressionSliderItemBinding>inflateInternal(inflater, R.layout.impression_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImpressionSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImpressionSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form, with no parent and no attaching.
    return ViewDataBinding.<ImpressionSliderItemBinding>inflateInternal(inflater, R.layout.impression_slider_item, null, false, component);
  }

  public static ImpressionSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImpressionSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of impression_slider_item; the layout ID is passed so the
    // library can pick the matching binding.
    return (ImpressionSliderItemBinding)bind(component, view, R.layout.impression_slider_item);
  }
}
