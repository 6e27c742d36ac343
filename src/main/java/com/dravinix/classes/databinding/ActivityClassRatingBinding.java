/*
 * Gives typed access to the ten required child views of the activity_class_rating layout under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind looks the
 * children up in a fixed order and writes each resource ID into id before its lookup, so the first
 * missing view is the one named in the NullPointerException. The constructor is private, so bind
 * is the only way to get an instance.
 */
package com.dravinix.classes.databinding;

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

import com.dravinix.classes.R;

public final class ActivityClassRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etClassRating;

  /**
   * The guideline fields are required like the visible widgets: a layout that lacks any of the
   * three IDs makes bind throw.
   */
  @NonNull
  public final Guideline glClassRating1;

  @NonNull
  public final Guideline glClassRating2;

  @NonNull
  public final Guideline glClassRating3;

  @NonNull
  public final ImageButton ibtnClassRatingClose;

  @NonNull
  public final RatingBar rbClassRating;

  @NonNull
  public final TextView tvClassRatingFeedback;

  @NonNull
  public final TextView tvClassRatingSubtitle;

  @NonNull
  public final TextView tvClassRatingTitle;

  private ActivityClassRatingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etClassRating, @NonNull Guideline glClassRating1,
      @NonNull Guideline glClassRating2, @NonNull Guideline glClassRating3,
      @NonNull ImageButton ibtnClassRatingClose, @NonNull RatingBar rbClassRating,
      @NonNull TextView tvClassRatingFeedback, @NonNull TextView tvClassRatingSubtitle,
      @NonNull TextView tvClassRatingTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etClassRating = etClassRating;
    this.glClassRating1 = glClassRating1;
    this.glClassRating2 = glClassRating2;
    this.glClassRating3 = glClassRating3;
    this.ibtnClassRatingClose = ibtnClassRatingClose;
    this.rbClassRating = rbClassRating;
    this.tvClassRatingFeedback = tvClassRatingFeedback;
    this.tvClassRatingSubtitle = tvClassRatingSubtitle;
    this.tvClassRatingTitle = tvClassRatingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and never attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_class_rating, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassRatingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // Lookups follow the field order, which is alphabetical by ID. For example, a layout missing
      // both et_class_rating and rb_class_rating reports et_class_rating, because it is checked
      // first.
      id = R.id.btn_submit;
      // findChildViewById is generic, so the cast happens at this assignment. A view of the wrong
      // class throws ClassCastException here instead of producing null.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_class_rating;
      EditText etClassRating = ViewBindings.findChildViewById(rootView, id);
      if (etClassRating == null) {
        break missingId;
      }

      id = R.id.gl_class_rating_1;
      Guideline glClassRating1 = ViewBindings.findChildViewById(rootView, id);
      if (glClassRating1 == null) {
        break missingId;
      }

      id = R.id.gl_class_rating_2;
      Guideline glClassRating2 = ViewBindings.findChildViewById(rootView, id);
      if (glClassRating2 == null) {
        break missingId;
      }

      id = R.id.gl_class_rating_3;
      Guideline glClassRating3 = ViewBindings.findChildViewById(rootView, id);
      if (glClassRating3 == null) {
        break missingId;
      }

      id = R.id.ibtn_class_rating_close;
      ImageButton ibtnClassRatingClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClassRatingClose == null) {
        break missingId;
      }

      id = R.id.rb_class_rating;
      RatingBar rbClassRating = ViewBindings.findChildViewById(rootView, id);
      if (rbClassRating == null) {
        break missingId;
      }

      id = R.id.tv_class_rating_feedback;
      TextView tvClassRatingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvClassRatingFeedback == null) {
        break missingId;
      }

      id = R.id.tv_class_rating_subtitle;
      TextView tvClassRatingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassRatingSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_class_rating_title;
      TextView tvClassRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassRatingTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws if the layout root is not a
      // ConstraintLayout.
      return new ActivityClassRatingBinding((ConstraintLayout) rootView, btnSubmit, etClassRating,
          glClassRating1, glClassRating2, glClassRating3, ibtnClassRatingClose, rbClassRating,
          tvClassRatingFeedback, tvClassRatingSubtitle, tvClassRatingTitle);
    }
    // id still holds the ID whose lookup failed, because each break happens right after that ID is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
