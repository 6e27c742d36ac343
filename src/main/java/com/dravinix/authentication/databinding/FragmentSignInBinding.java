/*
 * Abstract binding for the fragment_sign_in layout. It exposes typed references to the sign-in
 * form's views: the email and password fields, the header, subtext and email-error texts, the
 * login, forgot-password, Facebook, SSO and language buttons, the "or" title and a toolbar. It
 * also holds a bindable SignInViewModel variable. Its static factories inflate the layout or bind
 * an existing root, all passing the same layout id to ViewDataBinding.inflateInternal or bind.
 * setViewModel is abstract, so the concrete subclass decides how mViewModel is stored and applied
 * to the views.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.authentication.R;
import com.dravinix.authentication.presentation.signin.SignInViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSignInForgetPassword;

  @NonNull
  public final MaterialButton buttonSignInLogIn;

  /**
   * An AppCompatEditText, while the password below is a TextInputEditText, so their APIs differ.
   */
  @NonNull
  public final AppCompatEditText emailEditTextView;

  @NonNull
  public final TextInputEditText etSignInPassword;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final AppCompatButton ibSignInLanguage;

  @NonNull
  public final MaterialButton loginWithFacebook;

  @NonNull
  public final MaterialButton loginWithSSOButton;

  /**
   * A separate text view for email errors, rather than an error set on the field itself.
   */
  @NonNull
  public final TextView signInEmailErrorTextView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final AppCompatTextView titleOr;

  /**
   * A plain Toolbar widget, not an included binding, so it is used directly as a View.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the concrete subclass can assign it in setViewModel; it is null until that call.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * The view arguments are stored one to one in the final fields, so the subclass must pass them
   * in this parameter order.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonSignInForgetPassword, MaterialButton buttonSignInLogIn, AppCompatEditText emailEditTextView, TextInputEditText etSignInPassword, TextView headerTextView, AppCompatButton ibSignInLanguage, MaterialButton loginWithFacebook, MaterialButton loginWithSSOButton, TextView signInEmailErrorTextView, TextView subTextView, AppCompatTextView titleOr, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignInForgetPassword = buttonSignInForgetPassword;
    this.buttonSignInLogIn = buttonSignInLogIn;
    this.emailEditTextView = emailEditTextView;
    this.etSignInPassword = etSignInPassword;
    this.headerTextView = headerTextView;
    this.ibSignInLanguage = ibSignInLanguage;
    this.loginWithFacebook = loginWithFacebook;
    this.loginWithSSOButton = loginWithSSOButton;
    this.signInEmailErrorTextView = signInEmailErrorTextView;
    this.subTextView = subTextView;
    this.titleOr = titleOr;
    this.toolbar = toolbar;
  }

  /**
   * The layout's only declared variable; the implementation is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths pass R.layout.fragment_sign_in, which selects the concrete binding for
    // this layout.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root is detached and must be added by
    // the caller.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of fragment_sign_in, because the lookup is keyed by that
    // layout id.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
