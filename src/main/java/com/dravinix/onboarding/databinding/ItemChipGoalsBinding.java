/*
 * Holds the Chip that forms the whole item_chip_goals layout, so callers reach it as a typed root.
 * Both inflate overloads build the view and pass it to bind, which rejects null and casts the
 * root.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.dravinix.onboarding.R;

public final class ItemChipGoalsBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemChipGoalsBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while attaching stays with the addView below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chip_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipGoalsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChipGoalsBinding((Chip) rootView);
  }
}
