/*
 * Gives typed access to four identified views of the activity_pre_session layout: a
 * ConstraintLayout, two image views and a text view. It has no bindable variables. The inflate
 * overloads add a default component, a null root or a false attach flag and reach the
 * four-argument form, which passes the layout id to the base class. The bind overloads do the same
 * for an existing view.
 */
package com.dravinix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.core.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPreSessionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundPreSession;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBreathe;

  @NonNull
  public final TextView textView2;

  /**
   * The library passes the views already cast to the field types, and each is stored unchanged.
   * The local field count goes to the base class for observable-field tracking.
   */
  protected ActivityPreSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundPreSession, ImageView imageView, ImageView imageViewBreathe,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPreSession = backgroundPreSession;
    this.imageView = imageView;
    this.imageViewBreathe = imageViewBreathe;
    this.textView2 = textView2;
  }

  @NonNull
  public static ActivityPreSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pre_session, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPreSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and a false attach flag the tree is inflated detached, and the caller
    // attaches the returned root.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityPreSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pre_session, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPreSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with activity_pre_session as the layout id, so this type is
    // always built for that layout.
    return ViewDataBinding.<ActivityPreSessionBinding>inflateInternal(inflater, R.layout.activity_pre_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPreSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for the view, and the cast narrows its
    // general return value to this class.
    return (ActivityPreSessionBinding)bind(component, view, R.layout.activity_pre_session);
  }
}
