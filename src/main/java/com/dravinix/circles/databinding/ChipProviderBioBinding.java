/*
 * Wraps a layout whose root view is a Chip with no child views to find, so bind only checks the
 * view for null and casts it.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.dravinix.circles.R;

public final class ChipProviderBioBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipProviderBioBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipProviderBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipProviderBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the Chip itself is returned; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chip_provider_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipProviderBioBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a Chip.
    return new ChipProviderBioBinding((Chip) rootView);
  }
}
