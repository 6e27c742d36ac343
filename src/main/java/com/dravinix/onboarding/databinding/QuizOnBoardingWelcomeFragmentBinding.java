/*
 * Exposes the welcome layout's nine named views as typed final fields: eight text views and the
 * ConstraintLayout content. Instances come from inflate, which builds the tree from
 * R.layout.quiz_on_boarding_welcome_fragment, or from bind, which wraps a tree that already
 * exists. Either way the concrete subclass hands the views to the protected constructor. Overloads
 * that take no component fetch DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads, which make the ViewDataBinding call.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.onboarding.R;

/**
 * Typed view references for quiz_on_boarding_welcome_fragment: the welcome page: the greeting, the descriptions and check list that animate in, and skip. The constructor order must match the casts in
 * QuizOnBoardingWelcomeFragmentBindingImpl.
 */
public abstract class QuizOnBoardingWelcomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bottomDescriptionTextView;

  /**
   * The subclass fills this from slot 0, so content is the layout's root view, the same view
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView firstCheckListItem;

  @NonNull
  public final AppCompatTextView firstDescriptionTextView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView secondCheckListItem;

  @NonNull
  public final AppCompatTextView secondDescriptionTextView;

  @NonNull
  public final AppCompatTextView skipTextView;

  @NonNull
  public final AppCompatTextView thirdCheckListItem;

  /**
   * The nine views follow the base arguments in alphabetical order of field name, from
   * bottomDescriptionTextView to thirdCheckListItem.
   */
  protected QuizOnBoardingWelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView bottomDescriptionTextView, ConstraintLayout content, AppCompatTextView firstCheckListItem, AppCompatTextView firstDescriptionTextView, AppCompatTextView name, AppCompatTextView secondCheckListItem, AppCompatTextView secondDescriptionTextView, AppCompatTextView skipTextView, AppCompatTextView thirdCheckListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDescriptionTextView = bottomDescriptionTextView;
    this.content = content;
    this.firstCheckListItem = firstCheckListItem;
    this.firstDescriptionTextView = firstDescriptionTextView;
    this.name = name;
    this.secondCheckListItem = secondCheckListItem;
    this.secondDescriptionTextView = secondDescriptionTextView;
    this.skipTextView = skipTextView;
    this.thirdCheckListItem = thirdCheckListItem;
  }

  @NonNull
  public static QuizOnBoardingWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root immediately; false leaves that to the caller and
    // only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizOnBoardingWelcomeFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_welcome_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuizOnBoardingWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuizOnBoardingWelcomeFragmentBinding>inflateInternal(inflater, R.layout.quiz_on_boarding_welcome_fragment, null, false, component);
  }

  @NonNull
  public static QuizOnBoardingWelcomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizOnBoardingWelcomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree built from this layout, because the binding returned for the
    // layout id is cast to this type.
    return (QuizOnBoardingWelcomeFragmentBinding)bind(component, view, R.layout.quiz_on_boarding_welcome_fragment);
  }
}
