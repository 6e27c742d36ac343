/*
 * Binds the enter-group-code layout to typed view fields, with no binding expressions. inflate
 * builds the view tree and passes its root to bind. bind looks up each of the five required child
 * views by id and throws a NullPointerException naming the first id it cannot find. A layout that
 * lacks any of these views therefore fails at bind time, not later when a field is used.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravinix.authentication.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the fragment_enter_group_code.xml layout file.
 */
public final class FragmentEnterGroupCodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonEnterGroupCodeProceed;

  @NonNull
  public final AppCompatEditText editTextGroupCode;

  @NonNull
  public final AppCompatButton ibEnterGroupCodeLanguage;

  @NonNull
  public final TextView textViewDidNotReceive;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEnterGroupCodeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonEnterGroupCodeProceed, @NonNull AppCompatEditText editTextGroupCode, @NonNull AppCompatButton ibEnterGroupCodeLanguage, @NonNull TextView textViewDidNotReceive, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonEnterGroupCodeProceed = buttonEnterGroupCodeProceed;
    this.editTextGroupCode = editTextGroupCode;
    this.ibEnterGroupCodeLanguage = ibEnterGroupCodeLanguage;
    this.textViewDidNotReceive = textViewDidNotReceive;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterGroupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the root is added to no view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterGroupCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is always inflated unattached; when attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_enter_group_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterGroupCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the error path; only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.buttonEnterGroupCodeProceed;
      MaterialButton buttonEnterGroupCodeProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterGroupCodeProceed == null) {
        break missingId;
      }

      id = R.id.editTextGroupCode;
      AppCompatEditText editTextGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextGroupCode == null) {
        break missingId;
      }

      id = R.id.ibEnterGroupCodeLanguage;
      AppCompatButton ibEnterGroupCodeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ibEnterGroupCodeLanguage == null) {
        break missingId;
      }

      id = R.id.textViewDidNotReceive;
      TextView textViewDidNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (textViewDidNotReceive == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a ConstraintLayout.
      return new FragmentEnterGroupCodeBinding((ConstraintLayout) rootView, buttonEnterGroupCodeProceed, editTextGroupCode, ibEnterGroupCodeLanguage, textViewDidNotReceive, toolbar);
    }
    // Converts the numeric id into its resource name, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
