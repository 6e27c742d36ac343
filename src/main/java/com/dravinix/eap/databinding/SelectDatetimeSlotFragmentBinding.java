/*
 * Holds direct references to every view with an id in the date-and-time slot selection layout, so
 * callers reach them as typed fields instead of repeated lookups. Callers get an instance through
 * inflate, which inflates the layout and then hands the root to bind, or they call bind directly
 * on a root that is already inflated. bind looks up each required view in a fixed order and wraps
 * the two included sub-layouts in their own binding objects. It then either returns a fully
 * populated instance or throws, naming the first view it could not find. All fields are final and
 * set once in the private constructor, so a binding never changes which views it points at.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.common.CustomReadMoreTextView;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class SelectDatetimeSlotFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the root it
   * is given to FrameLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonSelectDatetimeNext;

  @NonNull
  public final MaterialButton buttonSelectDatetimeRequestBooking;

  @NonNull
  public final ConstraintLayout clEapSelectDatetimeTherapistInfo;

  @NonNull
  public final ConstraintLayout clSelectDatetime;

  /**
   * Not a view but the binding object for the included currency component, built in bind from the
   * view found under include_change_currency; that component's children are reached through its
   * own fields.
   */
  @NonNull
  public final ChangeCurrencyComponentBinding includeChangeCurrency;

  @NonNull
  public final ShapeableImageView ivSelectDatetimeTherapistItemProfileImage;

  @NonNull
  public final LinearLayout llDatetimeBottom;

  @NonNull
  public final LinearLayout llDatetimeOuterLivedin;

  @NonNull
  public final LinearLayout llDatetimeOuterSpeaks;

  @NonNull
  public final LinearLayout llDatetimeSpecialized;

  @NonNull
  public final ProgressBar pbSelectDatetimeTimeslots;

  @NonNull
  public final RecyclerView rvSelectDatetimeDates;

  @NonNull
  public final RecyclerView rvSelectDatetimeTimeslots;

  @NonNull
  public final NestedScrollView svDatetimeMain;

  /**
   * Binding for the included toolbar layout, not a view; the toolbar's children are reached
   * through its own fields.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  @NonNull
  public final TextView tvSelectDatetimeFullyBooked;

  @NonNull
  public final CustomReadMoreTextView tvSelectDatetimeTherapistDescription;

  @NonNull
  public final TextView tvSelectDatetimeTherapistLanguage;

  @NonNull
  public final TextView tvSelectDatetimeTherapistLocation;

  @NonNull
  public final TextView tvSelectDatetimeTherapistName;

  @NonNull
  public final TextView tvSelectDatetimeTherapistSpecialisation;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * and is non-null.
   */
  private SelectDatetimeSlotFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonSelectDatetimeNext,
      @NonNull MaterialButton buttonSelectDatetimeRequestBooking,
      @NonNull ConstraintLayout clEapSelectDatetimeTherapistInfo,
      @NonNull ConstraintLayout clSelectDatetime,
      @NonNull ChangeCurrencyComponentBinding includeChangeCurrency,
      @NonNull ShapeableImageView ivSelectDatetimeTherapistItemProfileImage,
      @NonNull LinearLayout llDatetimeBottom, @NonNull LinearLayout llDatetimeOuterLivedin,
      @NonNull LinearLayout llDatetimeOuterSpeaks, @NonNull LinearLayout llDatetimeSpecialized,
      @NonNull ProgressBar pbSelectDatetimeTimeslots,
      @NonNull RecyclerView rvSelectDatetimeDates, @NonNull RecyclerView rvSelectDatetimeTimeslots,
      @NonNull NestedScrollView svDatetimeMain, @NonNull DravinixToolbarBinding toolbar,
      @NonNull TextView tvSelectDatetimeFullyBooked,
      @NonNull CustomReadMoreTextView tvSelectDatetimeTherapistDescription,
      @NonNull TextView tvSelectDatetimeTherapistLanguage,
      @NonNull TextView tvSelectDatetimeTherapistLocation,
      @NonNull TextView tvSelectDatetimeTherapistName,
      @NonNull TextView tvSelectDatetimeTherapistSpecialisation) {
    this.rootView = rootView;
    this.buttonSelectDatetimeNext = buttonSelectDatetimeNext;
    this.buttonSelectDatetimeRequestBooking = buttonSelectDatetimeRequestBooking;
    this.clEapSelectDatetimeTherapistInfo = clEapSelectDatetimeTherapistInfo;
    this.clSelectDatetime = clSelectDatetime;
    this.includeChangeCurrency = includeChangeCurrency;
    this.ivSelectDatetimeTherapistItemProfileImage = ivSelectDatetimeTherapistItemProfileImage;
    this.llDatetimeBottom = llDatetimeBottom;
    this.llDatetimeOuterLivedin = llDatetimeOuterLivedin;
    this.llDatetimeOuterSpeaks = llDatetimeOuterSpeaks;
    this.llDatetimeSpecialized = llDatetimeSpecialized;
    this.pbSelectDatetimeTimeslots = pbSelectDatetimeTimeslots;
    this.rvSelectDatetimeDates = rvSelectDatetimeDates;
    this.rvSelectDatetimeTimeslots = rvSelectDatetimeTimeslots;
    this.svDatetimeMain = svDatetimeMain;
    this.toolbar = toolbar;
    this.tvSelectDatetimeFullyBooked = tvSelectDatetimeFullyBooked;
    this.tvSelectDatetimeTherapistDescription = tvSelectDatetimeTherapistDescription;
    this.tvSelectDatetimeTherapistLanguage = tvSelectDatetimeTherapistLanguage;
    this.tvSelectDatetimeTherapistLocation = tvSelectDatetimeTherapistLocation;
    this.tvSelectDatetimeTherapistName = tvSelectDatetimeTherapistName;
    this.tvSelectDatetimeTherapistSpecialisation = tvSelectDatetimeTherapistSpecialisation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, as the ViewBinding contract requires.
    return rootView;
  }

  @NonNull
  public static SelectDatetimeSlotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDatetimeSlotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the inflater
    // returns the layout's own root rather than the parent; a parent that is given still supplies
    // layout params.
    View root = inflater.inflate(R.layout.select_datetime_slot_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing id fails here with
    // the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static SelectDatetimeSlotFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; each step assigns it before the lookup so that,
    // after a break, it names the view that was not found.
    int id;
    // Labeled block: any null lookup breaks out to the code after the block, which throws, and
    // only the final return avoids that path. Lookups run in the order written, so if both
    // ll_datetime_bottom and pb_select_datetime_timeslots are absent, id is left at
    // ll_datetime_bottom and only that name is reported.
    missingId: {
      id = R.id.button_select_datetime_next;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent, which is the signal the null checks below rely on.
      MaterialButton buttonSelectDatetimeNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectDatetimeNext == null) {
        break missingId;
      }

      id = R.id.button_select_datetime_requestBooking;
      MaterialButton buttonSelectDatetimeRequestBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectDatetimeRequestBooking == null) {
        break missingId;
      }

      id = R.id.cl_eap_select_datetime_therapist_info;
      ConstraintLayout clEapSelectDatetimeTherapistInfo = ViewBindings.findChildViewById(rootView, id);
      if (clEapSelectDatetimeTherapistInfo == null) {
        break missingId;
      }

      id = R.id.cl_select_datetime;
      ConstraintLayout clSelectDatetime = ViewBindings.findChildViewById(rootView, id);
      if (clSelectDatetime == null) {
        break missingId;
      }

      id = R.id.include_change_currency;
      // Looked up as a plain View because it is the root of an included layout; it is then wrapped
      // by that layout's own binding.
      View includeChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (includeChangeCurrency == null) {
        break missingId;
      }
      // Built only after the null check, so ChangeCurrencyComponentBinding.bind never receives
      // null; any exception thrown inside it propagates out of this method unchanged.
      ChangeCurrencyComponentBinding binding_includeChangeCurrency = ChangeCurrencyComponentBinding.bind(includeChangeCurrency);

      id = R.id.iv_select_datetime_therapist_item_profile_image;
      ShapeableImageView ivSelectDatetimeTherapistItemProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDatetimeTherapistItemProfileImage == null) {
        break missingId;
      }

      id = R.id.ll_datetime_bottom;
      LinearLayout llDatetimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (llDatetimeBottom == null) {
        break missingId;
      }

      id = R.id.ll_datetime_outer_livedin;
      LinearLayout llDatetimeOuterLivedin = ViewBindings.findChildViewById(rootView, id);
      if (llDatetimeOuterLivedin == null) {
        break missingId;
      }

      id = R.id.ll_datetime_outer_speaks;
      LinearLayout llDatetimeOuterSpeaks = ViewBindings.findChildViewById(rootView, id);
      if (llDatetimeOuterSpeaks == null) {
        break missingId;
      }

      id = R.id.ll_datetime_specialized;
      LinearLayout llDatetimeSpecialized = ViewBindings.findChildViewById(rootView, id);
      if (llDatetimeSpecialized == null) {
        break missingId;
      }

      id = R.id.pb_select_datetime_timeslots;
      ProgressBar pbSelectDatetimeTimeslots = ViewBindings.findChildViewById(rootView, id);
      if (pbSelectDatetimeTimeslots == null) {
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

      id = R.id.sv_datetime_main;
      NestedScrollView svDatetimeMain = ViewBindings.findChildViewById(rootView, id);
      if (svDatetimeMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as the currency include: found as a plain View, then bound as
      // DravinixToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      id = R.id.tv_select_datetime_fully_booked;
      TextView tvSelectDatetimeFullyBooked = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDatetimeFullyBooked == null) {
        break missingId;
      }

      id = R.id.tv_select_datetime_therapist_description;
      CustomReadMoreTextView tvSelectDatetimeTherapistDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDatetimeTherapistDescription == null) {
        break missingId;
      }

      id = R.id.tv_select_datetime_therapist_language;
      TextView tvSelectDatetimeTherapistLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDatetimeTherapistLanguage == null) {
        break missingId;
      }

      id = R.id.tv_select_datetime_therapist_location;
      TextView tvSelectDatetimeTherapistLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDatetimeTherapistLocation == null) {
        break missingId;
      }

      id = R.id.tv_select_datetime_therapist_name;
      TextView tvSelectDatetimeTherapistName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDatetimeTherapistName == null) {
        break missingId;
      }

      id = R.id.tv_select_datetime_therapist_specialisation;
      TextView tvSelectDatetimeTherapistSpecialisation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDatetimeTherapistSpecialisation == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast to FrameLayout throws
      // ClassCastException if the root passed in is some other view type.
      return new SelectDatetimeSlotFragmentBinding((FrameLayout) rootView,
          buttonSelectDatetimeNext, buttonSelectDatetimeRequestBooking,
          clEapSelectDatetimeTherapistInfo, clSelectDatetime, binding_includeChangeCurrency,
          ivSelectDatetimeTherapistItemProfileImage, llDatetimeBottom, llDatetimeOuterLivedin,
          llDatetimeOuterSpeaks, llDatetimeSpecialized, pbSelectDatetimeTimeslots,
          rvSelectDatetimeDates, rvSelectDatetimeTimeslots, svDatetimeMain, binding_toolbar,
          tvSelectDatetimeFullyBooked, tvSelectDatetimeTherapistDescription,
          tvSelectDatetimeTherapistLanguage, tvSelectDatetimeTherapistLocation,
          tvSelectDatetimeTherapistName, tvSelectDatetimeTherapistSpecialisation);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as
    // package:id/name rather than a number; it throws Resources.NotFoundException if those
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
