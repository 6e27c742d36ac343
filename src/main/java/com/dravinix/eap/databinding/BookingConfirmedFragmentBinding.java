/*
 * Wraps one inflated booking_confirmed_fragment layout tree and exposes sixteen of its descendant
 * views as typed, non-null fields, plus the FrameLayout root. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or hand an existing tree
 * straight to bind. bind resolves every view by resource id before the private constructor runs.
 * An instance therefore exists only when all sixteen views were found; otherwise bind throws and
 * no partly filled binding is returned. All fields point into the same tree that getRoot returns.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.common.CustomReadMoreTextView;
import com.dravinix.eap.R;

public final class BookingConfirmedFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is a FrameLayout because bind casts the root
   * view to that type before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The sixteen public fields below follow the same alphabetical order in which bind looks them
   * up. Each is assigned once in the constructor and cannot be null, because bind checks it before
   * the constructor is called.
   */
  @NonNull
  public final Button buttonBookingConfirmedImGood;

  @NonNull
  public final MaterialButton buttonBookingConfirmedNext;

  @NonNull
  public final MaterialCardView cardBookingConfirmed;

  @NonNull
  public final ConstraintLayout clBookingConfirmedBottom;

  @NonNull
  public final ShapeableImageView ivBookingConfirmedProfileImage;

  @NonNull
  public final ImageView ivBookingConfirmedPurpleGlobe;

  @NonNull
  public final LinearLayout llBookingConfirmedTherapistCard;

  @NonNull
  public final ContentLoadingProgressBar pbBookingConfirmed;

  @NonNull
  public final ScrollView svBookingConfirmed;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Declared as the project's CustomReadMoreTextView, so if the view under this id were another
   * class, the assignment in bind would throw ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final CustomReadMoreTextView tvBookingConfirmedBio;

  @NonNull
  public final TextView tvBookingConfirmedName;

  @NonNull
  public final TextView tvBookingConfirmedSpeaks;

  @NonNull
  public final TextView tvBookingConfirmedTimeslot;

  @NonNull
  public final TextView tvBookingConfirmedTopics;

  private BookingConfirmedFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonBookingConfirmedImGood,
      @NonNull MaterialButton buttonBookingConfirmedNext,
      @NonNull MaterialCardView cardBookingConfirmed,
      @NonNull ConstraintLayout clBookingConfirmedBottom,
      @NonNull ShapeableImageView ivBookingConfirmedProfileImage,
      @NonNull ImageView ivBookingConfirmedPurpleGlobe,
      @NonNull LinearLayout llBookingConfirmedTherapistCard,
      @NonNull ContentLoadingProgressBar pbBookingConfirmed, @NonNull ScrollView svBookingConfirmed,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull CustomReadMoreTextView tvBookingConfirmedBio,
      @NonNull TextView tvBookingConfirmedName, @NonNull TextView tvBookingConfirmedSpeaks,
      @NonNull TextView tvBookingConfirmedTimeslot, @NonNull TextView tvBookingConfirmedTopics) {
    this.rootView = rootView;
    this.buttonBookingConfirmedImGood = buttonBookingConfirmedImGood;
    this.buttonBookingConfirmedNext = buttonBookingConfirmedNext;
    this.cardBookingConfirmed = cardBookingConfirmed;
    this.clBookingConfirmedBottom = clBookingConfirmedBottom;
    this.ivBookingConfirmedProfileImage = ivBookingConfirmedProfileImage;
    this.ivBookingConfirmedPurpleGlobe = ivBookingConfirmedPurpleGlobe;
    this.llBookingConfirmedTherapistCard = llBookingConfirmedTherapistCard;
    this.pbBookingConfirmed = pbBookingConfirmed;
    this.svBookingConfirmed = svBookingConfirmed;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBookingConfirmedBio = tvBookingConfirmedBio;
    this.tvBookingConfirmedName = tvBookingConfirmedName;
    this.tvBookingConfirmedSpeaks = tvBookingConfirmedSpeaks;
    this.tvBookingConfirmedTimeslot = tvBookingConfirmedTimeslot;
    this.tvBookingConfirmedTopics = tvBookingConfirmedTopics;
  }

  /**
   * Returns the same view object that bind received, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has no parent from which to build the root's layout params;
   * the caller adds getRoot to a container afterwards.
   */
  @NonNull
  public static BookingConfirmedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingConfirmedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; parent, when given, only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.booking_confirmed_fragment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly;
    // a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through exactly the same id checks as any tree passed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static BookingConfirmedFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block works as a forward jump: each break skips the constructor and lands on the
    // error path with id still set to the lookup that failed. For example, if only
    // tv_booking_confirmed_name is absent, the first twelve lookups succeed and id equals
    // R.id.tv_booking_confirmed_name when the block is left.
    missingId: {
      id = R.id.button_booking_confirmed_imGood;
      Button buttonBookingConfirmedImGood = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookingConfirmedImGood == null) {
        break missingId;
      }

      id = R.id.button_booking_confirmed_next;
      MaterialButton buttonBookingConfirmedNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookingConfirmedNext == null) {
        break missingId;
      }

      id = R.id.card_booking_confirmed;
      MaterialCardView cardBookingConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (cardBookingConfirmed == null) {
        break missingId;
      }

      id = R.id.cl_booking_confirmed_bottom;
      ConstraintLayout clBookingConfirmedBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBookingConfirmedBottom == null) {
        break missingId;
      }

      id = R.id.iv_booking_confirmed_profile_image;
      ShapeableImageView ivBookingConfirmedProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBookingConfirmedProfileImage == null) {
        break missingId;
      }

      id = R.id.iv_booking_confirmed_purple_globe;
      ImageView ivBookingConfirmedPurpleGlobe = ViewBindings.findChildViewById(rootView, id);
      if (ivBookingConfirmedPurpleGlobe == null) {
        break missingId;
      }

      id = R.id.ll_booking_confirmed_therapist_card;
      LinearLayout llBookingConfirmedTherapistCard = ViewBindings.findChildViewById(rootView, id);
      if (llBookingConfirmedTherapistCard == null) {
        break missingId;
      }

      id = R.id.pb_booking_confirmed;
      ContentLoadingProgressBar pbBookingConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (pbBookingConfirmed == null) {
        break missingId;
      }

      id = R.id.sv_booking_confirmed;
      ScrollView svBookingConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (svBookingConfirmed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_booking_confirmed_bio;
      CustomReadMoreTextView tvBookingConfirmedBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmedBio == null) {
        break missingId;
      }

      id = R.id.tv_booking_confirmed_name;
      TextView tvBookingConfirmedName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmedName == null) {
        break missingId;
      }

      id = R.id.tv_booking_confirmed_speaks;
      TextView tvBookingConfirmedSpeaks = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmedSpeaks == null) {
        break missingId;
      }

      id = R.id.tv_booking_confirmed_timeslot;
      TextView tvBookingConfirmedTimeslot = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmedTimeslot == null) {
        break missingId;
      }

      id = R.id.tv_booking_confirmed_topics;
      TextView tvBookingConfirmedTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmedTopics == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast requires the view passed
      // to bind to be a FrameLayout; any other type throws ClassCastException here, even after
      // every child was found.
      return new BookingConfirmedFragmentBinding((FrameLayout) rootView, buttonBookingConfirmedImGood,
          buttonBookingConfirmedNext, cardBookingConfirmed, clBookingConfirmedBottom,
          ivBookingConfirmedProfileImage, ivBookingConfirmedPurpleGlobe,
          llBookingConfirmedTherapistCard, pbBookingConfirmed, svBookingConfirmed, toolbar,
          toolbarTitle, tvBookingConfirmedBio, tvBookingConfirmedName, tvBookingConfirmedSpeaks,
          tvBookingConfirmedTimeslot, tvBookingConfirmedTopics);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view, for example ending in id/tv_booking_confirmed_name, instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
