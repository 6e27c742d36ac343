/*
 * Declares typed fields for a layout with a LinearLayout and a FragmentContainerView, and leaves
 * construction to a subclass that the data binding library picks from the layout id. The inflate
 * and bind overloads that take no component fetch DataBindingUtil's default component. They then
 * delegate to the overloads that take one, which hand the layout id to
 * ViewDataBinding.inflateInternal or bind. The library builds the concrete binding, and the cast
 * returns it as this type.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.dravinix.onboarding.R;

/**
 * Typed view references for activity_onboarding: the old onboarding flow: the six-segment progress bar over the onboarding graph's host. The constructor order must match the casts in
 * ActivityOnboardingBindingImpl.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOnboardingProgressBar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * _localFieldCount passes through to ViewDataBinding, which sizes its slots for observed fields
   * from it; the subclass for this layout passes 0.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOnboardingProgressBar, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOnboardingProgressBar = llOnboardingProgressBar;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers pass only the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to its binding, forwarding root and
    // attachToRoot unchanged.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached, and the root's layout params must be set by whoever
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach give the same detached inflation as the one-argument overload.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets the library choose the binding class for that layout; the
    // cast narrows the result to this type.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
