/*
 * Holds direct references to the sign-up screen's views, looked up once from an inflated
 * fragment_sign_up layout whose root is a FrameLayout. Both inflate overloads build the tree and
 * pass it to bind. bind checks each required id in a fixed order and either returns a binding with
 * every field non-null or throws, naming the first id that was absent. The fields are final, so
 * callers read views through them instead of repeating id searches.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dravinix.authentication.R;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout blockOr;

  @NonNull
  public final Button buttonSignUpCreateAccount;

  @NonNull
  public final TextInputEditText etSignInEmail;

  @NonNull
  public final TextInputEditText etSignInName;

  @NonNull
  public final TextInputEditText etSignInPassword;

  @NonNull
  public final AppCompatButton ibSignUpLanguage;

  /**
   * The custom-field, department and location rows are bound alongside their spinners and error
   * texts. Each row, spinner and error text is a separate required lookup, so removing any one of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llSignUpCustomField1;

  @NonNull
  public final LinearLayout llSignUpCustomField2;

  @NonNull
  public final LinearLayout llSignUpDepartment;

  @NonNull
  public final LinearLayout llSignUpLocation;

  @NonNull
  public final MaterialButton loginWithFacebook;

  @NonNull
  public final Spinner spinnerEmailDomains;

  @NonNull
  public final Spinner spinnerSignUpCustomField1;

  @NonNull
  public final Spinner spinnerSignUpCustomField2;

  @NonNull
  public final Spinner spinnerSignUpDepartment;

  @NonNull
  public final Spinner spinnerSignUpLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSignUpErrorCustomField1;

  @NonNull
  public final TextView tvSignUpErrorCustomField2;

  @NonNull
  public final TextView tvSignUpErrorDepartment;

  @NonNull
  public final TextView tvSignUpErrorEmail;

  @NonNull
  public final TextView tvSignUpErrorLocation;

  @NonNull
  public final TextView tvSignUpErrorName;

  @NonNull
  public final TextView tvSignUpErrorPassword;

  @NonNull
  public final TextView tvSignUpHaveAnAccount;

  @NonNull
  public final TextView tvSignUpTermsPrivacy;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It just stores each view in its matching field.
   */
  private FragmentSignUpBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout blockOr,
      @NonNull Button buttonSignUpCreateAccount, @NonNull TextInputEditText etSignInEmail,
      @NonNull TextInputEditText etSignInName, @NonNull TextInputEditText etSignInPassword,
      @NonNull AppCompatButton ibSignUpLanguage, @NonNull LinearLayout llSignUpCustomField1,
      @NonNull LinearLayout llSignUpCustomField2, @NonNull LinearLayout llSignUpDepartment,
      @NonNull LinearLayout llSignUpLocation, @NonNull MaterialButton loginWithFacebook,
      @NonNull Spinner spinnerEmailDomains, @NonNull Spinner spinnerSignUpCustomField1,
      @NonNull Spinner spinnerSignUpCustomField2, @NonNull Spinner spinnerSignUpDepartment,
      @NonNull Spinner spinnerSignUpLocation, @NonNull Toolbar toolbar,
      @NonNull TextView tvSignUpErrorCustomField1, @NonNull TextView tvSignUpErrorCustomField2,
      @NonNull TextView tvSignUpErrorDepartment, @NonNull TextView tvSignUpErrorEmail,
      @NonNull TextView tvSignUpErrorLocation, @NonNull TextView tvSignUpErrorName,
      @NonNull TextView tvSignUpErrorPassword, @NonNull TextView tvSignUpHaveAnAccount,
      @NonNull TextView tvSignUpTermsPrivacy) {
    this.rootView = rootView;
    this.blockOr = blockOr;
    this.buttonSignUpCreateAccount = buttonSignUpCreateAccount;
    this.etSignInEmail = etSignInEmail;
    this.etSignInName = etSignInName;
    this.etSignInPassword = etSignInPassword;
    this.ibSignUpLanguage = ibSignUpLanguage;
    this.llSignUpCustomField1 = llSignUpCustomField1;
    this.llSignUpCustomField2 = llSignUpCustomField2;
    this.llSignUpDepartment = llSignUpDepartment;
    this.llSignUpLocation = llSignUpLocation;
    this.loginWithFacebook = loginWithFacebook;
    this.spinnerEmailDomains = spinnerEmailDomains;
    this.spinnerSignUpCustomField1 = spinnerSignUpCustomField1;
    this.spinnerSignUpCustomField2 = spinnerSignUpCustomField2;
    this.spinnerSignUpDepartment = spinnerSignUpDepartment;
    this.spinnerSignUpLocation = spinnerSignUpLocation;
    this.toolbar = toolbar;
    this.tvSignUpErrorCustomField1 = tvSignUpErrorCustomField1;
    this.tvSignUpErrorCustomField2 = tvSignUpErrorCustomField2;
    this.tvSignUpErrorDepartment = tvSignUpErrorDepartment;
    this.tvSignUpErrorEmail = tvSignUpErrorEmail;
    this.tvSignUpErrorLocation = tvSignUpErrorLocation;
    this.tvSignUpErrorName = tvSignUpErrorName;
    this.tvSignUpErrorPassword = tvSignUpErrorPassword;
    this.tvSignUpHaveAnAccount = tvSignUpHaveAnAccount;
    this.tvSignUpTermsPrivacy = tvSignUpTermsPrivacy;
  }

  /**
   * Returns the same root that bind received, with the type narrowed from ViewBinding's View to
   * FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root itself and not the parent.
    // The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // Attaching is done by hand here. A true flag with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this block on a null result, skipping the constructor and falling
    // through to the throw below. Checks run in declaration order, so when several views are
    // missing only the first is reported. For example, with both toolbar and tv_sign_up_error_name
    // absent, the message names toolbar.
    missingId: {
      id = R.id.blockOr;
      // findChildViewById searches beneath rootView and returns null when the id is absent. A view
      // found under that id but of another class fails at this assignment with ClassCastException,
      // not with the message below.
      LinearLayout blockOr = ViewBindings.findChildViewById(rootView, id);
      if (blockOr == null) {
        break missingId;
      }

      id = R.id.button_sign_up_create_account;
      Button buttonSignUpCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUpCreateAccount == null) {
        break missingId;
      }

      // The sign-up email, name and password fields are looked up by et_sign_in_* ids, so these
      // three lookups depend on the layout keeping those ids.
      id = R.id.et_sign_in_email;
      TextInputEditText etSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSignInEmail == null) {
        break missingId;
      }

      id = R.id.et_sign_in_name;
      TextInputEditText etSignInName = ViewBindings.findChildViewById(rootView, id);
      if (etSignInName == null) {
        break missingId;
      }

      id = R.id.et_sign_in_password;
      TextInputEditText etSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSignInPassword == null) {
        break missingId;
      }

      id = R.id.ib_sign_up_language;
      AppCompatButton ibSignUpLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ibSignUpLanguage == null) {
        break missingId;
      }

      id = R.id.ll_sign_up_custom_field_1;
      LinearLayout llSignUpCustomField1 = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpCustomField1 == null) {
        break missingId;
      }

      id = R.id.ll_sign_up_custom_field_2;
      LinearLayout llSignUpCustomField2 = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpCustomField2 == null) {
        break missingId;
      }

      id = R.id.ll_sign_up_department;
      LinearLayout llSignUpDepartment = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpDepartment == null) {
        break missingId;
      }

      id = R.id.ll_sign_up_location;
      LinearLayout llSignUpLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpLocation == null) {
        break missingId;
      }

      // loginWithFacebook is the only MaterialButton here. The create-account control is bound as
      // a plain Button and the language control as an AppCompatButton, so the layout must declare
      // a compatible class for each.
      id = R.id.loginWithFacebook;
      MaterialButton loginWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginWithFacebook == null) {
        break missingId;
      }

      id = R.id.spinner_email_domains;
      Spinner spinnerEmailDomains = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEmailDomains == null) {
        break missingId;
      }

      id = R.id.spinner_sign_up_custom_field_1;
      Spinner spinnerSignUpCustomField1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSignUpCustomField1 == null) {
        break missingId;
      }

      id = R.id.spinner_sign_up_custom_field_2;
      Spinner spinnerSignUpCustomField2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSignUpCustomField2 == null) {
        break missingId;
      }

      id = R.id.spinner_sign_up_department;
      Spinner spinnerSignUpDepartment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSignUpDepartment == null) {
        break missingId;
      }

      id = R.id.spinner_sign_up_location;
      Spinner spinnerSignUpLocation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSignUpLocation == null) {
        break missingId;
      }

      // The same toolbar id appears in the other screens' bindings. This lookup is scoped to this
      // rootView, so a toolbar in another inflated tree never matches.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_error_custom_field_1;
      TextView tvSignUpErrorCustomField1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpErrorCustomField1 == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_error_custom_field_2;
      TextView tvSignUpErrorCustomField2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpErrorCustomField2 == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_error_department;
      TextView tvSignUpErrorDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpErrorDepartment == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_error_email;
      TextView tvSignUpErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpErrorEmail == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_error_location;
      TextView tvSignUpErrorLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpErrorLocation == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_error_name;
      TextView tvSignUpErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpErrorName == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_error_password;
      TextView tvSignUpErrorPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpErrorPassword == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_have_an_account;
      TextView tvSignUpHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpHaveAnAccount == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_terms_privacy;
      TextView tvSignUpTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpTermsPrivacy == null) {
        break missingId;
      }

      // Reached only when all 26 lookups have succeeded. Casting rootView to FrameLayout throws
      // ClassCastException if the layout root is another class.
      return new FragmentSignUpBinding((FrameLayout) rootView, blockOr, buttonSignUpCreateAccount,
          etSignInEmail, etSignInName, etSignInPassword, ibSignUpLanguage, llSignUpCustomField1,
          llSignUpCustomField2, llSignUpDepartment, llSignUpLocation, loginWithFacebook,
          spinnerEmailDomains, spinnerSignUpCustomField1, spinnerSignUpCustomField2,
          spinnerSignUpDepartment, spinnerSignUpLocation, toolbar, tvSignUpErrorCustomField1,
          tvSignUpErrorCustomField2, tvSignUpErrorDepartment, tvSignUpErrorEmail,
          tvSignUpErrorLocation, tvSignUpErrorName, tvSignUpErrorPassword, tvSignUpHaveAnAccount,
          tvSignUpTermsPrivacy);
    }
    // Turns the id kept from the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to signal a required view missing from the layout, and no
    // binding object is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
