/*
 * Declares typed references to the views of the topic selection layout together with a bindable
 * view model slot, while a concrete subclass supplies setViewModel and the binding logic. Callers
 * get an instance through the static inflate or bind overloads. Each of these passes this layout's
 * resource id to the data binding base class and casts the result back to this type. The overloads
 * without a component argument supply the default binding component. The fields are final and set
 * once in the protected constructor, so each instance keeps the same views for its lifetime.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.dravinix.common.info.InfoBannerView;
import com.dravinix.eap.R;
import com.dravinix.eap.presentation.select_topics.SelectTopicsViewModel;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public abstract class SelectTopicsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayoutCompat chipGroupsContainerLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final ChipGroup groupChipGroup;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final InfoBannerView helplineBanner;

  /**
   * nextButton is a ConstraintLayout while the MaterialButton is held in button, so click handling
   * code must pick the right one.
   */
  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final TextView nextButtonHintTextView;

  @NonNull
  public final TextView orTextView;

  /**
   * A ContentLoadingProgressBar, whose show and hide calls apply a minimum delay before appearing
   * and a minimum time on screen.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView showAllTextView;

  /**
   * Binding for the included toolbar layout, not a view; its children are reached through its own
   * fields.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  @NonNull
  public final ChipGroup topicsChipGroup;

  @NonNull
  public final TextView topicsHintTextView;

  @NonNull
  public final TextView topicsTextView;

  @NonNull
  public final LinearLayoutCompat transparentShadeContainer;

  /**
   * Null until the subclass's setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected SelectTopicsViewModel mViewModel;

  /**
   * Parameters arrive in the same alphabetical order as the fields, so any change here requires
   * the subclass's super call to match it position by position.
   */
  protected SelectTopicsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, LinearLayoutCompat chipGroupsContainerLayout,
      TextView descriptionTextView, ConstraintLayout divider, ChipGroup groupChipGroup,
      LinearLayout groupContainer, InfoBannerView helplineBanner, ConstraintLayout nextButton,
      TextView nextButtonHintTextView, TextView orTextView, ContentLoadingProgressBar progressBar,
      NestedScrollView scrollView, TextView showAllTextView, DravinixToolbarBinding toolbar,
      ChipGroup topicsChipGroup, TextView topicsHintTextView, TextView topicsTextView,
      LinearLayoutCompat transparentShadeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.chipGroupsContainerLayout = chipGroupsContainerLayout;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.groupChipGroup = groupChipGroup;
    this.groupContainer = groupContainer;
    this.helplineBanner = helplineBanner;
    this.nextButton = nextButton;
    this.nextButtonHintTextView = nextButtonHintTextView;
    this.orTextView = orTextView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.showAllTextView = showAllTextView;
    this.toolbar = toolbar;
    this.topicsChipGroup = topicsChipGroup;
    this.topicsHintTextView = topicsHintTextView;
    this.topicsTextView = topicsTextView;
    this.transparentShadeContainer = transparentShadeContainer;
  }

  public abstract void setViewModel(@Nullable SelectTopicsViewModel viewModel);

  @Nullable
  public SelectTopicsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectTopicsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers without one take the same path as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTopicsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectTopicsFragmentBinding>inflateInternal(inflater, R.layout.select_topics_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTopicsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTopicsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds getRoot to its own hierarchy.
    return ViewDataBinding.<SelectTopicsFragmentBinding>inflateInternal(inflater, R.layout.select_topics_fragment, null, false, component);
  }

  public static SelectTopicsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTopicsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base bind keyed by this layout's id and casts its result to this type.
    return (SelectTopicsFragmentBinding)bind(component, view, R.layout.select_topics_fragment);
  }
}
