/*
 * Declares the data-binding class for the item_circle_post layout: ten public child views of a
 * post card, plus static factories that inflate or bind the layout. Every factory passes a binding
 * component into ViewDataBinding, the default one from DataBindingUtil when none is given.
 * ViewDataBinding creates the binding for that layout id, and the factory returns it cast to this
 * type. The fields are filled once, through the protected constructor.
 */
package com.dravinix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.home.R;

public abstract class ItemCirclePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final TextView ivLoveCount;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ShapeableImageView ivUserprofile;

  @NonNull
  public final LinearLayout llCirclePostInteractions;

  @NonNull
  public final TextView tvCirclePostTag;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvPostDescription;

  @NonNull
  public final TextView tvUsername;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It goes straight to
   * ViewDataBinding along with the root, while the ten views only fill the final fields.
   */
  protected ItemCirclePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComments, ImageView ivLove, TextView ivLoveCount, ImageView ivSettings,
      ShapeableImageView ivUserprofile, LinearLayout llCirclePostInteractions,
      TextView tvCirclePostTag, TextView tvCommentsCount, TextView tvPostDescription,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComments = ivComments;
    this.ivLove = ivLove;
    this.ivLoveCount = ivLoveCount;
    this.ivSettings = ivSettings;
    this.ivUserprofile = ivUserprofile;
    this.llCirclePostInteractions = llCirclePostInteractions;
    this.tvCirclePostTag = tvCirclePostTag;
    this.tvCommentsCount = tvCommentsCount;
    this.tvPostDescription = tvPostDescription;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemCirclePostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCirclePostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_circle_post into root, attaching only if attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemCirclePostBinding>inflateInternal(inflater, R.layout.item_circle_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCirclePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCirclePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout params from a container.
    return ViewDataBinding.<ItemCirclePostBinding>inflateInternal(inflater, R.layout.item_circle_post, null, false, component);
  }

  @NonNull
  public static ItemCirclePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCirclePostBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (ItemCirclePostBinding)bind(component, view, R.layout.item_circle_post);
  }
}
