/*
 * Declares the binding for the select_time_focus_fragment layout: a background ConstraintLayout,
 * close and hardcore-mode image buttons, a start button, an edit text, an image view, an info
 * LinearLayout, a CircularSeekBar, two text views, and one SelectTimeFocusViewModel variable. The
 * static inflate and bind methods resolve to the concrete subclass for
 * R.layout.select_time_focus_fragment. That subclass passes every view to the protected
 * constructor and implements setViewModel. The view fields are final, and mViewModel is the only
 * state that changes later.
 */
package com.dravinix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dravinix.core.R;
import com.dravinix.core.components.CircularSeekBar;
import com.dravinix.core.presentation.select_time_focus.SelectTimeFocusViewModel;

public abstract class SelectTimeFocusFragmentBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this from slot 0, so this field is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout backgroundSelectTimeFocus;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonSettingHardcoreMode;

  @NonNull
  public final MaterialButton buttonStartNow;

  @NonNull
  public final AppCompatEditText editTextFocus;

  @NonNull
  public final ImageView imageViewBreathe;

  @NonNull
  public final LinearLayout llSelectTimeFocusInfo;

  @NonNull
  public final CircularSeekBar seekbarSelectTime;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textViewTime;

  @Bindable
  protected SelectTimeFocusViewModel mViewModel;

  /**
   * Views are passed in id order sorted as strings, starting with backgroundSelectTimeFocus; the
   * subclass must keep this exact order.
   */
  protected SelectTimeFocusFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backgroundSelectTimeFocus, ImageButton buttonClose,
      ImageButton buttonSettingHardcoreMode, MaterialButton buttonStartNow,
      AppCompatEditText editTextFocus, ImageView imageViewBreathe,
      LinearLayout llSelectTimeFocusInfo, CircularSeekBar seekbarSelectTime, TextView textView11,
      TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundSelectTimeFocus = backgroundSelectTimeFocus;
    this.buttonClose = buttonClose;
    this.buttonSettingHardcoreMode = buttonSettingHardcoreMode;
    this.buttonStartNow = buttonStartNow;
    this.editTextFocus = editTextFocus;
    this.imageViewBreathe = imageViewBreathe;
    this.llSelectTimeFocusInfo = llSelectTimeFocusInfo;
    this.seekbarSelectTime = seekbarSelectTime;
    this.textView11 = textView11;
    this.textViewTime = textViewTime;
  }

  /**
   * Implemented by the subclass; getViewModel returns whatever it stored.
   */
  public abstract void setViewModel(@Nullable SelectTimeFocusViewModel viewModel);

  @Nullable
  public SelectTimeFocusViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static SelectTimeFocusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, the same as the deprecated overload given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimeFocusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<SelectTimeFocusFragmentBinding>inflateInternal(inflater, R.layout.select_time_focus_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTimeFocusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimeFocusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the root view itself.
    return ViewDataBinding.<SelectTimeFocusFragmentBinding>inflateInternal(inflater, R.layout.select_time_focus_fragment, null, false, component);
  }

  public static SelectTimeFocusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTimeFocusFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for an already inflated view; the cast narrows the
    // result.
    return (SelectTimeFocusFragmentBinding)bind(component, view, R.layout.select_time_focus_fragment);
  }
}
