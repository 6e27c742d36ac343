/*
 * View-binding holder for one tutorial pager item. inflate builds
 * fragment_care_team_view_pager_item and passes it to bind, which finds the two required child
 * views by ID and returns the holder, or throws naming the first ID it could not find.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.eap.R;

public final class FragmentCareTeamViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tutorialDescriptionTextView;

  @NonNull
  public final ShapeableImageView tutorialImageview;

  private FragmentCareTeamViewPagerItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tutorialDescriptionTextView,
      @NonNull ShapeableImageView tutorialImageview) {
    this.rootView = rootView;
    this.tutorialDescriptionTextView = tutorialDescriptionTextView;
    this.tutorialImageview = tutorialImageview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareTeamViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareTeamViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout parameters; attaching
    // is done by hand below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_care_team_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareTeamViewPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the missing view's ID.
    // For example, if tutorialImageview is absent, id is R.id.tutorialImageview and the exception
    // names it.
    missingId: {
      id = R.id.tutorialDescriptionTextView;
      TextView tutorialDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tutorialImageview;
      ShapeableImageView tutorialImageview = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImageview == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new FragmentCareTeamViewPagerItemBinding((LinearLayoutCompat) rootView,
          tutorialDescriptionTextView, tutorialImageview);
    }
    // getResourceName returns the full "package:type/entry" form of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
