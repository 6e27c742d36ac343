/*
 * Binds the edit-booking layout, exposing its buttons, reschedule notice, policy text, therapist
 * card, progress bar and nested toolbar binding as final typed fields. inflate creates the layout
 * and delegates to bind. bind resolves each ID in declaration order and hands the results to the
 * private constructor, or throws on the first one it cannot find. Instances hold no state beyond
 * these references, so all of them are non-null once bind returns.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.common.TherapistCard;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class FragmentNewEditBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelMaterialButton;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so the
   * reschedule notice views can be shown or hidden as one unit.
   */
  @NonNull
  public final Group cantRescheduleGroup;

  @NonNull
  public final TextView cantRescheduleTextView;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView policyTextView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatButton rescheduleMaterialButton;

  /**
   * The field and its layout ID are both therapistCardView, unlike the other two bindings, which
   * use therapistCard; a layout that uses the other ID fails in bind.
   */
  @NonNull
  public final TherapistCard therapistCardView;

  /**
   * Holds the nested binding of the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  /**
   * Private, so every instance comes from bind with all ten references already null-checked.
   */
  private FragmentNewEditBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelMaterialButton, @NonNull Group cantRescheduleGroup,
      @NonNull TextView cantRescheduleTextView, @NonNull ScrollView contentScrollView,
      @NonNull TextView policyTextView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull AppCompatButton rescheduleMaterialButton, @NonNull TherapistCard therapistCardView,
      @NonNull DravinixToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cancelMaterialButton = cancelMaterialButton;
    this.cantRescheduleGroup = cantRescheduleGroup;
    this.cantRescheduleTextView = cantRescheduleTextView;
    this.contentScrollView = contentScrollView;
    this.policyTextView = policyTextView;
    this.progressBar = progressBar;
    this.rescheduleMaterialButton = rescheduleMaterialButton;
    this.therapistCardView = therapistCardView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root stays detached and its layout attributes are not
   * turned into layout params; callers attach getRoot themselves.
   */
  @NonNull
  public static FragmentNewEditBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEditBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params while returning
    // the layout's own root for bind. Attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_edit_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewEditBookingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its ID is reported.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the failed view. For example,
    // if cantRescheduleGroup is absent, the block exits right after finding cancelMaterialButton,
    // id equals R.id.cantRescheduleGroup, and the remaining IDs are not checked.
    missingId: {
      id = R.id.cancelMaterialButton;
      // The target type is taken from the assignment, so a view with this ID but a different class
      // throws ClassCastException here rather than reaching the missing-view path.
      AppCompatButton cancelMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelMaterialButton == null) {
        break missingId;
      }

      id = R.id.cantRescheduleGroup;
      Group cantRescheduleGroup = ViewBindings.findChildViewById(rootView, id);
      if (cantRescheduleGroup == null) {
        break missingId;
      }

      id = R.id.cantRescheduleTextView;
      TextView cantRescheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cantRescheduleTextView == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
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

      id = R.id.rescheduleMaterialButton;
      AppCompatButton rescheduleMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleMaterialButton == null) {
        break missingId;
      }

      id = R.id.therapistCardView;
      TherapistCard therapistCardView = ViewBindings.findChildViewById(rootView, id);
      if (therapistCardView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, so it is looked up as a plain View and passed to
      // DravinixToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is created only after all eight views above have been found.
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      // The cast to ConstraintLayout happens after all lookups succeed, so a root of any other
      // type fails with ClassCastException at this point.
      return new FragmentNewEditBookingBinding((ConstraintLayout) rootView, cancelMaterialButton,
          cantRescheduleGroup, cantRescheduleTextView, contentScrollView, policyTextView,
          progressBar, rescheduleMaterialButton, therapistCardView, binding_toolbar);
    }
    // Reached only by a break. getResourceName converts the stored ID to a name of the form
    // package:id/entry, e.g. ending in id/cantRescheduleGroup, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
