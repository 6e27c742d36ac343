/*
 * Wraps the inflated fragment_join_circles layout and exposes its button, two guidelines, text
 * container, progress bar, list and text view as typed final fields. inflate builds the view tree
 * and passes its root to bind. bind looks up the seven children in a fixed order and returns an
 * instance only if all of them exist. Otherwise it throws a NullPointerException naming the first
 * ID that was not found.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.onboarding.R;

public final class FragmentJoinCirclesBinding implements ViewBinding {
  /**
   * The layout root. It must be a ConstraintLayout, because bind casts the given view to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonJoinCircles;

  @NonNull
  public final Guideline glJoinCircles1;

  @NonNull
  public final Guideline glJoinCircles2;

  @NonNull
  public final LinearLayout llJoinCirclesText;

  @NonNull
  public final ProgressBar pbJoinCircles;

  @NonNull
  public final RecyclerView rvJoinCircles;

  @NonNull
  public final TextView tvJoinCircles;

  /**
   * Only bind calls this, after every lookup returned a view, so each field is non-null.
   */
  private FragmentJoinCirclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonJoinCircles, @NonNull Guideline glJoinCircles1,
      @NonNull Guideline glJoinCircles2, @NonNull LinearLayout llJoinCirclesText,
      @NonNull ProgressBar pbJoinCircles, @NonNull RecyclerView rvJoinCircles,
      @NonNull TextView tvJoinCircles) {
    this.rootView = rootView;
    this.buttonJoinCircles = buttonJoinCircles;
    this.glJoinCircles1 = glJoinCircles1;
    this.glJoinCircles2 = glJoinCircles2;
    this.llJoinCirclesText = llJoinCirclesText;
    this.pbJoinCircles = pbJoinCircles;
    this.rvJoinCircles = rvJoinCircles;
    this.tvJoinCircles = tvJoinCircles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinCirclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only so the inflater can produce fitting layout parameters. The false flag
   * keeps the returned root as the inflated layout rather than the container.
   */
  @NonNull
  public static FragmentJoinCirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_join_circles, parent, false);
    // A true flag with a null parent cannot work, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null from any lookup breaks out of the labelled block, leaving id set to the ID that failed.
   * For example, a tree missing pb_join_circles passes the first four checks and stops there.
   */
  @NonNull
  public static FragmentJoinCirclesBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_join_circles;
      MaterialButton buttonJoinCircles = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinCircles == null) {
        break missingId;
      }

      id = R.id.gl_join_circles_1;
      Guideline glJoinCircles1 = ViewBindings.findChildViewById(rootView, id);
      if (glJoinCircles1 == null) {
        break missingId;
      }

      id = R.id.gl_join_circles_2;
      Guideline glJoinCircles2 = ViewBindings.findChildViewById(rootView, id);
      if (glJoinCircles2 == null) {
        break missingId;
      }

      id = R.id.ll_join_circles_text;
      LinearLayout llJoinCirclesText = ViewBindings.findChildViewById(rootView, id);
      if (llJoinCirclesText == null) {
        break missingId;
      }

      id = R.id.pb_join_circles;
      ProgressBar pbJoinCircles = ViewBindings.findChildViewById(rootView, id);
      if (pbJoinCircles == null) {
        break missingId;
      }

      id = R.id.rv_join_circles;
      RecyclerView rvJoinCircles = ViewBindings.findChildViewById(rootView, id);
      if (rvJoinCircles == null) {
        break missingId;
      }

      id = R.id.tv_join_circles;
      TextView tvJoinCircles = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCircles == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new FragmentJoinCirclesBinding((ConstraintLayout) rootView, buttonJoinCircles,
          glJoinCircles1, glJoinCircles2, llJoinCirclesText, pbJoinCircles, rvJoinCircles,
          tvJoinCircles);
    }
    // The message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
