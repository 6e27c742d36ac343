/*
 * Wraps the item_gmc_history layout. inflate creates the view tree, and bind looks up each of the
 * eight required child views by id, returning them together with the root ConstraintLayout. The
 * lookups run in a fixed order inside a labelled block. The first missing view breaks out of the
 * block, and its resource name goes into a NullPointerException, so a binding is returned only
 * when every view exists.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.gmc.R;

public final class ItemGmcHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateDurationTextView;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final TextView dotTextView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final ShapeableImageView thumbnailImageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemGmcHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateDurationTextView, @NonNull ConstraintLayout descriptionContainer,
      @NonNull TextView dotTextView, @NonNull Flow flow, @NonNull TextView pointsTextView,
      @NonNull ShapeableImageView thumbnailImageView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateDurationTextView = dateDurationTextView;
    this.descriptionContainer = descriptionContainer;
    this.dotTextView = dotTextView;
    this.flow = flow;
    this.pointsTextView = pointsTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemGmcHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is neither given a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmcHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added to the parent by hand
    // afterwards. Inflating with attach set to true would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_gmc_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmcHistoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Each lookup first assigns id, so after a break, id names the view that failed. For example,
    // if flow is absent, id equals R.id.flow and the three later lookups never run.
    missingId: {
      id = R.id.dateDurationTextView;
      // Searches the descendants of rootView for this id and yields null when it is absent.
      TextView dateDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateDurationTextView == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.dotTextView;
      TextView dotTextView = ViewBindings.findChildViewById(rootView, id);
      if (dotTextView == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ShapeableImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other type throws ClassCastException.
      return new ItemGmcHistoryBinding((ConstraintLayout) rootView, dateDurationTextView,
          descriptionContainer, dotTextView, flow, pointsTextView, thumbnailImageView, timeTextView,
          titleTextView);
    }
    // Turns the failed int id into its full resource name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
