/*
 * View binding for fragment_activities. bind checks, in a fixed order, that the RecyclerView and
 * the LinearLayoutCompat with the ids below exist under the root, and only then casts the root and
 * builds the object. inflate always goes through bind, so a layout missing either view fails at
 * inflation time with a NullPointerException naming that view.
 */
package com.dravinix.rings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.rings.R;

/**
 * View binding for R.layout.fragment_activities: one day of the activity history pager.
 */
public final class FragmentActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activitiesRecyclerView;

  @NonNull
  public final LinearLayoutCompat emptyActivitiesContainer;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private FragmentActivitiesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView activitiesRecyclerView, @NonNull LinearLayoutCompat emptyActivitiesContainer) {
    this.rootView = rootView;
    this.activitiesRecyclerView = activitiesRecyclerView;
    this.emptyActivitiesContainer = emptyActivitiesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attaching happens afterwards only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.activitiesRecyclerView;
      RecyclerView activitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activitiesRecyclerView == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so when both views are missing the message names
      // activitiesRecyclerView, the first one tried.
      id = R.id.emptyActivitiesContainer;
      LinearLayoutCompat emptyActivitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyActivitiesContainer == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is reported only once
      // both children are found.
      return new FragmentActivitiesBinding((ConstraintLayout) rootView, activitiesRecyclerView, emptyActivitiesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
