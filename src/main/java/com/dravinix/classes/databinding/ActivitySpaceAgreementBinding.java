/*
 * Binds the activity_space_agreement layout: a ConstraintLayout root holding a button, a checkbox,
 * a scroll view and an included toolbar. bind finds each child by ID in turn. The toolbar is found
 * as a plain View and then passed to DravinixToolbarBinding.bind, so its nested binding is built
 * before this one. Any missing child ends in a NullPointerException that names the ID.
 */
package com.dravinix.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.classes.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class ActivitySpaceAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBookingConfirmationNext;

  @NonNull
  public final CheckBox checkboxSpaceAgreement;

  /**
   * A nested binding object built from the included toolbar view, not a view itself.
   */
  @NonNull
  public final DravinixToolbarBinding dravinixToolBar;

  @NonNull
  public final NestedScrollView svSpaceAgreement;

  private ActivitySpaceAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBookingConfirmationNext,
      @NonNull CheckBox checkboxSpaceAgreement, @NonNull DravinixToolbarBinding dravinixToolBar,
      @NonNull NestedScrollView svSpaceAgreement) {
    this.rootView = rootView;
    this.buttonBookingConfirmationNext = buttonBookingConfirmationNext;
    this.checkboxSpaceAgreement = checkboxSpaceAgreement;
    this.dravinixToolBar = dravinixToolBar;
    this.svSpaceAgreement = svSpaceAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand, so bind gets the layout root.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_space_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceAgreementBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      id = R.id.button_booking_confirmation_next;
      MaterialButton buttonBookingConfirmationNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookingConfirmationNext == null) {
        break missingId;
      }

      id = R.id.checkbox_space_agreement;
      CheckBox checkboxSpaceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSpaceAgreement == null) {
        break missingId;
      }

      id = R.id.dravinixToolBar;
      // Looked up as a plain View, because only its nested binding is stored.
      View dravinixToolBar = ViewBindings.findChildViewById(rootView, id);
      if (dravinixToolBar == null) {
        break missingId;
      }
      // If the toolbar's own bind throws, that exception escapes from here and sv_space_agreement
      // is never looked up.
      DravinixToolbarBinding binding_dravinixToolBar = DravinixToolbarBinding.bind(dravinixToolBar);

      id = R.id.sv_space_agreement;
      NestedScrollView svSpaceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (svSpaceAgreement == null) {
        break missingId;
      }

      return new ActivitySpaceAgreementBinding((ConstraintLayout) rootView,
          buttonBookingConfirmationNext, checkboxSpaceAgreement, binding_dravinixToolBar,
          svSpaceAgreement);
    }
    // id names whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
