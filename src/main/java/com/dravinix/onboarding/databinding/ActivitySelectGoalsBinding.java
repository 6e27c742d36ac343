/*
 * Binds a ConstraintLayout root that holds a single FragmentContainerView found by the id
 * nav_host_fragment. The inflate overloads inflate the layout detached, optionally add it to the
 * given parent, and then call bind. bind checks that the container exists, and the private
 * constructor stores the root and the container. A missing container makes bind throw a
 * NullPointerException that names the id.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravinix.onboarding.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds R.layout.activity_select_goals: the select goals screen: the host of the select goals graph.
 */
public final class ActivitySelectGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivitySelectGoalsBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so any layout params come from the container the root
    // is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; the parent only
    // shapes its layout params here.
    View root = inflater.inflate(R.layout.activity_select_goals, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoalsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the lookup that failed, which the error message
    // below then names.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; with any other root type this
      // line throws ClassCastException.
      return new ActivitySelectGoalsBinding((ConstraintLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
