/*
 * Declares the binding type for the quiz_item_answer_image layout, exposing an ImageView and a
 * TextView as final fields. The inflate overloads without a component fill in DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal with
 * R.layout.quiz_item_answer_image. The bind overloads wrap a view that is already inflated.
 * Instances come from a concrete subclass, because this class is abstract.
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

public abstract class QuizItemAnswerImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView caption;

  @NonNull
  public final android.widget.ImageView image;

  /**
   * caption comes before image here because the parameters are alphabetical, even though the
   * subclass maps image to the lower slot.
   */
  protected QuizItemAnswerImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView caption, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.image = image;
  }

  @NonNull
  public static QuizItemAnswerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root's layout parameters, and a
    // null root provides none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizItemAnswerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for R.layout.quiz_item_answer_image, typed as this
    // class.
    return ViewDataBinding.<QuizItemAnswerImageBinding>inflateInternal(inflater, R.layout.quiz_item_answer_image, root, attachToRoot, component);
  }

  @NonNull
  public static QuizItemAnswerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizItemAnswerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root has no parent layout parameters until it is attached.
    return ViewDataBinding.<QuizItemAnswerImageBinding>inflateInternal(inflater, R.layout.quiz_item_answer_image, null, false, component);
  }

  public static QuizItemAnswerImageBinding bind(@NonNull View view) {
    // Supplies the default component so that both bind overloads reach the same base call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizItemAnswerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works when the binding found for view under R.layout.quiz_item_answer_image is of
    // this type.
    return (QuizItemAnswerImageBinding)bind(component, view, R.layout.quiz_item_answer_image);
  }
}
