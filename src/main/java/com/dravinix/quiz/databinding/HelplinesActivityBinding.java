/*
 * Typed binding for the helplines_activity layout, exposing its back button and RecyclerView. All
 * static inflate and bind overloads resolve to ViewDataBinding calls with the helplines_activity
 * id. The overloads without a component pass the default data-binding component on.
 * HelplinesActivityBindingImpl fills the view fields through the protected constructor.
 */
package com.dravinix.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.quiz.R;

public abstract class HelplinesActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass supplies the views in the order btnBack, recyclerView.
   */
  protected HelplinesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnBack, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HelplinesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelplinesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given it supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.<HelplinesActivityBinding>inflateInternal(inflater, R.layout.helplines_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HelplinesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, the same one the other overloads without
    // a component use.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelplinesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to passing a null root with attachToRoot false.
    return ViewDataBinding.<HelplinesActivityBinding>inflateInternal(inflater, R.layout.helplines_activity, null, false, component);
  }

  public static HelplinesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelplinesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelplinesActivityBinding)bind(component, view, R.layout.helplines_activity);
  }
}
