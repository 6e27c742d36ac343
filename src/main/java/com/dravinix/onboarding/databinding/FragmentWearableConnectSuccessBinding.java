/*
 * Binds the fragment_wearable_connect_success layout, whose FrameLayout root must contain one
 * LottieAnimationView. The inflate methods produce the root and pass it to bind, which looks up
 * that single view and throws with its resource name if it is absent.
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

public final class FragmentWearableConnectSuccessBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieConnectSuccess;

  private FragmentWearableConnectSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieConnectSuccess) {
    this.rootView = rootView;
    this.lottieConnectSuccess = lottieConnectSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWearableConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWearableConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so bind always gets the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_wearable_connect_success, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWearableConnectSuccessBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing id is reported.
    int id;
    // With only one lookup, any break means id is R.id.lottie_connect_success, and that name
    // appears in the exception.
    missingId: {
      id = R.id.lottie_connect_success;
      LottieAnimationView lottieConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieConnectSuccess == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws a ClassCastException.
      return new FragmentWearableConnectSuccessBinding((FrameLayout) rootView,
          lottieConnectSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
