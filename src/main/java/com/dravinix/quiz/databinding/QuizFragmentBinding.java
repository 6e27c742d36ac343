/*
 * Declares the binding type for the quiz_fragment layout. It holds ten final view references plus
 * a @Bindable QuizViewModel reference. The subclass supplies the views through the constructor and
 * stores the model through setViewModel, and getViewModel reads it back. The inflate overloads
 * without a component parameter supply DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal with R.layout.quiz_fragment. The bind overloads wrap an existing
 * view through the base bind with the same layout id.
 */
package com.dravinix.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.quiz.R;

public abstract class QuizFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView background;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnFinish;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final android.widget.ImageButton buttonBack;

  /**
   * A Material linear progress indicator, kept as its concrete type so its indicator methods can
   * be called without a cast.
   */
  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBarLoading;

  @NonNull
  public final android.widget.TextView question;

  @NonNull
  public final android.widget.TextView questionTime;

  @NonNull
  public final android.widget.TextView questionTip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleOfAssessment;

  @Bindable
  protected com.dravinix.quiz.presentation.QuizViewModel mViewModel;

  /**
   * The ten view parameters arrive in this alphabetical order; the subclass must cast each slot to
   * match, because a swapped pair of the same type would compile but bind the wrong view.
   */
  protected QuizFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView background, com.google.android.material.button.MaterialButton btnFinish, com.google.android.material.button.MaterialButton btnNext, android.widget.ImageButton buttonBack, com.google.android.material.progressindicator.LinearProgressIndicator progressBarLoading, android.widget.TextView question, android.widget.TextView questionTime, android.widget.TextView questionTip, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleOfAssessment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.buttonBack = buttonBack;
    this.progressBarLoading = progressBarLoading;
    this.question = question;
    this.questionTime = questionTime;
    this.questionTip = questionTip;
    this.recyclerView = recyclerView;
    this.titleOfAssessment = titleOfAssessment;
  }

  /**
   * This setter is abstract so that the concrete subclass decides how storing the model affects
   * pending bindings.
   */
  public abstract void setViewModel(@Nullable com.dravinix.quiz.presentation.QuizViewModel viewModel);

  @Nullable
  public com.dravinix.quiz.presentation.QuizViewModel getViewModel() {
    // Returns null until setViewModel is called with a non-null value, or after it is called with
    // null.
    return mViewModel;
  }

  @NonNull
  public static QuizFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters; with
    // true, the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.quiz_fragment and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<QuizFragmentBinding>inflateInternal(inflater, R.layout.quiz_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means the inflated root has no parent layout parameters until it is attached
    // elsewhere.
    return ViewDataBinding.<QuizFragmentBinding>inflateInternal(inflater, R.layout.quiz_fragment, null, false, component);
  }

  public static QuizFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the binding found for view under R.layout.quiz_fragment is of this type.
    return (QuizFragmentBinding)bind(component, view, R.layout.quiz_fragment);
  }
}
