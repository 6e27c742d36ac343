/*
 * Inflates the fragment_new_request_booking layout and exposes its views as typed, non-null
 * fields, so callers reach each view without their own ID lookups. Control runs from either
 * inflate overload into bind, which finds every required view under the root in a fixed order and
 * wraps the toolbar view in its own DravinixToolbarBinding before calling the private constructor.
 * If any lookup returns null, bind stops there and throws a NullPointerException naming the
 * missing ID, so a built instance never holds a null view. All fields are final and set once, so
 * an instance stays tied to the view tree it was bound to.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dravinix.common.TherapistCard;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class FragmentNewRequestBookingBinding implements ViewBinding {
  /**
   * Not found by ID like the other fields: this is the view passed to bind, cast to
   * ConstraintLayout, and it is what getRoot hands back for the caller to attach or return as
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView addDateCardView;

  @NonNull
  public final ImageView addDateImageView;

  @NonNull
  public final TextView addDateTextView;

  @NonNull
  public final TextView anonymousDisclaimerTextView;

  @NonNull
  public final View buttonGap;

  @NonNull
  public final LinearLayout buttonRequestConstraintLayout;

  @NonNull
  public final TextView cantFindAGoodTimeTextView;

  @NonNull
  public final EditText commentsEditText;

  @NonNull
  public final TextView commentsLabelTextView;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView creditDetailsTitleTextView;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final View discountStrikeThroughView;

  @NonNull
  public final TextView notEnoughSessionTextView;

  @NonNull
  public final RecyclerView preferredTimingsRecyclerView;

  @NonNull
  public final TextView preferredTimingsTextView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialButton requestButton;

  @NonNull
  public final MaterialButton requestMaterialButton;

  @NonNull
  public final RecyclerView summaryRecyclerView;

  @NonNull
  public final TherapistCard therapistCard;

  @NonNull
  public final Group toPayGroup;

  /**
   * This holds the DravinixToolbarBinding built from the toolbar view, not the View itself.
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
   * Stores each reference as given with no checks of its own; the non-null guarantee comes from
   * bind, its only caller here, which tests every lookup first. Parameter order must match the
   * argument list in bind, because many neighbours share a type, such as the runs of TextViews,
   * and a swap would still compile while wiring a field to the wrong view.
   */
  private FragmentNewRequestBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView addDateCardView, @NonNull ImageView addDateImageView,
      @NonNull TextView addDateTextView, @NonNull TextView anonymousDisclaimerTextView,
      @NonNull View buttonGap, @NonNull LinearLayout buttonRequestConstraintLayout,
      @NonNull TextView cantFindAGoodTimeTextView, @NonNull EditText commentsEditText,
      @NonNull TextView commentsLabelTextView, @NonNull NestedScrollView contentScrollView,
      @NonNull TextView creditDetailsTitleTextView, @NonNull TextView currencyTextView,
      @NonNull View discountStrikeThroughView, @NonNull TextView notEnoughSessionTextView,
      @NonNull RecyclerView preferredTimingsRecyclerView,
      @NonNull TextView preferredTimingsTextView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull MaterialButton requestButton, @NonNull MaterialButton requestMaterialButton,
      @NonNull RecyclerView summaryRecyclerView, @NonNull TherapistCard therapistCard,
      @NonNull Group toPayGroup, @NonNull DravinixToolbarBinding toolbar,
      @NonNull TextView totalDiscountedTextView, @NonNull TextView totalToPayTextView,
      @NonNull TextView totalToPayValueTextView) {
    this.rootView = rootView;
    this.addDateCardView = addDateCardView;
    this.addDateImageView = addDateImageView;
    this.addDateTextView = addDateTextView;
    this.anonymousDisclaimerTextView = anonymousDisclaimerTextView;
    this.buttonGap = buttonGap;
    this.buttonRequestConstraintLayout = buttonRequestConstraintLayout;
    this.cantFindAGoodTimeTextView = cantFindAGoodTimeTextView;
    this.commentsEditText = commentsEditText;
    this.commentsLabelTextView = commentsLabelTextView;
    this.contentScrollView = contentScrollView;
    this.creditDetailsTitleTextView = creditDetailsTitleTextView;
    this.currencyTextView = currencyTextView;
    this.discountStrikeThroughView = discountStrikeThroughView;
    this.notEnoughSessionTextView = notEnoughSessionTextView;
    this.preferredTimingsRecyclerView = preferredTimingsRecyclerView;
    this.preferredTimingsTextView = preferredTimingsTextView;
    this.progressBar = progressBar;
    this.requestButton = requestButton;
    this.requestMaterialButton = requestMaterialButton;
    this.summaryRecyclerView = summaryRecyclerView;
    this.therapistCard = therapistCard;
    this.toPayGroup = toPayGroup;
    this.toolbar = toolbar;
    this.totalDiscountedTextView = totalDiscountedTextView;
    this.totalToPayTextView = totalToPayTextView;
    this.totalToPayValueTextView = totalToPayValueTextView;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, so after inflate it is the top of
   * the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentNewRequestBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand only when
   * attachToParent is true; this keeps the returned root as the inflated view, not the parent that
   * LayoutInflater returns when it attaches. Passing attachToParent as true with a null parent
   * fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static FragmentNewRequestBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params for the root's layout attributes even though
    // attaching is deferred.
    View root = inflater.inflate(R.layout.fragment_new_request_booking, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the view has already been
      // placed in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, as long as it is a ConstraintLayout containing
   * all the IDs below; otherwise the cast at the final return throws ClassCastException.
   */
  @NonNull
  public static FragmentNewRequestBookingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside this labelled block so that after a break it still holds the ID whose
    // lookup failed. Each break skips the return and lands on the throw, so the first missing view
    // in this order is the one reported: if commentsEditText and progressBar are both absent, the
    // message names commentsEditText because it is checked first.
    missingId: {
      id = R.id.addDateCardView;
      // findChildViewById searches the views under rootView; the result is cast to the declared
      // type on assignment, so an ID that belongs to a view of another class fails with
      // ClassCastException instead of taking the break.
      MaterialCardView addDateCardView = ViewBindings.findChildViewById(rootView, id);
      if (addDateCardView == null) {
        break missingId;
      }

      id = R.id.addDateImageView;
      ImageView addDateImageView = ViewBindings.findChildViewById(rootView, id);
      if (addDateImageView == null) {
        break missingId;
      }

      id = R.id.addDateTextView;
      TextView addDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (addDateTextView == null) {
        break missingId;
      }

      id = R.id.anonymousDisclaimerTextView;
      TextView anonymousDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (anonymousDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.buttonGap;
      View buttonGap = ViewBindings.findChildViewById(rootView, id);
      if (buttonGap == null) {
        break missingId;
      }

      id = R.id.buttonRequestConstraintLayout;
      LinearLayout buttonRequestConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cantFindAGoodTimeTextView;
      TextView cantFindAGoodTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cantFindAGoodTimeTextView == null) {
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

      id = R.id.discountStrikeThroughView;
      View discountStrikeThroughView = ViewBindings.findChildViewById(rootView, id);
      if (discountStrikeThroughView == null) {
        break missingId;
      }

      id = R.id.notEnoughSessionTextView;
      TextView notEnoughSessionTextView = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughSessionTextView == null) {
        break missingId;
      }

      id = R.id.preferredTimingsRecyclerView;
      RecyclerView preferredTimingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (preferredTimingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.preferredTimingsTextView;
      TextView preferredTimingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (preferredTimingsTextView == null) {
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

      id = R.id.requestMaterialButton;
      MaterialButton requestMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (requestMaterialButton == null) {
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
      // Looked up as a plain View because it is passed to DravinixToolbarBinding rather than stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before the remaining
      // lookups; if a later view is missing, the throw discards it and no partly built result is
      // kept.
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

      // Reached only when every lookup above returned non-null; the root cast happens here, so a
      // root that is not a ConstraintLayout is caught only after all children were found.
      return new FragmentNewRequestBookingBinding((ConstraintLayout) rootView, addDateCardView,
          addDateImageView, addDateTextView, anonymousDisclaimerTextView, buttonGap,
          buttonRequestConstraintLayout, cantFindAGoodTimeTextView, commentsEditText,
          commentsLabelTextView, contentScrollView, creditDetailsTitleTextView, currencyTextView,
          discountStrikeThroughView, notEnoughSessionTextView, preferredTimingsRecyclerView,
          preferredTimingsTextView, progressBar, requestButton, requestMaterialButton,
          summaryRecyclerView, therapistCard, toPayGroup, binding_toolbar, totalDiscountedTextView,
          totalToPayTextView, totalToPayValueTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a failure on the
    // progressBar step reports the name of R.id.progressBar rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here means the layout lacks a required view, not that an argument
    // was null; only the message text tells the two cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
