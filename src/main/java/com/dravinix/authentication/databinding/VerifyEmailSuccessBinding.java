/*
 * View binding for the verify_email_success layout, which exposes only its root ConstraintLayout.
 * Both inflate overloads end in bind, which wraps the given root in a new instance.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dravinix.authentication.R;

/**
 * A view binding class for the verify_email_success.xml layout file.
 */
public final class VerifyEmailSuccessBinding implements ViewBinding {
  /**
   * The only reference held; the layout exposes no child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private VerifyEmailSuccessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmailSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand, so the returned root is the
    // layout's own view and not the parent.
    View root = inflater.inflate(R.layout.verify_email_success, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailSuccessBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout.
    return new VerifyEmailSuccessBinding((ConstraintLayout) rootView);
  }
}
