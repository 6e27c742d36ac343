/*
 * Holds direct references to the views of the fragment_verify_email layout, so callers can reach
 * them without repeated lookups. The inflate overloads build the layout from its resource and pass
 * its root to bind. bind finds each required view by ID under that root and wraps the included
 * success section in its own VerifyEmailSuccessBinding. Only then does it call the private
 * constructor. If any required view is absent, bind throws instead of returning, so an instance
 * always has every field set, and the root must be a FrameLayout because bind casts it to one.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dravinix.authentication.R;

/**
 * Every public field is final and set once in the constructor, with no setter or way to clear it,
 * so a binding keeps the same views for as long as it is held.
 */
public final class FragmentVerifyEmailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind sets it to the same object as
   * verifyEmailLayoutContainer, so both fields name one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonVerifyEmailNext;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Holds a nested binding rather than a view. The included section's own views are reached
   * through this object, which bind builds from the view found under cl_verify_email_success.
   */
  @NonNull
  public final VerifyEmailSuccessBinding clVerifyEmailSuccess;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final TextView codeErrorTextView;

  @NonNull
  public final ConstraintLayout codeInputLayout;

  @NonNull
  public final ImageView confirmEmailButton;

  @NonNull
  public final ConstraintLayout digitInputsContainer;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final ConstraintLayout emailEditContainer;

  @NonNull
  public final LinearLayout emailEditTextViewContainer;

  @NonNull
  public final TextView emailErrorTextView;

  @NonNull
  public final TextView emailNoteTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextInputEditText etSignInEmail;

  @NonNull
  public final Group focusGroup;

  /**
   * Guidelines are invisible positioning anchors, but bind still requires both to be present like
   * any other view.
   */
  @NonNull
  public final Guideline glVerifyEmail1;

  @NonNull
  public final Guideline glVerifyEmail2;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ImageView ivVerifyEmail;

  @NonNull
  public final LinearLayout llVerifyEmail;

  @NonNull
  public final LinearLayout llVerifyEmailAction;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final TextView resendInfoTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spinnerEmailDomains;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvVerifyEmailEmail;

  @NonNull
  public final ConstraintLayout verifyConstraintContainer;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout verifyEmailLayoutContainer;

  /**
   * A ViewFlipper shows one child at a time; this binding only holds the reference, and switching
   * between children is left to callers.
   */
  @NonNull
  public final ViewFlipper vfContent;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null. The
   * argument order differs from the field order, with the nested binding near the end, and bind
   * passes its arguments in exactly this order.
   */
  private FragmentVerifyEmailBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonVerifyEmailNext, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4,
      @NonNull ConstraintLayout cl5, @NonNull ConstraintLayout cl6,
      @NonNull TextView codeErrorTextView, @NonNull ConstraintLayout codeInputLayout,
      @NonNull ImageView confirmEmailButton, @NonNull ConstraintLayout digitInputsContainer,
      @NonNull ImageView editImageView, @NonNull ConstraintLayout emailEditContainer,
      @NonNull LinearLayout emailEditTextViewContainer, @NonNull TextView emailErrorTextView,
      @NonNull TextView emailNoteTextView, @NonNull TextView errorTextView, @NonNull EditText et,
      @NonNull TextInputEditText etSignInEmail, @NonNull Group focusGroup,
      @NonNull Guideline glVerifyEmail1, @NonNull Guideline glVerifyEmail2,
      @NonNull TextView infoTextView, @NonNull ImageView ivVerifyEmail,
      @NonNull LinearLayout llVerifyEmail, @NonNull LinearLayout llVerifyEmailAction,
      @NonNull AppCompatButton resendButton, @NonNull TextView resendInfoTextView,
      @NonNull NestedScrollView scrollView, @NonNull Spinner spinnerEmailDomains,
      @NonNull Toolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvVerifyEmailEmail, @NonNull ConstraintLayout verifyConstraintContainer,
      @NonNull FrameLayout verifyEmailLayoutContainer,
      @NonNull VerifyEmailSuccessBinding clVerifyEmailSuccess, @NonNull ViewFlipper vfContent) {
    this.rootView = rootView;
    this.buttonVerifyEmailNext = buttonVerifyEmailNext;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.codeErrorTextView = codeErrorTextView;
    this.codeInputLayout = codeInputLayout;
    this.confirmEmailButton = confirmEmailButton;
    this.digitInputsContainer = digitInputsContainer;
    this.editImageView = editImageView;
    this.emailEditContainer = emailEditContainer;
    this.emailEditTextViewContainer = emailEditTextViewContainer;
    this.emailErrorTextView = emailErrorTextView;
    this.emailNoteTextView = emailNoteTextView;
    this.errorTextView = errorTextView;
    this.et = et;
    this.etSignInEmail = etSignInEmail;
    this.focusGroup = focusGroup;
    this.glVerifyEmail1 = glVerifyEmail1;
    this.glVerifyEmail2 = glVerifyEmail2;
    this.infoTextView = infoTextView;
    this.ivVerifyEmail = ivVerifyEmail;
    this.llVerifyEmail = llVerifyEmail;
    this.llVerifyEmailAction = llVerifyEmailAction;
    this.resendButton = resendButton;
    this.resendInfoTextView = resendInfoTextView;
    this.scrollView = scrollView;
    this.spinnerEmailDomains = spinnerEmailDomains;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvVerifyEmailEmail = tvVerifyEmailEmail;
    this.verifyConstraintContainer = verifyConstraintContainer;
    this.verifyEmailLayoutContainer = verifyEmailLayoutContainer;
    this.clVerifyEmailSuccess = clVerifyEmailSuccess;
    this.vfContent = vfContent;
  }

  /**
   * Declared to return FrameLayout rather than View, so callers get the root's concrete type
   * without a cast; the object is the view passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the inflated root gets no layout params from a
    // parent and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted. The parent, if given, still
    // supplies layout params, and the returned view is the layout's own root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    if (attachToParent) {
      // Adding by hand needs a non-null parent whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    // The view checks happen in bind, not here, so both inflate overloads fail the same way when a
    // view is missing.
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // Each step stores a view's ID in id before the lookup, so when a lookup returns null and
    // breaks out of this labeled block, id still names exactly that view. Lookups run in a fixed
    // order and stop at the first missing view. For example, if cl1 is found but cl2 is absent,
    // the break leaves id holding cl2's ID, and no later view is searched.
    missingId: {
      id = R.id.button_verify_email_next;
      MaterialButton buttonVerifyEmailNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyEmailNext == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl4;
      ConstraintLayout cl4 = ViewBindings.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl5;
      ConstraintLayout cl5 = ViewBindings.findChildViewById(rootView, id);
      if (cl5 == null) {
        break missingId;
      }

      id = R.id.cl6;
      ConstraintLayout cl6 = ViewBindings.findChildViewById(rootView, id);
      if (cl6 == null) {
        break missingId;
      }

      id = R.id.codeErrorTextView;
      TextView codeErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeErrorTextView == null) {
        break missingId;
      }

      id = R.id.codeInputLayout;
      ConstraintLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.confirmEmailButton;
      ImageView confirmEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailButton == null) {
        break missingId;
      }

      id = R.id.digitInputsContainer;
      ConstraintLayout digitInputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (digitInputsContainer == null) {
        break missingId;
      }

      id = R.id.editImageView;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.emailEditContainer;
      ConstraintLayout emailEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailEditContainer == null) {
        break missingId;
      }

      id = R.id.emailEditTextViewContainer;
      LinearLayout emailEditTextViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextViewContainer == null) {
        break missingId;
      }

      id = R.id.emailErrorTextView;
      TextView emailErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTextView == null) {
        break missingId;
      }

      id = R.id.emailNoteTextView;
      TextView emailNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailNoteTextView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et_sign_in_email;
      TextInputEditText etSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSignInEmail == null) {
        break missingId;
      }

      id = R.id.focusGroup;
      Group focusGroup = ViewBindings.findChildViewById(rootView, id);
      if (focusGroup == null) {
        break missingId;
      }

      id = R.id.gl_verify_email_1;
      Guideline glVerifyEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (glVerifyEmail1 == null) {
        break missingId;
      }

      id = R.id.gl_verify_email_2;
      Guideline glVerifyEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (glVerifyEmail2 == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.iv_verify_email;
      ImageView ivVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyEmail == null) {
        break missingId;
      }

      id = R.id.ll_verify_email;
      LinearLayout llVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyEmail == null) {
        break missingId;
      }

      id = R.id.ll_verify_email_action;
      LinearLayout llVerifyEmailAction = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyEmailAction == null) {
        break missingId;
      }

      id = R.id.resendButton;
      AppCompatButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.resendInfoTextView;
      TextView resendInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendInfoTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_email_domains;
      Spinner spinnerEmailDomains = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEmailDomains == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_verify_email_email;
      TextView tvVerifyEmailEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmailEmail == null) {
        break missingId;
      }

      id = R.id.verifyConstraintContainer;
      ConstraintLayout verifyConstraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyConstraintContainer == null) {
        break missingId;
      }

      // The child lookup does not test the root itself, so the root is taken by a cast. A root of
      // any other type throws ClassCastException here rather than the missing-view error.
      FrameLayout verifyEmailLayoutContainer = (FrameLayout) rootView;

      // The included section is first found as a plain View, so its absence gives the same
      // missing-view error as any other view.
      id = R.id.cl_verify_email_success;
      View clVerifyEmailSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyEmailSuccess == null) {
        break missingId;
      }
      // Hands the found view to VerifyEmailSuccessBinding.bind, which resolves that section's own
      // children beneath it.
      VerifyEmailSuccessBinding binding_clVerifyEmailSuccess = VerifyEmailSuccessBinding.bind(clVerifyEmailSuccess);

      id = R.id.vf_content;
      ViewFlipper vfContent = ViewBindings.findChildViewById(rootView, id);
      if (vfContent == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded, so every constructor argument is
      // non-null.
      return new FragmentVerifyEmailBinding((FrameLayout) rootView, buttonVerifyEmailNext, cl1, cl2,
          cl3, cl4, cl5, cl6, codeErrorTextView, codeInputLayout, confirmEmailButton,
          digitInputsContainer, editImageView, emailEditContainer, emailEditTextViewContainer,
          emailErrorTextView, emailNoteTextView, errorTextView, et, etSignInEmail, focusGroup,
          glVerifyEmail1, glVerifyEmail2, infoTextView, ivVerifyEmail, llVerifyEmail,
          llVerifyEmailAction, resendButton, resendInfoTextView, scrollView, spinnerEmailDomains,
          toolbar, tv1, tv2, tv3, tv4, tv5, tv6, tvVerifyEmailEmail, verifyConstraintContainer,
          verifyEmailLayoutContainer, binding_clVerifyEmailSuccess, vfContent);
    }
    // Reached only by a break, with id set to the failing view's ID. getResourceName turns the
    // numeric ID into its full resource name for a readable message, of the form package:id/tv4 if
    // tv4 was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so inflate and bind never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
