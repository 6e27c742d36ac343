/*
 * Wraps the multi-factor activity layout in a typed holder. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up the one required child, a FragmentContainerView, and
 * pairs it with the root ConstraintLayout. If the layout lacks that ID, bind throws a
 * NullPointerException naming the missing resource, so any instance callers hold has both
 * references non-null.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.authentication.R;

public final class ActivityMultiFactorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostMultiFactor;

  private ActivityMultiFactorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostMultiFactor) {
    this.rootView = rootView;
    this.navHostMultiFactor = navHostMultiFactor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiFactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so root is the layout's
    // own root rather than the parent. With attachToParent true, a null parent throws a
    // NullPointerException here.
    View root = inflater.inflate(R.layout.activity_multi_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiFactorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path while id still holds
    // the ID that was being searched.
    missingId: {
      id = R.id.nav_host_multi_factor;
      FragmentContainerView navHostMultiFactor = ViewBindings.findChildViewById(rootView, id);
      if (navHostMultiFactor == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMultiFactorBinding((ConstraintLayout) rootView, navHostMultiFactor);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
