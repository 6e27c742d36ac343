/*
 * Holds a settings row with a clickable container, an icon and a label, plus two bindable
 * variables: the button text and the icon. Getters read the protected fields directly. The setters
 * are abstract, so the concrete binding can mark the matching dirty bit and request a rebind.
 * Every static inflate and bind method resolves to the button_setting_item layout. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.dravinix.me.databinding;

import android.graphics.drawable.Drawable;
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
 * Data-binding base for button_setting_item: a field per view with an id.
 */
public abstract class ButtonSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clickView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewText;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected Drawable mIcon;

  protected ButtonSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clickView,
      androidx.appcompat.widget.AppCompatImageView imageView,
      androidx.appcompat.widget.AppCompatTextView textViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.imageView = imageView;
    this.textViewText = textViewText;
  }

  /**
   * The concrete binding stores the value, sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    // Returns the stored value, which may not be on screen yet while a rebind is pending.
    return mButtonText;
  }

  /**
   * The concrete binding stores the drawable, sets dirty bit 0x2 and schedules a rebind.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static ButtonSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<ButtonSettingItemBinding>inflateInternal(inflater, R.layout.button_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds the returned root view.
    return ViewDataBinding.<ButtonSettingItemBinding>inflateInternal(inflater, R.layout.button_setting_item, null, false, component);
  }

  public static ButtonSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated button_setting_item view.
    return (ButtonSettingItemBinding)bind(component, view, R.layout.button_setting_item);
  }
}
