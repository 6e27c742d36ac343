/*
 * Declares typed fields for the reminder screen: an included toolbar binding, an add-reminder
 * block with a time text and a button, a reminder container, an empty-state layout and a
 * RecyclerView. A subclass constructor supplies every field. The static inflate and bind methods
 * obtain that subclass through ViewDataBinding for R.layout.reminder_activity, using
 * DataBindingUtil's default component unless one is passed.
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
 * Data-binding base for reminder_activity: a field per view with an id.
 */
public abstract class ReminderActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;

  @NonNull
  public final android.widget.LinearLayout blockAddReminder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView time;

  @NonNull
  public final com.google.android.material.button.MaterialButton reminderButton;

  @NonNull
  public final android.widget.LinearLayout reminder;

  @NonNull
  public final android.widget.LinearLayout emptyData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;


  protected ReminderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dravinix.resources.databinding.DravinixToolbarBinding toolbar,
      android.widget.LinearLayout blockAddReminder,
      androidx.appcompat.widget.AppCompatTextView time,
      com.google.android.material.button.MaterialButton reminderButton,
      android.widget.LinearLayout reminder,
      android.widget.LinearLayout emptyData,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // The base class receives the component, root and local field count; the view fields are final
    // and set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.blockAddReminder = blockAddReminder;
    this.time = time;
    this.reminderButton = reminderButton;
    this.reminder = reminder;
    this.emptyData = emptyData;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ReminderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null, in which case no parent
    // layout params apply.
    return ViewDataBinding.<ReminderActivityBinding>inflateInternal(inflater, R.layout.reminder_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, giving a binding
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReminderActivityBinding>inflateInternal(inflater, R.layout.reminder_activity, null, false, component);
  }

  public static ReminderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding; the layout id
    // picks which binding is created.
    return (ReminderActivityBinding)bind(component, view, R.layout.reminder_activity);
  }
}
