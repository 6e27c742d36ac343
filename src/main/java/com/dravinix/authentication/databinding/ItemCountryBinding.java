/*
 * Holds references to the item_country layout's views. inflate builds the layout and passes its
 * root to bind. bind looks up the image and name views by ID and takes the root itself as the
 * container. It constructs the binding only if both lookups succeed; otherwise it throws with the
 * missing view's resource name.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.authentication.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryImageView;

  @NonNull
  public final ConstraintLayout countryItemContainer;

  @NonNull
  public final TextView countryName;

  /**
   * rootView and countryItemContainer receive the same object, so both fields name the root
   * ConstraintLayout.
   */
  private ItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryImageView, @NonNull ConstraintLayout countryItemContainer,
      @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryImageView = countryImageView;
    this.countryItemContainer = countryItemContainer;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the root of item_country, not the parent, goes to
    // bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.countryImageView;
      ImageView countryImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryImageView == null) {
        break missingId;
      }

      // Cast rather than looked up, since the child search does not test the root; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout countryItemContainer = (ConstraintLayout) rootView;

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      return new ItemCountryBinding((ConstraintLayout) rootView, countryImageView,
          countryItemContainer, countryName);
    }
    // id holds the ID whose lookup returned null, for example countryName's when only the image
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
