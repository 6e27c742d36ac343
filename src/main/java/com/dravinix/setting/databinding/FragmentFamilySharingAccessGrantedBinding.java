/*
 * Binds a LinearLayout root with two MaterialButton children. inflate() creates the tree from
 * fragment_family_sharing_access_granted and calls bind(). bind() finds learnMoreButton and then
 * exploreDravinixButton by id, and returns a binding only when both are found. Otherwise it throws
 * a NullPointerException naming the missing id.
 */
package com.dravinix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravinix.setting.R;

/**
 * View binding for fragment_family_sharing_access_granted: the root and a field per view with an id.
 */
public final class FragmentFamilySharingAccessGrantedBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton learnMoreButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton exploreDravinixButton;

  private FragmentFamilySharingAccessGrantedBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton learnMoreButton,
      @NonNull com.google.android.material.button.MaterialButton exploreDravinixButton) {
    this.rootView = rootView;
    this.learnMoreButton = learnMoreButton;
    this.exploreDravinixButton = exploreDravinixButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilySharingAccessGrantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilySharingAccessGrantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_family_sharing_access_granted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilySharingAccessGrantedBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup tried, which is the one named if the block is left
    // early.
    int id;
    missingId: {
      id = R.id.learnMoreButton;
      com.google.android.material.button.MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      // If both buttons are absent, the exception names learnMoreButton, because that lookup runs
      // first and leaves the block.
      id = R.id.exploreDravinixButton;
      com.google.android.material.button.MaterialButton exploreDravinixButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreDravinixButton == null) {
        break missingId;
      }


      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFamilySharingAccessGrantedBinding((android.widget.LinearLayout) rootView, learnMoreButton, exploreDravinixButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
