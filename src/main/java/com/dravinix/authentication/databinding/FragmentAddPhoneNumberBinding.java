/*
 * Holds typed references to the add-phone-number screen's views: text labels, images, two
 * ConstraintLayout containers, a CountrySpinner, a TextInputEditText, a MaterialButton and an
 * included toolbar. inflate builds the tree and always ends in bind. bind looks up fifteen
 * children in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that names its resource. The toolbar is held as its own nested binding, so its inner views are
 * reached through toolbar rather than through fields here.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dravinix.authentication.R;
import com.dravinix.authentication.presentation.mfa.mobile.CountrySpinner;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

public final class FragmentAddPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeErrorTextView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ConstraintLayout countryFlagContainer;

  @NonNull
  public final ImageView countryImageView;

  /**
   * bind assigns the found view to a CountrySpinner variable, so the layout must use that class at
   * this ID or a ClassCastException is thrown.
   */
  @NonNull
  public final CountrySpinner countrySpinner;

  @NonNull
  public final ImageView dropDownImageView;

  @NonNull
  public final TextView firstDescriptionTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ConstraintLayout inputContainer;

  /**
   * Typed as TextInputEditText; a plain EditText at this ID would make bind fail with a cast
   * error.
   */
  @NonNull
  public final TextInputEditText numberEditText;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView secondDescriptionTextView;

  @NonNull
  public final MaterialButton sendCodeButton;

  /**
   * A nested binding, not a view: its getRoot() is the view found under R.id.toolbar in this
   * layout.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field it stores is non-null.
   */
  private FragmentAddPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeErrorTextView, @NonNull TextView countryCode,
      @NonNull ConstraintLayout countryFlagContainer, @NonNull ImageView countryImageView,
      @NonNull CountrySpinner countrySpinner, @NonNull ImageView dropDownImageView,
      @NonNull TextView firstDescriptionTextView, @NonNull TextView headerTextView,
      @NonNull ConstraintLayout inputContainer, @NonNull TextInputEditText numberEditText,
      @NonNull LinearLayout phoneNumberLayout, @NonNull TextView phoneTextView,
      @NonNull TextView secondDescriptionTextView, @NonNull MaterialButton sendCodeButton,
      @NonNull DravinixToolbarBinding toolbar) {
    this.rootView = rootView;
    this.codeErrorTextView = codeErrorTextView;
    this.countryCode = countryCode;
    this.countryFlagContainer = countryFlagContainer;
    this.countryImageView = countryImageView;
    this.countrySpinner = countrySpinner;
    this.dropDownImageView = dropDownImageView;
    this.firstDescriptionTextView = firstDescriptionTextView;
    this.headerTextView = headerTextView;
    this.inputContainer = inputContainer;
    this.numberEditText = numberEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneTextView = phoneTextView;
    this.secondDescriptionTextView = secondDescriptionTextView;
    this.sendCodeButton = sendCodeButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view manually, so bind receives the
    // layout root, not the parent. A null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhoneNumberBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched, so the error path below can name the exact
    // missing view.
    int id;
    missingId: {
      // Lookups run in this order and end at the first miss. If several views are absent, only the
      // first one in this order is reported.
      id = R.id.codeErrorTextView;
      // findChildViewById searches the descendants of rootView, so views nested inside the
      // containers are found as well.
      TextView codeErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeErrorTextView == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryFlagContainer;
      ConstraintLayout countryFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagContainer == null) {
        break missingId;
      }

      id = R.id.countryImageView;
      ImageView countryImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryImageView == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      CountrySpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.dropDownImageView;
      ImageView dropDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImageView == null) {
        break missingId;
      }

      id = R.id.firstDescriptionTextView;
      TextView firstDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      TextInputEditText numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      LinearLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.secondDescriptionTextView;
      TextView secondDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.sendCodeButton;
      MaterialButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      // The toolbar is looked up last, so its inner views are checked only after every direct view
      // above is present.
      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of the included layout.
      // DravinixToolbarBinding.bind then checks that layout's own children and may throw for a view
      // missing there.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      // The root cast assumes a ConstraintLayout root. The toolbar argument is the nested binding
      // built just above, not the raw view.
      return new FragmentAddPhoneNumberBinding((ConstraintLayout) rootView, codeErrorTextView,
          countryCode, countryFlagContainer, countryImageView, countrySpinner, dropDownImageView,
          firstDescriptionTextView, headerTextView, inputContainer, numberEditText, phoneNumberLayout,
          phoneTextView, secondDescriptionTextView, sendCodeButton, binding_toolbar);
    }
    // Reached only through break missingId; id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
