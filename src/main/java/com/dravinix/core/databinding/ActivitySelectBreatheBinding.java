/*
 * Declares the abstract binding for the select-breathe layout. It exposes the ListView and the
 * binding of an included toolbar layout as public final fields, set once by the constructor. The
 * static inflate and bind overloads follow one pattern: those without a component pass
 * DataBindingUtil's default component to the matching overload, which inflates or binds against
 * R.layout.activity_select_breathe. A generated subclass supplies the views and the local field
 * count.
 */
package com.dravinix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.core.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

/**
 * Binding for activity_select_breathe: the list of breathing patterns under the included toolbar.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySelectBreatheBinding extends ViewDataBinding {
  /**
   * A non-null view looked up by id when the binding is built, usable as soon as inflate or bind
   * returns.
   */
  @NonNull
  public final ListView listviewSelectBreathe;

  /**
   * This is the included layout's own binding, not a View, so its views are reached through this
   * object.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;


  protected ActivitySelectBreatheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listviewSelectBreathe,
      DravinixToolbarBinding toolbar) {
    // The local field count is passed through unchanged; the subclass picks it to match the fields
    // it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.listviewSelectBreathe = listviewSelectBreathe;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_breathe, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySelectBreatheBinding>inflateInternal(inflater, R.layout.activity_select_breathe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBreatheBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation for the form that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_breathe, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivitySelectBreatheBinding>inflateInternal(inflater, R.layout.activity_select_breathe, null, false, component);
  }

  public static ActivitySelectBreatheBinding bind(@NonNull View view) {
    // Binds an existing view, which must be the root of this layout because the lookup uses its
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @Deprecated
  public static ActivitySelectBreatheBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed on R.layout.activity_select_breathe.
    return (ActivitySelectBreatheBinding)bind(component, view, R.layout.activity_select_breathe);
  }
}
