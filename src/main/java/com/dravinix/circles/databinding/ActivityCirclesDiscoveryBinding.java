package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravinix.circles.R;

/**
 * Data binding for activity_circles_discovery. Its only view, the FragmentContainerView, is also
 * the layout root.
 */
public abstract class ActivityCirclesDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  protected ActivityCirclesDiscoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityCirclesDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding library to avoid
   * compilation errors.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component This argument should always be {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityCirclesDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree whose root gets no parent layout params. The caller must attach it.
    return ViewDataBinding.<ActivityCirclesDiscoveryBinding>inflateInternal(inflater, R.layout.activity_circles_discovery, null, false, component);
  }

  @NonNull
  public static ActivityCirclesDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding library to avoid
   * compilation errors.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component This argument should always be {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityCirclesDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCirclesDiscoveryBinding>inflateInternal(inflater, R.layout.activity_circles_discovery, parent, attachToParent, component);
  }

  /**
   * The view must come from activity_circles_discovery. Any other view makes ViewDataBinding throw
   * rather than return a binding.
   */
  public static ActivityCirclesDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding library to avoid
   * compilation errors.
   * @param component This argument should always be {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  public static ActivityCirclesDiscoveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding lookup for R.layout.activity_circles_discovery yielding a
    // subtype of this class.
    return (ActivityCirclesDiscoveryBinding)bind(component, view, R.layout.activity_circles_discovery);
  }
}
