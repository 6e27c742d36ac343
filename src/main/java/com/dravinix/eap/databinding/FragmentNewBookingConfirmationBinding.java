/*
 * Wraps the booking-confirmation layout so callers reach its views through typed final fields
 * instead of repeated ID lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up every required child, builds the nested toolbar binding, and passes them all
 * to the private constructor, so bind is the only path to an instance. An instance holds nothing
 * but these view references, and once returned every field points at a view in the tree under
 * getRoot. If any required view is absent, bind throws instead of returning a partly filled
 * object.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.common.TherapistCard;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

/**
 * Immutable holder: every field is final and set once in the constructor, so the references never
 * change after bind returns, even if the views themselves are later altered or removed from the
 * tree.
 */
public final class FragmentNewBookingConfirmationBinding implements ViewBinding {
  /**
   * Private because it is exposed only through getRoot; it is the same object bind received,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anonymousDisclaimerTextView;

  @NonNull
  public final ConstraintLayout buttonConfirmConstraintLayout;

  @NonNull
  public final View buttonGap;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final EditText commentsEditText;

  @NonNull
  public final TextView commentsLabelTextView;

  @NonNull
  public final MaterialButton confirmMaterialButton;

  @NonNull
  public final LinearLayoutCompat consentBannerView;

  @NonNull
  public final CheckBox consentCheckBox;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView creditDetailsTitleTextView;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final TextView discountAppliedTextView;

  /**
   * A ConstraintLayout Group does not contain views; it applies its visibility to the views it
   * references by ID, so toggling it shows or hides the discount views together without changing
   * the tree.
   */
  @NonNull
  public final Group discountGroupView;

  @NonNull
  public final View discountStrikeThroughView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView notEnoughSessionTextView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialButton requestButton;

  @NonNull
  public final TextView requiredTextView;

  @NonNull
  public final RecyclerView summaryRecyclerView;

  @NonNull
  public final TherapistCard therapistCard;

  /**
   * Like discountGroupView, this controls the visibility of the views it references rather than
   * parenting them.
   */
  @NonNull
  public final Group toPayGroup;

