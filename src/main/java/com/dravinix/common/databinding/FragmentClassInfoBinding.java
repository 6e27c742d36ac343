/*
 * Wraps the fragment_class_info layout in an object that holds typed references to its
 * ConstraintLayout root and eight views beneath it. Both inflate overloads end in bind, and
 * callers can also pass an existing view straight to bind. bind looks up each view by id in a
 * fixed order. It builds the instance only when every lookup succeeds; otherwise it throws an
 * exception naming the first id it could not find. The stored references never change after
 * construction.
 */
package com.dravinix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.common.R;

/**
 * Every public field is final and non-null because bind creates an instance only after all eight
 * lookups have returned a view.
 */
public final class FragmentClassInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat classInfoFirstSectionImagesContainer;

  @NonNull
  public final LinearLayoutCompat classInfoSecondSectionImagesContainer;

  @NonNull
  public final AppCompatTextView classInfoTextView;

  @NonNull
  public final LinearLayoutCompat classInfoThirdSectionImagesContainer;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatTextView firstSectionDescription;

  @NonNull
  public final AppCompatTextView secondSectionDescription;

  @NonNull
  public final AppCompatTextView thirdSectionDescription;

  /**
   * The constructor is private, so bind is the only way to create an instance.
   */
  private FragmentClassInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat classInfoFirstSectionImagesContainer,
      @NonNull LinearLayoutCompat classInfoSecondSectionImagesContainer,
      @NonNull AppCompatTextView classInfoTextView,
      @NonNull LinearLayoutCompat classInfoThirdSectionImagesContainer,
      @NonNull AppCompatButton closeButton, @NonNull AppCompatTextView firstSectionDescription,
      @NonNull AppCompatTextView secondSectionDescription,
      @NonNull AppCompatTextView thirdSectionDescription) {
    this.rootView = rootView;
    this.classInfoFirstSectionImagesContainer = classInfoFirstSectionImagesContainer;
    this.classInfoSecondSectionImagesContainer = classInfoSecondSectionImagesContainer;
    this.classInfoTextView = classInfoTextView;
    this.classInfoThirdSectionImagesContainer = classInfoThirdSectionImagesContainer;
    this.closeButton = closeButton;
    this.firstSectionDescription = firstSectionDescription;
    this.secondSectionDescription = secondSectionDescription;
    this.thirdSectionDescription = thirdSectionDescription;
  }

  /**
   * Returns the same ConstraintLayout given to bind, with a narrower type than ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated without container layout params and is left detached,
   * so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // addView call below does the attaching. Attaching through inflate would return parent instead
    // of the layout root, and the ConstraintLayout cast in bind would then fail.
    View root = inflater.inflate(R.layout.fragment_class_info, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException if
   * any required id is missing beneath it.
   */
  @NonNull
  public static FragmentClassInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.classInfoFirstSectionImagesContainer;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // instead of throwing when nothing matches.
      LinearLayoutCompat classInfoFirstSectionImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (classInfoFirstSectionImagesContainer == null) {
        break missingId;
      }

      id = R.id.classInfoSecondSectionImagesContainer;
      LinearLayoutCompat classInfoSecondSectionImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (classInfoSecondSectionImagesContainer == null) {
        break missingId;
      }

      id = R.id.classInfoTextView;
      AppCompatTextView classInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (classInfoTextView == null) {
        break missingId;
      }

      id = R.id.classInfoThirdSectionImagesContainer;
      LinearLayoutCompat classInfoThirdSectionImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (classInfoThirdSectionImagesContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.firstSectionDescription;
      AppCompatTextView firstSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionDescription == null) {
        break missingId;
      }

      id = R.id.secondSectionDescription;
      AppCompatTextView secondSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionDescription == null) {
        break missingId;
      }

      id = R.id.thirdSectionDescription;
      AppCompatTextView thirdSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (thirdSectionDescription == null) {
        break missingId;
      }

      // The root is never searched, only cast, so a root of the wrong type is reported only after
      // all eight lookups have succeeded.
      return new FragmentClassInfoBinding((ConstraintLayout) rootView,
          classInfoFirstSectionImagesContainer, classInfoSecondSectionImagesContainer,
          classInfoTextView, classInfoThirdSectionImagesContainer, closeButton,
          firstSectionDescription, secondSectionDescription, thirdSectionDescription);
    }
    // getResourceName turns the int id into a readable package:type/entry name, so the message
    // shows which view the layout lacks instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
