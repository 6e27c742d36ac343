/*
 * Binds join_circle_category_item_holder, whose ConstraintLayout root carries a category title and
 * a RecyclerView. Callers inflate through either overload or bind an existing view; bind finds
 * both children by id and throws NullPointerException with the resource name when one is absent.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.onboarding.R;

public final class JoinCircleCategoryItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryCirclesRecyclerView;

  @NonNull
  public final AppCompatTextView categoryTextView;

  private JoinCircleCategoryItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryCirclesRecyclerView,
      @NonNull AppCompatTextView categoryTextView) {
    this.rootView = rootView;
    this.categoryCirclesRecyclerView = categoryCirclesRecyclerView;
    this.categoryTextView = categoryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinCircleCategoryItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinCircleCategoryItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching while parent still drives layout
    // params; the addView that follows attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.join_circle_category_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinCircleCategoryItemHolderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so after a break it identifies the missing child;
    // the RecyclerView is checked before the title text.
    missingId: {
      id = R.id.categoryCirclesRecyclerView;
      RecyclerView categoryCirclesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryCirclesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      AppCompatTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      // Both children are known non-null at this point, matching the @NonNull fields; only the
      // root cast can still fail.
      return new JoinCircleCategoryItemHolderBinding((ConstraintLayout) rootView,
          categoryCirclesRecyclerView, categoryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
