/*
 * Binds item_session_time_chip, a ConstraintLayout root whose required descendants are a nested
 * ConstraintLayout and a TextView. inflate passes the detached root to bind, which resolves both
 * ids. If either is missing, bind throws a NullPointerException with that id's resource name.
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

public final class ItemSessionTimeChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout under the root, not the root itself. findChildViewById searches
   * only below rootView, so this id must belong to a descendant.
   */
  @NonNull
  public final ConstraintLayout clEapSelectTimeItem;

  @NonNull
  public final TextView tvEapSelectTimeTime;

  private ItemSessionTimeChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEapSelectTimeItem, @NonNull TextView tvEapSelectTimeTime) {
    this.rootView = rootView;
    this.clEapSelectTimeItem = clEapSelectTimeItem;
    this.tvEapSelectTimeTime = tvEapSelectTimeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionTimeChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionTimeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_session_time_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionTimeChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The snake_case layout ids cl_eap_select_time_item and tv_eap_select_time_time map to the
      // camelCase fields. Renaming either id in the layout means changing the matching lookup
      // here.
      id = R.id.cl_eap_select_time_item;
      ConstraintLayout clEapSelectTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (clEapSelectTimeItem == null) {
        break missingId;
      }

      id = R.id.tv_eap_select_time_time;
      TextView tvEapSelectTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEapSelectTimeTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemSessionTimeChipBinding((ConstraintLayout) rootView, clEapSelectTimeItem,
          tvEapSelectTimeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
