/*
 * Binds the item_goal_legend_item layout, a LinearLayoutCompat holding an image and a text view,
 * and exposes those two children as public final fields. The inflate overloads create the view and
 * delegate to bind, which looks each child up by id and throws if either is absent, so a returned
 * binding has both fields set.
 */
package com.dravinix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.onboarding.R;

public final class ItemGoalLegendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView goalLegendImageView;

  @NonNull
  public final AppCompatTextView goalLegendTextView;

  private ItemGoalLegendItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView goalLegendImageView,
      @NonNull AppCompatTextView goalLegendTextView) {
    this.rootView = rootView;
    this.goalLegendImageView = goalLegendImageView;
    this.goalLegendTextView = goalLegendTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goal_legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalLegendItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path: each lookup stores its id in id before
    // searching, so a break reports exactly the view that was missing.
    missingId: {
      id = R.id.goalLegendImageView;
      AppCompatImageView goalLegendImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalLegendImageView == null) {
        break missingId;
      }

      id = R.id.goalLegendTextView;
      AppCompatTextView goalLegendTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalLegendTextView == null) {
        break missingId;
      }

      return new ItemGoalLegendItemBinding((LinearLayoutCompat) rootView, goalLegendImageView, goalLegendTextView);
    }
    // Turns the numeric id into its resource name for the message; for example, a layout lacking
    // the text view ends with id equal to R.id.goalLegendTextView, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
