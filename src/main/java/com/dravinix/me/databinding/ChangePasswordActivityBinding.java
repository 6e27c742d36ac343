/*
 * Inflates or binds the change_password_activity layout and exposes its one view with an id, the
 * fragment container. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the overloads without a component pass DataBindingUtil's default one. bind goes
 * through ViewDataBinding.bind for a view that is already inflated and casts the result.
 */
package com.dravinix.me.databinding;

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
 * Data-binding base for change_password_activity: a field per view with an id.
 */
public abstract class ChangePasswordActivityBinding extends ViewDataBinding {
  /**
   * Filled by ChangePasswordActivityBindingImpl from slot 1 of the bindings array that mapBindings
   * returns.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainerViewChangePassword;


  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ChangePasswordActivityBindingImpl passes 0.
   */
  protected ChangePasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView fragmentContainerViewChangePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewChangePassword = fragmentContainerViewChangePassword;
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot says whether the inflated view is added to it.
    return ViewDataBinding.<ChangePasswordActivityBinding>inflateInternal(inflater, R.layout.change_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned view
    // itself.
    return ViewDataBinding.<ChangePasswordActivityBinding>inflateInternal(inflater, R.layout.change_password_activity, null, false, component);
  }

  public static ChangePasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a change_password_activity layout.
    return (ChangePasswordActivityBinding)bind(component, view, R.layout.change_password_activity);
  }
}
