/*
 * Holds typed references to the views of the circle_therapist_list_fragment layout: an included
 * toolbar, exposed through its own DravinixToolbarBinding, and a RecyclerView. It also carries a
 * bindable CircleTherapistListViewModel. Callers get an instance from a static inflate overload or
 * from bind; the subclass assigns the view fields once in its constructor and supplies
 * setViewModel.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinix.circles.R;
import com.dravinix.circles.presentation.therapist_list.CircleTherapistListViewModel;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public abstract class CircleTherapistListFragmentBinding extends ViewDataBinding {
  /**
   * The included toolbar's own binding, so its child views are reached through this object.
   */
  @NonNull
  public final DravinixToolbarBinding dravinixToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel; it is null until
   * set.
   */
  @Bindable
  protected CircleTherapistListViewModel mViewModel;

  protected CircleTherapistListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DravinixToolbarBinding dravinixToolBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dravinixToolBar = dravinixToolBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass to store the model that getViewModel later returns.
   */
  public abstract void setViewModel(@Nullable CircleTherapistListViewModel viewModel);

  @Nullable
  public CircleTherapistListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CircleTherapistListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleTherapistListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<CircleTherapistListFragmentBinding>inflateInternal(inflater, R.layout.circle_therapist_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CircleTherapistListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleTherapistListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<CircleTherapistListFragmentBinding>inflateInternal(inflater, R.layout.circle_therapist_list_fragment, null, false, component);
  }

  public static CircleTherapistListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleTherapistListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from circle_therapist_list_fragment, the layout id
    // the inflate overloads use.
    return (CircleTherapistListFragmentBinding)bind(component, view, R.layout.circle_therapist_list_fragment);
  }
}
