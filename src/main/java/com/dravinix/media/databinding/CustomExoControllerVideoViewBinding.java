/*
 * Declares the data binding for the video controller layout: four public view fields filled by a
 * subclass constructor, plus static inflate and bind entry points. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones that take it. Those delegate to
 * ViewDataBinding.inflateInternal or bind with R.layout.custom_exo_controller_video_view, so the
 * data binding mapper chooses the concrete class for that layout. The class is abstract, so
 * callers obtain instances only through these factories or DataBindingUtil.
 */
package com.dravinix.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.media.R;

/**
 * Holds the buttons of the video player controller (custom_exo_controller_video_view): subtitles, volume with its seek bar, and full screen.
 */
@SuppressWarnings("unchecked")
public abstract class CustomExoControllerVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton videoButtonSubtitles;

  @NonNull
  public final ImageButton videoButtonVolume;

  @NonNull
  public final SeekBar videoSeekbarVolume;

  @NonNull
  public final ImageButton videoButtonFullscreen;


  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; the subclass
   * shown passes 0.
   */
  protected CustomExoControllerVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton videoButtonSubtitles,
      ImageButton videoButtonVolume,
      SeekBar videoSeekbarVolume,
      ImageButton videoButtonFullscreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoButtonSubtitles = videoButtonSubtitles;
    this.videoButtonVolume = videoButtonVolume;
    this.videoSeekbarVolume = videoSeekbarVolume;
    this.videoButtonFullscreen = videoButtonFullscreen;
  }

  @NonNull
  public static CustomExoControllerVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload with the app-wide default binding component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_exo_controller_video_view, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static CustomExoControllerVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the mapper for the binding registered under
    // this layout id; the explicit type argument gives the return type.
    return ViewDataBinding.<CustomExoControllerVideoViewBinding>inflateInternal(inflater, R.layout.custom_exo_controller_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomExoControllerVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_exo_controller_video_view, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static CustomExoControllerVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attach false, the inflated root comes back detached for the caller to add
    // to a hierarchy.
    return ViewDataBinding.<CustomExoControllerVideoViewBinding>inflateInternal(inflater, R.layout.custom_exo_controller_video_view, null, false, component);
  }

  public static CustomExoControllerVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @Deprecated
  public static CustomExoControllerVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for the given view; passing
    // the layout id tells the mapper which binding to build.
    return (CustomExoControllerVideoViewBinding)bind(component, view, R.layout.custom_exo_controller_video_view);
  }
}
