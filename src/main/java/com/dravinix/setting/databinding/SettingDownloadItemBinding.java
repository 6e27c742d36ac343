/*
 * Abstract binding for a download list row. It exposes the container, title, duration and delete
 * views as final fields that the subclass constructor fills. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * setting_download_item layout. The overloads without a component use DataBindingUtil's default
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
 * Data-binding base for setting_download_item: a field per view with an id.
 */
public abstract class SettingDownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView duration;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView delete;


  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. The
   * four views are stored exactly as the subclass passes them.
   */
  protected SettingDownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView duration,
      androidx.appcompat.widget.AppCompatImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.duration = duration;
    this.delete = delete;
  }

  @NonNull
  public static SettingDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding path, so the returned object is
    // the binding for that layout rather than a bare view.
    return ViewDataBinding.<SettingDownloadItemBinding>inflateInternal(inflater, R.layout.setting_download_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingDownloadItemBinding>inflateInternal(inflater, R.layout.setting_download_item, null, false, component);
  }

  public static SettingDownloadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDownloadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for setting_download_item to be a
    // SettingDownloadItemBinding, and throws ClassCastException if it is not.
    return (SettingDownloadItemBinding)bind(component, view, R.layout.setting_download_item);
  }
}
