/*
 * Exposes twenty-nine views with ids in the post_item_content layout as final fields, and provides
 * inflate and bind entry points that return a binding for it. The constructor only stores each
 * view it receives. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal or bind with
 * R.layout.post_item_content. DataBinderMapperImpl builds the concrete PostItemContentBindingImpl
 * only for a root tagged "layout/post_item_content_0".
 */
package com.dravinix.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravinix.common.CustomReadMoreTextView;
import com.dravinix.post.R;

public abstract class PostItemContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addRowContainer;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final FrameLayout blockName;

  @NonNull
  public final AppCompatTextView circleName;

  @NonNull
  public final MaterialCardView container;

  /**
   * content is typed as CustomReadMoreTextView, so replacing that widget in the layout also
   * changes this field's type and every caller that uses it.
   */
  @NonNull
  public final CustomReadMoreTextView content;

  @NonNull
  public final AppCompatTextView contentTranslation;

  @NonNull
  public final AppCompatImageView iconPinPost;

  @NonNull
  public final AppCompatImageView iconThreeDot;

  @NonNull
  public final AppCompatImageView mediaImage;

  @NonNull
  public final ConstraintLayout mediaPreviewLink;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ConstraintLayout pollContainer;

  /**
   * Typed as RecyclerView, so callers reach adapter and layout-manager methods on it directly.
   */
  @NonNull
  public final RecyclerView pollListRecyclerView;

  /**
   * postAttend is the only MaterialButton; the other views here are text, image, container and
   * card types.
   */
  @NonNull
  public final MaterialButton postAttend;

  @NonNull
  public final ShapeableImageView previewLinkIcon;

  @NonNull
  public final AppCompatTextView previewLinkSubTitle;

  @NonNull
  public final AppCompatTextView previewLinkTitle;

  @NonNull
  public final AppCompatTextView reactionCommentCount;

  @NonNull
  public final AppCompatImageView reactionCommentIcon;

  @NonNull
  public final AppCompatTextView reactionLoveCount;

  @NonNull
  public final AppCompatImageView reactionLoveIcon;

  @NonNull
  public final LinearLayoutCompat shareContainer;

  @NonNull
  public final AppCompatImageView shareImageView;

  @NonNull
  public final AppCompatTextView timeAgo;

  @NonNull
  public final AppCompatTextView translate;

  /**
   * translateDivider is the only field typed as plain View, so only View methods such as
   * setVisibility are available on it.
   */
  @NonNull
  public final View translateDivider;

  @NonNull
  public final AppCompatTextView translateHideText;

  /**
   * votesCountTextView and blockName use platform classes, TextView and FrameLayout, while most
   * text and image fields use AppCompat types.
   */
  @NonNull
  public final TextView votesCountTextView;

  /**
   * Parameters follow alphabetical field order, and many share a type, so two AppCompatTextView or
   * AppCompatImageView arguments passed in swapped order would still compile and put the wrong
   * view in a field.
   */
  protected PostItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat addRowContainer, ShapeableImageView avatar, FrameLayout blockName,
      AppCompatTextView circleName, MaterialCardView container, CustomReadMoreTextView content,
      AppCompatTextView contentTranslation, AppCompatImageView iconPinPost,
      AppCompatImageView iconThreeDot, AppCompatImageView mediaImage,
      ConstraintLayout mediaPreviewLink, AppCompatTextView name, ConstraintLayout pollContainer,
      RecyclerView pollListRecyclerView, MaterialButton postAttend,
      ShapeableImageView previewLinkIcon, AppCompatTextView previewLinkSubTitle,
      AppCompatTextView previewLinkTitle, AppCompatTextView reactionCommentCount,
      AppCompatImageView reactionCommentIcon, AppCompatTextView reactionLoveCount,
      AppCompatImageView reactionLoveIcon, LinearLayoutCompat shareContainer,
      AppCompatImageView shareImageView, AppCompatTextView timeAgo, AppCompatTextView translate,
      View translateDivider, AppCompatTextView translateHideText, TextView votesCountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRowContainer = addRowContainer;
    this.avatar = avatar;
    this.blockName = blockName;
    this.circleName = circleName;
    this.container = container;
    this.content = content;
    this.contentTranslation = contentTranslation;
    this.iconPinPost = iconPinPost;
    this.iconThreeDot = iconThreeDot;
    this.mediaImage = mediaImage;
    this.mediaPreviewLink = mediaPreviewLink;
    this.name = name;
    this.pollContainer = pollContainer;
    this.pollListRecyclerView = pollListRecyclerView;
    this.postAttend = postAttend;
    this.previewLinkIcon = previewLinkIcon;
    this.previewLinkSubTitle = previewLinkSubTitle;
    this.previewLinkTitle = previewLinkTitle;
    this.reactionCommentCount = reactionCommentCount;
    this.reactionCommentIcon = reactionCommentIcon;
    this.reactionLoveCount = reactionLoveCount;
    this.reactionLoveIcon = reactionLoveIcon;
    this.shareContainer = shareContainer;
    this.shareImageView = shareImageView;
    this.timeAgo = timeAgo;
    this.translate = translate;
    this.translateDivider = translateDivider;
    this.translateHideText = translateHideText;
    this.votesCountTextView = votesCountTextView;
  }

  /**
   * root supplies layout params for the inflated views and becomes their parent only if
   * attachToRoot is true.
   */
  @NonNull
  public static PostItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding through the mapper, so the root of post_item_content must
    // be tagged "layout/post_item_content_0".
    return ViewDataBinding.<PostItemContentBinding>inflateInternal(inflater, R.layout.post_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static PostItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches: forwards to the overload that passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostItemContentBinding>inflateInternal(inflater, R.layout.post_item_content, null, false, component);
  }

  /**
   * Wraps an existing post_item_content root without inflating; DataBinderMapperImpl throws
   * RuntimeException for a missing tag and IllegalArgumentException for a different one.
   */
  public static PostItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper constructs PostItemContentBindingImpl, a subclass, for
    // this layout id.
    return (PostItemContentBinding)bind(component, view, R.layout.post_item_content);
  }
}
