/*
 * Binds the dialog_sync_permission layout, whose root is a LinearLayout. inflate builds the tree
 * from a LayoutInflater, and bind resolves eight required child views by id and stores them in
 * public final fields. Lookups run in a fixed order, and the first one that finds nothing stops
 * the bind with an exception naming that view's resource. A returned binding therefore has every
 * field set.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.home.R;

public final class DialogSyncPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTextView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatButton connectButton;

  @NonNull
  public final TextView permissionDescriptionTextView;

  @NonNull
  public final TextView syncErrorInfoTextView;

  @NonNull
  public final ImageView syncImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reached only from bind after every lookup succeeded, so each argument is non-null.
   */
  private DialogSyncPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTextView, @NonNull AppCompatButton cancelButton,
      @NonNull ImageView closeButton, @NonNull AppCompatButton connectButton,
      @NonNull TextView permissionDescriptionTextView, @NonNull TextView syncErrorInfoTextView,
      @NonNull ImageView syncImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.activityTextView = activityTextView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.connectButton = connectButton;
    this.permissionDescriptionTextView = permissionDescriptionTextView;
    this.syncErrorInfoTextView = syncErrorInfoTextView;
    this.syncImageView = syncImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added explicitly, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_sync_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncPermissionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and is assigned before each search, so after a break
    // it still names the first missing view. For example, if cancelButton is absent, the block
    // exits with id equal to R.id.cancelButton and the six later ids are never tried.
    int id;
    // A break skips the return and falls through to the error path below; finishing every lookup
    // returns from inside the block instead.
    missingId: {
      id = R.id.activityTextView;
      // Looks through rootView's children for a view with this id and yields null when none has
      // it.
      TextView activityTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.connectButton;
      AppCompatButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.permissionDescriptionTextView;
      TextView permissionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.syncErrorInfoTextView;
      TextView syncErrorInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (syncErrorInfoTextView == null) {
        break missingId;
      }

      id = R.id.syncImageView;
      ImageView syncImageView = ViewBindings.findChildViewById(rootView, id);
      if (syncImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new DialogSyncPermissionBinding((LinearLayout) rootView, activityTextView,
          cancelButton, closeButton, connectButton, permissionDescriptionTextView,
          syncErrorInfoTextView, syncImageView, titleTextView);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