  /**
   * Holds a nested binding for the included toolbar layout rather than a view; the toolbar's
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  @NonNull
  public final TextView totalDiscountedTextView;

  @NonNull
  public final TextView totalToPayTextView;

  @NonNull
  public final TextView totalToPayValueTextView;

  /**
   * Private, so instances come only from bind, which passes each argument only after a null check;
   * the NonNull annotations therefore hold for every instance. Arguments are stored as given, with
   * no copying or further checks.
   */
  private FragmentNewBookingConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anonymousDisclaimerTextView,
      @NonNull ConstraintLayout buttonConfirmConstraintLayout, @NonNull View buttonGap,
      @NonNull LinearLayout buttonsContainer, @NonNull EditText commentsEditText,
      @NonNull TextView commentsLabelTextView, @NonNull MaterialButton confirmMaterialButton,
      @NonNull LinearLayoutCompat consentBannerView, @NonNull CheckBox consentCheckBox,
      @NonNull NestedScrollView contentScrollView, @NonNull TextView creditDetailsTitleTextView,
      @NonNull TextView currencyTextView, @NonNull TextView discountAppliedTextView,
      @NonNull Group discountGroupView, @NonNull View discountStrikeThroughView,
      @NonNull TextView infoTextView, @NonNull TextView notEnoughSessionTextView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull MaterialButton requestButton,
      @NonNull TextView requiredTextView, @NonNull RecyclerView summaryRecyclerView,
      @NonNull TherapistCard therapistCard, @NonNull Group toPayGroup,
      @NonNull DravinixToolbarBinding toolbar, @NonNull TextView totalDiscountedTextView,
      @NonNull TextView totalToPayTextView, @NonNull TextView totalToPayValueTextView) {
    this.rootView = rootView;
    this.anonymousDisclaimerTextView = anonymousDisclaimerTextView;
    this.buttonConfirmConstraintLayout = buttonConfirmConstraintLayout;
    this.buttonGap = buttonGap;
    this.buttonsContainer = buttonsContainer;
    this.commentsEditText = commentsEditText;
    this.commentsLabelTextView = commentsLabelTextView;
    this.confirmMaterialButton = confirmMaterialButton;
    this.consentBannerView = consentBannerView;
    this.consentCheckBox = consentCheckBox;
    this.contentScrollView = contentScrollView;
    this.creditDetailsTitleTextView = creditDetailsTitleTextView;
    this.currencyTextView = currencyTextView;
    this.discountAppliedTextView = discountAppliedTextView;
    this.discountGroupView = discountGroupView;
    this.discountStrikeThroughView = discountStrikeThroughView;
    this.infoTextView = infoTextView;
    this.notEnoughSessionTextView = notEnoughSessionTextView;
    this.progressBar = progressBar;
    this.requestButton = requestButton;
    this.requiredTextView = requiredTextView;
    this.summaryRecyclerView = summaryRecyclerView;
    this.therapistCard = therapistCard;
    this.toPayGroup = toPayGroup;
    this.toolbar = toolbar;
    this.totalDiscountedTextView = totalDiscountedTextView;
    this.totalToPayTextView = totalToPayTextView;
    this.totalToPayValueTextView = totalToPayValueTextView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container to produce layout
   * params and the view is left detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentNewBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only to build layout params for the root. attachToRoot
   * stays false so inflate returns this layout's own root, which bind needs, rather than the
   * parent. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentNewBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_booking_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, a root attached just above has already been added to
    // parent by then.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate. rootView must be a
   * ConstraintLayout with every ID below somewhere under it, since each lookup goes through
   * ViewBindings.findChildViewById on rootView.
   */
  @NonNull
  public static FragmentNewBookingConfirmationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its ID is reported.
    int id;
    // A failed check breaks out of this labeled block, skipping the return and landing on the
    // throw after it; id is set before each lookup, so on exit it holds the ID that failed. For
    // example, if every view through consentBannerView exists but consentCheckBox does not, id is
    // left at R.id.consentCheckBox and contentScrollView and the later views are never looked up.
    missingId: {
      id = R.id.anonymousDisclaimerTextView;
      // The result type is inferred from the assignment, so a view that has this ID but a
      // different class fails with ClassCastException here, not with the missing-view exception.
      TextView anonymousDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (anonymousDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.buttonConfirmConstraintLayout;
      ConstraintLayout buttonConfirmConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmConstraintLayout == null) {
        break missingId;
      }

      id = R.id.buttonGap;
      View buttonGap = ViewBindings.findChildViewById(rootView, id);
      if (buttonGap == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.commentsEditText;
      EditText commentsEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentsEditText == null) {
        break missingId;
      }

      id = R.id.commentsLabelTextView;
      TextView commentsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentsLabelTextView == null) {
        break missingId;
      }

      id = R.id.confirmMaterialButton;
      MaterialButton confirmMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmMaterialButton == null) {
        break missingId;
      }

      id = R.id.consentBannerView;
      LinearLayoutCompat consentBannerView = ViewBindings.findChildViewById(rootView, id);
      if (consentBannerView == null) {
        break missingId;
      }

      id = R.id.consentCheckBox;
      CheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.creditDetailsTitleTextView;
      TextView creditDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.discountAppliedTextView;
      TextView discountAppliedTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountAppliedTextView == null) {
        break missingId;
      }

      id = R.id.discountGroupView;
      Group discountGroupView = ViewBindings.findChildViewById(rootView, id);
      if (discountGroupView == null) {
        break missingId;
      }

      id = R.id.discountStrikeThroughView;
      View discountStrikeThroughView = ViewBindings.findChildViewById(rootView, id);
      if (discountStrikeThroughView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.notEnoughSessionTextView;
      TextView notEnoughSessionTextView = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughSessionTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.requestButton;
      MaterialButton requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.id.requiredTextView;
      TextView requiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView == null) {
        break missingId;
      }

      id = R.id.summaryRecyclerView;
      RecyclerView summaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (summaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.therapistCard;
      TherapistCard therapistCard = ViewBindings.findChildViewById(rootView, id);
      if (therapistCard == null) {
        break missingId;
      }

      id = R.id.toPayGroup;
      Group toPayGroup = ViewBindings.findChildViewById(rootView, id);
      if (toPayGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, so it is found as a plain View.
      // DravinixToolbarBinding.bind then does the lookups for its own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even when a
      // later view turns out to be missing; in that case it is simply dropped when the exception
      // is thrown.
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      id = R.id.totalDiscountedTextView;
      TextView totalDiscountedTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountedTextView == null) {
        break missingId;
      }

      id = R.id.totalToPayTextView;
      TextView totalToPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalToPayTextView == null) {
        break missingId;
      }

      id = R.id.totalToPayValueTextView;
      TextView totalToPayValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalToPayValueTextView == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root that is not a ConstraintLayout fails
      // with ClassCastException, not with the missing-view message.
      return new FragmentNewBookingConfirmationBinding((ConstraintLayout) rootView,
          anonymousDisclaimerTextView, buttonConfirmConstraintLayout, buttonGap, buttonsContainer,
          commentsEditText, commentsLabelTextView, confirmMaterialButton, consentBannerView,
          consentCheckBox, contentScrollView, creditDetailsTitleTextView, currencyTextView,
          discountAppliedTextView, discountGroupView, discountStrikeThroughView, infoTextView,
          notEnoughSessionTextView, progressBar, requestButton, requiredTextView,
          summaryRecyclerView, therapistCard, toPayGroup, binding_toolbar, totalDiscountedTextView,
          totalToPayTextView, totalToPayValueTextView);
    }
    // Reached only through a break. getResourceName turns the integer ID into a readable name of
    // the form package:id/entry, which for the case above ends in id/consentCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a stack trace shows which view was absent; no
    // binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
