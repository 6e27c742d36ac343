/*
 * Declares the data-binding form of the employee benefits screen: company card and logo, name,
 * email, description and availability texts, a progress bar, a recommended item, a list, two
 * guidelines, an animation spacer and an included toolbar. The abstract class only holds the typed
 * references and static factories; a concrete subclass finds the views and fills them in.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind R.layout.employee_benefits_activity through the base
 * class.
 */
package com.dravinix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinix.resources.databinding.DravinixToolbarBinding;
import com.dravinix.setting.R;

public abstract class EmployeeBenefitsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableTextView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView colorCardImageView;

  @NonNull
  public final CardView companyCardView;

  @NonNull
  public final ImageView companyImageView;

  @NonNull
  public final CardView companyLogoCardView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView emailTextView;

  /**
   * The guidelines are exposed so code can move them at run time; changing their position moves
   * every view constrained to them.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final TextView overviewTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout recommendedItem;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A Space has no drawing of its own, so it can only change layout through its size and position.
   */
  @NonNull
  public final Space spaceAnimation;

  @NonNull
  public final AppCompatTextView title;

  /**
   * An included layout held as its own binding, so the toolbar's inner views are reached through
   * this object's fields.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  /**
   * Subclasses pass every view already resolved from the layout, along with _localFieldCount, the
   * number of observable fields the base class must track.
   */
  protected EmployeeBenefitsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView availableTextView, ImageView backgroundImageView,
      ImageView colorCardImageView, CardView companyCardView, ImageView companyImageView,
      CardView companyLogoCardView, TextView descriptionTextView, TextView emailTextView,
      Guideline guideline3, Guideline guideline4, AppCompatTextView nameTextView,
      TextView overviewTextView, ProgressBar progressBar, ConstraintLayout recommendedItem,
      RecyclerView recyclerView, Space spaceAnimation, AppCompatTextView title,
      DravinixToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableTextView = availableTextView;
    this.backgroundImageView = backgroundImageView;
    this.colorCardImageView = colorCardImageView;
    this.companyCardView = companyCardView;
    this.companyImageView = companyImageView;
    this.companyLogoCardView = companyLogoCardView;
    this.descriptionTextView = descriptionTextView;
    this.emailTextView = emailTextView;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.nameTextView = nameTextView;
    this.overviewTextView = overviewTextView;
    this.progressBar = progressBar;
    this.recommendedItem = recommendedItem;
    this.recyclerView = recyclerView;
    this.spaceAnimation = spaceAnimation;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static EmployeeBenefitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the registered default component, which may be null, to the overload taking a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeBenefitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this screen's layout with the given parent and attach flag and
    // returns its binding; attaching follows attachToRoot.
    return ViewDataBinding.<EmployeeBenefitsActivityBinding>inflateInternal(inflater, R.layout.employee_benefits_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeBenefitsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is left unattached, as an activity
    // passing the root to setContentView needs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeBenefitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<EmployeeBenefitsActivityBinding>inflateInternal(inflater, R.layout.employee_benefits_activity, null, false, component);
  }

  public static EmployeeBenefitsActivityBinding bind(@NonNull View view) {
    // The view must come from R.layout.employee_benefits_activity, or the cast in the overload
    // below does not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeeBenefitsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id; the cast narrows it to
    // this screen's type.
    return (EmployeeBenefitsActivityBinding)bind(component, view, R.layout.employee_benefits_activity);
  }
}
