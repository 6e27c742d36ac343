/*
 * Wraps the therapists layout, whose only exposed view is its root ConstraintLayout. inflate
 * builds the view tree and bind wraps a view that already exists.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravinix.circles.R;

public final class ActivityCirclesTherapistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCirclesTherapistsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCirclesTherapistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCirclesTherapistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only afterwards, so attachToParent true needs a non-null
    // parent, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_circles_therapists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCirclesTherapistsBinding bind(@NonNull View rootView) {
    // Fails early with the parameter name as the message; the cast below throws ClassCastException
    // if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCirclesTherapistsBinding((ConstraintLayout) rootView);
  }
}
