/*
 * Gives typed access to the views of the activity_video_session layout: a scroll container, an
 * ExoPlayer PlayerView, two ShowMoreTextView widgets and a caption TextView. The static inflate
 * overloads create the layout and its binding together, while bind wraps a view hierarchy that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants. Those variants hand
 * R.layout.activity_video_session to ViewDataBinding, which produces the matching binding.
 */
package com.dravinix.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dravinix.media.video.ShowMoreTextView;
import com.dravinix.video.R;

public abstract class ActivityVideoSessionBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView containerInformation;

  @NonNull
  public final PlayerView playerViewVideo;

  @NonNull
  public final ShowMoreTextView showMoreClass;

  @NonNull
  public final ShowMoreTextView showMoreTrainer;

  @NonNull
  public final TextView tvSearchCaption;

  /**
   * The view fields are final and set only here, so a subclass must find the views before calling
   * this constructor. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityVideoSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView containerInformation, PlayerView playerViewVideo, ShowMoreTextView showMoreClass,
      ShowMoreTextView showMoreTrainer, TextView tvSearchCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInformation = containerInformation;
    this.playerViewVideo = playerViewVideo;
    this.showMoreClass = showMoreClass;
    this.showMoreTrainer = showMoreTrainer;
    this.tvSearchCaption = tvSearchCaption;
  }

  @NonNull
  public static ActivityVideoSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSessionBinding>inflateInternal(inflater, R.layout.activity_video_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container supplies layout parameters to
    // the root view.
    return ViewDataBinding.<ActivityVideoSessionBinding>inflateInternal(inflater, R.layout.activity_video_session, null, false, component);
  }

  /**
   * The view should be the root of an activity_video_session layout carrying a tag the mapper
   * accepts. DataBinderMapperImpl throws on a missing or unrecognised tag.
   */
  public static ActivityVideoSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns an ActivityVideoSessionBindingImpl for this layout
    // id.
    return (ActivityVideoSessionBinding)bind(component, view, R.layout.activity_video_session);
  }
}
