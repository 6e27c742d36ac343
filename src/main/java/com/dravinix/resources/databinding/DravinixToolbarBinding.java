/*
 * Data-binding base type for the dravinix_toolbar layout, holding a back button, a close button
 * and a title. Every inflate and bind route ends in the data-binding library, which builds the
 * concrete subclass for R.layout.dravinix_toolbar and fills these fields through the protected
 * constructor; callers only see this abstract type. The overloads without a component pass
 * DataBindingUtil's default component, so the deprecated component-taking forms are the shared
 * path.
 */
package com.dravinix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.resources.R;

public abstract class DravinixToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView title;

  /**
   * Expects the three views to have been located in the inflated tree already; _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected DravinixToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonBack, ImageView buttonClose, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.title = title;
  }

  @NonNull
  public static DravinixToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DravinixToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DravinixToolbarBinding>inflateInternal(inflater, R.layout.dravinix_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static DravinixToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DravinixToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root gets no layout params from a container and is never attached.
    return ViewDataBinding.<DravinixToolbarBinding>inflateInternal(inflater, R.layout.dravinix_toolbar, null, false, component);
  }

  public static DravinixToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DravinixToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id, and the cast narrows the general
    // ViewDataBinding it returns.
    return (DravinixToolbarBinding)bind(component, view, R.layout.dravinix_toolbar);
  }
}
