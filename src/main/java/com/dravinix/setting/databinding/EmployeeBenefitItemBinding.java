/*
 * Declares the data-binding form of an expandable benefit item: a title row with a dropdown arrow,
 * a content area with a description, two text columns and a navigate button. The abstract class
 * only holds the view references and the static factories; a concrete subclass fills the fields.
 * Every inflate and bind overload without a component argument passes DataBindingUtil's default
 * component on to the deprecated overload that takes one, and those call the base class's
 * inflateInternal or bind with this layout's resource id.
 */
package com.dravinix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dravinix.setting.R;

public abstract class EmployeeBenefitItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView benefitDescriptionTextView;

  @NonNull
  public final TextView benefitTitleTextView;

  @NonNull
  public final LinearLayoutCompat circleListsContainer;

  @NonNull
  public final LinearLayoutCompat dropdownContainer;

  @NonNull
  public final LinearLayoutCompat dropdownContentContainer;

  @NonNull
  public final AppCompatImageView dropdownImageView;

  @NonNull
  public final TextView firstCirclesColumn;

  @NonNull
  public final MaterialButton navigateButton;

  @NonNull
  public final TextView secondCirclesColumn;

  /**
   * Subclasses pass the views already found in the layout plus _localFieldCount, which tells the
   * base class how many observable fields it must track.
   */
  protected EmployeeBenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView benefitDescriptionTextView, TextView benefitTitleTextView,
      LinearLayoutCompat circleListsContainer, LinearLayoutCompat dropdownContainer,
      LinearLayoutCompat dropdownContentContainer, AppCompatImageView dropdownImageView,
      TextView firstCirclesColumn, MaterialButton navigateButton, TextView secondCirclesColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitDescriptionTextView = benefitDescriptionTextView;
    this.benefitTitleTextView = benefitTitleTextView;
    this.circleListsContainer = circleListsContainer;
    this.dropdownContainer = dropdownContainer;
    this.dropdownContentContainer = dropdownContentContainer;
    this.dropdownImageView = dropdownImageView;
    this.firstCirclesColumn = firstCirclesColumn;
    this.navigateButton = navigateButton;
    this.secondCirclesColumn = secondCirclesColumn;
  }

  @NonNull
  public static EmployeeBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.employee_benefit_item and returns the binding for it; the
    // generic argument only fixes the return type.
    return ViewDataBinding.<EmployeeBenefitItemBinding>inflateInternal(inflater, R.layout.employee_benefit_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives default layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attachment.
    return ViewDataBinding.<EmployeeBenefitItemBinding>inflateInternal(inflater, R.layout.employee_benefit_item, null, false, component);
  }

  public static EmployeeBenefitItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the view must come from
    // R.layout.employee_benefit_item for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeeBenefitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, and the cast
    // narrows it to this type.
    return (EmployeeBenefitItemBinding)bind(component, view, R.layout.employee_benefit_item);
  }
}
