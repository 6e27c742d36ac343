/*
 * Wraps the personalized bottom sheet layout, which exposes no child views by id, so the binding
 * holds only its root LinearLayout. inflate builds the tree and bind wraps it.
 */
package com.dravinix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import com.dravinix.setting.R;

public final class LayoutPersonalizedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPersonalizedBottomSheetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalizedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalizedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and the addView call below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_personalized_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalizedBottomSheetBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, the only check is on the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPersonalizedBottomSheetBinding((LinearLayout) rootView);
  }
}
