/*
 * Gives typed access to the five views of a device-syncing list item: provider image, title,
 * description, coming-soon label and connect button. inflate creates the view tree and always
 * routes it through bind. bind checks the views one at a time in that order and throws for the
 * first one missing, so a returned binding never holds a null view.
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
 * View binding for item_device_syncing: the root and a field per view with an id.
 */
public final class ItemDeviceSyncingBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView providerImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView description;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView comingSoonTextView;

  @NonNull
  public final com.google.android.material.button.MaterialButton connectButton;

  private ItemDeviceSyncingBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView providerImageView,
      @NonNull androidx.appcompat.widget.AppCompatTextView title,
      @NonNull androidx.appcompat.widget.AppCompatTextView description,
      @NonNull androidx.appcompat.widget.AppCompatTextView comingSoonTextView,
      @NonNull com.google.android.material.button.MaterialButton connectButton) {
    this.rootView = rootView;
    this.providerImageView = providerImageView;
    this.title = title;
    this.description = description;
    this.comingSoonTextView = comingSoonTextView;
    this.connectButton = connectButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSyncingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches and the branch below does
    // it instead. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_device_syncing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSyncingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on failure, it still names the view that was not
      // found. For example, a layout lacking comingSoonTextView exits with id equal to
      // R.id.comingSoonTextView and skips the connectButton check.
      id = R.id.providerImageView;
      androidx.appcompat.widget.AppCompatImageView providerImageView = ViewBindings.findChildViewById(rootView, id);
      if (providerImageView == null) {
        break missingId;
      }

      id = R.id.title;
      androidx.appcompat.widget.AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      androidx.appcompat.widget.AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.comingSoonTextView;
      androidx.appcompat.widget.AppCompatTextView comingSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonTextView == null) {
        break missingId;
      }

      id = R.id.connectButton;
      com.google.android.material.button.MaterialButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }


      // Reached only when all five lookups succeed; the root is cast to LinearLayout, so the
      // layout's root must be one.
      return new ItemDeviceSyncingBinding((android.widget.LinearLayout) rootView, providerImageView, title, description, comingSoonTextView, connectButton);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, which makes
    // the exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
