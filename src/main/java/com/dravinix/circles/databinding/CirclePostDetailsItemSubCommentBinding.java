/*
 * Holds typed references to the views of the circle_post_details_item_sub_comment layout: a
 * connection line, avatar, name, time, report icon, comment text, and a translate link with its
 * divider. Unlike the comment item, it has no reply link and does not expose its root view as a
 * field. Callers get an instance from a static inflate overload, which inflates the layout and
 * wraps it, or from bind on a view already inflated from it. The subclass assigns every final
 * field exactly once in its constructor.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CirclePostDetailsItemSubCommentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final View lineConnection;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView report;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView translate;

  @NonNull
  public final View translateDivider;

  /**
   * Accepts the eight views already cast by the subclass, in alphabetical field order, and
   * forwards _localFieldCount to ViewDataBinding unchanged.
   */
  protected CirclePostDetailsItemSubCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar,
      AppCompatTextView comment,
      View lineConnection,
      AppCompatTextView name,
      AppCompatImageView report,
      AppCompatTextView time,
      AppCompatTextView translate,
      View translateDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.comment = comment;
    this.lineConnection = lineConnection;
    this.name = name;
    this.report = report;
    this.time = time;
    this.translate = translate;
    this.translateDivider = translateDivider;
  }

  @NonNull
  public static CirclePostDetailsItemSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was
    // installed with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclePostDetailsItemSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; when attachToRoot is false, root only supplies layout parameters and
    // the caller adds the returned view.
    return ViewDataBinding.<CirclePostDetailsItemSubCommentBinding>inflateInternal(inflater, R.layout.circle_post_details_item_sub_comment, root, attachToRoot, component);
  }

  @NonNull
  public static CirclePostDetailsItemSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclePostDetailsItemSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the root view to a container before
    // it is shown.
    return ViewDataBinding.<CirclePostDetailsItemSubCommentBinding>inflateInternal(inflater, R.layout.circle_post_details_item_sub_comment, null, false, component);
  }

  public static CirclePostDetailsItemSubCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclePostDetailsItemSubCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from circle_post_details_item_sub_comment, the layout id used
    // by the inflate overloads above.
    return (CirclePostDetailsItemSubCommentBinding)bind(component, view, R.layout.circle_post_details_item_sub_comment);
  }
}
