/*
 * Declares the data-binding form of the request-session layout: a root, a header, a topic picker,
 * a text field, a button, a progress bar and an included toolbar. The inflate and bind overloads
 * that take no component delegate to those that take one, passing DataBindingUtil's default
 * component. Those overloads hand the layout id to the ViewDataBinding framework, which creates
 * the concrete binding and fills these fields.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dravinix.eap.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

/**
 * The class is abstract because the data-binding runtime creates the concrete subclass. Callers
 * hold this type and use only the public fields and static factories.
 */
public abstract class FragmentRequestSessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialButton requestButton;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final EditText shareEditText;

  @NonNull
  public final DravinixToolbarBinding toolbar;

  @NonNull
  public final AutoCompleteTextView topicAutoCompleteTextView;

  @NonNull
  public final TextInputLayout topicTextInput;

  /**
   * _localFieldCount tells the base class how many observable local fields it must track for
   * change notifications.
   */
  protected FragmentRequestSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerTextView, ContentLoadingProgressBar progressBar,
      MaterialButton requestButton, ScrollView scrollContainer, EditText shareEditText,
      DravinixToolbarBinding toolbar, AutoCompleteTextView topicAutoCompleteTextView,
      TextInputLayout topicTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.progressBar = progressBar;
    this.requestButton = requestButton;
    this.scrollContainer = scrollContainer;
    this.shareEditText = shareEditText;
    this.toolbar = toolbar;
    this.topicAutoCompleteTextView = topicAutoCompleteTextView;
    this.topicTextInput = topicTextInput;
  }

  @NonNull
  public static FragmentRequestSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The framework inflates R.layout.fragment_request_session, attaches it if asked, and returns
    // the binding registered for that layout.
    return ViewDataBinding.<FragmentRequestSessionBinding>inflateInternal(inflater, R.layout.fragment_request_session, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRequestSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attach, so the root comes back
    // detached.
    return ViewDataBinding.<FragmentRequestSessionBinding>inflateInternal(inflater, R.layout.fragment_request_session, null, false, component);
  }

  @NonNull
  public static FragmentRequestSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view; the cast holds because the
    // framework builds the subclass for fragment_request_session.
    return (FragmentRequestSessionBinding)bind(component, view, R.layout.fragment_request_session);
  }
}
