/*
 * Holds references to the nine child views of the single sign-on screen, whose
 * fragment_single_sign_on layout has a ConstraintLayout root. inflate builds the tree and passes
 * it to bind. bind looks up each id in turn and returns a fully populated binding, or throws
 * naming the first id it could not find. The fields are final and are set once by the private
 * constructor.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.authentication.R;

public final class FragmentSingleSignOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Bound as AppCompatEditText, and errorTextView as AppCompatTextView. The layout's widgets must
   * be of those classes or their subclasses, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editTextEmail;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final TextView haveAnAccountTextView;

  @NonNull
  public final ImageView setupImageView;

  @NonNull
  public final TextView termsAndPrivacyTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every view has been found, so no argument reaches it as null.
   */
  private FragmentSingleSignOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull TextView descriptionTextView,
      @NonNull AppCompatEditText editTextEmail, @NonNull AppCompatTextView errorTextView,
      @NonNull TextView haveAnAccountTextView, @NonNull ImageView setupImageView,
      @NonNull TextView termsAndPrivacyTextView, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.descriptionTextView = descriptionTextView;
    this.editTextEmail = editTextEmail;
    this.errorTextView = errorTextView;
    this.haveAnAccountTextView = haveAnAccountTextView;
    this.setupImageView = setupImageView;
    this.termsAndPrivacyTextView = termsAndPrivacyTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleSignOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleSignOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params. Attaching happens on the
    // next line when requested.
    View root = inflater.inflate(R.layout.fragment_single_sign_on, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleSignOnBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so once a lookup breaks out it still holds the id that was
    // missing.
    int id;
    // A null result from any lookup leaves this block early and skips construction. continueButton
    // is checked first, so a layout lacking both it and toolbar reports continueButton.
    missingId: {
      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      AppCompatEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.haveAnAccountTextView;
      TextView haveAnAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (haveAnAccountTextView == null) {
        break missingId;
      }

      id = R.id.setupImageView;
      ImageView setupImageView = ViewBindings.findChildViewById(rootView, id);
      if (setupImageView == null) {
        break missingId;
      }

      id = R.id.termsAndPrivacyTextView;
      TextView termsAndPrivacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacyTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. Casting rootView throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentSingleSignOnBinding((ConstraintLayout) rootView, continueButton,
          descriptionTextView, editTextEmail, errorTextView, haveAnAccountTextView, setupImageView,
          termsAndPrivacyTextView, titleTextView, toolbar);
    }
    // Converts the saved id into its resource name and throws, so a layout missing a required view
    // fails at bind time and not at a later use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
