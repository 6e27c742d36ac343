/*
 * Binds the wellbeing bottom sheet layout to typed view references. Each static inflate or bind
 * call hands the layout resource to the ViewDataBinding helpers, which build the concrete
 * subclass. That subclass passes the six views in through the protected constructor. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one explicitly. The view fields are final and set once, so
 * callers can read them as soon as inflate or bind returns.
 */
package com.dravinix.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dravinix.explore.R;

public abstract class WellbeingBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final MaterialButton laterButton;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * The local field count goes to the superclass unchanged. Each view argument must be the
   * matching view from this layout, since the subclass casts them out of its bindings array by
   * slot.
   */
  protected WellbeingBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTextView, ImageView iconImageView,
      TextView infoTextView, MaterialButton laterButton, MaterialButton startButton,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.infoTextView = infoTextView;
    this.laterButton = laterButton;
    this.startButton = startButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static WellbeingBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; with attachToRoot true the
    // inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WellbeingBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates wellbeing_bottom_sheet_fragment and returns its binding typed to
    // this class.
    return ViewDataBinding.<WellbeingBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.wellbeing_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WellbeingBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WellbeingBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<WellbeingBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.wellbeing_bottom_sheet_fragment, null, false, component);
  }

  @NonNull
  public static WellbeingBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WellbeingBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the binding returned for this layout
    // id is of this class.
    return (WellbeingBottomSheetFragmentBinding)bind(component, view, R.layout.wellbeing_bottom_sheet_fragment);
  }
}
