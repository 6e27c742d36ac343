/*
 * Declares the data binding class for the forget-password layout. It holds seven public view
 * fields, a bindable view model reference and static inflate and bind factories. The factories
 * pass this layout's resource id to ViewDataBinding, using the default DataBindingComponent when
 * none is passed. The generated subclass fills the fields and implements setViewModel.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.authentication.R;
import com.dravinix.authentication.presentation.forgetpassword.ForgetPasswordViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract; create it through the factories below, which return the generated implementation.
 */
public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonLanguage;

  @NonNull
  public final MaterialButton buttonMain;

  @NonNull
  public final AppCompatEditText editTextEmail;

  @NonNull
  public final ImageView imageViewImage;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel; only the subclass's setViewModel writes it, and it may be null.
   */
  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonLanguage, MaterialButton buttonMain, AppCompatEditText editTextEmail, ImageView imageViewImage, TextView textViewMessage, TextView textViewTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLanguage = buttonLanguage;
    this.buttonMain = buttonMain;
    this.editTextEmail = editTextEmail;
    this.imageViewImage = imageViewImage;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  /**
   * Reached directly, or through setVariable with the BR.viewModel id; null is accepted.
   */
  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil; when none was set this is
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Leaves inflation, and the choice of the subclass to build, to ViewDataBinding, keyed by
    // R.layout.fragment_forget_password.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the forget-password layout, because the lookup is keyed by its
    // layout id.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
