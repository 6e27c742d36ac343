/*
 * Holds a typed reference to the single FragmentContainerView that makes up the
 * circle_therapist_list_activity layout. Callers get an instance from a static inflate overload,
 * which inflates the layout and wraps it, or from bind, which wraps a view already inflated from
 * it.
 */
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

public abstract class CircleTherapistListActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerViewCircleTherapistList;

  /**
   * Receives the container view already cast by the subclass; here it is also the layout's root.
   */
  protected CircleTherapistListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerViewCircleTherapistList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewCircleTherapistList = fragmentContainerViewCircleTherapistList;
  }

  @NonNull
  public static CircleTherapistListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleTherapistListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<CircleTherapistListActivityBinding>inflateInternal(inflater, R.layout.circle_therapist_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CircleTherapistListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleTherapistListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place the root view in a container.
    return ViewDataBinding.<CircleTherapistListActivityBinding>inflateInternal(inflater, R.layout.circle_therapist_list_activity, null, false, component);
  }

  public static CircleTherapistListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleTherapistListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from circle_therapist_list_activity, the layout id used by
    // the inflate overloads.
    return (CircleTherapistListActivityBinding)bind(component, view, R.layout.circle_therapist_list_activity);
  }
}
