/*
 * Abstract data-binding holder for the post_detail_activity layout, exposing its single
 * FragmentContainerView. The static inflate and bind methods pass the work to ViewDataBinding,
 * which builds the concrete subclass for this layout id, and return that subclass cast to this
 * type. Overloads that take no component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravinix.circles.R;

public abstract class PostDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerViewPostDetail;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the concrete subclass passes 0.
   */
  protected PostDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerViewPostDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewPostDetail = fragmentContainerViewPostDetail;
  }

  @NonNull
  public static PostDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.post_detail_activity and returns the binding mapped to
    // that layout id.
    return (PostDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PostDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated root's layout_ attributes are not turned into LayoutParams,
    // so the returned view is detached and has no parent parameters.
    return (PostDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_detail_activity, null, false, component);
  }

  public static PostDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for R.layout.post_detail_activity and binds it to an existing
    // view hierarchy instead of inflating a new one.
    return (PostDetailActivityBinding)bind(component, view, R.layout.post_detail_activity);
  }
}
