/*
 * Wraps the item_home_section layout and exposes its RecyclerView, its title TextView and the root
 * itself as typed fields. Both inflate methods inflate without attaching, add the root to the
 * parent if asked, and then call bind. bind checks the two required children and, if either is
 * missing, throws with that view's resource name.
 */
package com.dravinix.home.databinding;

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

import com.dravinix.home.R;

public final class ItemHomeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeItemsRecyclerView;

  /**
   * The root itself rather than a child; bind assigns the cast root here, so this equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout sectionItem;

  @NonNull
  public final TextView sectionTitleTextView;

  private ItemHomeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeItemsRecyclerView, @NonNull ConstraintLayout sectionItem,
      @NonNull TextView sectionTitleTextView) {
    this.rootView = rootView;
    this.homeItemsRecyclerView = homeItemsRecyclerView;
    this.sectionItem = sectionItem;
    this.sectionTitleTextView = sectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // below, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_home_section, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.homeItemsRecyclerView;
      RecyclerView homeItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemsRecyclerView == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. A root that is not a ConstraintLayout fails here
      // with ClassCastException once the RecyclerView has been found.
      ConstraintLayout sectionItem = (ConstraintLayout) rootView;

      id = R.id.sectionTitleTextView;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      return new ItemHomeSectionBinding((ConstraintLayout) rootView, homeItemsRecyclerView,
          sectionItem, sectionTitleTextView);
    }
    // id is whichever of the two ids was checked last. For example, when only the title is
    // missing, it is sectionTitleTextView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
