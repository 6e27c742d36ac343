/*
 * Declares the typed view references and the view-model slot for the choose-route data-binding
 * layout, together with the static factories that create it. Every inflate and bind overload ends
 * in a ViewDataBinding helper keyed by R.layout.fragment_choose_route. The concrete subclass
 * returned from there fills the final view fields through the protected constructor. The view
 * model is read back through getViewModel, while storing it is left to the subclass's
 * setViewModel.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dravinix.authentication.R;
import com.dravinix.authentication.presentation.chooseroute.ChoseRouteViewModel;

/**
 * Abstract with a protected constructor, so instances come only from the static factories below,
 * which return the data-binding runtime's concrete subclass.
 */
public abstract class FragmentChooseRouteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomActionsContainer;

  @NonNull
  public final MaterialButton continueWithEmailButton;

  @NonNull
  public final MaterialButton continueWithGroupCodeButton;

  @NonNull
  public final MaterialButton continueWithSSOButton;

  @NonNull
  public final TextView haveAnAccountTextView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final AppCompatButton ibChooseRouteLanguage;

  @NonNull
  public final MaterialButton loginWithFacebook;

  @NonNull
  public final ImageView setupImageView;

  @NonNull
  public final TextView termsAndPrivacyTextView;

  @NonNull
  public final AppCompatTextView titleOr;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topActionsContainer;

  /**
   * Backing field for the layout's viewModel variable; in this code only the subclass's
   * setViewModel writes it, so it stays null until that runs.
   */
  @Bindable
  protected ChoseRouteViewModel mViewModel;

  /**
   * Takes views that the subclass has already resolved and cast, in this parameter order; the
   * first three arguments go straight to ViewDataBinding unchanged.
   */
  protected FragmentChooseRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomActionsContainer, MaterialButton continueWithEmailButton,
      MaterialButton continueWithGroupCodeButton, MaterialButton continueWithSSOButton,
      TextView haveAnAccountTextView, LinearLayout headerContainer,
      AppCompatButton ibChooseRouteLanguage, MaterialButton loginWithFacebook,
      ImageView setupImageView, TextView termsAndPrivacyTextView, AppCompatTextView titleOr,
      TextView titleTextView, Toolbar toolbar, LinearLayout topActionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionsContainer = bottomActionsContainer;
    this.continueWithEmailButton = continueWithEmailButton;
    this.continueWithGroupCodeButton = continueWithGroupCodeButton;
    this.continueWithSSOButton = continueWithSSOButton;
    this.haveAnAccountTextView = haveAnAccountTextView;
    this.headerContainer = headerContainer;
    this.ibChooseRouteLanguage = ibChooseRouteLanguage;
    this.loginWithFacebook = loginWithFacebook;
    this.setupImageView = setupImageView;
    this.termsAndPrivacyTextView = termsAndPrivacyTextView;
    this.titleOr = titleOr;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.topActionsContainer = topActionsContainer;
  }

  public abstract void setViewModel(@Nullable ChoseRouteViewModel viewModel);

  @Nullable
  public ChoseRouteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot is passed through unchanged, so root both
   * supplies layout parameters and, when true, receives the inflated view.
   */
  @NonNull
  public static FragmentChooseRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overload that the root-taking one funnels into; the layout id decides
    // which layout is inflated.
    return ViewDataBinding.<FragmentChooseRouteBinding>inflateInternal(inflater, R.layout.fragment_choose_route, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseRouteBinding>inflateInternal(inflater, R.layout.fragment_choose_route, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentChooseRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id selecting this binding's concrete subclass.
    return (FragmentChooseRouteBinding)bind(component, view, R.layout.fragment_choose_route);
  }
}
