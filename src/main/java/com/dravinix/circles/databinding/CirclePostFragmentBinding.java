/*
 * Holds typed references to the views of the circle_post_fragment layout: three sort buttons, a
 * ViewSwitcher, an included loading layout, and a ViewPortRecyclerView. It also carries a bindable
 * CirclePostViewModel. Callers get an instance from a static inflate overload or from bind, and
 * the subclass assigns the view fields once in its constructor. The view model is replaced through
 * the abstract setViewModel, either directly or through setVariable, and is read back with
 * getViewModel.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.R;
import com.dravinix.circles.presentation.circle.CirclePostViewModel;
import com.dravinix.common.recyclerview.view.ViewPortRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class CirclePostFragmentBinding extends ViewDataBinding {
  /**
   * The included loading layout's own binding, so its child views are reached through this object,
   * not through this class.
   */
  @NonNull
  public final LoadingCirclePostsBinding postsLoadingLayout;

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

  @Bindable
  protected CirclePostViewModel mViewModel;

  protected CirclePostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingCirclePostsBinding postsLoadingLayout,
      ViewSwitcher postsViewSwitcher,
      ViewPortRecyclerView recyclerView,
      MaterialButton sortNewButton,
      MaterialButton sortPopularButton,
      MaterialButton sortTrendingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postsLoadingLayout = postsLoadingLayout;
    this.postsViewSwitcher = postsViewSwitcher;
    this.recyclerView = recyclerView;
    this.sortNewButton = sortNewButton;
    this.sortPopularButton = sortPopularButton;
    this.sortTrendingButton = sortTrendingButton;
  }

  /**
   * Implemented by the subclass, which also routes setVariable calls with BR.viewModel here.
   */
  public abstract void setViewModel(@Nullable CirclePostViewModel viewModel);

  @Nullable
  public CirclePostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CirclePostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclePostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view.
    return ViewDataBinding.<CirclePostFragmentBinding>inflateInternal(inflater, R.layout.circle_post_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CirclePostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclePostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // yet.
    return ViewDataBinding.<CirclePostFragmentBinding>inflateInternal(inflater, R.layout.circle_post_fragment, null, false, component);
  }

  public static CirclePostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclePostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from circle_post_fragment, the layout id used by the
    // inflate overloads.
    return (CirclePostFragmentBinding)bind(component, view, R.layout.circle_post_fragment);
  }
}
