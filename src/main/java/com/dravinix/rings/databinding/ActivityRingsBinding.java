/*
 * View binding for activity_rings. Its bind locates the navHostRings FragmentContainerView under
 * the root and refuses to build the object when that view is absent. Both inflate overloads funnel
 * into bind, so the check runs for inflated and existing views alike.
 */
package com.dravinix.rings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.rings.R;

/**
 * View binding for R.layout.activity_rings: the host of the rings navigation graph.
 */
public final class ActivityRingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostRings;

  private ActivityRingsBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navHostRings) {
    this.rootView = rootView;
    this.navHostRings = navHostRings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent supplies only layout params and
    // the explicit addView below does the attaching; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.navHostRings;
      // Searches the root's descendants, not the root itself; a view with this id but another
      // class fails the assignment with ClassCastException.
      FragmentContainerView navHostRings = ViewBindings.findChildViewById(rootView, id);
      if (navHostRings == null) {
        break missingId;
      }

      return new ActivityRingsBinding((ConstraintLayout) rootView, navHostRings);
    }
    // Reached only through break, so id still holds the missing id, which getResourceName turns
    // into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
