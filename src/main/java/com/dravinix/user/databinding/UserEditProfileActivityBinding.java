/*
 * Holds a typed reference to each view of the user_edit_profile_activity layout and offers static
 * factories that either inflate that layout or attach to a view hierarchy already built from it.
 * The overloads without a component fetch DataBindingUtil's default component and delegate to the
 * overload that takes one. The inflate path then calls ViewDataBinding.inflateInternal with
 * R.layout.user_edit_profile_activity, and the bind path calls ViewDataBinding's bind with the
 * same layout id. A concrete subclass finds the views and passes them to the protected
 * constructor, so every field is fixed once the binding exists.
 */
package com.dravinix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravinix.user.R;

/**
 * Abstract so callers depend only on these view fields, while a subclass decides how the inflated
 * views are located and handed to the constructor.
 */
public abstract class UserEditProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView avatarUpload;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final AppCompatTextView btnDeleteAccount;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageButton buttonBack;

  /**
   * The subclass fills this from slot 0 of its mapped views, which holds the layout's root view,
   * so this field and getRoot() refer to the same view.
   */
  @NonNull
  public final ConstraintLayout circleTherapistList;

  @NonNull
  public final MaterialCardView content;

  /**
   * Each AutoCompleteTextView and TextInputEditText field here has a TextInputLayout field whose
   * name ends the same way, for example textFieldBirth and textInputBirth.
   */
  @NonNull
  public final AutoCompleteTextView textFieldBirth;

  @NonNull
  public final AppCompatTextView textFieldChangePassword;

  @NonNull
  public final AutoCompleteTextView textFieldCustomField1;

  @NonNull
  public final AutoCompleteTextView textFieldCustomField2;

  @NonNull
  public final AutoCompleteTextView textFieldDepartment;

  @NonNull
  public final AutoCompleteTextView textFieldGender;

  @NonNull
  public final AutoCompleteTextView textFieldLocation;

  @NonNull
  public final TextInputEditText textFieldName;

  @NonNull
  public final TextInputEditText textFieldSecondaryEmail;

  @NonNull
  public final TextInputLayout textInputBirth;

  @NonNull
  public final TextInputLayout textInputCustomField1;

  @NonNull
  public final TextInputLayout textInputCustomField2;

  @NonNull
  public final TextInputLayout textInputDepartment;

  @NonNull
  public final TextInputLayout textInputGender;

  @NonNull
  public final TextInputLayout textInputLocation;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputPrimaryEmail;

  @NonNull
  public final TextInputLayout textInputSecondaryEmail;

  @NonNull
  public final TextInputEditText textPrimaryEmail;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView userType;

  /**
   * Takes the views in the same order as the field declarations. _localFieldCount tells the base
   * class how many observable fields to track, and the subclass passes 0.
   */
  protected UserEditProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, AppCompatImageView avatarUpload, View bottomDividerView,
      AppCompatTextView btnDeleteAccount, MaterialButton btnSave, ImageButton buttonBack,
      ConstraintLayout circleTherapistList, MaterialCardView content,
      AutoCompleteTextView textFieldBirth, AppCompatTextView textFieldChangePassword,
      AutoCompleteTextView textFieldCustomField1, AutoCompleteTextView textFieldCustomField2,
      AutoCompleteTextView textFieldDepartment, AutoCompleteTextView textFieldGender,
      AutoCompleteTextView textFieldLocation, TextInputEditText textFieldName,
      TextInputEditText textFieldSecondaryEmail, TextInputLayout textInputBirth,
      TextInputLayout textInputCustomField1, TextInputLayout textInputCustomField2,
      TextInputLayout textInputDepartment, TextInputLayout textInputGender,
      TextInputLayout textInputLocation, TextInputLayout textInputName,
      TextInputLayout textInputPrimaryEmail, TextInputLayout textInputSecondaryEmail,
      TextInputEditText textPrimaryEmail, TextView title, ConstraintLayout toolbar,
      AppCompatTextView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several parameters share a type, such as the five AutoCompleteTextView ones, so passing them
    // in the wrong order compiles but stores a view in the wrong field.
    this.avatar = avatar;
    this.avatarUpload = avatarUpload;
    this.bottomDividerView = bottomDividerView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnSave = btnSave;
    this.buttonBack = buttonBack;
    this.circleTherapistList = circleTherapistList;
    this.content = content;
    this.textFieldBirth = textFieldBirth;
    this.textFieldChangePassword = textFieldChangePassword;
    this.textFieldCustomField1 = textFieldCustomField1;
    this.textFieldCustomField2 = textFieldCustomField2;
    this.textFieldDepartment = textFieldDepartment;
    this.textFieldGender = textFieldGender;
    this.textFieldLocation = textFieldLocation;
    this.textFieldName = textFieldName;
    this.textFieldSecondaryEmail = textFieldSecondaryEmail;
    this.textInputBirth = textInputBirth;
    this.textInputCustomField1 = textInputCustomField1;
    this.textInputCustomField2 = textInputCustomField2;
    this.textInputDepartment = textInputDepartment;
    this.textInputGender = textInputGender;
    this.textInputLocation = textInputLocation;
    this.textInputName = textInputName;
    this.textInputPrimaryEmail = textInputPrimaryEmail;
    this.textInputSecondaryEmail = textInputSecondaryEmail;
    this.textPrimaryEmail = textPrimaryEmail;
    this.title = title;
    this.toolbar = toolbar;
    this.userType = userType;
  }

  /**
   * With attachToRoot true, LayoutInflater adds the inflated layout to root. With false, root only
   * supplies layout parameters and the caller must attach the view itself.
   */
  @NonNull
  public static UserEditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads with a parent end here; component is passed to inflateInternal unchanged
   * and may be null.
   */
  @NonNull
  @Deprecated
  public static UserEditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so the result
    // needs no cast.
    return ViewDataBinding.<UserEditProfileActivityBinding>inflateInternal(inflater, R.layout.user_edit_profile_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached until the caller sets it as
   * content or adds it to a container.
   */
  @NonNull
  public static UserEditProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserEditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give the same unattached result as the one-argument
    // inflate.
    return ViewDataBinding.<UserEditProfileActivityBinding>inflateInternal(inflater, R.layout.user_edit_profile_activity, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from user_edit_profile_activity; the layout id
   * passed on below must match the one the view came from.
   */
  public static UserEditProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserEditProfileActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the cast is needed, and it holds only because
    // the layout id ties the result to this class.
    return (UserEditProfileActivityBinding)bind(component, view, R.layout.user_edit_profile_activity);
  }
}
