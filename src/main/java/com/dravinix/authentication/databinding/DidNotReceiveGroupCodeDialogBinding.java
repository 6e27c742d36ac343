/*
 * Declares the data-binding type for the did-not-receive-group-code dialog layout. It has six
 * public view fields, set once by the constructor, and static factories that all go through
 * ViewDataBinding for that single layout resource. inflateInternal and the inherited bind return
 * whatever binding ViewDataBinding resolves for the layout ID, cast to this type. Overloads
 * without a component argument fill it in with DataBindingUtil's default component.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.authentication.R;

public abstract class DidNotReceiveGroupCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final Button buttonMain;

  @NonNull
  public final AppCompatEditText editTextEmail;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass in this
   * package passes 0.
   */
  protected DidNotReceiveGroupCodeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton buttonClose, Button buttonMain,
      AppCompatEditText editTextEmail, LinearLayoutCompat linearLayoutCompat2,
      TextView textViewMessage, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonMain = buttonMain;
    this.editTextEmail = editTextEmail;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DidNotReceiveGroupCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one; the component overload
    // below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DidNotReceiveGroupCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns the
    // binding resolved for it.
    return ViewDataBinding.<DidNotReceiveGroupCodeDialogBinding>inflateInternal(inflater, R.layout.did_not_receive_group_code_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DidNotReceiveGroupCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result's root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DidNotReceiveGroupCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<DidNotReceiveGroupCodeDialogBinding>inflateInternal(inflater, R.layout.did_not_receive_group_code_dialog, null, false, component);
  }

  public static DidNotReceiveGroupCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DidNotReceiveGroupCodeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves a binding from the layout ID and view; the cast requires that
    // result to be this type or a subclass.
    return (DidNotReceiveGroupCodeDialogBinding) bind(component, view, R.layout.did_not_receive_group_code_dialog);
  }
}
