/*
 * Declares the abstract binding type for the rating layout and the static factories that create
 * it. Each inflate overload without a component passes DataBindingUtil's default component to the
 * overload that takes one. That overload calls inflateInternal with R.layout.activity_rating. The
 * bind pair works the same way over an existing view. No view fields are declared, so callers
 * reach only the root through the base class.
 */
package com.dravinix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.core.R;

/**
 * Binding for activity_rating, a layout with no views of its own to look up.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityRatingBinding extends ViewDataBinding {

  /**
   * Passes the local field count straight to ViewDataBinding; the generated subclass supplies it.
   */
  protected ActivityRatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_rating, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRatingBinding>inflateInternal(inflater, R.layout.activity_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation with the default component, for the form that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_rating, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityRatingBinding>inflateInternal(inflater, R.layout.activity_rating, null, false, component);
  }

  public static ActivityRatingBinding bind(@NonNull View view) {
    // The view must be the root of an activity_rating layout, since the lookup is keyed on that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @Deprecated
  public static ActivityRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup having been made with R.layout.activity_rating.
    return (ActivityRatingBinding)bind(component, view, R.layout.activity_rating);
  }
}
