/*
 * Abstract data-binding base for classes_main_fragment. It exposes the layout's container,
 * divider, header text and two RecyclerViews as fields, plus a ClassesMainViewModel variable. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.classes_main_fragment, which supply the concrete subclass that implements setViewModel.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dravinix.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinix.classes.R;
import com.dravinix.classes.presentation.main.ClassesMainViewModel;

/**
 * A view binding class for the layout classes_main_fragment.xml.
 *
 * <p>The binding class provides direct links for all the views within a layout by id.
 */
public abstract class ClassesMainFragmentBinding extends ViewDataBinding {
  @Bindable
  protected ClassesMainViewModel mViewModel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView liveClassesTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGrid;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are already cast from the subclass's mapped bindings array.
   */
  protected ClassesMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View divider, AppCompatTextView liveClassesTextView,
      RecyclerView recyclerView, RecyclerView recyclerViewGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.liveClassesTextView = liveClassesTextView;
    this.recyclerView = recyclerView;
    this.recyclerViewGrid = recyclerViewGrid;
  }

  @Nullable
  public ClassesMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ClassesMainViewModel viewModel);

  @NonNull
  public static ClassesMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassesMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates classes_main_fragment into the given root, honouring attachToRoot,
    // and returns the binding created for it.
    return ViewDataBinding.<ClassesMainFragmentBinding>inflateInternal(inflater, R.layout.classes_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClassesMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassesMainFragmentBinding>inflateInternal(inflater, R.layout.classes_main_fragment, null, false, component);
  }

  public static ClassesMainFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassesMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from classes_main_fragment.
    return (ClassesMainFragmentBinding)bind(component, view, R.layout.classes_main_fragment);
  }
}
