/*
 * Binds only the root CoordinatorLayout of activity_care_team_tutorial, and no children are looked
 * up. inflate builds the view and passes it to bind, which rejects null and casts it, and getRoot
 * hands back the stored root.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dravinix.eap.R;

public final class ActivityCareTeamTutorialBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityCareTeamTutorialBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareTeamTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareTeamTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent false, as the one-argument overload passes, the view
    // comes back detached and without parent-derived layout params. With a parent, attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_care_team_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareTeamTutorialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCareTeamTutorialBinding((CoordinatorLayout) rootView);
  }
}
