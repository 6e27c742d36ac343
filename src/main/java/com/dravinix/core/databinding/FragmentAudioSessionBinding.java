/*
 * Declares the abstract binding for the audio session fragment layout. It holds the PlayerView as
 * a public final field and a view model variable in mViewModel. The subclass decides how
 * setViewModel stores the value, and getViewModel returns mViewModel, so it is null until set. The
 * static inflate and bind overloads route through DataBindingUtil's default component to
 * inflateInternal or bind with R.layout.fragment_audio_session.
 */
package com.dravinix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.core.R;
import com.dravinix.core.presentation.audio_session.AudioSessionViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for fragment_audio_session: the audio player view, whose controller is custom_exo_controller_view, and the view model variable.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentAudioSessionBinding extends ViewDataBinding {
  /**
   * Looked up by id when the binding is built and non-null from then on.
   */
  @NonNull
  public final PlayerView playerViewAudio;

  @Bindable
  protected AudioSessionViewModel mViewModel;


  protected FragmentAudioSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerViewAudio) {
    // Passes the local field count through; the concrete subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.playerViewAudio = playerViewAudio;
  }

  /**
   * Implemented by the subclass, whose version assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable AudioSessionViewModel viewModel);

  @Nullable
  public AudioSessionViewModel getViewModel() {
    // Returns the value last passed to setViewModel, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static FragmentAudioSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_audio_session, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static FragmentAudioSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentAudioSessionBinding>inflateInternal(inflater, R.layout.fragment_audio_session, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation for the form that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_audio_session, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static FragmentAudioSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root.
    return ViewDataBinding.<FragmentAudioSessionBinding>inflateInternal(inflater, R.layout.fragment_audio_session, null, false, component);
  }

  public static FragmentAudioSessionBinding bind(@NonNull View view) {
    // The view must be the root of fragment_audio_session, since the lookup is keyed on that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @Deprecated
  public static FragmentAudioSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup having used R.layout.fragment_audio_session.
    return (FragmentAudioSessionBinding)bind(component, view, R.layout.fragment_audio_session);
  }
}
