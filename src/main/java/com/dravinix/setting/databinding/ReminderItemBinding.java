/*
 * Declares the two views of a reminder row, a time text and a notification switch, for a
 * data-binding subclass to fill. The static inflate and bind methods resolve that subclass through
 * ViewDataBinding for R.layout.reminder_item, using DataBindingUtil's default component unless a
 * component is given.
 */
package com.dravinix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.setting.R;

/**
 * Data-binding base for reminder_item: a field per view with an id.
 */
public abstract class ReminderItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView time;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swithNotification;


  protected ReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView time,
      androidx.appcompat.widget.SwitchCompat swithNotification) {
    // The two views are final and assigned only in this constructor, after ViewDataBinding has
    // recorded the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.swithNotification = swithNotification;
  }

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and then no layout params from a parent are applied; the row is attached
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReminderItemBinding>inflateInternal(inflater, R.layout.reminder_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReminderItemBinding>inflateInternal(inflater, R.layout.reminder_item, null, false, component);
  }

  public static ReminderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated reminder_item layout; the result of
    // ViewDataBinding.bind is cast to this type.
    return (ReminderItemBinding)bind(component, view, R.layout.reminder_item);
  }
}
