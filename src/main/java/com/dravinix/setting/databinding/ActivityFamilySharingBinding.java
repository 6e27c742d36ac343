/*
 * View binding for activity_family_sharing, whose only member is its ConstraintLayout root. The
 * inflate overloads inflate without attaching, add the root to the parent when asked, and then
 * call bind.
 */
package com.dravinix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravinix.setting.R;

public final class ActivityFamilySharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFamilySharingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilySharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilySharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilySharingBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null would pass the cast and be stored, so this check makes
    // bind fail at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFamilySharingBinding((ConstraintLayout) rootView);
  }
}
