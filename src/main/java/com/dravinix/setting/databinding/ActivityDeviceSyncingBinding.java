/*
 * View binding for activity_device_syncing, a layout of two text views and three buttons under a
 * ConstraintLayout. The inflate overloads always inflate without attaching, optionally add the
 * root to the parent, and then delegate to bind. bind finds each required child by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.dravinix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravinix.setting.R;

public final class ActivityDeviceSyncingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView logsTextView;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button startServiceButton;

  @NonNull
  public final TextView stepsTextView;

  @NonNull
  public final Button stopServiceButton;

  private ActivityDeviceSyncingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView logsTextView, @NonNull Button resetButton,
      @NonNull Button startServiceButton, @NonNull TextView stepsTextView,
      @NonNull Button stopServiceButton) {
    this.rootView = rootView;
    this.logsTextView = logsTextView;
    this.resetButton = resetButton;
    this.startServiceButton = startServiceButton;
    this.stepsTextView = stepsTextView;
    this.stopServiceButton = stopServiceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSyncingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent only for layout parameters. The root is added by hand
    // afterwards, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_syncing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSyncingBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below. If
    // resetButton is missing, for example, the message carries R.id.resetButton's resource name.
    missingId: {
      id = R.id.logsTextView;
      TextView logsTextView = ViewBindings.findChildViewById(rootView, id);
      if (logsTextView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.startServiceButton;
      Button startServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (startServiceButton == null) {
        break missingId;
      }

      id = R.id.stepsTextView;
      TextView stepsTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepsTextView == null) {
        break missingId;
      }

      id = R.id.stopServiceButton;
      Button stopServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (stopServiceButton == null) {
        break missingId;
      }

      // The cast assumes the root of the passed view is a ConstraintLayout. Any other root type
      // raises ClassCastException.
      return new ActivityDeviceSyncingBinding((ConstraintLayout) rootView, logsTextView,
          resetButton, startServiceButton, stepsTextView, stopServiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
