/*
 * Exposes the five named views of the score layout as typed final fields: three result text views,
 * the score text view and a LottieAnimationView. An inflate overload inflates
 * R.layout.quiz_on_boarding_result_fragment and wraps the result, and bind wraps an existing tree.
 * In both cases the concrete subclass fills the fields through the protected constructor.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, which make the ViewDataBinding calls.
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
import com.airbnb.lottie.LottieAnimationView;
import com.dravinix.onboarding.R;

/**
 * Typed view references for quiz_on_boarding_result_fragment: the score page: the score over its band's animation, and the band's texts. The constructor order must match the casts in
 * QuizOnBoardingResultFragmentBindingImpl.
 */
public abstract class QuizOnBoardingResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView result1;

  @NonNull
  public final AppCompatTextView result2;

  @NonNull
  public final AppCompatTextView result3;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final LottieAnimationView scoreBg;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass supplies 0.
   */
  protected QuizOnBoardingResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView result1, AppCompatTextView result2, AppCompatTextView result3, AppCompatTextView score, LottieAnimationView scoreBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.result1 = result1;
    this.result2 = result2;
    this.result3 = result3;
    this.score = score;
    this.scoreBg = scoreBg;
  }

  @NonNull
  public static QuizOnBoardingResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root gives the layout's root view its layout parameters, and with attachToRoot
    // true it also adopts that view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizOnBoardingResultFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuizOnBoardingResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<QuizOnBoardingResultFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_result_fragment, null, false, component);
  }

  @NonNull
  public static QuizOnBoardingResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a tree from this layout, since the returned binding is
    // cast to this type.
    return (QuizOnBoardingResultFragmentBinding)bind(component, view, R.layout.quiz_on_boarding_result_fragment);
  }
}
