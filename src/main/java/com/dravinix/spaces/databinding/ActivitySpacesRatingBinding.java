/*
 * View binding for the activity_spaces_rating layout, holding typed references to its ten required
 * children: a button, an edit text, three guidelines, an image button, a rating bar and three text
 * views. inflate builds the tree and hands the root to bind. bind looks up each child by id in a
 * fixed order and builds the holder only when all ten are found. The root is cast to
 * ConstraintLayout, so a root of another type throws ClassCastException.
 */
package com.dravinix.spaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.spaces.R;

public final class ActivitySpacesRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etSpaceRating;

  /**
   * The guidelines are required like any visible child, so a layout lacking one of them fails in
   * bind.
   */
  @NonNull
  public final Guideline glSpaceRating1;

  @NonNull
  public final Guideline glSpaceRating2;

  @NonNull
  public final Guideline glSpaceRating3;

  @NonNull
  public final ImageButton ibtnSpaceRatingClose;

  @NonNull
  public final RatingBar rbSpaceRating;

  @NonNull
  public final TextView tvSpaceRatingFeedback;

  @NonNull
  public final TextView tvSpaceRatingSubtitle;

  @NonNull
  public final TextView tvSpaceRatingTitle;

  private ActivitySpacesRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etSpaceRating, @NonNull Guideline glSpaceRating1,
      @NonNull Guideline glSpaceRating2, @NonNull Guideline glSpaceRating3,
      @NonNull ImageButton ibtnSpaceRatingClose, @NonNull RatingBar rbSpaceRating,
      @NonNull TextView tvSpaceRatingFeedback, @NonNull TextView tvSpaceRatingSubtitle,
      @NonNull TextView tvSpaceRatingTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etSpaceRating = etSpaceRating;
    this.glSpaceRating1 = glSpaceRating1;
    this.glSpaceRating2 = glSpaceRating2;
    this.glSpaceRating3 = glSpaceRating3;
    this.ibtnSpaceRatingClose = ibtnSpaceRatingClose;
    this.rbSpaceRating = rbSpaceRating;
    this.tvSpaceRatingFeedback = tvSpaceRatingFeedback;
    this.tvSpaceRatingSubtitle = tvSpaceRatingSubtitle;
    this.tvSpaceRatingTitle = tvSpaceRatingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpacesRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpacesRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView on request keeps the root as the bound view.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_spaces_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpacesRatingBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to the error below.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both et_space_rating and
    // rb_space_rating are absent, the error names et_space_rating because it is checked first.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_space_rating;
      EditText etSpaceRating = ViewBindings.findChildViewById(rootView, id);
      if (etSpaceRating == null) {
        break missingId;
      }

      id = R.id.gl_space_rating_1;
      Guideline glSpaceRating1 = ViewBindings.findChildViewById(rootView, id);
      if (glSpaceRating1 == null) {
        break missingId;
      }

      id = R.id.gl_space_rating_2;
      Guideline glSpaceRating2 = ViewBindings.findChildViewById(rootView, id);
      if (glSpaceRating2 == null) {
        break missingId;
      }

      id = R.id.gl_space_rating_3;
      Guideline glSpaceRating3 = ViewBindings.findChildViewById(rootView, id);
      if (glSpaceRating3 == null) {
        break missingId;
      }

      id = R.id.ibtn_space_rating_close;
      ImageButton ibtnSpaceRatingClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSpaceRatingClose == null) {
        break missingId;
      }

      id = R.id.rb_space_rating;
      RatingBar rbSpaceRating = ViewBindings.findChildViewById(rootView, id);
      if (rbSpaceRating == null) {
        break missingId;
      }

      id = R.id.tv_space_rating_feedback;
      TextView tvSpaceRatingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceRatingFeedback == null) {
        break missingId;
      }

      id = R.id.tv_space_rating_subtitle;
      TextView tvSpaceRatingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceRatingSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_space_rating_title;
      TextView tvSpaceRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceRatingTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. Several share a type (three Guidelines,
      // three TextViews), so swapping two of them still compiles but binds the wrong views.
      return new ActivitySpacesRatingBinding((ConstraintLayout) rootView, btnSubmit, etSpaceRating,
          glSpaceRating1, glSpaceRating2, glSpaceRating3, ibtnSpaceRatingClose, rbSpaceRating,
          tvSpaceRatingFeedback, tvSpaceRatingSubtitle, tvSpaceRatingTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message; id holds
    // the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
