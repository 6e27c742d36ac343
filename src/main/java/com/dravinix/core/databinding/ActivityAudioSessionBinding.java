/*
 * Holds typed access to the views of the activity_audio_session layout, which here is a single
 * fragment container, on top of the data binding base class. Every static inflate overload fills
 * in any missing argument and passes down to the four-argument form, which asks the library to
 * inflate the layout and build the binding. The bind overloads do the same for a view tree that
 * already exists. Overloads without a component argument use the library's default component.
 */
package com.dravinix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravinix.core.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAudioSessionBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerViewRating;

  /**
   * Receives a view that the library has already located in the inflated tree. The local field
   * count goes to the base class, which sizes its tracking of observable fields from it.
   */
  protected ActivityAudioSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerViewRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewRating = fragmentContainerViewRating;
  }

  @NonNull
  public static ActivityAudioSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_audio_session, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAudioSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree. No parent layout parameters
    // are applied, and the caller must add the returned root view to a parent itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityAudioSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_audio_session, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAudioSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, with the layout id fixed to activity_audio_session, so this type
    // is never built from another layout.
    return ViewDataBinding.<ActivityAudioSessionBinding>inflateInternal(inflater, R.layout.activity_audio_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAudioSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the library's general ViewDataBinding return to this class.
    return (ActivityAudioSessionBinding)bind(component, view, R.layout.activity_audio_session);
  }
}
