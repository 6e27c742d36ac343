/*
 * Declares the abstract data binding for the fragment_class_category layout. It exposes a nested
 * toolbar binding, a RecyclerView and a bindable view model, and leaves setViewModel to the
 * concrete subclass. The static inflate and bind overloads route through inflateInternal or the
 * base bind method, each given R.layout.fragment_class_category.
 */
package com.dravinix.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinix.classes.R;
import com.dravinix.classes.presentation.class_category.ClassCategoryViewModel;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentClassCategoryBinding extends ViewDataBinding {
  /**
   * A child binding of an included layout; the subclass registers it so that its updates run
   * through this binding.
   */
  @NonNull
  public final DravinixToolbarBinding dravinixToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected ClassCategoryViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, the toolbar binding being the one observed field.
   */
  protected FragmentClassCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DravinixToolbarBinding dravinixToolBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dravinixToolBar = dravinixToolBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ClassCategoryViewModel viewModel);

  @Nullable
  public ClassCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClassCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassCategoryBinding>inflateInternal(inflater, R.layout.fragment_class_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach mean the caller must place the returned root in a
    // container.
    return ViewDataBinding.<FragmentClassCategoryBinding>inflateInternal(inflater, R.layout.fragment_class_category, null, false, component);
  }

  public static FragmentClassCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from this layout.
    return (FragmentClassCategoryBinding)bind(component, view, R.layout.fragment_class_category);
  }
}
