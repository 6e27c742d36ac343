/*
 * Declares the data binding for the circle about fragment layout: child views are exposed as final
 * fields, and a bindable view model is set through setViewModel. The static inflate and bind
 * methods pass the circle_about_fragment layout ID to ViewDataBinding, which builds the concrete
 * binding class for that layout. Variants without a component argument use
 * DataBindingUtil.getDefaultComponent. The loading section is exposed as its own
 * LoadingCircleAboutBinding instead of as a plain view.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.R;
import com.dravinix.circles.presentation.circle.CircleAboutViewModel;

public abstract class CircleAboutFragmentBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included loading layout, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final LoadingCircleAboutBinding aboutLoadingLayout;

  @NonNull
  public final LinearLayoutCompat circlePost;

  @NonNull
  public final ListView listViewTherapist;

  @NonNull
  public final TextView textViewLongIntro;

  @NonNull
  public final TextView therapistsTitle;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected CircleAboutViewModel mViewModel;

  protected CircleAboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingCircleAboutBinding aboutLoadingLayout, LinearLayoutCompat circlePost,
      ListView listViewTherapist, TextView textViewLongIntro, TextView therapistsTitle,
      ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLoadingLayout = aboutLoadingLayout;
    this.circlePost = circlePost;
    this.listViewTherapist = listViewTherapist;
    this.textViewLongIntro = textViewLongIntro;
    this.therapistsTitle = therapistsTitle;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Abstract so the concrete binding decides what storing the model does to its views.
   */
  public abstract void setViewModel(@Nullable CircleAboutViewModel viewModel);

  @Nullable
  public CircleAboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CircleAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it to root, and returns the binding
    // typed for this layout.
    return ViewDataBinding.<CircleAboutFragmentBinding>inflateInternal(inflater, R.layout.circle_about_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CircleAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<CircleAboutFragmentBinding>inflateInternal(inflater, R.layout.circle_about_fragment, null, false, component);
  }

  @NonNull
  public static CircleAboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for this layout ID on an already inflated view and casts it
    // to this type.
    return (CircleAboutFragmentBinding)bind(component, view, R.layout.circle_about_fragment);
  }
}
