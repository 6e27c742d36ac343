/*
 * Declares the data binding class for the magic-link-expired layout, which exposes three public
 * view fields: a main button, a language button and the toolbar. The static inflate and bind
 * factories pass this layout's resource id to ViewDataBinding, using the default
 * DataBindingComponent when none is given. The generated subclass fills the fields.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.authentication.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract; instances come from the factories below.
 */
public abstract class FragmentMagicLinkExpiredBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBackToLogin;

  @NonNull
  public final AppCompatButton ibSignUpLanguage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentMagicLinkExpiredBindingImpl passes zero.
   */
  protected FragmentMagicLinkExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonBackToLogin, AppCompatButton ibSignUpLanguage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackToLogin = buttonBackToLogin;
    this.ibSignUpLanguage = ibSignUpLanguage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMagicLinkExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil; when none was set this is
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagicLinkExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Leaves inflation, and the choice of the subclass to build, to ViewDataBinding, keyed by
    // R.layout.fragment_magic_link_expired.
    return ViewDataBinding.<FragmentMagicLinkExpiredBinding>inflateInternal(inflater, R.layout.fragment_magic_link_expired, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMagicLinkExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagicLinkExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentMagicLinkExpiredBinding>inflateInternal(inflater, R.layout.fragment_magic_link_expired, null, false, component);
  }

  public static FragmentMagicLinkExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMagicLinkExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the magic-link-expired layout, because the lookup is keyed by its
    // layout id.
    return (FragmentMagicLinkExpiredBinding)bind(component, view, R.layout.fragment_magic_link_expired);
  }
}
