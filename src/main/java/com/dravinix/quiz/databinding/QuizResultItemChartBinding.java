/*
 * Exposes the chart result item's views as public final fields: an AAChartView named chartView and
 * three TextViews for the score date, number and recommendation. It provides inflate and bind
 * factories for quiz_result_item_chart. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that call
 * ViewDataBinding.inflateInternal. bind casts the binding found for an existing view. The subclass
 * supplies the views through the protected constructor.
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

public abstract class QuizResultItemChartBinding extends ViewDataBinding {
  @NonNull
  public final com.github.aachartmodel.aainfographics.aachartcreator.AAChartView chartView;

  @NonNull
  public final android.widget.TextView scoreDate;

  @NonNull
  public final android.widget.TextView scoreNumber;

  @NonNull
  public final android.widget.TextView scoreRecommendation;

  /**
   * Parameters follow field-name order (chartView, scoreDate, scoreNumber, scoreRecommendation).
   * The last three share a type, so only the order guards against a swap.
   */
  protected QuizResultItemChartBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.aachartmodel.aainfographics.aachartcreator.AAChartView chartView, android.widget.TextView scoreDate, android.widget.TextView scoreNumber, android.widget.TextView scoreRecommendation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.scoreDate = scoreDate;
    this.scoreNumber = scoreNumber;
    this.scoreRecommendation = scoreRecommendation;
  }

  @NonNull
  public static QuizResultItemChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizResultItemChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<QuizResultItemChartBinding>inflateInternal(inflater, R.layout.quiz_result_item_chart, root, attachToRoot, component);
  }

  @NonNull
  public static QuizResultItemChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizResultItemChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the inflated root is returned unattached.
    return ViewDataBinding.<QuizResultItemChartBinding>inflateInternal(inflater, R.layout.quiz_result_item_chart, null, false, component);
  }

  public static QuizResultItemChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizResultItemChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from quiz_result_item_chart.
    return (QuizResultItemChartBinding)bind(component, view, R.layout.quiz_result_item_chart);
  }
}
