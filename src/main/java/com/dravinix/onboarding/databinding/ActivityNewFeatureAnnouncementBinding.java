/*
 * Holds typed references to three children of a ConstraintLayout root: two TextViews and a
 * MaterialButton. Each inflate overload inflates without attaching, attaches to the parent only
 * when asked, and then calls bind. bind looks up each child by id in a fixed order and stops at
 * the first one it cannot find. So when several are absent, the exception names only the earliest
 * in that order.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravinix.onboarding.R;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds R.layout.activity_new_feature_announcement: the rings feature announcement: its text and the button that leads home.
 */
public final class ActivityNewFeatureAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton exploreDravinixButton;

  @NonNull
  public final TextView titleTextView;

  private ActivityNewFeatureAnnouncementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionTextView, @NonNull MaterialButton exploreDravinixButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.exploreDravinixButton = exploreDravinixButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFeatureAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which suits callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFeatureAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still used to build layout params for the root, but attaching is done
    // separately so the method always returns the inflated root.
    View root = inflater.inflate(R.layout.activity_new_feature_announcement, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFeatureAnnouncementBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that after a break it names the view that failed.
    // For example, if descriptionTextView is found but exploreDravinixButton is not, the exception
    // message carries the button's resource name.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.exploreDravinixButton;
      MaterialButton exploreDravinixButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreDravinixButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: root, description, button, title. The root
      // cast requires a ConstraintLayout.
      return new ActivityNewFeatureAnnouncementBinding((ConstraintLayout) rootView, descriptionTextView, exploreDravinixButton, titleTextView);
    }
    // getResourceName turns the int id into its package-qualified name, so the message reads as a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
