/*
 * Gives typed access to the title text and the whatNext button of the gmc_item_team_announcement
 * layout and provides the static ways to get a binding for it. The inflate overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that call ViewDataBinding.inflateInternal with the layout resource. bind wraps a view that is
 * already inflated. The constructor only keeps the views a subclass has already located.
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
 * Data-binding base for gmc_item_team_announcement: a field per view with an id; the layout declares no variables.
 */
public abstract class GmcItemTeamAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * whatNext is typed as MaterialButton, so button-specific methods can be called without a cast.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton whatNext;

  /**
   * The subclass passes slot 1 as title and slot 2 as whatNext, matching this parameter order.
   */
  protected GmcItemTeamAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView title, com.google.android.material.button.MaterialButton whatNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.whatNext = whatNext;
  }

  @NonNull
  public static GmcItemTeamAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmcItemTeamAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GmcItemTeamAnnouncementBinding>inflateInternal(inflater, R.layout.gmc_item_team_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static GmcItemTeamAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmcItemTeamAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<GmcItemTeamAnnouncementBinding>inflateInternal(inflater, R.layout.gmc_item_team_announcement, null, false, component);
  }

  public static GmcItemTeamAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GmcItemTeamAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (GmcItemTeamAnnouncementBinding)bind(component, view, R.layout.gmc_item_team_announcement);
  }
}
