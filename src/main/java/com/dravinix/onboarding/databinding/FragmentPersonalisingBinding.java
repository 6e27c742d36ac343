/*
 * Wraps the inflated fragment_personalising layout, whose only bound child is an animation view.
 * inflate builds the tree and passes it to bind. bind either returns the binding or throws a
 * NullPointerException naming the missing view.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinix.onboarding.R;

public final class FragmentPersonalisingBinding implements ViewBinding {
  /**
   * The layout root. bind casts the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottiePersonalising;

  private FragmentPersonalisingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottiePersonalising) {
    this.rootView = rootView;
    this.lottiePersonalising = lottiePersonalising;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personalising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Even with a single child, the labelled block keeps the same failure path: a null lookup leaves
   * id set and skips to the exception.
   */
  @NonNull
  public static FragmentPersonalisingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lottie_personalising;
      LottieAnimationView lottiePersonalising = ViewBindings.findChildViewById(rootView, id);
      if (lottiePersonalising == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentPersonalisingBinding((FrameLayout) rootView, lottiePersonalising);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
