/*
 * Binds the add-family list item layout, whose only child with an id is a text view, to a typed
 * holder. inflate builds the tree and passes it to bind, which looks up that child and throws if
 * it is missing.
 */
package com.dravinix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravinix.setting.R;

/**
 * View binding for item_add_family_list: the root and a field per view with an id.
 */
public final class ItemAddFamilyListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView addTextView;

  private ItemAddFamilyListBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatTextView addTextView) {
    this.rootView = rootView;
    this.addTextView = addTextView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params; attaching happens separately
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFamilyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addTextView;
      androidx.appcompat.widget.AppCompatTextView addTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTextView == null) {
        break missingId;
      }


      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAddFamilyListBinding((android.widget.LinearLayout) rootView, addTextView);
    }
    // Reached only when the lookup above fails; the id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
