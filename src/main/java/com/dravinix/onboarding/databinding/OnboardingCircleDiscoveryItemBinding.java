/*
 * Declares the data-binding type for onboarding_circle_discovery_item, an entry with two avatar
 * images, a badge chip, a content container and three text views. Subclasses pass every view
 * through the protected constructor, which stores them in public final fields. The inflate and
 * bind overloads all route through ViewDataBinding with this layout id, and those without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.onboarding.R;

public abstract class OnboardingCircleDiscoveryItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImageView;

  @NonNull
  public final ShapeableImageView avatarIsComingShadow;

  @NonNull
  public final Chip badge;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView followingTextView;

  @NonNull
  public final AppCompatTextView textIsComing;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Argument order matters: avatarImageView, avatarIsComingShadow, badge, content,
   * followingTextView, textIsComing, then titleTextView; several share a type, so a swap would
   * still compile.
   */
  protected OnboardingCircleDiscoveryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatarImageView,
      ShapeableImageView avatarIsComingShadow, Chip badge, ConstraintLayout content,
      AppCompatTextView followingTextView, AppCompatTextView textIsComing,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.avatarIsComingShadow = avatarIsComingShadow;
    this.badge = badge;
    this.content = content;
    this.followingTextView = followingTextView;
    this.textIsComing = textIsComing;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static OnboardingCircleDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight to inflateInternal, which both inflates and attaches, so no
    // separate addView step exists here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingCircleDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, when non-null, is handed to the binding for any binding adapters it provides.
    return ViewDataBinding.<OnboardingCircleDiscoveryItemBinding>inflateInternal(inflater, R.layout.onboarding_circle_discovery_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingCircleDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingCircleDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must size or attach the root itself.
    return ViewDataBinding.<OnboardingCircleDiscoveryItemBinding>inflateInternal(inflater, R.layout.onboarding_circle_discovery_item, null, false, component);
  }

  @NonNull
  public static OnboardingCircleDiscoveryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingCircleDiscoveryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from onboarding_circle_discovery_item.
    return (OnboardingCircleDiscoveryItemBinding) bind(component, view, R.layout.onboarding_circle_discovery_item);
  }
}
