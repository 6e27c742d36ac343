/*
 * Exposes the views of the activity_focus_session layout as final fields, together with one
 * bindable FocusSessionViewModel reference. The concrete subclass stores that reference in
 * setViewModel, and getViewModel returns it. Callers get instances only through the static
 * factories. The inflate overloads fill in the default component, a null root or a false attach
 * flag and end at the four-argument inflate. The bind overloads wrap an existing view. Both routes
 * pass activity_focus_session as the layout id, so the library builds the concrete binding for
 * this layout.
 */
package com.dravinix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

import com.dravinix.core.R;
import com.dravinix.core.components.CircularSeekBar;
import com.dravinix.core.presentation.focus_session.FocusSessionViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityFocusSessionBinding extends ViewDataBinding {
  /**
   * An ImageButton, unlike the three plain Button fields that follow, so code that treats all four
   * buttons alike must use their common supertype.
   */
  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonIamdone;

  @NonNull
  public final Button buttonMeditate;

  @NonNull
  public final Button buttonResume;

  @NonNull
  public final ConstraintLayout clBackgroundSound;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final ConstraintLayout containerMain;

  /**
   * Typed as the app's own CircularSeekBar, so the view at this id in the layout must be that
   * class, or the cast in the concrete constructor fails.
   */
  @NonNull
  public final CircularSeekBar csbFocusSession;

  /**
   * Plain View, like dot2 to dot5, so anything narrower than View methods needs a cast.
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
   * The ViewPager2 for this id, held as imageContainer.
   */
  @NonNull
  public final ViewPager2 imageContainer;

  /**
   * One of two LinearLayout fields; the other is dotsContainer.
   */
  @NonNull
  public final LinearLayout llTimerNotUp;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textviewTimer;

  @NonNull
  public final TextView tvDistracted;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvReturnHomepage;

  /**
   * Protected so the concrete subclass can assign it. Outside code reads it through getViewModel
   * and writes it through setViewModel.
   */
  @Bindable
  protected FocusSessionViewModel mViewModel;

  /**
   * The view arguments follow the same order as the field declarations, and each is stored without
   * change. The library supplies them after locating each view in the inflated tree.
   */
  protected ActivityFocusSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonClose, Button buttonIamdone, Button buttonMeditate,
      Button buttonResume, ConstraintLayout clBackgroundSound, ConstraintLayout clTimer,
      ConstraintLayout containerMain, CircularSeekBar csbFocusSession, View dot1, View dot2,
      View dot3, View dot4, View dot5, LinearLayout dotsContainer, ViewPager2 imageContainer,
      LinearLayout llTimerNotUp, Space spacer, TextView textviewTimer, TextView tvDistracted,
      TextView tvGoal, TextView tvReturnHomepage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonIamdone = buttonIamdone;
    this.buttonMeditate = buttonMeditate;
    this.buttonResume = buttonResume;
    this.clBackgroundSound = clBackgroundSound;
    this.clTimer = clTimer;
    this.containerMain = containerMain;
    this.csbFocusSession = csbFocusSession;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dotsContainer = dotsContainer;
    this.imageContainer = imageContainer;
    this.llTimerNotUp = llTimerNotUp;
    this.spacer = spacer;
    this.textviewTimer = textviewTimer;
    this.tvDistracted = tvDistracted;
    this.tvGoal = tvGoal;
    this.tvReturnHomepage = tvReturnHomepage;
  }

  /**
   * Abstract, so the concrete binding decides what assigning the variable does. Null is allowed.
   */
  public abstract void setViewModel(@Nullable FocusSessionViewModel viewModel);

  @Nullable
  public FocusSessionViewModel getViewModel() {
    // Null until setViewModel has stored a value, and after that the last value stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityFocusSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_focus_session, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityFocusSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates without a parent, so the caller must attach the
    // returned root and no parent layout parameters are applied.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityFocusSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_focus_session, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityFocusSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here for all inflate paths, which keeps this binding type tied to
    // activity_focus_session.
    return ViewDataBinding.<ActivityFocusSessionBinding>inflateInternal(inflater, R.layout.activity_focus_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFocusSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static ActivityFocusSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding from the layout id, and the cast narrows its general result
    // to this class.
    return (ActivityFocusSessionBinding)bind(component, view, R.layout.activity_focus_session);
  }
}
