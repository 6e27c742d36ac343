/*
 * Gives typed access to the two id-bearing views of the fragment_summary_info layout and provides
 * the static ways to get a binding for it. The inflate overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). They forward to the overloads that pass the layout
 * resource to ViewDataBinding.inflateInternal, while bind wraps a view that already exists. The
 * constructor only stores views that a subclass has already found, so the final fields never
 * change after construction.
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
 * Data-binding base for fragment_summary_info: a field per view with an id; the layout declares no variables.
 */
public abstract class FragmentSummaryInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it observes
   * no fields.
   */
  protected FragmentSummaryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView back, androidx.appcompat.widget.AppCompatTextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.subTitle = subTitle;
  }

  @NonNull
  public static FragmentSummaryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSummaryInfoBinding>inflateInternal(inflater, R.layout.fragment_summary_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root view detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FragmentSummaryInfoBinding>inflateInternal(inflater, R.layout.fragment_summary_info, null, false, component);
  }

  public static FragmentSummaryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSummaryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this layout id is of another
    // type.
    return (FragmentSummaryInfoBinding)bind(component, view, R.layout.fragment_summary_info);
  }
}
