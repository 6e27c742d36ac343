/*
 * Declares the binding type for the quiz_activity layout, exposing its fragment container view as
 * a final field. The inflate overloads fill in DataBindingUtil's default component and converge on
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that is
 * already inflated instead. Either way, callers receive an instance of a concrete subclass,
 * because this class is abstract.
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

public abstract class QuizActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostQuizIntroSession;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The container view
   * must already be cast from the slot array the subclass mapped.
   */
  protected QuizActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView navHostQuizIntroSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostQuizIntroSession = navHostQuizIntroSession;
  }

  @NonNull
  public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library looks up the concrete binding for R.layout.quiz_activity and returns it typed as
    // this class.
    return ViewDataBinding.<QuizActivityBinding>inflateInternal(inflater, R.layout.quiz_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates a detached tree whose root has no parent layout
    // parameters; the caller must add it to a hierarchy.
    return ViewDataBinding.<QuizActivityBinding>inflateInternal(inflater, R.layout.quiz_activity, null, false, component);
  }

  public static QuizActivityBinding bind(@NonNull View view) {
    // This overload substitutes the default component and forwards, so both bind paths end in the
    // same base call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for view under R.layout.quiz_activity is of
    // this type.
    return (QuizActivityBinding)bind(component, view, R.layout.quiz_activity);
  }
}
