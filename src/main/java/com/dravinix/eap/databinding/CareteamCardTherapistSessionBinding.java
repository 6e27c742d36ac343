/*
 * Wraps the careteam_card_therapist_session layout and keeps typed references to its
 * ConstraintLayout root and twenty-three child views. Both inflate overloads inflate the layout
 * and pass the result to bind, and callers that already hold an inflated view can call bind
 * directly. bind looks up every child by id and builds the instance through the private
 * constructor. Every field is final and set once, so an instance always reflects the one view tree
 * it was built from. If any listed child is absent, bind throws and no instance is returned.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.common.info.InfoBannerView;
import com.dravinix.eap.R;

public final class CareteamCardTherapistSessionBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingNoticeTextView;

  @NonNull
  public final ImageView copyImageView;

  @NonNull
  public final AppCompatTextView dateTitleTextView;

  @NonNull
  public final AppCompatTextView dateValueTextView;

  @NonNull
  public final ConstraintLayout editScheduleButton;

  @NonNull
  public final LinearLayout generalNoticeContainer;

  @NonNull
  public final InfoBannerView infoBannerView;

  /**
   * A ConstraintLayout Group is a helper view, so visibility set on it applies to the views it
   * references rather than to children of its own.
   */
  @NonNull
  public final Group locationGroup;

  @NonNull
  public final AppCompatTextView locationTitleTextView;

  @NonNull
  public final AppCompatTextView locationValueTextView;

  @NonNull
  public final ConstraintLayout permissionErrorContainerLayout;

  @NonNull
  public final TextView permissionNoticeTextView;

  @NonNull
  public final ConstraintLayout sessionType;

  @NonNull
  public final AppCompatImageView sessionTypeImageView;

  @NonNull
  public final TextView sessionTypeTextView;

  @NonNull
  public final ConstraintLayout settingsButton;

  @NonNull
  public final AppCompatTextView timeTitleTextView;

  @NonNull
  public final AppCompatTextView timeValueTextView;

  @NonNull
  public final ConstraintLayout topDetailsContainerLayout;

  @NonNull
  public final AppCompatTextView topicTitleTextView;

  @NonNull
  public final AppCompatTextView topicValueTextView;

  @NonNull
  public final TextView upcomingSessionTextView;

  @NonNull
  public final TextView viewProfileTextView;

  /**
   * Private, so every instance comes from bind. Many parameters share a type, such as the ten
   * AppCompatTextViews, so the argument order in bind must match this parameter order exactly;
   * swapping two same-typed arguments would still compile but bind the wrong views.
   */
  private CareteamCardTherapistSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingNoticeTextView, @NonNull ImageView copyImageView,
      @NonNull AppCompatTextView dateTitleTextView, @NonNull AppCompatTextView dateValueTextView,
      @NonNull ConstraintLayout editScheduleButton, @NonNull LinearLayout generalNoticeContainer,
      @NonNull InfoBannerView infoBannerView, @NonNull Group locationGroup,
      @NonNull AppCompatTextView locationTitleTextView,
      @NonNull AppCompatTextView locationValueTextView,
      @NonNull ConstraintLayout permissionErrorContainerLayout,
      @NonNull TextView permissionNoticeTextView, @NonNull ConstraintLayout sessionType,
      @NonNull AppCompatImageView sessionTypeImageView, @NonNull TextView sessionTypeTextView,
      @NonNull ConstraintLayout settingsButton, @NonNull AppCompatTextView timeTitleTextView,
      @NonNull AppCompatTextView timeValueTextView,
      @NonNull ConstraintLayout topDetailsContainerLayout,
      @NonNull AppCompatTextView topicTitleTextView, @NonNull AppCompatTextView topicValueTextView,
      @NonNull TextView upcomingSessionTextView, @NonNull TextView viewProfileTextView) {
    this.rootView = rootView;
    this.bookingNoticeTextView = bookingNoticeTextView;
    this.copyImageView = copyImageView;
    this.dateTitleTextView = dateTitleTextView;
    this.dateValueTextView = dateValueTextView;
    this.editScheduleButton = editScheduleButton;
    this.generalNoticeContainer = generalNoticeContainer;
    this.infoBannerView = infoBannerView;
    this.locationGroup = locationGroup;
    this.locationTitleTextView = locationTitleTextView;
    this.locationValueTextView = locationValueTextView;
    this.permissionErrorContainerLayout = permissionErrorContainerLayout;
    this.permissionNoticeTextView = permissionNoticeTextView;
    this.sessionType = sessionType;
    this.sessionTypeImageView = sessionTypeImageView;
    this.sessionTypeTextView = sessionTypeTextView;
    this.settingsButton = settingsButton;
    this.timeTitleTextView = timeTitleTextView;
    this.timeValueTextView = timeValueTextView;
    this.topDetailsContainerLayout = topDetailsContainerLayout;
    this.topicTitleTextView = topicTitleTextView;
    this.topicValueTextView = topicValueTextView;
    this.upcomingSessionTextView = upcomingSessionTextView;
    this.viewProfileTextView = viewProfileTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type so callers get the ConstraintLayout without casting.
    return rootView;
  }

  @NonNull
  public static CareteamCardTherapistSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the layout's root element take no effect until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareteamCardTherapistSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so inflate returns the card's own root rather than the
    // parent, which is the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.careteam_card_therapist_session, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareteamCardTherapistSessionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the thrown error.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that id is reported.
    // For example, if both copyImageView and locationGroup are absent, the error names
    // copyImageView.
    missingId: {
      id = R.id.bookingNoticeTextView;
      // findChildViewById searches the views beneath rootView, not rootView itself. The result is
      // cast to the declared type on assignment, so a view with the right id but a different class
      // throws ClassCastException instead of taking the missing-view path.
      TextView bookingNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNoticeTextView == null) {
        break missingId;
      }

      id = R.id.copyImageView;
      ImageView copyImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyImageView == null) {
        break missingId;
      }

      id = R.id.dateTitleTextView;
      AppCompatTextView dateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTextView == null) {
        break missingId;
      }

      id = R.id.dateValueTextView;
      AppCompatTextView dateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateValueTextView == null) {
        break missingId;
      }

      id = R.id.editScheduleButton;
      ConstraintLayout editScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (editScheduleButton == null) {
        break missingId;
      }

      id = R.id.generalNoticeContainer;
      LinearLayout generalNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalNoticeContainer == null) {
        break missingId;
      }

      id = R.id.infoBannerView;
      InfoBannerView infoBannerView = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerView == null) {
        break missingId;
      }

      id = R.id.locationGroup;
      // Group is a View subclass, so it is found by id like the other children.
      Group locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      id = R.id.locationTitleTextView;
      AppCompatTextView locationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTextView == null) {
        break missingId;
      }

      id = R.id.locationValueTextView;
      AppCompatTextView locationValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationValueTextView == null) {
        break missingId;
      }

      id = R.id.permissionErrorContainerLayout;
      ConstraintLayout permissionErrorContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionErrorContainerLayout == null) {
        break missingId;
      }

      id = R.id.permissionNoticeTextView;
      TextView permissionNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionNoticeTextView == null) {
        break missingId;
      }

      id = R.id.sessionType;
      ConstraintLayout sessionType = ViewBindings.findChildViewById(rootView, id);
      if (sessionType == null) {
        break missingId;
      }

      id = R.id.sessionTypeImageView;
      AppCompatImageView sessionTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (sessionTypeImageView == null) {
        break missingId;
      }

      id = R.id.sessionTypeTextView;
      TextView sessionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sessionTypeTextView == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ConstraintLayout settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.timeTitleTextView;
      AppCompatTextView timeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTextView == null) {
        break missingId;
      }

      id = R.id.timeValueTextView;
      AppCompatTextView timeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeValueTextView == null) {
        break missingId;
      }

      id = R.id.topDetailsContainerLayout;
      ConstraintLayout topDetailsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topDetailsContainerLayout == null) {
        break missingId;
      }

      id = R.id.topicTitleTextView;
      AppCompatTextView topicTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicTitleTextView == null) {
        break missingId;
      }

      id = R.id.topicValueTextView;
      AppCompatTextView topicValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicValueTextView == null) {
        break missingId;
      }

      id = R.id.upcomingSessionTextView;
      TextView upcomingSessionTextView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingSessionTextView == null) {
        break missingId;
      }

      id = R.id.viewProfileTextView;
      TextView viewProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CareteamCardTherapistSessionBinding((ConstraintLayout) rootView,
          bookingNoticeTextView, copyImageView, dateTitleTextView, dateValueTextView,
          editScheduleButton, generalNoticeContainer, infoBannerView, locationGroup,
          locationTitleTextView, locationValueTextView, permissionErrorContainerLayout,
          permissionNoticeTextView, sessionType, sessionTypeImageView, sessionTypeTextView,
          settingsButton, timeTitleTextView, timeValueTextView, topDetailsContainerLayout,
          topicTitleTextView, topicValueTextView, upcomingSessionTextView, viewProfileTextView);
    }
    // getResourceName returns the full package:type/entry form, so a missing copyImageView yields
    // a message ending in com.dravinix.eap:id/copyImageView.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with a null field, which
    // keeps the @NonNull promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
