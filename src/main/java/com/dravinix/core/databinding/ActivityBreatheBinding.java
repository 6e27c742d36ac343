/*
 * Exposes the views of the activity_breathe layout as final fields and holds one bindable
 * variable, a BreatheActivity reference. A concrete subclass stores that reference through
 * setViewModel, and getViewModel reads it back. Instances come from the static factories: the
 * shorter overloads supply a null root, a false attach flag or the library's default component.
 * They then delegate to the four-argument inflate or the two-argument bind, which pass the layout
 * id to the base class so it can build the concrete binding. The constructor only receives views
 * the library has already found in the inflated tree.
 */
package com.dravinix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.dravinix.core.R;
import com.dravinix.core.components.CircularSeekBar;
import com.dravinix.core.presentation.breathe.BreatheActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityBreatheBinding extends ViewDataBinding {
  /**
   * The layout's two MaterialButton views; they are declared with the Material type, so
   * Material-specific methods are available without a cast.
   */
  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final MaterialButton buttonResume;

  @NonNull
  public final ConstraintLayout clBackgroundSound;

  @NonNull
  public final ConstraintLayout clBreatheInterrupted;

  @NonNull
  public final ConstraintLayout containerMain;

  /**
   * Declared as the app's own CircularSeekBar class, so the layout must contain that exact type at
   * this id, or the cast in the concrete constructor fails.
   */
  @NonNull
  public final CircularSeekBar csbFocusSession;

  /**
   * Typed only as View, like dot2 to dot5, so callers must cast before using anything narrower
   * than View methods.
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

  /**
   * The ViewPager2 for this id, exposed as imageContainer.
   */
  @NonNull
  public final ViewPager2 imageContainer;

  @NonNull
  public final ImageView imageViewBreathe;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textviewTimer;

  /**
   * Protected so the concrete subclass can assign it. Outside code reads it through getViewModel
   * and writes it through setViewModel.
   */
  @Bindable
  protected BreatheActivity mViewModel;

  /**
   * Arguments arrive in the same order as the fields, and each one is stored unchanged. The
   * library fills them from the views it mapped in the inflated tree.
   */
  protected ActivityBreatheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonDone, MaterialButton buttonResume,
      ConstraintLayout clBackgroundSound, ConstraintLayout clBreatheInterrupted,
      ConstraintLayout containerMain, CircularSeekBar csbFocusSession, View dot1, View dot2,
      View dot3, View dot4, View dot5, LinearLayout dotsContainer, ViewPager2 imageContainer,
      ImageView imageViewBreathe, ImageView ivCheck, ImageView ivClose, Space spacer,
      TextView textviewTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.buttonResume = buttonResume;
    this.clBackgroundSound = clBackgroundSound;
    this.clBreatheInterrupted = clBreatheInterrupted;
    this.containerMain = containerMain;
    this.csbFocusSession = csbFocusSession;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dotsContainer = dotsContainer;
    this.imageContainer = imageContainer;
    this.imageViewBreathe = imageViewBreathe;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.spacer = spacer;
    this.textviewTimer = textviewTimer;
  }

  /**
   * Abstract, so the concrete binding decides what assigning the variable does. Null is an
   * accepted value.
   */
  public abstract void setViewModel(@Nullable BreatheActivity viewModel);

  @Nullable
  public BreatheActivity getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has not been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityBreatheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_breathe, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBreatheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree whose root the caller adds to a
    // parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityBreatheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_breathe, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBreatheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with activity_breathe as the layout id, so the concrete
    // class built always matches this layout.
    return ViewDataBinding.<ActivityBreatheBinding>inflateInternal(inflater, R.layout.activity_breathe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBreatheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBreatheBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding from the layout id, and the cast narrows its general return
    // value to this class.
    return (ActivityBreatheBinding)bind(component, view, R.layout.activity_breathe);
  }
}
