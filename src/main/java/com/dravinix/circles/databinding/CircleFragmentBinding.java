/*
 * Gives typed access to the nine views of circle_fragment and holds a CircleViewModel reference
 * for that layout. Callers inflate or bind through the static methods, then hand a view model to
 * setViewModel, which the concrete subclass implements. getViewModel returns whatever that setter
 * last stored. The static methods route the layout id through ViewDataBinding, and the
 * no-component overloads use DataBindingUtil.getDefaultComponent().
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.R;
import com.dravinix.circles.presentation.circle.CircleViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CircleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton btnFollowing;

  /**
   * Three separate image fields rather than a list, so each one is addressed by its own name.
   */
  @NonNull
  public final ShapeableImageView circleImageViewUser1;

  @NonNull
  public final ShapeableImageView circleImageViewUser2;

  @NonNull
  public final ShapeableImageView circleImageViewUser3;

  @NonNull
  public final TextView privateTextView;

  @NonNull
  public final TextView textViewFollowerCounts;

  @NonNull
  public final TextView textViewPostCounts;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Protected so the subclass setter can write it; the annotation marks it as a bindable property
   * of this binding.
   */
  @Bindable
  protected CircleViewModel mViewModel;

  /**
   * The nine view parameters arrive cast by the subclass; mViewModel is not set here and stays
   * null until setViewModel is called.
   */
  protected CircleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFollow,
      MaterialButton btnFollowing,
      ShapeableImageView circleImageViewUser1,
      ShapeableImageView circleImageViewUser2,
      ShapeableImageView circleImageViewUser3,
      TextView privateTextView,
      TextView textViewFollowerCounts,
      TextView textViewPostCounts,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.btnFollowing = btnFollowing;
    this.circleImageViewUser1 = circleImageViewUser1;
    this.circleImageViewUser2 = circleImageViewUser2;
    this.circleImageViewUser3 = circleImageViewUser3;
    this.privateTextView = privateTextView;
    this.textViewFollowerCounts = textViewFollowerCounts;
    this.textViewPostCounts = textViewPostCounts;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Accepts null, which clears the stored reference.
   */
  public abstract void setViewModel(@Nullable CircleViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public CircleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fragments usually pass their container with attachToRoot false and return the root view
   * themselves.
   */
  @NonNull
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleFragmentBinding>inflateInternal(inflater, R.layout.circle_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleFragmentBinding>inflateInternal(inflater, R.layout.circle_fragment, null, false, component);
  }

  /**
   * Binds a circle_fragment view that is already inflated, using the default component.
   */
  public static CircleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ensures the result is this binding type, so the cast succeeds.
    return (CircleFragmentBinding)bind(component, view, R.layout.circle_fragment);
  }
}
