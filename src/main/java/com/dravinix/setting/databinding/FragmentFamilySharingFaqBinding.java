/*
 * Binds fragment_family_sharing_faq. inflate() builds the view tree and calls bind(), which first
 * finds the toolbar child and wraps it in a DravinixToolbarBinding, then finds actionButton.
 * bind() returns a binding of the LinearLayout root and both. Whichever lookup fails first is
 * named in the NullPointerException that bind() throws.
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
 * View binding for fragment_family_sharing_faq: the root and a field per view with an id.
 */
public final class FragmentFamilySharingFaqBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;

  @NonNull
  public final com.google.android.material.button.MaterialButton actionButton;

  private FragmentFamilySharingFaqBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.dravinix.resources.databinding.DravinixToolbarBinding toolbar,
      @NonNull com.google.android.material.button.MaterialButton actionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilySharingFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilySharingFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. A null parent with attachToParent true
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_family_sharing_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilySharingFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is sought first, so when both views are missing the exception names
      // R.id.toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so DravinixToolbarBinding.bind() is never
      // given null here.
      com.dravinix.resources.databinding.DravinixToolbarBinding binding_toolbar = com.dravinix.resources.databinding.DravinixToolbarBinding.bind(toolbar);

      id = R.id.actionButton;
      com.google.android.material.button.MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }


      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentFamilySharingFaqBinding((android.widget.LinearLayout) rootView, binding_toolbar, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
