/*
 * Wraps the inflated fragment_connect_wearable layout and exposes its two buttons, two guidelines,
 * image, two linear layouts and two text views as typed final fields. The inflate overloads
 * inflate the layout and pass the root to bind, and bind can also be called on a view that is
 * already inflated. bind resolves the nine children one at a time, in declaration order, and
 * builds the instance only once all are found. The first ID that resolves to nothing is named in a
 * NullPointerException, so a returned binding never holds a null field.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.onboarding.R;

public final class FragmentConnectWearableBinding implements ViewBinding {
  /**
   * The layout root. bind casts the given view to FrameLayout, so that must be its type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonConnectWearableFitbit;

  @NonNull
  public final Button buttonConnectWearableNotNow;

  @NonNull
  public final Guideline glConnectWearable1;

  @NonNull
  public final Guideline glConnectWearable2;

  @NonNull
  public final ImageView ivConnectWearableImage;

  @NonNull
  public final LinearLayout llConnectWearableAction;

  @NonNull
  public final LinearLayout llConnectWearableText;

  @NonNull
  public final TextView tvConnectWearableSubtitle;

  @NonNull
  public final TextView tvConnectWearableTitle;

  private FragmentConnectWearableBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonConnectWearableFitbit, @NonNull Button buttonConnectWearableNotNow,
      @NonNull Guideline glConnectWearable1, @NonNull Guideline glConnectWearable2,
      @NonNull ImageView ivConnectWearableImage, @NonNull LinearLayout llConnectWearableAction,
      @NonNull LinearLayout llConnectWearableText, @NonNull TextView tvConnectWearableSubtitle,
      @NonNull TextView tvConnectWearableTitle) {
    this.rootView = rootView;
    this.buttonConnectWearableFitbit = buttonConnectWearableFitbit;
    this.buttonConnectWearableNotNow = buttonConnectWearableNotNow;
    this.glConnectWearable1 = glConnectWearable1;
    this.glConnectWearable2 = glConnectWearable2;
    this.ivConnectWearableImage = ivConnectWearableImage;
    this.llConnectWearableAction = llConnectWearableAction;
    this.llConnectWearableText = llConnectWearableText;
    this.tvConnectWearableSubtitle = tvConnectWearableSubtitle;
    this.tvConnectWearableTitle = tvConnectWearableTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The result is not attached to any container, and its root has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentConnectWearableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent but with false lets the container supply layout parameters while
   * keeping the returned root as the inflated layout itself. Attaching is then done by hand.
   */
  @NonNull
  public static FragmentConnectWearableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connect_wearable, parent, false);
    // With true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block acts as a single exit for every failed lookup. Any null result jumps past
   * the return to the code that builds the exception from the current id.
   */
  @NonNull
  public static FragmentConnectWearableBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // If this button is found but button_connect_wearable_not_now is not, id holds the second ID
      // when the block is left, and only that one is reported.
      id = R.id.button_connect_wearable_fitbit;
      Button buttonConnectWearableFitbit = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnectWearableFitbit == null) {
        break missingId;
      }

      id = R.id.button_connect_wearable_not_now;
      Button buttonConnectWearableNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnectWearableNotNow == null) {
        break missingId;
      }

      id = R.id.gl_connect_wearable_1;
      Guideline glConnectWearable1 = ViewBindings.findChildViewById(rootView, id);
      if (glConnectWearable1 == null) {
        break missingId;
      }

      id = R.id.gl_connect_wearable_2;
      Guideline glConnectWearable2 = ViewBindings.findChildViewById(rootView, id);
      if (glConnectWearable2 == null) {
        break missingId;
      }

      id = R.id.iv_connect_wearable_image;
      ImageView ivConnectWearableImage = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectWearableImage == null) {
        break missingId;
      }

      id = R.id.ll_connect_wearable_action;
      LinearLayout llConnectWearableAction = ViewBindings.findChildViewById(rootView, id);
      if (llConnectWearableAction == null) {
        break missingId;
      }

      id = R.id.ll_connect_wearable_text;
      LinearLayout llConnectWearableText = ViewBindings.findChildViewById(rootView, id);
      if (llConnectWearableText == null) {
        break missingId;
      }

      id = R.id.tv_connect_wearable_subtitle;
      TextView tvConnectWearableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWearableSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_connect_wearable_title;
      TextView tvConnectWearableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWearableTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even after every child was
      // found.
      return new FragmentConnectWearableBinding((FrameLayout) rootView, buttonConnectWearableFitbit,
          buttonConnectWearableNotNow, glConnectWearable1, glConnectWearable2, ivConnectWearableImage,
          llConnectWearableAction, llConnectWearableText, tvConnectWearableSubtitle,
          tvConnectWearableTitle);
    }
    // id still holds the ID whose lookup returned null. Its resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
