/*
 * Declares typed fields for the referral screen's views: an included toolbar binding, a scroll
 * container, referral code and copy texts, an email field, a domain spinner and two buttons. A
 * subclass constructor fills the fields. The static inflate and bind methods go through
 * ViewDataBinding, which builds the concrete binding for R.layout.referral_activity. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.dravinix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.setting.R;

/**
 * Data-binding base for referral_activity: a field per view with an id.
 */
public abstract class ReferralActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;

  @NonNull
  public final androidx.core.widget.NestedScrollView svReferral;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReferral;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReferralCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReferralCopy;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etSignInEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spinnerEmailDomains;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonReferralSendEmail;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonReferralShare;


  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The view fields are assigned only
   * here, so subclasses must pass them already resolved.
   */
  protected ReferralActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dravinix.resources.databinding.DravinixToolbarBinding toolbar,
      androidx.core.widget.NestedScrollView svReferral,
      androidx.constraintlayout.widget.ConstraintLayout clReferral,
      androidx.appcompat.widget.AppCompatTextView tvReferralCode,
      androidx.appcompat.widget.AppCompatTextView tvReferralCopy,
      com.google.android.material.textfield.TextInputEditText etSignInEmail,
      androidx.appcompat.widget.AppCompatSpinner spinnerEmailDomains,
      com.google.android.material.button.MaterialButton buttonReferralSendEmail,
      com.google.android.material.button.MaterialButton buttonReferralShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.svReferral = svReferral;
    this.clReferral = clReferral;
    this.tvReferralCode = tvReferralCode;
    this.tvReferralCopy = tvReferralCopy;
    this.etSignInEmail = etSignInEmail;
    this.spinnerEmailDomains = spinnerEmailDomains;
    this.buttonReferralSendEmail = buttonReferralSendEmail;
    this.buttonReferralShare = buttonReferralShare;
  }

  @NonNull
  public static ReferralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload behaves like the deprecated one below called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.referral_activity into root, attaching only if
    // attachToRoot is true, and returns the binding the data-binding library creates for it.
    return ViewDataBinding.<ReferralActivityBinding>inflateInternal(inflater, R.layout.referral_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReferralActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no root and no attachment, so the returned root has no parent.
    return ViewDataBinding.<ReferralActivityBinding>inflateInternal(inflater, R.layout.referral_activity, null, false, component);
  }

  public static ReferralActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferralActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id, and the cast narrows it;
    // view must be the root of a referral_activity layout.
    return (ReferralActivityBinding)bind(component, view, R.layout.referral_activity);
  }
}
