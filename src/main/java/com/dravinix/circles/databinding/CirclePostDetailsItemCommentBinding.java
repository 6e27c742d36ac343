/*
 * Holds typed references to the views of the circle_post_details_item_comment layout: avatar,
 * name, time, report icon, comment text, translate link with its divider, reply link, a single
 * separator line, and the containerItem root. Callers get an instance from a static inflate
 * overload, which inflates the layout and wraps it, or from bind, which wraps a view already
 * inflated from that layout. The subclass fills every final field once in its constructor, so
 * callers can read them directly at any time afterwards.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.circles.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CirclePostDetailsItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final View lineSingle;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView reply;

  @NonNull
  public final AppCompatImageView report;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView translate;

  @NonNull
  public final View translateDivider;

  /**
   * Receives each view already found and cast by the subclass; _localFieldCount is the number of
   * observable fields the binding tracks, and it is handed to ViewDataBinding unchanged.
   */
  protected CirclePostDetailsItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar,
      AppCompatTextView comment,
      LinearLayout containerItem,
      View lineSingle,
      AppCompatTextView name,
      AppCompatTextView reply,
      AppCompatImageView report,
      AppCompatTextView time,
      AppCompatTextView translate,
      View translateDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.comment = comment;
    this.containerItem = containerItem;
    this.lineSingle = lineSingle;
    this.name = name;
    this.reply = reply;
    this.report = report;
    this.time = time;
    this.translate = translate;
    this.translateDivider = translateDivider;
  }

  @NonNull
  public static CirclePostDetailsItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclePostDetailsItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false, root only supplies layout
    // parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<CirclePostDetailsItemCommentBinding>inflateInternal(inflater, R.layout.circle_post_details_item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static CirclePostDetailsItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclePostDetailsItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view gets no layout parameters from
    // a parent and stays detached until the caller adds it somewhere.
    return ViewDataBinding.<CirclePostDetailsItemCommentBinding>inflateInternal(inflater, R.layout.circle_post_details_item_comment, null, false, component);
  }

  public static CirclePostDetailsItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclePostDetailsItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from circle_post_details_item_comment, the same
    // layout id used by the inflate overloads above.
    return (CirclePostDetailsItemCommentBinding)bind(component, view, R.layout.circle_post_details_item_comment);
  }
}
