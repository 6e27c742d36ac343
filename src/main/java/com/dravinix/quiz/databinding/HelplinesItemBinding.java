/*
 * Typed binding for the helplines_item layout, holding an avatar image, a container LinearLayout,
 * and title and description text views. The static inflate and bind overloads all end in
 * ViewDataBinding calls with the helplines_item id, passing DataBindingUtil's default component
 * when none is given. The view fields are final and filled once by a subclass through the
 * protected constructor.
 */
package com.dravinix.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.quiz.R;

public abstract class HelplinesItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Arguments arrive in the order avatar, container, description, title.
   */
  protected HelplinesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.LinearLayout container, android.widget.TextView description, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static HelplinesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelplinesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the item its layout params; attachToRoot false leaves adding the view
    // to the caller.
    return ViewDataBinding.<HelplinesItemBinding>inflateInternal(inflater, R.layout.helplines_item, root, attachToRoot, component);
  }

  @NonNull
  public static HelplinesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelplinesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML layout params of the item's root are dropped.
    return ViewDataBinding.<HelplinesItemBinding>inflateInternal(inflater, R.layout.helplines_item, null, false, component);
  }

  public static HelplinesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelplinesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from helplines_item.
    return (HelplinesItemBinding)bind(component, view, R.layout.helplines_item);
  }
}
