/*
 * Declares the data-binding contract for view_progress_dialog. It holds two bindable variables, a
 * loading flag and a message, plus final references to the progress bar and the message text view.
 * The setters are abstract; the concrete subclass stores each value and pushes it into the views
 * on its next binding pass. The static inflate and bind overloads route through ViewDataBinding
 * with the default binding component, which yields that concrete instance.
 */
package com.dravinix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.common.R;

public abstract class ViewProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final AppCompatTextView progressBarMessage;

  /**
   * Holds the last value passed to setIsLoading, or null until it is first set.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected String mMessage;

  protected ViewProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarLoading, AppCompatTextView progressBarMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarLoading = progressBarLoading;
    this.progressBarMessage = progressBarMessage;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view update
   * happens on a later binding pass, not inside this call.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning the concrete binding
    // that matches R.layout.view_progress_dialog.
    return ViewDataBinding.<ViewProgressDialogBinding>inflateInternal(inflater, R.layout.view_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProgressDialogBinding>inflateInternal(inflater, R.layout.view_progress_dialog, null, false, component);
  }

  public static ViewProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding to build for view; the result is
    // cast to this abstract type.
    return (ViewProgressDialogBinding)bind(component, view, R.layout.view_progress_dialog);
  }
}
