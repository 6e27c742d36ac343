/*
 * Abstract data-binding class for the fragment_edit_goal layout that holds final, non-null
 * references to the layout's named views, plus the included toolbar as a nested
 * DravinixToolbarBinding. A concrete subclass finds the views and passes them to the protected
 * constructor, which only stores them. Callers get an instance through the static inflate and bind
 * factories. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those hand R.layout.fragment_edit_goal to ViewDataBinding, which
 * builds the matching subclass.
 */
package com.dravinix.rings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dravinix.resources.databinding.DravinixToolbarBinding;
import com.dravinix.rings.R;

/**
 * Holds view references only. Dirty tracking, change handling and executeBindings live in the
 * concrete subclass that ViewDataBinding instantiates for this layout.
 */
public abstract class FragmentEditGoalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check10ImageView;

  @NonNull
  public final ImageView check10kImageView;

  @NonNull
  public final ImageView check15ImageView;

  @NonNull
  public final ImageView check30ImageView;

  @NonNull
  public final ImageView check3kImageView;

  @NonNull
  public final ImageView check6kImageView;

  @NonNull
  public final ImageView checkCustomImageView;

  @NonNull
  public final ImageView checkCustomStepsImageView;

  @NonNull
  public final MaterialCardView customMindfulnessCardView;

  @NonNull
  public final AutoCompleteTextView customMindfulnessTextView;

  @NonNull
  public final MaterialCardView customStepsCardView;

  @NonNull
  public final AutoCompleteTextView customStepsTextView;

  @NonNull
  public final TextView customStepsTitleTextView;

  @NonNull
  public final TextView customTitleTextView;

  @NonNull
  public final TextView dailyMindfulnessTextView;

  @NonNull
  public final TextView dailyStepsTextView;

  @NonNull
  public final TextView desc10TextView;

  @NonNull
  public final TextView desc10kTextView;

  @NonNull
  public final TextView desc15TextView;

  @NonNull
  public final TextView desc30TextView;

  @NonNull
  public final TextView desc3kTextView;

  @NonNull
  public final TextView desc6kTextView;

  @NonNull
  public final ImageView ellipse;

  @NonNull
  public final MaterialCardView min10CardView;

  @NonNull
  public final MaterialCardView min15CardView;

  @NonNull
  public final MaterialCardView min30CardView;

  /**
   * In the concrete subclass this is bindings[0], the root view of the layout, not a child found
   * by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialCardView steps10kCardView;

  @NonNull
  public final MaterialCardView steps3kCardView;

  @NonNull
  public final MaterialCardView steps6kCardView;

  @NonNull
  public final TextView title10TextView;

  @NonNull
  public final TextView title10kTextView;

  @NonNull
  public final TextView title15TextView;

  @NonNull
  public final TextView title30TextView;

  @NonNull
  public final TextView title3kTextView;

  @NonNull
  public final TextView title6kTextView;

  /**
   * A nested binding rather than a View. The subclass observes it as local field 0 and forwards
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final DravinixToolbarBinding toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve, and the subclass
   * passes 1, for the toolbar. The view parameters are in alphabetical field order, not
   * binding-slot order, so a caller must match this order exactly; swapping two arguments of the
   * same type would compile and bind the wrong view.
   */
  protected FragmentEditGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check10ImageView, ImageView check10kImageView, ImageView check15ImageView,
      ImageView check30ImageView, ImageView check3kImageView, ImageView check6kImageView,
      ImageView checkCustomImageView, ImageView checkCustomStepsImageView,
      MaterialCardView customMindfulnessCardView,
      AutoCompleteTextView customMindfulnessTextView, MaterialCardView customStepsCardView,
      AutoCompleteTextView customStepsTextView, TextView customStepsTitleTextView,
      TextView customTitleTextView, TextView dailyMindfulnessTextView,
      TextView dailyStepsTextView, TextView desc10TextView, TextView desc10kTextView,
      TextView desc15TextView, TextView desc30TextView, TextView desc3kTextView,
      TextView desc6kTextView, ImageView ellipse, MaterialCardView min10CardView,
      MaterialCardView min15CardView, MaterialCardView min30CardView, NestedScrollView scrollView,
      MaterialCardView steps10kCardView, MaterialCardView steps3kCardView,
      MaterialCardView steps6kCardView, TextView title10TextView, TextView title10kTextView,
      TextView title15TextView, TextView title30TextView, TextView title3kTextView,
      TextView title6kTextView, DravinixToolbarBinding toolbar) {
    // Must come first, as Java requires, so the root and binding component are registered with
    // ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.check10ImageView = check10ImageView;
    this.check10kImageView = check10kImageView;
    this.check15ImageView = check15ImageView;
    this.check30ImageView = check30ImageView;
    this.check3kImageView = check3kImageView;
    this.check6kImageView = check6kImageView;
    this.checkCustomImageView = checkCustomImageView;
    this.checkCustomStepsImageView = checkCustomStepsImageView;
    this.customMindfulnessCardView = customMindfulnessCardView;
    this.customMindfulnessTextView = customMindfulnessTextView;
    this.customStepsCardView = customStepsCardView;
    this.customStepsTextView = customStepsTextView;
    this.customStepsTitleTextView = customStepsTitleTextView;
    this.customTitleTextView = customTitleTextView;
    this.dailyMindfulnessTextView = dailyMindfulnessTextView;
    this.dailyStepsTextView = dailyStepsTextView;
    this.desc10TextView = desc10TextView;
    this.desc10kTextView = desc10kTextView;
    this.desc15TextView = desc15TextView;
    this.desc30TextView = desc30TextView;
    this.desc3kTextView = desc3kTextView;
    this.desc6kTextView = desc6kTextView;
    this.ellipse = ellipse;
    this.min10CardView = min10CardView;
    this.min15CardView = min15CardView;
    this.min30CardView = min30CardView;
    this.scrollView = scrollView;
    this.steps10kCardView = steps10kCardView;
    this.steps3kCardView = steps3kCardView;
    this.steps6kCardView = steps6kCardView;
    this.title10TextView = title10TextView;
    this.title10kTextView = title10kTextView;
    this.title15TextView = title15TextView;
    this.title30TextView = title30TextView;
    this.title3kTextView = title3kTextView;
    this.title6kTextView = title6kTextView;
    this.toolbar = toolbar;
  }

  /**
   * The parent supplies layout params, attachToRoot decides whether the view is added to it, and
   * the default binding component is used.
   */
  @NonNull
  public static FragmentEditGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater LayoutInflate used to inflate the View.
   * @param root The ViewGroup to which the View is attached.
   * @param attachToRoot True if the View should be attached to the ViewGroup.
   * @param bindingComponent The DataBindingComponent used in the View inflation.
   * @return The Databinding object controlling the view.
   */
  @Deprecated
  @NonNull
  public static FragmentEditGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding generated for it, and the cast
    // narrows that result to this type.
    return (FragmentEditGoalBinding)ViewDataBinding.<FragmentEditGoalBinding>inflateInternal(inflater, R.layout.fragment_edit_goal, root, attachToRoot, bindingComponent);
  }

  /**
   * For inflation with no parent, the view is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static FragmentEditGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater LayoutInflate used to inflate the View.
   * @param bindingComponent The DataBindingComponent used in the View inflation.
   * @return The Databinding object controlling the view.
   */
  @Deprecated
  @NonNull
  public static FragmentEditGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the root element's layout attributes are not
    // resolved against any parent until the caller adds the view somewhere.
    return (FragmentEditGoalBinding)ViewDataBinding.<FragmentEditGoalBinding>inflateInternal(inflater, R.layout.fragment_edit_goal, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_edit_goal, using the default binding component.
   */
  @NonNull
  public static FragmentEditGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view for which the binding is intended.
   * @param bindingComponent The DataBindingComponent used in the data-binding.
   * @return The Databinding object controlling the view.
   */
  @Deprecated
  @NonNull
  public static FragmentEditGoalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id tells ViewDataBinding which generated binding to build for the given
    // view.
    return (FragmentEditGoalBinding)bind(bindingComponent, view, R.layout.fragment_edit_goal);
  }
}
