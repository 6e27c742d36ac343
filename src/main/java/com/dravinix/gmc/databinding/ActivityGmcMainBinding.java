/*
 * Wraps the main layout, a FrameLayout root holding one fragment container, in a plain view
 * binding with no observers and no rebinding. inflate builds the view tree and passes it to bind,
 * which finds the container by id and throws at once if the container is absent.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravinix.gmc.R;

/**
 * View binding for activity_gmc_main: a field per view with an id.
 */
public final class ActivityGmcMainBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainerViewGmc;

  private ActivityGmcMainBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.fragment.app.FragmentContainerView fragmentContainerViewGmc) {
    this.rootView = rootView;
    this.fragmentContainerViewGmc = fragmentContainerViewGmc;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGmcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGmcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so when attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_gmc_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGmcMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path below it.
    missingId: {
      id = R.id.fragment_container_view_gmc;
      androidx.fragment.app.FragmentContainerView fragmentContainerViewGmc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewGmc == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityGmcMainBinding((android.widget.FrameLayout) rootView, fragmentContainerViewGmc);
    }
    // Turns the numeric id into its resource name, so the exception message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
