/*
 * Wraps the root of the activity_request_session layout, a ConstraintLayout, together with its
 * single required child, a FragmentContainerView. Both inflate methods end in bind, and callers
 * can also hand an already inflated tree straight to bind. bind looks the child up by ID and
 * builds the object only if it is found; otherwise it throws, naming the missing ID.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.eap.R;

public final class ActivityRequestSessionBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final FragmentContainerView requestSessionFragmentContainerView;

  private ActivityRequestSessionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView requestSessionFragmentContainerView) {
    this.rootView = rootView;
    this.requestSessionFragmentContainerView = requestSessionFragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. Attachment
    // stays false here, and the view is added by hand only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_request_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestSessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.requestSessionFragmentContainerView;
      FragmentContainerView requestSessionFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (requestSessionFragmentContainerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root class fails
      // here with a ClassCastException rather than the missing-view exception.
      return new ActivityRequestSessionBinding((ConstraintLayout) rootView,
          requestSessionFragmentContainerView);
    }
    // Reached only through the break, so id still holds the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
