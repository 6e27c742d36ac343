/*
 * Declares typed fields for a LottieAnimationView and an AppCompatTextView in a layout built by
 * the data binding library, and leaves construction to the subclass chosen from the layout id. The
 * overloads without a component read DataBindingUtil's default component and forward to the
 * overloads that take one. Those pass R.layout.quiz_on_boarding_fit_bit_success_fragment to
 * ViewDataBinding.inflateInternal or bind. The cast returns the library's result as this type, and
 * subclass casts must follow the constructor's order of animation view, then title.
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
 * Typed view references for quiz_on_boarding_fit_bit_success_fragment: the Fitbit connected page: an animation and its title. The constructor order must match the casts in
 * QuizOnBoardingFitBitSuccessFragmentBindingImpl.
 */
public abstract class QuizOnBoardingFitBitSuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameter order fixes how the subclass passes its casts: the animation view first, then
   * the title.
   */
  protected QuizOnBoardingFitBitSuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieAnimationView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.title = title;
  }

  @NonNull
  public static QuizOnBoardingFitBitSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so callers supply only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingFitBitSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding, passing root and
    // attachToRoot through.
    return ViewDataBinding.<QuizOnBoardingFitBitSuccessFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_fit_bit_success_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuizOnBoardingFitBitSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingFitBitSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach make this the component-taking version of the one-argument
    // inflate.
    return ViewDataBinding.<QuizOnBoardingFitBitSuccessFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_fit_bit_success_fragment, null, false, component);
  }

  @NonNull
  public static QuizOnBoardingFitBitSuccessFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingFitBitSuccessFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class in the library, and the cast narrows the returned
    // ViewDataBinding to this type.
    return (QuizOnBoardingFitBitSuccessFragmentBinding)bind(component, view, R.layout.quiz_on_boarding_fit_bit_success_fragment);
  }
}
