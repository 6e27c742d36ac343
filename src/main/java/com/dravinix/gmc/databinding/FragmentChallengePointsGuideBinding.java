/*
 * Declares the data-binding class for the fragment_challenge_points_guide layout, holding a back
 * image and three text views as final fields. The inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. ViewDataBinding then inflates or wraps
 * the layout and returns a concrete subclass that supplies the four views to the protected
 * constructor.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.gmc.R;

public abstract class FragmentChallengePointsGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  protected FragmentChallengePointsGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, AppCompatTextView content,
      AppCompatTextView subTitle, AppCompatTextView title) {
    // The base class records the root and the binding component, and the four views are stored
    // exactly as passed, with no null check here.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static FragmentChallengePointsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component read DataBindingUtil's default at call time, so a default
    // changed later affects only bindings created afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengePointsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengePointsGuideBinding>inflateInternal(inflater, R.layout.fragment_challenge_points_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengePointsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengePointsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentChallengePointsGuideBinding>inflateInternal(inflater, R.layout.fragment_challenge_points_guide, null, false, component);
  }

  public static FragmentChallengePointsGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengePointsGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This overload is for a view already inflated from this layout, and the binding
    // ViewDataBinding returns is cast to this type.
    return (FragmentChallengePointsGuideBinding)bind(component, view, R.layout.fragment_challenge_points_guide);
  }
}
