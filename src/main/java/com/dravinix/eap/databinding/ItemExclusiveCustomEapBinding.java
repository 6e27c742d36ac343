/*
 * Holds typed references to the views of the item_exclusive_custom_eap layout, whose root is a
 * CardView. Both inflate overloads inflate that layout and pass its root to bind, which looks up
 * the button, the image view and the text view by id. If any of them is absent, bind throws a
 * NullPointerException naming that id's resource. The card view field needs no lookup because it
 * is the root itself, so it and getRoot hand back the same object.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.eap.R;

public final class ItemExclusiveCustomEapBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton customCareTeamButton;

  /**
   * Set from the root cast in bind rather than from an id lookup, so it is always the same
   * instance as rootView.
   */
  @NonNull
  public final CardView customCareTeamCardView;

  @NonNull
  public final ShapeableImageView customCareTeamImageView;

  @NonNull
  public final TextView learnMoreTextView;

  private ItemExclusiveCustomEapBinding(@NonNull CardView rootView,
      @NonNull MaterialButton customCareTeamButton, @NonNull CardView customCareTeamCardView,
      @NonNull ShapeableImageView customCareTeamImageView, @NonNull TextView learnMoreTextView) {
    this.rootView = rootView;
    this.customCareTeamButton = customCareTeamButton;
    this.customCareTeamCardView = customCareTeamCardView;
    this.customCareTeamImageView = customCareTeamImageView;
    this.learnMoreTextView = learnMoreTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusiveCustomEapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusiveCustomEapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the item root rather than the parent, while the parent
    // still supplies layout params. Attaching then happens explicitly below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exclusive_custom_eap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusiveCustomEapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the first missing view. For example, if the button is found but the image view is not, the
    // message names the image view's resource.
    missingId: {
      id = R.id.customCareTeamButton;
      MaterialButton customCareTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (customCareTeamButton == null) {
        break missingId;
      }

      CardView customCareTeamCardView = (CardView) rootView;

      id = R.id.customCareTeamImageView;
      ShapeableImageView customCareTeamImageView = ViewBindings.findChildViewById(rootView, id);
      if (customCareTeamImageView == null) {
        break missingId;
      }

      id = R.id.learnMoreTextView;
      TextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      return new ItemExclusiveCustomEapBinding((CardView) rootView, customCareTeamButton,
          customCareTeamCardView, customCareTeamImageView, learnMoreTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
