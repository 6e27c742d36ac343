/*
 * Wraps the info-2 layout, a ConstraintLayout root with one image and two text views. inflate
 * loads the layout and passes the root to bind. bind finds the three children by id in order and
 * builds the object, or throws naming the first one that is absent.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.eap.R;

public final class EapHomeInfo2FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvInfo21;

  @NonNull
  public final TextView tvInfo22;

  private EapHomeInfo2FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInfo,
      @NonNull TextView tvInfo21, @NonNull TextView tvInfo22) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvInfo21 = tvInfo21;
    this.tvInfo22 = tvInfo22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EapHomeInfo2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EapHomeInfo2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eap_home_info_2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EapHomeInfo2FragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_2_1;
      TextView tvInfo21 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo21 == null) {
        break missingId;
      }

      id = R.id.tv_info_2_2;
      TextView tvInfo22 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo22 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new EapHomeInfo2FragmentBinding((ConstraintLayout) rootView, ivInfo, tvInfo21,
          tvInfo22);
    }
    // id still holds the lookup that broke out. If both text views are missing, only tv_info_2_1
    // is named, because the search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
