/*
 * Wraps the item_mood_set layout and gives typed access to its eleven child views, each found by
 * id below the root. Unlike the other layout bindings in this package, no field here holds the
 * root itself; the root is reached only through getRoot. The two inflate methods inflate the
 * layout, attach it to the parent if asked, and pass the root to bind. bind either returns a
 * binding with every field filled or throws an exception naming the first child it could not find.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.home.R;

public final class ItemMoodSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateDurationTextView;

  @NonNull
  public final TextView dotTextView;

  @NonNull
  public final MaterialCardView feelingHappyCard;

  /**
   * A ConstraintLayout Flow helper. It has its own id, so bind finds it and checks it for null the
   * same way as any visible child.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView iconImageView;

  /**
   * A nested ConstraintLayout found by id below the root; it is a different object from the root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout line3Layout;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Declared as ShapeableImageView, so the view with this id must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView thumbnailImageView;

  @NonNull
  public final FrameLayout tintIconFrameContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null views.
   */
  private ItemMoodSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateDurationTextView, @NonNull TextView dotTextView,
      @NonNull MaterialCardView feelingHappyCard, @NonNull Flow flow,
      @NonNull ImageView iconImageView, @NonNull ConstraintLayout line3Layout,
      @NonNull TextView subtitleTextView, @NonNull ShapeableImageView thumbnailImageView,
      @NonNull FrameLayout tintIconFrameContainer, @NonNull TextView titleTextView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.dateDurationTextView = dateDurationTextView;
    this.dotTextView = dotTextView;
    this.feelingHappyCard = feelingHappyCard;
    this.flow = flow;
    this.iconImageView = iconImageView;
    this.line3Layout = line3Layout;
    this.subtitleTextView = subtitleTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.tintIconFrameContainer = tintIconFrameContainer;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout. bind casts it when building the binding, so any
    // other root class never gets this far.
    return rootView;
  }

  @NonNull
  public static ItemMoodSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the step below, so the
    // returned view is the layout's root and can be passed to bind.
    View root = inflater.inflate(R.layout.item_mood_set, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any of the eleven ids fails at inflation
    // time rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ItemMoodSetBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block with its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it searched for; the
    // return inside is reached only when all succeed.
    missingId: {
      id = R.id.dateDurationTextView;
      // findChildViewById looks only below the root and returns null when nothing there has the
      // id. A root that is not a ViewGroup therefore fails at this first check.
      TextView dateDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateDurationTextView == null) {
        break missingId;
      }

      id = R.id.dotTextView;
      TextView dotTextView = ViewBindings.findChildViewById(rootView, id);
      if (dotTextView == null) {
        break missingId;
      }

      id = R.id.feelingHappyCard;
      MaterialCardView feelingHappyCard = ViewBindings.findChildViewById(rootView, id);
      if (feelingHappyCard == null) {
        break missingId;
      }

      id = R.id.flow;
      // A non-null result does not guarantee the right class: a view with id flow that is not a
      // Flow throws ClassCastException at this assignment.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.line3Layout;
      ConstraintLayout line3Layout = ViewBindings.findChildViewById(rootView, id);
      if (line3Layout == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ShapeableImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.tintIconFrameContainer;
      FrameLayout tintIconFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (tintIconFrameContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root is cast only here. A root that passes all eleven lookups but is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view exception.
      return new ItemMoodSetBinding((ConstraintLayout) rootView, dateDurationTextView, dotTextView,
          feelingHappyCard, flow, iconImageView, line3Layout, subtitleTextView, thumbnailImageView,
          tintIconFrameContainer, titleTextView, typeTextView);
    }
    // Example: with every child present except thumbnailImageView, id is R.id.thumbnailImageView
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
