/*
 * Exposes the slider answer layout's views as public final fields: the current, maximum and
 * minimum value labels and a Material Slider. Static factories return an instance of this type.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.quiz_item_answer_slider, and DataBindingUtil.getDefaultComponent() is filled in when
 * the caller gives no component. bind wraps a view that is already inflated. The concrete subclass
 * looks up the views and passes them in through the protected constructor.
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

public abstract class QuizItemAnswerSliderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView currentValue;

  @NonNull
  public final android.widget.TextView maximumValue;

  @NonNull
  public final android.widget.TextView minimumValue;

  @NonNull
  public final com.google.android.material.slider.Slider slider;

  /**
   * Parameters follow field-name order (currentValue, maximumValue, minimumValue, slider). The
   * subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected QuizItemAnswerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView currentValue, android.widget.TextView maximumValue, android.widget.TextView minimumValue, com.google.android.material.slider.Slider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentValue = currentValue;
    this.maximumValue = maximumValue;
    this.minimumValue = minimumValue;
    this.slider = slider;
  }

  @NonNull
  public static QuizItemAnswerSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizItemAnswerSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new hierarchy is added to root. When it is false, root is
    // used only to resolve the layout params of the inflated root.
    return ViewDataBinding.<QuizItemAnswerSliderBinding>inflateInternal(inflater, R.layout.quiz_item_answer_slider, root, attachToRoot, component);
  }

  @NonNull
  public static QuizItemAnswerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizItemAnswerSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached and no parent is
    // there to resolve its layout params.
    return ViewDataBinding.<QuizItemAnswerSliderBinding>inflateInternal(inflater, R.layout.quiz_item_answer_slider, null, false, component);
  }

  public static QuizItemAnswerSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizItemAnswerSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from quiz_item_answer_slider and casts the
    // result to this type.
    return (QuizItemAnswerSliderBinding)bind(component, view, R.layout.quiz_item_answer_slider);
  }
}
