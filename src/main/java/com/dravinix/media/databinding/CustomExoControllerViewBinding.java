/*
 * Gives typed access to every view in the custom_exo_controller_view layout through public final
 * fields, which the protected constructor sets once and nothing reassigns. Each static factory
 * either inflates that layout or attaches to a view already inflated from it. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overload that takes one. A concrete subclass looks the views up and hands them to the
 * constructor.
 */
package com.dravinix.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinix.media.R;

/**
 * Abstract because the factories obtain the instance from the data binding lookup for this layout
 * id, then cast the result to this type.
 */
public abstract class CustomExoControllerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton audioButtonClose;

  @NonNull
  public final LottieAnimationView audioButtonDownload;

  @NonNull
  public final ImageButton buttonFav;

  @NonNull
  public final ImageButton buttonVolume;

  @NonNull
  public final ConstraintLayout containerAudio;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ConstraintLayout containerPlay;

  /**
   * dot1 through dot5 are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ViewPager2 imageContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvAudioplayerTitle;

  /**
   * The arguments are positional, and many share a type: five ImageButtons, five plain Views,
   * three ConstraintLayouts, and two each of LinearLayout and TextView. A caller that swaps two of
   * them still compiles but wires the wrong view to the field. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected CustomExoControllerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton audioButtonClose, LottieAnimationView audioButtonDownload,
      ImageButton buttonFav, ImageButton buttonVolume, ConstraintLayout containerAudio,
      ConstraintLayout containerMain, ConstraintLayout containerPlay, View dot1, View dot2,
      View dot3, View dot4, View dot5, LinearLayout dotsContainer, ImageButton exoPause,
      ImageButton exoPlay, TextView exoPosition, ViewPager2 imageContainer,
      LinearLayout linearLayout, ProgressBar progressBar, Space spacer,
      TextView tvAudioplayerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButtonClose = audioButtonClose;
    this.audioButtonDownload = audioButtonDownload;
    this.buttonFav = buttonFav;
    this.buttonVolume = buttonVolume;
    this.containerAudio = containerAudio;
    this.containerMain = containerMain;
    this.containerPlay = containerPlay;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dotsContainer = dotsContainer;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.imageContainer = imageContainer;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.spacer = spacer;
    this.tvAudioplayerTitle = tvAudioplayerTitle;
  }

  /**
   * Inflates with no parent, so the inflated root gets no layout params from a container, and
   * nothing is attached.
   */
  @NonNull
  public static CustomExoControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above with an explicit component: the root is null and attachToRoot is
   * false.
   */
  @Deprecated
  @NonNull
  public static CustomExoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (CustomExoControllerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_exo_controller_view, null, false, bindingComponent);
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated view
   * is also added to root.
   */
  @NonNull
  public static CustomExoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomExoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (CustomExoControllerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_exo_controller_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view instead of inflating a new one. The view must come from
   * custom_exo_controller_view, because that layout id drives the lookup.
   */
  public static CustomExoControllerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomExoControllerViewBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes the lookup for this layout id yields this binding type.
    return (CustomExoControllerViewBinding)bind(bindingComponent, view, R.layout.custom_exo_controller_view);
  }
}
