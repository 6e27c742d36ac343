/*
 * Wraps the chip_topics_item layout, whose single root view is a Chip with no child references.
 * Both inflate overloads end in bind, which checks the view is not null, casts it to Chip and
 * keeps it as the root.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.dravinix.eap.R;

public final class ChipTopicsItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipTopicsItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipTopicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipTopicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the Chip as the returned view, so bind receives the chip rather than the parent.
    View root = inflater.inflate(R.layout.chip_topics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipTopicsItemBinding bind(@NonNull View rootView) {
    // Rejects a null view up front, since no child lookup would otherwise catch it before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any type other than Chip throws ClassCastException here.
    return new ChipTopicsItemBinding((Chip) rootView);
  }
}
