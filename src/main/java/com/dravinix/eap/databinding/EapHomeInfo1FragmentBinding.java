/*
 * Wraps the info-1 layout, a ConstraintLayout root with a LinearLayout, an image and two text
 * views, and exposes those children as final fields. inflate loads the layout and passes the root
 * to bind. bind looks up each child by id in a fixed order and either builds the object or throws,
 * naming the first view it could not find.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.eap.R;

public final class EapHomeInfo1FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clTvInfo11;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvInfo12;

  @NonNull
  public final TextView tvInfo13;

  private EapHomeInfo1FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clTvInfo11, @NonNull ImageView ivInfo, @NonNull TextView tvInfo12,
      @NonNull TextView tvInfo13) {
    this.rootView = rootView;
    this.clTvInfo11 = clTvInfo11;
    this.ivInfo = ivInfo;
    this.tvInfo12 = tvInfo12;
    this.tvInfo13 = tvInfo13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not applied until it is added somewhere.
   */
  @NonNull
  public static EapHomeInfo1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EapHomeInfo1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets it supply layout parameters without attaching.
    // With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.eap_home_info_1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EapHomeInfo1FragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_tv_info_1_1;
      LinearLayout clTvInfo11 = ViewBindings.findChildViewById(rootView, id);
      if (clTvInfo11 == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_1_2;
      TextView tvInfo12 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo12 == null) {
        break missingId;
      }

      id = R.id.tv_info_1_3;
      TextView tvInfo13 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo13 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EapHomeInfo1FragmentBinding((ConstraintLayout) rootView, clTvInfo11, ivInfo,
          tvInfo12, tvInfo13);
    }
    // Only reached by a break, so id holds the failed lookup. For example, if tv_info_1_2 is
    // absent, the first two lookups pass and the message names tv_info_1_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
