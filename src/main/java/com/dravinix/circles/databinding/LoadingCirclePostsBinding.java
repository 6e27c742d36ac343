/*
 * Wraps the loading_circle_posts layout, whose root is a LinearLayout and which has no referenced
 * child views, so the binding holds only the root. Both inflate overloads end in bind, which
 * rejects a null view and casts it to LinearLayout.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravinix.circles.R;

public final class LoadingCirclePostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingCirclePostsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCirclePostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCirclePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so a non-null parent only supplies
    // LayoutParams and attaching is done separately below. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.loading_circle_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCirclePostsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new LoadingCirclePostsBinding((LinearLayout) rootView);
  }
}
