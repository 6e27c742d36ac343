/*
 * Gives typed access to the six views of circle_discovery_item, including a plain View named
 * avatarIsComingShadow and a separate label. The static factories either inflate that layout or
 * bind a view already built from it, delegating to ViewDataBinding with
 * R.layout.circle_discovery_item. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views to the
 * constructor.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CircleDiscoveryItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Typed only as View, so just base View methods are available without a cast.
   */
  @NonNull
  public final View avatarIsComingShadow;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView followingTextView;

  @NonNull
  public final TextView textIsComing;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in the order the subclass passes them and assigns each one to its same-named
   * field.
   */
  protected CircleDiscoveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar,
      View avatarIsComingShadow,
      LinearLayout content,
      TextView followingTextView,
      TextView textIsComing,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarIsComingShadow = avatarIsComingShadow;
    this.content = content;
    this.followingTextView = followingTextView;
    this.textIsComing = textIsComing;
    this.title = title;
  }

  /**
   * The usual adapter path: pass the parent with attachToRoot false, and the RecyclerView attaches
   * the item itself.
   */
  @NonNull
  public static CircleDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleDiscoveryItemBinding>inflateInternal(inflater, R.layout.circle_discovery_item, root, attachToRoot, component);
  }

  @NonNull
  public static CircleDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so any layout params declared on the root are not applied.
   */
  @NonNull
  @Deprecated
  public static CircleDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleDiscoveryItemBinding>inflateInternal(inflater, R.layout.circle_discovery_item, null, false, component);
  }

  /**
   * Uses the default component; the view must have been inflated from circle_discovery_item.
   */
  public static CircleDiscoveryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleDiscoveryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleDiscoveryItemBinding)bind(component, view, R.layout.circle_discovery_item);
  }
}
