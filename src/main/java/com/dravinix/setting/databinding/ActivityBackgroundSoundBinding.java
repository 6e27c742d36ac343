/*
 * Typed handle for the activity_background_sound layout. It exposes the five sound buttons, the
 * volume seek bar, the play switch, a text view and the included toolbar as fields. The static
 * inflate and bind factories all end in ViewDataBinding's generic inflate or bind with this
 * layout's id. The concrete ActivityBackgroundSoundBindingImpl is chosen by the data binding
 * mapper from the root view's tag.
 */
package com.dravinix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravinix.resources.databinding.DravinixToolbarBinding;
import com.dravinix.setting.R;

public abstract class ActivityBackgroundSoundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonBeach;

  @NonNull
  public final AppCompatImageButton buttonFire;

  @NonNull
  public final AppCompatImageButton buttonForest;

  @NonNull
  public final AppCompatImageButton buttonRain;

  @NonNull
  public final AppCompatImageButton buttonSilence;

  @NonNull
  public final SeekBar seekbarVolumeBackground;

  @NonNull
  public final Switch switchPlaySoundBackground;

  @NonNull
  public final TextView textView2;

  /**
   * The included toolbar layout is exposed as its own nested binding rather than as a view.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  /**
   * _localFieldCount is forwarded to the base class and sizes its table of observed fields. The
   * view arguments arrive already found by the subclass.
   */
  protected ActivityBackgroundSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonBeach, AppCompatImageButton buttonFire,
      AppCompatImageButton buttonForest, AppCompatImageButton buttonRain,
      AppCompatImageButton buttonSilence, SeekBar seekbarVolumeBackground,
      Switch switchPlaySoundBackground, TextView textView2, DravinixToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBeach = buttonBeach;
    this.buttonFire = buttonFire;
    this.buttonForest = buttonForest;
    this.buttonRain = buttonRain;
    this.buttonSilence = buttonSilence;
    this.seekbarVolumeBackground = seekbarVolumeBackground;
    this.switchPlaySoundBackground = switchPlaySoundBackground;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBackgroundSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers without a custom DataBindingComponent
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackgroundSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then resolves the binding through the mapper. A root
    // tag that does not match makes the mapper throw.
    return ViewDataBinding.<ActivityBackgroundSoundBinding>inflateInternal(inflater, R.layout.activity_background_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackgroundSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackgroundSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<ActivityBackgroundSoundBinding>inflateInternal(inflater, R.layout.activity_background_sound, null, false, component);
  }

  @NonNull
  public static ActivityBackgroundSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackgroundSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for the view's tag.
    return (ActivityBackgroundSoundBinding)bind(component, view, R.layout.activity_background_sound);
  }
}
