/*
 * Gives typed access to the views of the booking-confirmed layout, including a nested binding for
 * its included toolbar. The inflate overloads create the layout and pass its root to bind. bind
 * checks each required ID in a fixed order and then either builds an instance through the private
 * constructor or throws, naming the first absent view. Instances hold only final view references,
 * all non-null once bind returns.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.common.TherapistCard;
import com.dravinix.common.info.InfoBannerView;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class FragmentNewBookingConfirmedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addToCalendarMaterialButton;

  @NonNull
  public final InfoBannerView assessmentBanner;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final AppCompatButton nopeButton;

  @NonNull
  public final TextView policyTextView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TherapistCard therapistCard;

  /**
   * A nested binding for the included toolbar rather than a view; its children are reached through
   * that binding's fields.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  /**
   * Only bind calls this, and only after all nine references have passed their null checks.
   */
  private FragmentNewBookingConfirmedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addToCalendarMaterialButton,
      @NonNull InfoBannerView assessmentBanner, @NonNull ScrollView contentScrollView,
      @NonNull AppCompatButton nopeButton, @NonNull TextView policyTextView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TherapistCard therapistCard,
      @NonNull DravinixToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addToCalendarMaterialButton = addToCalendarMaterialButton;
    this.assessmentBanner = assessmentBanner;
    this.contentScrollView = contentScrollView;
    this.nopeButton = nopeButton;
    this.policyTextView = policyTextView;
    this.progressBar = progressBar;
    this.therapistCard = therapistCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated detached and without layout params from a container; the
   * caller attaches getRoot.
   */
  @NonNull
  public static FragmentNewBookingConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBookingConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToRoot stays false so the returned view is this
    // layout's root, which bind expects, and addView attaches it afterwards. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_booking_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBookingConfirmedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its ID is reported.
    int id;
    // A failed null check jumps past the return to the throw below. For example, if nopeButton is
    // absent, id is left at R.id.nopeButton, and policyTextView, progressBar, therapistCard and
    // toolbar are never looked up.
    missingId: {
      id = R.id.addToCalendarMaterialButton;
      // The expected class comes from the assignment, so a view with this ID but another type
      // raises ClassCastException instead of the missing-view error.
      MaterialButton addToCalendarMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarMaterialButton == null) {
        break missingId;
      }

      id = R.id.assessmentBanner;
      InfoBannerView assessmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (assessmentBanner == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.nopeButton;
      AppCompatButton nopeButton = ViewBindings.findChildViewById(rootView, id);
      if (nopeButton == null) {
        break missingId;
      }

      id = R.id.policyTextView;
      TextView policyTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.therapistCard;
      TherapistCard therapistCard = ViewBindings.findChildViewById(rootView, id);
      if (therapistCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, found as a plain View and wrapped by
      // DravinixToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the constructor call, so the toolbar's own lookups run only once every view
      // above has been found.
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      // rootView is cast only here, after every lookup has succeeded, so a root of another type
      // fails with ClassCastException.
      return new FragmentNewBookingConfirmedBinding((ConstraintLayout) rootView,
          addToCalendarMaterialButton, assessmentBanner, contentScrollView, nopeButton, policyTextView,
          progressBar, therapistCard, binding_toolbar);
    }
    // Turns the failing integer ID into a name such as one ending in id/nopeButton, so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
