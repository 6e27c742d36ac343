/*
 * Inflates fragment_new_view_booking_request and exposes its views as non-null typed fields,
 * following an inflate, then bind, then constructor path. bind looks up each required view under
 * the root in a fixed order, wraps the toolbar in a DravinixToolbarBinding, and throws a
 * NullPointerException naming the first missing ID, so an instance exists only once every field
 * has been found.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.common.TherapistCard;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class FragmentNewViewBookingRequestBinding implements ViewBinding {
  /**
   * This is the view given to bind rather than one looked up by ID, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonCancelConstraintLayout;

  @NonNull
  public final MaterialButton cancelMaterialButton;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final RecyclerView preferredTimingsRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TherapistCard therapistCard;

  @NonNull
  public final DravinixToolbarBinding toolbar;

  @NonNull
  public final TextView yourRequestTextView;

  @NonNull
  public final TextView yourRequestedTimingsTextView;

  /**
   * Assigns fields without checks, because bind, the only caller, has already checked every
   * reference. Order matters: subtitleTextView, yourRequestTextView and
   * yourRequestedTimingsTextView share a type, so a swapped argument would compile and bind the
   * wrong view.
   */
  private FragmentNewViewBookingRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonCancelConstraintLayout,
      @NonNull MaterialButton cancelMaterialButton, @NonNull NestedScrollView contentScrollView,
      @NonNull RecyclerView preferredTimingsRecyclerView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView subtitleTextView,
      @NonNull TherapistCard therapistCard, @NonNull DravinixToolbarBinding toolbar,
      @NonNull TextView yourRequestTextView, @NonNull TextView yourRequestedTimingsTextView) {
    this.rootView = rootView;
    this.buttonCancelConstraintLayout = buttonCancelConstraintLayout;
    this.cancelMaterialButton = cancelMaterialButton;
    this.contentScrollView = contentScrollView;
    this.preferredTimingsRecyclerView = preferredTimingsRecyclerView;
    this.progressBar = progressBar;
    this.subtitleTextView = subtitleTextView;
    this.therapistCard = therapistCard;
    this.toolbar = toolbar;
    this.yourRequestTextView = yourRequestTextView;
    this.yourRequestedTimingsTextView = yourRequestedTimingsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentNewViewBookingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewViewBookingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the root stays the inflated view; with
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_view_booking_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewViewBookingRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the throw, with id still holding the ID being searched.
    // Lookups run top to bottom, so if yourRequestTextView and cancelMaterialButton are both
    // missing, cancelMaterialButton is named.
    missingId: {
      id = R.id.buttonCancelConstraintLayout;
      ConstraintLayout buttonCancelConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cancelMaterialButton;
      MaterialButton cancelMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelMaterialButton == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.preferredTimingsRecyclerView;
      RecyclerView preferredTimingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (preferredTimingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.therapistCard;
      TherapistCard therapistCard = ViewBindings.findChildViewById(rootView, id);
      if (therapistCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the last two lookups; if either of those fails, it is
      // dropped along with everything else.
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      id = R.id.yourRequestTextView;
      TextView yourRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourRequestTextView == null) {
        break missingId;
      }

      id = R.id.yourRequestedTimingsTextView;
      TextView yourRequestedTimingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourRequestedTimingsTextView == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the root cast to ConstraintLayout throws
      // ClassCastException if bind was given a different view type.
      return new FragmentNewViewBookingRequestBinding((ConstraintLayout) rootView,
          buttonCancelConstraintLayout, cancelMaterialButton, contentScrollView,
          preferredTimingsRecyclerView, progressBar, subtitleTextView, therapistCard,
          binding_toolbar, yourRequestTextView, yourRequestedTimingsTextView);
    }
    // The full resource name of the failing ID goes into the message, so the missing layout entry
    // is identified by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
