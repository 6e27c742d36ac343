/*
 * Exposes the six views of a result list item as public final fields: a LinearLayout container,
 * two ImageViews (image and ivQuizResultItem) and three TextViews (type, title, subTitle). It
 * offers inflate and bind factories for quiz_result_item. Inflation goes through
 * ViewDataBinding.inflateInternal with DataBindingUtil.getDefaultComponent() unless a component is
 * passed, and bind wraps an existing view. The subclass finds the views and passes them to the
 * protected constructor.
 */
package com.dravinix.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.quiz.R;

public abstract class QuizResultItemBinding extends ViewDataBinding {
  /**
   * A LinearLayout inside the item, separate from the root LinearLayout that the subclass keeps in
   * its private field.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView ivQuizResultItem;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView type;

  /**
   * Takes views in field-name order (container, image, ivQuizResultItem, subTitle, title, type).
   * The two ImageViews share a type, as do the three TextViews, so the compiler cannot catch a
   * swapped argument.
   */
  protected QuizResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.ImageView image, android.widget.ImageView ivQuizResultItem, android.widget.TextView subTitle, android.widget.TextView title, android.widget.TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.ivQuizResultItem = ivQuizResultItem;
    this.subTitle = subTitle;
    this.title = title;
    this.type = type;
  }

  @NonNull
  public static QuizResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<QuizResultItemBinding>inflateInternal(inflater, R.layout.quiz_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuizResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the root's layout params are not resolved against any parent.
    return ViewDataBinding.<QuizResultItemBinding>inflateInternal(inflater, R.layout.quiz_result_item, null, false, component);
  }

  public static QuizResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from quiz_result_item.
    return (QuizResultItemBinding)bind(component, view, R.layout.quiz_result_item);
  }
}
