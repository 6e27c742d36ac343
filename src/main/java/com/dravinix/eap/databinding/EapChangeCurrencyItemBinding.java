/*
 * Binds a currency list item whose ConstraintLayout root holds a single TextView, and exposes that
 * text view. inflate builds the layout and passes it to bind. bind either returns a binding
 * holding the found view or throws a NullPointerException naming the missing id.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.eap.R;

public final class EapChangeCurrencyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEapChangeCurrencyItem;

  private EapChangeCurrencyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEapChangeCurrencyItem) {
    this.rootView = rootView;
    this.tvEapChangeCurrencyItem = tvEapChangeCurrencyItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EapChangeCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EapChangeCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false gives the root layout params from the parent
    // without attaching it; addView below attaches only on request.
    View root = inflater.inflate(R.layout.eap_change_currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EapChangeCurrencyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_eap_change_currency_item;
      TextView tvEapChangeCurrencyItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEapChangeCurrencyItem == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means the text view was found; the cast still
      // requires the item's root to be a ConstraintLayout.
      return new EapChangeCurrencyItemBinding((ConstraintLayout) rootView, tvEapChangeCurrencyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
