/*
 * View binding with only a root LinearLayoutCompat: inflate builds the layout and passes it to
 * bind, which wraps it without looking up any children.
 */
package com.dravinix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dravinix.resources.R;

/**
 * A view binding class for the layout loading_profile_classes.xml: the placeholder rows a profile's
 * classes tab shows while they load. It has no views with ids besides its root.
 */
public final class LoadingProfileClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LoadingProfileClassesBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingProfileClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingProfileClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only lends layout params; the attaching is done by
    // hand below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_profile_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingProfileClassesBinding bind(@NonNull View rootView) {
    // Guards callers that ignore @NonNull; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class throws ClassCastException here.
    return new LoadingProfileClassesBinding((LinearLayoutCompat) rootView);
  }
}
