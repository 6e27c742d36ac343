/*
 * Gives typed access to six named views of activity_credit_details, among them two RecyclerViews
 * and a button, plus an included toolbar held as its own binding. inflate creates the layout and
 * calls bind. bind finds each required child under the root and stops at the first one that is
 * absent, throwing with its resource name. Otherwise it builds the binding with all fields set, so
 * no field is null afterwards.
 */
package com.dravinix.eap.databinding;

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
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class ActivityCreditDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerView;

  @NonNull
  public final RecyclerView creditBannerRecyclerView;

  @NonNull
  public final RecyclerView creditInfoRecyclerView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final MaterialButton requestButton;

  /**
   * This is the include's binding, not a View, and the toolbar's own root and children are reached
   * through it.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  @NonNull
  public final TextView valueTextView;

  private ActivityCreditDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerView, @NonNull RecyclerView creditBannerRecyclerView,
      @NonNull RecyclerView creditInfoRecyclerView, @NonNull TextView headerTextView,
      @NonNull MaterialButton requestButton, @NonNull DravinixToolbarBinding toolbar,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.creditBannerRecyclerView = creditBannerRecyclerView;
    this.creditInfoRecyclerView = creditInfoRecyclerView;
    this.headerTextView = headerTextView;
    this.requestButton = requestButton;
    this.toolbar = toolbar;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching, when asked, happens in the next step through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_credit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Leaving the block by break keeps id at the ID just searched. For example, if bannerView and
    // creditBannerRecyclerView are found but creditInfoRecyclerView is not, id holds
    // R.id.creditInfoRecyclerView when control reaches the lines after the block.
    missingId: {
      id = R.id.bannerView;
      // The result type is inferred from the variable. A child with this ID but another view class
      // therefore throws ClassCastException here rather than returning null.
      ConstraintLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.creditBannerRecyclerView;
      RecyclerView creditBannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditBannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.creditInfoRecyclerView;
      RecyclerView creditInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.requestButton;
      MaterialButton requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is wrapped in its own binding, which is what the constructor and the
      // toolbar field take.
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The root itself is cast to
      // ConstraintLayout, so a root of any other type fails here.
      return new ActivityCreditDetailsBinding((ConstraintLayout) rootView, bannerView,
          creditBannerRecyclerView, creditInfoRecyclerView, headerTextView, requestButton,
          binding_toolbar, valueTextView);
    }
    // Gives the full resource name, for example "com.dravinix.eap:id/requestButton" when the request
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
