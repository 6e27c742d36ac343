/*
 * Gives typed access to the practises_details_activity layout, whose only view reached by id is
 * its FragmentContainerView. A caller either inflates the layout through an inflate overload or
 * wraps a view that was already inflated through bind. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Those hand this
 * layout's id to ViewDataBinding, which builds the concrete binding.
 */
package com.dravinix.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.explore.R;

public abstract class PractisesDetailsActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that has this id in the layout, and never
   * reassigned.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainerView;

  protected PractisesDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static PractisesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PractisesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached, but root still supplies the layout
    // parameters for the layout's top view.
    return ViewDataBinding.<PractisesDetailsActivityBinding>inflateInternal(inflater, R.layout.practises_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PractisesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PractisesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout_ attributes on the layout's top view are not applied until
    // the caller adds the view to a container.
    return ViewDataBinding.<PractisesDetailsActivityBinding>inflateInternal(inflater, R.layout.practises_details_activity, null, false, component);
  }

  public static PractisesDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PractisesDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PractisesDetailsActivityBinding)bind(component, view, R.layout.practises_details_activity);
  }
}
