/*
 * Maps activity_edit_booking onto sixteen typed fields: two action buttons, three layouts, an
 * image, two progress bars, two RecyclerViews for dates and timeslots, a scroll view, four text
 * views and the included toolbar as its own binding. inflate creates the layout and hands it to
 * bind. bind looks up each child by ID in a fixed order and either returns a fully filled binding
 * or throws naming the first absent ID. Because bind never returns a partial result, every field
 * can be used without null checks once an instance exists.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.common.CustomReadMoreTextView;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class ActivityEditBookingBinding implements ViewBinding {
  /**
   * The layout's root, held privately and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonEditBookingCancelBooking;

  @NonNull
  public final MaterialButton buttonEditBookingConfirmChanges;

  @NonNull
  public final ConstraintLayout clEditBookingBottom;

  @NonNull
  public final ShapeableImageView ivEditBookingProfileImage;

  @NonNull
  public final LinearLayout llEditBookingSection;

  @NonNull
  public final LinearLayout llEditBookingTherapistCard;

  /**
   * Unlike the plain ProgressBar below, a ContentLoadingProgressBar delays showing and hiding
   * through its show and hide methods, so a short load may never make it visible.
   */
  @NonNull
  public final ContentLoadingProgressBar pbEditBooking;

  @NonNull
  public final ProgressBar pbEditBookingTimeslots;

  @NonNull
  public final RecyclerView rvSelectDatetimeDates;

  @NonNull
  public final RecyclerView rvSelectDatetimeTimeslots;

  @NonNull
  public final ScrollView svEditBooking;

  /**
   * Binding of the included toolbar layout rather than a View. bind wraps the raw include root in
   * it.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  @NonNull
  public final TextView tvEditBookingDatetime;

  @NonNull
  public final CustomReadMoreTextView tvEditBookingDescription;

  @NonNull
  public final TextView tvEditBookingTherapist;

  @NonNull
  public final TextView tvSelectDatetimeFullyBooked;

  /**
   * Takes the root and all sixteen children already resolved and non-null. Only bind calls it, so
   * the argument order must match the order bind passes them.
   */
  private ActivityEditBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonEditBookingCancelBooking,
      @NonNull MaterialButton buttonEditBookingConfirmChanges,
      @NonNull ConstraintLayout clEditBookingBottom,
      @NonNull ShapeableImageView ivEditBookingProfileImage,
      @NonNull LinearLayout llEditBookingSection,
      @NonNull LinearLayout llEditBookingTherapistCard,
      @NonNull ContentLoadingProgressBar pbEditBooking,
      @NonNull ProgressBar pbEditBookingTimeslots, @NonNull RecyclerView rvSelectDatetimeDates,
      @NonNull RecyclerView rvSelectDatetimeTimeslots, @NonNull ScrollView svEditBooking,
      @NonNull DravinixToolbarBinding toolbar, @NonNull TextView tvEditBookingDatetime,
      @NonNull CustomReadMoreTextView tvEditBookingDescription,
      @NonNull TextView tvEditBookingTherapist, @NonNull TextView tvSelectDatetimeFullyBooked) {
    this.rootView = rootView;
    this.buttonEditBookingCancelBooking = buttonEditBookingCancelBooking;
    this.buttonEditBookingConfirmChanges = buttonEditBookingConfirmChanges;
    this.clEditBookingBottom = clEditBookingBottom;
    this.ivEditBookingProfileImage = ivEditBookingProfileImage;
    this.llEditBookingSection = llEditBookingSection;
    this.llEditBookingTherapistCard = llEditBookingTherapistCard;
    this.pbEditBooking = pbEditBooking;
    this.pbEditBookingTimeslots = pbEditBookingTimeslots;
    this.rvSelectDatetimeDates = rvSelectDatetimeDates;
    this.rvSelectDatetimeTimeslots = rvSelectDatetimeTimeslots;
    this.svEditBooking = svEditBooking;
    this.toolbar = toolbar;
    this.tvEditBookingDatetime = tvEditBookingDatetime;
    this.tvEditBookingDescription = tvEditBookingDescription;
    this.tvEditBookingTherapist = tvEditBookingTherapist;
    this.tvSelectDatetimeFullyBooked = tvSelectDatetimeFullyBooked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored, typed narrower than the View
    // the interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityEditBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, with attach false. The view is
    // added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBookingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in this fixed order, which decides the reported ID when several are absent. If
    // both pb_edit_booking and tv_edit_booking_therapist are missing, the exception names
    // pb_edit_booking because its check comes first and breaks out.
    missingId: {
      id = R.id.button_edit_booking_cancel_booking;
      // findChildViewById searches below rootView and casts its result to the variable's type. A
      // child with this ID but a different class therefore throws ClassCastException here instead
      // of reaching the null check.
      MaterialButton buttonEditBookingCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditBookingCancelBooking == null) {
        break missingId;
      }

      id = R.id.button_edit_booking_confirm_changes;
      MaterialButton buttonEditBookingConfirmChanges = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditBookingConfirmChanges == null) {
        break missingId;
      }

      id = R.id.cl_edit_booking_bottom;
      ConstraintLayout clEditBookingBottom = ViewBindings.findChildViewById(rootView, id);
      if (clEditBookingBottom == null) {
        break missingId;
      }

      id = R.id.iv_edit_booking_profile_image;
      ShapeableImageView ivEditBookingProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBookingProfileImage == null) {
        break missingId;
      }

      id = R.id.ll_edit_booking_section;
      LinearLayout llEditBookingSection = ViewBindings.findChildViewById(rootView, id);
      if (llEditBookingSection == null) {
        break missingId;
      }

      id = R.id.ll_edit_booking_therapist_card;
      LinearLayout llEditBookingTherapistCard = ViewBindings.findChildViewById(rootView, id);
      if (llEditBookingTherapistCard == null) {
        break missingId;
      }

      id = R.id.pb_edit_booking;
      // This must resolve to a ContentLoadingProgressBar in the layout; a plain ProgressBar with
      // this ID would fail the cast.
      ContentLoadingProgressBar pbEditBooking = ViewBindings.findChildViewById(rootView, id);
      if (pbEditBooking == null) {
        break missingId;
      }

      id = R.id.pb_edit_booking_timeslots;
      ProgressBar pbEditBookingTimeslots = ViewBindings.findChildViewById(rootView, id);
      if (pbEditBookingTimeslots == null) {
        break missingId;
      }

      id = R.id.rv_select_datetime_dates;
      RecyclerView rvSelectDatetimeDates = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectDatetimeDates == null) {
        break missingId;
      }

      id = R.id.rv_select_datetime_timeslots;
      RecyclerView rvSelectDatetimeTimeslots = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectDatetimeTimeslots == null) {
        break missingId;
      }

      id = R.id.sv_edit_booking;
      ScrollView svEditBooking = ViewBindings.findChildViewById(rootView, id);
      if (svEditBooking == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an include, so it is looked up as a plain View and then wrapped in
      // DravinixToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapped binding replaces the raw view from here on; the constructor takes
      // binding_toolbar, not toolbar.
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      id = R.id.tv_edit_booking_datetime;
      TextView tvEditBookingDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBookingDatetime == null) {
        break missingId;
      }

      id = R.id.tv_edit_booking_description;
      // The declared type is the project's own text view class, so the layout must use that class
      // for this ID.
      CustomReadMoreTextView tvEditBookingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBookingDescription == null) {
        break missingId;
      }

      id = R.id.tv_edit_booking_therapist;
      TextView tvEditBookingTherapist = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBookingTherapist == null) {
        break missingId;
      }

      id = R.id.tv_select_datetime_fully_booked;
      TextView tvSelectDatetimeFullyBooked = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDatetimeFullyBooked == null) {
        break missingId;
      }

      // This is reached only after all sixteen lookups succeed. Casting the root to
      // ConstraintLayout throws ClassCastException if the layout's root is any other type.
      return new ActivityEditBookingBinding((ConstraintLayout) rootView,
          buttonEditBookingCancelBooking, buttonEditBookingConfirmChanges, clEditBookingBottom,
          ivEditBookingProfileImage, llEditBookingSection, llEditBookingTherapistCard,
          pbEditBooking, pbEditBookingTimeslots, rvSelectDatetimeDates, rvSelectDatetimeTimeslots,
          svEditBooking, binding_toolbar, tvEditBookingDatetime, tvEditBookingDescription,
          tvEditBookingTherapist, tvSelectDatetimeFullyBooked);
    }
    // For example, an absent fully-booked label yields
    // "com.dravinix.eap:id/tv_select_datetime_fully_booked".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null makes a layout that lacks any required ID fail at bind
    // time, before any field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
