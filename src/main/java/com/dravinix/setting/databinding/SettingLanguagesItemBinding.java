/*
 * Abstract binding for one row of the language list. It exposes a container, the language text and
 * a checked icon as final fields set by the subclass constructor. The static inflate and bind
 * overloads all call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * setting_languages_item. The overloads without a component use DataBindingUtil's default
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
 * Data-binding base for setting_languages_item: a field per view with an id.
 */
public abstract class SettingLanguagesItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView language;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView checked;


  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks.
   * The three views are stored exactly as given.
   */
  protected SettingLanguagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      androidx.appcompat.widget.AppCompatTextView language,
      androidx.appcompat.widget.AppCompatImageView checked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.language = language;
    this.checked = checked;
  }

  @NonNull
  public static SettingLanguagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingLanguagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row through the data-binding path, returning its binding rather
    // than a bare view.
    return ViewDataBinding.<SettingLanguagesItemBinding>inflateInternal(inflater, R.layout.setting_languages_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingLanguagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingLanguagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingLanguagesItemBinding>inflateInternal(inflater, R.layout.setting_languages_item, null, false, component);
  }

  public static SettingLanguagesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingLanguagesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for setting_languages_item to be a
    // SettingLanguagesItemBinding, and throws ClassCastException otherwise.
    return (SettingLanguagesItemBinding)bind(component, view, R.layout.setting_languages_item);
  }
}
