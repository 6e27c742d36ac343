/*
 * Holds the tutorial slide's image, title and subtitle views, each final and set once by the
 * constructor. The public inflate and bind overloads add the default component and delegate to
 * deprecated forms. Those forms pass R.layout.fragment_gmc_tutorial_slide to inflateInternal or to
 * bind.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.gmc.R;

/**
 * Data-binding base for fragment_gmc_tutorial_slide: a field per view with an id; the layout declares no variables.
 */
public abstract class FragmentGmcTutorialSlideBinding extends ViewDataBinding {
  /**
   * All three fields are AppCompat widgets: one image view and two text views.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * The arguments are stored as given; the slide subclass passes 0 observed local fields.
   */
  protected FragmentGmcTutorialSlideBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView image, androidx.appcompat.widget.AppCompatTextView subTitle, androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static FragmentGmcTutorialSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcTutorialSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is taken as an untyped Object and passed to inflateInternal with this layout's
    // id.
    return ViewDataBinding.<FragmentGmcTutorialSlideBinding>inflateInternal(inflater, R.layout.fragment_gmc_tutorial_slide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmcTutorialSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcTutorialSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmcTutorialSlideBinding>inflateInternal(inflater, R.layout.fragment_gmc_tutorial_slide, null, false, component);
  }

  public static FragmentGmcTutorialSlideBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_gmc_tutorial_slide layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmcTutorialSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding the library builds before the cast.
    return (FragmentGmcTutorialSlideBinding)bind(component, view, R.layout.fragment_gmc_tutorial_slide);
  }
}
