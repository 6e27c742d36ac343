/*
 * Declares the typed view fields for layout_about_tutorial_container on top of the data binding
 * library's ViewDataBinding rather than plain ViewBinding. Every inflate and bind overload funnels
 * into ViewDataBinding's inflateInternal or bind with this layout id. When the caller gives no
 * component, DataBindingUtil's default component is supplied. The class is abstract and its
 * constructor protected, so instances come from the library's lookup by layout id, not from direct
 * construction.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.eap.R;

public abstract class LayoutAboutTutorialContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tutorialDetailTextView;

  @NonNull
  public final ShapeableImageView tutorialImageView;

  @NonNull
  public final ConstraintLayout tutorialToolbar;

  @NonNull
  public final TextView whatDescriptionTextView;

  @NonNull
  public final TextView whatTitleTextView;

  @NonNull
  public final TextView whoDescriptionTextView;

  @NonNull
  public final TextView whoTitleTextView;

  /**
   * The first three arguments go straight to ViewDataBinding, which keeps the component and root;
   * the view fields are then assigned one by one.
   */
  protected LayoutAboutTutorialContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonBack, NestedScrollView scrollView, TextView title,
      TextView tutorialDetailTextView, ShapeableImageView tutorialImageView,
      ConstraintLayout tutorialToolbar, TextView whatDescriptionTextView, TextView whatTitleTextView,
      TextView whoDescriptionTextView, TextView whoTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.scrollView = scrollView;
    this.title = title;
    this.tutorialDetailTextView = tutorialDetailTextView;
    this.tutorialImageView = tutorialImageView;
    this.tutorialToolbar = tutorialToolbar;
    this.whatDescriptionTextView = whatDescriptionTextView;
    this.whatTitleTextView = whatTitleTextView;
    this.whoDescriptionTextView = whoDescriptionTextView;
    this.whoTitleTextView = whoTitleTextView;
  }

  @NonNull
  public static LayoutAboutTutorialContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the ViewBinding classes, the parent and attachToParent are handed to the library, so
    // attaching happens inside inflateInternal rather than through an explicit addView.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * the type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAboutTutorialContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument fixes the return type. The library picks the binding by the
    // layout id passed here, so that id must be the layout these fields describe.
    return ViewDataBinding.<LayoutAboutTutorialContainerBinding>inflateInternal(inflater, R.layout.layout_about_tutorial_container, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutAboutTutorialContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then reaches inflateInternal through the overload below with
    // a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * the type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAboutTutorialContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAboutTutorialContainerBinding>inflateInternal(inflater, R.layout.layout_about_tutorial_container, null, false, component);
  }

  @NonNull
  public static LayoutAboutTutorialContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * the type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAboutTutorialContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind takes the component first and the layout id last and returns
    // the base type, hence the cast to this class.
    return (LayoutAboutTutorialContainerBinding)bind(component, view, R.layout.layout_about_tutorial_container);
  }
}
