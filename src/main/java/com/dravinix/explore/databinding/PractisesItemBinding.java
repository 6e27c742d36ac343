/*
 * Gives typed access to one row of the practises_item layout: its image, title, duration,
 * description and play icon. The class declares no bindable variable and only exposes the views.
 * The inflate overloads end in ViewDataBinding.inflateInternal with this layout id, while bind
 * wraps a row view that was already inflated.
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

public abstract class PractisesItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView duration;

  @NonNull
  public final android.widget.ImageView iconPlay;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView title;

  protected PractisesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView description, android.widget.TextView duration, android.widget.ImageView iconPlay, android.widget.ImageView image, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.duration = duration;
    this.iconPlay = iconPlay;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static PractisesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For a list row, pass the list as root with attachToRoot false. The row then gets the list's
    // layout parameters, and the list can still add the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PractisesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PractisesItemBinding>inflateInternal(inflater, R.layout.practises_item, root, attachToRoot, component);
  }

  @NonNull
  public static PractisesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PractisesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PractisesItemBinding>inflateInternal(inflater, R.layout.practises_item, null, false, component);
  }

  public static PractisesItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, and the two-argument form casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PractisesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PractisesItemBinding)bind(component, view, R.layout.practises_item);
  }
}
