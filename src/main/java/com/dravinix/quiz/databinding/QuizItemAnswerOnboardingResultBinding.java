/*
 * Declares the binding type for the quiz_item_answer_onboarding_result layout. It carries no view
 * fields, so a caller gets only the root through the base class. The inflate overloads without a
 * component fill in DataBindingUtil's default component and end in ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads wrap an already inflated view under the same id.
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

public abstract class QuizItemAnswerOnboardingResultBinding extends ViewDataBinding {
  /**
   * No view arguments are taken, because the layout exposes no views through fields; only the base
   * parameters are forwarded.
   */
  protected QuizItemAnswerOnboardingResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QuizItemAnswerOnboardingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only takes root's layout parameters, and a
    // null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizItemAnswerOnboardingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.quiz_item_answer_onboarding_result and returns its binding typed as this
    // class.
    return ViewDataBinding.<QuizItemAnswerOnboardingResultBinding>inflateInternal(inflater, R.layout.quiz_item_answer_onboarding_result, root, attachToRoot, component);
  }

  @NonNull
  public static QuizItemAnswerOnboardingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizItemAnswerOnboardingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached root without parent layout parameters.
    return ViewDataBinding.<QuizItemAnswerOnboardingResultBinding>inflateInternal(inflater, R.layout.quiz_item_answer_onboarding_result, null, false, component);
  }

  public static QuizItemAnswerOnboardingResultBinding bind(@NonNull View view) {
    // Supplies the default component, then uses the same bind path as the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizItemAnswerOnboardingResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the binding found for view under this layout id is of this type.
    return (QuizItemAnswerOnboardingResultBinding)bind(component, view, R.layout.quiz_item_answer_onboarding_result);
  }
}
