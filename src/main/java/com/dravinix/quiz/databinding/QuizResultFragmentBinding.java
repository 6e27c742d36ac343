/*
 * Exposes the result fragment's views as public final fields: the checkIn MaterialButton, the
 * clAction ConstraintLayout, the RecyclerView and the toolbar. It also provides inflate and bind
 * factories for quiz_result_fragment. The toolbar field is a nested DravinixToolbarBinding rather
 * than a view, so the toolbar's own children are reached through it. All inflate overloads end in
 * ViewDataBinding.inflateInternal, with the default component filled in when none is given.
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

public abstract class QuizResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton checkIn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAction;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A binding object rather than a view. The subclass builds it by calling
   * DravinixToolbarBinding.bind on the toolbar's root view.
   */
  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;

  /**
   * Parameters follow field-name order (checkIn, clAction, recyclerView, toolbar), and the
   * subclass must pass its array slots in that order.
   */
  protected QuizResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton checkIn, androidx.constraintlayout.widget.ConstraintLayout clAction, androidx.recyclerview.widget.RecyclerView recyclerView, com.dravinix.resources.databinding.DravinixToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIn = checkIn;
    this.clAction = clAction;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static QuizResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<QuizResultFragmentBinding>inflateInternal(inflater, R.layout.quiz_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuizResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the inflated root is returned unattached.
    return ViewDataBinding.<QuizResultFragmentBinding>inflateInternal(inflater, R.layout.quiz_result_fragment, null, false, component);
  }

  public static QuizResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from quiz_result_fragment to this type.
    return (QuizResultFragmentBinding)bind(component, view, R.layout.quiz_result_fragment);
  }
}
