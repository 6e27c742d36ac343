/*
 * Gives typed access to community_fragment's views and its CommunityViewModel variable. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.community_fragment. Each
 * bind overload ends in ViewDataBinding.bind. Both use DataBindingUtil's default component unless
 * a component is passed in. The object they return is a concrete subclass that implements
 * setViewModel; getViewModel only reads mViewModel back.
 */
package com.dravinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.R;

/**
 * Data-binding base for community_fragment: a field per view with an id, and viewModel, the one layout variable.
 */
public abstract class CommunityFragmentBinding extends ViewDataBinding {
  /**
   * blockCircle is the binding of the included following-circles block, so its views are reached
   * through that binding rather than as fields of this class.
   */
  @NonNull
  public final com.dravinix.databinding.CommunityCircleFollowingBinding blockCircle;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMainCircle;

  @NonNull
  public final android.widget.ImageView searchButton;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * getViewModel returns this field directly, and it stays null until something assigns it.
   */
  @Bindable
  protected com.dravinix.app.features.community.CommunityViewModel mViewModel;

  protected CommunityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dravinix.databinding.CommunityCircleFollowingBinding blockCircle, com.google.android.material.floatingactionbutton.FloatingActionButton fabMainCircle, android.widget.ImageView searchButton, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCircle = blockCircle;
    this.fabMainCircle = fabMainCircle;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding class returned by inflate and bind provides this method.
   */
  public abstract void setViewModel(@Nullable com.dravinix.app.features.community.CommunityViewModel viewModel);

  @Nullable
  public com.dravinix.app.features.community.CommunityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fetch DataBindingUtil's default component and pass it to
    // the matching deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding for the layout id, so the cast to this type is
    // needed. attachToRoot is passed through here, unlike CommunityCircleFollowingBinding.inflate,
    // which adds the root itself.
    return (CommunityFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.community_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the inflated root stays detached, and the caller must add
    // it to a hierarchy.
    return (CommunityFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.community_fragment, null, false, component);
  }

  public static CommunityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout's binding to create for this
    // already-inflated view.
    return (CommunityFragmentBinding)bind(component, view, R.layout.community_fragment);
  }
}
