/*
 * Binds a provider row layout, holding an image and a title, to a typed holder. inflate builds the
 * views and calls bind, which finds both by id or throws, so a returned binding always has both
 * views.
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
 * View binding for item_device_syncing_provider: the root and a field per view with an id.
 */
public final class ItemDeviceSyncingProviderBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView providerImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView providerTitle;

  private ItemDeviceSyncingProviderBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView providerImageView,
      @NonNull androidx.appcompat.widget.AppCompatTextView providerTitle) {
    this.rootView = rootView;
    this.providerImageView = providerImageView;
    this.providerTitle = providerTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSyncingProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, for callers that add the view to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSyncingProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that inflation can still use parent's layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_syncing_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSyncingProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, then the title. Whichever is missing first leaves its id in id
      // and exits the block, and a binding is returned only if both are found.
      id = R.id.providerImageView;
      androidx.appcompat.widget.AppCompatImageView providerImageView = ViewBindings.findChildViewById(rootView, id);
      if (providerImageView == null) {
        break missingId;
      }

      id = R.id.providerTitle;
      androidx.appcompat.widget.AppCompatTextView providerTitle = ViewBindings.findChildViewById(rootView, id);
      if (providerTitle == null) {
        break missingId;
      }


      return new ItemDeviceSyncingProviderBinding((android.widget.LinearLayout) rootView, providerImageView, providerTitle);
    }
    // The id is resolved to its resource name only on this failure path, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
