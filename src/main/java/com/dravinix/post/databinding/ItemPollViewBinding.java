/*
 * Exposes the five views with ids in the item_poll_view layout as final fields, and provides
 * static ways to obtain a binding: inflate creates the views from the layout, while bind wraps
 * views that already exist. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload beside it. The concrete object
 * is an ItemPollViewBindingImpl, which getDataBinder in DataBinderMapperImpl constructs for this
 * layout.
 */
package com.dravinix.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.post.R;

public abstract class ItemPollViewBinding extends ViewDataBinding {
  /**
   * Fields are final and set only in the constructor, from views the subclass pulls out of its
   * mapped array.
   */
  @NonNull
  public final AppCompatImageView ellipseItemImageView;

  @NonNull
  public final AppCompatTextView percentTextView;

  @NonNull
  public final TextView pollItemTextView;

  @NonNull
  public final ConstraintLayout pollProgressBorderLayout;

  @NonNull
  public final ConstraintLayout pollProgressTracker;

  /**
   * Views arrive in alphabetical parameter order, not in the slot order of the subclass's
   * sViewsWithIds; ItemPollViewBindingImpl passes 0 as _localFieldCount.
   */
  protected ItemPollViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ellipseItemImageView, AppCompatTextView percentTextView,
      TextView pollItemTextView, ConstraintLayout pollProgressBorderLayout,
      ConstraintLayout pollProgressTracker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellipseItemImageView = ellipseItemImageView;
    this.percentTextView = percentTextView;
    this.pollItemTextView = pollItemTextView;
    this.pollProgressBorderLayout = pollProgressBorderLayout;
    this.pollProgressTracker = pollProgressTracker;
  }

  /**
   * root supplies layout params for the new views and becomes their parent only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemPollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_poll_view and builds the binding through the mapper,
    // so the layout root must carry the tag "layout/item_poll_view_0" that DataBinderMapperImpl
    // checks.
    return ViewDataBinding.<ItemPollViewBinding>inflateInternal(inflater, R.layout.item_poll_view, root, attachToRoot, component);
  }

  /**
   * Never attaches: it reaches the overload that passes a null root and false.
   */
  @NonNull
  public static ItemPollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPollViewBinding>inflateInternal(inflater, R.layout.item_poll_view, null, false, component);
  }

  /**
   * Creates no views; view must be the root of an inflated item_poll_view, or DataBinderMapperImpl
   * throws for a missing or different tag.
   */
  public static ItemPollViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ItemPollViewBindingImpl, a subclass, for this
    // layout id.
    return (ItemPollViewBinding)bind(component, view, R.layout.item_poll_view);
  }
}
