/*
 * Binds the home_item_posts layout, a ConstraintLayout holding two guidelines, a title TextView
 * and a RecyclerView of posts. Both inflate overloads route through bind, which finds the four
 * children by id in order and throws on the first one absent, naming it.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.home.R;

public final class HomeItemPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other children, yet both are required here, so removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline glCircle1;

  @NonNull
  public final Guideline glCircle2;

  @NonNull
  public final RecyclerView postsRecyclerView;

  @NonNull
  public final TextView postsTitleTextview;

  private HomeItemPostsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glCircle1,
      @NonNull Guideline glCircle2, @NonNull RecyclerView postsRecyclerView,
      @NonNull TextView postsTitleTextview) {
    this.rootView = rootView;
    this.glCircle1 = glCircle1;
    this.glCircle2 = glCircle2;
    this.postsRecyclerView = postsRecyclerView;
    this.postsTitleTextview = postsTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attachToRoot
    // false keeps the returned view the root; attaching happens below if asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.home_item_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemPostsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path below can name the view that was not
      // found.
      id = R.id.gl_circle_1;
      Guideline glCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (glCircle1 == null) {
        break missingId;
      }

      id = R.id.gl_circle_2;
      Guideline glCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (glCircle2 == null) {
        break missingId;
      }

      id = R.id.postsRecyclerView;
      RecyclerView postsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (postsRecyclerView == null) {
        break missingId;
      }

      id = R.id.postsTitleTextview;
      TextView postsTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (postsTitleTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new HomeItemPostsBinding((ConstraintLayout) rootView, glCircle1, glCircle2,
          postsRecyclerView, postsTitleTextview);
    }
    // Converted to the resource name, such as com.dravinix.home:id/postsRecyclerView, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
