/*
 * Binds the bottom_sheet_duration_list layout around its ConstraintLayout root and exposes
 * fourteen descendant views: two MaterialCardViews, five TextViews and seven ImageViews. The two
 * inflate overloads create the tree and pass it to bind. bind must find all fourteen ids before
 * the private constructor stores them, so every public field is non-null. Views are looked up,
 * passed and stored in the same alphabetical order in which the fields are declared.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravinix.eap.R;

public final class BottomSheetDurationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bestImpactTextView;

  @NonNull
  public final ImageView checkImageview;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView firstHighlightImageView;

  @NonNull
  public final TextView firstTimeTextView;

  @NonNull
  public final ImageView secondCheckImageview;

  @NonNull
  public final ImageView secondHighlightImageView;

  @NonNull
  public final ImageView secondTimerImageview;

  /**
   * The binding only keeps references to these two cards; it records nothing about which of the
   * other views sit inside them, so that nesting comes from the layout alone.
   */
  @NonNull
  public final MaterialCardView sixtyMinutesCardView;

  @NonNull
  public final MaterialCardView thirtyMinutesCardView;

  @NonNull
  public final ImageView timerImageview;

  @NonNull
  public final TextView title30MinutesTextView;

  @NonNull
  public final TextView title60MinutesTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Arguments must follow the order of the call in bind exactly. Most parameters share the type
   * TextView or ImageView, so swapping two of them would still compile and store the wrong view in
   * a field.
   */
  private BottomSheetDurationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bestImpactTextView, @NonNull ImageView checkImageview,
      @NonNull TextView descriptionTextView, @NonNull ImageView firstHighlightImageView,
      @NonNull TextView firstTimeTextView, @NonNull ImageView secondCheckImageview,
      @NonNull ImageView secondHighlightImageView, @NonNull ImageView secondTimerImageview,
      @NonNull MaterialCardView sixtyMinutesCardView,
      @NonNull MaterialCardView thirtyMinutesCardView, @NonNull ImageView timerImageview,
      @NonNull TextView title30MinutesTextView, @NonNull TextView title60MinutesTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bestImpactTextView = bestImpactTextView;
    this.checkImageview = checkImageview;
    this.descriptionTextView = descriptionTextView;
    this.firstHighlightImageView = firstHighlightImageView;
    this.firstTimeTextView = firstTimeTextView;
    this.secondCheckImageview = secondCheckImageview;
    this.secondHighlightImageView = secondHighlightImageView;
    this.secondTimerImageview = secondTimerImageview;
    this.sixtyMinutesCardView = sixtyMinutesCardView;
    this.thirtyMinutesCardView = thirtyMinutesCardView;
    this.timerImageview = timerImageview;
    this.title30MinutesTextView = title30MinutesTextView;
    this.title60MinutesTextView = title60MinutesTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater builds no layout params for the root from a container; the
   * caller adds getRoot somewhere afterwards.
   */
  @NonNull
  public static BottomSheetDurationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root rather than parent, and
    // bind can cast it.
    View root = inflater.inflate(R.layout.bottom_sheet_duration_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDurationListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if only thirtyMinutesCardView is absent, the
      // first nine ids resolve, the tenth fails, and id is left as R.id.thirtyMinutesCardView for
      // the message.
      id = R.id.bestImpactTextView;
      TextView bestImpactTextView = ViewBindings.findChildViewById(rootView, id);
      if (bestImpactTextView == null) {
        break missingId;
      }

      id = R.id.checkImageview;
      ImageView checkImageview = ViewBindings.findChildViewById(rootView, id);
      if (checkImageview == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.firstHighlightImageView;
      ImageView firstHighlightImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstHighlightImageView == null) {
        break missingId;
      }

      id = R.id.firstTimeTextView;
      TextView firstTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeTextView == null) {
        break missingId;
      }

      id = R.id.secondCheckImageview;
      ImageView secondCheckImageview = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckImageview == null) {
        break missingId;
      }

      id = R.id.secondHighlightImageView;
      ImageView secondHighlightImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondHighlightImageView == null) {
        break missingId;
      }

      id = R.id.secondTimerImageview;
      ImageView secondTimerImageview = ViewBindings.findChildViewById(rootView, id);
      if (secondTimerImageview == null) {
        break missingId;
      }

      // Both card lookups are declared as MaterialCardView, so a view of another class under
      // either id ends bind with ClassCastException instead of the missing-view message.
      id = R.id.sixtyMinutesCardView;
      MaterialCardView sixtyMinutesCardView = ViewBindings.findChildViewById(rootView, id);
      if (sixtyMinutesCardView == null) {
        break missingId;
      }

      id = R.id.thirtyMinutesCardView;
      MaterialCardView thirtyMinutesCardView = ViewBindings.findChildViewById(rootView, id);
      if (thirtyMinutesCardView == null) {
        break missingId;
      }

      id = R.id.timerImageview;
      ImageView timerImageview = ViewBindings.findChildViewById(rootView, id);
      if (timerImageview == null) {
        break missingId;
      }

      id = R.id.title30MinutesTextView;
      TextView title30MinutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (title30MinutesTextView == null) {
        break missingId;
      }

      id = R.id.title60MinutesTextView;
      TextView title60MinutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (title60MinutesTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast throws ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new BottomSheetDurationListBinding((ConstraintLayout) rootView, bestImpactTextView,
          checkImageview, descriptionTextView, firstHighlightImageView, firstTimeTextView,
          secondCheckImageview, secondHighlightImageView, secondTimerImageview,
          sixtyMinutesCardView, thirtyMinutesCardView, timerImageview, title30MinutesTextView,
          title60MinutesTextView, titleTextView);
    }
    // Resolves the failing id to its full resource name so the exception names the missing view.
    // If the id has no resource name, getResourceName itself throws.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never see a binding whose
    // fields were left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
