/*
 * Inflates or binds the change_password_fragment layout and exposes its views with ids: two
 * buttons, three error text views, three password fields and the binding of the included toolbar.
 * The layout's one bindable variable is held in mViewModel and read back by getViewModel, while
 * storing it is left to the subclass's setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and bind casts the result of
 * ViewDataBinding.bind.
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
 * Data-binding base for change_password_fragment: a field per view with an id, and viewModel, the layout variable.
 */
public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonChangePasswordForgetPassword;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonChangePasswordSave;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView errorCurrentPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView errorNewConfirmPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView errorNewPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCurrentPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etNewPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etNewPasswordConfirm;

  /**
   * This is the binding of an included layout rather than a plain view, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding dravinixToolBar;

  /**
   * Starts as null, so getViewModel returns null until setViewModel's implementation stores a
   * model.
   */
  @Bindable
  protected com.dravinix.me.presentation.change_password.ChangePasswordViewModel mViewModel;


  /**
   * Arguments arrive in the same order as the fields; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected ChangePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonChangePasswordForgetPassword,
      com.google.android.material.button.MaterialButton buttonChangePasswordSave,
      androidx.appcompat.widget.AppCompatTextView errorCurrentPassword,
      androidx.appcompat.widget.AppCompatTextView errorNewConfirmPassword,
      androidx.appcompat.widget.AppCompatTextView errorNewPassword,
      com.google.android.material.textfield.TextInputEditText etCurrentPassword,
      com.google.android.material.textfield.TextInputEditText etNewPassword,
      com.google.android.material.textfield.TextInputEditText etNewPasswordConfirm,
      com.dravinix.resources.databinding.DravinixToolbarBinding dravinixToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangePasswordForgetPassword = buttonChangePasswordForgetPassword;
    this.buttonChangePasswordSave = buttonChangePasswordSave;
    this.errorCurrentPassword = errorCurrentPassword;
    this.errorNewConfirmPassword = errorNewConfirmPassword;
    this.errorNewPassword = errorNewPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordConfirm = etNewPasswordConfirm;
    this.dravinixToolBar = dravinixToolBar;
  }

  public abstract void setViewModel(@Nullable com.dravinix.me.presentation.change_password.ChangePasswordViewModel viewModel);

  @Nullable
  public com.dravinix.me.presentation.change_password.ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null, and attachToRoot says whether
    // the view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated; prefer the ones that take none.
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the returned view itself.
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, null, false, component);
  }

  public static ChangePasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a change_password_fragment layout.
    return (ChangePasswordFragmentBinding)bind(component, view, R.layout.change_password_fragment);
  }
}
