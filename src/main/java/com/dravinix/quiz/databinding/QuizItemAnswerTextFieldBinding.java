/*
 * Exposes the text answer layout's TextInputEditText as a public final field and offers static
 * factories for the binding. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.quiz_item_answer_text_field. bind wraps a view
 * already inflated from that layout. The subclass finds the edit text and passes it to the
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

public abstract class QuizItemAnswerTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etQuizItemAnswer;

  /**
   * etQuizItemAnswer is the only view field, and the subclass passes 0 as the local field count
   * because nothing is observed.
   */
  protected QuizItemAnswerTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText etQuizItemAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuizItemAnswer = etQuizItemAnswer;
  }

  @NonNull
  public static QuizItemAnswerTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizItemAnswerTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<QuizItemAnswerTextFieldBinding>inflateInternal(inflater, R.layout.quiz_item_answer_text_field, root, attachToRoot, component);
  }

  @NonNull
  public static QuizItemAnswerTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizItemAnswerTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false, so the inflated root comes back unattached.
    return ViewDataBinding.<QuizItemAnswerTextFieldBinding>inflateInternal(inflater, R.layout.quiz_item_answer_text_field, null, false, component);
  }

  public static QuizItemAnswerTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizItemAnswerTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the view is cast to this type, which holds for a view inflated from
    // quiz_item_answer_text_field.
    return (QuizItemAnswerTextFieldBinding)bind(component, view, R.layout.quiz_item_answer_text_field);
  }
}
