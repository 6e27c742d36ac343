/*
 * Gives typed access to the views of the item_provider layout: a CardView root with twenty-one
 * required descendants, including ConstraintLayout helpers, chip groups and buttons. The inflate
 * overloads inflate the layout detached, optionally attach it, and then pass it to bind. bind
 * resolves every id in a fixed alphabetical order and builds the binding only when all of them are
 * present. The first id that fails stops the lookups and is reported by resource name in a
 * NullPointerException, so callers never receive a partly filled binding.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.eap.R;

public final class ItemProviderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout helper that positions itself from the views it references. It is still a
   * View, so bind finds it by id like the others.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of each view it
   * references in the layout.
   */
  @NonNull
  public final Group bioGroup;

  @NonNull
  public final TextView bioTextView;

  @NonNull
  public final MaterialButton bookSessionButton;

  @NonNull
  public final ImageView calendarImageView;

  @NonNull
  public final ChipGroup languageChipGroup;

  @NonNull
  public final LinearLayoutCompat languagesContainer;

  @NonNull
  public final ImageView languagesImageView;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final TextView nextAvailableDateTextView;

  /**
   * Uses the same Group mechanism as bioGroup, acting on the views this group references.
   */
  @NonNull
  public final Group oneLinerGroup;

  @NonNull
  public final LinearLayout oneLinerLayout;

  @NonNull
  public final View profileImageBgView;

  @NonNull
  public final TextView providerIdentityTextView;

  @NonNull
  public final ShapeableImageView providerImageViewV2;

  @NonNull
  public final TextView providerNameTextView;

  @NonNull
  public final ChipGroup specializationChipGroup;

  @NonNull
  public final ImageView specializationImageView;

  @NonNull
  public final Space titleSpace;

  @NonNull
  public final View topDivider;

  /**
   * Typed as MaterialButton despite its name. If the layout puts another class at this id, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton viewProfileChip;

  /**
   * Private, so bind is the only way to build one, and it receives the views in the same order the
   * fields are declared.
   */
  private ItemProviderBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull Group bioGroup, @NonNull TextView bioTextView,
      @NonNull MaterialButton bookSessionButton, @NonNull ImageView calendarImageView,
      @NonNull ChipGroup languageChipGroup, @NonNull LinearLayoutCompat languagesContainer,
      @NonNull ImageView languagesImageView, @NonNull TextView moreTextView,
      @NonNull TextView nextAvailableDateTextView, @NonNull Group oneLinerGroup,
      @NonNull LinearLayout oneLinerLayout, @NonNull View profileImageBgView,
      @NonNull TextView providerIdentityTextView, @NonNull ShapeableImageView providerImageViewV2,
      @NonNull TextView providerNameTextView, @NonNull ChipGroup specializationChipGroup,
      @NonNull ImageView specializationImageView, @NonNull Space titleSpace,
      @NonNull View topDivider, @NonNull MaterialButton viewProfileChip) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bioGroup = bioGroup;
    this.bioTextView = bioTextView;
    this.bookSessionButton = bookSessionButton;
    this.calendarImageView = calendarImageView;
    this.languageChipGroup = languageChipGroup;
    this.languagesContainer = languagesContainer;
    this.languagesImageView = languagesImageView;
    this.moreTextView = moreTextView;
    this.nextAvailableDateTextView = nextAvailableDateTextView;
    this.oneLinerGroup = oneLinerGroup;
    this.oneLinerLayout = oneLinerLayout;
    this.profileImageBgView = profileImageBgView;
    this.providerIdentityTextView = providerIdentityTextView;
    this.providerImageViewV2 = providerImageViewV2;
    this.providerNameTextView = providerNameTextView;
    this.specializationChipGroup = specializationChipGroup;
    this.specializationImageView = specializationImageView;
    this.titleSpace = titleSpace;
    this.topDivider = topDivider;
    this.viewProfileChip = viewProfileChip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params, so the root's layout_ attributes
    // take effect only once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root the parent's layout params but
    // returns the card itself. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id on the first missing view.
    // For example, if barrier resolves but bioGroup does not, the message names bioGroup, and
    // nothing after it is looked up.
    missingId: {
      id = R.id.barrier;
      // findChildViewById infers its return type from this assignment. A view of the wrong class
      // at this id therefore fails here with ClassCastException instead of returning null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bioGroup;
      Group bioGroup = ViewBindings.findChildViewById(rootView, id);
      if (bioGroup == null) {
        break missingId;
      }

      id = R.id.bioTextView;
      TextView bioTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioTextView == null) {
        break missingId;
      }

      id = R.id.bookSessionButton;
      MaterialButton bookSessionButton = ViewBindings.findChildViewById(rootView, id);
      if (bookSessionButton == null) {
        break missingId;
      }

      id = R.id.calendarImageView;
      ImageView calendarImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarImageView == null) {
        break missingId;
      }

      id = R.id.languageChipGroup;
      ChipGroup languageChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageChipGroup == null) {
        break missingId;
      }

      id = R.id.languagesContainer;
      LinearLayoutCompat languagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (languagesContainer == null) {
        break missingId;
      }

      id = R.id.languagesImageView;
      ImageView languagesImageView = ViewBindings.findChildViewById(rootView, id);
      if (languagesImageView == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.nextAvailableDateTextView;
      TextView nextAvailableDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextAvailableDateTextView == null) {
        break missingId;
      }

      id = R.id.oneLinerGroup;
      Group oneLinerGroup = ViewBindings.findChildViewById(rootView, id);
      if (oneLinerGroup == null) {
        break missingId;
      }

      id = R.id.oneLinerLayout;
      LinearLayout oneLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneLinerLayout == null) {
        break missingId;
      }

      id = R.id.profileImageBgView;
      // Declared as plain View, so any view class at this id is accepted.
      View profileImageBgView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageBgView == null) {
        break missingId;
      }

      id = R.id.providerIdentityTextView;
      TextView providerIdentityTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerIdentityTextView == null) {
        break missingId;
      }

      id = R.id.providerImageViewV2;
      ShapeableImageView providerImageViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (providerImageViewV2 == null) {
        break missingId;
      }

      id = R.id.providerNameTextView;
      TextView providerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerNameTextView == null) {
        break missingId;
      }

      id = R.id.specializationChipGroup;
      ChipGroup specializationChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (specializationChipGroup == null) {
        break missingId;
      }

      id = R.id.specializationImageView;
      ImageView specializationImageView = ViewBindings.findChildViewById(rootView, id);
      if (specializationImageView == null) {
        break missingId;
      }

      id = R.id.titleSpace;
      Space titleSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleSpace == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.viewProfileChip;
      MaterialButton viewProfileChip = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileChip == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a CardView.
      return new ItemProviderBinding((CardView) rootView, barrier, bioGroup, bioTextView,
          bookSessionButton, calendarImageView, languageChipGroup, languagesContainer,
          languagesImageView, moreTextView, nextAvailableDateTextView, oneLinerGroup, oneLinerLayout,
          profileImageBgView, providerIdentityTextView, providerImageViewV2, providerNameTextView,
          specializationChipGroup, specializationImageView, titleSpace, topDivider, viewProfileChip);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.dravinix.eap:id/topDivider, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
