/*
 * Gives typed access to the invite screen's views: an email entry row with a domain spinner and
 * error text, an add button, a done button, a list, and an included toolbar. Callers get an
 * instance from one of the static inflate or bind methods. The overloads without a component
 * argument fill in DataBindingUtil's default component. Every path ends at ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_gmc_invite, and the concrete subclass finds the
 * views handed to the constructor.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.gmc.R;

/**
 * Data-binding base for activity_gmc_invite: a field per view with an id and per include; the layout declares no variables.
 */
public abstract class ActivityGmcInviteBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonGmcInviteAdd;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonGmcInviteIamdone;

  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.LinearLayout llGmcInviteEmail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGmcInvite;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spinnerEmailDomains;

  /**
   * The include is held as its own binding, not as a view, so the toolbar's views are reached
   * through this object.
   */
  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvGmcInviteErrorEmail;

  @NonNull
  public final android.widget.TextView tvGmcInviteTitle;

  /**
   * Stores each reference as passed; _localFieldCount goes to ViewDataBinding, which sizes its
   * observer slots by it.
   */
  protected ActivityGmcInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonGmcInviteAdd, com.google.android.material.button.MaterialButton buttonGmcInviteIamdone, android.widget.EditText etEmail, android.widget.LinearLayout llGmcInviteEmail, androidx.recyclerview.widget.RecyclerView rvGmcInvite, androidx.appcompat.widget.AppCompatSpinner spinnerEmailDomains, com.dravinix.resources.databinding.DravinixToolbarBinding toolbar, android.widget.TextView tvGmcInviteErrorEmail, android.widget.TextView tvGmcInviteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGmcInviteAdd = buttonGmcInviteAdd;
    this.buttonGmcInviteIamdone = buttonGmcInviteIamdone;
    this.etEmail = etEmail;
    this.llGmcInviteEmail = llGmcInviteEmail;
    this.rvGmcInvite = rvGmcInvite;
    this.spinnerEmailDomains = spinnerEmailDomains;
    this.toolbar = toolbar;
    this.tvGmcInviteErrorEmail = tvGmcInviteErrorEmail;
    this.tvGmcInviteTitle = tvGmcInviteTitle;
  }

  @NonNull
  public static ActivityGmcInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the non-deprecated entry point; root may be null, in which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGmcInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root before the binding over it is
    // returned.
    return ViewDataBinding.<ActivityGmcInviteBinding>inflateInternal(inflater, R.layout.activity_gmc_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGmcInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGmcInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the inflated view stands alone.
    return ViewDataBinding.<ActivityGmcInviteBinding>inflateInternal(inflater, R.layout.activity_gmc_invite, null, false, component);
  }

  public static ActivityGmcInviteBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_gmc_invite instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGmcInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ActivityGmcInviteBinding)bind(component, view, R.layout.activity_gmc_invite);
  }
}
