/*
 * Holds the views of the FAQ screen: the included toolbar's binding and the FAQ list. The class
 * has no bindable variables, so there are no setters. Every static inflate and bind method
 * resolves to the activity_faqs layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding's inflateInternal or
 * bind.
 */
package com.dravinix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.me.R;

/**
 * Data-binding base for activity_faqs: a field per view with an id.
 */
public abstract class ActivityFaqsBinding extends ViewDataBinding {
  @NonNull
  public final com.dravinix.resources.databinding.DravinixToolbarBinding dravinixToolBar;

  @NonNull
  public final android.widget.ListView listFAQ;


  protected ActivityFaqsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dravinix.resources.databinding.DravinixToolbarBinding dravinixToolBar,
      android.widget.ListView listFAQ) {
    // The local field count goes to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.dravinixToolBar = dravinixToolBar;
    this.listFAQ = listFAQ;
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ActivityFaqsBinding>inflateInternal(inflater, R.layout.activity_faqs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityFaqsBinding>inflateInternal(inflater, R.layout.activity_faqs, null, false, component);
  }

  public static ActivityFaqsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_faqs instead of inflating a new one.
    return (ActivityFaqsBinding)bind(component, view, R.layout.activity_faqs);
  }
}
