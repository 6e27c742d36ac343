/*
 * Declares the data-binding type for quiz_item_answer_onboarding, whose only exposed view is a
 * MaterialButton held in content. The inflate overloads and the bind overloads for an existing
 * view each pass this layout id to ViewDataBinding, defaulting the component to
 * DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dravinix.onboarding.R;

public abstract class QuizItemAnswerOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton content;

  /**
   * Subclasses supply the button; _localFieldCount sizes the superclass's tracking of observable
   * fields.
   */
  protected QuizItemAnswerOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static QuizItemAnswerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizItemAnswerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root, its layout params apply to the button; attachToRoot decides whether the button
    // is also added.
    return ViewDataBinding.<QuizItemAnswerOnboardingBinding>inflateInternal(inflater, R.layout.quiz_item_answer_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static QuizItemAnswerOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizItemAnswerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuizItemAnswerOnboardingBinding>inflateInternal(inflater, R.layout.quiz_item_answer_onboarding, null, false, component);
  }

  @NonNull
  public static QuizItemAnswerOnboardingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizItemAnswerOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuizItemAnswerOnboardingBinding) bind(component, view, R.layout.quiz_item_answer_onboarding);
  }
}
