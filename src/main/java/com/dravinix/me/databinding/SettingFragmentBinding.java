/*
 * Typed holder for the setting_fragment layout. It exposes about thirty members: setting-row
 * bindings, the avatar and edit images, the name, email and version texts, two section containers,
 * a progress loader group and the scroll view. It also holds one bindable SettingViewModel. The
 * constructor only stores what the subclass passes in, in parameter order; it does no lookup of
 * its own. The static inflate and bind factories all pass R.layout.setting_fragment to
 * ViewDataBinding, either inflating a new tree or wrapping one already inflated from that layout.
 */
package com.dravinix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.me.R;
import com.dravinix.me.presentation.setting.SettingViewModel;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

/**
 * Binding for setting_fragment. Most button fields are bindings of included layouts, not views, so
 * the actual views are reached through those bindings. dravinixToolBar is likewise a binding from
 * the resources module.
 */
public abstract class SettingFragmentBinding extends ViewDataBinding {
  /**
   * Typed as ButtonSettingStatusItemBinding, not ButtonSettingItemBinding, so its row reaches
   * different child views from the plain setting rows.
   */
  @NonNull
  public final ButtonSettingStatusItemBinding buttonAuthenticatorApp;

  /**
   * Every ButtonSettingItemBinding field from here to buttonLogout has the same type, so their
   * identity rests only on which constructor argument filled each one.
   */
  @NonNull
  public final ButtonSettingItemBinding buttonConnectToFitBit;

  @NonNull
  public final ButtonSettingItemBinding buttonContactUs;

  @NonNull
  public final ButtonSettingItemBinding buttonDownloads;

  @NonNull
  public final ButtonSettingItemBinding buttonEmployeeBenefits;

  @NonNull
  public final ButtonSettingItemBinding buttonFAQs;

  @NonNull
  public final ButtonSettingItemBinding buttonFamilySharing;

  @NonNull
  public final ButtonSettingItemBinding buttonFavorites;

  @NonNull
  public final ButtonSettingItemBinding buttonLanguage;

  @NonNull
  public final ButtonSettingItemBinding buttonLikeUs;

  @NonNull
  public final ButtonSettingItemBinding buttonLogout;

  /**
   * Shares the status-item type with buttonAuthenticatorApp; these are the only two members of
   * that type.
   */
  @NonNull
  public final ButtonSettingStatusItemBinding buttonPhoneNumber;

  @NonNull
  public final ButtonSettingItemBinding buttonPrivacyPolicy;

  @NonNull
  public final ButtonSettingItemBinding buttonRecoveryCodes;

  @NonNull
  public final ButtonSettingItemBinding buttonReferAFriend;

  @NonNull
  public final ButtonSettingItemBinding buttonScheduleReminders;

  @NonNull
  public final ButtonSettingItemBinding buttonSync;

  @NonNull
  public final ButtonSettingItemBinding buttonTermsOfService;

  /**
   * A plain view, unlike the row fields near it; it is reached directly rather than through a
   * nested binding.
   */
  @NonNull
  public final LinearLayoutCompat deviceSyncSettingsContainer;

  @NonNull
  public final ShapeableImageView editImageView;

  @NonNull
  public final ShapeableImageView imageViewAvatar;

  @NonNull
  public final TextView integrationTextView;

  /**
   * Comes from the resources module, so its child views are defined outside this module's layouts.
   */
  @NonNull
  public final DravinixToolbarBinding dravinixToolBar;

  @NonNull
  public final LinearLayoutCompat mobileAuthenticationContainer;

  @NonNull
  public final TextView mobileAuthenticationTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * progressBarLoading, progressBarMessage and progressLoader are three separate members; each
   * must be shown or hidden on its own, as nothing here links them.
   */
  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final AppCompatTextView progressBarMessage;

  @NonNull
  public final LinearLayoutCompat progressLoader;

