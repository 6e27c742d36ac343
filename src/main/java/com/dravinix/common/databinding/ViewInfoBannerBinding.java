/*
 * Binds the view_info_banner layout into an existing parent rather than creating a standalone
 * root. inflate adds the layout's views to parent and then binds parent, so getRoot returns the
 * caller's container. The three id lookups search beneath that container.
 */
package com.dravinix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.common.R;

public final class ViewInfoBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final LinearLayoutCompat infoBannerContainer;

  @NonNull
  public final TextView infoTextView;

  private ViewInfoBannerBinding(@NonNull View rootView, @NonNull TextView actionTextView,
      @NonNull LinearLayoutCompat infoBannerContainer, @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.infoBannerContainer = infoBannerContainer;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required and checked up front, since the two-argument inflate attaches to it and
   * bind then searches it.
   */
  @NonNull
  public static ViewInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because, with a non-null root, LayoutInflater.inflate attaches
    // the views and returns that root, which is already held as parent.
    inflater.inflate(R.layout.view_info_banner, parent);
    return bind(parent);
  }

  /**
   * rootView is kept as a plain View, so any container that holds the three ids can be bound, not
   * only one filled by inflate here.
   */
  @NonNull
  public static ViewInfoBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.infoBannerContainer;
      LinearLayoutCompat infoBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerContainer == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      return new ViewInfoBannerBinding(rootView, actionTextView, infoBannerContainer, infoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
