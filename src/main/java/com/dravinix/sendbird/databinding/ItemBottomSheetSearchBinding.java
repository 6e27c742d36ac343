/*
 * Gives typed access to the views of one search result row in the share sheet. inflate inflates
 * the row detached, adds it to the parent only when asked, and hands the root to bind. bind finds
 * nine children by id, in alphabetical order of their field names, and builds the binding only if
 * all are present. A layout edit that drops or renames one of these ids therefore fails at bind
 * time with a NullPointerException naming that id, not later when the field is used.
 */
package com.dravinix.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.dravinix.sendbird.R;

/**
 * Holds the views of item_bottom_sheet_search, one result row of the share sheet. After bind()
 * returns, every field is non-null.
 */
public final class ItemBottomSheetSearchBinding implements ViewBinding {
  /**
   * The row root; bind casts the view it receives to ConstraintLayout, so the layout's top element
   * must be one.
   */
  private final ConstraintLayout rootView;

  public final TextView dateDurationTextView;

  public final TextView dotTextView;

  public final ImageView iconImageView;

  public final TextView liveTextView;

  /**
   * If the view with this id is not a MaterialButton, the typed assignment in bind throws
   * ClassCastException.
   */
  public final MaterialButton sendButton;

  public final TextView subtitleTextView;

  public final ImageView thumbnailImageView;

  public final TextView titleTextView;

  public final TextView typeTextView;

  private ItemBottomSheetSearchBinding(ConstraintLayout rootView, TextView dateDurationTextView,
      TextView dotTextView, ImageView iconImageView, TextView liveTextView, MaterialButton
      sendButton, TextView subtitleTextView, ImageView thumbnailImageView, TextView titleTextView,
      TextView typeTextView) {
    this.rootView = rootView;
    this.dateDurationTextView = dateDurationTextView;
    this.dotTextView = dotTextView;
    this.iconImageView = iconImageView;
    this.liveTextView = liveTextView;
    this.sendButton = sendButton;
    this.subtitleTextView = subtitleTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: with no parent, the root's layout params come from the layout alone and
   * nothing is attached.
   */
  public static ItemBottomSheetSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBottomSheetSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, even though
    // attaching is left false here.
    View root = inflater.inflate(R.layout.item_bottom_sheet_search, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id currently being looked up. For example, if liveTextView is missing, the
   * three earlier lookups succeed, id is R.id.liveTextView at the break, and the exception names
   * liveTextView.
   */
  public static ItemBottomSheetSearchBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.dateDurationTextView;
      TextView dateDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateDurationTextView == null) {
        break missingId;
      }

      id = R.id.dotTextView;
      TextView dotTextView = ViewBindings.findChildViewById(rootView, id);
      if (dotTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.liveTextView;
      TextView liveTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveTextView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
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

      // Runs only after all nine lookups succeed; the root cast also happens only here.
      return new ItemBottomSheetSearchBinding((ConstraintLayout) rootView, dateDurationTextView,
          dotTextView, iconImageView, liveTextView, sendButton, subtitleTextView,
          thumbnailImageView, titleTextView, typeTextView);
    }
    // Only the labeled block's break leads here; success returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
