/*
 * Abstract binding for circles_main_fragment. It exposes two nested bindings (empty state and
 * loading placeholder), a ViewSwitcher, a ViewPortRecyclerView, three sort buttons inside a
 * horizontal scroll container, and a bindable MainCirclesViewModel. The subclass resolves and
 * casts every view and passes them to the constructor in a fixed order. The static factories
 * either inflate the layout or wrap a view that is already inflated.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.R;
import com.dravinix.circles.presentation.main.MainCirclesViewModel;
import com.dravinix.common.recyclerview.view.ViewPortRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class CirclesMainFragmentBinding extends ViewDataBinding {
  /**
   * This is a binding of its own rather than a view; reach the views it holds through this object.
   */
  @NonNull
  public final CircleEmptyBinding emptySpace;

  @NonNull
  public final LoadingCirclePostsBinding postsLoadingLayout;

  /**
   * A ViewSwitcher shows one of its children at a time.
   */
  @NonNull
  public final ViewSwitcher postsViewSwitcher;

  @NonNull
  public final ViewPortRecyclerView recyclerView;

  @NonNull
  public final MaterialButton sortNewButton;

  @NonNull
  public final MaterialButton sortPopularButton;

  @NonNull
  public final MaterialButton sortTrendingButton;

  @NonNull
  public final HorizontalScrollView sortingButtonsContainer;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected MainCirclesViewModel mViewModel;

  protected CirclesMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleEmptyBinding emptySpace,
      LoadingCirclePostsBinding postsLoadingLayout,
      ViewSwitcher postsViewSwitcher,
      ViewPortRecyclerView recyclerView,
      MaterialButton sortNewButton,
      MaterialButton sortPopularButton,
      MaterialButton sortTrendingButton,
      HorizontalScrollView sortingButtonsContainer) {
    // Parameters follow the alphabetical order of the field names, not the position of the views
    // in the layout, so the subclass must pass the views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySpace = emptySpace;
    this.postsLoadingLayout = postsLoadingLayout;
    this.postsViewSwitcher = postsViewSwitcher;
    this.recyclerView = recyclerView;
    this.sortNewButton = sortNewButton;
    this.sortPopularButton = sortPopularButton;
    this.sortTrendingButton = sortTrendingButton;
    this.sortingButtonsContainer = sortingButtonsContainer;
  }

  public abstract void setViewModel(@Nullable MainCirclesViewModel viewModel);

  @Nullable
  public MainCirclesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CirclesMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. The view joins root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclesMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesMainFragmentBinding>inflateInternal(inflater, R.layout.circles_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CirclesMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout attributes on the XML root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclesMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CirclesMainFragmentBinding>inflateInternal(inflater, R.layout.circles_main_fragment, null, false, component);
  }

  public static CirclesMainFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclesMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CirclesMainFragmentBinding)bind(component, view, R.layout.circles_main_fragment);
  }
}
