/*
 * Binds the device-syncing screen: the root LinearLayout, a nested toolbar binding, and the card,
 * image, text, button and list views found by id. Callers either use an inflate overload, which
 * inflates the layout and delegates to bind, or call bind on a tree they already have. bind looks
 * up each view in a fixed order and builds the binding only when all of them are present. The
 * first missing id is reported by its resource name in a NullPointerException.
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
 * View binding for setting_device_syncing_activity: the root and a field per view with an id.
 */
public final class SettingDeviceSyncingActivityBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;

  @NonNull
  public final com.google.android.material.card.MaterialCardView primaryCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView primaryImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView primaryTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView primaryDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView primaryTextView;

  @NonNull
  public final com.google.android.material.button.MaterialButton changePrimaryButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView connectTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private SettingDeviceSyncingActivityBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.dravinix.resources.databinding.DravinixToolbarBinding toolbar,
      @NonNull com.google.android.material.card.MaterialCardView primaryCard,
      @NonNull androidx.appcompat.widget.AppCompatImageView primaryImageView,
      @NonNull androidx.appcompat.widget.AppCompatTextView primaryTitle,
      @NonNull androidx.appcompat.widget.AppCompatTextView primaryDescription,
      @NonNull androidx.appcompat.widget.AppCompatTextView primaryTextView,
      @NonNull com.google.android.material.button.MaterialButton changePrimaryButton,
      @NonNull androidx.appcompat.widget.AppCompatTextView connectTextView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.primaryCard = primaryCard;
    this.primaryImageView = primaryImageView;
    this.primaryTitle = primaryTitle;
    this.primaryDescription = primaryDescription;
    this.primaryTextView = primaryTextView;
    this.changePrimaryButton = changePrimaryButton;
    this.connectTextView = connectTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDeviceSyncingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDeviceSyncingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it; the view is then added below if requested. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.setting_device_syncing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDeviceSyncingActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The toolbar is found as a plain View and then passed to DravinixToolbarBinding.bind, which
      // yields the nested binding stored in the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      com.dravinix.resources.databinding.DravinixToolbarBinding binding_toolbar = com.dravinix.resources.databinding.DravinixToolbarBinding.bind(toolbar);

      // Each later lookup is typed to the expected view class and breaks out at the first null, so
      // views after a missing one are never searched.
      id = R.id.primaryCard;
      com.google.android.material.card.MaterialCardView primaryCard = ViewBindings.findChildViewById(rootView, id);
      if (primaryCard == null) {
        break missingId;
      }

      id = R.id.primaryImageView;
      androidx.appcompat.widget.AppCompatImageView primaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (primaryImageView == null) {
        break missingId;
      }

      id = R.id.primaryTitle;
      androidx.appcompat.widget.AppCompatTextView primaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryTitle == null) {
        break missingId;
      }

      id = R.id.primaryDescription;
      androidx.appcompat.widget.AppCompatTextView primaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (primaryDescription == null) {
        break missingId;
      }

      id = R.id.primaryTextView;
      androidx.appcompat.widget.AppCompatTextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.changePrimaryButton;
      com.google.android.material.button.MaterialButton changePrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (changePrimaryButton == null) {
        break missingId;
      }

      id = R.id.connectTextView;
      androidx.appcompat.widget.AppCompatTextView connectTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }


      // Reached only when all nine lookups succeed. The root cast throws ClassCastException if the
      // tree's root is not a LinearLayout.
      return new SettingDeviceSyncingActivityBinding((android.widget.LinearLayout) rootView, binding_toolbar, primaryCard, primaryImageView, primaryTitle, primaryDescription, primaryTextView, changePrimaryButton, connectTextView, recyclerView);
    }
    // For example, if primaryTitle is absent, id still holds R.id.primaryTitle. getResourceName
    // then gives its full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
