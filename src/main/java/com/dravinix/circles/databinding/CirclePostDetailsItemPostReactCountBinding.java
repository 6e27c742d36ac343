/*
 * Holds typed references to the views of the circle_post_details_item_post_react_count layout: the
 * love reaction icon and its count, the comment count text and the share container. Callers get an
 * instance from a static inflate overload, which inflates that layout and wraps it, or from bind,
 * which wraps a view already inflated from it. The subclass assigns each final field once in its
 * constructor. The root view is not exposed as a field here.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.R;

public abstract class CirclePostDetailsItemPostReactCountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView commentCount;

  @NonNull
  public final AppCompatTextView reactionLoveCount;

  @NonNull
  public final AppCompatImageView reactionLoveIcon;

  @NonNull
  public final LinearLayoutCompat shareContainer;

  /**
   * Takes the four views already found and cast by the subclass; the parameters follow the
   * alphabetical field order, not the order the views appear in the layout.
   */
  protected CirclePostDetailsItemPostReactCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView commentCount,
      AppCompatTextView reactionLoveCount,
      AppCompatImageView reactionLoveIcon,
      LinearLayoutCompat shareContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.reactionLoveCount = reactionLoveCount;
    this.reactionLoveIcon = reactionLoveIcon;
    this.shareContainer = shareContainer;
  }

  @NonNull
  public static CirclePostDetailsItemPostReactCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclePostDetailsItemPostReactCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller must attach
    // the returned root view itself.
    return ViewDataBinding.<CirclePostDetailsItemPostReactCountBinding>inflateInternal(inflater, R.layout.circle_post_details_item_post_react_count, root, attachToRoot, component);
  }

  @NonNull
  public static CirclePostDetailsItemPostReactCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclePostDetailsItemPostReactCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<CirclePostDetailsItemPostReactCountBinding>inflateInternal(inflater, R.layout.circle_post_details_item_post_react_count, null, false, component);
  }

  public static CirclePostDetailsItemPostReactCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclePostDetailsItemPostReactCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from circle_post_react_count's layout id,
    // the same one the inflate overloads use.
    return (CirclePostDetailsItemPostReactCountBinding)bind(component, view, R.layout.circle_post_details_item_post_react_count);
  }
}
