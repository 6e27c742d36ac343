/*
 * Declares typed fields for two MaterialButtons and an AppCompatTextView in a layout built by the
 * data binding library, and leaves construction to the subclass chosen from the layout id.
 * Overloads without a component argument read DataBindingUtil's default component and forward to
 * the overloads that take one. Those pass R.layout.quiz_on_boarding_fit_bit_fragment to
 * ViewDataBinding.inflateInternal or bind and cast the result back to this type. The constructor
 * takes the buttons before the title, and the subclass must pass its casts in that order.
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
import com.dravinix.onboarding.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed view references for quiz_on_boarding_fit_bit_fragment: the Fitbit page of the quiz onboarding: connect, or skip for now. The constructor order must match the casts in
 * QuizOnBoardingFitBitFragmentBindingImpl.
 */
public abstract class QuizOnBoardingFitBitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton conectToFitbit;

  @NonNull
  public final MaterialButton notRightNow;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameter order fixes the superclass argument order: two buttons, then the title, whatever
   * their slot indices are.
   */
  protected QuizOnBoardingFitBitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton conectToFitbit, MaterialButton notRightNow, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conectToFitbit = conectToFitbit;
    this.notRightNow = notRightNow;
    this.title = title;
  }

  @NonNull
  public static QuizOnBoardingFitBitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so the caller passes only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingFitBitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, forwarding root and attachToRoot
    // as given.
    return ViewDataBinding.<QuizOnBoardingFitBitFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_fit_bit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuizOnBoardingFitBitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component: there is no parent, so no layout params come
    // from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingFitBitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach make this the component-taking form of the one-argument
    // inflate.
    return ViewDataBinding.<QuizOnBoardingFitBitFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_fit_bit_fragment, null, false, component);
  }

  @NonNull
  public static QuizOnBoardingFitBitFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingFitBitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the matching binding class; the cast narrows the
    // result to this type.
    return (QuizOnBoardingFitBitFragmentBinding)bind(component, view, R.layout.quiz_on_boarding_fit_bit_fragment);
  }
}
