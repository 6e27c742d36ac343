/*
 * Gives typed access to the three views of the quiz_result_item_description layout, a
 * MaterialButton and two TextViews, either by inflating that layout or by binding a view tree that
 * already came from it. Every inflate and bind path ends in the data-binding base class, keyed on
 * this one layout resource. The overloads without a component argument pass DataBindingUtil's
 * default component. The view fields are assigned once in the constructor and never reassigned, so
 * a caller can keep the binding and reuse its fields instead of looking views up again.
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

public abstract class QuizResultItemDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton helpline;

  @NonNull
  public final android.widget.TextView informationDescription;

  @NonNull
  public final android.widget.TextView informationTitle;

  /**
   * Subclasses pass in the views they already found in the inflated tree. The base constructor
   * records the component, the root and the number of observed local fields before the three
   * fields are set.
   */
  protected QuizResultItemDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton helpline, android.widget.TextView informationDescription, android.widget.TextView informationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpline = helpline;
    this.informationDescription = informationDescription;
    this.informationTitle = informationTitle;
  }

  @NonNull
  public static QuizResultItemDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form, so attachToRoot keeps its usual LayoutInflater meaning:
    // true adds the new tree to root, and false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizResultItemDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that is registered for that
    // layout id, cast to this type.
    return ViewDataBinding.<QuizResultItemDescriptionBinding>inflateInternal(inflater, R.layout.quiz_result_item_description, root, attachToRoot, component);
  }

  @NonNull
  public static QuizResultItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizResultItemDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root has no container layout params until
    // someone adds it to a parent.
    return ViewDataBinding.<QuizResultItemDescriptionBinding>inflateInternal(inflater, R.layout.quiz_result_item_description, null, false, component);
  }

  public static QuizResultItemDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizResultItemDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's tags mark it as the root of
    // quiz_result_item_description. The binding is found through the registered mappers by layout
    // id.
    return (QuizResultItemDescriptionBinding)bind(component, view, R.layout.quiz_result_item_description);
  }
}
