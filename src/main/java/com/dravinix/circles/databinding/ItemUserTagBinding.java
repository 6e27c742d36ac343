/*
 * Data-binding holder for the item_user_tag layout with three public final views: the
 * ConstraintLayout root, a ShapeableImageView and a TextView. The inflate overloads without a
 * component forward to their component-taking siblings with DataBindingUtil's default component,
 * and those call ViewDataBinding.inflateInternal for the layout. bind wraps a view that is already
 * inflated. ItemUserTagBindingImpl supplies the views to the protected constructor.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.circles.R;

public abstract class ItemUserTagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserTag;

  @NonNull
  public final ShapeableImageView ivProfilePic;

  @NonNull
  public final TextView tvDisplayName;

  /**
   * The shown subclass passes bindings[0], the root, as clUserTag, and passes 0 as the observable
   * field count.
   */
  protected ItemUserTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserTag, ShapeableImageView ivProfilePic, TextView tvDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserTag = clUserTag;
    this.ivProfilePic = ivProfilePic;
    this.tvDisplayName = tvDisplayName;
  }

  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view unattached, with root used only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_tag, null, false, component);
  }

  public static ItemUserTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_tag.
    return (ItemUserTagBinding)bind(component, view, R.layout.item_user_tag);
  }
}
