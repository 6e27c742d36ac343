/*
 * Holds typed references to the fifteen id-bearing views of fragment_gmc_main, from the five
 * avatars and header texts to the TabLayout and ViewPager2. It also provides static factories for
 * getting an instance. Inflation goes through ViewDataBinding.inflateInternal, and attaching to an
 * existing view goes through ViewDataBinding.bind, both keyed by R.layout.fragment_gmc_main.
 * Callers that omit a component get DataBindingUtil.getDefaultComponent().
 * FragmentGmcMainBindingImpl supplies every view to the protected constructor.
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
 * Data-binding base for fragment_gmc_main: a field per view with an id; the layout declares no variables.
 */
public abstract class FragmentGmcMainBinding extends ViewDataBinding {
  /**
   * The five avatar fields are ShapeableImageView instances, filled from ids avatar_1 through
   * avatar_5 in that order.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatar1;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatar2;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatar3;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatar4;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatar5;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnManage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView headerLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headerTeamName;

  /**
   * Like the other header fields, this is an AppCompatTextView, so callers set its text directly;
   * the layout binds no values.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headerTeamPoint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headerTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headerTitle;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Typed as AppCompatImageView, so only ImageView methods are available through this field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView toolbar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Parameters come in the order the fields are declared, which is not the index order the
   * subclass reads from its bindings array. Reordering either side would hand views to the wrong
   * fields or fail the casts.
   */
  protected FragmentGmcMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView avatar1, com.google.android.material.imageview.ShapeableImageView avatar2, com.google.android.material.imageview.ShapeableImageView avatar3, com.google.android.material.imageview.ShapeableImageView avatar4, com.google.android.material.imageview.ShapeableImageView avatar5, androidx.appcompat.widget.AppCompatImageView btnManage, androidx.appcompat.widget.AppCompatImageView headerLogo, androidx.appcompat.widget.AppCompatTextView headerTeamName, androidx.appcompat.widget.AppCompatTextView headerTeamPoint, androidx.appcompat.widget.AppCompatTextView headerTime, androidx.appcompat.widget.AppCompatTextView headerTitle, android.widget.ProgressBar progressBar, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.AppCompatImageView toolbar, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.btnManage = btnManage;
    this.headerLogo = headerLogo;
    this.headerTeamName = headerTeamName;
    this.headerTeamPoint = headerTeamPoint;
    this.headerTime = headerTime;
    this.headerTitle = headerTitle;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGmcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated LinearLayout root is added to root or only takes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmcMainBinding>inflateInternal(inflater, R.layout.fragment_gmc_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGmcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentGmcMainBinding>inflateInternal(inflater, R.layout.fragment_gmc_main, null, false, component);
  }

  public static FragmentGmcMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmcMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_gmc_main.
    return (FragmentGmcMainBinding)bind(component, view, R.layout.fragment_gmc_main);
  }
}
