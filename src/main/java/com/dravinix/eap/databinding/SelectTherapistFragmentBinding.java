/*
 * Declares the typed view fields and the bindable view model slot for the therapist selection
 * layout, while a concrete subclass supplies setViewModel and the binding logic. Every static
 * inflate and bind overload funnels into the data binding base class with this layout's resource
 * id and casts the result back to this type. The overloads without a component argument pass the
 * default binding component.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dravinix.eap.R;
import com.dravinix.eap.presentation.select_therapist.SelectTherapistViewModel;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public abstract class SelectTherapistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonTherapistNext;

  @NonNull
  public final RecyclerView rvSelectTherapistTherapistList;

  @NonNull
  public final DravinixToolbarBinding toolbar;

  /**
   * Read through getViewModel and written by the subclass's setViewModel; it stays null until one
   * is set.
   */
  @Bindable
  protected SelectTherapistViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed through
   * unchanged to the base class.
   */
  protected SelectTherapistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonTherapistNext, RecyclerView rvSelectTherapistTherapistList,
      DravinixToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTherapistNext = buttonTherapistNext;
    this.rvSelectTherapistTherapistList = rvSelectTherapistTherapistList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SelectTherapistViewModel viewModel);

  @Nullable
  public SelectTherapistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectTherapistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTherapistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectTherapistFragmentBinding>inflateInternal(inflater, R.layout.select_therapist_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTherapistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTherapistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to its own
    // hierarchy.
    return ViewDataBinding.<SelectTherapistFragmentBinding>inflateInternal(inflater, R.layout.select_therapist_fragment, null, false, component);
  }

  public static SelectTherapistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTherapistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base bind keyed by this layout's id and casts its result to this type.
    return (SelectTherapistFragmentBinding)bind(component, view, R.layout.select_therapist_fragment);
  }
}
