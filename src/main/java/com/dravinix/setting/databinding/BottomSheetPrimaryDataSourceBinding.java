/*
 * Binds the primary data source picker sheet, a title and a provider list under a ConstraintLayout
 * root, to final typed fields. The inflate overloads inflate the layout and give the root to bind,
 * which finds the two views by id and throws, naming the missing id, if either is absent.
 */
package com.dravinix.setting.databinding;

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

import com.dravinix.setting.R;

public final class BottomSheetPrimaryDataSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list's adapter and layout manager are not set here; callers must supply them before the
   * list shows anything.
   */
  @NonNull
  public final RecyclerView providerRecyclerview;

  @NonNull
  public final TextView title;

  private BottomSheetPrimaryDataSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView providerRecyclerview, @NonNull TextView title) {
    this.rootView = rootView;
    this.providerRecyclerview = providerRecyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPrimaryDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrimaryDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params; the manual addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_primary_data_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrimaryDataSourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The list is looked up before the title, so when both are missing the message names
    // providerRecyclerview.
    missingId: {
      id = R.id.providerRecyclerview;
      RecyclerView providerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (providerRecyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new BottomSheetPrimaryDataSourceBinding((ConstraintLayout) rootView,
          providerRecyclerview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
