/*
 * Binds the fragment_update_app layout to typed references for its ConstraintLayout root, two text
 * views and a button. inflate builds the view tree, optionally adds it to a parent and passes it
 * to bind. bind resolves each view by id and throws on the first one it cannot find.
 */
package com.dravinix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.common.R;

public final class FragmentUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstSectionDescription;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatButton updateButton;

  private FragmentUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstSectionDescription,
      @NonNull AppCompatTextView headerTextView, @NonNull AppCompatButton updateButton) {
    this.rootView = rootView;
    this.firstSectionDescription = firstSectionDescription;
    this.headerTextView = headerTextView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached; callers must add getRoot() to a container themselves.
   */
  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params because attachToRoot is false.
    // Attaching happens separately so that root stays the layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks firstSectionDescription, headerTextView and updateButton in that order. If the root is
   * not a ConstraintLayout, the cast at the end throws ClassCastException, but only after those
   * lookups succeed.
   */
  @NonNull
  public static FragmentUpdateAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.firstSectionDescription;
      AppCompatTextView firstSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionDescription == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.updateButton;
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new FragmentUpdateAppBinding((ConstraintLayout) rootView, firstSectionDescription,
          headerTextView, updateButton);
    }
    // The resource name makes the exception message readable instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
