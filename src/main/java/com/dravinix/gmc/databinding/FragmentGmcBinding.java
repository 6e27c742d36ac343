/*
 * Gives typed access to the fragment_gmc layout, which holds a navigation host container and a
 * progress bar. The deprecated overloads accept a binding component, and the others pass
 * DataBindingUtil's default. Every path ends at inflateInternal or the library's bind with
 * R.layout.fragment_gmc, and the constructor keeps the two views the subclass found.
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
 * Data-binding base for fragment_gmc: a field per view with an id; the layout declares no variables.
 */
public abstract class FragmentGmcBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentNavHost;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Stores both views as passed, after ViewDataBinding has set up with the given local field
   * count.
   */
  protected FragmentGmcBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentNavHost, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNavHost = fragmentNavHost;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentGmcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, in which case nothing is attached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmcBinding>inflateInternal(inflater, R.layout.fragment_gmc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmcBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so getRoot() must be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmcBinding>inflateInternal(inflater, R.layout.fragment_gmc, null, false, component);
  }

  public static FragmentGmcBinding bind(@NonNull View view) {
    // Binds a view previously inflated from fragment_gmc rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmcBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which is looked up by this layout id.
    return (FragmentGmcBinding)bind(component, view, R.layout.fragment_gmc);
  }
}
