/*
 * Binds the bottom_sheet_search_content layout, whose ConstraintLayout root holds seven radio
 * buttons, a close button, a drag indicator, a horizontal scroll view, a search bar layout, an
 * edit text, a recycler view, and layouts and text views for results and an empty state. inflate
 * creates the view tree and hands it to bind. bind resolves all seventeen child ids in turn and
 * only then calls the private constructor, so every public field of a returned binding refers to a
 * view that was found.
 */
package com.dravinix.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.sendbird.R;

public final class BottomSheetSearchContentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Seven RadioButton fields are bound: this one and the assessment, audio, breathe, circle, class
   * and space buttons. No grouping among them is set up here.
   */
  public final RadioButton allButton;

  public final RadioButton assessmentButton;

  public final RadioButton audioButton;

  public final RadioButton breatheButton;

  public final RadioButton circleButton;

  public final RadioButton classButton;

  public final ImageButton closeButton;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  public final View dragIndicatorView;

  public final TextView emptyDescriptionTextView;

  public final LinearLayout emptyStateLayout;

  public final TextView emptyTitleTextView;

  /**
   * Bound as the scroll container itself; views inside it are still found by their own ids from
   * the root.
   */
  public final HorizontalScrollView filterScrollView;

  public final ConstraintLayout searchBarLayout;

  public final EditText searchEditText;

  /**
   * No adapter or layout manager is set here, so callers attach them after binding.
   */
  public final RecyclerView searchRecyclerView;

  public final LinearLayout searchResultsLayout;

  public final RadioButton spaceButton;

  /**
   * Private, so bind is the only way to build a binding, and every argument has already been
   * checked for null.
   */
  private BottomSheetSearchContentBinding(ConstraintLayout rootView,
      RadioButton allButton, RadioButton assessmentButton,
      RadioButton audioButton, RadioButton breatheButton,
      RadioButton circleButton, RadioButton classButton,
      ImageButton closeButton, View dragIndicatorView,
      TextView emptyDescriptionTextView, LinearLayout emptyStateLayout,
      TextView emptyTitleTextView, HorizontalScrollView filterScrollView,
      ConstraintLayout searchBarLayout, EditText searchEditText,
      RecyclerView searchRecyclerView, LinearLayout searchResultsLayout,
      RadioButton spaceButton) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.assessmentButton = assessmentButton;
    this.audioButton = audioButton;
    this.breatheButton = breatheButton;
    this.circleButton = circleButton;
    this.classButton = classButton;
    this.closeButton = closeButton;
    this.dragIndicatorView = dragIndicatorView;
    this.emptyDescriptionTextView = emptyDescriptionTextView;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyTitleTextView = emptyTitleTextView;
    this.filterScrollView = filterScrollView;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
    this.searchResultsLayout = searchResultsLayout;
    this.spaceButton = spaceButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetSearchContentBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static BottomSheetSearchContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the view is not attached, so the inflater can build the root's
    // layout params while still returning the layout root. If attachToParent is true and the
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSearchContentBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of field name, so the first missing id in that order
      // is reported. For example, with both closeButton and spaceButton absent, the message names
      // closeButton.
      id = R.id.allButton;
      // The generic lookup casts to the assigned type, so a view with this id but of another class
      // throws ClassCastException instead of taking the missing-view path.
      RadioButton allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.assessmentButton;
      RadioButton assessmentButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentButton == null) {
        break missingId;
      }

      id = R.id.audioButton;
      RadioButton audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.breatheButton;
      RadioButton breatheButton = ViewBindings.findChildViewById(rootView, id);
      if (breatheButton == null) {
        break missingId;
      }

      id = R.id.circleButton;
      RadioButton circleButton = ViewBindings.findChildViewById(rootView, id);
      if (circleButton == null) {
        break missingId;
      }

      id = R.id.classButton;
      RadioButton classButton = ViewBindings.findChildViewById(rootView, id);
      if (classButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dragIndicatorView;
      // Any view type is accepted here, so this check fails only if the id is absent.
      View dragIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicatorView == null) {
        break missingId;
      }

      id = R.id.emptyDescriptionTextView;
      TextView emptyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.filterScrollView;
      HorizontalScrollView filterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.searchBarLayout;
      ConstraintLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // Looked up from the root like every other view, so its depth in nested layouts does not
      // affect the lookup.
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchResultsLayout;
      LinearLayout searchResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsLayout == null) {
        break missingId;
      }

      id = R.id.spaceButton;
      RadioButton spaceButton = ViewBindings.findChildViewById(rootView, id);
      if (spaceButton == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout, so any other root type
      // throws ClassCastException even after all seventeen children are found.
      return new BottomSheetSearchContentBinding((ConstraintLayout) rootView, allButton,
          assessmentButton, audioButton, breatheButton, circleButton, classButton, closeButton,
          dragIndicatorView, emptyDescriptionTextView, emptyStateLayout, emptyTitleTextView,
          filterScrollView, searchBarLayout, searchEditText, searchRecyclerView, searchResultsLayout,
          spaceButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
