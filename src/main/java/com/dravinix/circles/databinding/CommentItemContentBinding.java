/*
 * Declares the data-binding holder for the comment_item_content layout: ten public final view
 * references, set once by the protected constructor, and static factories that create or attach an
 * instance. Each inflate overload without a component argument forwards to its sibling with
 * DataBindingUtil's default component, and those siblings call ViewDataBinding.inflateInternal
 * with the layout id. bind wraps a view that is already inflated. The library returns a concrete
 * subclass such as CommentItemContentBindingImpl, which looks up the views and passes them into
 * this constructor.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.circles.R;
import com.dravinix.common.CustomReadMoreTextView;

public abstract class CommentItemContentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final FrameLayout blockName;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final CustomReadMoreTextView content;

  @NonNull
  public final AppCompatTextView contentTranslation;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView timeAgo;

  @NonNull
  public final AppCompatTextView translate;

  @NonNull
  public final View translateDivider;

  @NonNull
  public final AppCompatTextView translateHideText;

  /**
   * The subclass supplies each view already looked up and cast; _localFieldCount is the number of
   * observable fields the base class tracks, and the shown subclass passes 0.
   */
  protected CommentItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, FrameLayout blockName, MaterialCardView container,
      CustomReadMoreTextView content, AppCompatTextView contentTranslation, AppCompatTextView name,
      AppCompatTextView timeAgo, AppCompatTextView translate, View translateDivider,
      AppCompatTextView translateHideText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.blockName = blockName;
    this.container = container;
    this.content = content;
    this.contentTranslation = contentTranslation;
    this.name = name;
    this.timeAgo = timeAgo;
    this.translate = translate;
    this.translateDivider = translateDivider;
    this.translateHideText = translateHideText;
  }

  @NonNull
  public static CommentItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned view is not added to root, which then serves only to
    // supply layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.comment_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static CommentItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create a detached view with no parent layout parameters, for callers
    // that add it themselves.
    return ViewDataBinding.inflateInternal(inflater, R.layout.comment_item_content, null, false, component);
  }

  public static CommentItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from comment_item_content, the layout id passed to
    // the base helper.
    return (CommentItemContentBinding)bind(component, view, R.layout.comment_item_content);
  }
}
