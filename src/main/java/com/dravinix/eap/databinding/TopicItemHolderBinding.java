/*
 * Declares the view fields of a data-bound topic row and the static factories that create it. The
 * class is abstract, so each factory returns an instance of a concrete subclass, which
 * ViewDataBinding produces for layout topic_item_holder. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that
 * take one.
 */
package com.dravinix.eap.databinding;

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
import com.dravinix.eap.R;

/**
 * Data binding for topic_item_holder: one selectable topic row.
 */
public abstract class TopicItemHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopicsItemHolder;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ConstraintLayout topicContainer;

  @NonNull
  public final TextView tvTopic;

  /**
   * Only stores the child views it is given; the component and _localFieldCount go to
   * ViewDataBinding unchanged.
   */
  protected TopicItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopicsItemHolder,
      ImageView ivTick,
      ConstraintLayout topicContainer,
      TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopicsItemHolder = clTopicsItemHolder;
    this.ivTick = ivTick;
    this.topicContainer = topicContainer;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static TopicItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handed straight to the framework inflation, not applied by a manual addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicItemHolderBinding>inflateInternal(inflater, R.layout.topic_item_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TopicItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the four-argument form called with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TopicItemHolderBinding>inflateInternal(inflater, R.layout.topic_item_holder, null, false, component);
  }

  public static TopicItemHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicItemHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the framework bind returns a plain ViewDataBinding; the layout id
    // selects which binding to build for the view.
    return (TopicItemHolderBinding)bind(component, view, R.layout.topic_item_holder);
  }
}
