/*
 * Same pattern for item_chip_legend: the layout's root is a Chip, and the binding keeps only that
 * root. Inflation, with or without a parent, funnels into bind, which validates and casts.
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

public final class ItemChipLegendBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemChipLegendBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chip_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipLegendBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip fails here with ClassCastException, so the layout's top element
    // must stay a Chip for this binding to work.
    Chip castedRootView = (Chip) rootView;

    return new ItemChipLegendBinding(castedRootView);
  }
}
