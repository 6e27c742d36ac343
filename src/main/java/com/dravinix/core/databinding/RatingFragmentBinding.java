/*
 * Declares the binding for the rating_fragment layout: a continue button, a don't-show-again text,
 * a RadioGroup, five rating radio buttons and a set of text views, plus one RatingViewModel
 * variable. Callers get an instance from the static inflate or bind methods, which resolve to the
 * concrete subclass for R.layout.rating_fragment. That subclass supplies every view to the
 * protected constructor and implements setViewModel. The view fields are final and set once, while
 * mViewModel is the only value that can change after construction.
 */
package com.dravinix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dravinix.core.R;
import com.dravinix.core.presentation.rating.RatingViewModel;

public abstract class RatingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ConstraintLayout containerRating;

  @NonNull
  public final RadioGroup radioButtonGroup;

  @NonNull
  public final AppCompatRadioButton radioLevel1;

  @NonNull
  public final AppCompatRadioButton radioLevel2;

  @NonNull
  public final AppCompatRadioButton radioLevel3;

  @NonNull
  public final AppCompatRadioButton radioLevel4;

  @NonNull
  public final AppCompatRadioButton radioLevel5;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewDontShowAgain;

  @Bindable
  protected RatingViewModel mViewModel;

  /**
   * Parameters follow the view ids sorted as strings, which is why textView10 comes before
   * textView2; the subclass must pass its views in exactly this order.
   */
  protected RatingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonContinue, ConstraintLayout containerRating,
      RadioGroup radioButtonGroup, AppCompatRadioButton radioLevel1,
      AppCompatRadioButton radioLevel2, AppCompatRadioButton radioLevel3,
      AppCompatRadioButton radioLevel4, AppCompatRadioButton radioLevel5, TextView textView10,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textViewDontShowAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.containerRating = containerRating;
    this.radioButtonGroup = radioButtonGroup;
    this.radioLevel1 = radioLevel1;
    this.radioLevel2 = radioLevel2;
    this.radioLevel3 = radioLevel3;
    this.radioLevel4 = radioLevel4;
    this.radioLevel5 = radioLevel5;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewDontShowAgain = textViewDontShowAgain;
  }

  /**
   * Abstract, so the concrete binding decides what storing a model involves; getViewModel reads
   * back whatever it stored.
   */
  public abstract void setViewModel(@Nullable RatingViewModel viewModel);

  @Nullable
  public RatingViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the deprecated overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the returned binding is for the
    // inflated layout either way.
    return ViewDataBinding.<RatingFragmentBinding>inflateInternal(inflater, R.layout.rating_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<RatingFragmentBinding>inflateInternal(inflater, R.layout.rating_fragment, null, false, component);
  }

  public static RatingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from rating_fragment; the layout id picks the binding
    // class.
    return (RatingFragmentBinding)bind(component, view, R.layout.rating_fragment);
  }
}
