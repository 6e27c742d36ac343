/*
 * Abstract data-binding type for item_care_team_exclusive_bannner that declares no child view
 * fields, so callers get only the root through the ViewDataBinding base. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout ID. Both bind overloads go through the
 * base bind, and the result is cast to this type.
 */
package com.dravinix.eap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravinix.eap.R;

/**
 * Data binding for item_care_team_exclusive_bannner: the root only.
 */
public abstract class ItemCareTeamExclusiveBannnerBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks.
   */
  protected ItemCareTeamExclusiveBannnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCareTeamExclusiveBannnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCareTeamExclusiveBannnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCareTeamExclusiveBannnerBinding>inflateInternal(inflater, R.layout.item_care_team_exclusive_bannner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCareTeamExclusiveBannnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCareTeamExclusiveBannnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout_ attributes on the XML root get no
    // parent params to apply to.
    return ViewDataBinding.<ItemCareTeamExclusiveBannnerBinding>inflateInternal(inflater, R.layout.item_care_team_exclusive_bannner, null, false, component);
  }

  public static ItemCareTeamExclusiveBannnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCareTeamExclusiveBannnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells data binding which generated class to build for view; the cast holds
    // only when view was inflated from this layout.
    return (ItemCareTeamExclusiveBannnerBinding)bind(component, view, R.layout.item_care_team_exclusive_bannner);
  }
}
