/*
 * Abstract binding for the post report layout. It exposes the cancel icon and four report-reason
 * text views as final fields, each set once by the constructor. The static inflate overloads
 * create the layout R.layout.post_report_fragment, and bind attaches to an already inflated view.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.dravinix.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.post.R;

@SuppressWarnings("deprecation")
public abstract class PostReportFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatTextView harmful;

  @NonNull
  public final AppCompatTextView sensitive;

  @NonNull
  public final AppCompatTextView spam;

  @NonNull
  public final AppCompatTextView suicide;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * PostReportFragmentBindingImpl passes 0.
   */
  protected PostReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCancel, AppCompatTextView harmful, AppCompatTextView sensitive,
      AppCompatTextView spam, AppCompatTextView suicide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.harmful = harmful;
    this.sensitive = sensitive;
    this.spam = spam;
    this.suicide = suicide;
  }

  @NonNull
  public static PostReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters, or nothing when it is null.
    return ViewDataBinding.<PostReportFragmentBinding>inflateInternal(inflater, R.layout.post_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PostReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<PostReportFragmentBinding>inflateInternal(inflater, R.layout.post_report_fragment, null, false, component);
  }

  public static PostReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class from the layout id and the view's tag. The
    // cast assumes that class is a subclass of this one.
    return (PostReportFragmentBinding)bind(component, view, R.layout.post_report_fragment);
  }
}