  @NonNull
  public final AppCompatTextView textViewEmail;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewVersion;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Every argument is positional, and sixteen of them share the type ButtonSettingItemBinding, so
   * a swap among them compiles and silently binds a field to the wrong row. Extending or
   * reordering this list needs the subclass call changed in step.
   */
  protected SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonSettingStatusItemBinding buttonAuthenticatorApp,
      ButtonSettingItemBinding buttonConnectToFitBit, ButtonSettingItemBinding buttonContactUs,
      ButtonSettingItemBinding buttonDownloads, ButtonSettingItemBinding buttonEmployeeBenefits,
      ButtonSettingItemBinding buttonFAQs, ButtonSettingItemBinding buttonFamilySharing,
      ButtonSettingItemBinding buttonFavorites, ButtonSettingItemBinding buttonLanguage,
      ButtonSettingItemBinding buttonLikeUs, ButtonSettingItemBinding buttonLogout,
      ButtonSettingStatusItemBinding buttonPhoneNumber,
      ButtonSettingItemBinding buttonPrivacyPolicy, ButtonSettingItemBinding buttonRecoveryCodes,
      ButtonSettingItemBinding buttonReferAFriend,
      ButtonSettingItemBinding buttonScheduleReminders, ButtonSettingItemBinding buttonSync,
      ButtonSettingItemBinding buttonTermsOfService,
      LinearLayoutCompat deviceSyncSettingsContainer, ShapeableImageView editImageView,
      ShapeableImageView imageViewAvatar, TextView integrationTextView,
      DravinixToolbarBinding dravinixToolBar, LinearLayoutCompat mobileAuthenticationContainer,
      TextView mobileAuthenticationTitle, NestedScrollView nestedScrollView,
      ProgressBar progressBarLoading, AppCompatTextView progressBarMessage,
      LinearLayoutCompat progressLoader, AppCompatTextView textViewEmail,
      AppCompatTextView textViewName, AppCompatTextView textViewVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAuthenticatorApp = buttonAuthenticatorApp;
    this.buttonConnectToFitBit = buttonConnectToFitBit;
    this.buttonContactUs = buttonContactUs;
    this.buttonDownloads = buttonDownloads;
    this.buttonEmployeeBenefits = buttonEmployeeBenefits;
    this.buttonFAQs = buttonFAQs;
    this.buttonFamilySharing = buttonFamilySharing;
    this.buttonFavorites = buttonFavorites;
    this.buttonLanguage = buttonLanguage;
    this.buttonLikeUs = buttonLikeUs;
    this.buttonLogout = buttonLogout;
    this.buttonPhoneNumber = buttonPhoneNumber;
    this.buttonPrivacyPolicy = buttonPrivacyPolicy;
    this.buttonRecoveryCodes = buttonRecoveryCodes;
    this.buttonReferAFriend = buttonReferAFriend;
    this.buttonScheduleReminders = buttonScheduleReminders;
    this.buttonSync = buttonSync;
    this.buttonTermsOfService = buttonTermsOfService;
    this.deviceSyncSettingsContainer = deviceSyncSettingsContainer;
    this.editImageView = editImageView;
    this.imageViewAvatar = imageViewAvatar;
    this.integrationTextView = integrationTextView;
    this.dravinixToolBar = dravinixToolBar;
    this.mobileAuthenticationContainer = mobileAuthenticationContainer;
    this.mobileAuthenticationTitle = mobileAuthenticationTitle;
    this.nestedScrollView = nestedScrollView;
    this.progressBarLoading = progressBarLoading;
    this.progressBarMessage = progressBarMessage;
    this.progressLoader = progressLoader;
    this.textViewEmail = textViewEmail;
    this.textViewName = textViewName;
    this.textViewVersion = textViewVersion;
  }

  /**
   * Abstract here, so whether setting a model triggers a rebind depends on the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  /**
   * Returns the model last stored, or null if setViewModel has not yet been called.
   */
  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the root gets no parent-derived layout params and the
   * caller attaches it.
   */
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, null, false, component);
  }

  /**
   * Wraps views already inflated from setting_fragment; the result is cast to this type.
   */
  public static SettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingFragmentBinding)bind(component, view, R.layout.setting_fragment);
  }
}
