/*
 * Gives typed access to the views of the practises_fragment layout: the breathe and focus cards,
 * their container layout, the progress bar and the list. It also holds the practises view model as
 * a bindable variable. The concrete class fills the view fields once through the constructor and
 * implements setViewModel, while getViewModel only reads the stored field. Each inflate or bind
 * overload either takes a component or fetches DataBindingUtil.getDefaultComponent() and forwards
 * to the overload that does.
 */
package com.dravinix.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.explore.R;

public abstract class PractisesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView breatheCard;

  @NonNull
  public final android.widget.LinearLayout breatheFocusContainerLayout;

  @NonNull
  public final com.google.android.material.card.MaterialCardView focusCard;

  @NonNull
  public final android.widget.ProgressBar pbPractises;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Set only through the concrete setViewModel, and null until then.
   */
  @Bindable
  protected com.dravinix.explore.presentation.practises.PractisesViewModel mViewModel;

  protected PractisesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView breatheCard, android.widget.LinearLayout breatheFocusContainerLayout, com.google.android.material.card.MaterialCardView focusCard, android.widget.ProgressBar pbPractises, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breatheCard = breatheCard;
    this.breatheFocusContainerLayout = breatheFocusContainerLayout;
    this.focusCard = focusCard;
    this.pbPractises = pbPractises;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.dravinix.explore.presentation.practises.PractisesViewModel viewModel);

  @Nullable
  public com.dravinix.explore.presentation.practises.PractisesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PractisesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PractisesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false it comes back
    // unattached but still carries layout parameters made for root.
    return ViewDataBinding.<PractisesFragmentBinding>inflateInternal(inflater, R.layout.practises_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PractisesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PractisesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout_ attributes on the top view are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<PractisesFragmentBinding>inflateInternal(inflater, R.layout.practises_fragment, null, false, component);
  }

  public static PractisesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PractisesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from the practises_fragment layout, because the result is cast to this
    // type.
    return (PractisesFragmentBinding)bind(component, view, R.layout.practises_fragment);
  }
}
