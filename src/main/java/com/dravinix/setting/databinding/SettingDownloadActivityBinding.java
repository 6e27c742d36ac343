/*
 * Binds the downloads screen: the root LinearLayout, a nested toolbar binding, the download
 * switch, an information icon, the remove-all button and a list. Both inflate overloads inflate
 * setting_download_activity and pass the root to bind. bind resolves each id in turn and throws a
 * NullPointerException naming the first view it cannot find.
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
 * View binding for setting_download_activity: the root and a field per view with an id.
 */
public final class SettingDownloadActivityBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchDownload;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView information;

  @NonNull
  public final com.google.android.material.button.MaterialButton removeAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private SettingDownloadActivityBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.dravinix.resources.databinding.DravinixToolbarBinding toolbar,
      @NonNull androidx.appcompat.widget.SwitchCompat switchDownload,
      @NonNull androidx.appcompat.widget.AppCompatImageView information,
      @NonNull com.google.android.material.button.MaterialButton removeAll,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.switchDownload = switchDownload;
    this.information = information;
    this.removeAll = removeAll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here; attaching happens after the call. A
    // null parent combined with attachToParent true throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.setting_download_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDownloadActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the code after the labeled block can name whichever view
    // broke out.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar lookup returns a plain View, which DravinixToolbarBinding.bind turns into the
      // nested binding.
      com.dravinix.resources.databinding.DravinixToolbarBinding binding_toolbar = com.dravinix.resources.databinding.DravinixToolbarBinding.bind(toolbar);

      id = R.id.switchDownload;
      androidx.appcompat.widget.SwitchCompat switchDownload = ViewBindings.findChildViewById(rootView, id);
      if (switchDownload == null) {
        break missingId;
      }

      id = R.id.information;
      androidx.appcompat.widget.AppCompatImageView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.removeAll;
      com.google.android.material.button.MaterialButton removeAll = ViewBindings.findChildViewById(rootView, id);
      if (removeAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }


      // Constructed only after all five lookups succeed. Casting the root fails with
      // ClassCastException if it is not a LinearLayout.
      return new SettingDownloadActivityBinding((android.widget.LinearLayout) rootView, binding_toolbar, switchDownload, information, removeAll, recyclerView);
    }
    // For example, a missing removeAll leaves id at R.id.removeAll, and its full resource name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
