/*
 * Holds the tutorial screen's pager, tab strip and two buttons, each set once by the constructor
 * from views a subclass supplies. The public inflate and bind methods add the default component
 * and route to deprecated overloads. Those overloads hand R.layout.fragment_gmc_tutorial to
 * inflateInternal or to bind.
 */
package com.dravinix.gmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.gmc.R;

/**
 * Data-binding base for fragment_gmc_tutorial: a field per view with an id; the layout declares no variables.
 */
public abstract class FragmentGmcTutorialBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton next;

  @NonNull
  public final com.google.android.material.button.MaterialButton skip;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * This is a ViewPager2; no link between it and tabLayout is made in this class.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The views are stored as received; the tutorial subclass passes 0 observed local fields.
   */
  protected FragmentGmcTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton next, com.google.android.material.button.MaterialButton skip, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.skip = skip;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGmcTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is taken as an untyped Object and handed to inflateInternal with this layout's
    // id.
    return ViewDataBinding.<FragmentGmcTutorialBinding>inflateInternal(inflater, R.layout.fragment_gmc_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmcTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmcTutorialBinding>inflateInternal(inflater, R.layout.fragment_gmc_tutorial, null, false, component);
  }

  public static FragmentGmcTutorialBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_gmc_tutorial layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmcTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds before the cast.
    return (FragmentGmcTutorialBinding)bind(component, view, R.layout.fragment_gmc_tutorial);
  }
}
