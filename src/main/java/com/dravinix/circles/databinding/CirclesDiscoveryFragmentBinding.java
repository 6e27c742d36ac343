/*
 * Abstract binding for the circles_discovery_fragment layout, exposing its toolbar binding, its
 * RecyclerView and a bindable view-model slot. Callers get instances from the static inflate and
 * bind factories, which hand the layout id to the data binding library. The concrete subclass
 * resolves the views and implements setViewModel.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinix.circles.R;
import com.dravinix.circles.presentation.discovery.CirclesDiscoveryViewModel;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public abstract class CirclesDiscoveryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DravinixToolbarBinding dravinixToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel, which returns null
   * until one is set.
   */
  @Bindable
  protected CirclesDiscoveryViewModel mViewModel;

  protected CirclesDiscoveryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DravinixToolbarBinding dravinixToolBar,
      RecyclerView recyclerView) {
    // The subclass resolves and casts the views before passing them in. These final fields never
    // change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.dravinixToolBar = dravinixToolBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CirclesDiscoveryViewModel viewModel);

  @Nullable
  public CirclesDiscoveryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CirclesDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. root supplies layout params, and the view is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclesDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesDiscoveryFragmentBinding>inflateInternal(inflater, R.layout.circles_discovery_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CirclesDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclesDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CirclesDiscoveryFragmentBinding>inflateInternal(inflater, R.layout.circles_discovery_fragment, null, false, component);
  }

  public static CirclesDiscoveryFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclesDiscoveryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CirclesDiscoveryFragmentBinding)bind(component, view, R.layout.circles_discovery_fragment);
  }
}
