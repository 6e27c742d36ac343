/*
 * Declares the binding type for the quiz_item_answer layout, whose only named view is a TextView
 * exposed as content. The inflate overloads without a component supply DataBindingUtil's default
 * component and forward to the overloads that call ViewDataBinding.inflateInternal with
 * R.layout.quiz_item_answer. The bind overloads wrap an already inflated view with the same layout
 * id.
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

public abstract class QuizItemAnswerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  /**
   * The subclass passes its single mapped slot here, already cast to TextView.
   */
  protected QuizItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static QuizItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; true adds the new
    // tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.quiz_item_answer and returns its binding typed as this
    // class.
    return ViewDataBinding.<QuizItemAnswerBinding>inflateInternal(inflater, R.layout.quiz_item_answer, root, attachToRoot, component);
  }

  @NonNull
  public static QuizItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached view that the caller must add to a parent.
    return ViewDataBinding.<QuizItemAnswerBinding>inflateInternal(inflater, R.layout.quiz_item_answer, null, false, component);
  }

  public static QuizItemAnswerBinding bind(@NonNull View view) {
    // The default component is substituted, then the same base bind path is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the binding found for view under R.layout.quiz_item_answer is of this
    // type.
    return (QuizItemAnswerBinding)bind(component, view, R.layout.quiz_item_answer);
  }
}
