/*
 * Gives typed access to the five views of the request-success layout through the data binding
 * library, with the fields filled once by a concrete subclass constructor. The static inflate and
 * bind methods pass R.layout.fragment_request_success to the library, which creates the binding
 * registered for that layout; overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public abstract class FragmentRequestSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton doneButton;

  /**
   * The included toolbar is held as its own binding object rather than as a view, so its child
   * views are reached through it.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  @NonNull
  public final TextView valueTextView;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * subclass tracks; each view field is set here once and never reassigned.
   */
  protected FragmentRequestSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImageView, TextView descriptionTextView, MaterialButton doneButton,
      DravinixToolbarBinding toolbar, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImageView = checkImageView;
    this.descriptionTextView = descriptionTextView;
    this.doneButton = doneButton;
    this.toolbar = toolbar;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static FragmentRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under parent, adds the root to it only when
    // attachToParent is true, and returns the binding created for the layout.
    return ViewDataBinding.<FragmentRequestSuccessBinding>inflateInternal(inflater, R.layout.fragment_request_success, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRequestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<FragmentRequestSuccessBinding>inflateInternal(inflater, R.layout.fragment_request_success, null, false, component);
  }

  public static FragmentRequestSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_request_success layout,
    // whose id the library maps to this binding type.
    return (FragmentRequestSuccessBinding)bind(component, view, R.layout.fragment_request_success);
  }
}
