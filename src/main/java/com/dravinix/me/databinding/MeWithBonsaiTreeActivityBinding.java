/*
 * Exposes the single fragment container view of the activity layout as a typed field and provides
 * static constructors for the binding. The inflate overloads all end in inflateInternal with
 * R.layout.me_with_bonsai_tree_activity; overloads without a component use the default one from
 * DataBindingUtil. bind wraps a view that was already inflated from the same layout. A subclass
 * hands the container view to the protected constructor.
 */
package com.dravinix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravinix.me.R;

public abstract class MeWithBonsaiTreeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerViewMeWithBonsaiTree;

  protected MeWithBonsaiTreeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerViewMeWithBonsaiTree) {
    // _localFieldCount tells the base class how many observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewMeWithBonsaiTree = fragmentContainerViewMeWithBonsaiTree;
  }

  @NonNull
  public static MeWithBonsaiTreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeWithBonsaiTreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeWithBonsaiTreeActivityBinding>inflateInternal(inflater, R.layout.me_with_bonsai_tree_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MeWithBonsaiTreeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeWithBonsaiTreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root view.
    return ViewDataBinding.<MeWithBonsaiTreeActivityBinding>inflateInternal(inflater, R.layout.me_with_bonsai_tree_activity, null, false, component);
  }

  @NonNull
  public static MeWithBonsaiTreeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeWithBonsaiTreeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built for the view, and the result is cast to
    // this type.
    return (MeWithBonsaiTreeActivityBinding)bind(component, view, R.layout.me_with_bonsai_tree_activity);
  }
}
