/*
 * Declares the data-binding class for activity_payment_info: five public view fields, including
 * the included toolbar as its own binding, and static factories. Each inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin.
 * The twin defers to ViewDataBinding to build the instance for this layout and returns it cast to
 * this type. A subclass fills the fields through the protected constructor.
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

public abstract class ActivityPaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView setupImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final DravinixToolbarBinding toolbar;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observed local
   * fields the subclass tracks.
   */
  protected ActivityPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton, TextView descriptionTextView, ImageView setupImageView,
      TextView titleTextView, DravinixToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionTextView = descriptionTextView;
    this.setupImageView = setupImageView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflater as given, with no manual addView as in the
    // view-binding classes.
    return ViewDataBinding.<ActivityPaymentInfoBinding>inflateInternal(inflater, R.layout.activity_payment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, as in the one-argument view-binding inflate.
    return ViewDataBinding.<ActivityPaymentInfoBinding>inflateInternal(inflater, R.layout.activity_payment_info, null, false, component);
  }

  public static ActivityPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout on the given view. The cast
    // assumes the result is this class or a subclass.
    return (ActivityPaymentInfoBinding)bind(component, view, R.layout.activity_payment_info);
  }
}
