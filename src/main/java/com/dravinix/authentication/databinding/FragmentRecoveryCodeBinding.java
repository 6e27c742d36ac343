/*
 * Declares the data binding class for the recovery-code screen. It holds eleven public view fields
 * and toolbar, which is the binding of an included toolbar layout rather than a view. The static
 * inflate and bind factories pass this layout's resource id to ViewDataBinding, using the default
 * DataBindingComponent when none is given. The generated subclass fills every field and keeps the
 * nested toolbar binding in step with this one.
 */
package com.dravinix.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dravinix.authentication.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract; instances come from the factories below.
 */
public abstract class FragmentRecoveryCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final TextView createdTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView noRecoveryCodesTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recoveryErrorTextView;

  @NonNull
  public final LinearLayout recoveryHeaderContainer;

  @NonNull
  public final TextView recoveryInfoTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reloadImageView;

  /**
   * A nested binding from another module's layout, not a view; its root view sits inside this
   * layout.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentRecoveryCodeBindingImpl passes 1, for the toolbar binding.
   */
  protected FragmentRecoveryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton copyButton, TextView createdTextView, TextView descriptionTextView, View divider, TextView noRecoveryCodesTextView, ProgressBar progressBar, TextView recoveryErrorTextView, LinearLayout recoveryHeaderContainer, TextView recoveryInfoTextView, RecyclerView recyclerView, ImageView reloadImageView, DravinixToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.createdTextView = createdTextView;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.noRecoveryCodesTextView = noRecoveryCodesTextView;
    this.progressBar = progressBar;
    this.recoveryErrorTextView = recoveryErrorTextView;
    this.recoveryHeaderContainer = recoveryHeaderContainer;
    this.recoveryInfoTextView = recoveryInfoTextView;
    this.recyclerView = recyclerView;
    this.reloadImageView = reloadImageView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil; when none was set this is
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Leaves inflation, and the choice of the subclass to build, to ViewDataBinding, keyed by
    // R.layout.fragment_recovery_code.
    return ViewDataBinding.<FragmentRecoveryCodeBinding>inflateInternal(inflater, R.layout.fragment_recovery_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentRecoveryCodeBinding>inflateInternal(inflater, R.layout.fragment_recovery_code, null, false, component);
  }

  public static FragmentRecoveryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoveryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the recovery-code layout, because the lookup is keyed by its layout
    // id.
    return (FragmentRecoveryCodeBinding)bind(component, view, R.layout.fragment_recovery_code);
  }
}
