/*
 * Gives typed access to the back button and the ExoPlayer PlayerView in fragment_video_player, and
 * holds a VideoPlayerViewModel layout variable. The subclass implements setViewModel and stores
 * into the protected mViewModel field, which getViewModel reads back. The static factories inflate
 * or bind through ViewDataBinding with the fragment_video_player layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.dravinix.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dravinix.media.R;
import com.dravinix.media.player.VideoPlayerViewModel;

public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final PlayerView playerViewVideo;

  /**
   * Written by the subclass's setViewModel. It stays null until a view model is supplied.
   */
  @Bindable
  protected VideoPlayerViewModel mViewModel;

  protected FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonBack, PlayerView playerViewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.playerViewVideo = playerViewVideo;
  }

  /**
   * Also reached through setVariable with BR.viewModel, which casts the value and delegates here.
   */
  public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);

  @Nullable
  public VideoPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // The root is null and attachToRoot is false, so the inflated view is returned detached.
    return (FragmentVideoPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_player, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return (FragmentVideoPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, bindingComponent);
  }

  public static FragmentVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayerBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast relies on the lookup for fragment_video_player yielding this binding type.
    return (FragmentVideoPlayerBinding)bind(bindingComponent, view, R.layout.fragment_video_player);
  }
}
