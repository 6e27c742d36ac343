/*
 * Typed access to the assess_fragment layout. It exposes its info banner and recycler views as
 * final fields and holds the AssessViewModel variable, which a subclass writes through
 * setViewModel. The inflate methods inflate the layout and bind it in one step, while bind
 * attaches to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take it explicitly.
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

public abstract class AssessFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view slots found for the layout; declared non-null, so
   * the layout is expected to contain this view.
   */
  @NonNull
  public final com.dravinix.common.info.InfoBannerView infoBannerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected com.dravinix.explore.presentation.assess.AssessViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the shown subclass
   * passes 0.
   */
  protected AssessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dravinix.common.info.InfoBannerView infoBannerView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBannerView = infoBannerView;
    this.recyclerView = recyclerView;
  }

  /**
   * Each concrete binding decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable com.dravinix.explore.presentation.assess.AssessViewModel viewModel);

  @Nullable
  public com.dravinix.explore.presentation.assess.AssessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AssessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and with it which binding class the base code
    // builds.
    return ViewDataBinding.<AssessFragmentBinding>inflateInternal(inflater, R.layout.assess_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root view is not attached and gets no layout params from
    // a container.
    return ViewDataBinding.<AssessFragmentBinding>inflateInternal(inflater, R.layout.assess_fragment, null, false, component);
  }

  public static AssessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssessFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view; the cast then narrows it to this type.
    return (AssessFragmentBinding)bind(component, view, R.layout.assess_fragment);
  }
}
