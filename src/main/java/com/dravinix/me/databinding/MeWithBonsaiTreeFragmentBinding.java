/*
 * Declares typed fields for the bonsai tree screen's views, from the collapsing app bar with its
 * buttons and stat text views down to the tabs and view pager. It also holds the screen's view
 * model. Fields are final and set once in the protected constructor from the views a subclass
 * looked up. Setting the view model is left abstract, while reading it returns the protected
 * field. The static inflate and bind overloads all resolve to
 * R.layout.me_with_bonsai_tree_fragment, and the shorter overloads supply the default component
 * from DataBindingUtil.
 */
package com.dravinix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dravinix.me.R;
import com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreeViewModel;

public abstract class MeWithBonsaiTreeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final AppCompatImageButton buttonSetting;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView imageViewBonsai;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Root of the layout; the implementation fills this from slot 0 of its bindings array.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayoutCompat textView;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textViewDaySteak;

  @NonNull
  public final AppCompatTextView textViewFocusMinutes;

  @NonNull
  public final AppCompatTextView textViewMindfulMinutes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected MeWithBonsaiTreeViewModel mViewModel;

  protected MeWithBonsaiTreeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AppCompatImageButton buttonBack,
      AppCompatImageButton buttonSetting, CollapsingToolbarLayout collapsingToolbar,
      AppCompatImageView imageViewBonsai, LinearLayout linearLayout, LinearLayout linearLayout2,
      CoordinatorLayout mainContent, TabLayout tabs, LinearLayoutCompat textView,
      AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6,
      AppCompatTextView textViewDaySteak, AppCompatTextView textViewFocusMinutes,
      AppCompatTextView textViewMindfulMinutes, Toolbar toolbar, ViewPager viewpager) {
    // _localFieldCount tells the base class how many observed fields exist; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonBack = buttonBack;
    this.buttonSetting = buttonSetting;
    this.collapsingToolbar = collapsingToolbar;
    this.imageViewBonsai = imageViewBonsai;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.mainContent = mainContent;
    this.tabs = tabs;
    this.textView = textView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textViewDaySteak = textViewDaySteak;
    this.textViewFocusMinutes = textViewFocusMinutes;
    this.textViewMindfulMinutes = textViewMindfulMinutes;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * Subclasses decide what setting the view model does; the implementation only stores it in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable MeWithBonsaiTreeViewModel viewModel);

  @Nullable
  public MeWithBonsaiTreeViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null value.
    return mViewModel;
  }

  @NonNull
  public static MeWithBonsaiTreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeWithBonsaiTreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeWithBonsaiTreeFragmentBinding>inflateInternal(inflater, R.layout.me_with_bonsai_tree_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeWithBonsaiTreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeWithBonsaiTreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view is returned detached for the caller to
    // add.
    return ViewDataBinding.<MeWithBonsaiTreeFragmentBinding>inflateInternal(inflater, R.layout.me_with_bonsai_tree_fragment, null, false, component);
  }

  @NonNull
  public static MeWithBonsaiTreeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeWithBonsaiTreeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (MeWithBonsaiTreeFragmentBinding)bind(component, view, R.layout.me_with_bonsai_tree_fragment);
  }
}
