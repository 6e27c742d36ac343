/*
 * Declares the single typed field, a FragmentContainerView, for a layout built by the data binding
 * library, and leaves construction to the subclass chosen from the layout id. Overloads without a
 * component argument read DataBindingUtil's default component and delegate to the overloads that
 * take one. Those pass R.layout.activity_wearable_fitbit to ViewDataBinding.inflateInternal or
 * bind, and the cast returns the library's result as this type.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.dravinix.onboarding.R;

/**
 * Typed view references for activity_wearable_fitbit: the Fitbit connect flow: the host of the wearable graph. The constructor order must match the casts in
 * ActivityWearableFitbitBindingImpl.
 */
public abstract class ActivityWearableFitbitBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * The count of local fields goes to ViewDataBinding, which sizes its tracking of observed fields
   * from it; the subclass passes 0.
   */
  protected ActivityWearableFitbitBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityWearableFitbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the caller supplies only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWearableFitbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to its binding, forwarding root and
    // attachToRoot unchanged.
    return ViewDataBinding.<ActivityWearableFitbitBinding>inflateInternal(inflater, R.layout.activity_wearable_fitbit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWearableFitbitBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so no layout params are taken from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWearableFitbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false attach matches the one-argument overload once the component is
    // supplied.
    return ViewDataBinding.<ActivityWearableFitbitBinding>inflateInternal(inflater, R.layout.activity_wearable_fitbit, null, false, component);
  }

  @NonNull
  public static ActivityWearableFitbitBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWearableFitbitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast narrows the returned
    // ViewDataBinding to this type.
    return (ActivityWearableFitbitBinding)bind(component, view, R.layout.activity_wearable_fitbit);
  }
}
