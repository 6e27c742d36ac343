/*
 * Exposes the three named views of the question-list layout as typed final fields: the question
 * and questionTime text views and the answers RecyclerView. An instance comes from an inflate
 * overload, which inflates R.layout.quiz_on_boarding_list_question_fragment and wraps the new
 * tree, or from bind, which wraps a tree that is already inflated. In both cases the concrete
 * subclass fills the fields through the protected constructor. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes
 * one, so those deprecated methods do the actual work.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dravinix.onboarding.R;

/**
 * Typed view references for quiz_on_boarding_list_question_fragment: one questionnaire page: the question's prefix, the question and its answers. The constructor order must match the casts in
 * QuizOnBoardingListQuestionFragmentBindingImpl.
 */
public abstract class QuizOnBoardingListQuestionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final AppCompatTextView questionTime;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; for this layout the
   * subclass passes 0.
   */
  protected QuizOnBoardingListQuestionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView question, AppCompatTextView questionTime, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.question = question;
    this.questionTime = questionTime;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static QuizOnBoardingListQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingListQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizOnBoardingListQuestionFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_list_question_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuizOnBoardingListQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingListQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and its layout_
    // attributes are not applied until it is added somewhere.
    return ViewDataBinding.<QuizOnBoardingListQuestionFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_list_question_fragment, null, false, component);
  }

  @NonNull
  public static QuizOnBoardingListQuestionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingListQuestionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from this layout, since the cast assumes the
    // binding built for that layout id is of this type.
    return (QuizOnBoardingListQuestionFragmentBinding)bind(component, view, R.layout.quiz_on_boarding_list_question_fragment);
  }
}
