/*
 * Wraps the item_gmc_history_container layout. inflate builds the view tree, and bind looks up
 * four required children by id: a date text, a RecyclerView for history entries, a total header
 * and a total points text. The lookups run in order inside a labelled block. The first missing
 * view breaks out of the block, and its resource name becomes the message of a
 * NullPointerException, so a binding is returned only when all four views exist.
 */
package com.dravinix.gmc.databinding;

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

import com.dravinix.gmc.R;

public final class ItemGmcHistoryContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RecyclerView historyItemRecyclerView;

  @NonNull
  public final TextView totalHeaderTextView;

  @NonNull
  public final TextView totalPointsTextView;

  private ItemGmcHistoryContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull RecyclerView historyItemRecyclerView,
      @NonNull TextView totalHeaderTextView, @NonNull TextView totalPointsTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.historyItemRecyclerView = historyItemRecyclerView;
    this.totalHeaderTextView = totalHeaderTextView;
    this.totalPointsTextView = totalPointsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmcHistoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmcHistoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the item root rather than
    // the parent. Attaching happens by hand below, when requested.
    View root = inflater.inflate(R.layout.item_gmc_history_container, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmcHistoryContainerBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // id is set before each lookup, so after a break it names the first absent view. For example,
    // if historyItemRecyclerView is missing, id equals R.id.historyItemRecyclerView and the last
    // two lookups are skipped.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.historyItemRecyclerView;
      RecyclerView historyItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalHeaderTextView;
      TextView totalHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalHeaderTextView == null) {
        break missingId;
      }

      id = R.id.totalPointsTextView;
      TextView totalPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemGmcHistoryContainerBinding((ConstraintLayout) rootView, dateTextView,
          historyItemRecyclerView, totalHeaderTextView, totalPointsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
