/*
 * Holds typed references to the device and time text views of the session item layout, plus static
 * ways to create the binding. Each inflate overload reaches inflateInternal with
 * R.layout.me_bonsai_item_session, the shorter overloads supplying the default component. bind
 * attaches a binding to a view already inflated from that layout. Subclasses pass both views to
 * the protected constructor.
 */
package com.dravinix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.me.R;

public abstract class MeBonsaiItemSessionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewDevice;

  @NonNull
  public final AppCompatTextView textViewTime;

  protected MeBonsaiItemSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewDevice, AppCompatTextView textViewTime) {
    // _localFieldCount tells the base class how many observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDevice = textViewDevice;
    this.textViewTime = textViewTime;
  }

  @NonNull
  public static MeBonsaiItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeBonsaiItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeBonsaiItemSessionBinding>inflateInternal(inflater, R.layout.me_bonsai_item_session, root, attachToRoot, component);
  }

  @NonNull
  public static MeBonsaiItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeBonsaiItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back detached for the caller to
    // add.
    return ViewDataBinding.<MeBonsaiItemSessionBinding>inflateInternal(inflater, R.layout.me_bonsai_item_session, null, false, component);
  }

  @NonNull
  public static MeBonsaiItemSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeBonsaiItemSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view, and the result is cast to this
    // type.
    return (MeBonsaiItemSessionBinding)bind(component, view, R.layout.me_bonsai_item_session);
  }
}
