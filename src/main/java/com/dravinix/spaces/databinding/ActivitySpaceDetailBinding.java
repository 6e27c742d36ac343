/*
 * View binding for the activity_space_detail layout. inflate creates the view tree and passes its
 * root to bind, which finds the one required fragment container child and wraps root and child in
 * a holder with final fields. The root must be a ConstraintLayout, because bind casts it without
 * checking.
 */
package com.dravinix.spaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.spaces.R;

public final class ActivitySpaceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewSpaceDetail;

  private ActivitySpaceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerViewSpaceDetail) {
    this.rootView = rootView;
    this.fragmentContainerViewSpaceDetail = fragmentContainerViewSpaceDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root only on request, so the returned binding
    // always wraps the layout root. Passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_space_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceDetailBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.fragment_container_view_space_detail;
      FragmentContainerView fragmentContainerViewSpaceDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewSpaceDetail == null) {
        break missingId;
      }

      return new ActivitySpaceDetailBinding((ConstraintLayout) rootView,
          fragmentContainerViewSpaceDetail);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
