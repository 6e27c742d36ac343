/*
 * Wraps an inflated coach_tooltip layout whose root is a LinearLayoutCompat. The inflate overloads
 * create the tree and pass it to bind, which checks for null and casts without looking up any
 * child views.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dravinix.home.R;

public final class CoachTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private CoachTooltipBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view itself, so when attachToParent is
    // true a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.coach_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachTooltipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new CoachTooltipBinding((LinearLayoutCompat) rootView);
  }
}
