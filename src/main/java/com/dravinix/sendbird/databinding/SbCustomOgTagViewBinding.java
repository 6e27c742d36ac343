/*
 * Gives typed access to the shared-content card's image, overlay and three text lines. inflate
 * inflates the card detached, attaches it on request, and hands it to bind. bind finds all five
 * children by id before it casts the root to LinearLayout and constructs the binding. Any missing
 * child stops the lookups with a NullPointerException naming its id.
 */
package com.dravinix.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.sendbird.R;

/**
 * Holds the views of sb_custom_og_tag_view, the card of app content shared in a chat. After bind()
 * returns, every field is non-null.
 */
public final class SbCustomOgTagViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivOgImage;

  /**
   * Held as a plain View, so the layout may use any view type for this id; bind does no narrower
   * cast.
   */
  public final View ivOgImageOveray;

  public final TextView tvOgDescription;

  public final TextView tvOgTitle;

  public final TextView tvOgUrl;

  private SbCustomOgTagViewBinding(LinearLayout rootView, ImageView ivOgImage, View ivOgImageOveray,
      TextView tvOgDescription, TextView tvOgTitle, TextView tvOgUrl) {
    this.rootView = rootView;
    this.ivOgImage = ivOgImage;
    this.ivOgImageOveray = ivOgImageOveray;
    this.tvOgDescription = tvOgDescription;
    this.tvOgTitle = tvOgTitle;
    this.tvOgUrl = tvOgUrl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the card's root layout params come from no container; whoever adds the card
   * supplies them.
   */
  public static SbCustomOgTagViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SbCustomOgTagViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_custom_og_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ivOgImage, ivOgImageOveray, tvOgDescription, tvOgTitle, then tvOgUrl. For example,
   * a card layout missing only tvOgUrl passes four lookups and then throws with tvOgUrl's resource
   * name.
   */
  public static SbCustomOgTagViewBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ivOgImage;
      ImageView ivOgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOgImage == null) {
        break missingId;
      }

      id = R.id.ivOgImageOveray;
      View ivOgImageOveray = ViewBindings.findChildViewById(rootView, id);
      if (ivOgImageOveray == null) {
        break missingId;
      }

      id = R.id.tvOgDescription;
      TextView tvOgDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOgDescription == null) {
        break missingId;
      }

      id = R.id.tvOgTitle;
      TextView tvOgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOgTitle == null) {
        break missingId;
      }

      id = R.id.tvOgUrl;
      TextView tvOgUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvOgUrl == null) {
        break missingId;
      }

      return new SbCustomOgTagViewBinding((LinearLayout) rootView, ivOgImage, ivOgImageOveray,
          tvOgDescription, tvOgTitle, tvOgUrl);
    }
    // getResourceName turns the numeric id into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
