/*
 * Declares the typed view fields and the view-model slot for the therapist posts fragment layout,
 * and leaves variable handling to a concrete subclass. Callers get an instance through inflate or
 * bind, which pass the layout resource to ViewDataBinding along with the default binding component
 * in the non-deprecated overloads. The subclass instance that results fills these fields through
 * the protected constructor. The view model is read with getViewModel and written only through the
 * subclass's setViewModel.
 */
package com.dravinix.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.dravinix.circles.R;
import com.dravinix.circles.presentation.therapist.post.TherapistPostViewModel;
import com.dravinix.common.recyclerview.view.ViewPortRecyclerView;

public abstract class TherapistProfilePostsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView circlePostsLabelTextView;

  @NonNull
  public final NestedScrollView filterScrollView;

  @NonNull
  public final ChipGroup homeCircleChipGroup;

  @NonNull
  public final TextView homeCircleLabelTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Binding for a nested layout rather than a single view; the views inside it are reached through
   * this object.
   */
  @NonNull
  public final LoadingCirclePostsBinding postsLoadingLayout;

  @NonNull
  public final LinearLayoutCompat postsPlaceHolder;

  @NonNull
  public final ViewPortRecyclerView recyclerView;

  @NonNull
  public final MaterialButton sortNewButton;

  @NonNull
  public final MaterialButton sortPopularButton;

  @NonNull
  public final MaterialButton sortTrendingButton;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @Bindable
  protected TherapistPostViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view arguments are
   * stored as given, with no null checks.
   */
  protected TherapistProfilePostsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView circlePostsLabelTextView, NestedScrollView filterScrollView,
      ChipGroup homeCircleChipGroup, TextView homeCircleLabelTextView,
      NestedScrollView nestedScrollView, LoadingCirclePostsBinding postsLoadingLayout,
      LinearLayoutCompat postsPlaceHolder, ViewPortRecyclerView recyclerView,
      MaterialButton sortNewButton, MaterialButton sortPopularButton,
      MaterialButton sortTrendingButton, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circlePostsLabelTextView = circlePostsLabelTextView;
    this.filterScrollView = filterScrollView;
    this.homeCircleChipGroup = homeCircleChipGroup;
    this.homeCircleLabelTextView = homeCircleLabelTextView;
    this.nestedScrollView = nestedScrollView;
    this.postsLoadingLayout = postsLoadingLayout;
    this.postsPlaceHolder = postsPlaceHolder;
    this.recyclerView = recyclerView;
    this.sortNewButton = sortNewButton;
    this.sortPopularButton = sortPopularButton;
    this.sortTrendingButton = sortTrendingButton;
    this.viewSwitcher = viewSwitcher;
  }

  public abstract void setViewModel(@Nullable TherapistPostViewModel viewModel);

  @Nullable
  public TherapistPostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When root is given, its layout parameters are used for the inflated view, and with
   * attachToRoot true the view is also added to root.
   */
  @NonNull
  public static TherapistProfilePostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TherapistProfilePostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TherapistProfilePostsFragmentBinding>inflateInternal(inflater, R.layout.therapist_profile_posts_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static TherapistProfilePostsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TherapistProfilePostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TherapistProfilePostsFragmentBinding>inflateInternal(inflater, R.layout.therapist_profile_posts_fragment, null, false, component);
  }

  public static TherapistProfilePostsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TherapistProfilePostsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from the therapist_profile_posts_fragment
    // layout.
    return (TherapistProfilePostsFragmentBinding)bind(component, view, R.layout.therapist_profile_posts_fragment);
  }
}
