/*
 * Abstract data-binding base for quiz_on_boarding_final_fragment that holds a LottieAnimationView
 * and two AppCompatTextViews, title and title2. Every public entry point resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The resulting
 * binding supplies the three views through the protected constructor, and the fields stay fixed
 * afterwards.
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

public abstract class QuizOnBoardingFinalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title2;

  protected QuizOnBoardingFinalFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieAnimationView, AppCompatTextView title,
      AppCompatTextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.title = title;
    this.title2 = title2;
  }

  @NonNull
  public static QuizOnBoardingFinalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingFinalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view gets no container layout params.
    return ViewDataBinding.<QuizOnBoardingFinalFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_final_fragment, null, false, component);
  }

  @NonNull
  public static QuizOnBoardingFinalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingFinalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, because the inflater adds the view to it.
    return ViewDataBinding.<QuizOnBoardingFinalFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_final_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuizOnBoardingFinalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingFinalFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to build, so view must be this layout's root for the cast
    // to hold.
    return (QuizOnBoardingFinalFragmentBinding)bind(component, view, R.layout.quiz_on_boarding_final_fragment);
  }
}
