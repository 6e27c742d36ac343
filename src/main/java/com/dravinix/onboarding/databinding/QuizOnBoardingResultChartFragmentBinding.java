/*
 * Exposes the four named views of the result chart layout as typed final fields: the chart view,
 * the title and maybe-later text views and the notification button. The inflate overloads create
 * the view tree from R.layout.quiz_on_boarding_result_chart_fragment, while bind wraps a tree that
 * already exists. Either way the concrete subclass supplies the views through the protected
 * constructor. Overloads lacking a component argument look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which are the
 * only ones calling into ViewDataBinding.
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
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.google.android.material.button.MaterialButton;

/**
 * Typed view references for quiz_on_boarding_result_chart_fragment: the result chart page: today's score against the next two weeks, and the notification prompt. The constructor order must match the casts in
 * QuizOnBoardingResultChartFragmentBindingImpl.
 */
public abstract class QuizOnBoardingResultChartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView chart;

  @NonNull
  public final AppCompatTextView maybeLaterTextView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialButton turnNotificationButton;

  /**
   * Parameters are in alphabetical order of field name, chart first and turnNotificationButton
   * last.
   */
  protected QuizOnBoardingResultChartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AAChartView chart, AppCompatTextView maybeLaterTextView, AppCompatTextView title, MaterialButton turnNotificationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.maybeLaterTextView = maybeLaterTextView;
    this.title = title;
    this.turnNotificationButton = turnNotificationButton;
  }

  @NonNull
  public static QuizOnBoardingResultChartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root at once; when it is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingResultChartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizOnBoardingResultChartFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_result_chart_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuizOnBoardingResultChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingResultChartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<QuizOnBoardingResultChartFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_result_chart_fragment, null, false, component);
  }

  @NonNull
  public static QuizOnBoardingResultChartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingResultChartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from this layout, because the result is cast
    // to this type.
    return (QuizOnBoardingResultChartFragmentBinding)bind(component, view, R.layout.quiz_on_boarding_result_chart_fragment);
  }
}
