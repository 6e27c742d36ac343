package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dravinix.onboarding.R;

/**
 * Callers hold this type, while QuizOnBoardingActivityBindingImpl supplies the views by mapping
 * ids to array slots.
 */
public abstract class QuizOnBoardingActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backStep;

  @NonNull
  public final LinearLayoutCompat blockProcess;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton content;

  @NonNull
  public final LinearLayoutCompat firstScreen;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ConstraintLayout nextButtonContainer;

  @NonNull
  public final TextView nextButtonHintTextView;

  /**
   * progressBar1 to progressBar7 are separate fields rather than a list, so code that updates them
   * one after another must name each field.
   */
  @NonNull
  public final LinearProgressIndicator progressBar1;

  @NonNull
  public final LinearProgressIndicator progressBar2;

  @NonNull
  public final LinearProgressIndicator progressBar3;

  @NonNull
  public final LinearProgressIndicator progressBar4;

  @NonNull
  public final LinearProgressIndicator progressBar5;

  @NonNull
  public final LinearProgressIndicator progressBar6;

  @NonNull
  public final LinearProgressIndicator progressBar7;

  @NonNull
  public final ViewPager2 viewPager;

  protected QuizOnBoardingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backStep, LinearLayoutCompat blockProcess, AppCompatImageView btnNext,
      ConstraintLayout container, MaterialButton content, LinearLayoutCompat firstScreen,
      AppCompatTextView name, ConstraintLayout nextButtonContainer, TextView nextButtonHintTextView,
      LinearProgressIndicator progressBar1, LinearProgressIndicator progressBar2,
      LinearProgressIndicator progressBar3, LinearProgressIndicator progressBar4,
      LinearProgressIndicator progressBar5, LinearProgressIndicator progressBar6,
      LinearProgressIndicator progressBar7, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backStep = backStep;
    this.blockProcess = blockProcess;
    this.btnNext = btnNext;
    this.container = container;
    this.content = content;
    this.firstScreen = firstScreen;
    this.name = name;
    this.nextButtonContainer = nextButtonContainer;
    this.nextButtonHintTextView = nextButtonHintTextView;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.progressBar6 = progressBar6;
    this.progressBar7 = progressBar7;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QuizOnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no layout params from a container.
    return ViewDataBinding.<QuizOnBoardingActivityBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_activity, null, false, component);
  }

  @NonNull
  public static QuizOnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, because the inflater adds the new view to
    // it.
    return ViewDataBinding.<QuizOnBoardingActivityBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QuizOnBoardingActivityBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so view must be the root of
    // quiz_on_boarding_activity for the cast to hold.
    return (QuizOnBoardingActivityBinding)bind(component, view, R.layout.quiz_on_boarding_activity);
  }
}
