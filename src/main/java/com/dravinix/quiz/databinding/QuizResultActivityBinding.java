/*
 * Exposes the result screen's FragmentContainerView as a public final field and provides inflate
 * and bind factories for the quiz_result_activity layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, which call
 * ViewDataBinding.inflateInternal. bind goes through ViewDataBinding.bind and casts the result.
 * The concrete subclass locates the container and supplies it to the constructor.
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

public abstract class QuizResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainerView;

  /**
   * Takes the container the subclass found; _localFieldCount is the number of observed fields,
   * passed as 0.
   */
  protected QuizResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static QuizResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizResultActivityBinding>inflateInternal(inflater, R.layout.quiz_result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QuizResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<QuizResultActivityBinding>inflateInternal(inflater, R.layout.quiz_result_activity, null, false, component);
  }

  public static QuizResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, which holds when the view was inflated from
    // quiz_result_activity.
    return (QuizResultActivityBinding)bind(component, view, R.layout.quiz_result_activity);
  }
}
