/*
 * Typed binding for the fragment_quiz_info layout, exposing its back button and three text views
 * as final fields. Every static factory ends in a ViewDataBinding call with the layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent on, and the
 * component-taking ones are deprecated. FragmentQuizInfoBindingImpl supplies the views through the
 * protected constructor.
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

public abstract class FragmentQuizInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton buttonBack;

  @NonNull
  public final android.widget.TextView tvQuizInfoLongDesc;

  @NonNull
  public final android.widget.TextView tvQuizInfoQuizRefId;

  @NonNull
  public final android.widget.TextView tvQuizInfoTitle;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the views arrive already
   * looked up.
   */
  protected FragmentQuizInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton buttonBack, android.widget.TextView tvQuizInfoLongDesc, android.widget.TextView tvQuizInfoQuizRefId, android.widget.TextView tvQuizInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.tvQuizInfoLongDesc = tvQuizInfoLongDesc;
    this.tvQuizInfoQuizRefId = tvQuizInfoQuizRefId;
    this.tvQuizInfoTitle = tvQuizInfoTitle;
  }

  @NonNull
  public static FragmentQuizInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; in either case a non-null root
    // supplies the layout params.
    return ViewDataBinding.<FragmentQuizInfoBinding>inflateInternal(inflater, R.layout.fragment_quiz_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params from XML are not applied.
    return ViewDataBinding.<FragmentQuizInfoBinding>inflateInternal(inflater, R.layout.fragment_quiz_info, null, false, component);
  }

  public static FragmentQuizInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, creating one if needed.
    return (FragmentQuizInfoBinding)bind(component, view, R.layout.fragment_quiz_info);
  }
}
