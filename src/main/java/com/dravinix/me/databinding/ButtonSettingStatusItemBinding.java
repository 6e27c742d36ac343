/*
 * Holds a settings row with a status part: a clickable container, the main icon and label, and a
 * second icon and text. It has no bindable variables, so it only offers typed fields for the five
 * views. Every static inflate and bind method resolves to the button_setting_status_item layout.
 * The overloads without a component fall back to DataBindingUtil's default component and call
 * ViewDataBinding's inflateInternal or bind.
 */
package com.dravinix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.me.R;

/**
 * Data-binding base for button_setting_status_item: a field per view with an id.
 */
public abstract class ButtonSettingStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clickView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView subImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subTextView;


  protected ButtonSettingStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clickView,
      androidx.appcompat.widget.AppCompatImageView imageView,
      androidx.appcompat.widget.AppCompatTextView textViewText,
      androidx.appcompat.widget.AppCompatImageView subImageView,
      androidx.appcompat.widget.AppCompatTextView subTextView) {
    // The local field count goes to the base class unchanged; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.imageView = imageView;
    this.textViewText = textViewText;
    this.subImageView = subImageView;
    this.subTextView = subTextView;
  }

  @NonNull
  public static ButtonSettingStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSettingStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<ButtonSettingStatusItemBinding>inflateInternal(inflater, R.layout.button_setting_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonSettingStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSettingStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<ButtonSettingStatusItemBinding>inflateInternal(inflater, R.layout.button_setting_status_item, null, false, component);
  }

  public static ButtonSettingStatusItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonSettingStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from button_setting_status_item instead of inflating anew.
    return (ButtonSettingStatusItemBinding)bind(component, view, R.layout.button_setting_status_item);
  }
}
