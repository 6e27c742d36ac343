/*
 * Binds the personalized screen's views (a phone image with its shadow, a bottom button row, a
 * connect button, a return-home link and a bottom sheet inside a coordinator layout) to final
 * typed fields under a ConstraintLayout root. The inflate overloads inflate the layout and hand
 * the root to bind, which runs eight id lookups in order and builds the binding only when all
 * succeed. The bottom sheet is an included layout and is wrapped in its own binding, so callers
 * reach its views through bottomSheetLayout.
 */
package com.dravinix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.setting.R;

public final class ActivityPersonalizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomButtonsContainer;

  @NonNull
  public final CoordinatorLayout bottomSheetCoordinatorLayout;

  /**
   * A nested binding, not a view; code that changes the bottom sheet's contents goes through this
   * object's fields.
   */
  @NonNull
  public final LayoutPersonalizedBottomSheetBinding bottomSheetLayout;

  @NonNull
  public final MaterialButton connectNowButton;

  @NonNull
  public final LinearLayoutCompat phoneContainer;

  @NonNull
  public final AppCompatImageView phoneImageView;

  @NonNull
  public final AppCompatImageView phoneShadowImageView;

  @NonNull
  public final AppCompatTextView returnHomeTextView;

  /**
   * Private so that instances only come from bind, which guarantees none of the arguments is null.
   */
  private ActivityPersonalizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomButtonsContainer,
      @NonNull CoordinatorLayout bottomSheetCoordinatorLayout,
      @NonNull LayoutPersonalizedBottomSheetBinding bottomSheetLayout,
      @NonNull MaterialButton connectNowButton, @NonNull LinearLayoutCompat phoneContainer,
      @NonNull AppCompatImageView phoneImageView,
      @NonNull AppCompatImageView phoneShadowImageView,
      @NonNull AppCompatTextView returnHomeTextView) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomSheetCoordinatorLayout = bottomSheetCoordinatorLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.connectNowButton = connectNowButton;
    this.phoneContainer = phoneContainer;
    this.phoneImageView = phoneImageView;
    this.phoneShadowImageView = phoneShadowImageView;
    this.returnHomeTextView = returnHomeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params rather than ones sized for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is attached below by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personalized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss; if both connectNowButton and
    // returnHomeTextView were absent, id would be R.id.connectNowButton when the block is left, so
    // only that name appears in the message.
    missingId: {
      id = R.id.bottomButtonsContainer;
      LinearLayoutCompat bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.bottomSheetCoordinatorLayout;
      CoordinatorLayout bottomSheetCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetLayout;
      View bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }
      // The nested binding is created before the later lookups run, so if a later view is missing
      // this object is simply discarded when the exception is thrown.
      LayoutPersonalizedBottomSheetBinding binding_bottomSheetLayout = LayoutPersonalizedBottomSheetBinding.bind(bottomSheetLayout);

      id = R.id.connectNowButton;
      MaterialButton connectNowButton = ViewBindings.findChildViewById(rootView, id);
      if (connectNowButton == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayoutCompat phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneImageView;
      AppCompatImageView phoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneImageView == null) {
        break missingId;
      }

      id = R.id.phoneShadowImageView;
      AppCompatImageView phoneShadowImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneShadowImageView == null) {
        break missingId;
      }

      id = R.id.returnHomeTextView;
      AppCompatTextView returnHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (returnHomeTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException after all eight lookups succeeded.
      return new ActivityPersonalizedBinding((ConstraintLayout) rootView, bottomButtonsContainer,
          bottomSheetCoordinatorLayout, binding_bottomSheetLayout, connectNowButton, phoneContainer,
          phoneImageView, phoneShadowImageView, returnHomeTextView);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
