/*
 * Abstract binding for the languages screen. It exposes a nested toolbar binding, a title text
 * view and a list as final fields that the subclass constructor sets. Each static inflate and bind
 * overload routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * setting_languages_activity. The overloads without a component use DataBindingUtil's default
 * component.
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
 * Data-binding base for setting_languages_activity: a field per view with an id.
 */
public abstract class SettingLanguagesActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;


  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
   * The toolbar argument is itself a binding rather than a view.
   */
  protected SettingLanguagesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dravinix.resources.databinding.DravinixToolbarBinding toolbar,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SettingLanguagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers that pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingLanguagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the screen through the data-binding path, returning the binding for
    // setting_languages_activity.
    return ViewDataBinding.<SettingLanguagesActivityBinding>inflateInternal(inflater, R.layout.setting_languages_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingLanguagesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingLanguagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingLanguagesActivityBinding>inflateInternal(inflater, R.layout.setting_languages_activity, null, false, component);
  }

  public static SettingLanguagesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingLanguagesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the result for setting_languages_activity to be a
    // SettingLanguagesActivityBinding, and throws ClassCastException otherwise.
    return (SettingLanguagesActivityBinding)bind(component, view, R.layout.setting_languages_activity);
  }
}
