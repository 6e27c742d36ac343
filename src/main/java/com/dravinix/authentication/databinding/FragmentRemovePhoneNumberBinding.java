/*
 * Abstract data-binding type for the fragment_remove_phone_number layout. It holds typed
 * references to the number text view, the remove image and the included toolbar's own binding. Its
 * static factories either inflate the layout or bind an already inflated root. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with the same layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.authentication.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public abstract class FragmentRemovePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final ImageView removeImage;

  /**
   * A nested binding for the included toolbar layout, not a View, so its views are reached through
   * this object.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the concrete
   * subclass passes 1, for the toolbar.
   */
  protected FragmentRemovePhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView numberTextView, ImageView removeImage, DravinixToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberTextView = numberTextView;
    this.removeImage = removeImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRemovePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemovePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no parent to attach to, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentRemovePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_remove_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemovePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemovePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and no attachment, so the caller places binding.getRoot()
    // into a container.
    return ViewDataBinding.<FragmentRemovePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_remove_phone_number, null, false, component);
  }

  public static FragmentRemovePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemovePhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_remove_phone_number, because the
    // lookup is keyed by that layout id.
    return (FragmentRemovePhoneNumberBinding)bind(component, view, R.layout.fragment_remove_phone_number);
  }
}
