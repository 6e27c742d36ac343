/*
 * Holds typed references to the credit banner's views, which are inflated straight into a parent
 * view group that the caller supplies. inflate adds the layout's children to that parent and then
 * binds the parent itself, so the parent becomes the root. bind looks up eight required child
 * views by id, in a fixed order. It builds the holder only if every lookup succeeds. The first
 * missing id stops the search, and a NullPointerException reports that id's resource name.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.eap.R;

public final class LayoutCreditBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bannerDivider;

  @NonNull
  public final ConstraintLayout bannerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView leftHeaderTextView;

  @NonNull
  public final TextView leftValueTextView;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final TextView rightHeaderTextView;

  @NonNull
  public final TextView rightValueTextView;

  private LayoutCreditBannerBinding(@NonNull View rootView, @NonNull View bannerDivider,
      @NonNull ConstraintLayout bannerView, @NonNull Guideline guideline,
      @NonNull TextView leftHeaderTextView, @NonNull TextView leftValueTextView,
      @NonNull ImageView nextImageView, @NonNull TextView rightHeaderTextView,
      @NonNull TextView rightValueTextView) {
    this.rootView = rootView;
    this.bannerDivider = bannerDivider;
    this.bannerView = bannerView;
    this.guideline = guideline;
    this.leftHeaderTextView = leftHeaderTextView;
    this.leftValueTextView = leftValueTextView;
    this.nextImageView = nextImageView;
    this.rightHeaderTextView = rightHeaderTextView;
    this.rightValueTextView = rightValueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent view group that holds the banner's views, not a view inflated from the
    // layout.
    return rootView;
  }

  @NonNull
  public static LayoutCreditBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the parent by hand despite the annotation, so a null parent fails here with the
    // message "parent" rather than deep inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent. That is why bind receives
    // parent and not the inflater's return value.
    inflater.inflate(R.layout.layout_credit_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCreditBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup. After any break, id therefore still names the view that
    // was not found.
    missingId: {
      id = R.id.bannerDivider;
      // findChildViewById searches the root's descendants, so the views may sit at any depth under
      // the parent.
      View bannerDivider = ViewBindings.findChildViewById(rootView, id);
      if (bannerDivider == null) {
        break missingId;
      }

      id = R.id.bannerView;
      ConstraintLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.leftHeaderTextView;
      TextView leftHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftHeaderTextView == null) {
        break missingId;
      }

      id = R.id.leftValueTextView;
      TextView leftValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftValueTextView == null) {
        break missingId;
      }

      id = R.id.nextImageView;
      ImageView nextImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextImageView == null) {
        break missingId;
      }

      id = R.id.rightHeaderTextView;
      TextView rightHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightHeaderTextView == null) {
        break missingId;
      }

      id = R.id.rightValueTextView;
      TextView rightValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightValueTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned views.
      return new LayoutCreditBannerBinding(rootView, bannerDivider, bannerView, guideline,
          leftHeaderTextView, leftValueTextView, nextImageView, rightHeaderTextView,
          rightValueTextView);
    }
    // For example, if the divider is missing, id still holds R.id.bannerDivider, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
