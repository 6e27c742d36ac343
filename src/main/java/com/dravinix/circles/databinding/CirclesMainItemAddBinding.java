/*
 * Abstract binding for circles_main_item_add, which declares no variables and exposes one
 * ShapeableImageView as avatar. The static factories inflate the layout or wrap an existing view
 * through the data binding library, using the default component unless one is given. The subclass
 * supplies the resolved image view.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CirclesMainItemAddBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  protected CirclesMainItemAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  @NonNull
  public static CirclesMainItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, but root still supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclesMainItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesMainItemAddBinding>inflateInternal(inflater, R.layout.circles_main_item_add, root, attachToRoot, component);
  }

  @NonNull
  public static CirclesMainItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout attributes on the XML root are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclesMainItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CirclesMainItemAddBinding>inflateInternal(inflater, R.layout.circles_main_item_add, null, false, component);
  }

  public static CirclesMainItemAddBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclesMainItemAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (CirclesMainItemAddBinding)bind(component, view, R.layout.circles_main_item_add);
  }
}
