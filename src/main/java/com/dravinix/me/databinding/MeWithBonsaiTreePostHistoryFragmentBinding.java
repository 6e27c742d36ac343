/*
 * Defines the typed view holder for the me_with_bonsai_tree_post_history_fragment layout. It
 * exposes the share button, the circle post container and the recycler view as final fields and
 * holds one bindable view model. Its static factories either inflate that layout or wrap a view
 * already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * the same layout id. What the view model does to the views is decided by the subclass that
 * implements setViewModel.
 */
package com.dravinix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinix.me.R;
import com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreePostHistoryViewModel;

public abstract class MeWithBonsaiTreePostHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonShareOnCircle;

  @NonNull
  public final LinearLayoutCompat circlePost;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MeWithBonsaiTreePostHistoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must watch; the
   * implementation passes 0, so no field changes are tracked.
   */
  protected MeWithBonsaiTreePostHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonShareOnCircle, LinearLayoutCompat circlePost,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShareOnCircle = buttonShareOnCircle;
    this.circlePost = circlePost;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MeWithBonsaiTreePostHistoryViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call, since nothing here assigns
   * a default.
   */
  @Nullable
  public MeWithBonsaiTreePostHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeWithBonsaiTreePostHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeWithBonsaiTreePostHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MeWithBonsaiTreePostHistoryFragmentBinding>inflateInternal(inflater, R.layout.me_with_bonsai_tree_post_history_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
   * against a parent and the caller must add the returned root view itself.
   */
  @NonNull
  public static MeWithBonsaiTreePostHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeWithBonsaiTreePostHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeWithBonsaiTreePostHistoryFragmentBinding>inflateInternal(inflater, R.layout.me_with_bonsai_tree_post_history_fragment, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, so the view must come from this
   * same layout.
   */
  public static MeWithBonsaiTreePostHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeWithBonsaiTreePostHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeWithBonsaiTreePostHistoryFragmentBinding)bind(component, view, R.layout.me_with_bonsai_tree_post_history_fragment);
  }
}
