/*
 * View binding for the fragment_posts layout that holds the empty-state container, the posts
 * RecyclerView and the scroll view under a ConstraintLayout root. The inflate overloads inflate
 * the layout and defer to bind. bind finds the three views by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.dravinix.rings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.rings.R;

public final class FragmentPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyPostsContainer;

  @NonNull
  public final RecyclerView postsRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emptyPostsContainer, @NonNull RecyclerView postsRecyclerView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.emptyPostsContainer = emptyPostsContainer;
    this.postsRecyclerView = postsRecyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostsBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by name.
    int id;
    // Lookups run in the order emptyPostsContainer, postsRecyclerView, scrollView, and that order
    // decides which id the exception names when several are missing.
    missingId: {
      id = R.id.emptyPostsContainer;
      LinearLayoutCompat emptyPostsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyPostsContainer == null) {
        break missingId;
      }

      id = R.id.postsRecyclerView;
      RecyclerView postsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (postsRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast without a check, so the view passed to bind must be a ConstraintLayout or
      // a ClassCastException follows.
      return new FragmentPostsBinding((ConstraintLayout) rootView, emptyPostsContainer,
          postsRecyclerView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
