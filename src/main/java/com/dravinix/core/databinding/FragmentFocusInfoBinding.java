/*
 * Declares the abstract binding for the focus-info fragment layout. Its only field is the binding
 * of the included toolbar layout, set once by the constructor. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the matching overload.
 * That overload inflates or binds against R.layout.fragment_focus_info.
 */
package com.dravinix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.core.R;
import com.dravinix.resources.databinding.DravinixToolbarBinding;

/**
 * Binding for fragment_focus_info: the focus-mode explanation under the included toolbar.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentFocusInfoBinding extends ViewDataBinding {
  /**
   * This is the included toolbar's own binding, not a View, so its views are reached through it.
   */
  @NonNull
  public final DravinixToolbarBinding dravinixToolbar;


  protected FragmentFocusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DravinixToolbarBinding dravinixToolbar) {
    // The local field count comes from the concrete subclass and is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.dravinixToolbar = dravinixToolbar;
  }

  @NonNull
  public static FragmentFocusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_focus_info, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static FragmentFocusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentFocusInfoBinding>inflateInternal(inflater, R.layout.fragment_focus_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFocusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation for the form that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_focus_info, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static FragmentFocusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller adds the returned root.
    return ViewDataBinding.<FragmentFocusInfoBinding>inflateInternal(inflater, R.layout.fragment_focus_info, null, false, component);
  }

  public static FragmentFocusInfoBinding bind(@NonNull View view) {
    // The view must be the root of fragment_focus_info, because the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @Deprecated
  public static FragmentFocusInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed on R.layout.fragment_focus_info.
    return (FragmentFocusInfoBinding)bind(component, view, R.layout.fragment_focus_info);
  }
}
