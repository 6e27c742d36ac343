/*
 * Abstract data-binding base for quiz_on_boarding_circles_fragment that exposes a RecyclerView and
 * three AppCompatTextViews: result3, title and tvCirclesChooseCircle. The static overloads differ
 * only in whether a parent and a component are given. Each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the concrete
 * binding fills the fields through the protected constructor.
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
 * QuizOnBoardingCirclesFragmentBindingImpl supplies these views; callers hold this abstract type.
 */
public abstract class QuizOnBoardingCirclesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView result3;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCirclesChooseCircle;

  /**
   * Fields are assigned once here and never reassigned; the views must be non-null, because
   * nothing checks them.
   */
  protected QuizOnBoardingCirclesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView result3,
      AppCompatTextView title, AppCompatTextView tvCirclesChooseCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.result3 = result3;
    this.title = title;
    this.tvCirclesChooseCircle = tvCirclesChooseCircle;
  }

  @NonNull
  public static QuizOnBoardingCirclesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingCirclesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view gets no container layout params.
    return ViewDataBinding.<QuizOnBoardingCirclesFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_circles_fragment, null, false, component);
  }

  @NonNull
  public static QuizOnBoardingCirclesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingCirclesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the inflater can add the view to it.
    return ViewDataBinding.<QuizOnBoardingCirclesFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_circles_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuizOnBoardingCirclesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingCirclesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is built, so view must be this layout's root for the
    // cast to hold.
    return (QuizOnBoardingCirclesFragmentBinding)bind(component, view, R.layout.quiz_on_boarding_circles_fragment);
  }
}
