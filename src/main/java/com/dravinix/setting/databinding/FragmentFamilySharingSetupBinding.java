/*
 * Holds typed references to the views of the family sharing setup layout: a toolbar wrapped in its
 * own binding, a description text and two buttons. Callers get an instance from inflate, which
 * builds the view tree and hands it to bind, or from bind on a tree they already have. bind looks
 * up each view by id and throws if any is absent, so a returned instance has every field set.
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
 * View binding for fragment_family_sharing_setup: the root and a field per view with an id.
 */
public final class FragmentFamilySharingSetupBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the root it receives to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView descriptionTextView;

  @NonNull
  public final com.google.android.material.button.MaterialButton setupButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton learnMoreButton;

  private FragmentFamilySharingSetupBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.dravinix.resources.databinding.DravinixToolbarBinding toolbar,
      @NonNull androidx.appcompat.widget.AppCompatTextView descriptionTextView,
      @NonNull com.google.android.material.button.MaterialButton setupButton,
      @NonNull com.google.android.material.button.MaterialButton learnMoreButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.descriptionTextView = descriptionTextView;
    this.setupButton = setupButton;
    this.learnMoreButton = learnMoreButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilySharingSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilySharingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for it, but false so inflation never
    // attaches. The branch below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_family_sharing_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilySharingSetupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and the first missing view breaks out of this
    // labelled block with id still naming it. For example, if setupButton is absent, id is
    // R.id.setupButton and the learnMoreButton lookup is skipped.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      com.dravinix.resources.databinding.DravinixToolbarBinding binding_toolbar = com.dravinix.resources.databinding.DravinixToolbarBinding.bind(toolbar);

      id = R.id.descriptionTextView;
      androidx.appcompat.widget.AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.setupButton;
      com.google.android.material.button.MaterialButton setupButton = ViewBindings.findChildViewById(rootView, id);
      if (setupButton == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      com.google.android.material.button.MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }


      return new FragmentFamilySharingSetupBinding((android.widget.LinearLayout) rootView, binding_toolbar, descriptionTextView, setupButton, learnMoreButton);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
