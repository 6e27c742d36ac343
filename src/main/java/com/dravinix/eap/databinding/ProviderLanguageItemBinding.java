/*
 * Declares the fields of a language list item for use with the data binding library: a check-mark
 * image, a ConstraintLayout container and a text. The class is abstract, so every inflate and bind
 * overload passes the item's layout id to ViewDataBinding, which picks the concrete binding. The
 * overloads without a component argument forward the default component from DataBindingUtil.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.eap.R;

public abstract class ProviderLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView language;

  protected ProviderLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checked, ConstraintLayout container, AppCompatTextView language) {
    // _localFieldCount sizes the table of observed fields kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.container = container;
    this.language = language;
  }

  @NonNull
  public static ProviderLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding for
    // provider_language_item, typed here by the explicit type argument.
    return ViewDataBinding.<ProviderLanguageItemBinding>inflateInternal(inflater, R.layout.provider_language_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attach, so the new root gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ProviderLanguageItemBinding>inflateInternal(inflater, R.layout.provider_language_item, null, false, component);
  }

  @NonNull
  public static ProviderLanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this layout id is cast to the abstract type.
    return (ProviderLanguageItemBinding)bind(component, view, R.layout.provider_language_item);
  }
}
