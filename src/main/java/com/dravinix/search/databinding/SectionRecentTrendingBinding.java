/*
 * Gives typed access to the section_recent_trending layout: a ConstraintLayout root with a
 * clear-all MaterialButton, a label TextView and a RecyclerView. Callers inflate through either
 * inflate method, which passes the layout root to bind, or call bind on an existing root. bind
 * checks the three children in order and throws NullPointerException naming the first one missing,
 * so every field of a returned binding is non-null.
 */
package com.dravinix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.search.R;

public final class SectionRecentTrendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton clearAllButton;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * Private, so the three child views always come from successful lookups in bind.
   */
  private SectionRecentTrendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton clearAllButton, @NonNull TextView labelTextView,
      @NonNull RecyclerView listRecyclerView) {
    this.rootView = rootView;
    this.clearAllButton = clearAllButton;
    this.labelTextView = labelTextView;
    this.listRecyclerView = listRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionRecentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no LayoutParams are created from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionRecentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is bound; attaching then needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.section_recent_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionRecentTrendingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup; if clearAllButton is found but labelTextView is not, the
      // break leaves id naming labelTextView.
      id = R.id.clearAllButton;
      MaterialButton clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new SectionRecentTrendingBinding((ConstraintLayout) rootView, clearAllButton,
          labelTextView, listRecyclerView);
    }
    // Looks up the resource name of the failing ID so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
