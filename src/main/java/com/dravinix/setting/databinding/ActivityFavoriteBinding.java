/*
 * Gives typed access to the favorites screen's views: a list, a remove-all button and an included
 * toolbar under a LinearLayoutCompat root. Both inflate overloads end in bind, which looks each
 * view up by id in a fixed order and either builds the binding or throws naming the first id it
 * could not find. Every field is final and set once in the private constructor.
 */
package com.dravinix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.resources.databinding.DravinixToolbarBinding;
import com.dravinix.setting.R;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton removeAll;

  @NonNull
  public final DravinixToolbarBinding toolbar;

  private ActivityFavoriteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton removeAll,
      @NonNull DravinixToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.removeAll = removeAll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root's layout params for that
    // parent; attaching is then done by hand, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break out of this block falls through to the throw below with id still holding the
    // failed lookup; if removeAll is absent, for example, id is R.id.removeAll and the message
    // names that resource.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.removeAll;
      MaterialButton removeAll = ViewBindings.findChildViewById(rootView, id);
      if (removeAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar container's presence is checked here; its inner views are bound by the
      // toolbar's own binding class.
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayoutCompat; a root of another type fails
      // with ClassCastException instead of the missing-view message.
      return new ActivityFavoriteBinding((LinearLayoutCompat) rootView, recyclerView, removeAll,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
