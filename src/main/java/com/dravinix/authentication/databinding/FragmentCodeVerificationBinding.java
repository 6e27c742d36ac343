/*
 * Binds the code verification layout with plain view binding. bind walks the inflated hierarchy
 * once, looking up every required child by id and failing on the first one that is absent, then
 * hands them all to the private constructor, which only stores them. The result exposes each view
 * as a final field and the root ConstraintLayout through getRoot. Both inflate overloads inflate
 * the layout and then call bind, so every path to an instance goes through the same lookups. The
 * toolbar is exposed as its own nested binding rather than as a view.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravinix.authentication.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

/**
 * Final, with a private constructor, so instances come only from the static factories; an instance
 * holds nothing beyond view references.
 */
public final class FragmentCodeVerificationBinding implements ViewBinding {
  /**
   * Same object as verifyAuthenticationLayoutContainer, because bind passes the root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionInfoTextView;

  @NonNull
  public final ConstraintLayout cl1;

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
  public final LinearLayout digitInputsContainer;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView firstDescriptionTextView;

  @NonNull
  public final Group focusGroup;

  @NonNull
  public final TextView receiveViaCallTextView;

  @NonNull
  public final TextView receiveViaPhoneTextView;

  @NonNull
  public final TextView receiveViaSMSTextView;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final TextView resendCountDownTextView;

  /**
   * Nested binding for the included toolbar layout; its inner views are reached through it, and
   * bind builds it from the view found under R.id.toolbar.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  @NonNull
  public final TextView tryAnotherWayTextView;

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
  public final TextView verificationCodeTextView;

  @NonNull
  public final ConstraintLayout verificationContainer;

  @NonNull
  public final LinearLayout verifyActionsContainer;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout verifyAuthenticationLayoutContainer;

  @NonNull
  public final MaterialButton verifyButton;

  @NonNull
  public final TextView verifyHeaderTextView;

  @NonNull
  public final TextView verifySubDescriptionTextView;

  @NonNull
  public final TextView verifySubTitleTextView;

  /**
   * Stores the views exactly as passed; all checking happens in bind, the only caller of this
   * constructor.
   */
  private FragmentCodeVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionInfoTextView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4,
      @NonNull ConstraintLayout cl5, @NonNull ConstraintLayout cl6,
      @NonNull TextView codeErrorTextView, @NonNull ConstraintLayout codeInputLayout,
      @NonNull LinearLayout digitInputsContainer, @NonNull EditText et,
      @NonNull TextView firstDescriptionTextView, @NonNull Group focusGroup,
      @NonNull TextView receiveViaCallTextView, @NonNull TextView receiveViaPhoneTextView,
      @NonNull TextView receiveViaSMSTextView, @NonNull AppCompatButton resendButton,
      @NonNull TextView resendCountDownTextView, @NonNull DravinixToolbarBinding toolbar,
      @NonNull TextView tryAnotherWayTextView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView verificationCodeTextView, @NonNull ConstraintLayout verificationContainer,
      @NonNull LinearLayout verifyActionsContainer,
      @NonNull ConstraintLayout verifyAuthenticationLayoutContainer,
      @NonNull MaterialButton verifyButton, @NonNull TextView verifyHeaderTextView,
      @NonNull TextView verifySubDescriptionTextView, @NonNull TextView verifySubTitleTextView) {
    this.rootView = rootView;
    this.actionInfoTextView = actionInfoTextView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.codeErrorTextView = codeErrorTextView;
    this.codeInputLayout = codeInputLayout;
    this.digitInputsContainer = digitInputsContainer;
    this.et = et;
    this.firstDescriptionTextView = firstDescriptionTextView;
    this.focusGroup = focusGroup;
    this.receiveViaCallTextView = receiveViaCallTextView;
    this.receiveViaPhoneTextView = receiveViaPhoneTextView;
    this.receiveViaSMSTextView = receiveViaSMSTextView;
    this.resendButton = resendButton;
    this.resendCountDownTextView = resendCountDownTextView;
    this.toolbar = toolbar;
    this.tryAnotherWayTextView = tryAnotherWayTextView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.verificationCodeTextView = verificationCodeTextView;
    this.verificationContainer = verificationContainer;
    this.verifyActionsContainer = verifyActionsContainer;
    this.verifyAuthenticationLayoutContainer = verifyAuthenticationLayoutContainer;
    this.verifyButton = verifyButton;
    this.verifyHeaderTextView = verifyHeaderTextView;
    this.verifySubDescriptionTextView = verifySubDescriptionTextView;
    this.verifySubTitleTextView = verifySubTitleTextView;
  }

  /**
   * Fulfils ViewBinding by returning the layout's root, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent supplies layout parameters for the
    // root and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so that attachment is done separately below; giving parent still lets the
    // inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_code_verification, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first absent view, so one call reports only one
   * missing id; for example, if cl1 and cl2 are found but cl3 is not, id ends as R.id.cl3 and the
   * message names that resource.
   */
  @NonNull
  public static FragmentCodeVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Finishing this labeled block means every view was found and the binding is returned; each
    // break jumps past it to the error path.
    missingId: {
      id = R.id.actionInfoTextView;
      // findChildViewById searches below rootView; assigning its generic result to a typed local
      // means a view of the wrong class fails with ClassCastException here, not with the
      // missing-id exception.
      TextView actionInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionInfoTextView == null) {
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

      id = R.id.digitInputsContainer;
      LinearLayout digitInputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (digitInputsContainer == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.firstDescriptionTextView;
      TextView firstDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.focusGroup;
      Group focusGroup = ViewBindings.findChildViewById(rootView, id);
      if (focusGroup == null) {
        break missingId;
      }

      id = R.id.receiveViaCallTextView;
      TextView receiveViaCallTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveViaCallTextView == null) {
        break missingId;
      }

      id = R.id.receiveViaPhoneTextView;
      TextView receiveViaPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveViaPhoneTextView == null) {
        break missingId;
      }

      id = R.id.receiveViaSMSTextView;
      TextView receiveViaSMSTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveViaSMSTextView == null) {
        break missingId;
      }

      id = R.id.resendButton;
      AppCompatButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.resendCountDownTextView;
      TextView resendCountDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendCountDownTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates the toolbar's inner views to DravinixToolbarBinding.bind; any exception it
      // throws propagates out of this method unchanged rather than taking the missingId path.
      DravinixToolbarBinding binding_toolbar = DravinixToolbarBinding.bind(toolbar);

      id = R.id.tryAnotherWayTextView;
      TextView tryAnotherWayTextView = ViewBindings.findChildViewById(rootView, id);
      if (tryAnotherWayTextView == null) {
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

      id = R.id.verificationCodeTextView;
      TextView verificationCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeTextView == null) {
        break missingId;
      }

      id = R.id.verificationContainer;
      ConstraintLayout verificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationContainer == null) {
        break missingId;
      }

      id = R.id.verifyActionsContainer;
      LinearLayout verifyActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyActionsContainer == null) {
        break missingId;
      }

      // The root is reused instead of searched for, since the lookup covers only views below it; a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout verifyAuthenticationLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.verifyButton;
      MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.verifyHeaderTextView;
      TextView verifyHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyHeaderTextView == null) {
        break missingId;
      }

      id = R.id.verifySubDescriptionTextView;
      TextView verifySubDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifySubDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.verifySubTitleTextView;
      TextView verifySubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifySubTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null, matching the
      // @NonNull fields.
      return new FragmentCodeVerificationBinding((ConstraintLayout) rootView, actionInfoTextView,
          cl1, cl2, cl3, cl4, cl5, cl6, codeErrorTextView, codeInputLayout, digitInputsContainer,
          et, firstDescriptionTextView, focusGroup, receiveViaCallTextView, receiveViaPhoneTextView,
          receiveViaSMSTextView, resendButton, resendCountDownTextView, binding_toolbar,
          tryAnotherWayTextView, tv1, tv2, tv3, tv4, tv5, tv6, verificationCodeTextView,
          verificationContainer, verifyActionsContainer, verifyAuthenticationLayoutContainer,
          verifyButton, verifyHeaderTextView, verifySubDescriptionTextView, verifySubTitleTextView);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // that int into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails as soon as it is bound, rather than leaving
    // a null field to fail later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
