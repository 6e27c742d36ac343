/*
 * Exposes the views of the circle_activity layout as typed final fields, so callers reach them
 * without looking each one up by id. The static inflate and bind overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those
 * overloads hand R.layout.circle_activity to ViewDataBinding, which builds the concrete subclass.
 * That subclass's constructor supplies all nine views in parameter order.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.dravinix.circles.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so that inflate and bind can return whichever concrete subclass the data binding
 * runtime builds for this layout, while callers see only the view fields.
 */
public abstract class CircleActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabCircleActivity;

  @NonNull
  public final FragmentContainerView fragmentContainerViewCircle;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the views the subclass has already located; the super call records the binding
   * component, the root view and how many observed local fields exist.
   */
  protected CircleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      ImageView buttonClose,
      ImageView buttonShare,
      CollapsingToolbarLayout collapsingToolbar,
      FloatingActionButton fabCircleActivity,
      FragmentContainerView fragmentContainerViewCircle,
      ImageView ivCircle,
      TabLayout tabs,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonClose = buttonClose;
    this.buttonShare = buttonShare;
    this.collapsingToolbar = collapsingToolbar;
    this.fabCircleActivity = fabCircleActivity;
    this.fragmentContainerViewCircle = fragmentContainerViewCircle;
    this.ivCircle = ivCircle;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  /**
   * With a non-null root and attachToRoot false, the view gets layout params from that parent but
   * is not added to it.
   */
  @NonNull
  public static CircleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleActivityBinding>inflateInternal(inflater, R.layout.circle_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root view gets no layout params from any
   * container.
   */
  @NonNull
  public static CircleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleActivityBinding>inflateInternal(inflater, R.layout.circle_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from circle_activity; the lookup is keyed by that
   * layout id, so a view from another layout does not yield this type.
   */
  public static CircleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the circle_activity layout id selects this binding class.
    return (CircleActivityBinding)bind(component, view, R.layout.circle_activity);
  }
}
