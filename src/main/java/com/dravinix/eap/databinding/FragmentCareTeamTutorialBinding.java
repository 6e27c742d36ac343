/*
 * Abstract holder for the tutorial fragment's layout that exposes its three included container
 * bindings as final fields. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind, always with the fragment_care_team_tutorial
 * layout ID, and the concrete subclass supplies the constructor arguments.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.eap.R;

public abstract class FragmentCareTeamTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAboutTutorialContainerBinding aboutLayoutContainer;

  @NonNull
  public final LayoutCareTeamTutorialContainerBinding careTeamLayoutContainer;

  @NonNull
  public final LayoutCustomCareTutorialContainerBinding customCareTeamLayoutContainer;

  /**
   * The three container bindings are assigned once here and never change afterwards.
   */
  protected FragmentCareTeamTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAboutTutorialContainerBinding aboutLayoutContainer,
      LayoutCareTeamTutorialContainerBinding careTeamLayoutContainer,
      LayoutCustomCareTutorialContainerBinding customCareTeamLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayoutContainer = aboutLayoutContainer;
    this.careTeamLayoutContainer = careTeamLayoutContainer;
    this.customCareTeamLayoutContainer = customCareTeamLayoutContainer;
  }

  @NonNull
  public static FragmentCareTeamTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCareTeamTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters, and attachToRoot decides whether the inflated view is
    // also added to it.
    return ViewDataBinding.<FragmentCareTeamTutorialBinding>inflateInternal(inflater, R.layout.fragment_care_team_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareTeamTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCareTeamTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentCareTeamTutorialBinding>inflateInternal(inflater, R.layout.fragment_care_team_tutorial, null, false, component);
  }

  public static FragmentCareTeamTutorialBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareTeamTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told which layout ID to expect, and its result is cast down to this type.
    return (FragmentCareTeamTutorialBinding)bind(component, view, R.layout.fragment_care_team_tutorial);
  }
}
