/*
 * Gives typed access to the views of the activity_search layout, so callers need no findViewById
 * lookups of their own. A caller either inflates the layout with one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind looks up
 * every required child by ID in a fixed order and stops at the first one that is missing, naming
 * it in the exception. It builds the binding only when all of them are found, so each public field
 * is non-null for the life of the object. The root view backs both getRoot and rootLayout.
 */
package com.dravinix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.search.R;

/**
 * Instances come only from bind, because the constructor is private; each binding belongs to one
 * inflated view tree and holds nothing but final references to its views.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to ConstraintLayout, so
   * a root of any other type makes binding fail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each RadioButton field, this one and those below, is looked up by its own ID in bind, and a
   * missing one aborts binding, so none of them is optional.
   */
  @NonNull
  public final RadioButton allButton;

  @NonNull
  public final RadioButton assessmentButton;

  @NonNull
  public final RadioButton audioButton;

  @NonNull
  public final RadioButton breatheButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final RadioButton careTeamButton;

  @NonNull
  public final RadioButton circleButton;

  @NonNull
  public final RadioButton classButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final HorizontalScrollView filterScrollView;

  @NonNull
  public final RecyclerView recentTrendingRecyclerView;

  /**
   * Same object as rootView, exposed publicly; bind takes it from the root by a cast rather than
   * by an ID lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout searchBarLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final LinearLayout searchResultsLayout;

  @NonNull
  public final RadioButton spaceButton;

  /**
   * Only bind calls this, after all nineteen views are in hand. Many parameters share a type, such
   * as the seven RadioButtons, so a swapped argument would still compile but bind the wrong view;
   * the argument order in bind must follow this parameter order.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton allButton,
      @NonNull RadioButton assessmentButton, @NonNull RadioButton audioButton,
      @NonNull RadioButton breatheButton, @NonNull MaterialButton cancelButton,
      @NonNull RadioButton careTeamButton, @NonNull RadioButton circleButton,
      @NonNull RadioButton classButton, @NonNull ImageButton closeButton,
      @NonNull LinearLayout emptyStateLayout, @NonNull HorizontalScrollView filterScrollView,
      @NonNull RecyclerView recentTrendingRecyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout searchBarLayout, @NonNull EditText searchEditText,
      @NonNull RecyclerView searchRecyclerView, @NonNull LinearLayout searchResultsLayout,
      @NonNull RadioButton spaceButton) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.assessmentButton = assessmentButton;
    this.audioButton = audioButton;
    this.breatheButton = breatheButton;
    this.cancelButton = cancelButton;
    this.careTeamButton = careTeamButton;
    this.circleButton = circleButton;
    this.classButton = classButton;
    this.closeButton = closeButton;
    this.emptyStateLayout = emptyStateLayout;
    this.filterScrollView = filterScrollView;
    this.recentTrendingRecyclerView = recentTrendingRecyclerView;
    this.rootLayout = rootLayout;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
    this.searchResultsLayout = searchResultsLayout;
    this.spaceButton = spaceButton;
  }

  /**
   * Returns the exact view passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no LayoutParams are created from the attributes on the
   * layout's root element.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws NullPointerException at addView, so
   * attaching needs a real parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the layout root; parent here only supplies the LayoutParams type, and bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attaching is done by hand after inflation, so root stays the view that bind checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, including a root inflated elsewhere;
   * the lookups run in a fixed order, and the first one that returns null decides which ID is
   * reported.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; for
      // example, with allButton present and assessmentButton absent, the exception names
      // assessmentButton.
      id = R.id.allButton;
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

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.careTeamButton;
      RadioButton careTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (careTeamButton == null) {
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

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.filterScrollView;
      HorizontalScrollView filterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.recentTrendingRecyclerView;
      RecyclerView recentTrendingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentTrendingRecyclerView == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.searchBarLayout;
      ConstraintLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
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

      // Reached only when every lookup has succeeded; rootView is cast again for the first
      // argument, so rootView and rootLayout refer to the same object.
      return new ActivitySearchBinding((ConstraintLayout) rootView, allButton, assessmentButton,
          audioButton, breatheButton, cancelButton, careTeamButton, circleButton, classButton,
          closeButton, emptyStateLayout, filterScrollView, recentTrendingRecyclerView, rootLayout,
          searchBarLayout, searchEditText, searchRecyclerView, searchResultsLayout, spaceButton);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, which keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
