/*
 * Declares the binding type for the quiz_fragment_intro layout, holding seven final view
 * references that the subclass constructor fills. The inflate overloads either supply
 * DataBindingUtil's default component or take one, and then call ViewDataBinding.inflateInternal
 * with R.layout.quiz_fragment_intro. The bind overloads wrap an already inflated view through the
 * base bind with the same layout id. No variables are declared, so views are reached only through
 * these fields.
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

public abstract class QuizFragmentIntroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton buttonBack;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView descriptionDuration;

  @NonNull
  public final android.widget.ImageView introBackground;

  @NonNull
  public final android.widget.ImageView ivQuizIntroInfo;

  /**
   * A Material button, typed concretely so its Material-specific methods need no cast.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton letStart;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The parameters are alphabetical by field name; the subclass passes casted slots in exactly
   * this order, and two views of the same type passed in swapped order would still compile.
   */
  protected QuizFragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton buttonBack, android.widget.TextView description, android.widget.TextView descriptionDuration, android.widget.ImageView introBackground, android.widget.ImageView ivQuizIntroInfo, com.google.android.material.button.MaterialButton letStart, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.description = description;
    this.descriptionDuration = descriptionDuration;
    this.introBackground = introBackground;
    this.ivQuizIntroInfo = ivQuizIntroInfo;
    this.letStart = letStart;
    this.title = title;
  }

  @NonNull
  public static QuizFragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizFragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library creates the binding registered for R.layout.quiz_fragment_intro and returns it
    // typed as this class.
    return ViewDataBinding.<QuizFragmentIntroBinding>inflateInternal(inflater, R.layout.quiz_fragment_intro, root, attachToRoot, component);
  }

  @NonNull
  public static QuizFragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizFragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the result is detached and its root carries no parent layout
    // parameters.
    return ViewDataBinding.<QuizFragmentIntroBinding>inflateInternal(inflater, R.layout.quiz_fragment_intro, null, false, component);
  }

  public static QuizFragmentIntroBinding bind(@NonNull View view) {
    // The default component is filled in here so that both bind overloads share one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizFragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid when the binding found for view under this layout id is of this type.
    return (QuizFragmentIntroBinding)bind(component, view, R.layout.quiz_fragment_intro);
  }
}
