/*
 * Gives typed access to the tutorial layout, which holds one fragment container. The static
 * factories all resolve to R.layout.activity_gmc_tutorial_acitivty through ViewDataBinding's
 * inflateInternal or bind. The overloads without a component argument substitute DataBindingUtil's
 * default component, and the others are marked deprecated.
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
 * Data-binding base for activity_gmc_tutorial_acitivty: a field per view with an id; the layout declares no variables.
 */
public abstract class ActivityGmcTutorialAcitivtyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainerViewGmcTutorial;

  /**
   * Keeps the container reference as given; _localFieldCount goes to ViewDataBinding to size its
   * observer slots.
   */
  protected ActivityGmcTutorialAcitivtyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainerViewGmcTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewGmcTutorial = fragmentContainerViewGmcTutorial;
  }

  @NonNull
  public static ActivityGmcTutorialAcitivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot true, the inflated layout is added to root before the
    // binding is built.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGmcTutorialAcitivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGmcTutorialAcitivtyBinding>inflateInternal(inflater, R.layout.activity_gmc_tutorial_acitivty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGmcTutorialAcitivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root view stands alone until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGmcTutorialAcitivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGmcTutorialAcitivtyBinding>inflateInternal(inflater, R.layout.activity_gmc_tutorial_acitivty, null, false, component);
  }

  public static ActivityGmcTutorialAcitivtyBinding bind(@NonNull View view) {
    // For a view inflated earlier from this layout; it binds that view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGmcTutorialAcitivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, relying on the library to match the layout id.
    return (ActivityGmcTutorialAcitivtyBinding)bind(component, view, R.layout.activity_gmc_tutorial_acitivty);
  }
}
