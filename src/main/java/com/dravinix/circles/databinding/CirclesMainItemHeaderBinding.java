/*
 * Abstract binding for circles_main_item_header, a layout with no variables and no views
 * referenced by id, so it carries no fields of its own. Callers get an instance from the static
 * factories. These inflate the layout or wrap an existing view through the data binding library,
 * using the default component unless one is passed.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.R;

public abstract class CirclesMainItemHeaderBinding extends ViewDataBinding {
  protected CirclesMainItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CirclesMainItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; root still provides the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclesMainItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesMainItemHeaderBinding>inflateInternal(inflater, R.layout.circles_main_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static CirclesMainItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout attributes on the XML root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclesMainItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CirclesMainItemHeaderBinding>inflateInternal(inflater, R.layout.circles_main_item_header, null, false, component);
  }

  public static CirclesMainItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclesMainItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from this layout id and the view. The cast assumes the view
    // was inflated from this layout.
    return (CirclesMainItemHeaderBinding)bind(component, view, R.layout.circles_main_item_header);
  }
}
