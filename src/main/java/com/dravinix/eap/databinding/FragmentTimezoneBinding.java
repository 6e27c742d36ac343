/*
 * Wraps an inflated fragment_timezone tree in a ViewBinding that exposes only its FrameLayout
 * root, and both inflate overloads end in bind.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravinix.eap.R;

/**
 * Binding for fragment_timezone: the root only.
 */
public final class FragmentTimezoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTimezoneBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false so the layout params come from parent while attachment stays with
    // the caller; attachToParent true needs a non-null parent, since addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimezoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child views are looked up here; a root of any other type fails this cast with a
    // ClassCastException.
    return new FragmentTimezoneBinding((FrameLayout) rootView);
  }
}
