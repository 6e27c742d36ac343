/*
 * Gives typed access to the views of the practises_details_fragment layout: the description text,
 * the chip group with three type chips, the progress bar, the no-results block, the list and the
 * included toolbar. It also holds the details view model as a bindable variable. setViewModel is
 * left to the concrete class, while getViewModel only reads the stored field. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and pass it on. Every inflate
 * and bind path therefore ends in ViewDataBinding building the concrete class for this layout id.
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

public abstract class PractisesDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.LinearLayout noResultsLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.chip.ChipGroup tabLayout;

  /**
   * Holds the binding of the included toolbar layout rather than a view; the toolbar's own views
   * are reached through its fields.
   */
  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;

  @NonNull
  public final com.google.android.material.chip.Chip type25;

  @NonNull
  public final com.google.android.material.chip.Chip typeAll;

  @NonNull
  public final com.google.android.material.chip.Chip typeOver5;

  /**
   * Written only by the concrete setViewModel. It is null until a model is set, and it can be set
   * back to null.
   */
  @Bindable
  protected com.dravinix.explore.presentation.practises.details.PractisesDetailsViewModel mViewModel;

  protected PractisesDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView description, android.widget.LinearLayout noResultsLayout, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, com.google.android.material.chip.ChipGroup tabLayout, com.dravinix.resources.databinding.DravinixToolbarBinding toolbar, com.google.android.material.chip.Chip type25, com.google.android.material.chip.Chip typeAll, com.google.android.material.chip.Chip typeOver5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.noResultsLayout = noResultsLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.type25 = type25;
    this.typeAll = typeAll;
    this.typeOver5 = typeOver5;
  }

  public abstract void setViewModel(@Nullable com.dravinix.explore.presentation.practises.details.PractisesDetailsViewModel viewModel);

  @Nullable
  public com.dravinix.explore.presentation.practises.details.PractisesDetailsViewModel getViewModel() {
    // Returns whatever the last setViewModel call stored, or null if none has run.
    return mViewModel;
  }

  @NonNull
  public static PractisesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PractisesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PractisesDetailsFragmentBinding>inflateInternal(inflater, R.layout.practises_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PractisesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PractisesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's top view is created unattached and without a parent's layout
    // parameters, so the caller must add it to a container.
    return ViewDataBinding.<PractisesDetailsFragmentBinding>inflateInternal(inflater, R.layout.practises_details_fragment, null, false, component);
  }

  public static PractisesDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PractisesDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from practises_details_fragment, and the result is cast to
    // this type.
    return (PractisesDetailsFragmentBinding)bind(component, view, R.layout.practises_details_fragment);
  }
}
