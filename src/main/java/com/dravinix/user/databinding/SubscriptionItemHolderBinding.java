/*
 * Gives typed access to the views of one subscription list item. inflate builds the layout and
 * passes the root to bind. bind treats the root itself as the card and looks up the four required
 * children in order. If a child is missing, bind throws a NullPointerException naming that child's
 * resource. The private constructor means only bind creates instances.
 */
package com.dravinix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravinix.user.R;

public final class SubscriptionItemHolderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final MaterialCardView cardSubscriptionItemHolder;

  @NonNull
  public final ConstraintLayout clSubscriptionItem;

  @NonNull
  public final TextView tvSubscriptionItemDiscountedPrice;

  @NonNull
  public final TextView tvSubscriptionItemPerType;

  @NonNull
  public final TextView tvSubscriptionItemType;

  private SubscriptionItemHolderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardSubscriptionItemHolder,
      @NonNull ConstraintLayout clSubscriptionItem,
      @NonNull TextView tvSubscriptionItemDiscountedPrice,
      @NonNull TextView tvSubscriptionItemPerType, @NonNull TextView tvSubscriptionItemType) {
    this.rootView = rootView;
    this.cardSubscriptionItemHolder = cardSubscriptionItemHolder;
    this.clSubscriptionItem = clSubscriptionItem;
    this.tvSubscriptionItemDiscountedPrice = tvSubscriptionItemDiscountedPrice;
    this.tvSubscriptionItemPerType = tvSubscriptionItemPerType;
    this.tvSubscriptionItemType = tvSubscriptionItemType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionItemHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException instead of the missing-view error.
      MaterialCardView cardSubscriptionItemHolder = (MaterialCardView) rootView;

      // As in the other lookups, id is assigned before searching so that a break leaves the
      // failing id for the error message.
      id = R.id.cl_subscription_item;
      ConstraintLayout clSubscriptionItem = ViewBindings.findChildViewById(rootView, id);
      if (clSubscriptionItem == null) {
        break missingId;
      }

      id = R.id.tv_subscription_item_discounted_price;
      TextView tvSubscriptionItemDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionItemDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_subscription_item_per_type;
      TextView tvSubscriptionItemPerType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionItemPerType == null) {
        break missingId;
      }

      id = R.id.tv_subscription_item_type;
      TextView tvSubscriptionItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionItemType == null) {
        break missingId;
      }

      // The root is cast a second time here for the private field. It is the same object as
      // cardSubscriptionItemHolder.
      return new SubscriptionItemHolderBinding((MaterialCardView) rootView,
          cardSubscriptionItemHolder, clSubscriptionItem, tvSubscriptionItemDiscountedPrice,
          tvSubscriptionItemPerType, tvSubscriptionItemType);
    }
    // Reached only by a break from the block above. The resource name of the last id tried
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
