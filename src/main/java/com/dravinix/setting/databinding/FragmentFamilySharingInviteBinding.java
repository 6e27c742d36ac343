/*
 * Binds fragment_family_sharing_invite. inflate() creates the view tree and calls bind(), which
 * looks up the toolbar, an email field, a relationship spinner and a send button in that order.
 * The toolbar child is wrapped in its own DravinixToolbarBinding. bind() returns a binding of the
 * LinearLayout root and all four, or throws a NullPointerException naming the first id it could
 * not find.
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
 * View binding for fragment_family_sharing_invite: the root and a field per view with an id.
 */
public final class FragmentFamilySharingInviteBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emailEditText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner relationshipSpinner;

  @NonNull
  public final com.google.android.material.button.MaterialButton sendInvitationButton;

  private FragmentFamilySharingInviteBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.dravinix.resources.databinding.DravinixToolbarBinding toolbar,
      @NonNull com.google.android.material.textfield.TextInputEditText emailEditText,
      @NonNull androidx.appcompat.widget.AppCompatSpinner relationshipSpinner,
      @NonNull com.google.android.material.button.MaterialButton sendInvitationButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.emailEditText = emailEditText;
    this.relationshipSpinner = relationshipSpinner;
    this.sendInvitationButton = sendInvitationButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilySharingInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilySharingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_family_sharing_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilySharingInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run toolbar, emailEditText, relationshipSpinner, then sendInvitationButton, with
      // id reassigned before each, so the exception names the earliest missing view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its null check, so its binding's bind() always receives
      // a found view.
      com.dravinix.resources.databinding.DravinixToolbarBinding binding_toolbar = com.dravinix.resources.databinding.DravinixToolbarBinding.bind(toolbar);

      id = R.id.emailEditText;
      com.google.android.material.textfield.TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.relationshipSpinner;
      // relationshipSpinner must be an AppCompatSpinner. A view of another class with this id
      // throws ClassCastException at this assignment.
      androidx.appcompat.widget.AppCompatSpinner relationshipSpinner = ViewBindings.findChildViewById(rootView, id);
      if (relationshipSpinner == null) {
        break missingId;
      }

      id = R.id.sendInvitationButton;
      com.google.android.material.button.MaterialButton sendInvitationButton = ViewBindings.findChildViewById(rootView, id);
      if (sendInvitationButton == null) {
        break missingId;
      }


      // The root cast requires a LinearLayout.
      return new FragmentFamilySharingInviteBinding((android.widget.LinearLayout) rootView, binding_toolbar, emailEditText, relationshipSpinner, sendInvitationButton);
    }
    // If only sendInvitationButton is absent, the first three lookups pass and id stays
    // R.id.sendInvitationButton. The message then ends with a name of the form
    // package:id/sendInvitationButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
