/*
 * Binds the GMC history layout to typed view fields. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, and passes the root to bind. bind looks up each
 * required child by id, in order, and wraps the included toolbar in its own binding. The first
 * missing view stops the lookup and raises a NullPointerException naming that id.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravinix.gmc.R;

/**
 * View binding for activity_gmc_history: a field per view with an id.
 */
public final class ActivityGmcHistoryBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView emptyPlaceHolder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pointsHistoryRecyclerView;

  @NonNull
  public final android.widget.TextView pointsHistoryWeekTextView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * A nested binding for the included toolbar layout rather than a view.
   */
  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView weekBackImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView weekNextImageView;

  /**
   * Private, so instances only come from bind after every view was found.
   */
  private ActivityGmcHistoryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView emptyPlaceHolder, @NonNull androidx.recyclerview.widget.RecyclerView pointsHistoryRecyclerView, @NonNull android.widget.TextView pointsHistoryWeekTextView, @NonNull android.widget.ProgressBar progressBar, @NonNull com.dravinix.resources.databinding.DravinixToolbarBinding toolbar, @NonNull androidx.appcompat.widget.AppCompatImageView weekBackImageView, @NonNull androidx.appcompat.widget.AppCompatImageView weekNextImageView) {
    this.rootView = rootView;
    this.emptyPlaceHolder = emptyPlaceHolder;
    this.pointsHistoryRecyclerView = pointsHistoryRecyclerView;
    this.pointsHistoryWeekTextView = pointsHistoryWeekTextView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.weekBackImageView = weekBackImageView;
    this.weekNextImageView = weekNextImageView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGmcHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGmcHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so when attachToParent is true, parent must be non-null or
    // addView below throws.
    View root = inflater.inflate(R.layout.activity_gmc_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGmcHistoryBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a failed lookup it names the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and falling through to the
    // return means all views were found.
    missingId: {
      id = R.id.emptyPlaceHolder;
      android.widget.TextView emptyPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceHolder == null) {
        break missingId;
      }

      id = R.id.pointsHistoryRecyclerView;
      androidx.recyclerview.widget.RecyclerView pointsHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.pointsHistoryWeekTextView;
      android.widget.TextView pointsHistoryWeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryWeekTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the toolbar is an include, and its own binding then
      // resolves its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      com.dravinix.resources.databinding.DravinixToolbarBinding binding_toolbar = com.dravinix.resources.databinding.DravinixToolbarBinding.bind(toolbar);

      id = R.id.weekBackImageView;
      androidx.appcompat.widget.AppCompatImageView weekBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (weekBackImageView == null) {
        break missingId;
      }

      id = R.id.weekNextImageView;
      androidx.appcompat.widget.AppCompatImageView weekNextImageView = ViewBindings.findChildViewById(rootView, id);
      if (weekNextImageView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ActivityGmcHistoryBinding((android.widget.LinearLayout) rootView, emptyPlaceHolder, pointsHistoryRecyclerView, pointsHistoryWeekTextView, progressBar, binding_toolbar, weekBackImageView, weekNextImageView);
    }
    // For example, if weekNextImageView is absent, id still holds R.id.weekNextImageView, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
